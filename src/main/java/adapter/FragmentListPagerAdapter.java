/*
 * Pages a list of fragments in a ViewPager, one page per entry. Titles come from a parallel list.
 */
package adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class FragmentListPagerAdapter extends FragmentPagerAdapter {
    public ArrayList<Fragment> fragments = new ArrayList<>(); // 每个Fragment对应一个Page

    public ArrayList<String> titles;

    public FragmentListPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments, ArrayList<String> titles) {
        super(fm);
        // The caller's list is kept by reference, so adding to or removing from it changes
        // getCount.
        this.fragments = fragments;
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

        // An empty title list gives no title. A position past the end of a non-empty list logs the
        // exception and falls back to the first title; for example, three fragments with two
        // titles give page 2 the title at index 0.
        if (titles.size() == 0) {
            return null;
        }
        try {
            return titles.get(position);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
            return titles.get(0);
        }
    }

}
