/*
 * Shows a single dialog whose title and message come from the intent extras "namedevice" and
 * "sms". Its button closes the dialog and finishes the activity, and so does Back. The static fa
 * is set to each new instance.
 */
package ir.selvolor.smartUser;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class SmsActivity extends Activity {
    /**
     * Keeps pointing at the last created instance even after that instance finishes.
     */
    public static Activity fa;
    public String NameDevice,SMStex;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        fa = this;

        Bundle extras = getIntent().getExtras();
        // Without extras both strings stay null, and the dialog shows an empty title and message.
        if (extras != null) {

            NameDevice = extras.getString("namedevice");
            SMStex = extras.getString("sms");

        }
        AlertDialogSms();

    }

    private void AlertDialogSms() {
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setView(R.layout.custom_dialog);

        final AlertDialog dialog = alertDialogBuilder.create();
        // Shown before the lookups below, because the dialog's layout is only inflated on show.
        dialog.show();
        final TextView title = dialog.findViewById(R.id.titile);
        final TextView massage =dialog.findViewById(R.id.massage);
        title.setText(NameDevice);
        massage.setText(SMStex);
        final Button yes = dialog.findViewById(R.id.btn_yes);
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The activity shows nothing but this dialog, so it is finished along with it.
                SmsActivity.this.finish();

            }
        });
    }
    @Override
    public void onBackPressed() {
        finish();
    }
}
