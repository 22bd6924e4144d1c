/*
 * Confirms and carries out the removal of one of ten stored device slots, chosen by the numeric
 * string extra "valu". A yes tap blanks that slot's phone, password, name, theme and model fields
 * on G and writes the blank values to the "Prefs" preferences file. It then calls CreatDeviceList
 * for the slot's entry in G.modelDeviceList, raises G.flagtrash and G.flagedit, and finishes with
 * result code 101. A no tap just closes the screen.
 */
package ir.selvolor.smartUser;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import ir.selvolor.smartUser.model.modelDevice;

public class RemoveDvice_Activity extends Activity {

    /**
     * Shows the confirmation text; it is set once in onCreate from G.deviceremovename.
     */
    TextView textView;
    /**
     * bno closes without changes; byes performs the removal for the slot given by the "valu"
     * extra.
     */
    Button bno, byes;

    /**
     * Wraps the base context with ViewPump so views inflated by this activity pass through its
     * inflation interceptors; it must happen here, before any layout is inflated.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Overwrites all six fields of the modelDevice at position count in the shared
     * G.modelDeviceList, but only when Pass is non-empty; an empty Pass leaves the entry as it
     * was. count must be a valid index, or get throws IndexOutOfBoundsException, and a null Pass
     * throws NullPointerException at equals.
     */
    public void CreatDeviceList(String Pass,
                                int count,
                                String id,
                                String modelName,
                                String name,
                                String number,
                                String themeNum) {
        if (!Pass.equals("")) {
            // The setters act on the object held in the list, so no write-back into the list is
            // needed.
            modelDevice modeldv = G.modelDeviceList.get(count);

            modeldv.setPassword(Pass);
            modeldv.setId(id);
            modeldv.setModelName(modelName);
            modeldv.setName(name);
            modeldv.setNumber(number);
            modeldv.setThemeNum(themeNum);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.removedevice_activity);
        // A missing or non-numeric "valu" extra makes parseInt throw, so the screen fails to open;
        // a number outside 1 to 10 opens it but leaves the yes button with no branch to run.
        int value = Integer.parseInt(getIntent().getStringExtra("valu"));
        textView = findViewById(R.id.txtnameremovedevice);
        // Builds the prompt as the device string, two spaces, the device name from G, a space,
        // then the delete string.
        textView.setText(getString(R.string.device) + "  " + G.deviceremovename + " " + getString(R.string.delete));
        bno = findViewById(R.id.no);
        byes = findViewById(R.id.yes);
        // Finishing without setResult leaves the result at the default RESULT_CANCELED, so the
        // caller can tell a cancel apart from the 101 of a removal.
        bno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        byes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Each slot k uses the phone field N(3k-2), the password N(3k-1), the name N(3k)
                // and the theme and model fields Nk. For k = 1 that is N1_Phon, N2_Pass, N3_Name,
                // N1_Them and N1_Model, and the preference keys follow the same numbers.
                if (value == 1) {
                    G.N3_Name = "";
                    G.N1_Phon = "";
                    G.N2_Pass = "";
                    G.N1_Them = "";
                    G.N1_Model = "";
                    // The blanks are written under the same keys the slot's values are stored
                    // under, so the slot stays empty when the prefs are read back.
                    SharedPreferences.Editor myEditor = getSharedPreferences("Prefs", MODE_PRIVATE).edit();
                    myEditor.putString("PhonNamber1", G.N1_Phon);
                    myEditor.putString("Password2", G.N2_Pass);
                    myEditor.putString("Name3", G.N3_Name);
                    myEditor.putString("Model1", G.N1_Model);
                    myEditor.putString("Them1", G.N1_Them);
                    Toast.makeText(RemoveDvice_Activity.this, getString(R.string.delete_device) + " " + G.deviceremovename + " " + getString(R.string.done_successfully), Toast.LENGTH_LONG).show();
                    // apply updates the in-memory preferences at once and writes to disk in the
                    // background, so the finish below does not wait on storage.
                    myEditor.apply();
                    // The list index is always the slot number minus one, and the id is the slot
                    // number as a string, here 0 and "1".
                    CreatDeviceList(G.N2_Pass, 0, "1", G.N1_Model, G.N3_Name, G.N1_Phon, G.N1_Them);
                    // These static flags outlive this activity, so they can be read after it has
                    // finished.
                    G.flagtrash = true;
                    G.flagedit = true;
                    // Result code 101 is set before finish so it reaches the caller's
                    // onActivityResult as the sign that a slot was removed.
                    setResult(101);
                    finish();

                } else if (value == 2) {
                    G.N6_Name = "";
                    G.N4_Phon = "";
                    G.N5_Pass = "";
                    G.N2_Them = "";
                    G.N2_Model = "";
                    SharedPreferences.Editor myEditor = getSharedPreferences("Prefs", MODE_PRIVATE).edit();
                    myEditor.putString("PhonNamber4", G.N4_Phon);
                    myEditor.putString("Password5", G.N5_Pass);
                    myEditor.putString("Name6", G.N6_Name);
                    myEditor.putString("Model2", G.N2_Model);
                    myEditor.putString("Them2", G.N2_Them);
                    Toast.makeText(RemoveDvice_Activity.this, getString(R.string.delete_device) + " " + G.deviceremovename + " " + getString(R.string.done_successfully), Toast.LENGTH_LONG).show();
                    myEditor.apply();
                    CreatDeviceList(G.N5_Pass, 1, "2", G.N2_Model, G.N6_Name, G.N4_Phon, G.N2_Them);
                    G.flagtrash = true;
                    G.flagedit = true;
                    setResult(101);
                    finish();

                } else if (value == 3) {

                    G.N9_Name = "";
                    G.N7_Phon = "";
                    G.N8_Pass = "";
                    G.N3_Them = "";
                    G.N3_Model = "";
                    // The Toast call sits between the preference writes, but nothing is stored
                    // until apply runs, so the order does not change what is saved.
                    SharedPreferences.Editor myEditor = getSharedPreferences("Prefs", MODE_PRIVATE).edit();
                    myEditor.putString("PhonNamber7", G.N7_Phon);
                    myEditor.putString("Password8", G.N8_Pass);
                    myEditor.putString("Name9", G.N9_Name);
                    Toast.makeText(RemoveDvice_Activity.this, getString(R.string.delete_device) + " " + G.deviceremovename + " " + getString(R.string.done_successfully), Toast.LENGTH_LONG).show();
                    myEditor.putString("Model3", G.N3_Model);
                    myEditor.putString("Them3", G.N3_Them);
                    myEditor.apply();
                    CreatDeviceList(G.N8_Pass, 2, "3", G.N3_Model, G.N9_Name, G.N7_Phon, G.N3_Them);
                    G.flagtrash = true;
                    G.flagedit = true;
                    setResult(101);
                    finish();


                } else if (value == 4) {

                    G.N12_Name = "";
                    G.N10_Phon = "";
                    G.N11_Pass = "";
                    G.N4_Them = "";
                    G.N4_Model = "";
                    SharedPreferences.Editor myEditor = getSharedPreferences("Prefs", MODE_PRIVATE).edit();
                    myEditor.putString("PhonNamber10", G.N10_Phon);
                    myEditor.putString("Password11", G.N11_Pass);
                    myEditor.putString("Name12", G.N12_Name);
                    myEditor.putString("Model4", G.N4_Model);
                    myEditor.putString("Them4", G.N4_Them);
                    Toast.makeText(RemoveDvice_Activity.this, getString(R.string.delete_device) + " " + G.deviceremovename + " " + getString(R.string.done_successfully), Toast.LENGTH_LONG).show();
                    myEditor.apply();
                    CreatDeviceList(G.N11_Pass, 3, "4", G.N4_Model, G.N12_Name, G.N10_Phon, G.N4_Them);
                    G.flagtrash = true;
                    G.flagedit = true;
                    setResult(101);
                    finish();


                } else if (value == 5) {
                    G.N15_Name = "";
                    G.N13_Phon = "";
                    G.N14_Pass = "";
                    G.N5_Them = "";
                    G.N5_Model = "";
                    SharedPreferences.Editor myEditor = getSharedPreferences("Prefs", MODE_PRIVATE).edit();
                    myEditor.putString("PhonNamber13", G.N15_Name);
                    myEditor.putString("Password14", G.N13_Phon);
                    myEditor.putString("Name15", G.N14_Pass);
                    Toast.makeText(RemoveDvice_Activity.this, getString(R.string.delete_device) + " " + G.deviceremovename + " " + getString(R.string.done_successfully), Toast.LENGTH_LONG).show();
                    myEditor.putString("Model5", G.N5_Model);
                    myEditor.putString("Them5", G.N5_Them);
                    myEditor.apply();
                    CreatDeviceList(G.N14_Pass, 4, "5", G.N5_Model, G.N15_Name, G.N13_Phon, G.N5_Them);
                    G.flagtrash = true;
                    G.flagedit = true;
                    setResult(101);
                    finish();


                } else if (value == 6) {

                    G.N18_Name = "";
                    G.N16_Phon = "";
                    G.N17_Pass = "";
                    G.N6_Them = "";
                    G.N6_Model = "";
                    SharedPreferences.Editor myEditor = getSharedPreferences("Prefs", MODE_PRIVATE).edit();
                    myEditor.putString("PhonNamber16", G.N16_Phon);
                    myEditor.putString("Password17", G.N17_Pass);
                    myEditor.putString("Name18", G.N18_Name);
                    myEditor.putString("Model6", G.N6_Model);
                    myEditor.putString("Them6", G.N6_Them);
                    myEditor.apply();
                    CreatDeviceList(G.N17_Pass, 5, "6", G.N6_Model, G.N18_Name, G.N16_Phon, G.N6_Them);
                    Toast.makeText(RemoveDvice_Activity.this, getString(R.string.delete_device) + " " + G.deviceremovename + " " + getString(R.string.done_successfully), Toast.LENGTH_LONG).show();
                    G.flagtrash = true;
                    G.flagedit = true;
                    setResult(101);
                    finish();


                } else if (value == 7) {
                    G.N21_Name = "";
                    G.N19_Phon = "";
                    G.N20_Pass = "";
                    G.N7_Them = "";
                    G.N7_Model = "";
                    SharedPreferences.Editor myEditor = getSharedPreferences("Prefs", MODE_PRIVATE).edit();
                    myEditor.putString("PhonNamber19", G.N19_Phon);
                    myEditor.putString("Password20", G.N20_Pass);
                    myEditor.putString("Name21", G.N21_Name);
                    myEditor.putString("Model7", G.N7_Model);
                    myEditor.putString("Them7", G.N7_Them);
                    Toast.makeText(RemoveDvice_Activity.this, getString(R.string.delete_device) + " " + G.deviceremovename + " " + getString(R.string.done_successfully), Toast.LENGTH_LONG).show();
                    myEditor.apply();
                    CreatDeviceList(G.N20_Pass, 6, "7", G.N7_Model, G.N21_Name, G.N19_Phon, G.N7_Them);
                    G.flagtrash = true;
                    G.flagedit = true;
                    setResult(101);
                    finish();


                } else if (value == 8) {

                    G.N24_Name = "";
                    G.N22_Phon = "";
                    G.N23_Pass = "";
                    G.N8_Them = "";
                    G.N8_Model = "";
                    SharedPreferences.Editor myEditor = getSharedPreferences("Prefs", MODE_PRIVATE).edit();
                    myEditor.putString("PhonNamber22", G.N22_Phon);
                    myEditor.putString("Password23", G.N23_Pass);
                    myEditor.putString("Name24", G.N24_Name);
                    myEditor.putString("Model8", G.N8_Model);
                    myEditor.putString("Them8", G.N8_Them);
                    Toast.makeText(RemoveDvice_Activity.this, getString(R.string.delete_device) + " " + G.deviceremovename + " " + getString(R.string.done_successfully), Toast.LENGTH_LONG).show();
                    myEditor.apply();
                    CreatDeviceList(G.N23_Pass, 7, "8", G.N8_Model, G.N24_Name, G.N22_Phon, G.N8_Them);
                    G.flagtrash = true;
                    G.flagedit = true;
                    setResult(101);
                    finish();

                } else if (value == 9) {

                    G.N27_Name = "";
                    G.N25_Phon = "";
                    G.N26_Pass = "";
                    G.N9_Them = "";
                    G.N9_Model = "";
                    SharedPreferences.Editor myEditor = getSharedPreferences("Prefs", MODE_PRIVATE).edit();
                    myEditor.putString("PhonNamber25", G.N25_Phon);
                    myEditor.putString("Password26", G.N26_Pass);
                    myEditor.putString("Name27", G.N27_Name);
                    myEditor.putString("Model9", G.N9_Model);
                    myEditor.putString("Them9", G.N9_Them);
                    Toast.makeText(RemoveDvice_Activity.this, getString(R.string.delete_device) + " " + G.deviceremovename + " " + getString(R.string.done_successfully), Toast.LENGTH_LONG).show();
                    myEditor.apply();
                    CreatDeviceList(G.N26_Pass, 8, "9", G.N9_Model, G.N27_Name, G.N25_Phon, G.N9_Them);
                    G.flagtrash = true;
                    G.flagedit = true;
                    setResult(101);
                    finish();

                } else if (value == 10) {

                    G.N30_Name = "";
                    G.N28_Phon = "";
                    G.N29_Pass = "";
                    G.N10_Them = "";
                    G.N10_Model = "";
                    SharedPreferences.Editor myEditor = getSharedPreferences("Prefs", MODE_PRIVATE).edit();
                    myEditor.putString("PhonNamber28", G.N28_Phon);
                    myEditor.putString("Password29", G.N29_Pass);
                    myEditor.putString("Name30", G.N30_Name);
                    myEditor.putString("Model10", G.N10_Model);
                    myEditor.putString("Them10", G.N10_Them);
                    Toast.makeText(RemoveDvice_Activity.this, getString(R.string.delete_device) + " " + G.deviceremovename + " " + getString(R.string.done_successfully), Toast.LENGTH_LONG).show();
                    myEditor.apply();
                    CreatDeviceList(G.N29_Pass, 9, "10", G.N10_Model, G.N30_Name, G.N28_Phon, G.N10_Them);
                    G.flagtrash = true;
                    G.flagedit = true;
                    setResult(101);
                    finish();

                }
            }
        });
    }
}
