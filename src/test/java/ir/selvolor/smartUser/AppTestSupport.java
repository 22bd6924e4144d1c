package ir.selvolor.smartUser;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.telephony.SmsManager;
import android.telephony.SubscriptionManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder;
import org.robolectric.shadows.ShadowToast;

/** What the tests share: saved data, logging in as a user does, a SIM, and reading the screen. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestSupport {
    /**
     * logIn grants these before MainActivity starts.
     */
    static final String[] PHONE_PERMISSIONS = {Manifest.permission.CALL_PHONE, Manifest.permission.SEND_SMS,
            Manifest.permission.RECEIVE_SMS, Manifest.permission.READ_PHONE_STATE};
    G app;

    /** G keeps process-wide statics that outlive one test's Application; a new process starts without them. */
    @Before
    public void newProcess() {
        app = (G) RuntimeEnvironment.getApplication();
        G.modelDeviceList.clear();
        G.N_SubSimId = null;
        G.isEditDevice = false;
        G.skinTwoFragTwo = null;
    }

    /** Writes "Prefs" as earlier runs left them, then G loads them as it does at process start. */
    void saved(String... keysAndValues) {
        // Mode 0 is MODE_PRIVATE, the mode the app opens "Prefs" with.
        SharedPreferences.Editor editor = app.getSharedPreferences("Prefs", 0).edit();
        // Arguments go in key, value pairs; an odd count throws on the last key.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            editor.putString(keysAndValues[i], keysAndValues[i + 1]);
        }
        // commit finishes the write before returning, ahead of app.onCreate.
        editor.commit();
        app.onCreate();
    }

    /** App password "1234", device "Home" in slot 1 and, with two, "Shop" in slot 2. */
    void savedDevices(boolean two) {
        // Slot 1 is PhonNamber1, Password2, Name3, and slot 2 is PhonNamber4, Password5, Name6.
        saved("RamzeDastga", "1234", "Name3", "Home", "Password2", "1111", "PhonNamber1", "09121111111");
        if (two) {
            saved("Name6", "Shop", "Password5", "2222", "PhonNamber4", "09122222222", "nameOutOneOn2", "Pump");
        }
    }

    /** The way in as a user takes it: permissions granted, Login with the app password, then MainActivity. */
    MainActivity logIn() {
        shadowOf(app).grantPermissions(PHONE_PERMISSIONS);
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        // Matches the RamzeDastga that savedDevices writes; without it Login starts nothing and
        // open fails.
        type(login, R.id.loginramz, "1234");
        login.findViewById(R.id.btnOk).performClick();
        return open(login, MainActivity.class);
    }

    void sim(int id) {
        shadowOf(app.getSystemService(SubscriptionManager.class)).setActiveSubscriptionInfos(
                SubscriptionInfoBuilder.newBuilder().setId(id).buildSubscriptionInfo());
    }

    static ShadowSmsManager.TextSmsParams lastSms(int sim) {
        return shadowOf(SmsManager.getSmsManagerForSubscriptionId(sim)).getLastSentTextMessageParams();
    }

    /** Starts the activity that `from` asked for, checking that it is the expected one. */
    static <T extends Activity> T open(Activity from, Class<T> type) {
        // Takes the oldest started intent not yet taken; with none, next is null and this throws.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        // Built from the same intent so its extras reach the new activity.
        T activity = Robolectric.buildActivity(type, next).setup().get();
        // Runs the work the new screen posted to the main looper.
        idle();
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static AlertDialog dialog() {
        // Posted work runs first so a dialog it shows exists.
        idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
