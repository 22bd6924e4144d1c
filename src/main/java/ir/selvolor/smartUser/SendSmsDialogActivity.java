/*
 * Creates one pair of broadcast PendingIntents for SMS outcomes and shows their reports on this
 * screen. When the platform fires them, the receivers registered in onCreate rewrite textSms. The
 * text moves from the sending string to sent or not sent, then to delivered. The receivers exist
 * only between onCreate and onDestroy, so reports that arrive while no instance is open are not
 * shown.
 */
package ir.selvolor.smartUser;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.TextView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

/**
 * Shows how the last SMS went: sending, then sent or failed, then delivered. Every sender passes
 * sentPI and deliveredPI to SmsManager and then opens this screen.
 */
public class SendSmsDialogActivity extends Activity {
    /**
     * The same action strings go into the PendingIntents and the IntentFilters; if one side
     * changes without the other, the screen stops updating.
     */
    static final String SENT = "ir.selvolor.smartUser.SMS_SENT";
    static final String DELIVERED = "ir.selvolor.smartUser.SMS_DELIVERED";
    // Made when the class is first used, which is before the first send reads them.
    public static PendingIntent sentPI = PendingIntent.getBroadcast(G.context, 0,
            new Intent(SENT).setPackage(G.context.getPackageName()), PendingIntent.FLAG_IMMUTABLE);
    /**
     * Both use request code 0, but their actions differ, so they are two distinct PendingIntents.
     * setPackage keeps the broadcast inside this app, which fits the RECEIVER_NOT_EXPORTED
     * registration.
     */
    public static PendingIntent deliveredPI = PendingIntent.getBroadcast(G.context, 0,
            new Intent(DELIVERED).setPackage(G.context.getPackageName()), PendingIntent.FLAG_IMMUTABLE);
    TextView textSms;

    BroadcastReceiver sentReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // RESULT_OK means the SMS left the phone; any other result code, such as a radio or
            // no-service error, shows "SMS not sent".
            textSms.setText(getResultCode() == Activity.RESULT_OK ? "SMS sent" : "SMS not sent");
        }
    };

    BroadcastReceiver deliveredReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any DELIVERED broadcast sets this text, replacing whatever the sent receiver wrote
            // before.
            textSms.setText("SMS delivered");
        }
    };

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.send_sms_dialog_layout);
        textSms = findViewById(R.id.textSms);
        textSms.setText(getString(R.string.Sending_SMS));
        // Registered after textSms is found and set, so a broadcast that arrives at once already
        // has a view to write to.
        ReceiverRegistrar.register(this, sentReceiver, new IntentFilter(SENT), Context.RECEIVER_NOT_EXPORTED);
        ReceiverRegistrar.register(this, deliveredReceiver, new IntentFilter(DELIVERED), Context.RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void onDestroy() {
        // Unregisters both receivers that onCreate registered, so neither keeps a reference to the
        // destroyed activity.
        unregisterReceiver(sentReceiver);
        unregisterReceiver(deliveredReceiver);
        super.onDestroy();
    }
}
