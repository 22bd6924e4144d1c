/*
 * Reads and writes string values in one private SharedPreferences file chosen at construction:
 * "UserAndPass" by default, otherwise "chat_g" when gc is "g" and "chat_c" for any other gc.
 * Writes use apply, so they reach memory at once and disk later.
 */
package ir.selvolor.smartUser;

import android.content.Context;
import android.content.SharedPreferences;

public class SheritPrefrens {
    SharedPreferences prefs;
    SharedPreferences.Editor prefsEdit;
    Context context;

    public SheritPrefrens(Context context) {
        this.context = context;
        prefs = context.getSharedPreferences("UserAndPass", Context.MODE_PRIVATE);
        prefsEdit = context.getSharedPreferences("UserAndPass", Context.MODE_PRIVATE).edit();
    }


    public SheritPrefrens(Context context, String gc) {
        this.context = context;
        // A null gc throws NullPointerException here.
        if (gc.equals("g")) {
            prefs = context.getSharedPreferences("chat_g", Context.MODE_PRIVATE);
            prefsEdit = context.getSharedPreferences("chat_g", Context.MODE_PRIVATE).edit();
        } else {
            prefs = context.getSharedPreferences("chat_c", Context.MODE_PRIVATE);
            prefsEdit = context.getSharedPreferences("chat_c", Context.MODE_PRIVATE).edit();
        }
    }

    public String getValu(String key) {
        // Missing keys read as "0", which can't be told apart from a stored "0".
        return prefs.getString(key, "0");
    }

    public void saveData(String values, String key) {
        prefsEdit.putString(key, values);
        prefsEdit.apply();
    }

    public void clear() {
        prefsEdit.clear().apply();
    }
}
