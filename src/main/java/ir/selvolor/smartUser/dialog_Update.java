/*
 * Shows an update prompt, downloads an APK into Downloads/Smart through the system
 * DownloadManager, and opens the package installer once the download finishes. onCreate empties
 * and recreates that folder, wires the buttons and finishes any open Login and NewLogin screens.
 * Pressing OK goes through a storage-permission check on API 23 and later, and
 * onRequestPermissionsResult resumes the download once both permissions are granted. The fields
 * downloadId, downloading and timer tie together the enqueued download, the once-a-second polling
 * task and the cancel button, which stops both.
 */
package ir.selvolor.smartUser;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;
import java.util.Timer;
import java.util.TimerTask;

public class dialog_Update extends Activity {

    /**
     * Set to true by downloadApk; the cancel handler reads it to decide whether there is a timer
     * and a download to tear down.
     */
    boolean downloading = false;
    DownloadManager downloadManager;
    TextView message;
    Button btnok, btncancele;
    /**
     * Id returned by enqueue, used both to filter the polling query and to remove the download on
     * cancel.
     */
    long downloadId;
    ProgressBar progressBar;
    /**
     * Folder path; the installer's file path is built as destination plus the filename taken from
     * the URL.
     */
    String destination;
    Timer timer;
    /**
     * Matched in onRequestPermissionsResult to recognise this activity's own permission request.
     */
    public final int MY_REQUEST_CODE = 1;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature must be requested before setContentView, so this call comes first.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        setContentView(R.layout.activity_dialog__update);

        btncancele = findViewById(R.id.btncancel);
        btnok = findViewById(R.id.btnok);

        message = findViewById(R.id.message);
        progressBar = findViewById(R.id.progressbar);
        // Max is 100 because the polling task reports a whole-number percentage.
        progressBar.getProgressDrawable().setColorFilter(Color.BLUE, PorterDuff.Mode.SRC_IN);
        progressBar.setMax(100);


        // Clear previously downloaded files before a new download
        destination = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/Smart";
        // Only entries directly inside the folder are deleted; File.delete leaves a nested
        // directory in place when it is not empty.
        File file = new File(destination);
        if (file.exists() && file.isDirectory()) {
            String[] fileNames = file.list();
            for (int i = 0; i < fileNames.length; i++) {
                new File(file, fileNames[i]).delete();

            }
        }

        // Recreates the folder when it is missing and does nothing when it already exists.
        file.mkdirs();


        btnok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runtime permission prompts exist only from API 23, so older devices download
                // straight away.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                    chackMyPermistion();
                }else{
                    downloadApk();
                }

            }
        });
        btncancele.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a started download there is no timer or id to clean up, so the handler
                // just closes.
                if (downloading) {
                    timer.cancel();
                    downloadManager.remove(downloadId);
                    downloading = false;
                }

                finish();
            }
        });

        // Both arguments are static references that may be null; removeActivity skips nulls.
        removeActivity(Login.login);
        removeActivity(NewLogin.newLogin);
    }

    public void downloadApk() {

        progressBar.setVisibility(View.VISIBLE);
        btnok.setVisibility(View.INVISIBLE);
        message.setText("درحال دانلود نسخه جدید" + "\n" + "لطفا منتظر بمانید...");

        String url = getString(R.string.update_app_url);
        Uri uri = Uri.parse(url);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setTitle("درحال دانلود").setDescription("لطفا منتظر بمانید...");

        // The substring keeps the leading slash: ".../app.apk" yields "/app.apk", so the request
        // targets "Smart/app.apk" and destination plus filename gives ".../Smart/app.apk".
        final String filename = url.substring(url.lastIndexOf("/"));
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "Smart" + filename);
        // enqueue returns at once while the system service carries out the download.
        downloadId = downloadManager.enqueue(request);

        downloading = true;

        // Poll the download progress once per second
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                // Runs on the timer's background thread, so results are read here and the UI is
                // updated through runOnUiThread.
                DownloadManager.Query query = new DownloadManager.Query();
                query.setFilterById(downloadId);
                Cursor cursor = downloadManager.query(query);
                if (cursor.moveToFirst()) {
                    @SuppressLint("Range") long downloadedByte = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                    @SuppressLint("Range") long totalByte = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));

                    @SuppressLint("Range") int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                    // Multiplying before dividing keeps the precision of integer math: 2,500,000
                    // of 10,000,000 bytes gives 250,000,000 / 10,000,000 = 25.
                    final int percent = (int) (downloadedByte * 100 / totalByte);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progressBar.setProgress(percent);
                            // Pending, running and paused statuses fall through the switch and
                            // only move the progress bar.
                            switch (status) {
                                case DownloadManager.STATUS_SUCCESSFUL:
                                    Toast.makeText(dialog_Update.this, "با موفقیت دانلود شد", Toast.LENGTH_SHORT).show();
                                    // From API 24, file URIs cannot be passed to other apps, so a
                                    // FileProvider content URI is used with a read grant; the
                                    // authority string has to match a FileProvider the app
                                    // declares or getUriForFile throws.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                                        Intent intent = new Intent(Intent.ACTION_VIEW);
                                        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                        intent.setDataAndType(
                                                FileProvider.getUriForFile(dialog_Update.this, "com.intuit.sdp.provider",
                                                        new File(destination + filename)),
                                                "application/vnd.android.package-archive");

                                        startActivity(intent);
                                        finish();
                                    }else{
                                         // Before API 24 a plain file URI works, and NEW_TASK is
                                         // set on this intent.
                                         Intent intent = new Intent(Intent.ACTION_VIEW);
                                         intent.setDataAndType(Uri.fromFile(new File(destination + filename)), "application/vnd.android.package-archive");
                                         intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                         startActivity(intent);
                                         finish();
                                     }

                                    // Stops the polling so the installer is not launched again on
                                    // the next tick.
                                    timer.purge();
                                    timer.cancel();
                                    break;
                                case DownloadManager.STATUS_FAILED:
                                    Toast.makeText( dialog_Update.this, "دانلود ناموفق بود مجدد تلاش کنید", Toast.LENGTH_SHORT).show();
                                    message.setText("دانلود ناموفق بود مجدد تلاش کنید");
                                    // Restores the OK button and hides the bar so the user can
                                    // press OK and start over.
                                    btnok.setVisibility(View.VISIBLE);
                                    progressBar.setVisibility(View.INVISIBLE);
                                    timer.purge();
                                    timer.cancel();
                                    break;
                            }
                        }
                    });

                }
                cursor.close();
            }
        };
        // A new timer each time: a failed download cancels the last one, and ok may be pressed again.
        timer = new Timer();
        // First poll runs immediately, then every 1000 ms until a terminal status cancels the
        // timer.
        timer.schedule(task, 0, 1000);

    }

    private void chackMyPermistion() {
        // Only the read permission is checked, but both read and write are requested together.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_REQUEST_CODE);
        } else {
            downloadApk();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case MY_REQUEST_CODE:
                // Results arrive in request order, so index 0 is read and index 1 is write; if
                // either is denied, a toast is shown and no download starts.
                if (grantResults.length >= 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    downloadApk();
                } else {
                    Toast.makeText(getApplicationContext(), "برنامه برای اجرا شدن به تمام دسترسی ها نیاز دارد", Toast.LENGTH_LONG).show();
                }
                break;
        }

    }
    /**
     * Closes another activity through a reference the caller holds; a null reference is ignored.
     */
    public void removeActivity(Activity activity) {
        if (activity != null) {
            activity.finish();
        }

    }
}
