/*
 * Shows a remote-control screen whose buttons each send one SMS command to a device. Every button
 * opens a confirmation dialog built from the same custom layout. Its Yes button builds a command
 * of the form "*" + G.N_Pass + "*" + code and hands it to sendSMS. sendSMS picks a SIM
 * subscription, caching the first active one in G.N_SubSimId when none is stored. It then texts
 * G.N_Phon using the pending intents held by SendSmsDialogActivity and opens that activity. The
 * fragment keeps no state of its own; the password, device name, phone number and SIM id are all
 * read from static fields on G.
 */
package ir.selvolor.smartUser.skinRemote.skinTwo;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.telephony.SmsManager;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import ir.selvolor.smartUser.G;
import ir.selvolor.smartUser.R;
import ir.selvolor.smartUser.SendSmsDialogActivity;

import java.util.List;

/**
 * Holds no fields. Each dialog method repeats the same steps: build, show, fill the title, wire
 * Yes and No, then set the subject text.
 */
public class skinTwoFragOne extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The layout must contain all eight LinearLayout ids looked up below. A missing id gives
        // null and fails at the setOnClickListener call.
        View view = inflater.inflate(R.layout.fragment_blue, container, false);

        // فعال کردن - اکتیو
        LinearLayout imageButtonP1 = view.findViewById(R.id.imageButtonP1);
        imageButtonP1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Partition numbers are 1 or 2. The dialog methods only test for 1, so any other
                // value would be handled as partition 2.
                alertDialogActiveP(1);
            }
        });
        LinearLayout imageButtonP2 = view.findViewById(R.id.imageButtonP2);
        imageButtonP2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialogActiveP(2);
            }
        });

        // غیر فعال کردن سیستم
        LinearLayout ImageButtonDisableP1 = view.findViewById(R.id.imageButtonDisableP1);
        ImageButtonDisableP1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialogDisableP( 1);

            }
        });
        LinearLayout ImageButtonDisableP2 = view.findViewById(R.id.imageButtonDisableP2);
        ImageButtonDisableP2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialogDisableP(2);
            }
        });

        // فعال سازی جزيي/ نيمه فعال کردن سیستم
        LinearLayout ImageButtonPartSetP1 = view.findViewById(R.id.imageButtonPartSetP1);
        ImageButtonPartSetP1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialogPartSet(1);
            }
        });
        LinearLayout ImageButtonPartSetP2 = view.findViewById(R.id.imageButtonPartSetP2);
        ImageButtonPartSetP2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialogPartSet(2);
            }
        }
);
        // Stop, status and door act on the whole system, so their dialogs take no partition
        // argument.
        LinearLayout ImageButtonStop = view.findViewById(R.id.ImageButtonStop);
        ImageButtonStop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                testAlertDialogStop();
            }
        });

        LinearLayout ImageButtonStatus = view.findViewById(R.id.ImageButtonStatus);
        ImageButtonStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                testAlertDialogStatus();
            }
        });


        // Without this call the framework would not invoke onCreateOptionsMenu, and the menu below
        // would never appear.
        setHasOptionsMenu(true);

        LinearLayout ImageButtonDoor = view.findViewById(R.id.ImageButtonDoor);
        ImageButtonDoor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                testAlertDialogDoor();
            }
        });

        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Inflating R.menu.menu into the host's menu adds its items alongside any the activity
        // already placed there.
        inflater.inflate(R.menu.menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }
    /**
     * Asks for confirmation before sending the activate command. The code is 1 for partition 1 and
     * 12 otherwise. If G.N_Pass were 1234, partition 2 would send "*1234*12".
     */
    private void alertDialogActiveP(int Partition) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext());
        alertDialogBuilder.setView(R.layout.custom_dialogfor_sendsms);
        final AlertDialog dialog = alertDialogBuilder.create();
        // The dialog is shown before any lookups so that its content, including the custom layout,
        // has been built. findViewById on an unshown AlertDialog can return null for these views.
        dialog.show();
        TextView titile  = dialog.findViewById(R.id.titile);
        // The title shows the device name kept in G.namedastga, so it reflects whatever value G
        // holds when the dialog opens.
        titile.setText(G.namedastga);

        Button yesbtn = dialog.findViewById(R.id.yesbtn);
        yesbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Partition is captured by the anonymous listener, which Java allows because the
                // parameter is never reassigned.
                if (Partition == 1) {
                    sendSMS("*" + G.N_Pass + "*1");
                } else {
                    sendSMS("*" + G.N_Pass + "*12");
                }

                // The dialog is dismissed even when sendSMS returned early without sending, for
                // example with no permission or no SIM.
                dialog.dismiss();
            }
        });

        Button nobtn = dialog.findViewById(R.id.nobtn);
        nobtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        final TextView mTextViewSubjectSendSms = dialog.findViewById(R.id.txtsubjectsendsms);
        // The subject line uses the same test as the Yes handler, so the text shown matches the
        // code that will be sent.
        if (Partition == 1) {
            mTextViewSubjectSendSms.setText(getString(R.string.Activate_system_p1));
        }else {
            mTextViewSubjectSendSms.setText(getString(R.string.Activate_system_p2));
        }
    }

    /**
     * Same flow as alertDialogActiveP, but sends code 3 for partition 1 and 32 otherwise, under
     * the semi-activated subject strings.
     */
    private void alertDialogPartSet(int Partition) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext());
        alertDialogBuilder.setView(R.layout.custom_dialogfor_sendsms);
        final AlertDialog dialog = alertDialogBuilder.create();
        dialog.show();
        TextView titile  = dialog.findViewById(R.id.titile);
        titile.setText(G.namedastga);

        Button yesbtn = dialog.findViewById(R.id.yesbtn);
        yesbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (Partition == 1) {
                    sendSMS("*" + G.N_Pass + "*3");
                } else {
                    sendSMS("*" + G.N_Pass + "*32");
                }

                dialog.dismiss();
            }
        });

        Button nobtn = dialog.findViewById(R.id.nobtn);
        nobtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        final TextView mTextViewSubjectSendSms = dialog.findViewById(R.id.txtsubjectsendsms);
        if (Partition == 1) {
            mTextViewSubjectSendSms.setText(getString(R.string.semi_activated_p1));
        }else {
            mTextViewSubjectSendSms.setText(getString(R.string.semi_activated_p2));
        }
    }

    /**
     * Same flow as alertDialogActiveP, but sends code 2 for partition 1 and 22 otherwise. If
     * G.N_Pass were 1234, partition 1 would send "*1234*2".
     */
    private void alertDialogDisableP(int Partition) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext());
        alertDialogBuilder.setView(R.layout.custom_dialogfor_sendsms);
        final AlertDialog dialog = alertDialogBuilder.create();
        dialog.show();
        TextView titile  = dialog.findViewById(R.id.titile);
        titile.setText(G.namedastga);

        Button yesbtn = dialog.findViewById(R.id.yesbtn);
        yesbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (Partition == 1) {
                    sendSMS("*" + G.N_Pass + "*2");
                } else {
                    sendSMS("*" + G.N_Pass + "*22");
                }

                dialog.dismiss();
            }
        });

        Button nobtn = dialog.findViewById(R.id.nobtn);
        nobtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        final TextView mTextViewSubjectSendSms = dialog.findViewById(R.id.txtsubjectsendsms);
        if (Partition == 1) {
            mTextViewSubjectSendSms.setText(getString(R.string.Disable_system_p1));
        }else {
            mTextViewSubjectSendSms.setText(getString(R.string.Disable_system_p2));
        }
    }

    /**
     * Confirms and sends the single whole-system code 0, under the Stop_dialing subject.
     */
    private void testAlertDialogStop() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext());
        alertDialogBuilder.setView(R.layout.custom_dialogfor_sendsms);
        final AlertDialog dialog = alertDialogBuilder.create();
        dialog.show();
        TextView titile  = dialog.findViewById(R.id.titile);
        titile.setText(G.namedastga);

        Button yesbtn = dialog.findViewById(R.id.yesbtn);
        yesbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendSMS( "*" + G.N_Pass  + "*0");
                dialog.dismiss();
            }
        });

        Button nobtn = dialog.findViewById(R.id.nobtn);
        nobtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        final TextView mTextViewSubjectSendSms = dialog.findViewById(R.id.txtsubjectsendsms);
        mTextViewSubjectSendSms.setText(getString(R.string.Stop_dialing));
    }

    /**
     * Confirms and sends code 7, under the Report_alarm subject.
     */
    private void testAlertDialogStatus() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext());
        alertDialogBuilder.setView(R.layout.custom_dialogfor_sendsms);
        final AlertDialog dialog = alertDialogBuilder.create();
        dialog.show();
        TextView titile  = dialog.findViewById(R.id.titile);
        titile.setText(G.namedastga);

        Button yesbtn = dialog.findViewById(R.id.yesbtn);
        yesbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendSMS("*" + G.N_Pass + "*7");
                dialog.dismiss();
            }
        });

        Button nobtn = dialog.findViewById(R.id.nobtn);
        nobtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        final TextView mTextViewSubjectSendSms = dialog.findViewById(R.id.txtsubjectsendsms);
        mTextViewSubjectSendSms.setText(getString(R.string.Report_alarm));
    }

    /**
     * Confirms and sends code 5, under the Activate_opener subject.
     */
    private void testAlertDialogDoor() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext());
        alertDialogBuilder.setView(R.layout.custom_dialogfor_sendsms);
        final AlertDialog dialog = alertDialogBuilder.create();
        dialog.show();
        TextView titile  = dialog.findViewById(R.id.titile);
        titile.setText(G.namedastga);

        Button yesbtn = dialog.findViewById(R.id.yesbtn);
        yesbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendSMS( "*" + G.N_Pass + "*5");
                dialog.dismiss();
            }
        });

        Button nobtn = dialog.findViewById(R.id.nobtn);
        nobtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        final TextView mTextViewSubjectSendSms = dialog.findViewById(R.id.txtsubjectsendsms);
        mTextViewSubjectSendSms.setText(getString(R.string.Activate_opener));
    }

    /**
     * Resolves which SIM to send from, sends msg as a single text to G.N_Phon, and then opens
     * SendSmsDialogActivity. A SIM already stored in G.N_SubSimId is reused without any permission
     * or subscription check.
     */
    private void sendSMS(String msg) {

        // Pick the first active SIM when none has been chosen yet
        if (G.N_SubSimId == null || G.N_SubSimId.equals("null") || G.N_SubSimId.equals("")) {
            // Reading the subscription list needs READ_PHONE_STATE. Without it the method returns
            // silently: no SMS, no toast and no activity.
            if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            // The list can be null as well as empty, and both cases are handled below.
            List<SubscriptionInfo> subscription = SubscriptionManager.from(getContext()).getActiveSubscriptionInfoList();
            // This loop only logs each SIM's display name. Its condition repeats the null check,
            // so a null list skips it rather than throwing.
            for (int i = 0; subscription != null && i < subscription.size(); i++) {
                SubscriptionInfo info = subscription.get(i);
                Log.d("ddddd", "Mobile_number " + info.getDisplayName());
            }
            // With no active SIM, a toast is shown and nothing is sent. G.N_SubSimId stays unset,
            // so the lookup runs again on the next call.
            if (subscription == null || subscription.size() == 0) {
                Toast.makeText(getContext(), "NO SIM", Toast.LENGTH_SHORT).show();
                return;
            }
            // The first active subscription's id is stored as a decimal string, so an id of 3
            // becomes "3". Later calls skip the lookup because the field is no longer null, "null"
            // or empty.
            G.N_SubSimId = subscription.get(0).getSubscriptionId() + "";
        }
        // The stored id must parse as an int. A non-numeric value in G.N_SubSimId throws
        // NumberFormatException here, before anything is sent.
        SmsManager smgr = SmsManager.getSmsManagerForSubscriptionId(Integer.parseInt(G.N_SubSimId));

        // Passing a null service-center address uses the SIM's default. The sent and delivered
        // PendingIntents are static fields on SendSmsDialogActivity, so any broadcast results go
        // wherever that class set them up.
        smgr.sendTextMessage(G.N_Phon, null, msg, SendSmsDialogActivity.sentPI, SendSmsDialogActivity.deliveredPI);

        // This is reached only after sendTextMessage returns. The early exits above never open the
        // activity.
        final Intent intent = new Intent(getActivity(), SendSmsDialogActivity.class);
        startActivity(intent);
    }
}
