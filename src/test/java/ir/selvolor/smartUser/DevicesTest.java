/*
 * Runs the device screens under Robolectric: MainActivity's list and drawer, adding through the
 * add tile or a slot button, editing and removing through the edit-mode icons, and
 * SelectDevice_Activity's buttons and menu. Each test seeds "Prefs" with saved() or
 * savedDevices(), then logs in or builds the activity straight from an Intent. It then checks G's
 * statics, the saved prefs and what the screen shows, side by side. The activities are built
 * separately, so a finished screen's result is handed to MainActivity by hand with receiveResult.
 */
package ir.selvolor.smartUser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.ListView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Main screen, add, edit and remove a device, the device slots screen. */
public class DevicesTest extends AppTestSupport {

    /**
     * Measures and lays out the RecyclerView at 600 by 1200 so that it creates child views;
     * without a layout pass, getChildAt returns null. The position is a child index, which equals
     * the adapter position while every row fits, as with the few rows used here.
     */
    static View row(MainActivity main, int position) {
        RecyclerView list = main.findViewById(R.id.recycleView);
        list.measure(0, 0);
        list.layout(0, 0, 600, 1200);
        return list.getChildAt(position);
    }

    /** Returns the intent `main` started for a result, after checking its request code 110. */
    static Intent openedForResult(MainActivity main) {
        // Taking the next started-for-result entry consumes it, so each call sees the next
        // activity that main started.
        org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(110, started.requestCode);
        return started.intent;
    }

    @Test
    public void mainScreenPicksADeviceTogglesEditModeAndLeavesOnSecondBack() {
        savedDevices(true);
        MainActivity main = logIn();
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        // With two devices saved, the drawer starts locked open; the one-device test below finds
        // it unlocked.
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_OPEN, drawer.getDrawerLockMode(Gravity.START));
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        assertEquals("V 3.4", text(main, R.id.txtVersion));

        // Row 1 is slot 2 ("Shop"). Picking it copies its phone and password into G.N_Phon and
        // G.N_Pass and labels the outputs page.
        row(main, 1).performClick();
        idle();
        assertEquals("Shop", text(main, R.id.txtName));
        assertEquals("09122222222", G.N_Phon);
        assertEquals("2222", G.N_Pass);
        // Slot 2 has only nameOutOneOn2 saved, so the On label shows "Pump" and the Off label
        // shows the out1Off string.
        assertEquals("Pump", text(G.skinTwoFragTwoView, R.id.txtNameOutOneOn));
        assertEquals(main.getString(R.string.out1Off), text(G.skinTwoFragTwoView, R.id.txtNameOutOneOff));

        // btn_edit toggles edit mode: the first click shows each row's cons_edit icons, and the
        // second hides them again.
        main.findViewById(R.id.btn_edit).performClick();
        assertEquals(View.VISIBLE, row(main, 0).findViewById(R.id.cons_edit).getVisibility());
        main.findViewById(R.id.btn_edit).performClick();
        assertEquals(View.GONE, row(main, 0).findViewById(R.id.cons_edit).getVisibility());

        drawer.closeDrawer(Gravity.START, false);
        // The drawer is shut first. The first Back only shows the back_btn toast; the second
        // finishes the screen and also empties G.modelDeviceList.
        main.onBackPressed();
        assertEquals(main.getString(R.string.back_btn), toast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
        assertTrue(G.modelDeviceList.isEmpty());
    }

