/*
 * Checks the typed password against G.ramzdastga and, on a match, rebuilds the shared device list
 * from "Prefs" before handing over to MainActivity. The click handler is the only way forward. A
 * mismatch shows a toast and leaves the screen as it is. A match clears and refills
 * G.modelDeviceList, starts MainActivity and finishes this screen.
 */
package ir.selvolor.smartUser;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import ir.selvolor.smartUser.model.modelDevice;

/**
 * Asks for the app password saved by NewLogin. The right one loads the saved devices into
 * G.modelDeviceList and opens MainActivity.
 */
public class Login extends Activity {
    EditText loginramz;
    Button button;
    /**
     * Static, so code outside this class can reach the screen; it holds the most recently created
     * Login and is not cleared here when the screen finishes.
     */
    public static Login login;

    /**
     * Wrapping the base context with ViewPump lets its installed interceptors change views while
     * the layout inflates.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login);
        login = this;

        loginramz = findViewById(R.id.loginramz);
        button = findViewById(R.id.btnOk);
        button.setOnClickListener(view -> {
            // String.equals is exact and case-sensitive: with "1234" saved, typing "4321" only
            // shows the toast and starts nothing.
            if (!loginramz.getText().toString().equals(G.ramzdastga)) {
                Toast.makeText(Login.this, getString(R.string.enter_password), Toast.LENGTH_LONG).show();
                return;
            }
            // The same list MainActivity.onActivityResult(110) builds: slot k (1 to 10) reads
            // Name(3k), Password(3k-1), PhonNamber(3k-2) and the nameOut...k keys, a slot with no
            // name is skipped, and the add tile with id "0" comes last.
            SharedPreferences prefs = getSharedPreferences("Prefs", MODE_PRIVATE);
            // G.modelDeviceList is static, so it is cleared first; without this, logging in again
            // in the same process would add every device a second time.
            G.modelDeviceList.clear();
            for (int k = 1; k <= 10; k++) {
                if (prefs.getString("Name" + 3 * k, "").equals("")) continue;
                modelDevice modelDevice = new modelDevice();
                modelDevice.setName(prefs.getString("Name" + 3 * k, ""));
                modelDevice.setPassword(prefs.getString("Password" + (3 * k - 1), ""));
                modelDevice.setNumber(prefs.getString("PhonNamber" + (3 * k - 2), ""));
                modelDevice.setNameOutOneOn(prefs.getString("nameOutOneOn" + k, ""));
                modelDevice.setNameOutOneOff(prefs.getString("nameOutOneOff" + k, ""));
                modelDevice.setNameOutTwoOn(prefs.getString("nameOutTwoOn" + k, ""));
                modelDevice.setNameOutTwoOff(prefs.getString("nameOutTwoOff" + k, ""));
                modelDevice.setNameOutTreeOn(prefs.getString("nameOutTreeOn" + k, ""));
                modelDevice.setNameOutTreeOff(prefs.getString("nameOutTreeOff" + k, ""));
                modelDevice.setNameOutFourOn(prefs.getString("nameOutFourOn" + k, ""));
                modelDevice.setNameOutFourOff(prefs.getString("nameOutFourOff" + k, ""));
                // The id is the slot number, not the list position: with devices in slots 1, 2 and
                // 10 the ids are "1", "2" and "10", as the login test expects.
                modelDevice.setId("" + k);
                G.modelDeviceList.add(modelDevice);
            }
            modelDevice addTile = new modelDevice();
            addTile.setName("");
            addTile.setId("0");
            G.modelDeviceList.add(addTile);

            startActivity(new Intent(Login.this, MainActivity.class));
            // Finishing right after startActivity takes Login off the back stack, so Back from
            // MainActivity does not return to the password screen.
            finish();
        });
    }
}
