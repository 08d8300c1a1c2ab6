package adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages fragments in a ViewPager, with titles taken from an array by position. The constructor
 * copies the given fragments into its own list, so later changes to the caller's list do not
 * change the page count.
 */
public class TabPagerAdapter extends FragmentPagerAdapter {
    public String[] titles;
    public ArrayList<Fragment> fragments = new ArrayList<>();

    public TabPagerAdapter(FragmentManager fm, List<? extends Fragment> fragments, String[] titles) {
        super(fm);
        this.fragments.addAll(fragments);
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }


    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The titles array needs at least as many entries as there are fragments; a shorter array
        // throws ArrayIndexOutOfBoundsException for the later pages.
        return titles[position];
    }

}
