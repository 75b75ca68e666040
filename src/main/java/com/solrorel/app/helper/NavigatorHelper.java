/*
 * Builds MagicIndicator tab bars for a ViewPager. createIndicator is the fixed-width form of
 * createAdjustableIndicator, which builds a CommonNavigator whose adapter makes one coloured title
 * view per list entry.
 */
package com.solrorel.app.helper;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.solrorel.app.R;
import com.solrorel.app.data.entity.BaseInfo;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import java.util.List;

/**
 * Tab bars for a MagicIndicator: one title per page, tapping a title selects its page.
 */
public class NavigatorHelper {

    /**
     * Tabs that share the bar's width.
     */
    public IPagerNavigator createIndicator(Context context, List<String> titles, ViewPager viewPager) {
        // Always passes true, so these tabs never scroll.
        return createAdjustableIndicator(context, titles, viewPager, true);
    }

    /**
     * @param titles     Strings, or BaseInfo items whose names are shown
     * @param adjustMode true to share the width, false to scroll
     */
    public IPagerNavigator createAdjustableIndicator(Context context, final List<?> titles, final ViewPager viewPager, boolean adjustMode) {
        CommonNavigator navigator = new CommonNavigator(context);
        navigator.setAdjustMode(adjustMode);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null list gives no tabs, so getTitleView is not reached with null titles.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // The list is read by reference at each call, not copied into the adapter.
                Object title = titles.get(index);
                SimplePagerTitleView titleView = new SimplePagerTitleView(context);
                // A BaseInfo shows its getName; any other entry goes through String.valueOf, so a
                // String shows itself and a null entry shows the text null.
                titleView.setText(title instanceof BaseInfo ? ((BaseInfo) title).getName() : String.valueOf(title));
                titleView.setNormalColor(ContextCompat.getColor(context, R.color.tab_un_select));
                titleView.setSelectedColor(ContextCompat.getColor(context, R.color.tab_select));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each title captures its own index, so a tap moves the pager to that
                        // page.
                        viewPager.setCurrentItem(index);
                    }
                });
                return titleView;
            }
        });
        return navigator;
    }
}
