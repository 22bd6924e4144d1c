/*
 * Tests what MainActivity's menu sheet opens, along with the password screens. sheet() logs in and
 * opens the bottom sheet, keeping the activity in main, which startedBy reads started activities
 * from. The language test replaces main with each restarted activity and reopens the sheet there.
 * The password test changes the password in change_remz_activity and then shows that Login accepts
 * only the new one.
 */
package ir.selvolor.smartUser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The menu sheet with custom code and language, change password, about. */
public class MenuTest extends AppTestSupport {

    /**
     * Set by sheet() and replaced on each language restart; startedBy reads from whichever
     * activity it holds.
     */
    MainActivity main;

    /** Logs in with "Home" current and SIM 7, then opens the menu sheet; returns its dialog. */
    Dialog sheet() {
        savedDevices(false);
        sim(7);
        main = logIn();
        main.findViewById(R.id.btn_menu_more).performClick();
        // Lets the transaction that shows the sheet finish before the fragment is looked up.
        idle();
        bottom_sheet_dialog sheet = (bottom_sheet_dialog) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof bottom_sheet_dialog).findFirst().get();
        assertTrue(sheet.getDialog().isShowing());
        return sheet.getDialog();
    }

    String startedBy(Dialog sheet, int item) {
        sheet.findViewById(item).performClick();
        // Taking the next started activity also removes it from the queue, so each call sees only
        // its own item's screen.
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void sheetOpensChargeAboutAndChangePassword() {
        Dialog sheet = sheet();
        // The sheet's window must use the DialogAnimation style.
        assertEquals(R.style.DialogAnimation, sheet.getWindow().getAttributes().windowAnimations);
        assertEquals(SettingSharjActivity.class.getName(), startedBy(sheet, R.id.sharj));
        assertEquals(change_remz_activity.class.getName(), startedBy(sheet, R.id.chengeRams));
        assertEquals(about_Activity.class.getName(), startedBy(sheet, R.id.about));
        about_Activity about = Robolectric.buildActivity(about_Activity.class).setup().get();
        android.view.ViewGroup content = about.findViewById(android.R.id.content);
        android.view.ViewGroup screen = (android.view.ViewGroup) content.getChildAt(0);
        // R.java's numbers are pinned only for what the Java code names; the layout names "about".
        int aboutText = about.getResources().getIdentifier("about", "string", about.getPackageName());
        // The second child of the layout's root must show the about text.
        assertEquals(about.getString(aboutText), ((android.widget.TextView) screen.getChildAt(1)).getText().toString());
    }

    @Test
    public void customCodeIsSentAfterStar99() {
        Dialog sheet = sheet();
        sheet.findViewById(R.id.dastor).performClick();
        AlertDialog code = dialog();
        assertEquals(main.getString(R.string.Enter_Ussd), text(code.getWindow().getDecorView(), R.id.titilecustomdialog));
        // Confirming with no code shows the prompt again as a toast and sends nothing.
        code.findViewById(R.id.yesbtn).performClick();
        assertEquals(main.getString(R.string.Enter_Ussd), toast());
        assertNull(lastSms(7));

        sheet.findViewById(R.id.dastor).performClick();
        code = dialog();
        ((EditText) code.findViewById(R.id.edtsedorder)).setText("123");
        code.findViewById(R.id.yesbtn).performClick();
        // The code follows the password and 99, so 123 makes *1111*99123, sent to the current
        // device through SIM 7.
        assertEquals("*1111*99123", lastSms(7).getText());
        assertEquals("09121111111", lastSms(7).getDestinationAddress());
    }

    @Test
    public void languageIsSavedAndMainActivityRestartsInIt() {
        // The arrays pair by index: the stored value, the button that picks it and the output-one
        // label expected after the restart.
        String[] languages = {"us", "fa"};
        int[] buttons = {R.id.btnEnglish, R.id.btnFarsi};
        String[] outputOne = {"Output 1 on", "روشن خروجی ۱"};
        Dialog sheet = sheet();
        for (int i = 0; i < languages.length; i++) {
            sheet.findViewById(R.id.lang).performClick();
            dialog().findViewById(buttons[i]).performClick();
            assertEquals(languages[i], G.sheritPrefrens.getValu("lan"));
            // A choice finishes the current MainActivity; open() brings up the next one, which
            // must show its labels in that language.
            assertTrue(main.isFinishing());
            main = open(main, MainActivity.class);
            assertEquals(outputOne[i], text(G.skinTwoFragTwoView, R.id.txtNameOutOneOn));
            // The old sheet belonged to the finished activity, so the menu is opened again on the
            // new one for the next round.
            main.findViewById(R.id.btn_menu_more).performClick();
            idle();
            sheet = ((bottom_sheet_dialog) main.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof bottom_sheet_dialog).findFirst().get()).getDialog();
        }
    }

    @Test
    public void changePasswordChecksEachFieldThenLoginTakesTheNewOne() {
        savedDevices(false);
        change_remz_activity change = Robolectric.buildActivity(change_remz_activity.class).setup().get();
        // Each row is old, new and repeat, and the toasts pair by index. The rows encode the
        // rules: the old password is required and must be 1234, the new one needs at least four
        // characters, and the repeat must match it.
        String[][] refused = {{"", "abcd", "abcd"}, {"9999", "abcd", "abcd"}, {"1234", "", ""}, {"1234", "abc", "abc"},
                {"1234", "abcd", ""}, {"1234", "abcd", "abce"}};
        int[] toasts = {R.string.password_old, R.string.old_password_incorrect, R.string.Password_least,
                R.string.Password_least, R.string.Repeat_incorrect, R.string.Repeat_incorrect};
        for (int i = 0; i < refused.length; i++) {
            type(change, R.id.oldramz, refused[i][0]);
            type(change, R.id.newtworamz, refused[i][1]);
            type(change, R.id.repeatnewtworamz, refused[i][2]);
            change.findViewById(R.id.btnOok).performClick();
            assertEquals(change.getString(toasts[i]), toast());
            assertFalse(change.isFinishing());
        }
        // The other fields still hold 1234 and abcd from the last refused row, so only the repeat
        // is corrected.
        type(change, R.id.repeatnewtworamz, "abcd");
        change.findViewById(R.id.btnOok).performClick();
        assertTrue(change.isFinishing());
        assertEquals("abcd", app.getSharedPreferences("Prefs", 0).getString("RamzeDastga", ""));

        Login login = Robolectric.buildActivity(Login.class).setup().get();
        type(login, R.id.loginramz, "1234");
        login.findViewById(R.id.btnOk).performClick();
        // The old password no longer opens MainActivity.
        assertNull(shadowOf(login).getNextStartedActivity());
        type(login, R.id.loginramz, "abcd");
        login.findViewById(R.id.btnOk).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }
}
