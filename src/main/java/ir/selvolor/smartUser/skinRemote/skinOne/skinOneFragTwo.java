/*
 * Shows a device's control buttons. Each button opens a yes/no dialog titled with G.namedastga,
 * and confirming either texts a command to G.N_Phon or, for the call button, dials that number.
 * Every text has the form "*" + G.N_Pass + "*" + code: the output commands use the output number
 * followed by 1 for on or 0 for off, and status uses 44. sendSMS chooses the SIM by using
 * G.N_SubSimId when set or caching the first active subscription into it. It then sends with
 * SendSmsDialogActivity's pending intents and opens that activity.
 */
package ir.selvolor.smartUser.skinRemote.skinOne;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.SmsManager;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import ir.selvolor.smartUser.G;
import ir.selvolor.smartUser.R;
import ir.selvolor.smartUser.SendSmsDialogActivity;

import java.util.List;

public class skinOneFragTwo extends Fragment {

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_green, container, false);
        // Nine buttons are wired here. Output one has only an on button, and the call button dials
        // the device instead of texting it.
        view.findViewById(R.id.ImageButtonStatus).setOnClickListener(v -> testAlertDialogStatus());
        view.findViewById(R.id.ImageButtonCall).setOnClickListener(v -> testAlertDialogCall());
        view.findViewById(R.id.imageButtonOut1On).setOnClickListener(v -> testAlertDialogOut1());
        view.findViewById(R.id.ImageButtonOut2on).setOnClickListener(v -> testAlertDialogOut2on());
        view.findViewById(R.id.ImageButtonOut2off).setOnClickListener(v -> testAlertDialogOut2off());
        view.findViewById(R.id.ImageButtonOut3on).setOnClickListener(v -> testAlertDialogOut3on());
        view.findViewById(R.id.ImageButtonOut3off).setOnClickListener(v -> testAlertDialogOut3off());
        view.findViewById(R.id.ImageButtonOut4on).setOnClickListener(v -> testAlertDialogOut4on());
        view.findViewById(R.id.ImageButtonOut4off).setOnClickListener(v -> testAlertDialogOut4off());
        return view;

    }

    /**
     * The dialog is shown before its views are looked up because AlertDialog inflates the custom
     * layout during show(). Looking the views up earlier would return null, and the setText calls
     * would throw. Every dialog method below repeats this order.
     */
    private void testAlertDialogStatus() {

        AlertDialog.Builder mBuilder = new AlertDialog.Builder(getContext());
        mBuilder.setView(R.layout.custom_dialogfor_sendsms);
        final AlertDialog dialog = mBuilder.create();
        dialog.show();

        TextView txtsubjectsendsms = dialog.findViewById(R.id.txtsubjectsendsms);
        TextView Titile = dialog.findViewById(R.id.titile);
        final Button buttonOk = dialog.findViewById(R.id.yesbtn);
        final Button buttonCancel = dialog.findViewById(R.id.nobtn);
        txtsubjectsendsms.setText("وضعیت دستگاه گزارش شود؟");

        Titile.setText(G.namedastga);

        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a password of 1234 this sends "*1234*44". G.N_Pass and G.N_Phon are read
                // when OK is tapped, not when the dialog opens.
                sendSMS("*" + G.N_Pass + "*" + "44");
                dialog.dismiss();
            }
        });


        buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Uses the same dialog flow as the status prompt, asking whether dialing should stop.
     */
    private void testAlertDialogStop() {

        AlertDialog.Builder mBuilder = new AlertDialog.Builder(getContext());
        mBuilder.setView(R.layout.custom_dialogfor_sendsms);
        final AlertDialog dialog = mBuilder.create();
        dialog.show();

        TextView txtsubjectsendsms = dialog.findViewById(R.id.txtsubjectsendsms);
        TextView Titile = dialog.findViewById(R.id.titile);
        final Button buttonOk = dialog.findViewById(R.id.yesbtn);
        final Button buttonCancel = dialog.findViewById(R.id.nobtn);
        txtsubjectsendsms.setText("شماره گیری متوقف شود؟");

        Titile.setText(G.namedastga);

        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The code here is a bare "0", so the text is "*" + password + "*0".
                sendSMS("*" + G.N_Pass + "*" + "0");
                dialog.dismiss();
            }
        });


        buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    private void testAlertDialogOut1() {

        AlertDialog.Builder mBuilder = new AlertDialog.Builder(getContext());
        mBuilder.setView(R.layout.custom_dialogfor_sendsms);
        final AlertDialog dialog = mBuilder.create();
        dialog.show();

        TextView txtsubjectsendsms = dialog.findViewById(R.id.txtsubjectsendsms);
        TextView Titile = dialog.findViewById(R.id.titile);
        final Button buttonOk = dialog.findViewById(R.id.yesbtn);
        final Button buttonCancel = dialog.findViewById(R.id.nobtn);
        txtsubjectsendsms.setText("خروجی یک فعال شود؟");

        Titile.setText(G.namedastga);

        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code 11 means output 1 on. The other outputs follow the same two-digit pattern,
                // so 30, for example, turns output 3 off.
                sendSMS("*" + G.N_Pass + "*" + "11");
                dialog.dismiss();
            }
        });


        buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }


    /**
     * Unlike the other prompts, confirming this one places a phone call to the device instead of
     * sending a text, matching its prompt about activating output one with a single ring.
     */
    private void testAlertDialogCall() {
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(getContext());
        mBuilder.setView(R.layout.custom_dialogfor_sendsms);
        final AlertDialog dialog = mBuilder.create();
        dialog.show();

        TextView txtsubjectsendsms = dialog.findViewById(R.id.txtsubjectsendsms);
        TextView Titile = dialog.findViewById(R.id.titile);
        final Button buttonOk = dialog.findViewById(R.id.yesbtn);
        final Button buttonCancel = dialog.findViewById(R.id.nobtn);
        txtsubjectsendsms.setText("خروجی یک با تک زنگ فعال شود؟");

        Titile.setText(G.namedastga);

        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String number = "tel:" + G.N_Phon;
                Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse(number));
                // Without CALL_PHONE, the tap only requests the permission with request code 1 and
                // does not call. This listener does not retry, so the user has to confirm again
                // after granting.
                if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 1);
                } else {
                    startActivity(callIntent);
                }
                // The dialog closes in both branches, so a missing permission leaves no prompt
                // open behind the system request.
                dialog.dismiss();
            }
        });


        buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }

    private void testAlertDialogOut2on() {

        AlertDialog.Builder mBuilder = new AlertDialog.Builder(getContext());
        mBuilder.setView(R.layout.custom_dialogfor_sendsms);
        final AlertDialog dialog = mBuilder.create();
        dialog.show();

        TextView txtsubjectsendsms = dialog.findViewById(R.id.txtsubjectsendsms);
        TextView Titile = dialog.findViewById(R.id.titile);
        final Button buttonOk = dialog.findViewById(R.id.yesbtn);
        final Button buttonCancel = dialog.findViewById(R.id.nobtn);
        txtsubjectsendsms.setText("خروجی دو فعال شود؟");

        Titile.setText(G.namedastga);

        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code 21 turns output 2 on.
                sendSMS("*" + G.N_Pass + "*" + "21");
                dialog.dismiss();
            }
        });


        buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    private void testAlertDialogOut2off() {

        AlertDialog.Builder mBuilder = new AlertDialog.Builder(getContext());
        mBuilder.setView(R.layout.custom_dialogfor_sendsms);
        final AlertDialog dialog = mBuilder.create();
        dialog.show();

        TextView txtsubjectsendsms = dialog.findViewById(R.id.txtsubjectsendsms);
        TextView Titile = dialog.findViewById(R.id.titile);
        final Button buttonOk = dialog.findViewById(R.id.yesbtn);
        final Button buttonCancel = dialog.findViewById(R.id.nobtn);
        txtsubjectsendsms.setText("خروجی دو غیر فعال شود؟");

        Titile.setText(G.namedastga);

        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code 20 turns output 2 off.
                sendSMS("*" + G.N_Pass + "*" + "20");
                dialog.dismiss();
            }
        });


        buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    private void testAlertDialogOut3on() {

        AlertDialog.Builder mBuilder = new AlertDialog.Builder(getContext());
        mBuilder.setView(R.layout.custom_dialogfor_sendsms);
        final AlertDialog dialog = mBuilder.create();
        dialog.show();

        TextView txtsubjectsendsms = dialog.findViewById(R.id.txtsubjectsendsms);
        TextView Titile = dialog.findViewById(R.id.titile);
        final Button buttonOk = dialog.findViewById(R.id.yesbtn);
        final Button buttonCancel = dialog.findViewById(R.id.nobtn);
        txtsubjectsendsms.setText("خروجی سه فعال شود؟");

        Titile.setText(G.namedastga);

        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code 31 turns output 3 on.
                sendSMS("*" + G.N_Pass + "*" + "31");
                dialog.dismiss();
            }
        });

        buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    private void testAlertDialogOut3off() {

        AlertDialog.Builder mBuilder = new AlertDialog.Builder(getContext());
        mBuilder.setView(R.layout.custom_dialogfor_sendsms);
        final AlertDialog dialog = mBuilder.create();
        dialog.show();

        TextView txtsubjectsendsms = dialog.findViewById(R.id.txtsubjectsendsms);
        TextView Titile = dialog.findViewById(R.id.titile);
        final Button buttonOk = dialog.findViewById(R.id.yesbtn);
        final Button buttonCancel = dialog.findViewById(R.id.nobtn);
        txtsubjectsendsms.setText("خروجی سه غیر فعال شود؟");

        Titile.setText(G.namedastga);

        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code 30 turns output 3 off.
                sendSMS("*" + G.N_Pass + "*" + "30");
                dialog.dismiss();
            }
        });


        buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    private void testAlertDialogOut4on() {

        AlertDialog.Builder mBuilder = new AlertDialog.Builder(getContext());
        mBuilder.setView(R.layout.custom_dialogfor_sendsms);
        final AlertDialog dialog = mBuilder.create();
        dialog.show();

        TextView txtsubjectsendsms = dialog.findViewById(R.id.txtsubjectsendsms);
        TextView Titile = dialog.findViewById(R.id.titile);
        final Button buttonOk = dialog.findViewById(R.id.yesbtn);
        final Button buttonCancel = dialog.findViewById(R.id.nobtn);
        txtsubjectsendsms.setText("خروجی چهار فعال شود؟");

        Titile.setText(G.namedastga);

        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code 41 turns output 4 on.
                sendSMS("*" + G.N_Pass + "*" + "41");
                dialog.dismiss();
            }
        });


        buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    private void testAlertDialogOut4off() {

        AlertDialog.Builder mBuilder = new AlertDialog.Builder(getContext());
        mBuilder.setView(R.layout.custom_dialogfor_sendsms);
        final AlertDialog dialog = mBuilder.create();
        dialog.show();

        TextView txtsubjectsendsms = dialog.findViewById(R.id.txtsubjectsendsms);
        TextView Titile = dialog.findViewById(R.id.titile);
        final Button buttonOk = dialog.findViewById(R.id.yesbtn);
        final Button buttonCancel = dialog.findViewById(R.id.nobtn);
        txtsubjectsendsms.setText("خروجی چهار غیر فعال شود؟");

        Titile.setText(G.namedastga);

        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code 40 turns output 4 off.
                sendSMS("*" + G.N_Pass + "*" + "40");
                dialog.dismiss();
            }
        });


        buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }


    /**
     * Expects G.N_Phon to hold the device number and SendSmsDialogActivity's sentPI and
     * deliveredPI to be ready. The chosen SIM is cached in G.N_SubSimId, so later calls skip the
     * subscription lookup.
     */
    private void sendSMS(String sms) {


        // The literal text "null" also counts as unset, alongside a real null and an empty string,
        // because the id is kept as a string.
        if(G.N_SubSimId == null || G.N_SubSimId.equals("null") || G.N_SubSimId.equals("")) {


            // Without READ_PHONE_STATE the method returns silently. It sends no text, shows no
            // toast and makes no permission request.
            if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            SubscriptionManager subscriptionManager = SubscriptionManager.from(getContext());
            final List<SubscriptionInfo> subscriptionInfoList = subscriptionManager.getActiveSubscriptionInfoList();
            // This loop only logs each active SIM's display name and changes no state.
            for (int i = 0; subscriptionInfoList != null && i < subscriptionInfoList.size(); i++) {
                SubscriptionInfo subscriptionInfo = subscriptionInfoList.get(i);
                Log.d("ddddd", "Mobile_number " + subscriptionInfo.getDisplayName());
            }

            // A null or empty subscription list shows a toast and aborts before anything is
            // cached, so the next call looks the SIM up again.
            if (subscriptionInfoList == null || subscriptionInfoList.size() == 0) {
                Toast.makeText(getContext(),"NO SIM", Toast.LENGTH_SHORT).show();
                return;
            }

            // The first active subscription is always picked and stored as text, so id 2 becomes
            // "2". Later calls reuse it until G.N_SubSimId is changed.
            G.N_SubSimId =  subscriptionInfoList.get(0).getSubscriptionId()  + "";
        }

        // Integer.parseInt throws NumberFormatException if the stored id is not numeric, for
        // example an id set elsewhere in another format.
        int subscriptionId = Integer.parseInt(G.N_SubSimId);
        SmsManager smsManager = SmsManager.getSmsManagerForSubscriptionId(subscriptionId);
        // The command goes out as a single text with the default service center. Sent and delivery
        // results go to the pending intents held by SendSmsDialogActivity.
        smsManager.sendTextMessage(G.N_Phon, null, sms, SendSmsDialogActivity.sentPI, SendSmsDialogActivity.deliveredPI);
        // The status screen opens right after the message is queued, before any sent or delivered
        // result can arrive.
        startActivity(new Intent(getActivity(), SendSmsDialogActivity.class));

    }
}
