/*
 * Applies the saved UI language, then sends the user straight to Login if a device password
 * already exists, or otherwise shows a form for choosing one. A valid entry is stored both in
 * G.ramzdastga and under "RamzeDastga" in the private "Prefs" preferences, after which Login
 * starts and this screen finishes. The static newLogin field points at the most recently created
 * instance.
 */
package ir.selvolor.smartUser;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.Locale;

public class NewLogin extends Activity {
    EditText newPasswordField, repeatPasswordField;
    Button button;
    public static NewLogin newLogin;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump intercept view inflation for every view this
        // activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // "us" and "fa" select their matching locale. Any other value, including an unset one, is
        // first saved as "fa" and then Farsi is applied, so later launches take the "fa" branch.
        // This runs before setContentView so the layout inflates with the localized resources.
        if (G.sheritPrefrens.getValu("lan").equals("us")){
            Resources res = getResources();
            Configuration conf = res.getConfiguration();
            DisplayMetrics dm = res.getDisplayMetrics();
            conf.setLocale(new Locale("us"));
            res.updateConfiguration(conf, dm);
        }else if (G.sheritPrefrens.getValu("lan").equals("fa")) {
            Resources res = getResources();

            Configuration conf = res.getConfiguration();
            DisplayMetrics dm = res.getDisplayMetrics();
            conf.setLocale(new Locale("fa"));
            res.updateConfiguration(conf, dm);
        }else {   G.sheritPrefrens.saveData   ("fa", "lan");
            Resources res = getResources();

            Configuration conf = res.getConfiguration();
            DisplayMetrics dm = res.getDisplayMetrics();
            conf.setLocale(new Locale("fa"));
            res.updateConfiguration(conf, dm);
        }
        setContentView(R.layout.newlogin);
        newLogin = this;

        newPasswordField = findViewById(R.id.newramz);
        repeatPasswordField = findViewById(R.id.repeatnewramz);
        button = findViewById(R.id.btnOk);
        // A non-empty stored password means setup is already done, so this screen forwards to
        // Login and finishes, which keeps it off the back stack.
        if (!G.ramzdastga.equals("")) {
            Intent intent = new Intent(this,Login.class);
            startActivity(intent);
            finish();
        } else {

            newPasswordField.requestFocus();
            newPasswordField.setFocusableInTouchMode(true);
            newPasswordField.requestFocus();
            // Focus goes to the first field and the soft keyboard opens at once.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Checks run in order and stop at the first failure. An empty field or one
                    // under 4 characters (for example "123") shows Password_least, and so does an
                    // empty repeat field. Unequal entries show Repeat_incorrect.
                    if (newPasswordField.getText().toString().equals(""))
                        Toast.makeText(NewLogin.this,getString(R.string.Password_least), Toast.LENGTH_LONG).show();
                    else if (newPasswordField.getText().toString().length() < 4)
                        Toast.makeText(NewLogin.this,getString(R.string.Password_least), Toast.LENGTH_LONG).show();
                    else if (repeatPasswordField.getText().toString().equals(""))
                        Toast.makeText(NewLogin.this,getString(R.string.Password_least), Toast.LENGTH_LONG).show();
                    else if (!newPasswordField.getText().toString().equals(repeatPasswordField.getText().toString()))
                        Toast.makeText(NewLogin.this,getString(R.string.Repeat_incorrect), Toast.LENGTH_LONG).show();
                    else {
                        // The in-memory value is updated along with the stored one. apply() writes
                        // the preference asynchronously, without blocking the click handler.
                        G.ramzdastga = newPasswordField.getText().toString();
                        SharedPreferences.Editor ed = getSharedPreferences("Prefs",MODE_PRIVATE).edit();
                        ed.putString("RamzeDastga",G.ramzdastga);
                        ed.apply();
                        Toast.makeText(NewLogin.this, getString(R.string.password_successfully), Toast.LENGTH_LONG).show();
                        Intent intent = new Intent(NewLogin.this,Login.class);
                        startActivity(intent);
                        finish();
                    }
                }
            });
        }
    }
}
