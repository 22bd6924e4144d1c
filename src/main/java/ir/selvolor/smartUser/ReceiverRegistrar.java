/*
 * Registers a broadcast receiver on a SendSmsDialogActivity with caller-supplied flags and returns
 * what registerReceiver returns: a matching sticky intent, or null.
 */
package ir.selvolor.smartUser;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;

public final class ReceiverRegistrar {

    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    public static Intent register(SendSmsDialogActivity context , BroadcastReceiver receiver, IntentFilter filter, int flags) {
        return context.registerReceiver(receiver, filter, flags);
    }
}