    @Test
    public void oneDeviceIsPickedAtOnceAndTheDrawerStaysFree() {
        // With a single device, it is picked at start with no click: its name shows, G.N_Phon
        // holds its number and the drawer is unlocked.
        savedDevices(false);
        MainActivity main = logIn();
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED, drawer.getDrawerLockMode(Gravity.START));
        assertEquals("Home", text(main, R.id.txtName));
        assertEquals("09121111111", G.N_Phon);
    }

    @Test
    public void aRecycledRowDropsTheClickOfItsLastItem() {
        savedDevices(true);
        MainActivity main = logIn();
        row(main, 0).performClick();
        RecyclerView list = main.findViewById(R.id.recycleView);
        adapterDevice adapter = (adapterDevice) list.getAdapter();
        // The holder is built outside the list, so the test controls which rows it was bound to
        // before the click.
        adapterDevice.viewHolder holder = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(holder, 1);
        adapter.bindViewHolder(holder, 0);
        // Bound to row 1 and then to row 0, the holder must act for row 0: the click picks "Home",
        // not "Shop".
        holder.itemView.performClick();
        assertEquals("Home", G.namedastga);

        main.findViewById(R.id.btn_edit).performClick();
        // In edit mode, a holder rebound from the add tile (position 2) to row 1 must not keep the
        // tile's action, so its click starts nothing.
        adapter.bindViewHolder(holder, 2);
        adapter.bindViewHolder(holder, 1);
        holder.itemView.performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void addTileSavesANewDeviceIntoTheFirstEmptySlot() {
        // Slot 2 is empty, as after removing the middle device; the tile's id is "3".
        savedDevices(false);
        // Puts "Barn" in slot 3, so the rows are Home, Barn and then the add tile at index 2.
        saved("Name9", "Barn", "Password8", "3333", "PhonNamber7", "09123333333");
        MainActivity main = logIn();
        row(main, 2).performClick();
        Intent intent = openedForResult(main);
        assertEquals(Add_Device_Activity.class.getName(), intent.getComponent().getClassName());
        Add_Device_Activity add = Robolectric.buildActivity(Add_Device_Activity.class, intent).setup().get();

        type(add, R.id.makannewnum, "Farm");
        type(add, R.id.phonnewnum, "");
        type(add, R.id.ramznewnum, "2222");
        add.findViewById(R.id.btnadddevice).performClick();
        assertEquals(add.getString(R.string.all_fields), toast());
        assertFalse(add.isFinishing());
        // G.N6_Name is still empty, so nothing reached G while a field was blank.
        assertEquals("", G.N6_Name);

        // Slot 2 is PhonNamber4, Password5 and Name6; slot 3 keeps its device.
        type(add, R.id.phonnewnum, "09122222222");
        add.findViewById(R.id.btnadddevice).performClick();
        assertTrue(add.isFinishing());
        // Result code 101 is the one that is handed to MainActivity below to reload its list.
        assertEquals(101, shadowOf(add).getResultCode());
        assertEquals("Farm", app.getSharedPreferences("Prefs", 0).getString("Name6", ""));
        assertEquals("2222", app.getSharedPreferences("Prefs", 0).getString("Password5", ""));
        assertEquals("09122222222", app.getSharedPreferences("Prefs", 0).getString("PhonNamber4", ""));
        // G.N4_Phon shows that the reflective write reached G's field for slot 2.
        assertEquals("09122222222", G.N4_Phon);
        assertEquals("Barn", app.getSharedPreferences("Prefs", 0).getString("Name9", ""));

        shadowOf(main).receiveResult(intent, 101, null);
        // After the result, the list is rebuilt in slot order: Home (1), Farm (2), Barn (3) and
        // the tile, four entries.
        assertEquals(4, G.modelDeviceList.size());
        assertEquals("2", G.modelDeviceList.get(1).getId());
        assertEquals("Farm", text(row(main, 1), R.id.txtName));
        assertEquals("Barn", text(row(main, 2), R.id.txtName));
    }

    @Test
    public void addTileWithTenDevicesClosesAndSavesNothing() {
        // Ten pairs, Name3 to Name30 set to D1 to D10, fill every slot.
        String[] names = new String[20];
        for (int k = 1; k <= 10; k++) {
            names[2 * k - 2] = "Name" + 3 * k;
            names[2 * k - 1] = "D" + k;
        }
        saved(names);
        // The String id only marks the call as coming from the add tile; Add_Device_Activity
        // checks that it is present and never reads its value.
        Intent intent = new Intent(app, Add_Device_Activity.class).putExtra("id", "11");
        Add_Device_Activity add = Robolectric.buildActivity(Add_Device_Activity.class, intent).setup().get();
        // Finishing in onCreate means that no slot was free, so the form never ran.
        assertTrue(add.isFinishing());
    }

    @Test
    public void editIconShowsTheDeviceAndSavesItBack() {
        savedDevices(true);
        MainActivity main = logIn();
        main.findViewById(R.id.btn_edit).performClick();
        row(main, 1).findViewById(R.id.edit).performClick();
        Intent intent = openedForResult(main);
        // The edit icon sends the slot as the String extra "valu"; row 1 is slot 2.
        assertEquals("2", intent.getStringExtra("valu"));
        // EditDevice_Activity runs Add_Device_Activity's code: "valu" picks the edit layout and
        // fills the three fields from slot 2's keys.
        EditDevice_Activity edit = Robolectric.buildActivity(EditDevice_Activity.class, intent).setup().get();
        assertEquals("Shop", text(edit, R.id.makannewnum));
        assertEquals("09122222222", text(edit, R.id.phonnewnum));
        assertEquals("2222", text(edit, R.id.ramznewnum));

        type(edit, R.id.makannewnum, "Store");
        // btnaddedit is the edit layout's save button; it writes the new name back to Name6.
        edit.findViewById(R.id.btnaddedit).performClick();
        assertTrue(edit.isFinishing());
        assertEquals("Store", app.getSharedPreferences("Prefs", 0).getString("Name6", ""));

        shadowOf(main).receiveResult(intent, 101, null);
        assertEquals("Store", text(row(main, 1), R.id.txtName));
        // The password that was not changed is still "2222" after the reload.
        assertEquals("2222", G.modelDeviceList.get(1).getPassword());
    }

    @Test
    public void deleteIconAsksThenClearsTheSlot() {
        savedDevices(true);
        // Model1 belongs to slot 1, and removing slot 1 must clear it too.
        saved("Model1", "G2");
        MainActivity main = logIn();
        main.findViewById(R.id.btn_edit).performClick();
        row(main, 0).findViewById(R.id.delete).performClick();
        Intent intent = openedForResult(main);

        // Two activities are built from the same intent: the first answers no, and the second yes.
        RemoveDvice_Activity keep = Robolectric.buildActivity(RemoveDvice_Activity.class, intent).setup().get();
        assertTrue(text(keep, R.id.txtnameremovedevice).contains("Home"));
        keep.findViewById(R.id.no).performClick();
        assertTrue(keep.isFinishing());
        assertEquals("Home", G.N3_Name);

        RemoveDvice_Activity remove = Robolectric.buildActivity(RemoveDvice_Activity.class, intent).setup().get();
        remove.findViewById(R.id.yes).performClick();
        assertTrue(remove.isFinishing());
        assertTrue(toast().contains("Home"));
        assertEquals("", G.N3_Name);
        assertEquals("", app.getSharedPreferences("Prefs", 0).getString("Name3", "x"));
        // With default "x", reading back "" shows that the key was written as an empty string, not
        // removed.
        assertEquals("", app.getSharedPreferences("Prefs", 0).getString("Model1", "x"));

        shadowOf(main).receiveResult(intent, 101, null);
        // After the removal only Shop and the tile remain, with Shop first.
        assertEquals(2, G.modelDeviceList.size());
        assertEquals("Shop", G.modelDeviceList.get(0).getName());
        assertEquals("Shop", text(row(main, 0), R.id.txtName));
    }

    @Test
    public void removeClearsDeviceTen() {
        // Slot 10 has the highest keys: Name30, Password29, PhonNamber28 and Model10.
        saved("Name30", "Gate", "Password29", "1010", "PhonNamber28", "09121010101", "Model10", "G2");
        // Built straight from an intent with valu "10", without going through MainActivity.
        RemoveDvice_Activity remove = Robolectric.buildActivity(RemoveDvice_Activity.class,
                new Intent(app, RemoveDvice_Activity.class).putExtra("valu", "10")).setup().get();
        remove.findViewById(R.id.yes).performClick();
        assertTrue(remove.isFinishing());
        assertEquals("", G.N30_Name);
        assertEquals("", G.N28_Phon);
        assertEquals("", app.getSharedPreferences("Prefs", 0).getString("Name30", "x"));
        assertEquals("", app.getSharedPreferences("Prefs", 0).getString("Model10", "x"));
    }

    /**
     * Opens the option popup and clicks the entry at position. The popup content is either the
     * ListView itself or a container whose first child is that list, so both shapes are handled.
     */
    void menuItem(SelectDevice_Activity slots, int position) {
        slots.findViewById(R.id.option).performClick();
        // Idling first lets the popup build its rows, which performItemClick needs.
        idle();
        View content = shadowOf(app).getLatestPopupWindow().getContentView();
        ListView items = content instanceof ListView ? (ListView) content
                : (ListView) ((android.view.ViewGroup) content).getChildAt(0);
        items.performItemClick(items.getChildAt(position), position, position);
        idle();
    }

    @Test
    public void slotsScreenLabelsSlotsAddsEditsAndOpensADevice() {
        savedDevices(true);
        SelectDevice_Activity slots = Robolectric.buildActivity(SelectDevice_Activity.class).setup().get();
        assertEquals("Home", text(slots, R.id.btnselectdevice1));
        assertEquals("Shop", text(slots, R.id.btnselectdevice2));

        // Slot 4 is empty, so its button opens Add_Device_Activity with the slot as an int extra
        // "id" of 4.
        slots.findViewById(R.id.btnselectdevice4).performClick();
        Intent add = shadowOf(slots).getNextStartedActivity();
        assertEquals(Add_Device_Activity.class.getName(), add.getComponent().getClassName());
        assertEquals(4, add.getIntExtra("id", 0));

        // Menu entries 0 and 1 switch which layout parts show (linet2 or lint2); entry 2 opens the
        // password change screen, and entry 3 the about screen.
        menuItem(slots, 0);
        assertEquals(View.VISIBLE, slots.findViewById(R.id.linet2).getVisibility());
        assertEquals(View.GONE, slots.findViewById(R.id.linet3).getVisibility());
        assertEquals(View.GONE, slots.findViewById(R.id.lint2).getVisibility());
        menuItem(slots, 1);
        assertEquals(View.VISIBLE, slots.findViewById(R.id.lint2).getVisibility());
        assertEquals(View.GONE, slots.findViewById(R.id.linet2).getVisibility());
        menuItem(slots, 2);
        assertEquals(change_remz_activity.class.getName(), shadowOf(slots).getNextStartedActivity().getComponent().getClassName());
        menuItem(slots, 3);
        assertEquals(about_Activity.class.getName(), shadowOf(slots).getNextStartedActivity().getComponent().getClassName());

        // A filled slot's button loads that device's phone and name into G, opens MainActivity and
        // finishes the slots screen.
        slots.findViewById(R.id.btnselectdevice2).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(slots).getNextStartedActivity().getComponent().getClassName());
        assertTrue(slots.isFinishing());
        assertEquals("09122222222", G.N_Phon);
        assertEquals("Shop", G.namedastga);
    }

    @Test
    public void slotsScreenAddsIntoTheSlotItNames() {
        savedDevices(false);
        // An int id skips the search for the first empty slot. Slot 4 is used even though slots 2
        // and 3 are free, so the save writes Name12, Password11 and PhonNamber10 (3k, 3k-1 and
        // 3k-2 with k = 4).
        Intent intent = new Intent(app, Add_Device_Activity.class).putExtra("id", 4);
        Add_Device_Activity add = Robolectric.buildActivity(Add_Device_Activity.class, intent).setup().get();
        type(add, R.id.makannewnum, "Barn");
        type(add, R.id.phonnewnum, "09124444444");
        type(add, R.id.ramznewnum, "4444");
        add.findViewById(R.id.btnadddevice).performClick();
        assertEquals("Barn", G.N12_Name);
        assertEquals("4444", G.N11_Pass);
        assertEquals("09124444444", G.N10_Phon);
        assertEquals("Barn", app.getSharedPreferences("Prefs", 0).getString("Name12", ""));
    }
}
