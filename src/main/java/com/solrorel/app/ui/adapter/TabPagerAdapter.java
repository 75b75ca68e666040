/*
 * Pages order-list fragments under the given titles, and getItem maps each tab position to a
 * fragment argument. Positions 1, 2 and 3 get OrderListFragment with 2, 3 and 1. Position 4 gets
 * OrderBillListFragment with 4, and any other position, such as 0, passes its own index.
 */
package com.solrorel.app.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.solrorel.app.ui.fragment.OrderBillListFragment;
import com.solrorel.app.ui.fragment.OrderListFragment;

import java.util.List;

public class TabPagerAdapter extends FragmentPagerAdapter {
    List<String> titles;
    private String tag = "self";

    public TabPagerAdapter(FragmentManager fm, List<String> titles) {
        super(fm);
        this.titles = titles;
    }

    public TabPagerAdapter(FragmentManager fm, List<String> titles, String tag) {
        this(fm, titles);
        this.tag = tag;
    }

    @Override
    public int getCount() {
        // Null titles give zero tabs. getPageTitle assumes a non-null list.
        return titles == null ? 0 : titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 1) {
            return OrderListFragment.newInstance(2);
        } else if (position == 2) {
            return OrderListFragment.newInstance(3);
        } else if (position == 3) {
            return OrderListFragment.newInstance(1);
        } else if (position == 4) {
            return OrderBillListFragment.newInstance(4);
        }
        return OrderListFragment.newInstance(position);
    }
}
