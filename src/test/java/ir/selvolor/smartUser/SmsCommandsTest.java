/*
 * Checks the commands the app texts to the current device, Home with password 1111, over SIM
 * subscription 7. Each control passes a confirm dialog, then SendSmsDialogActivity opens and
 * *1111* plus a command code reaches the device number. confirm() runs and checks that sequence
 * and returns the text. The other tests follow the status screen's broadcast receivers, the charge
 * screen's codes and the choice of SIM when none is active or phone-state permission is missing.
 */
package ir.selvolor.smartUser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.telephony.SmsManager;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Alarm page, outputs page, send status, charge screen. */
public class SmsCommandsTest extends AppTestSupport {

    /** Logs in with device "Home" (password 1111) current and SIM 7 active. */
    MainActivity homeWithSim() {
        savedDevices(false);
        sim(7);
        return logIn();
    }

    /** Taps a control, checks its confirm dialog and answers yes; returns the SMS sent. */
    static String confirm(MainActivity main, View control, int subject) {
        // The dialog must carry the device name as title and the command's subject before anything
        // is sent.
        control.performClick();
        AlertDialog dialog = dialog();
        assertEquals("Home", text(dialog.getWindow().getDecorView(), R.id.titile));
        assertEquals(main.getString(subject), text(dialog.getWindow().getDecorView(), R.id.txtsubjectsendsms));
        dialog.findViewById(R.id.yesbtn).performClick();
        // Answering yes opens the status screen and texts the current device's number; the caller
        // checks the returned text.
        assertEquals(SendSmsDialogActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals("09121111111", lastSms(7).getDestinationAddress());
        return lastSms(7).getText();
    }

    @Test
    public void alarmPageSendsEachCommandAfterItsConfirm() {
        MainActivity main = homeWithSim();
        int[] controls = {R.id.imageButtonP1, R.id.imageButtonP2, R.id.imageButtonDisableP1, R.id.imageButtonDisableP2,
                R.id.imageButtonPartSetP1, R.id.imageButtonPartSetP2, R.id.ImageButtonStop, R.id.ImageButtonStatus, R.id.ImageButtonDoor};
        int[] subjects = {R.string.Activate_system_p1, R.string.Activate_system_p2, R.string.Disable_system_p1,
                R.string.Disable_system_p2, R.string.semi_activated_p1, R.string.semi_activated_p2, R.string.Stop_dialing,
                R.string.Report_alarm, R.string.Activate_opener};
        // Codes pair with controls by index, and the P2 variants add a trailing 2: 1 and 12
        // activate, 2 and 22 disable, 3 and 32 half-set.
        String[] codes = {"1", "12", "2", "22", "3", "32", "0", "7", "5"};
        for (int i = 0; i < controls.length; i++) {
            assertEquals("*1111*" + codes[i], confirm(main, main.findViewById(controls[i]), subjects[i]));
        }

        main.findViewById(R.id.imageButtonP1).performClick();
        // Answering no closes the dialog without opening the status screen.
        dialog().findViewById(R.id.nobtn).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void outputsPageSwitchesCallsAndRenamesOutputs() {
        MainActivity main = homeWithSim();
        View page = G.skinTwoFragTwoView;
        int[] controls = {R.id.imageButtonOut1On, R.id.imageButtonOut1Off, R.id.ImageButtonOut2on, R.id.ImageButtonOut2off,
                R.id.ImageButtonOut3on, R.id.ImageButtonOut3off, R.id.ImageButtonOut4on, R.id.ImageButtonOut4off, R.id.ImageButtonStatus};
        int[] subjects = {R.string.Enable_one, R.string.Disable_one, R.string.Enable_two, R.string.Disable_two,
                R.string.Enable_tree, R.string.Disable_tree, R.string.Enable_four, R.string.Disable_four, R.string.Report_status};
        // An output code is the output number followed by 1 for on or 0 for off, so output 3 off
        // sends 30; status sends 44.
        String[] codes = {"11", "10", "21", "20", "31", "30", "41", "40", "44"};
        for (int i = 0; i < controls.length; i++) {
            assertEquals("*1111*" + codes[i], confirm(main, page.findViewById(controls[i]), subjects[i]));
        }

        page.findViewById(R.id.ImageButtonCall).performClick();
        dialog().findViewById(R.id.yesbtn).performClick();
        Intent call = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:09121111111", call.getDataString());

        // Without CALL_PHONE the same tap leads to a permission request instead, and no call
        // follows it.
        shadowOf(app).denyPermissions(Manifest.permission.CALL_PHONE);
        page.findViewById(R.id.ImageButtonCall).performClick();
        dialog().findViewById(R.id.yesbtn).performClick();
        Intent asked = shadowOf(main).getNextStartedActivity();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", asked.getAction());
        assertEquals(Manifest.permission.CALL_PHONE, asked.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")[0]);
        assertNull(shadowOf(main).getNextStartedActivity());

        // A consumed long press is what keeps the touch from also clicking the output.
        assertTrue(page.findViewById(R.id.ImageButtonOut2off).performLongClick());
        AlertDialog rename = dialog();
        ((EditText) rename.findViewById(R.id.edtNameOut)).setText("Fan");
        rename.findViewById(R.id.yesbtn).performClick();
        // The new name is stored under nameOutTwoOff1 and shown at once, with its title label made
        // visible.
        assertEquals("Fan", app.getSharedPreferences("Prefs", 0).getString("nameOutTwoOff1", ""));
        assertEquals("Fan", text(page, R.id.txtNameOutTwoOff));
        assertEquals(View.VISIBLE, page.findViewById(R.id.txtTitleOutTwoOff).getVisibility());
    }

    @Test
    public void sendStatusShowsSendingThenSentAndDelivered() throws Exception {
        MainActivity main = homeWithSim();
        confirm(main, main.findViewById(R.id.ImageButtonStop), R.string.Stop_dialing);
        // Compared by identity: the SMS must carry the status screen's static sent and delivered
        // PendingIntents so that its receivers hear the results.
        assertTrue(lastSms(7).getSentIntent() == SendSmsDialogActivity.sentPI);
        assertTrue(lastSms(7).getDeliveryIntent() == SendSmsDialogActivity.deliveredPI);

        ActivityController<SendSmsDialogActivity> controller = Robolectric.buildActivity(SendSmsDialogActivity.class).setup();
        SendSmsDialogActivity status = controller.get();
        assertEquals(status.getString(R.string.Sending_SMS), text(status, R.id.textSms));
        // Firing the sent intent with RESULT_OK and then the delivery intent moves the label from
        // sending to sent to delivered.
        lastSms(7).getSentIntent().send(Activity.RESULT_OK);
        idle();
        assertEquals("SMS sent", text(status, R.id.textSms));
        lastSms(7).getDeliveryIntent().send();
        idle();
        assertEquals("SMS delivered", text(status, R.id.textSms));

        // Both receivers are registered while the screen lives, and none remains after destroy.
        assertEquals(2, receiversOf(status));
        controller.destroy();
        assertEquals(0, receiversOf(status));
    }

    long receiversOf(SendSmsDialogActivity status) {
        // Counts only this activity's own two receivers, matched by identity, so other
        // registrations do not change the count.
        return shadowOf(app).getRegisteredReceivers().stream().filter(wrapper -> wrapper.broadcastReceiver == status.sentReceiver
                || wrapper.broadcastReceiver == status.deliveredReceiver).count();
    }

    @Test
    public void failedSendIsShown() throws Exception {
        SendSmsDialogActivity status = Robolectric.buildActivity(SendSmsDialogActivity.class).setup().get();
        // A generic failure code must show the not-sent text.
        SendSmsDialogActivity.sentPI.send(SmsManager.RESULT_ERROR_GENERIC_FAILURE);
        idle();
        assertEquals("SMS not sent", text(status, R.id.textSms));
    }

    @Test
    public void chargeScreenSendsItsThreeCodes() {
        MainActivity main = homeWithSim();
        SettingSharjActivity charge = Robolectric.buildActivity(SettingSharjActivity.class).setup().get();
        assertEquals("Home", text(charge, R.id.titletanzim));
        // This button sends code 80 at once, with no dialog.
        charge.findViewById(R.id.btnr_sharj).performClick();
        assertEquals("*1111*80", lastSms(7).getText());

        int[] buttons = {R.id.btnsavesharj, R.id.btnsendsharj};
        // Save and send each ask for a code that is appended after 81 or 99, so *555# gives
        // *1111*81*555#.
        String[] codes = {"81", "99"};
        for (int i = 0; i < buttons.length; i++) {
            charge.findViewById(buttons[i]).performClick();
            AlertDialog dialog = dialog();
            ((EditText) dialog.findViewById(R.id.edtsedorder)).setText("*555#");
            dialog.findViewById(R.id.yesbtn).performClick();
            assertEquals("*1111*" + codes[i] + "*555#", lastSms(7).getText());

            // Cleared so that the null check below sees only the attempt with the empty code.
            shadowOf(SmsManager.getSmsManagerForSubscriptionId(7)).clearLastSentTextMessageParams();
            charge.findViewById(buttons[i]).performClick();
            dialog().findViewById(R.id.yesbtn).performClick();
            assertEquals(charge.getString(R.string.Enter_Ussd), toast());
            assertNull(lastSms(7));
        }

        charge.findViewById(R.id.btnsettingsharjexit).performClick();
        assertTrue(charge.isFinishing());
    }

    @Test
    public void withoutSimOrPermissionNothingIsSentAndAStoredSimIsUsed() {
        savedDevices(false);
        MainActivity main = logIn();
        main.findViewById(R.id.ImageButtonDoor).performClick();
        dialog().findViewById(R.id.yesbtn).performClick();
        // sim() is not called here, so no SIM is active: a toast appears and no status screen
        // opens.
        assertEquals("NO SIM", toast());
        assertNull(shadowOf(main).getNextStartedActivity());

        sim(7);
        // With an active SIM but no phone-state permission, nothing goes out on SIM 7.
        shadowOf(app).denyPermissions(Manifest.permission.READ_PHONE_STATE);
        main.findViewById(R.id.ImageButtonDoor).performClick();
        dialog().findViewById(R.id.yesbtn).performClick();
        assertNull(lastSms(7));

        // Setting a subscription id in G.N_SubSimId makes the command go out on SIM 9 instead.
        G.N_SubSimId = "9";
        main.findViewById(R.id.ImageButtonDoor).performClick();
        dialog().findViewById(R.id.yesbtn).performClick();
        assertNull(lastSms(7));
        assertEquals("*1111*5", lastSms(9).getText());
    }
}
