/*
 * Joins the parts of an incoming SMS into one body and compares the sender with each of the ten
 * stored device phone numbers held on G. For every number that is set and matches, it starts
 * SmsActivity in a new task, passing the message text and the paired device name. The checks are
 * independent ifs, so a sender that matches several stored numbers opens one screen per match.
 */
package ir.selvolor.smartUser;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsMessage;

public class SMSReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // The broadcast carries the message as the "pdus" extra, an array of raw PDUs; a long SMS
        // arrives split across several of them.
        Bundle bundle = intent.getExtras();
        Object[] pdus = (Object[]) bundle.get("pdus");
        SmsMessage sms = SmsMessage.createFromPdu((byte[]) pdus[0]);
        String sendsms = sms.getMessageBody();
        // The loop starts at 1 because the first PDU was already parsed above; the parts are
        // appended in array order.
        for (int i = 1; i < pdus.length; i++) {
            sendsms += SmsMessage.createFromPdu((byte[]) pdus[i]).getMessageBody();
        }
        // The sender is read from the first PDU only and is used for all ten checks.
        String sender = sms.getOriginatingAddress();
        // An empty stored number is skipped; otherwise its first character is dropped before the
        // contains test. For example, a stored "0555" becomes "555", which matches a sender
        // "+1555".
        if (!(G.N1_Phon.equals("")) && sender.contains(G.N1_Phon.substring(1))) {
            Intent sendint = new Intent(G.context, SmsActivity.class);
            // NEW_TASK is needed because the activity is started from an application context
            // rather than from an activity.
            sendint.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            sendint.putExtra("sms", sendsms);
            // Each phone field N(3k-2)_Phon is paired with the name field N(3k)_Name, here N1 with
            // N3.
            sendint.putExtra("namedevice", G.N3_Name);
            G.context.startActivity(sendint);
        }

        // Same check for the second slot, with phone N4 and name N6; the remaining blocks continue
        // in steps of three up to N28 and N30.
        if (!(G.N4_Phon.equals("")) && sender.contains(G.N4_Phon.substring(1))) {
            Intent sendint = new Intent(G.context, SmsActivity.class);
            sendint.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            sendint.putExtra("sms", sendsms);
            sendint.putExtra("namedevice", G.N6_Name);
            G.context.startActivity(sendint);
        }
        if (!(G.N7_Phon.equals("")) && sender.contains(G.N7_Phon.substring(1))) {
            Intent sendint = new Intent(G.context, SmsActivity.class);
            sendint.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            sendint.putExtra("sms", sendsms);
            sendint.putExtra("namedevice", G.N9_Name);
            G.context.startActivity(sendint);
        }
        if (!(G.N10_Phon.equals("")) && sender.contains(G.N10_Phon.substring(1))) {
            Intent sendint = new Intent(G.context, SmsActivity.class);
            sendint.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            sendint.putExtra("sms", sendsms);
            sendint.putExtra("namedevice", G.N12_Name);
            G.context.startActivity(sendint);
        }
        if (!(G.N13_Phon.equals("")) && sender.contains(G.N13_Phon.substring(1))) {
            Intent sendint = new Intent(G.context, SmsActivity.class);
            sendint.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            sendint.putExtra("sms", sendsms);
            sendint.putExtra("namedevice", G.N15_Name);
            G.context.startActivity(sendint);
        }
        if (!(G.N16_Phon.equals("")) && sender.contains(G.N16_Phon.substring(1))) {
            Intent sendint = new Intent(G.context, SmsActivity.class);
            sendint.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            sendint.putExtra("sms", sendsms);
            sendint.putExtra("namedevice", G.N18_Name);
            G.context.startActivity(sendint);
        }
        if (!(G.N19_Phon.equals("")) && sender.contains(G.N19_Phon.substring(1))) {
            Intent sendint = new Intent(G.context, SmsActivity.class);
            sendint.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            sendint.putExtra("sms", sendsms);
            sendint.putExtra("namedevice", G.N21_Name);
            G.context.startActivity(sendint);
        }
        if (!(G.N22_Phon.equals("")) && sender.contains(G.N22_Phon.substring(1))) {
            Intent sendint = new Intent(G.context, SmsActivity.class);
            sendint.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            sendint.putExtra("sms", sendsms);
            sendint.putExtra("namedevice", G.N24_Name);
            G.context.startActivity(sendint);
        }
        if (!(G.N25_Phon.equals("")) && sender.contains(G.N25_Phon.substring(1))) {
            Intent sendint = new Intent(G.context, SmsActivity.class);
            sendint.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            sendint.putExtra("sms", sendsms);
            sendint.putExtra("namedevice", G.N27_Name);
            G.context.startActivity(sendint);
        }
        // The last slot pairs N28_Phon with N30_Name; it is reached even when an earlier check has
        // already started an activity.
        if (!(G.N28_Phon.equals("")) && sender.contains(G.N28_Phon.substring(1))) {
            Intent sendint = new Intent(G.context, SmsActivity.class);
            sendint.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            sendint.putExtra("sms", sendsms);
            sendint.putExtra("namedevice", G.N30_Name);
            G.context.startActivity(sendint);
        }
    }
}
