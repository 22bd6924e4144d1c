/*
 * Bottom-sheet menu whose entries open change_remz_activity, SettingSharjActivity or
 * about_Activity, send a typed command by SMS, or switch the app language. The SMS entry follows
 * the same steps as SettingSharjActivity: the text becomes "*", G.N_Pass, "*99" plus the input.
 * sendSMS then resolves the SIM through the shared G.N_SubSimId, sends to G.N_Phon and opens
 * SendSmsDialogActivity. A language switch saves the code, changes the resource locale, starts a
 * new MainActivity, finishes the one in G.mainActivity and dismisses the sheet.
 */
package ir.selvolor.smartUser;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.telephony.SmsManager;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.List;
import java.util.Locale;

public class bottom_sheet_dialog extends BottomSheetDialogFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    TextView sharj,dastor,about,lang,chengeRams;
    private String mParam1;
    private String mParam2;

    /**
     * Puts both strings into the arguments bundle so they survive the fragment being recreated;
     * onCreate reads them back.
     */
    public static bottom_sheet_dialog newInstance(String param1, String param2) {
        bottom_sheet_dialog fragment = new bottom_sheet_dialog();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment is built with the plain constructor, which leaves
        // both fields null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v =inflater.inflate(R.layout.bottom_sheet_dialog, container, false);
        sharj = v.findViewById(R.id.sharj);
        dastor = v.findViewById(R.id.dastor);
        about = v.findViewById(R.id.about);
        lang = v.findViewById(R.id.lang);
        chengeRams = v.findViewById(R.id.chengeRams);
        chengeRams.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), change_remz_activity.class);
                startActivity(intent);
            }
        });
        sharj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), SettingSharjActivity.class);
                startActivity(intent);
            }
        });
        dastor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendUssdCodeDialog();
            }
        });
        about.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(),about_Activity.class);
                startActivity(intent);
            }
        });
        lang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builderSingle = new AlertDialog.Builder(getContext());
                // Inflated with no parent because the dialog attaches it; the buttons are found on
                // this view, so they can be wired before show().
                final View dialogview = getLayoutInflater().inflate(R.layout.dialog_chenge_lang, null);
                builderSingle.setView(dialogview);
                final AlertDialog dialog = builderSingle.create();
                TextView btnEnglish = dialogview.findViewById(R.id.btnEnglish);
                TextView btnFarsi = dialogview.findViewById(R.id.btnFarsi);
                btnFarsi.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // The codes "fa" and "us" go to setLanguage as they are, serving as both
                        // the saved value and the Locale language.
                        setLanguage("fa");
                    }
                });
                btnEnglish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        setLanguage("us");
                    }
                });

                dialog.show();
            }
        });
        return v;
    }

    /**
     * Applies a language code: e.g. "fa" is stored under key "lan" through G.sheritPrefrens and
     * set as the Locale language of this app's Resources.
     */
    public void setLanguage(String lan) {

        G.sheritPrefrens.saveData(lan, "lan");

        Resources res = getResources();
        Configuration conf = res.getConfiguration();
        DisplayMetrics dm = res.getDisplayMetrics();
        conf.setLocale(new Locale(lan));
        // updateConfiguration changes the shared Resources in place but not views already
        // inflated; the MainActivity started next inflates with the new locale.
        res.updateConfiguration(conf, dm);
        startActivity(new Intent(getContext(), MainActivity.class));
        // The fade must follow startActivity to replace the default transition for that launch.
        getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

        // Finishes the MainActivity that G.mainActivity refers to, when set, after the new one has
        // been started.
        if (G.mainActivity!=null){
            G.mainActivity.finish();
        }
        dismiss();
    }
    /**
     * A separate static from SettingSharjActivity.Comaand, holding the last non-empty entry typed
     * here.
     */
    public static String Comaand;
    /**
     * Same flow as SettingSharjActivity's dialogs with code 99: input 12 sends *P*9912 when
     * G.N_Pass is P, and an empty entry only shows a toast and closes the dialog.
     */
    private void sendUssdCodeDialog(){
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext());
        alertDialogBuilder.setView(R.layout.sendmy_order_dialog);
        final AlertDialog dialog = alertDialogBuilder.create();
        // Shown before the lookups below, since a layout set by id is only inflated on show.
        dialog.show();

        final EditText edtmyorder = dialog.findViewById(R.id.edtsedorder);
        TextView titilecustomdialog = dialog.findViewById(R.id.titilecustomdialog);
        titilecustomdialog.setText(getString(R.string.Enter_Ussd));
        Button yesbtn = dialog.findViewById(R.id.yesbtn);
        yesbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!edtmyorder.getText().toString().equals("")) {
                    Comaand = edtmyorder.getText().toString();
                    sendSMS("*" + G.N_Pass +"*"+"99"+Comaand);
                    dialog.dismiss();
                }

                // Can't fire after the branch above, because the text has not changed.
                if (edtmyorder.getText().toString().equals("")) {

                    Toast.makeText(getContext(), getString(R.string.Enter_Ussd), Toast.LENGTH_SHORT).show();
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
            // Without READ_PHONE_STATE the send stops here with no message.
            if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            List<SubscriptionInfo> activeSubscription = SubscriptionManager.from(getContext()).getActiveSubscriptionInfoList();
            // A null or empty subscription list ends in the NO SIM toast.
            if (activeSubscription == null) {
                Toast.makeText(getContext(), "NO SIM", Toast.LENGTH_SHORT).show();
                return;
            }
            for (int i = 0; i < activeSubscription.size(); i++) {

                String number = activeSubscription.get(i).getDisplayName() + "";
                Log.d("ddddd", "Mobile_number " + number);
            }
            if (activeSubscription.size() == 0) {
                Toast.makeText(getContext(), "NO SIM", Toast.LENGTH_SHORT).show();
                return;
            }

            // Stores the first subscription's id as a string in the shared G.N_SubSimId, so later
            // sends from this sheet or SettingSharjActivity skip the lookup.
            G.N_SubSimId = activeSubscription.get(0).getSubscriptionId() + "";
        }
        // parseInt throws NumberFormatException if the stored id isn't numeric.
        SmsManager smsManager = SmsManager.getSmsManagerForSubscriptionId(Integer.parseInt(G.N_SubSimId));
        smsManager.sendTextMessage(G.N_Phon, null, s, SendSmsDialogActivity.sentPI, SendSmsDialogActivity.deliveredPI);
        // Opens once the message is handed to SmsManager, before it is sent or delivered.
        startActivity(new Intent(getContext(), SendSmsDialogActivity.class));

    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // getDialog() is null when the fragment isn't shown as a dialog, and the window may be
        // missing; either case leaves the default animation.
        if (getDialog() == null || getDialog().getWindow() == null) {
            return;
        }

        // Applies the DialogAnimation style to the sheet window's enter and exit animations.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
    }
}
