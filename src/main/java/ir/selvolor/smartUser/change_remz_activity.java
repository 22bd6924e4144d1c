/*
 * Lets the user replace a stored password: a button press checks the old entry against
 * G.ramzdastga, then checks that the new and repeated entries are non-empty, at least four
 * characters and equal. Only after all checks pass does it store the new value in G.ramzdastga and
 * in the private "Prefs" preferences, then close the screen. Each failed check shows a toast and
 * leaves the screen open.
 */
package ir.selvolor.smartUser;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class change_remz_activity extends Activity {

    EditText oldPasswordField;
    EditText newPasswordField;
    EditText repeatPasswordField;
    Button button;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Routes view inflation for this activity through ViewPump by wrapping the base context
        // before the activity uses it.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.change_ramz_activity);

        oldPasswordField = findViewById(R.id.oldramz);
        newPasswordField = findViewById(R.id.newtworamz);
        repeatPasswordField = findViewById(R.id.repeatnewtworamz);
        button = findViewById(R.id.btnOok);

        // Focusing the old-password field and asking for a visible soft keyboard lets typing start
        // at once.
        oldPasswordField.requestFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        button.setOnClickListener(view -> {


            // The first failing check wins: with a correct old password and a new entry of "abc",
            // the chain stops at the length check and shows Password_least.
            if (oldPasswordField.getText().toString().equals("")) {
                Toast.makeText(change_remz_activity.this, getString(R.string.password_old), Toast.LENGTH_LONG).show();
            } else if(oldPasswordField.getText().toString().equals(G.ramzdastga)){
                if(newPasswordField.getText().toString().equals("")){
                    Toast.makeText(change_remz_activity.this, getString(R.string.Password_least), Toast.LENGTH_LONG).show();
            }else if(newPasswordField.getText().toString().length() < 4){
                Toast.makeText(change_remz_activity.this, getString(R.string.Password_least), Toast.LENGTH_LONG).show();
            } else if (repeatPasswordField.getText().toString().equals("")) {
                Toast.makeText(change_remz_activity.this, getString(R.string.Repeat_incorrect), Toast.LENGTH_LONG).show();
            } else if( !(repeatPasswordField.getText().toString().equals(newPasswordField.getText().toString()))) {
                Toast.makeText(change_remz_activity.this, getString(R.string.Repeat_incorrect), Toast.LENGTH_LONG).show();
            } else if ((repeatPasswordField.getText().toString().length()) < 4) {
                Toast.makeText(change_remz_activity.this, getString(R.string.Repeat_incorrect), Toast.LENGTH_LONG).show();
            } else {
                    // The in-memory value is updated first and then persisted; apply() queues the
                    // write without blocking the click handler.
                    G.ramzdastga= newPasswordField.getText().toString();
                    SharedPreferences pref = getSharedPreferences("Prefs", MODE_PRIVATE);
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putString("RamzeDastga", G.ramzdastga);
                    editor.apply();
                    Toast.makeText(change_remz_activity.this, getString(R.string.password_successfully), Toast.LENGTH_LONG).show();
                    finish();
            }
        }
            else {
                // Reached when the old entry is non-empty but differs from G.ramzdastga, so none
                // of the new-password checks run.
                Toast.makeText(change_remz_activity.this, getString(R.string.old_password_incorrect), Toast.LENGTH_LONG).show();
            }
        }
        );

    }
}
