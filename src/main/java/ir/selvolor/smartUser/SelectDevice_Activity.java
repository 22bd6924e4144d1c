/*
 * Lists up to eight saved devices as buttons and routes each tap to adding, editing, removing or
 * opening a device. Slot data is read from G fields numbered in groups of three, so slot k uses
 * N(3k-2)_Phon, N(3k-1)_Pass and N(3k)_Name along with Nk_Them and Nk_Model; slot 2, for example,
 * uses N4_Phon, N5_Pass, N6_Name, N2_Them and N2_Model. The flags G.flagedit and G.flagtrash are
 * set by the options popup and by Back, and showLedit and showLdelet read them to hide or show the
 * edit and trash rows. The add, edit and remove screens are all started with request code 101, and
 * onActivityResult refreshes the names and rows when one of them answers with result code 101.
 * Tapping a slot that has a password copies that slot into the N_ fields, starts MainActivity and
 * closes this screen.
 */
package ir.selvolor.smartUser;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

/**
 * Holds no slot data of its own: names, phones, passwords and both visibility flags are read from
 * and written to fields on G, so they outlive any single instance of this screen.
 */
public class SelectDevice_Activity extends Activity {

    FloatingActionButton button;
    // Last created instance of this screen
    public static Activity fa=null;
    public SelectDevice_Activity(){}

    /**
     * Views for the eight slots; the digit in each field name is the slot number and matches the
     * edit1..edit8, trash1..trash8, linet, lint, linier and btnselectdevice ids looked up in
     * onCreate.
     */
    ImageView editIcon1,editIcon2,editIcon3,editIcon4,editIcon5,editIcon6,editIcon7,editIcon8;
    ImageView trashIcon1,trashIcon2,trashIcon3,trashIcon4,trashIcon5,trashIcon6,trashIcon7,trashIcon8;
    /**
     * editRow and trashRow are the containers whose visibility showLedit and showLdelet switch, so
     * the controls are shown or hidden as whole rows rather than icon by icon.
     */
    LinearLayout editRow1,editRow2,editRow3,editRow4,editRow5,editRow6,editRow7,editRow8;
    LinearLayout trashRow1,trashRow2,trashRow3,trashRow4,trashRow5,trashRow6,trashRow7,trashRow8;
    LinearLayout deviceRow1,deviceRow2,deviceRow3,deviceRow4,deviceRow5,deviceRow6,deviceRow7,deviceRow8;
    /**
     * Each button's label comes from setName, and a click either opens the add screen for an empty
     * slot or selects that slot.
     */
    Button deviceButton1,deviceButton2,deviceButton3,deviceButton4,deviceButton5,deviceButton6,deviceButton7,deviceButton8;
    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context with ViewPump lets ViewPump intercept view inflation for this
        // screen, which must happen before the layout is inflated in onCreate.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before any findViewById below, otherwise every lookup returns
        // null and the first setVisibility call in showLdelet throws.
        setContentView(R.layout.selectdevice_activity);
        fa = this;

        editIcon1 = findViewById(R.id.edit1);
        editIcon2 = findViewById(R.id.edit2);
        editIcon3 = findViewById(R.id.edit3);
        editIcon4 = findViewById(R.id.edit4);
        editIcon5 = findViewById(R.id.edit5);
        editIcon6 = findViewById(R.id.edit6);
        editIcon7 = findViewById(R.id.edit7);
        editIcon8 = findViewById(R.id.edit8);

        trashIcon1 = findViewById(R.id.trash1);
        trashIcon2 = findViewById(R.id.trash2);
        trashIcon3 = findViewById(R.id.trash3);
        trashIcon4 = findViewById(R.id.trash4);
        trashIcon5 = findViewById(R.id.trash5);
        trashIcon6 = findViewById(R.id.trash6);
        trashIcon7 = findViewById(R.id.trash7);
        trashIcon8 = findViewById(R.id.trash8);

