/*
 * Drives three screens through Robolectric on top of AppTestSupport's helpers. A hand-built SMS
 * broadcast must reach SMSReceiver and open SmsActivity only for saved numbers. The update screen
 * must ask for storage, feed a DownloadManager request and hand the finished APK to the installer.
 * SkinActivity must track its pager and return the chosen skin. The download tests share request
 * state with the screen's background poller, so each progress change goes through startDownload's
 * lock and each wait goes through waitFor, which keeps idling the main looper.
 */
package ir.selvolor.smartUser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;

import androidx.viewpager.widget.ViewPager;

import ir.selvolor.smartUser.skinRemote.SkinActivity;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDownloadManager;

/** Incoming SMS dialog, app update screen, skin chooser. */
public class IncomingUpdateSkinTest extends AppTestSupport {

    /** An SMS-DELIVER PDU as the radio hands it over: no SMSC, international sender, UCS-2 text. */
    static byte[] deliverPdu(String sender, String text) {
        ByteArrayOutputStream pdu = new ByteArrayOutputStream();
        // The first character, the plus sign, is dropped. Every remaining character must be a
        // decimal digit, because each one becomes a nibble by subtracting '0'.
        String digits = sender.substring(1);
        pdu.write(0x00);
        pdu.write(0x04);
        // This length byte counts digits, not bytes: 989122222222 gives twelve.
        pdu.write(digits.length());
        pdu.write(0x91);
        // Digits go in swapped pairs, with the second digit in the high nibble, so 98 becomes
        // 0x89. An odd count pairs the last digit with 0xF, so 12345 ends in 0xF5.
        for (int i = 0; i < digits.length(); i += 2) {
            int high = i + 1 < digits.length() ? digits.charAt(i + 1) - '0' : 0xF;
            pdu.write(high << 4 | (digits.charAt(i) - '0'));
        }
        pdu.write(0x00);
        pdu.write(0x08);
        pdu.writeBytes(new byte[] {0x62, 0x21, 0x21, 0x21, 0x00, 0x00, 0x00});
        // The text goes in as big-endian UTF-16, and its length byte counts octets, so "Alarm "
        // writes 12 followed by 12 bytes.
        byte[] body = text.getBytes(StandardCharsets.UTF_16BE);
        pdu.write(body.length);
        pdu.writeBytes(body);
        return pdu.toByteArray();
    }

