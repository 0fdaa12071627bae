/*
 * Feeds a FragmentPagerAdapter from an in-memory list. Pages appear in the order addFragment was
 * called, and getItem throws for any position not yet added.
 */
package app.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentPageAdapter extends FragmentPagerAdapter {

    public final List<Fragment> fragments = new ArrayList<>();

    public FragmentPageAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    /**
     * Nothing rejects duplicates, so adding the same fragment twice fills two pages.
     */
    public void addFragment(Fragment fragment) { fragments.add(fragment); }

}
