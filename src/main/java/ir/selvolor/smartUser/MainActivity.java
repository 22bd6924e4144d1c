/*
 * Hosts the device screen: a side drawer listing saved devices above a ViewPager of pages.
 * onCreate applies the saved "lan" locale, picks a current device and copies its fields into the
 * N_ fields on G. Tapping a row in the drawer copies another device the same way. The add, edit
 * and remove screens all start with request code 110, and onActivityResult rebuilds
 * G.modelDeviceList from ten numbered slots plus a trailing placeholder whose id is "0". On API 23
 * and up the pager gets its adapter only once the phone and SMS permissions are granted. Touch
 * dispatch and the back button keep the drawer open while no device is selected.
 */
package ir.selvolor.smartUser;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import ir.selvolor.smartUser.model.modelDevice;

import java.util.Locale;

/**
 * Extends FragmentActivity rather than AppCompatActivity, so there is no action bar; the title row
 * is the txtName view in the layout, and getSupportFragmentManager() serves both the pager adapter
 * and the bottom sheet.
 */
public class MainActivity extends FragmentActivity {

    /**
     * Set true by dispatchTouchEvent when a finger lifts while the drawer is open and the lift
     * lands outside both the navigation panel and the title text. It stays true until the next
     * ACTION_DOWN clears it.
     */
    private boolean isOutSideClicked = false;
    DrawerLayout drawer_layout;
    ImageView btnMenuLeft;
    public static String Comaand;
    TextView txtName, txtVersion;
    ConstraintLayout btn_menu_more, topView;
    ImageView btn_edit;
    RecyclerView recycleView;
    ViewPager pager;
    /**
     * The field has the same name as its type. In expressions such as
     * adapterDevice.notifyDataSetChanged() the name means this field, while new adapterDevice(...)
     * names the class. It is null until late in onCreate, which is fine because the listeners that
     * use it only run after onCreate returns.
     */
    adapterDevice adapterDevice;
    /**
     * Matched in onRequestPermissionsResult, so that callbacks from other permission requests are
     * ignored.
     */
    public final int MY_REQUEST_CODE = 1;
    /**
     * Kept so a second back press can cancel the toast shown by the first. It is always created
     * before cancel() can run: timePressBack starts at 0, so the first press always takes the
     * toast branch.
     */
    Toast backToast;
    /**
     * Time in milliseconds of the last back press that showed a toast. A press within 2000 ms of
     * it leaves the activity.
     */
    long timePressBack;

