/*
 * Runs the first-run and log-in screens under Robolectric through AppTestSupport's helpers. The
 * first test checks the manifest launcher, G's font and G's loading of saved prefs. The second
 * walks NewLogin's password rules through to a saved password, and then the later start that goes
 * straight to Login. The third checks that a wrong password is refused and that the right one
 * builds both the device list and MainActivity's views.
 */
package ir.selvolor.smartUser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;

import io.github.inflationx.calligraphy3.TypefaceUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

/** App start, first app password, log in. */
public class AppStartTest extends AppTestSupport {

    @Test
    public void launcherIsNewLoginUnderGWithFontAndPrefs() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // The first activity that answers the launcher intent must be NewLogin.
        assertEquals(NewLogin.class.getName(), app.getPackageManager().queryIntentActivities(launch, 0).get(0).activityInfo.name);
        assertEquals(TypefaceUtils.load(app.getAssets(), "iran_yekan_medium.ttf"), G.typeface);
        NewLogin shown = Robolectric.buildActivity(NewLogin.class).setup().get();
        assertFalse(shown.isFinishing());
        // assertSame, not assertEquals: TypefaceUtils caches fonts by path, so the view's typeface
        // must be the very object G loaded.
        assertSame(TypefaceUtils.load(app.getAssets(), "iran_yekan_medium.ttf"),
                ((TextView) shown.findViewById(R.id.newramz)).getTypeface());
        // saved() runs G.onCreate again, so the values must reach G's statics: RamzeDastga feeds
        // G.ramzdastga, and Name6 feeds G.N6_Name.
        saved("RamzeDastga", "abcd", "Name6", "Shop");
        assertEquals("abcd", G.ramzdastga);
        assertEquals("Shop", G.N6_Name);
    }

    @Test
    public void firstPasswordIsCheckedThenSavedAndLoginOpens() {
        NewLogin newLogin = Robolectric.buildActivity(NewLogin.class).setup().get();
        // Rows pair with toasts by index. A password of "" or "abc", or an empty repeat, gives
        // Password_least. Two four-letter entries that differ give Repeat_incorrect.
        String[][] refused = {{"", ""}, {"abc", "abc"}, {"abcd", ""}, {"abcd", "abce"}};
        String[] toasts = {"Password_least", "Password_least", "Password_least", "Repeat_incorrect"};
        for (int i = 0; i < refused.length; i++) {
            type(newLogin, R.id.newramz, refused[i][0]);
            type(newLogin, R.id.repeatnewramz, refused[i][1]);
            newLogin.findViewById(R.id.btnOk).performClick();
            int id = toasts[i].equals("Password_least") ? R.string.Password_least : R.string.Repeat_incorrect;
            assertEquals(newLogin.getString(id), toast());
            // Refused input must start nothing, so the screen stays open for another try.
            assertNull(shadowOf(newLogin).getNextStartedActivity());
        }
        type(newLogin, R.id.newramz, "abcd");
        type(newLogin, R.id.repeatnewramz, "abcd");
        newLogin.findViewById(R.id.btnOk).performClick();
        assertEquals("abcd", app.getSharedPreferences("Prefs", 0).getString("RamzeDastga", ""));
        open(newLogin, Login.class);

        // Next start: the saved password goes straight to Login.
        NewLogin again = Robolectric.buildActivity(NewLogin.class).setup().get();
        // Finishing during setup means NewLogin found the saved password and forwarded at once,
        // without waiting for input.
        assertTrue(again.isFinishing());
        open(again, Login.class);
    }

    @Test
    public void loginRefusesWrongPasswordAndOpensMainWithSavedDevices() {
        savedDevices(true);
        // Slot 10 uses Name30, Password29 and PhonNamber28 (3k, 3k-1 and 3k-2 with k = 10). Slots
        // 3 to 9 stay empty, so the skipping of empty slots is tested.
        saved("Name30", "Farm", "Password29", "3333", "PhonNamber28", "09123333333");
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        type(login, R.id.loginramz, "4321");
        login.findViewById(R.id.btnOk).performClick();
        assertEquals(login.getString(R.string.enter_password), toast());
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());

        MainActivity main = logIn();
        RecyclerView list = main.findViewById(R.id.recycleView);
        // Three devices plus the add tile make four rows.
        assertEquals(4, list.getAdapter().getItemCount());
        // Ids come in slot order, and the add tile, with id "0" and an empty name, is last.
        String[] ids = {"1", "2", "10", "0"};
        String[] names = {"Home", "Shop", "Farm", ""};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(ids[i], G.modelDeviceList.get(i).getId());
            assertEquals(names[i], G.modelDeviceList.get(i).getName());
        }
        // Index 1 is slot 2, whose nameOutOneOn2 was saved as "Pump".
        assertEquals("Pump", G.modelDeviceList.get(1).getNameOutOneOn());
        assertEquals("3333", G.modelDeviceList.get(2).getPassword());
        assertEquals("09123333333", G.modelDeviceList.get(2).getNumber());
        assertEquals("Shop", ((TextView) list.getChildAt(1).findViewById(R.id.txtName)).getText().toString());
        assertEquals(2, ((ViewPager) main.findViewById(R.id.myViewPager)).getAdapter().getCount());
        assertNotNull(main.findViewById(R.id.imageButtonP1));
        // The outputs page registers itself in G; finding its button there shows that the pager
        // built that page as well as the alarm page.
        assertNotNull(G.skinTwoFragTwoView.findViewById(R.id.imageButtonOut1On));
    }
}
