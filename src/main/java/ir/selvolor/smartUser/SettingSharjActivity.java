/*
 * Screen whose buttons build command texts, send each as an SMS to G.N_Phon and then open
 * SendSmsDialogActivity. Every text starts with "*", the value of G.N_Pass and "*", followed by a
 * fixed code: 80 alone, or 81 or 99 plus whatever the user types into a one-field dialog. All
 * sends go through sendSMS, which picks the SIM from G.N_SubSimId. When that shared value is still
 * unset, sendSMS fills it from the first active subscription.
 */
package ir.selvolor.smartUser;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.telephony.SmsManager;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.List;

public class SettingSharjActivity extends Activity {

    private EditText  getnumber ;
    /**
     * Static, so it holds the last non-empty entry from either dialog even after this activity is
     * gone.
     */
    public static String Comaand ;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping before super hands ViewPump the context that every view of this activity is
        // inflated through.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settingsharj_layout);
        TextView titletanzim = findViewById(R.id.titletanzim);
        titletanzim.setText(G.namedastga);

        Button btnsavesharj = findViewById(R.id.btnsavesharj);
        btnsavesharj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                SaveSharjDialog();

            }
        });
        Button btnr_sharj = findViewById(R.id.btnr_sharj);
        btnr_sharj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Needs no input: with G.N_Pass equal to P, the body is *P*80.
                sendSMS("*" + G.N_Pass +"*"+"80");

            }
        });
        Button btnsendsharj = findViewById(R.id.btnsendsharj);
        btnsendsharj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendsharjcodeDialog();


            }
        });
        Button btnsettingsharjexit = findViewById(R.id.btnsettingsharjexit);
        btnsettingsharjexit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();


            }
        });
    }
    /**
     * Asks for a value and sends it after code 81; entering 500 with G.N_Pass equal to P sends
     * *P*81500.
     */
    private void SaveSharjDialog(){

        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setView(R.layout.sendmy_order_dialog);
        final AlertDialog dialog = alertDialogBuilder.create();
        // The dialog must be shown before its views are looked up, since an AlertDialog built from
        // a layout id only inflates that layout when first shown; earlier lookups return null.
        dialog.show();

        final EditText edtmyorder = dialog.findViewById(R.id.edtsedorder);
        TextView titilecustomdialog = dialog.findViewById(R.id.titilecustomdialog);
        titilecustomdialog.setText(getString(R.string.Enter_charge_control));

        Button yesbtn = dialog.findViewById(R.id.yesbtn);
        yesbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!edtmyorder.getText().toString().equals("")) {
                    Comaand = edtmyorder.getText().toString();
                    sendSMS("*" + G.N_Pass +"*"+"81"+Comaand);
                    dialog.dismiss();

                }

                // Runs after the branch above but can't also fire, since the text is unchanged; an
                // empty entry only shows a toast and closes the dialog, so nothing is sent and the
                // user has to reopen it.
                if (edtmyorder.getText().toString().equals("")) {
                    Toast.makeText(SettingSharjActivity.this, getString(R.string.Enter_Ussd), Toast.LENGTH_SHORT).show();
                    dialog.dismiss();


                }

            }
        });

        Button  nobtn= dialog.findViewById(R.id.nobtn);
        nobtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();

            }
        });

    }
    /**
     * Same dialog flow as SaveSharjDialog with another title and code 99, so input 12 gives
     * *P*9912.
     */
    private void sendsharjcodeDialog(){
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setView(R.layout.sendmy_order_dialog);
        final AlertDialog dialog = alertDialogBuilder.create();
        dialog.show();

        final EditText edtmyorder = dialog.findViewById(R.id.edtsedorder);
        TextView titilecustomdialog = dialog.findViewById(R.id.titilecustomdialog);
        titilecustomdialog.setText(getString( R.string.Enter_charge_command));
        Button yesbtn = dialog.findViewById(R.id.yesbtn);
        yesbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!edtmyorder.getText().toString().equals("")) {
                    Comaand = edtmyorder.getText().toString();
                    sendSMS("*" + G.N_Pass +"*"+"99"+Comaand);
                    dialog.dismiss();

                }

                if (edtmyorder.getText().toString().equals("")) {
                    Toast.makeText(SettingSharjActivity.this, getString(R.string.Enter_Ussd), Toast.LENGTH_SHORT).show();
                    dialog.dismiss();


                }

            }
        });
        Button  nobtn= dialog.findViewById(R.id.nobtn);
        nobtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();


            }
        });


    }
    private void sendSMS(String s) {
        // No SIM stored yet: use the first active subscription
        if (G.N_SubSimId == null || G.N_SubSimId.equals("null") || G.N_SubSimId.equals("")) {
            // Without READ_PHONE_STATE the subscriptions can't be listed, so the send stops here
            // with no message and no permission request.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            List<SubscriptionInfo> activeSubscription = SubscriptionManager.from(getApplicationContext()).getActiveSubscriptionInfoList();
            // A null list and an empty list both end in the NO SIM toast without sending.
            if (activeSubscription == null) {
                Toast.makeText(getApplicationContext(), "NO SIM", Toast.LENGTH_SHORT).show();
                return;
            }
            // Only logs each SIM's display name; the choice below always takes index 0.
            for (int i = 0; i < activeSubscription.size(); i++) {
                String number = activeSubscription.get(i).getDisplayName() + "";
                Log.d("ddddd", "Mobile_number " + number);
            }
            if (activeSubscription.size() == 0) {
                Toast.makeText(getApplicationContext(), "NO SIM", Toast.LENGTH_SHORT).show();
                return;
            }

            // Stored as a decimal string, e.g. id 3 becomes "3", which passes the check above, so
            // later sends from any screen reuse it.
            G.N_SubSimId = activeSubscription.get(0).getSubscriptionId() + "";
        }
        // parseInt turns the stored string back into the subscription id; a non-numeric value
        // throws NumberFormatException.
        SmsManager smsManager = SmsManager.getSmsManagerForSubscriptionId(Integer.parseInt(G.N_SubSimId));
        smsManager.sendTextMessage(G.N_Phon, null, s, SendSmsDialogActivity.sentPI, SendSmsDialogActivity.deliveredPI);
        // Opens as soon as the message is handed to SmsManager, not once it is sent or delivered.
        startActivity(new Intent(this, SendSmsDialogActivity.class));

    }
}