    /**
     * Wraps the base context with ViewPump, so views inflated by this activity pass through
     * ViewPump's inflation interceptors.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Builds the whole screen in a fixed order: locale first, then the layout, view lookups, the
     * initial device choice, the listeners and the adapters. The locale must come before
     * setContentView, or the first inflation would use the old resources.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature must run before setContentView. Called afterwards, Android throws
        // an AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Picks the locale from the saved "lan" value. "us" and "fa" are applied as given. Any
        // other value, including an empty one, is replaced by "fa", which is saved so the next
        // start takes the "fa" branch directly.
        if (G.sheritPrefrens.getValu("lan").equals("us")) {
            Resources res = getResources();
            Configuration config = res.getConfiguration();
            DisplayMetrics dm = res.getDisplayMetrics();
            config.setLocale(new Locale("us"));
            // updateConfiguration changes the Resources object shared by this activity, so the
            // layout inflated just below already resolves its strings for the chosen locale.
            res.updateConfiguration(config, dm);
        } else if (G.sheritPrefrens.getValu("lan").equals("fa")) {
            Resources res = getResources();
            Configuration config = res.getConfiguration();
            DisplayMetrics dm = res.getDisplayMetrics();
            config.setLocale(new Locale("fa"));
            res.updateConfiguration(config, dm);
        } else {
            G.sheritPrefrens.saveData("fa", "lan");
            Resources res = getResources();
            Configuration config = res.getConfiguration();
            DisplayMetrics dm = res.getDisplayMetrics();
            config.setLocale(new Locale("fa"));
            res.updateConfiguration(config, dm);
        }

        setContentView(R.layout.drawer_layout);

        Log.e("hihi", G.modelDeviceList.size() + "  size");

        txtName = findViewById(R.id.txtName);

        // Publishes this instance through G.mainActivity before any listener exists, so code
        // reached from those listeners can already read it.
        G.mainActivity = this;


        topView = findViewById(R.id.topView);
        pager = findViewById(R.id.myViewPager);
        recycleView = findViewById(R.id.recycleView);
        btn_edit = findViewById(R.id.btn_edit);
        btn_menu_more = findViewById(R.id.btn_menu_more);
        drawer_layout = findViewById(R.id.drawer_layout);
        G.drawerLayout = drawer_layout;
        // Built in every case but attached only in the pre-M branch below. On newer devices
        // chackMyPermistion builds a separate adapter with the same arguments.
        MyPagerAdapter myPagerAdapter = new MyPagerAdapter(G.N_Them, getSupportFragmentManager());

        Log.e("user", "" + G.modelDeviceList.size());

        // When the list comes from onActivityResult it ends with a placeholder whose id is "0", so
        // a size of 2 means one real device plus that placeholder. The loop takes the first entry
        // whose id is not "0". Example: [id "1", id "0"] selects id "1". If every entry has id
        // "0", the first element stays selected.
        if (G.modelDeviceList.size() <= 2) {

            modelDevice modelDevice = G.modelDeviceList.get(0);
            for (modelDevice modelDevice1 : G.modelDeviceList) {
                if (!modelDevice1.getId().equals("0")) {
                    modelDevice = modelDevice1;
                    break;
                }
            }

            // Copies every field of the chosen device into the matching N_ field, as clickItem
            // does further down. A new device field has to be copied in both places.
            G.currentModelSelect = modelDevice;
            modelDevice.setSeleceted(true);
            G.namedastga = modelDevice.getName();

            G.N_Phon = modelDevice.getNumber();
            G.N_Pass = modelDevice.getPassword();
            G.N_SubSimId = modelDevice.getSubSimId();
            G.N_nameOutOneOn = modelDevice.getNameOutOneOn();
            G.N_nameOutOneOff = modelDevice.getNameOutOneOff();
            G.N_nameOutTwoOn = modelDevice.getNameOutTwoOn();
            G.N_nameOutTwoOff = modelDevice.getNameOutTwoOff();
            G.N_nameOutTreeOn = modelDevice.getNameOutTreeOn();
            G.N_nameOutTreeOff = modelDevice.getNameOutTreeOff();
            G.N_nameOutFourOn = modelDevice.getNameOutFourOn();
            G.N_nameOutFourOff = modelDevice.getNameOutFourOff();
            txtName.setText(G.namedastga);


            // A device has just been chosen, so the overlay that asks the user to pick one is
            // hidden. onActivityResult shows it again when a slot comes back empty.
            topView.setVisibility(View.GONE);

        } else {

            // With more than two entries the user must choose a device first. LOCKED_OPEN stops
            // the drawer from being swiped shut, but closeDrawer calls, as in clickItem, still
            // close it.
            drawer_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_OPEN);
            drawer_layout.openDrawer(Gravity.START);

        }


        btnMenuLeft = findViewById(R.id.btnMenuLeft);
        btnMenuLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawer_layout.openDrawer(Gravity.START);
            }
        });

        // Flips G.isEditDevice and redraws every row, so each press switches the list into or out
        // of edit mode. Closing the drawer and returning with code 110 also reset the flag to
        // false.
        btn_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (G.isEditDevice) {
                    G.isEditDevice = false;
                } else {
                    G.isEditDevice = true;
                }
                adapterDevice.notifyDataSetChanged();
            }
        });

        txtVersion = findViewById(R.id.txtVersion);
        PackageInfo pInfo;
        // On NameNotFoundException the stack trace is only printed, and txtVersion keeps whatever
        // text the layout gave it.
        try {
            pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            String version = pInfo.versionName;
            txtVersion.setText("V " + version);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // In the single-device branch this repeats the earlier setText. In the locked-drawer
        // branch it shows whatever namedastga already held before this activity started.
        txtName.setText(G.namedastga);

        G.flagedit = true;
        G.flagtrash = true;

        // From API 23 (M) on, the phone and SMS permissions are granted at runtime, so the pager
        // is filled only once they are held. Older versions grant them at install, and the adapter
        // is attached at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            chackMyPermistion();
        } else {
            pager.setAdapter(myPagerAdapter);
        }

        btn_menu_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new bottom sheet is shown on every press with an empty tag, so nothing looks
                // up or reuses an earlier instance.
                bottom_sheet_dialog bottom_sheet_dialog = new bottom_sheet_dialog();
                bottom_sheet_dialog.show(getSupportFragmentManager(), "");
            }
        });

        // Overrides the adapter's callbacks in place. Every screen started from here uses request
        // code 110, so returning from any of them runs the full list rebuild in onActivityResult.
        adapterDevice = new adapterDevice(getApplicationContext(), G.modelDeviceList) {
            @Override
            public void click(String id) {
                // The id travels as a String extra named "id", built by string concatenation, so
                // "" + id turns a null id into the text "null".
                Intent intent = new Intent(getApplicationContext(), Add_Device_Activity.class);
                intent.putExtra("id", "" + id);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivityForResult(intent, 110);
            }

            @Override
            public void clickItem(modelDevice modelSelect) {
                // Clears the selected flag on every device before marking the chosen one, so
                // afterwards exactly one device in the list is selected. That flag is what
                // dispatchTouchEvent and onBackPressed check before letting the drawer close.
                Log.e("rmmAdapter", "" + modelSelect.getId());


                for (modelDevice modelDevice : G.modelDeviceList) {
                    modelDevice.setSeleceted(false);
                    topView.setVisibility(View.GONE);
                }

                G.currentModelSelect = modelSelect;
                modelSelect.setSeleceted(true);
                G.namedastga = modelSelect.getName();
                G.N_Phon = modelSelect.getNumber();
                G.N_Pass = modelSelect.getPassword();
                G.N_SubSimId = modelSelect.getSubSimId();
                G.N_nameOutOneOn = modelSelect.getNameOutOneOn();
                G.N_nameOutOneOff = modelSelect.getNameOutOneOff();
                G.N_nameOutTwoOn = modelSelect.getNameOutTwoOn();
                G.N_nameOutTwoOff = modelSelect.getNameOutTwoOff();
                G.N_nameOutTreeOn = modelSelect.getNameOutTreeOn();
                G.N_nameOutTreeOff = modelSelect.getNameOutTreeOff();
                G.N_nameOutFourOn = modelSelect.getNameOutFourOn();
                G.N_nameOutFourOff = modelSelect.getNameOutFourOff();
                // Runs only after all N_ fields hold the new device's values. Moved above the
                // copies, it would run while they still hold the previous device's values. It also
                // assumes G.skinTwoFragTwo was set before the first tap.
                G.skinTwoFragTwo.setNameOut();
                txtName.setText(G.namedastga);
                topView.setVisibility(View.GONE);
                // Closes the drawer even when onCreate locked it open, because the lock only
                // blocks gestures.
                drawer_layout.closeDrawer(Gravity.START);

            }

            @Override
            public void clickEdit(modelDevice modelDevice) {

                // The edit screen receives the device id as a String extra named "valu".
                Intent intent = new Intent(MainActivity.this, EditDevice_Activity.class);
                intent.putExtra("valu", "" + modelDevice.getId());
                startActivityForResult(intent, 110);

            }

            @Override
            public void clickDelete(modelDevice modelDevice) {

                // The device name goes into G.deviceremovename before the removal screen starts,
                // so it is already there when that screen begins. The id is passed separately as
                // the "valu" extra.
                G.deviceremovename = modelDevice.getName();

                Intent intent = new Intent(MainActivity.this, RemoveDvice_Activity.class);
                intent.putExtra("valu", "" + modelDevice.getId());
                startActivityForResult(intent, 110);
            }
        };

        // Rows are laid out top to bottom in list order, so the placeholder with id "0", appended
        // last by onActivityResult, always appears at the bottom.
        recycleView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        recycleView.setAdapter(adapterDevice);

        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {


            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Leaving the drawer by any route also leaves edit mode: the flag is reset and the rows
        // are redrawn. This matches the reset done in onActivityResult.
        final ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(MainActivity.this, drawer_layout, null, R.drawable.add, R.drawable.add) {
            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                G.isEditDevice = false;
                adapterDevice.notifyDataSetChanged();
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
            }
        };
        // The toggle is only registered as a drawer listener. It is never attached to an action
        // bar, so just its open and close callbacks take part here.
        drawer_layout.addDrawerListener(actionBarDrawerToggle);


    }

    /**
     * Any return with request code 110 rebuilds the device list, whatever the resultCode. The list
     * is cleared and then refilled from ten numbered slots. Slot k reads its name, password and
     * phone from N(3k)_Name, N(3k-1)_Pass and N(3k-2)_Phon, and its SIM id and output names from
     * the Nk_ fields. For example, slot 4 uses N12_Name, N11_Pass, N10_Phon and N4_SubSimId.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Log.e("hihi", resultCode + "  resultCode");
        Log.e("hihi", requestCode + "  requestCode");

        if (requestCode == 110) {

            G.isEditDevice = false;
            Log.e("hihi", G.modelDeviceList.size() + "  size");

            // The list is cleared in place rather than replaced, so any object already holding
            // G.modelDeviceList sees the rebuilt contents. G.count then counts only the slots that
            // hold a device.
            G.modelDeviceList.clear();
            G.count = 0;

            // Slot 1: a non-empty N3_Name adds a device with id "1". Because each slot assigns the
            // N_ fields whether it is filled or not, after all ten checks those fields always hold
            // slot 10's values.
            if (!G.N3_Name.equals("")) {

                G.namedastga = G.N3_Name;
                G.N_Pass = G.N2_Pass;
                G.N_Phon = G.N1_Phon;
                G.N_SubSimId = G.N1_SubSimId;
                G.N_nameOutOneOn = G.N1_nameOutOneOn;
                G.N_nameOutOneOff = G.N1_nameOutOneOff;
                G.N_nameOutTwoOn = G.N1_nameOutTwoOn;
                G.N_nameOutTwoOff = G.N1_nameOutTwoOff;
                G.N_nameOutTreeOn = G.N1_nameOutTreeOn;
                G.N_nameOutTreeOff = G.N1_nameOutTreeOff;
                G.N_nameOutFourOn = G.N1_nameOutFourOn;
                G.N_nameOutFourOff = G.N1_nameOutFourOff;


                // Counts filled slots. With slots 1, 2 and 5 filled, G.count ends at 3 and the
                // list at 4 entries, counting the placeholder.
                G.count = G.count + 1;
                modelDevice modelDevice = new modelDevice();
                // Each value is concatenated with "", so a null field becomes the text "null"
                // instead of a null reference in the model.
                modelDevice.setName("" + G.namedastga);
                modelDevice.setNumber("" + G.N_Phon);
                modelDevice.setPassword("" + G.N_Pass);
                modelDevice.setSubSimId("" + G.N_SubSimId);
                modelDevice.setNameOutOneOn("" + G.N_nameOutOneOn);
                modelDevice.setNameOutOneOff("" + G.N_nameOutOneOff);
                modelDevice.setNameOutTwoOn("" + G.N_nameOutTwoOn);
                modelDevice.setNameOutTwoOff("" + G.N_nameOutTwoOff);
                modelDevice.setNameOutTreeOn("" + G.N_nameOutTreeOn);
                modelDevice.setNameOutTreeOff("" + G.N_nameOutTreeOff);
                modelDevice.setNameOutFourOn("" + G.N_nameOutFourOn);
                modelDevice.setNameOutFourOff("" + G.N_nameOutFourOff);
                modelDevice.setId("1");
                G.modelDeviceList.add(modelDevice);

                // Visibility is set by every slot in turn, so the last slot decides the final
                // state: topView ends hidden only if N30_Name is non-empty.
                topView.setVisibility(View.GONE);

            } else {

                // An empty slot still copies its values into the N_ fields, clears the title and
                // shows the overlay. The title is never set back by a later filled slot, so one
                // empty slot leaves txtName blank.
                G.namedastga = G.N3_Name;
                G.N_Pass = G.N2_Pass;
                G.N_Phon = G.N1_Phon;
                G.N_SubSimId = G.N1_SubSimId;

                G.N_nameOutOneOn = G.N1_nameOutOneOn;
                G.N_nameOutOneOff = G.N1_nameOutOneOff;
                G.N_nameOutTwoOn = G.N1_nameOutTwoOn;
                G.N_nameOutTwoOff = G.N1_nameOutTwoOff;
                G.N_nameOutTreeOn = G.N1_nameOutTreeOn;
                G.N_nameOutTreeOff = G.N1_nameOutTreeOff;
                G.N_nameOutFourOn = G.N1_nameOutFourOn;
                G.N_nameOutFourOff = G.N1_nameOutFourOff;

                txtName.setText("");
                topView.setVisibility(View.VISIBLE);
                // setOnClickListener replaces the previous listener, so however many slots are
                // empty, topView has only one click handler. It shows the select-device toast and
                // opens the drawer.
                topView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Toast.makeText(MainActivity.this, getString(R.string.select_device), Toast.LENGTH_LONG).show();
                        drawer_layout.openDrawer(Gravity.START);
                    }
                });

            }

            // Slot 2 follows the same pattern: N6_Name, N5_Pass, N4_Phon and the N2_ fields,
            // producing id "2" when the name is non-empty.
            if (!G.N6_Name.equals("")) {

                G.namedastga = G.N6_Name;
                G.N_Pass = G.N5_Pass;
                G.N_Phon = G.N4_Phon;
                G.N_SubSimId = G.N2_SubSimId;
                G.N_nameOutOneOn = G.N2_nameOutOneOn;
                G.N_nameOutOneOff = G.N2_nameOutOneOff;
                G.N_nameOutTwoOn = G.N2_nameOutTwoOn;
                G.N_nameOutTwoOff = G.N2_nameOutTwoOff;
                G.N_nameOutTreeOn = G.N2_nameOutTreeOn;
                G.N_nameOutTreeOff = G.N2_nameOutTreeOff;
                G.N_nameOutFourOn = G.N2_nameOutFourOn;
                G.N_nameOutFourOff = G.N2_nameOutFourOff;

                G.count = G.count + 1;
                modelDevice modelDevice = new modelDevice();
                modelDevice.setName("" + G.namedastga);
                modelDevice.setNumber("" + G.N_Phon);
                modelDevice.setPassword("" + G.N_Pass);
                modelDevice.setSubSimId("" + G.N_SubSimId);
                modelDevice.setId("2");
                modelDevice.setNameOutOneOn("" + G.N_nameOutOneOn);
                modelDevice.setNameOutOneOff("" + G.N_nameOutOneOff);
                modelDevice.setNameOutTwoOn("" + G.N_nameOutTwoOn);
                modelDevice.setNameOutTwoOff("" + G.N_nameOutTwoOff);
                modelDevice.setNameOutTreeOn("" + G.N_nameOutTreeOn);
                modelDevice.setNameOutTreeOff("" + G.N_nameOutTreeOff);
                modelDevice.setNameOutFourOn("" + G.N_nameOutFourOn);
                modelDevice.setNameOutFourOff("" + G.N_nameOutFourOff);
                G.modelDeviceList.add(modelDevice);
                topView.setVisibility(View.GONE);


            } else {

                G.namedastga = G.N6_Name;
                G.N_Pass = G.N5_Pass;
                G.N_Phon = G.N4_Phon;
                G.N_SubSimId = G.N2_SubSimId;
                G.N_nameOutOneOn = G.N2_nameOutOneOn;
                G.N_nameOutOneOff = G.N2_nameOutOneOff;
                G.N_nameOutTwoOn = G.N2_nameOutTwoOn;
                G.N_nameOutTwoOff = G.N2_nameOutTwoOff;
                G.N_nameOutTreeOn = G.N2_nameOutTreeOn;
                G.N_nameOutTreeOff = G.N2_nameOutTreeOff;
                G.N_nameOutFourOn = G.N2_nameOutFourOn;
                G.N_nameOutFourOff = G.N2_nameOutFourOff;

                txtName.setText("");
                topView.setVisibility(View.VISIBLE);
                topView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Toast.makeText(MainActivity.this, getString(R.string.select_device), Toast.LENGTH_LONG).show();
                        drawer_layout.openDrawer(Gravity.START);
                    }
                });

            }

            // Slot 3: N9_Name, N8_Pass, N7_Phon and the N3_ fields, producing id "3".
            if (!G.N9_Name.equals("")) {

                G.namedastga = G.N9_Name;
                G.N_Pass = G.N8_Pass;
                G.N_Phon = G.N7_Phon;
                G.N_SubSimId = G.N3_SubSimId;
                G.N_nameOutOneOn = G.N3_nameOutOneOn;
                G.N_nameOutOneOff = G.N3_nameOutOneOff;
                G.N_nameOutTwoOn = G.N3_nameOutTwoOn;
                G.N_nameOutTwoOff = G.N3_nameOutTwoOff;
                G.N_nameOutTreeOn = G.N3_nameOutTreeOn;
                G.N_nameOutTreeOff = G.N3_nameOutTreeOff;
                G.N_nameOutFourOn = G.N3_nameOutFourOn;
                G.N_nameOutFourOff = G.N3_nameOutFourOff;

                G.count = G.count + 1;
                modelDevice modelDevice = new modelDevice();
                modelDevice.setName("" + G.namedastga);
                modelDevice.setNumber("" + G.N_Phon);
                modelDevice.setPassword("" + G.N_Pass);
                modelDevice.setSubSimId("" + G.N_SubSimId);
                modelDevice.setId("3");
                modelDevice.setNameOutOneOn("" + G.N_nameOutOneOn);
                modelDevice.setNameOutOneOff("" + G.N_nameOutOneOff);
                modelDevice.setNameOutTwoOn("" + G.N_nameOutTwoOn);
                modelDevice.setNameOutTwoOff("" + G.N_nameOutTwoOff);
                modelDevice.setNameOutTreeOn("" + G.N_nameOutTreeOn);
                modelDevice.setNameOutTreeOff("" + G.N_nameOutTreeOff);
                modelDevice.setNameOutFourOn("" + G.N_nameOutFourOn);
                modelDevice.setNameOutFourOff("" + G.N_nameOutFourOff);
                G.modelDeviceList.add(modelDevice);
                topView.setVisibility(View.GONE);


            } else {

                G.namedastga = G.N9_Name;
                G.N_Pass = G.N8_Pass;
                G.N_Phon = G.N7_Phon;
                G.N_SubSimId = G.N3_SubSimId;
                G.N_nameOutOneOn = G.N3_nameOutOneOn;
                G.N_nameOutOneOff = G.N3_nameOutOneOff;
                G.N_nameOutTwoOn = G.N3_nameOutTwoOn;
                G.N_nameOutTwoOff = G.N3_nameOutTwoOff;
                G.N_nameOutTreeOn = G.N3_nameOutTreeOn;
                G.N_nameOutTreeOff = G.N3_nameOutTreeOff;
                G.N_nameOutFourOn = G.N3_nameOutFourOn;
                G.N_nameOutFourOff = G.N3_nameOutFourOff;

                txtName.setText("");
                topView.setVisibility(View.VISIBLE);
                topView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Toast.makeText(MainActivity.this, getString(R.string.select_device), Toast.LENGTH_LONG).show();
                        drawer_layout.openDrawer(Gravity.START);
                    }
                });

            }

            // Slot 4: N12_Name, N11_Pass, N10_Phon and the N4_ fields, producing id "4". Here the
            // visibility is set before the device is added, which does not change the result.
            if (!G.N12_Name.equals("")) {

                G.namedastga = G.N12_Name;
                G.N_Pass = G.N11_Pass;
                G.N_Phon = G.N10_Phon;

                G.N_SubSimId = G.N4_SubSimId;
                G.N_nameOutOneOn = G.N4_nameOutOneOn;
                G.N_nameOutOneOff = G.N4_nameOutOneOff;
                G.N_nameOutTwoOn = G.N4_nameOutTwoOn;
                G.N_nameOutTwoOff = G.N4_nameOutTwoOff;
                G.N_nameOutTreeOn = G.N4_nameOutTreeOn;
                G.N_nameOutTreeOff = G.N4_nameOutTreeOff;
                G.N_nameOutFourOn = G.N4_nameOutFourOn;
                G.N_nameOutFourOff = G.N4_nameOutFourOff;
                G.count = G.count + 1;
                modelDevice modelDevice = new modelDevice();
                modelDevice.setName("" + G.namedastga);
                modelDevice.setNumber("" + G.N_Phon);
                modelDevice.setPassword("" + G.N_Pass);
                modelDevice.setSubSimId("" + G.N_SubSimId);
                modelDevice.setId("4");
                modelDevice.setNameOutOneOn("" + G.N_nameOutOneOn);
                modelDevice.setNameOutOneOff("" + G.N_nameOutOneOff);
                modelDevice.setNameOutTwoOn("" + G.N_nameOutTwoOn);
                modelDevice.setNameOutTwoOff("" + G.N_nameOutTwoOff);
                modelDevice.setNameOutTreeOn("" + G.N_nameOutTreeOn);
                modelDevice.setNameOutTreeOff("" + G.N_nameOutTreeOff);
                modelDevice.setNameOutFourOn("" + G.N_nameOutFourOn);
                modelDevice.setNameOutFourOff("" + G.N_nameOutFourOff);
                topView.setVisibility(View.GONE);

                G.modelDeviceList.add(modelDevice);


            } else {

                G.namedastga = G.N12_Name;
                G.N_Pass = G.N11_Pass;
                G.N_Phon = G.N10_Phon;

                G.N_SubSimId = G.N4_SubSimId;
                G.N_SubSimId = G.N4_SubSimId;
                G.N_nameOutOneOn = G.N4_nameOutOneOn;
                G.N_nameOutOneOff = G.N4_nameOutOneOff;
                G.N_nameOutTwoOn = G.N4_nameOutTwoOn;
                G.N_nameOutTwoOff = G.N4_nameOutTwoOff;
                G.N_nameOutTreeOn = G.N4_nameOutTreeOn;
                G.N_nameOutTreeOff = G.N4_nameOutTreeOff;
                G.N_nameOutFourOn = G.N4_nameOutFourOn;
                G.N_nameOutFourOff = G.N4_nameOutFourOff;

                txtName.setText("");
                topView.setVisibility(View.VISIBLE);
                topView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Toast.makeText(MainActivity.this, getString(R.string.select_device), Toast.LENGTH_LONG).show();
                        drawer_layout.openDrawer(Gravity.START);
                    }
                });

            }

            // Slot 5: N15_Name, N14_Pass, N13_Phon and the N5_ fields, producing id "5".
            if (!G.N15_Name.equals("")) {

                G.namedastga = G.N15_Name;
                G.N_Pass = G.N14_Pass;
                G.N_Phon = G.N13_Phon;
                G.N_SubSimId = G.N5_SubSimId;
                G.N_nameOutOneOn = G.N5_nameOutOneOn;
                G.N_nameOutOneOff = G.N5_nameOutOneOff;
                G.N_nameOutTwoOn = G.N5_nameOutTwoOn;
                G.N_nameOutTwoOff = G.N5_nameOutTwoOff;
                G.N_nameOutTreeOn = G.N5_nameOutTreeOn;
                G.N_nameOutTreeOff = G.N5_nameOutTreeOff;
                G.N_nameOutFourOn = G.N5_nameOutFourOn;
                G.N_nameOutFourOff = G.N5_nameOutFourOff;

                G.count = G.count + 1;
                modelDevice modelDevice = new modelDevice();
                modelDevice.setName("" + G.namedastga);
                modelDevice.setNumber("" + G.N_Phon);
                modelDevice.setPassword("" + G.N_Pass);
                modelDevice.setSubSimId("" + G.N_SubSimId);
                modelDevice.setId("5");
                modelDevice.setNameOutOneOn("" + G.N_nameOutOneOn);
                modelDevice.setNameOutOneOff("" + G.N_nameOutOneOff);
                modelDevice.setNameOutTwoOn("" + G.N_nameOutTwoOn);
                modelDevice.setNameOutTwoOff("" + G.N_nameOutTwoOff);
                modelDevice.setNameOutTreeOn("" + G.N_nameOutTreeOn);
                modelDevice.setNameOutTreeOff("" + G.N_nameOutTreeOff);
                modelDevice.setNameOutFourOn("" + G.N_nameOutFourOn);
                modelDevice.setNameOutFourOff("" + G.N_nameOutFourOff);

                topView.setVisibility(View.GONE);
                G.modelDeviceList.add(modelDevice);


            } else {

                G.namedastga = G.N15_Name;
                G.N_Pass = G.N14_Pass;
                G.N_Phon = G.N13_Phon;
                G.N_SubSimId = G.N5_SubSimId;
                G.N_nameOutOneOn = G.N5_nameOutOneOn;
                G.N_nameOutOneOff = G.N5_nameOutOneOff;
                G.N_nameOutTwoOn = G.N5_nameOutTwoOn;
                G.N_nameOutTwoOff = G.N5_nameOutTwoOff;
                G.N_nameOutTreeOn = G.N5_nameOutTreeOn;
                G.N_nameOutTreeOff = G.N5_nameOutTreeOff;
                G.N_nameOutFourOn = G.N5_nameOutFourOn;
                G.N_nameOutFourOff = G.N5_nameOutFourOff;

                txtName.setText("");
                topView.setVisibility(View.VISIBLE);
                topView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Toast.makeText(MainActivity.this, getString(R.string.select_device), Toast.LENGTH_LONG).show();
                        drawer_layout.openDrawer(Gravity.START);
                    }
                });

            }

            // Slot 6: N18_Name, N17_Pass, N16_Phon and the N6_ fields, producing id "6".
            if (!G.N18_Name.equals("")) {

                G.namedastga = G.N18_Name;
                G.N_Pass = G.N17_Pass;
                G.N_Phon = G.N16_Phon;
                G.N_SubSimId = G.N6_SubSimId;
                G.N_nameOutOneOn = G.N6_nameOutOneOn;
                G.N_nameOutOneOff = G.N6_nameOutOneOff;
                G.N_nameOutTwoOn = G.N6_nameOutTwoOn;
                G.N_nameOutTwoOff = G.N6_nameOutTwoOff;
                G.N_nameOutTreeOn = G.N6_nameOutTreeOn;
                G.N_nameOutTreeOff = G.N6_nameOutTreeOff;
                G.N_nameOutFourOn = G.N6_nameOutFourOn;
                G.N_nameOutFourOff = G.N6_nameOutFourOff;

                G.count = G.count + 1;
                modelDevice modelDevice = new modelDevice();
                modelDevice.setName("" + G.namedastga);
                modelDevice.setNumber("" + G.N_Phon);
                modelDevice.setPassword("" + G.N_Pass);
                modelDevice.setSubSimId("" + G.N_SubSimId);
                modelDevice.setId("6");
                modelDevice.setNameOutOneOn("" + G.N_nameOutOneOn);
                modelDevice.setNameOutOneOff("" + G.N_nameOutOneOff);
                modelDevice.setNameOutTwoOn("" + G.N_nameOutTwoOn);
                modelDevice.setNameOutTwoOff("" + G.N_nameOutTwoOff);
                modelDevice.setNameOutTreeOn("" + G.N_nameOutTreeOn);
                modelDevice.setNameOutTreeOff("" + G.N_nameOutTreeOff);
                modelDevice.setNameOutFourOn("" + G.N_nameOutFourOn);
                modelDevice.setNameOutFourOff("" + G.N_nameOutFourOff);

                topView.setVisibility(View.GONE);
                G.modelDeviceList.add(modelDevice);


            } else {

                G.namedastga = G.N18_Name;
                G.N_Pass = G.N17_Pass;
                G.N_Phon = G.N16_Phon;
                G.N_SubSimId = G.N6_SubSimId;
                G.N_nameOutOneOn = G.N6_nameOutOneOn;
                G.N_nameOutOneOff = G.N6_nameOutOneOff;
                G.N_nameOutTwoOn = G.N6_nameOutTwoOn;
                G.N_nameOutTwoOff = G.N6_nameOutTwoOff;
                G.N_nameOutTreeOn = G.N6_nameOutTreeOn;
                G.N_nameOutTreeOff = G.N6_nameOutTreeOff;
                G.N_nameOutFourOn = G.N6_nameOutFourOn;
                G.N_nameOutFourOff = G.N6_nameOutFourOff;

                txtName.setText("");
                topView.setVisibility(View.VISIBLE);
                topView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Toast.makeText(MainActivity.this, getString(R.string.select_device), Toast.LENGTH_LONG).show();
                        drawer_layout.openDrawer(Gravity.START);
                    }
                });

            }

            // Slot 7: N21_Name, N20_Pass, N19_Phon and the N7_ fields. From this slot on the id is
            // set after the output names, which gives the same device.
            if (!G.N21_Name.equals("")) {

                G.namedastga = G.N21_Name;
                G.N_Pass = G.N20_Pass;
                G.N_Phon = G.N19_Phon;
                G.N_SubSimId = G.N7_SubSimId;
                G.N_nameOutOneOn = G.N7_nameOutOneOn;
                G.N_nameOutOneOff = G.N7_nameOutOneOff;
                G.N_nameOutTwoOn = G.N7_nameOutTwoOn;
                G.N_nameOutTwoOff = G.N7_nameOutTwoOff;
                G.N_nameOutTreeOn = G.N7_nameOutTreeOn;
                G.N_nameOutTreeOff = G.N7_nameOutTreeOff;
                G.N_nameOutFourOn = G.N7_nameOutFourOn;
                G.N_nameOutFourOff = G.N7_nameOutFourOff;

                G.count = G.count + 1;
                modelDevice modelDevice = new modelDevice();
                modelDevice.setName("" + G.namedastga);
                modelDevice.setNumber("" + G.N_Phon);
                modelDevice.setPassword("" + G.N_Pass);
                modelDevice.setSubSimId("" + G.N_SubSimId);

                modelDevice.setNameOutOneOn("" + G.N_nameOutOneOn);
                modelDevice.setNameOutOneOff("" + G.N_nameOutOneOff);
                modelDevice.setNameOutTwoOn("" + G.N_nameOutTwoOn);
                modelDevice.setNameOutTwoOff("" + G.N_nameOutTwoOff);
                modelDevice.setNameOutTreeOn("" + G.N_nameOutTreeOn);
                modelDevice.setNameOutTreeOff("" + G.N_nameOutTreeOff);
                modelDevice.setNameOutFourOn("" + G.N_nameOutFourOn);
                modelDevice.setNameOutFourOff("" + G.N_nameOutFourOff);
                // The id is the slot number as text, not the device's position in the list. With
                // slots 1 and 7 filled, the list holds ids "1", "7" and "0" in that order.
                modelDevice.setId("7");

                topView.setVisibility(View.GONE);
                G.modelDeviceList.add(modelDevice);


            } else {

                G.namedastga = G.N21_Name;
                G.N_Pass = G.N20_Pass;
                G.N_Phon = G.N19_Phon;
                G.N_SubSimId = G.N7_SubSimId;
                G.N_nameOutOneOn = G.N7_nameOutOneOn;
                G.N_nameOutOneOff = G.N7_nameOutOneOff;
                G.N_nameOutTwoOn = G.N7_nameOutTwoOn;
                G.N_nameOutTwoOff = G.N7_nameOutTwoOff;
                G.N_nameOutTreeOn = G.N7_nameOutTreeOn;
                G.N_nameOutTreeOff = G.N7_nameOutTreeOff;
                G.N_nameOutFourOn = G.N7_nameOutFourOn;
                G.N_nameOutFourOff = G.N7_nameOutFourOff;

                txtName.setText("");
                topView.setVisibility(View.VISIBLE);
                topView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Toast.makeText(MainActivity.this, getString(R.string.select_device), Toast.LENGTH_LONG).show();
                        drawer_layout.openDrawer(Gravity.START);
                    }
                });

            }

            // Slot 8: N24_Name, N23_Pass, N22_Phon and the N8_ fields, producing id "8".
            if (!G.N24_Name.equals("")) {

                G.namedastga = G.N24_Name;
                G.N_Pass = G.N23_Pass;
                G.N_Phon = G.N22_Phon;
                G.N_SubSimId = G.N8_SubSimId;
                G.N_nameOutOneOn = G.N8_nameOutOneOn;
                G.N_nameOutOneOff = G.N8_nameOutOneOff;
                G.N_nameOutTwoOn = G.N8_nameOutTwoOn;
                G.N_nameOutTwoOff = G.N8_nameOutTwoOff;
                G.N_nameOutTreeOn = G.N8_nameOutTreeOn;
                G.N_nameOutTreeOff = G.N8_nameOutTreeOff;
                G.N_nameOutFourOn = G.N8_nameOutFourOn;
                G.N_nameOutFourOff = G.N8_nameOutFourOff;

                G.count = G.count + 1;
                modelDevice modelDevice = new modelDevice();
                modelDevice.setName("" + G.namedastga);
                modelDevice.setNumber("" + G.N_Phon);
                modelDevice.setPassword("" + G.N_Pass);
                modelDevice.setSubSimId("" + G.N_SubSimId);

                modelDevice.setNameOutOneOn("" + G.N_nameOutOneOn);
                modelDevice.setNameOutOneOff("" + G.N_nameOutOneOff);
                modelDevice.setNameOutTwoOn("" + G.N_nameOutTwoOn);
                modelDevice.setNameOutTwoOff("" + G.N_nameOutTwoOff);
                modelDevice.setNameOutTreeOn("" + G.N_nameOutTreeOn);
                modelDevice.setNameOutTreeOff("" + G.N_nameOutTreeOff);
                modelDevice.setNameOutFourOn("" + G.N_nameOutFourOn);
                modelDevice.setNameOutFourOff("" + G.N_nameOutFourOff);
                modelDevice.setId("8");

                topView.setVisibility(View.GONE);
                G.modelDeviceList.add(modelDevice);

            } else {

                G.namedastga = G.N24_Name;
                G.N_Pass = G.N23_Pass;
                G.N_Phon = G.N22_Phon;
                G.N_SubSimId = G.N8_SubSimId;
                G.N_nameOutOneOn = G.N8_nameOutOneOn;
                G.N_nameOutOneOff = G.N8_nameOutOneOff;
                G.N_nameOutTwoOn = G.N8_nameOutTwoOn;
                G.N_nameOutTwoOff = G.N8_nameOutTwoOff;
                G.N_nameOutTreeOn = G.N8_nameOutTreeOn;
                G.N_nameOutTreeOff = G.N8_nameOutTreeOff;
                G.N_nameOutFourOn = G.N8_nameOutFourOn;
                G.N_nameOutFourOff = G.N8_nameOutFourOff;

                txtName.setText("");
                topView.setVisibility(View.VISIBLE);
                topView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Toast.makeText(MainActivity.this, getString(R.string.select_device), Toast.LENGTH_LONG).show();
                        drawer_layout.openDrawer(Gravity.START);
                    }
                });

            }

            // Slot 9: N27_Name, N26_Pass, N25_Phon and the N9_ fields, producing id "9".
            if (!G.N27_Name.equals("")) {

                G.namedastga = G.N27_Name;
                G.N_Pass = G.N26_Pass;
                G.N_Phon = G.N25_Phon;
                G.N_SubSimId = G.N9_SubSimId;
                G.N_nameOutOneOn = G.N9_nameOutOneOn;
                G.N_nameOutOneOff = G.N9_nameOutOneOff;
                G.N_nameOutTwoOn = G.N9_nameOutTwoOn;
                G.N_nameOutTwoOff = G.N9_nameOutTwoOff;
                G.N_nameOutTreeOn = G.N9_nameOutTreeOn;
                G.N_nameOutTreeOff = G.N9_nameOutTreeOff;
                G.N_nameOutFourOn = G.N9_nameOutFourOn;
                G.N_nameOutFourOff = G.N9_nameOutFourOff;

                G.count = G.count + 1;
                modelDevice modelDevice = new modelDevice();
                modelDevice.setName("" + G.namedastga);
                modelDevice.setNumber("" + G.N_Phon);
                modelDevice.setPassword("" + G.N_Pass);
                modelDevice.setSubSimId("" + G.N_SubSimId);

                modelDevice.setNameOutOneOn("" + G.N_nameOutOneOn);
                modelDevice.setNameOutOneOff("" + G.N_nameOutOneOff);
                modelDevice.setNameOutTwoOn("" + G.N_nameOutTwoOn);
                modelDevice.setNameOutTwoOff("" + G.N_nameOutTwoOff);
                modelDevice.setNameOutTreeOn("" + G.N_nameOutTreeOn);
                modelDevice.setNameOutTreeOff("" + G.N_nameOutTreeOff);
                modelDevice.setNameOutFourOn("" + G.N_nameOutFourOn);
                modelDevice.setNameOutFourOff("" + G.N_nameOutFourOff);
                modelDevice.setId("9");

                topView.setVisibility(View.GONE);
                G.modelDeviceList.add(modelDevice);


            } else {

                G.namedastga = G.N27_Name;
                G.N_Pass = G.N26_Pass;
                G.N_Phon = G.N25_Phon;
                G.N_SubSimId = G.N9_SubSimId;
                G.N_nameOutOneOn = G.N9_nameOutOneOn;
                G.N_nameOutOneOff = G.N9_nameOutOneOff;
                G.N_nameOutTwoOn = G.N9_nameOutTwoOn;
                G.N_nameOutTwoOff = G.N9_nameOutTwoOff;
                G.N_nameOutTreeOn = G.N9_nameOutTreeOn;
                G.N_nameOutTreeOff = G.N9_nameOutTreeOff;
                G.N_nameOutFourOn = G.N9_nameOutFourOn;
                G.N_nameOutFourOff = G.N9_nameOutFourOff;

                txtName.setText("");
                topView.setVisibility(View.VISIBLE);
                topView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Toast.makeText(MainActivity.this, getString(R.string.select_device), Toast.LENGTH_LONG).show();
                        drawer_layout.openDrawer(Gravity.START);
                    }
                });

            }

            // Slot 10, the last one: N30_Name, N29_Pass, N28_Phon and the N10_ fields. Its values
            // are what the N_ fields keep when this method returns.
            if (!G.N30_Name.equals("")) {

                G.namedastga = G.N30_Name;
                G.N_Pass = G.N29_Pass;
                G.N_Phon = G.N28_Phon;
                G.N_SubSimId = G.N10_SubSimId;
                G.N_nameOutOneOn = G.N10_nameOutOneOn;
                G.N_nameOutOneOff = G.N10_nameOutOneOff;
                G.N_nameOutTwoOn = G.N10_nameOutTwoOn;
                G.N_nameOutTwoOff = G.N10_nameOutTwoOff;
                G.N_nameOutTreeOn = G.N10_nameOutTreeOn;
                G.N_nameOutTreeOff = G.N10_nameOutTreeOff;
                G.N_nameOutFourOn = G.N10_nameOutFourOn;
                G.N_nameOutFourOff = G.N10_nameOutFourOff;

                G.count = G.count + 1;
                modelDevice modelDevice = new modelDevice();
                modelDevice.setName("" + G.namedastga);
                modelDevice.setNumber("" + G.N_Phon);
                modelDevice.setPassword("" + G.N_Pass);
                modelDevice.setSubSimId("" + G.N_SubSimId);

                modelDevice.setNameOutOneOn("" + G.N_nameOutOneOn);
                modelDevice.setNameOutOneOff("" + G.N_nameOutOneOff);
                modelDevice.setNameOutTwoOn("" + G.N_nameOutTwoOn);
                modelDevice.setNameOutTwoOff("" + G.N_nameOutTwoOff);
                modelDevice.setNameOutTreeOn("" + G.N_nameOutTreeOn);
                modelDevice.setNameOutTreeOff("" + G.N_nameOutTreeOff);
                modelDevice.setNameOutFourOn("" + G.N_nameOutFourOn);
                modelDevice.setNameOutFourOff("" + G.N_nameOutFourOff);
                modelDevice.setId("10");

                topView.setVisibility(View.GONE);
                G.modelDeviceList.add(modelDevice);

            } else {

                G.namedastga = G.N30_Name;
                G.N_Pass = G.N29_Pass;
                G.N_Phon = G.N28_Phon;
                G.N_SubSimId = G.N10_SubSimId;
                G.N_nameOutOneOn = G.N10_nameOutOneOn;
                G.N_nameOutOneOff = G.N10_nameOutOneOff;
                G.N_nameOutTwoOn = G.N10_nameOutTwoOn;
                G.N_nameOutTwoOff = G.N10_nameOutTwoOff;
                G.N_nameOutTreeOn = G.N10_nameOutTreeOn;
                G.N_nameOutTreeOff = G.N10_nameOutTreeOff;
                G.N_nameOutFourOn = G.N10_nameOutFourOn;
                G.N_nameOutFourOff = G.N10_nameOutFourOff;

                txtName.setText("");
                topView.setVisibility(View.VISIBLE);
                topView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Toast.makeText(MainActivity.this, getString(R.string.select_device), Toast.LENGTH_LONG).show();
                        drawer_layout.openDrawer(Gravity.START);
                    }
                });

            }


            // Every rebuild adds this placeholder last, with an empty name and id "0", so the list
            // size is always G.count + 1. onCreate's size check and its search for a non-"0" id
            // both depend on this.
            modelDevice modelDevice1 = new modelDevice();
            modelDevice1.setName("");
            modelDevice1.setId("0");

            G.modelDeviceList.add(modelDevice1);

            // Hands the rebuilt list to the adapter through addItem. The list object is the same
            // one cleared above, since this method never assigns a new list to G.modelDeviceList.
            adapterDevice.addItem(G.modelDeviceList);

        }


    }


    /**
     * Checks CALL_PHONE, SEND_SMS, RECEIVE_SMS and READ_PHONE_STATE in that order. The first one
     * missing triggers a single request for all four together, under MY_REQUEST_CODE. Only when
     * all four are already held does it attach the pager adapter here; otherwise that happens in
     * onRequestPermissionsResult.
     */
    private void chackMyPermistion() {


        if (ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            // Every branch requests the same array, so the order of the grant results is always
            // CALL_PHONE, SEND_SMS, RECEIVE_SMS, READ_PHONE_STATE, whichever check failed.
            ActivityCompat.requestPermissions(MainActivity.this, new String[]{
                            Manifest.permission.CALL_PHONE,
                            Manifest.permission.SEND_SMS,
                            Manifest.permission.RECEIVE_SMS,
                            Manifest.permission.READ_PHONE_STATE
                    },
                    MY_REQUEST_CODE
            );
        } else if (ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.SEND_SMS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(MainActivity.this, new String[]{
                            Manifest.permission.CALL_PHONE,
                            Manifest.permission.SEND_SMS,
                            Manifest.permission.RECEIVE_SMS,
                            Manifest.permission.READ_PHONE_STATE
                    },
                    MY_REQUEST_CODE
            );
        } else if (ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.RECEIVE_SMS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(MainActivity.this, new String[]{
                            Manifest.permission.CALL_PHONE,
                            Manifest.permission.SEND_SMS,
                            Manifest.permission.RECEIVE_SMS,
                            Manifest.permission.READ_PHONE_STATE
                    },
                    MY_REQUEST_CODE
            );
        } else if (ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(MainActivity.this, new String[]{
                            Manifest.permission.CALL_PHONE,
                            Manifest.permission.SEND_SMS,
                            Manifest.permission.RECEIVE_SMS,
                            Manifest.permission.READ_PHONE_STATE
                    },
                    MY_REQUEST_CODE
            );
        } else {


            // Looks the pager up again by the same id as the pager field, so the adapter goes onto
            // the same ViewPager that onCreate found.
            MyPagerAdapter myPagerAdapter = new MyPagerAdapter(G.N_Them, getSupportFragmentManager());
            ViewPager mViewPager = findViewById(R.id.myViewPager);
            mViewPager.setAdapter(myPagerAdapter);
        }


    }

