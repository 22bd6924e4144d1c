package ir.selvolor.smartUser.skinRemote;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import ir.selvolor.smartUser.skinRemote.skinOne.skinOneFragTwo;
import ir.selvolor.smartUser.skinRemote.skinTwo.skinTwoFragOne;

/**
 * One page per skin for SkinActivity: page n shows skin n + 1. Skin two is shown by its alarm
 * page, since its outputs page registers itself in G for MainActivity.
 */
public class skinPageAdapter extends FragmentPagerAdapter {

    public skinPageAdapter(FragmentManager fm) {
        // Only the shown page is resumed; the other waits at STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Any position but 0 gives skin two; getCount keeps positions at 0 and 1.
        return position == 0 ? new skinOneFragTwo() : new skinTwoFragOne();
    }

    @Override
    public int getCount() {
        return 2;
    }
}
