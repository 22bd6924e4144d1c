/*
 * Shows a remote-control screen for four outputs, with an on and an off button for each, plus a
 * status button and a call button. A tap opens a confirmation dialog. Confirming builds a text
 * command from G.N_Pass and a fixed suffix and passes it to sendSMS, which picks a SIM
 * subscription, texts G.N_Phon and opens SendSmsDialogActivity. A long press on an output button
 * opens a rename dialog, and saveOut stores the label in SharedPreferences under a per-model key.
 * setNameOut fills the labels from G's N_name fields, and it only works after onCreateView has
 * bound all sixteen TextViews.
 */
package ir.selvolor.smartUser.skinRemote.skinTwo;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import ir.selvolor.smartUser.G;
import ir.selvolor.smartUser.R;
import ir.selvolor.smartUser.SendSmsDialogActivity;

import java.util.List;

/**
 * Fragment whose state is only its view references; the device password, phone number and SIM
 * choice are read from and written to static fields of G.
 */
public class skinTwoFragTwo extends Fragment {

    /**
     * Each output button has a title and name TextView pair; the title is hidden while the button
     * shows its default string-resource label and shown once a custom name exists.
     */
    TextView txtTitleOutOneOff,txtNameOutOneOff,txtTitleOutOneOn,txtNameOutOneOn;
    TextView txtTitleOutTwoOff,txtNameOutTwoOff,txtTitleOutTwoOn,txtNameOutTwoOn;
    TextView txtTitleOutTreeOff,txtNameOutTreeOff,txtTitleOutTreeOn,txtNameOutTreeOn;
    TextView txtTitleOutFourOff,txtNameOutFourOff,txtTitleOutFourOn,txtNameOutFourOn;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the Fragment machinery adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_green, container, false);

        txtTitleOutOneOff= view.findViewById(R.id.txtTitleOutOneOff) ;
        txtNameOutOneOff= view.findViewById(R.id.txtNameOutOneOff) ;
        txtTitleOutOneOn= view.findViewById(R.id.txtTitleOutOneOn) ;
        txtNameOutOneOn = view.findViewById(R.id.txtNameOutOneOn) ;

        txtTitleOutTwoOff= view.findViewById(R.id.txtTitleOutTwoOff) ;
        txtNameOutTwoOff= view.findViewById(R.id.txtNameOutTwoOff) ;
        txtTitleOutTwoOn= view.findViewById(R.id.txtTitleOutTwoOn) ;
        txtNameOutTwoOn= view.findViewById(R.id.txtNameOutTwoOn) ;

        txtTitleOutTreeOff= view.findViewById(R.id.txtTitleOutTreeOff) ;
        txtNameOutTreeOff= view.findViewById(R.id.txtNameOutTreeOff) ;
        txtTitleOutTreeOn= view.findViewById(R.id.txtTitleOutTreeOn) ;
        txtNameOutTreeOn= view.findViewById(R.id.txtNameOutTreeOn) ;

        txtTitleOutFourOff= view.findViewById(R.id.txtTitleOutFourOff) ;
        txtNameOutFourOff= view.findViewById(R.id.txtNameOutFourOff) ;
        txtTitleOutFourOn= view.findViewById(R.id.txtTitleOutFourOn) ;
        txtNameOutFourOn= view.findViewById(R.id.txtNameOutFourOn) ;

        // These static fields point at the most recently created instance and its view; each new
        // onCreateView overwrites them.
        G.skinTwoFragTwo = skinTwoFragTwo.this;
        G.skinTwoFragTwoView=view;

        // Status and call buttons have only a tap action; the eight output buttons below also get
        // a long-press rename action.
        LinearLayout ImageButtonStatus = view.findViewById(R.id.ImageButtonStatus);
        ImageButtonStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                testAlertDialogStatus();
            }
        });

        LinearLayout ImageButtonCall = view.findViewById(R.id.ImageButtonCall);
        ImageButtonCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                testAlertDialogCall();
            }
        });

        // Tap sends the command for this button, and long press renames it; the last argument of
        // editNameOutAlertDialog becomes the SharedPreferences key prefix in saveOut.
        LinearLayout imageButtonOut1On= view.findViewById(R.id.imageButtonOut1On);
        imageButtonOut1On.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                testAlertDialogOut1On();
            }
        });

        imageButtonOut1On.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                editNameOutAlertDialog(txtNameOutOneOn,txtTitleOutOneOn,"nameOutOneOn");
                // Returns true: the long press is consumed, so no click follows it.
                return true;
            }
        });

        LinearLayout imageButtonOut1Off= view.findViewById(R.id.imageButtonOut1Off);
        imageButtonOut1Off.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                testAlertDialogOut1Off();
            }
        });
        //set txt Name
        setNameOut();
        // setNameOut, called just above, already has all sixteen fields assigned at this point, so
        // the order of the two calls matters only relative to the findViewById block.
        imageButtonOut1Off.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                editNameOutAlertDialog(txtNameOutOneOff,txtTitleOutOneOff,"nameOutOneOff");
                return true;
            }
        });

        // Outputs two to four repeat the same tap and long-press pattern. Each key string must
        // stay distinct, or two buttons would overwrite each other's saved name for the same
        // model.
        LinearLayout ImageButtonOut2on= view.findViewById(R.id.ImageButtonOut2on);
        ImageButtonOut2on.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                testAlertDialogOut2on();
            }
        });
        ImageButtonOut2on.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                editNameOutAlertDialog(txtNameOutTwoOn,txtTitleOutTwoOn,"nameOutTwoOn");
                return true;
            }
        });

        LinearLayout ImageButtonOut2off = view.findViewById(R.id.ImageButtonOut2off);
        ImageButtonOut2off.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                testAlertDialogOut2off();
            }
        });
        ImageButtonOut2off.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                editNameOutAlertDialog(txtNameOutTwoOff,txtTitleOutTwoOff,"nameOutTwoOff");
                return true;
            }
        });

        LinearLayout ImageButtonOut3on = view.findViewById(R.id.ImageButtonOut3on);
        ImageButtonOut3on.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                testAlertDialogOut3on();
            }
        });
        ImageButtonOut3on.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                editNameOutAlertDialog(txtNameOutTreeOn,txtTitleOutTreeOn,"nameOutTreeOn");
                return true;
            }
        });

        LinearLayout ImageButtonOut3off = view.findViewById(R.id.ImageButtonOut3off);
        ImageButtonOut3off.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                testAlertDialogOut3off();
            }
        });
        ImageButtonOut3off.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                editNameOutAlertDialog(txtNameOutTreeOff,txtTitleOutTreeOff,"nameOutTreeOff");
                return true;
            }
        });

        // For output four the off button is wired before the on button; the listeners are
        // independent, so the order has no effect.
        LinearLayout ImageButtonOut4off = view.findViewById(R.id.ImageButtonOut4off);
        ImageButtonOut4off.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                testAlertDialogOut4off();
            }
        });
        ImageButtonOut4off.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                editNameOutAlertDialog(txtNameOutFourOff,txtTitleOutFourOff,"nameOutFourOff");
                return true;
            }
        });

        LinearLayout ImageButtonOut4on = view.findViewById(R.id.ImageButtonOut4on);
        ImageButtonOut4on.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                testAlertDialogOut4on();
            }
        });
        ImageButtonOut4on.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                editNameOutAlertDialog(txtNameOutFourOn,txtTitleOutFourOn,"nameOutFourOn");
                return true;
            }
        });


        // The view is returned with its labels already filled by setNameOut.
        return view;
    }

    /**
     * Refreshes all eight labels from G's current N_name values; it is public, so it can be called
     * again after those values change, as long as the view still exists.
     */
    public void setNameOut(){

        setNameOutT(txtTitleOutOneOff,txtNameOutOneOff,G.N_nameOutOneOff,getString(R.string.out1Off));
        setNameOutT(txtTitleOutOneOn,txtNameOutOneOn,G.N_nameOutOneOn,getString(R.string.out1On));
        setNameOutT(txtTitleOutTwoOff,txtNameOutTwoOff,G.N_nameOutTwoOff,getString(R.string.out2Off));
        setNameOutT(txtTitleOutTwoOn,txtNameOutTwoOn,G.N_nameOutTwoOn,getString(R.string.out2On));
        setNameOutT(txtTitleOutTreeOff,txtNameOutTreeOff,G.N_nameOutTreeOff,getString(R.string.out3Off));
        setNameOutT(txtTitleOutTreeOn,txtNameOutTreeOn,G.N_nameOutTreeOn,getString(R.string.out3On));
        setNameOutT(txtTitleOutFourOff,txtNameOutFourOff,G.N_nameOutFourOff,getString(R.string.out4Off));
        setNameOutT(txtTitleOutFourOn,txtNameOutFourOn,G.N_nameOutFourOn,getString(R.string.out4On));

    }

    /**
     * strName must not be null, because isEmpty is called on it directly. For example, an empty
     * G.N_nameOutOneOff hides the title and shows the out1Off resource, while "Pump" shows the
     * title and the text "Pump".
     */
    void setNameOutT(TextView txtTitle,TextView txtName , String strName , String strDef){
        if (strName.isEmpty()){
            txtTitle.setVisibility(View.GONE);
            txtName.setText(strDef);
        }else {
            txtTitle.setVisibility(View.VISIBLE);
            txtName.setText(strName);
        }
    }

    /**
     * The status dialog uses the same confirmation layout as the output dialogs; only the command
     * suffix and the subject text differ.
     */
    private void testAlertDialogStatus() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setView(R.layout.custom_dialogfor_sendsms);

        final AlertDialog dialog = builder.create();
        dialog.show();

        // The views are looked up after show() because the AlertDialog inflates its custom layout
        // only when it is first shown; before that, findViewById would return null.
        TextView textView = dialog.findViewById(R.id.titile);
        textView.setText(G.namedastga);

        Button Yes = dialog.findViewById(R.id.yesbtn);
        Yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The command is a star, the password, a star and a two-digit suffix; with
                // G.N_Pass "1234" this sends "*1234*44".
                String sms ="*"+G.N_Pass+"*44";
                sendSMS(sms);

                dialog.dismiss();
            }
        });


        // No only closes the dialog, and nothing is sent.
        Button No = dialog.findViewById(R.id.nobtn);
        No.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        TextView  textViewsms = dialog.findViewById(R.id.txtsubjectsendsms);
        textViewsms.setText(getString(R.string.Report_status));



    }

    /**
     * Rename dialog for one output button. Its heading copies txtTitle's current text, and Save
     * passes the field contents to saveOut.
     */
    private void editNameOutAlertDialog(TextView txtName , TextView txtTitle,String nameOutKey) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        //this is layout that you want to show in dialog
        builder.setView(R.layout.custom_dialog_edit_out);

        final AlertDialog dialog = builder.create();

        dialog.show();
        TextView textView = dialog.findViewById(R.id.titile);
        textView.setText(txtTitle.getText());

        Button saveBtn = dialog.findViewById(R.id.yesbtn);
        final EditText edtNameOut = dialog.findViewById(R.id.edtNameOut);
        // Focus is placed in the name field so the user can type at once; nothing here opens the
        // keyboard explicitly.
        edtNameOut.requestFocus();

        saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog's EditText is read inside saveOut before dismiss(), while the dialog
                // views still hold the typed text.
                saveOut(txtName , edtNameOut ,txtTitle,nameOutKey);
                dialog.dismiss();
            }
        });

        Button cancelBtn = dialog.findViewById(R.id.nobtn);
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Saves whatever is typed, including an empty string, and updates the visible name without
     * calling setNameOut.
     */
    void saveOut(TextView txtName , EditText edtNameOut , TextView txtTitle,String nameOutKey){
        // getActivity() is used without a null check, so this must run while the fragment is
        // attached.
        SharedPreferences pref = getActivity().getSharedPreferences("Prefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        // The key is the button prefix followed by the current model id. For example,
        // "nameOutOneOn" with model id 7 is stored as "nameOutOneOn7", so each model keeps its own
        // labels.
        editor.putString( nameOutKey + G.currentModelSelect.getId(), edtNameOut.getText().toString());
        // apply() updates the in-memory preferences at once and writes them to disk in the
        // background.
        editor.apply();
        txtName.setText(edtNameOut.getText().toString());
        // The title is made visible even when the saved text is empty, unlike setNameOutT, which
        // hides it for an empty name.
        txtTitle.setVisibility(View.VISIBLE);
    }


    /**
     * Confirmation dialog for output one's on button. G.namedastga is used as the heading, and the
     * Enable_one string is used as the subject.
     */
    private void testAlertDialogOut1On() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setView(R.layout.custom_dialogfor_sendsms);

        final AlertDialog dialog = builder.create();
        dialog.show();

        TextView textView = dialog.findViewById(R.id.titile);
        textView.setText(G.namedastga);

        Button Yes = dialog.findViewById(R.id.yesbtn);
        Yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With G.N_Pass "1234" this builds "*1234*11"; the suffix is the only part that
                // differs from the other output dialogs.
                String sms ="*"+G.N_Pass+"*11";
                sendSMS(sms);

                dialog.dismiss();
            }
        });


        Button No = dialog.findViewById(R.id.nobtn);
        No.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        TextView  textViewsms = dialog.findViewById(R.id.txtsubjectsendsms);
        textViewsms.setText(getString(R.string.Enable_one));

    }

    /**
     * Same flow as testAlertDialogOut1On, with suffix 10 and the Disable_one subject.
     */
    private void testAlertDialogOut1Off() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setView(R.layout.custom_dialogfor_sendsms);

        final AlertDialog dialog = builder.create();
        dialog.show();

        TextView textView = dialog.findViewById(R.id.titile);
        textView.setText(G.namedastga);

        Button Yes = dialog.findViewById(R.id.yesbtn);
        Yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With G.N_Pass "1234" this builds "*1234*10".
                String sms ="*"+G.N_Pass+"*10";
                sendSMS(sms);

                dialog.dismiss();
            }
        });


        Button No = dialog.findViewById(R.id.nobtn);
        No.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        TextView  textViewsms = dialog.findViewById(R.id.txtsubjectsendsms);
        textViewsms.setText(getString(R.string.Disable_one));

    }

    /**
     * Unlike the other dialogs, confirming here places a phone call to G.N_Phon instead of sending
     * a text.
     */
    private void testAlertDialogCall() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setView(R.layout.custom_dialogfor_sendsms);

        final AlertDialog dialog = builder.create();
        dialog.show();

        TextView textView = dialog.findViewById(R.id.titile);
        textView.setText(G.namedastga);

        Button Yes = dialog.findViewById(R.id.yesbtn);
        Yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // ACTION_CALL dials directly with no dialer screen in between. It needs the
                // CALL_PHONE permission: without it, the permission is asked for and no call starts.
                // An empty or malformed G.N_Phon still parses as a URI, so the problem only
                // appears once the call is attempted.
                Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"+G.N_Phon));
                if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    // The permission request is sent with request code 1; this class does not
                    // override onRequestPermissionsResult, so the call is not retried after the
                    // user grants the permission.
                    requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 1);
                } else {
                    startActivity(callIntent);
                }


                // The dialog closes whether the call started or the permission was only requested.
                dialog.dismiss();
            }
        });


        Button No = dialog.findViewById(R.id.nobtn);
        No.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        TextView  textViewsms = dialog.findViewById(R.id.txtsubjectsendsms);
        textViewsms.setText(getString(R.string.Activate_alarm));

    }

    /**
     * Same flow as testAlertDialogOut1On, with suffix 21 and the Enable_two subject.
     */
    private void testAlertDialogOut2on() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setView(R.layout.custom_dialogfor_sendsms);

        final AlertDialog dialog = builder.create();
        dialog.show();

        TextView textView = dialog.findViewById(R.id.titile);
        textView.setText(G.namedastga);

        Button Yes = dialog.findViewById(R.id.yesbtn);
        Yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String sms ="*"+G.N_Pass+"*21";
                sendSMS(sms);

                dialog.dismiss();
            }
        });


        Button No = dialog.findViewById(R.id.nobtn);
        No.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        TextView  textViewsms = dialog.findViewById(R.id.txtsubjectsendsms);
        textViewsms.setText(getString(R.string.Enable_two));

    }

    /**
     * Same flow as testAlertDialogOut1On, with suffix 20 and the Disable_two subject.
     */
    private void testAlertDialogOut2off() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setView(R.layout.custom_dialogfor_sendsms);

        final AlertDialog dialog = builder.create();
        dialog.show();

        TextView textView = dialog.findViewById(R.id.titile);
        textView.setText(G.namedastga);

        Button Yes = dialog.findViewById(R.id.yesbtn);
        Yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String sms ="*"+G.N_Pass+"*20";
                sendSMS(sms);

                dialog.dismiss();
            }
        });


        Button No = dialog.findViewById(R.id.nobtn);
        No.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        TextView  textViewsms = dialog.findViewById(R.id.txtsubjectsendsms);
        textViewsms.setText(getString(R.string.Disable_two));

    }

    /**
     * Same flow as testAlertDialogOut1On, with suffix 31 and the Enable_tree subject.
     */
    private void testAlertDialogOut3on() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setView(R.layout.custom_dialogfor_sendsms);

        final AlertDialog dialog = builder.create();
        dialog.show();

        TextView textView = dialog.findViewById(R.id.titile);
        textView.setText(G.namedastga);

        Button Yes = dialog.findViewById(R.id.yesbtn);
        Yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String sms ="*"+G.N_Pass+"*31";
                sendSMS(sms);

                dialog.dismiss();
            }
        });


        Button No = dialog.findViewById(R.id.nobtn);
        No.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        TextView  textViewsms = dialog.findViewById(R.id.txtsubjectsendsms);
        textViewsms.setText(getString(R.string.Enable_tree));

    }

    /**
     * Same flow as testAlertDialogOut1On, with suffix 30 and the Disable_tree subject.
     */
    private void testAlertDialogOut3off() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setView(R.layout.custom_dialogfor_sendsms);

        final AlertDialog dialog = builder.create();
        dialog.show();

        TextView textView = dialog.findViewById(R.id.titile);
        textView.setText(G.namedastga);

        Button Yes = dialog.findViewById(R.id.yesbtn);
        Yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String sms ="*"+G.N_Pass+"*30";
                sendSMS(sms);

                dialog.dismiss();
            }
        });


        Button No = dialog.findViewById(R.id.nobtn);
        No.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        TextView  textViewsms = dialog.findViewById(R.id.txtsubjectsendsms);
        textViewsms.setText(getString(R.string.Disable_tree));

    }

    /**
     * Same flow as testAlertDialogOut1On, with suffix 41 and the Enable_four subject.
     */
    private void testAlertDialogOut4on() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setView(R.layout.custom_dialogfor_sendsms);

        final AlertDialog dialog = builder.create();
        dialog.show();

        TextView textView = dialog.findViewById(R.id.titile);
        textView.setText(G.namedastga);

        Button Yes = dialog.findViewById(R.id.yesbtn);
        Yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String sms ="*"+G.N_Pass+"*41";
                sendSMS(sms);

                dialog.dismiss();
            }
        });


        Button No = dialog.findViewById(R.id.nobtn);
        No.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        TextView  textViewsms = dialog.findViewById(R.id.txtsubjectsendsms);
        textViewsms.setText(getString(R.string.Enable_four));

    }

    /**
     * Same flow as testAlertDialogOut1On, with suffix 40 and the Disable_four subject.
     */
    private void testAlertDialogOut4off() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setView(R.layout.custom_dialogfor_sendsms);

        final AlertDialog dialog = builder.create();
        dialog.show();

        TextView textView = dialog.findViewById(R.id.titile);
        textView.setText(G.namedastga);

        Button Yes = dialog.findViewById(R.id.yesbtn);
        Yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String sms ="*"+G.N_Pass+"*40";
                sendSMS(sms);

                dialog.dismiss();
            }
        });


        Button No = dialog.findViewById(R.id.nobtn);
        No.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        TextView  textViewsms = dialog.findViewById(R.id.txtsubjectsendsms);
        textViewsms.setText(getString(R.string.Disable_four));

    }



    /**
     * Sends one text to G.N_Phon through a chosen SIM subscription. If no subscription id is
     * stored yet, it resolves and caches one first, then opens SendSmsDialogActivity.
     */
    private void sendSMS(String sms) {
        // The literal string "null" is treated like a missing id, as is an empty string, so a
        // stored string form of null still triggers the lookup.
        if (G.N_SubSimId==null || G.N_SubSimId.equals("null") || G.N_SubSimId.equals("")){
            // Without READ_PHONE_STATE the method returns quietly; no message is sent, no toast is
            // shown and no permission is requested.
            if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            // The list of active subscriptions can be null or empty when no SIM is usable, so both
            // cases are checked below before index 0 is read.
            List<SubscriptionInfo> subscriptionInfoList = SubscriptionManager.from(getContext()).getActiveSubscriptionInfoList();

            // the list may be null when no SIM is active
            if (subscriptionInfoList == null) {
                Toast.makeText(getContext(), "NO SIM", Toast.LENGTH_SHORT).show();
                return;
            }

            // Logs each subscription's display name and nothing else; the choice below does not
            // depend on this loop.
            for (int index = 0; index < subscriptionInfoList.size(); index++) {
                Log.d("ddddd", "Mobile_number " + subscriptionInfoList.get(index).getDisplayName());
            }


            // An empty list is handled the same way as a null one: a "NO SIM" toast, and nothing
            // is sent.
            if (subscriptionInfoList.size() == 0) {
                Toast.makeText(getContext(), "NO SIM", Toast.LENGTH_SHORT).show();
                return;

            }
            // The first active subscription is chosen and its id is cached as a string. For
            // example, id 2 becomes "2", so later calls skip the lookup until G.N_SubSimId is
            // cleared.
            G.N_SubSimId = subscriptionInfoList.get(0).getSubscriptionId()+"";

        }


        // The cached id must be a decimal integer string, because Integer.parseInt throws
        // NumberFormatException on anything else.
        SmsManager smsManager = SmsManager.getSmsManagerForSubscriptionId(Integer.parseInt(  G.N_SubSimId));
        // The sent and delivered PendingIntents come from static fields of SendSmsDialogActivity
        // and are passed as they are to the platform.
        smsManager.sendTextMessage( G.N_Phon, null, sms, SendSmsDialogActivity.sentPI, SendSmsDialogActivity.deliveredPI);

        // The status activity is started after the message has been handed to SmsManager, and it
        // is started only on the paths that actually sent.
        startActivity(new Intent(getActivity(), SendSmsDialogActivity.class));

    }


}