    /**
     * Results come back in the order of the request array. The pager gets its adapter only when
     * the array has at least three entries and indices 0 to 2 (CALL_PHONE, SEND_SMS, RECEIVE_SMS)
     * are granted. Otherwise, for example when the dialog is dismissed and the result array is
     * empty, the pager stays without an adapter until permissions are requested again on a later
     * onCreate.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == MY_REQUEST_CODE) {
            if (grantResults.length >= 3 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED && grantResults[2] == PackageManager.PERMISSION_GRANTED) {


                MyPagerAdapter myPagerAdapter = new MyPagerAdapter(G.N_Them, getSupportFragmentManager());
                ViewPager mViewPager = findViewById(R.id.myViewPager);
                mViewPager.setAdapter(myPagerAdapter);

            }
        }
    }

    /**
     * Watches every touch before the views see it, to enforce device selection while the drawer is
     * open. Every path still ends in super.dispatchTouchEvent, so the child views always receive
     * the event.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        // Trace with the drawer open and a device selected: a lift outside the panel sets the flag
        // and falls through to the check below, which closes the drawer in the same call. The next
        // ACTION_DOWN then clears the flag.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (drawer_layout.isDrawerOpen(Gravity.START)) {

                View view = findViewById(R.id.navigation);
                int[] loc = new int[2]; //NavDrawer
                view.getLocationOnScreen(loc);
                // Both rectangles are in screen coordinates from getLocationOnScreen, while
                // event.getX and getY are relative to this window. The window is full-screen,
                // which is what lets the two be compared here.
                Rect drawer_view = new Rect(loc[0], loc[1], loc[0] + view.getWidth(), loc[1] + view.getHeight());

                View viewTxt = findViewById(R.id.txtName);
                int[] loc1 = new int[2]; //title
                viewTxt.getLocationOnScreen(loc1);
                Rect drawer_view1 = new Rect(loc1[0], loc1[1], loc1[0] + viewTxt.getWidth(), loc1[1] + viewTxt.getHeight());

                // The title text counts as inside as well, so a tap on it does not trigger the
                // close-or-warn step below.
                if (drawer_view.contains((int) event.getX(), (int) event.getY())
                        || drawer_view1.contains((int) event.getX(), (int) event.getY())
                ) {
                    isOutSideClicked = false;
                } else {

                    isOutSideClicked = true;
                }
            } else {
                // With the drawer closed, a lift passes straight through without touching
                // isOutSideClicked.
                return super.dispatchTouchEvent(event);
            }
        } else if (event.getAction() == MotionEvent.ACTION_DOWN && isOutSideClicked) {
            isOutSideClicked = false;
            return super.dispatchTouchEvent(event);
        } else if (event.getAction() == MotionEvent.ACTION_MOVE && isOutSideClicked) {
            return super.dispatchTouchEvent(event);
        }

        // Reached on the lift that set the flag. It is also reached by any other action, such as a
        // second pointer, while the flag is still set, and such events repeat the same step.
        if (isOutSideClicked) {

            // The drawer may close only when at least one device carries the selected flag set by
            // clickItem or by onCreate. Otherwise the user gets the select-device toast and the
            // drawer stays open.
            boolean seleced = false;
            for (modelDevice modelDevice : G.modelDeviceList) {
                if (modelDevice.isSeleceted()) {
                    seleced = true;
                }
            }
            if (seleced) {
                drawer_layout.closeDrawer(Gravity.START);
            } else {
                Toast.makeText(MainActivity.this, getString(R.string.select_device), Toast.LENGTH_SHORT).show();
            }

        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Back closes the drawer when it is open and a device is selected. In every other case it
     * takes two presses within 2000 ms to leave. Example: a press at 10000 ms shows a toast and
     * stores 10000. A press at 11500 ms leaves, since 12000 > 11500. A press at 12500 ms would
     * show the toast again instead.
     */
    @Override
    public void onBackPressed() {


        if (drawer_layout.isDrawerOpen(Gravity.START)) {

            boolean seleced = false;
            for (modelDevice modelDevice : G.modelDeviceList) {
                if (modelDevice.isSeleceted()) {
                    seleced = true;
                }
            }
            if (seleced) {
                drawer_layout.closeDrawer(Gravity.START);
            } else {
                // While the drawer is open with nothing selected, the same two-press exit applies,
                // but the toast asks the user to select a device instead of showing the back
                // message.
                if (timePressBack + 2000 > System.currentTimeMillis()) {
                    backToast.cancel();
                    // The shared device list is emptied before the activity closes, so the next
                    // screen to read G.modelDeviceList starts from an empty list.
                    G.modelDeviceList.clear();
                    super.onBackPressed();
                    // Called right after super.onBackPressed so that the fade animations replace
                    // the default transition for this close.
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    return;
                } else {
                    backToast = Toast.makeText(this, getString(R.string.select_device), Toast.LENGTH_SHORT);
                    backToast.show();
                }
                // Only the toast path reaches this line, because the exit path returns first, so
                // the 2000 ms window is measured from the latest toast.
                timePressBack = System.currentTimeMillis();
            }
        } else {
            if (timePressBack + 2000 > System.currentTimeMillis()) {
                backToast.cancel();
                G.modelDeviceList.clear();
                super.onBackPressed();
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                return;
            } else {
                // With the drawer closed, the first press shows the back_btn message, and the exit
                // happens only on a second press within 2000 ms.
                backToast = Toast.makeText(this, getString(R.string.back_btn), Toast.LENGTH_SHORT);
                backToast.show();
            }
            timePressBack = System.currentTimeMillis();
        }

    }
}
