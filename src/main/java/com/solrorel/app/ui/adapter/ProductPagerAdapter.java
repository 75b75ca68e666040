/*
 * Pages ProductFragments, one per BaseInfo: each tab's title is the info's name, and each fragment
 * is created from its id. FragmentPagerAdapter calls getItem only for a position that has no
 * fragment in the manager yet, so a fragment is built once per position and then reused.
 */
package com.solrorel.app.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.solrorel.app.data.entity.BaseInfo;
import com.solrorel.app.ui.fragment.ProductFragment;

import java.util.List;

public class ProductPagerAdapter extends FragmentPagerAdapter {
    List<BaseInfo> baseInfos;
    private String tag = "self";

    public ProductPagerAdapter(FragmentManager fm, List<BaseInfo> baseInfos) {
        super(fm);
        this.baseInfos = baseInfos;
    }

    public ProductPagerAdapter(FragmentManager fm, List<BaseInfo> baseInfos, String tag) {
        this(fm, baseInfos);
        this.tag = tag;
    }

    @Override
    public int getCount() {
        // A null list gives no pages. getPageTitle and getItem assume a non-null list and a valid
        // position.
        return baseInfos == null ? 0 : baseInfos.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return baseInfos.get(position).getName();
    }

    @Override
    public Fragment getItem(int position) {
        return ProductFragment.newInstance(baseInfos.get(position).getId());
    }
}