        editRow1 = findViewById(R.id.linet1);
        editRow2 = findViewById(R.id.linet2);
        editRow3 = findViewById(R.id.linet3);
        editRow4 = findViewById(R.id.linet4);
        editRow5 = findViewById(R.id.linet5);
        editRow6 = findViewById(R.id.linet6);
        editRow7 = findViewById(R.id.linet7);
        editRow8 = findViewById(R.id.linet8);

        trashRow1 = findViewById(R.id.lint1);
        trashRow2 = findViewById(R.id.lint2);
        trashRow3 = findViewById(R.id.lint3);
        trashRow4 = findViewById(R.id.lint4);
        trashRow5 = findViewById(R.id.lint5);
        trashRow6 = findViewById(R.id.lint6);
        trashRow7 = findViewById(R.id.lint7);
        trashRow8 = findViewById(R.id.lint8);

        deviceRow1 = findViewById(R.id.linier1);
        deviceRow2 = findViewById(R.id.linier2);
        deviceRow3 = findViewById(R.id.linier3);
        deviceRow4 = findViewById(R.id.linier4);
        deviceRow5 = findViewById(R.id.linier5);
        deviceRow6 = findViewById(R.id.linier6);
        deviceRow7 = findViewById(R.id.linier7);
        deviceRow8 = findViewById(R.id.linier8);

        deviceButton1 = findViewById(R.id.btnselectdevice1);
        deviceButton2 = findViewById(R.id.btnselectdevice2);
        deviceButton3 = findViewById(R.id.btnselectdevice3);
        deviceButton4 = findViewById(R.id.btnselectdevice4);
        deviceButton5 = findViewById(R.id.btnselectdevice5);
        deviceButton6 = findViewById(R.id.btnselectdevice6);
        deviceButton7 = findViewById(R.id.btnselectdevice7);
        deviceButton8 = findViewById(R.id.btnselectdevice8);

        // These calls run only after every row and button field has been assigned, because they
        // dereference those fields. They apply the current G flags, so the rows appear as the last
        // menu choice or Back left them.
        showLdelet();
        showLedit();
        setName();




