package ir.selvolor.smartUser;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

/**
 * Saves a device's name, phone number and password into slot k: G's N(3k)_Name, N(3k-1)_Pass and
 * N(3k-2)_Phon fields and the "Prefs" keys Name(3k), Password(3k-1) and PhonNamber(3k-2), as
 * RemoveDvice_Activity clears them. With the extra "valu" (EditDevice_Activity) the slot's device
 * is shown and saved back.
 */
public class Add_Device_Activity extends Activity {
    EditText makannewnum, phonnewnum, ramznewnum;
    /**
     * Slot number 1 to 10; slot k owns field and key numbers 3k, 3k-1 and 3k-2, so slot 4 uses 12,
     * 11 and 10.
     */
    int slot;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String valu = getIntent().getStringExtra("valu");
        // Both layouts must carry makannewnum, phonnewnum and ramznewnum; only the save button's
        // id differs.
        setContentView(valu == null ? R.layout.adddevice_activity : R.layout.editdevice_activty);
        makannewnum = findViewById(R.id.makannewnum);
        phonnewnum = findViewById(R.id.phonnewnum);
        ramznewnum = findViewById(R.id.ramznewnum);

        SharedPreferences prefs = getSharedPreferences("Prefs", MODE_PRIVATE);
        if (valu == null) {
            // MainActivity's add tile sends a String id: the device goes into the first empty slot
            // of 1-10, and with all ten full nothing is saved. SelectDevice_Activity sends the slot
            // as an int, and none when every slot is empty.
            if (getIntent().getStringExtra("id") != null) {
                slot = 1;
                // A slot counts as empty when its Name(3k) key is missing or empty; slot 2, for
                // example, looks at "Name6".
                while (slot <= 10 && !prefs.getString("Name" + 3 * slot, "").equals("")) {
                    slot++;
                }
                if (slot > 10) {
                    finish();
                    return;
                }
            } else {
                slot = getIntent().getIntExtra("id", 1);
            }
        } else {
            // "valu" must be a decimal slot number; anything else throws NumberFormatException
            // here.
            slot = Integer.parseInt(valu);
            makannewnum.setText(prefs.getString("Name" + 3 * slot, ""));
            phonnewnum.setText(prefs.getString("PhonNamber" + (3 * slot - 2), ""));
            ramznewnum.setText(prefs.getString("Password" + (3 * slot - 1), ""));
        }

        findViewById(valu == null ? R.id.btnadddevice : R.id.btnaddedit).setOnClickListener(view -> {
            String name = makannewnum.getText().toString();
            String phone = phonnewnum.getText().toString();
            String pass = ramznewnum.getText().toString();
            // A blank field saves nothing and keeps the screen open.
            if (name.equals("") || phone.equals("") || pass.equals("")) {
                Toast.makeText(this, getString(R.string.all_fields), Toast.LENGTH_LONG).show();
                return;
            }
            try {
                // A missing field throws before Prefs is touched, so Prefs stays as it was.
                G.class.getField("N" + 3 * slot + "_Name").set(null, name);
                G.class.getField("N" + (3 * slot - 1) + "_Pass").set(null, pass);
                G.class.getField("N" + (3 * slot - 2) + "_Phon").set(null, phone);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            prefs.edit()
                    .putString("Name" + 3 * slot, name)
                    .putString("Password" + (3 * slot - 1), pass)
                    .putString("PhonNamber" + (3 * slot - 2), phone)
                    .apply();
            // 101 marks a finished save; leaving with back returns RESULT_CANCELED instead.
            setResult(101);
            finish();
        });
    }
}
