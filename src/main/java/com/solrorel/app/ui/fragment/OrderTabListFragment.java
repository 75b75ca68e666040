/*
 * Shows the user's orders as five pager pages under a tab indicator, one page per title in
 * TAB_TITLES, with TabPagerAdapter supplying the page fragments. The index given to newInstance
 * picks the starting tab. findViews selects currentIndex after it wires the pager and the
 * indicator, and onActivityCreated reads the argument again and applies it to the pager once more.
 */
package com.solrorel.app.ui.fragment;

import android.os.Bundle;

import butterknife.BindView;

import com.solrorel.app.R;
import com.solrorel.app.helper.NavigatorHelper;
import com.solrorel.app.ui.adapter.TabPagerAdapter;
import com.solrorel.app.ui.fragment.base.BaseFragment;
import com.solrorel.app.ui.view.NoScrollViewPager;

import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

//订单列表页，按订单状态分 tab 切换

public class OrderTabListFragment extends BaseFragment {

    private int currentIndex = 0;

    @BindView(R.id.viewPager)
    NoScrollViewPager mViewPager;

    @BindView(R.id.magicIndicator)
    MagicIndicator magicIndicator;

    private static final String[] TAB_TITLES = new String[]{
            "全部",
            "待发货",
            "配送中",
            "待付款",
            "待评价",
    };

    public static OrderTabListFragment newInstance(int index) {

        Bundle args = new Bundle();
        args.putInt("index", index);

        OrderTabListFragment fragment = new OrderTabListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private List<String> tabTitles = Arrays.asList(TAB_TITLES);

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        parseArguments(getArguments());
        if (mViewPager != null) {
            mViewPager.setCurrentItem(currentIndex);
        }
    }

    @Override
    public void parseArguments(Bundle args) {
        super.parseArguments(args);
        // If the key is missing, the current value is kept, which is 0 on a new instance.
        currentIndex = args.getInt("index", currentIndex);
    }

    @Override
    public void findViews() {
        super.findViews();
        setTitle(R.string.title_my_order);
        setBackVisible(true);
        // With five pages, a limit of 4 keeps every page alive from any position, so switching
        // tabs never rebuilds a page.
        mViewPager.setOffscreenPageLimit(4);
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager(), tabTitles);
        mViewPager.setAdapter(adapter);
        magicIndicator.setNavigator(new NavigatorHelper().createIndicator(getContext(), tabTitles, mViewPager));
        // ViewPagerHelper.bind keeps the indicator in step with the pager as pages change.
        ViewPagerHelper.bind(magicIndicator, mViewPager);
        mViewPager.setCurrentItem(currentIndex);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_order;
    }

}