    /** Delivers one SMS; each part comes in a PDU of its own, as a long message does. */
    Intent receive(String sender, String... parts) {
        // Each part becomes its own PDU from the same sender. The receiver has to join them in
        // order, as "Alarm " and "P1" becoming "Alarm P1" shows.
        Object[] pdus = new Object[parts.length];
        for (int i = 0; i < parts.length; i++) {
            pdus[i] = deliverPdu(sender, parts[i]);
        }
        Intent sms = new Intent("android.provider.Telephony.SMS_RECEIVED").putExtra("pdus", pdus).putExtra("format", "3gpp");
        // Fails at once if the manifest no longer routes this action first to SMSReceiver, instead
        // of failing later on a null activity.
        assertEquals(SMSReceiver.class.getName(), app.getPackageManager().queryBroadcastReceivers(sms, 0).get(0).activityInfo.name);
        app.sendBroadcast(sms);
        // Runs the broadcast and whatever it posts before reading the next started activity, which
        // is null when nothing was started.
        idle();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void smsFromASavedDeviceShowsAsADialogTitledWithItsName() {
        savedDevices(true);
        Intent shown = receive("+989122222222", "Alarm ", "P1");
        assertEquals(SmsActivity.class.getName(), shown.getComponent().getClassName());
        SmsActivity activity = Robolectric.buildActivity(SmsActivity.class, shown).setup().get();
        View dialog = dialog().getWindow().getDecorView();
        assertEquals("Shop", text(dialog, R.id.titile));
        assertEquals("Alarm P1", text(dialog, R.id.massage));
        // Pressing yes is expected to finish the dialog's activity.
        dialog.findViewById(R.id.btn_yes).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void smsFromDeviceNineCarriesItsName() {
        // The number is stored in its local 0-prefixed form while the sender arrives as +98. The
        // receiver has to match the two and pass on the device name and the full text.
        saved("Name27", "Gate", "Password26", "9999", "PhonNamber25", "09129999999");
        Intent shown = receive("+989129999999", "Door open");
        assertEquals("Gate", shown.getStringExtra("namedevice"));
        assertEquals("Door open", shown.getStringExtra("sms"));
    }

    @Test
    public void smsFromAnyOtherNumberOpensNothing() {
        savedDevices(true);
        // A number that matches no saved device starts nothing.
        assertNull(receive("+989120000000", "hello"));
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Checks before the first sleep. It then sleeps 100 ms and idles up to 50 times, about
        // five seconds in all, before the final assertion fails the test.
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** Taps ok and sets what the download reports first; the lock keeps the screen's poller from reading earlier. */
    static ShadowDownloadManager.ShadowRequest startDownload(dialog_Update update) {
        synchronized (ShadowDownloadManager.class) {
            update.findViewById(R.id.btnok).performClick();
            // The click enqueues a request whose id the screen keeps in downloadId; it is read
            // back through the screen's own DownloadManager.
            ShadowDownloadManager.ShadowRequest request = shadowOf(shadowOf(update.downloadManager).getRequest(update.downloadId));
            // Total 200 with 50 bytes so far is the 25 percent the update test waits for on the
            // progress bar.
            request.setTotalSize(200);
            request.setBytesSoFar(50);
            request.setStatus(DownloadManager.STATUS_RUNNING);
            return request;
        }
    }

    @Test
    public void updateAsksForStorageDownloadsFromThisMachineAndOpensTheInstaller() throws Exception {
        // On a phone the public Download folder lies in external storage; here they are set apart. FileProvider
        // keeps its roots in a static cache that a new process would not have.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageDirectory(android.os.Environment
                .getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS).getParentFile().toPath());
        // Cleared so that FileProvider rebuilds its roots from the storage directory just set, not
        // from roots cached earlier in this JVM.
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        dialog_Update update = Robolectric.buildActivity(dialog_Update.class).setup().get();
        // With no storage permission, the first tap only requests read and write access and starts
        // no download.
        update.findViewById(R.id.btnok).performClick();
        assertEquals(java.util.List.of(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                java.util.List.of(shadowOf(update).getLastRequestedPermission().requestedPermissions));

        // Only read access is granted, and that is enough for the second tap to start the
        // download.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        ShadowDownloadManager.ShadowRequest request = startDownload(update);
        assertEquals(update.getString(R.string.update_app_url), request.getUri().toString());
        assertTrue(request.getUri().toString().startsWith("http://localhost"));
        ProgressBar progress = update.findViewById(R.id.progressbar);
        waitFor(() -> progress.getProgress() == 25);

        // Success must finish the screen and start the installer; waitFor watches isFinishing.
        request.setStatus(DownloadManager.STATUS_SUCCESSFUL);
        waitFor(update::isFinishing);
        Intent install = shadowOf(update).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The installer gets a URI under this provider authority whose path ends in the APK's file
        // name.
        assertEquals("com.intuit.sdp.provider", install.getData().getAuthority());
        assertTrue(install.getData().getPath().endsWith("smartUser.apk"));
    }

    @Test
    public void failedDownloadOffersARetryAndCancelRemovesTheDownload() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        dialog_Update update = Robolectric.buildActivity(dialog_Update.class).setup().get();
        ShadowDownloadManager.ShadowRequest request = startDownload(update);
        // A failed status must bring the ok button back for a retry, together with the failure
        // text.
        request.setStatus(DownloadManager.STATUS_FAILED);
        waitFor(() -> update.findViewById(R.id.btnok).getVisibility() == View.VISIBLE);
        assertEquals("دانلود ناموفق بود مجدد تلاش کنید", text(update, R.id.message));

        // The retry enqueues a second request, and cancel must remove that one as well as finish
        // the screen.
        startDownload(update);
        update.findViewById(R.id.btncancel).performClick();
        assertNull(shadowOf(update.downloadManager).getRequest(update.downloadId));
        assertTrue(update.isFinishing());
        // A cancelled timer takes no more tasks: the poller is stopped.
        assertThrows(IllegalStateException.class, () -> update.timer.schedule(new java.util.TimerTask() {
            public void run() {
            }
        }, 0));
    }

    @Test
    public void skinChooserFollowsThePageAndReturnsTheSkin() {
        SkinActivity skins = Robolectric.buildActivity(SkinActivity.class).setup().get();
        ViewPager pages = skins.findViewById(R.id.myViewPager);
        // The label is 1-based while the pager index is 0-based, so index 1 reads as skin 2.
        assertEquals(2, pages.getAdapter().getCount());
        assertEquals("پوسته شماره :1", text(skins, R.id.nameskin));
        pages.setCurrentItem(1);
        assertEquals("پوسته شماره :2", text(skins, R.id.nameskin));
        skins.findViewById(R.id.btnOk).performClick();
        // Ok returns result code 10 and the skin number as a string, here "2" for index 1.
        assertEquals(10, shadowOf(skins).getResultCode());
        assertEquals("2", shadowOf(skins).getResultIntent().getStringExtra("numSkin"));

        // Opening with numSkin "2" must preselect index 1 along with its label.
        SkinActivity chosen = Robolectric.buildActivity(SkinActivity.class,
                new Intent(app, SkinActivity.class).putExtra("numSkin", "2")).setup().get();
        assertEquals(1, ((ViewPager) chosen.findViewById(R.id.myViewPager)).getCurrentItem());
        assertEquals("پوسته شماره :2", text(chosen, R.id.nameskin));
    }

    @Test
    public void skinOnePageSendsItsCommands() {
        savedDevices(false);
        sim(7);
        logIn();
        SkinActivity skins = Robolectric.buildActivity(SkinActivity.class).setup().get();
        View page = skins.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ir.selvolor.smartUser.skinRemote.skinOne.skinOneFragTwo).findFirst().get().getView();
        int[] controls = {R.id.ImageButtonStatus, R.id.imageButtonOut1On, R.id.ImageButtonOut2on, R.id.ImageButtonOut2off,
                R.id.ImageButtonOut3on, R.id.ImageButtonOut3off, R.id.ImageButtonOut4on, R.id.ImageButtonOut4off};
        // Codes pair with controls by index, so ImageButtonOut3off sends 30. Each is sent after
        // *1111* once its confirm is answered yes.
        String[] codes = {"44", "11", "21", "20", "31", "30", "41", "40"};
        for (int i = 0; i < controls.length; i++) {
            page.findViewById(controls[i]).performClick();
            dialog().findViewById(R.id.yesbtn).performClick();
            assertEquals("*1111*" + codes[i], lastSms(7).getText());
        }
        page.findViewById(R.id.ImageButtonCall).performClick();
        dialog().findViewById(R.id.yesbtn).performClick();
        // The call control dials the current device's number after its confirm.
        assertEquals("tel:09121111111", shadowOf(skins).getNextStartedActivity().getDataString());
    }
}
