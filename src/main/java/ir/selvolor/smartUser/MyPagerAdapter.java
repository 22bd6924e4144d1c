package ir.selvolor.smartUser;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import ir.selvolor.smartUser.skinRemote.skinTwo.skinTwoFragOne;
import ir.selvolor.smartUser.skinRemote.skinTwo.skinTwoFragTwo;

/**
 * The two control pages of MainActivity: alarm (skinTwoFragOne) and outputs (skinTwoFragTwo).
 * This version has skin two only, so the device's theme does not change the pages.
 */
public class MyPagerAdapter extends FragmentPagerAdapter {

    /**
     * them is accepted but not used.
     */
    public MyPagerAdapter(String them, FragmentManager fm) {
        // Only the shown page reaches RESUMED; the other is held at STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Every position but 0 gives the outputs page.
        return position == 0 ? new skinTwoFragOne() : new skinTwoFragTwo();
    }

    @Override
    public int getCount() {
        return 2;
    }
}