        // A new popup is built and inflated on each click of the option icon, so no menu state
        // carries over between openings.
        final ImageView imageView=findViewById(R.id.option);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupMenu popupMenu=new PopupMenu(SelectDevice_Activity.this,imageView);
                popupMenu.getMenuInflater().inflate(R.menu.menuselectdevice,popupMenu.getMenu());
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener()
                {
                    @Override
                    public boolean onMenuItemClick(MenuItem item)
                    {
                        int id = item.getItemId();

                        if (id == android.R.id.home) {
                            finish();
                        }
                        // Edit mode: flagtrash set to true hides every trash row, and flagedit set
                        // to false shows the edit rows of named slots. Both methods are called so
                        // the two row kinds switch together.
                        if(id==R.id.edite)
                        {
                            G.flagtrash = true;
                            G.flagedit = false;
                            showLdelet();
                            showLedit();
                        }
                        // Delete mode mirrors edit mode: every edit row is hidden, and trash rows
                        // are shown for slots that have a name.
                        if(id==R.id.delet)
                        {
                            G.flagedit = true;
                            G.flagtrash = false;
                            showLdelet();
                            showLedit();
                        }
                        // Hides both row kinds before opening change_remz_activity, so the list is
                        // back in its plain state when the user returns.
                        if(id==R.id.ramz)
                        {

                            G.flagedit = true;
                            G.flagtrash = true;
                            showLedit();
                            showLdelet();
                            Intent intent1 = new Intent(SelectDevice_Activity.this, change_remz_activity.class);
                            startActivity(intent1);
                        }
                        if(id==R.id.about)
                        {
                            Intent intent1 = new Intent(SelectDevice_Activity.this, about_Activity.class);
                            startActivity(intent1);
                        }

                        // Every item is reported as handled, including ids that none of the checks
                        // above match.
                        return true;
                    }
                });
                popupMenu.show();
            }
        });
        // The list counts as empty only when all eight phone fields (N1, N4, N7 and so on up to
        // N22) are empty strings. In that case a long toast is shown, Add_Device_Activity is
        // started without a request code and this screen finishes, so onActivityResult never runs
        // for this path. onCreate still goes on to wire the listeners below on the finishing
        // instance.
        if(G.N1_Phon.equals("") && G.N4_Phon.equals("") && G.N7_Phon.equals("") && G.N10_Phon.equals("")&& G.N13_Phon.equals("")&& G.N16_Phon.equals("")&& G.N19_Phon.equals("")&& G.N22_Phon.equals(""))
        {
            Toast.makeText(this, "لطفا یک دستگاه اضافه کنید", Toast.LENGTH_LONG).show();
            Intent intent1 = new Intent(this, Add_Device_Activity.class);
            startActivity(intent1);
            finish();
        }

        deviceButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // An empty N2_Pass marks slot 1 as not yet set up: goAdddevice opens the add
                // screen for slot 1 and the click ends here.
                if (goAdddevice(1,G.N2_Pass))
                    return;
                else
                {
                    // Copies slot 1 into the N_ fields: password from N2, phone from N1, name from
                    // N3, theme and model from index 1. It then starts MainActivity and finishes
                    // this screen, so Back from MainActivity does not return here.
                    G.N_Pass = G.N2_Pass;
                    G.N_Phon = G.N1_Phon;
                    G.namedastga = G.N3_Name;
                    G.N_Them = G.N1_Them;
                    G.N_Model = G.N1_Model;
                    Intent intent1 = new Intent(SelectDevice_Activity.this, MainActivity.class);
                    startActivity(intent1);
                    SelectDevice_Activity.this.finish();
                }
            }
        });
        // Slot 2 follows the same pattern with the numbered indices shifted by three: password N5,
        // phone N4 and name N6, while theme and model use index 2.
        deviceButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (goAdddevice(2,G.N5_Pass))
                    return;
                else
                {
                    G.N_Them = G.N2_Them;
                    G.N_Model = G.N2_Model;
                    G.N_Pass = G.N5_Pass;
                    G.N_Phon = G.N4_Phon;
                    G.namedastga = G.N6_Name;
                    Intent intent1 = new Intent(SelectDevice_Activity.this, MainActivity.class);
                    startActivity(intent1);
                    SelectDevice_Activity.this.finish();


                }
            }
        });
        // Slot 3 reads password N8, phone N7, name N9, and theme and model from index 3.
        deviceButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (goAdddevice(3,G.N8_Pass))
                    return;
                else
                {
                    G.N_Them = G.N3_Them;
                    G.N_Model = G.N3_Model;
                    G.N_Pass = G.N8_Pass;
                    G.N_Phon = G.N7_Phon;
                    G.namedastga = G.N9_Name;
                    Intent intent1 = new Intent(SelectDevice_Activity.this, MainActivity.class);
                    startActivity(intent1);
                    SelectDevice_Activity.this.finish();
                }
            }
        });
        // Slot 4 reads password N11, phone N10, name N12, and theme and model from index 4.
        deviceButton4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (goAdddevice(4,G.N11_Pass))
                    return;
                else
                {
                    G.N_Them = G.N4_Them;
                    G.N_Model = G.N4_Model;
                    G.N_Pass = G.N11_Pass;
                    G.N_Phon = G.N10_Phon;
                    G.namedastga = G.N12_Name;
                    Intent intent1 = new Intent(SelectDevice_Activity.this, MainActivity.class);
                    startActivity(intent1);
                    SelectDevice_Activity.this.finish();
                }
            }
        });
        // Slot 5 reads password N14, phone N13, name N15, and theme and model from index 5.
        deviceButton5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (goAdddevice(5,G.N14_Pass))
                    return;
                else
                {
                    G.N_Them = G.N5_Them;
                    G.N_Model = G.N5_Model;
                    G.N_Pass = G.N14_Pass;
                    G.N_Phon = G.N13_Phon;
                    G.namedastga = G.N15_Name;
                    Intent intent1 = new Intent(SelectDevice_Activity.this, MainActivity.class);
                    startActivity(intent1);
                    SelectDevice_Activity.this.finish();
                }
            }
        });
        // Slot 6 reads password N17, phone N16, name N18, and theme and model from index 6.
        deviceButton6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (goAdddevice(6,G.N17_Pass))
                    return;
                else
                {
                    G.N_Them = G.N6_Them;
                    G.N_Model = G.N6_Model;
                    G.N_Pass = G.N17_Pass;
                    G.N_Phon = G.N16_Phon;
                    G.namedastga = G.N18_Name;
                    Intent intent1 = new Intent(SelectDevice_Activity.this, MainActivity.class);
                    startActivity(intent1);
                    SelectDevice_Activity.this.finish();
                }
            }
        });
        // Slot 7 reads password N20, phone N19, name N21, and theme and model from index 7.
        deviceButton7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (goAdddevice(7,G.N20_Pass))
                    return;
                else
                {
                    G.N_Them = G.N7_Them;
                    G.N_Model = G.N7_Model;
                    G.N_Pass = G.N20_Pass;
                    G.N_Phon = G.N19_Phon;
                    G.namedastga = G.N21_Name;
                    Intent intent1 = new Intent(SelectDevice_Activity.this, MainActivity.class);
                    startActivity(intent1);
                    SelectDevice_Activity.this.finish();
                }
            }
        });
        // Slot 8 reads password N23, phone N22 and name N24, the last fields of each group of
        // three, plus theme and model from index 8.
        deviceButton8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (goAdddevice(8,G.N23_Pass))
                    return;
                else
                {
                    G.N_Them = G.N8_Them;
                    G.N_Model = G.N8_Model;
                    G.N_Pass = G.N23_Pass;
                    G.N_Phon = G.N22_Phon;
                    G.namedastga = G.N24_Name;
                    Intent intent1 = new Intent(SelectDevice_Activity.this, MainActivity.class);
                    startActivity(intent1);
                    SelectDevice_Activity.this.finish();
                }
            }
        });



        // Each edit icon passes its slot number as the string extra "valu" (here "1") and uses
        // request code 101, the only request code onActivityResult refreshes on.
        editIcon1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent(SelectDevice_Activity.this, EditDevice_Activity.class);
                intent1.putExtra("valu", "1");
                startActivityForResult(intent1, 101);
            }
        });

        editIcon2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent(SelectDevice_Activity.this, EditDevice_Activity.class);
                intent1.putExtra("valu", "2");
                startActivityForResult(intent1, 101);
            }
        });

        editIcon3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent(SelectDevice_Activity.this, EditDevice_Activity.class);
                intent1.putExtra("valu", "3");
                startActivityForResult(intent1, 101);
            }
        });


        editIcon4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent(SelectDevice_Activity.this, EditDevice_Activity.class);
                intent1.putExtra("valu", "4");
                startActivityForResult(intent1, 101);
            }
        });

        editIcon5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent(SelectDevice_Activity.this, EditDevice_Activity.class);
                intent1.putExtra("valu", "5");
                startActivityForResult(intent1, 101);
            }
        });

        editIcon6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent(SelectDevice_Activity.this, EditDevice_Activity.class);
                intent1.putExtra("valu", "6");
                startActivityForResult(intent1, 101);
            }
        });

        editIcon7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent(SelectDevice_Activity.this, EditDevice_Activity.class);
                intent1.putExtra("valu", "7");
                startActivityForResult(intent1, 101);
            }
        });

        // The last edit icon passes "8"; the slot numbers sent as "valu" run from "1" to "8" in
        // the same order as the button slots.
        editIcon8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent(SelectDevice_Activity.this, EditDevice_Activity.class);
                intent1.putExtra("valu", "8");
                startActivityForResult(intent1, 101);
            }
        });

        // The slot's name is stored in G.deviceremovename before RemoveDvice_Activity is started,
        // so it is already set when that screen opens. The slot number also goes in "valu", as
        // with the edit icons.
        trashIcon1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                G.deviceremovename = G.N3_Name;
                Intent intent1 = new Intent(SelectDevice_Activity.this, RemoveDvice_Activity.class);
                intent1.putExtra("valu", "1");
                startActivityForResult(intent1, 101);
            }
        });

        trashIcon2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                G.deviceremovename = G.N6_Name;
                Intent intent1 = new Intent(SelectDevice_Activity.this, RemoveDvice_Activity.class);
                intent1.putExtra("valu", "2");
                startActivityForResult(intent1, 101);
            }
        });

        trashIcon3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                G.deviceremovename = G.N9_Name;
                Intent intent1 = new Intent(SelectDevice_Activity.this, RemoveDvice_Activity.class);
                intent1.putExtra("valu", "3");
                startActivityForResult(intent1, 101);
            }
        });

        trashIcon4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                G.deviceremovename = G.N12_Name;
                Intent intent1 = new Intent(SelectDevice_Activity.this, RemoveDvice_Activity.class);
                intent1.putExtra("valu", "4");
                startActivityForResult(intent1, 101);
            }
        });

        trashIcon5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                G.deviceremovename = G.N15_Name;
                Intent intent1 = new Intent(SelectDevice_Activity.this, RemoveDvice_Activity.class);
                intent1.putExtra("valu", "5");
                startActivityForResult(intent1, 101);
            }
        });

        trashIcon6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                G.deviceremovename = G.N18_Name;
                Intent intent1 = new Intent(SelectDevice_Activity.this, RemoveDvice_Activity.class);
                intent1.putExtra("valu", "6");
                startActivityForResult(intent1, 101);
            }
        });

        trashIcon7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                G.deviceremovename = G.N21_Name;
                Intent intent1 = new Intent(SelectDevice_Activity.this, RemoveDvice_Activity.class);
                intent1.putExtra("valu", "7");
                startActivityForResult(intent1, 101);
            }
        });

        // Slot 8's name is taken from N24_Name, the same field setName puts on deviceButton8.
        trashIcon8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                G.deviceremovename = G.N24_Name;
                Intent intent1 = new Intent(SelectDevice_Activity.this, RemoveDvice_Activity.class);
                intent1.putExtra("valu", "8");
                startActivityForResult(intent1, 101);
            }
        });

    }

    /**
     * Copies the eight name fields into the button labels. An empty name gives a blank button that
     * still responds to clicks, and a click on it goes to the add screen when its password field
     * is also empty.
     */
    public void setName()
    {

        deviceButton8.setText(G.N24_Name);
        deviceButton7.setText(G.N21_Name);
        deviceButton6.setText(G.N18_Name);
        deviceButton5.setText(G.N15_Name);
        deviceButton4.setText(G.N12_Name);
        deviceButton3.setText(G.N9_Name);
        deviceButton2.setText(G.N6_Name);
        deviceButton1.setText(G.N3_Name);


    }
    /**
     * A true flagtrash hides every trash row, whatever the slot names are.
     */
    public void showLdelet()
        {

            if(G.flagtrash)
            {
                trashRow1.setVisibility(View.GONE);
                trashRow2.setVisibility(View.GONE);
                trashRow3.setVisibility(View.GONE);
                trashRow4.setVisibility(View.GONE);
                trashRow5.setVisibility(View.GONE);
                trashRow6.setVisibility(View.GONE);
                trashRow7.setVisibility(View.GONE);
                trashRow8.setVisibility(View.GONE);
            }
            // The two checks cannot both pass, since nothing between them changes the flag. This
            // branch only ever sets VISIBLE, so a row whose name is empty keeps the visibility it
            // already had; for example, trashRow3 stays hidden after a prior hide while N9_Name is
            // empty.
            if(!G.flagtrash)
            {
                if(!G.N3_Name.equals(""))
                    trashRow1.setVisibility(View.VISIBLE);
                if(!G.N6_Name.equals(""))
                    trashRow2.setVisibility(View.VISIBLE);
                if(!G.N9_Name.equals(""))
                    trashRow3.setVisibility(View.VISIBLE);
                if(!G.N12_Name.equals(""))
                    trashRow4.setVisibility(View.VISIBLE);
                if(!G.N15_Name.equals(""))
                    trashRow5.setVisibility(View.VISIBLE);
                if(!G.N18_Name.equals(""))
                    trashRow6.setVisibility(View.VISIBLE);
                if(!G.N21_Name.equals(""))
                    trashRow7.setVisibility(View.VISIBLE);
                if(!G.N24_Name.equals(""))
                    trashRow8.setVisibility(View.VISIBLE);
            }

        }
       /**
        * Same rule as showLdelet, but driven by flagedit for the edit rows: true hides all eight,
        * and false shows only the rows whose slot name is non-empty, leaving the others unchanged.
        */
       public void showLedit()
       {
           if(G.flagedit)
           {
               editRow1.setVisibility(View.GONE);
               editRow2.setVisibility(View.GONE);
               editRow3.setVisibility(View.GONE);
               editRow4.setVisibility(View.GONE);
               editRow5.setVisibility(View.GONE);
               editRow6.setVisibility(View.GONE);
               editRow7.setVisibility(View.GONE);
               editRow8.setVisibility(View.GONE);


           }
           if(!G.flagedit)
           {
               if(!G.N3_Name.equals(""))
                   editRow1.setVisibility(View.VISIBLE);
               if(!G.N6_Name.equals(""))
                   editRow2.setVisibility(View.VISIBLE);
               if(!G.N9_Name.equals(""))
                   editRow3.setVisibility(View.VISIBLE);
               if(!G.N12_Name.equals(""))
                   editRow4.setVisibility(View.VISIBLE);
               if(!G.N15_Name.equals(""))
                   editRow5.setVisibility(View.VISIBLE);
               if(!G.N18_Name.equals(""))
                   editRow6.setVisibility(View.VISIBLE);
               if(!G.N21_Name.equals(""))
                   editRow7.setVisibility(View.VISIBLE);
               if(!G.N24_Name.equals(""))
                   editRow8.setVisibility(View.VISIBLE);

           }

       }
    /**
     * The password decides whether a slot is empty. An empty pass starts Add_Device_Activity with
     * the slot number as the int extra "id" (unlike the string "valu" used for edit and remove)
     * under request code 101, then returns true so the calling click handler stops. A non-empty
     * pass returns false with no side effects, and a null pass would throw a NullPointerException
     * at the equals call.
     */
    public boolean goAdddevice(int i,String pass)
    {
        if (pass.equals(""))
        {

            Intent intent1 = new Intent(this, Add_Device_Activity.class);
            intent1.putExtra("id",i);
            startActivityForResult(intent1,101);
            return true;
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // A refresh happens only for request code 101 together with result code 101. Any other
        // result, including a cancelled return, leaves the labels and rows as they were. On a
        // match, the names are reloaded from G and both row kinds are recomputed from the flags as
        // they now stand.
        super.onActivityResult(requestCode, resultCode, data);

        //cheeck result request code
        //cheeck result code
        if (requestCode == 101 && resultCode == 101 )
        {
            setName();
            showLedit();
            showLdelet();
        }
    }

    @Override
    public void onBackPressed() {

        // Setting both flags to true makes showLedit and showLdelet hide every edit and trash row
        // the next time they run, so the list reopens without edit or delete controls even if a
        // mode was active when Back was pressed.
        G.flagtrash = true;
        G.flagedit = true;
        finish();
    }
}
