/*
 * Hosts four bottom tabs (home, category, cart, mine) as child fragments and switches between them
 * when the BottomBar reports a change, reloading the new-order state on each switch. The child
 * fragments are created once on first lazy init, or found again when they already exist. The
 * fragment registers on EventBus in onCreateView and unregisters in onDestroy. While registered,
 * it starts sibling fragments from EventMessage, selects tabs from TabSelectEvent, and updates the
 * cart badge from Integer and MessageEvent posts. Cart-count and new-order results reach
 * onObjectLoaded and set the cart badge and the mine-tab indicator.
 */
package com.solrorel.app.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.solrorel.app.R;
import com.solrorel.app.data.entity.CartCountEntity;
import com.solrorel.app.data.entity.HasNewOrderEntity;
import com.solrorel.app.data.request.CartApi;
import com.solrorel.app.event.MessageEvent;
import com.solrorel.app.event.TabSelectEvent;
import com.solrorel.app.helper.LoginChecker;
import com.solrorel.app.helper.UrlJumpHelper;
import com.solrorel.app.ui.fragment.base.BaseFragment;
import com.solrorel.app.ui.view.BottomBar;
import com.solrorel.app.ui.view.BottomBarTab;
import com.talrolin.lib.toolkit.event.EventMessage;

import java.io.Serializable;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainFragment extends BaseFragment {

    /**
     * These indices are positions both in tabFragments and in the BottomBar, so they must match
     * the order in which initBottomBar adds the tabs.
     */
    public static final int TAB_HOME = 0;
    public static final int TAB_CATEGORY = 1;
    public static final int TAB_CART = 2;
    public static final int TAB_MINE = 3;

    /**
     * Static, so the last badge value can be read without a MainFragment reference; only
     * showUnreadCount writes it.
     */
    public static int unreadCount;//购物车商品未读数量
    private static final int MAX_BADGE_COUNT = 10;

    /**
     * Indexed by the TAB_ constants; its size of 4 matches the four tabs.
     */
    private SupportFragment[] tabFragments = new SupportFragment[4];
    private BottomBar bottomBar;

    private CartApi presenter;

    public static ImageView tabIcon;

    /**
     * A non-empty url is stored in the arguments and read back under the same key by
     * openInitialPage after the tabs are first created.
     */
    public static MainFragment newInstance(String url) {
        Bundle args = new Bundle();
        if (!TextUtils.isEmpty(url)) {
            args.putString("", url);
        }
        MainFragment fragment = new MainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new CartApi(this);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // A non-null TabHomeFragment means the child fragments already exist, for example after
        // being restored from saved state, so they are reused rather than created and loaded a
        // second time.
        SupportFragment firstFragment = findChildFragment(TabHomeFragment.class);
        if (firstFragment == null) {
            tabFragments[TAB_HOME] = TabHomeFragment.newInstance();
            tabFragments[TAB_CATEGORY] = TabCategoryFragment.newInstance();
            tabFragments[TAB_CART] = TabCartFragment.newInstance(false);
            tabFragments[TAB_MINE] = TabMineFragment.newInstance();

            // Loads all four into fl_tab_container with the TAB_HOME fragment as the one shown.
            loadMultipleRootFragment(R.id.fl_tab_container, TAB_HOME,
                    tabFragments[TAB_HOME], tabFragments[TAB_CATEGORY], tabFragments[TAB_CART], tabFragments[TAB_MINE]);

            //打开初始化页面
            openInitialPage();

        } else {
            // Looking up by class assumes there is one child of each tab type; openInitialPage is
            // not called on this path, so the url is dispatched only on first creation.
            tabFragments[TAB_HOME] = findChildFragment(TabHomeFragment.class);
            tabFragments[TAB_CATEGORY] = findChildFragment(TabCategoryFragment.class);
            tabFragments[TAB_CART] = findChildFragment(TabCartFragment.class);
            tabFragments[TAB_MINE] = findChildFragment(TabMineFragment.class);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Registered before the view is built so the subscribers below are active while the
        // fragment lives; onDestroy undoes it.
        EventBus.getDefault().register(this);
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // showUnreadCount and setHasNewOrderIndicator do nothing until this runs, because both
        // skip their update while bottomBar is null.
        initBottomBar(v);
        return v;
    }

    private void openInitialPage() {
        Bundle arguments = getArguments();
        if (arguments != null && !TextUtils.isEmpty(arguments.getString(""))) {
            //打开指定页面
            String url = arguments.getString("");
            UrlJumpHelper.dispatchUrl(getActivity(), url);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main;
    }

    /**
     * 初始化底部栏
     */
    private void initBottomBar(View view) {
        bottomBar = (BottomBar) view.findViewById(R.id.bottomBar);
        bottomBar.addItem(new BottomBarTab(_mActivity, R.drawable.selector_tab_home, ""))
                .addItem(new BottomBarTab(_mActivity, R.drawable.selector_tab_category, ""))
                .addItem(new BottomBarTab(_mActivity, R.drawable.selector_tab_cart, ""))
                .addItem(new BottomBarTab(_mActivity, R.drawable.selector_tab_mine, ""));

        bottomBar.setOnTabSelectedListener(new BottomBar.OnTabSelectedListener() {

            @Override
            public void onTabSelected(int position) {
                // Selection is broadcast as a TabSelectEvent instead of being handled directly;
                // setCurrTab in this class subscribes to that event type.
                EventBus.getDefault().post(new TabSelectEvent(position));
            }

            @Override
            public void onTabReselected(int position) {

            }

            @Override
            public void onTabChanged(int prePosition, int currPosition) {
                // Both positions come straight from the bar, so this relies on tabFragments having
                // one entry per bar item.
                showHideFragment(tabFragments[currPosition], tabFragments[prePosition]);
                //切换tab时更新订单状态
                presenter.loadHasNewOrder();
            }
        });
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        updateCartBadge();
    }

    /**
     * 更新购物车数量角标
     */
    public void updateCartBadge() {
        // Logged-out users get a zero badge without any request. Logged-in users start two
        // requests whose results are handled in onObjectLoaded.
        if (LoginChecker.isLoggedIn()) {
            presenter.loadCartCount();
            presenter.loadHasNewOrder();
        } else {
            showUnreadCount(0);
        }
    }

    @Override
    public void onObjectLoaded(Serializable obj) {
        super.onObjectLoaded(obj);
        // Two result types share this callback and are told apart by instanceof; anything else is
        // left to super.
        if (obj instanceof CartCountEntity) {
            showUnreadCount(((CartCountEntity) obj).getTotalCount());
        } else if (obj instanceof HasNewOrderEntity) {
            setHasNewOrderIndicator(((HasNewOrderEntity) obj).hasNewOrder());
        }
    }

    /**
     * 设置购物车数量角标
     */
    private void showUnreadCount(int count) {
        // unreadCount changes only together with the badge, so while the bar is null the static
        // value keeps its previous number.
        if (bottomBar != null) {
            unreadCount = count;
            bottomBar.getItem(TAB_CART).setUnreadCount(count);
        }
    }

    private void setHasNewOrderIndicator(boolean hasNewOrder) {
        if (bottomBar != null) {
            bottomBar.getItem(TAB_MINE).setHasNewOrder(hasNewOrder);
        }
    }

    /**
     * 从新的页面返回
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);

    }

    //--------------------------startBrotherFragment------------------------------------

    /**
     * 启动兄弟Fragment
     */
    @Subscribe
    public void startBrother(EventMessage event) {
        if (event.fragment instanceof OrderTabListFragment) {
            // Order lists start in SINGLETASK mode so an existing instance in the stack is reused
            // instead of being pushed again; every other fragment is pushed normally.
            start(event.fragment, ISupportFragment.SINGLETASK);
        } else {
            start(event.fragment);
        }
    }

    /**
     * 更新购物车角标
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setNewCount(Integer newCount) {
        // Counts of 100 or more are ignored and the badge keeps its last value: 99 is shown, while
        // 100 leaves the badge unchanged.
        if (newCount < 100) {
            showUnreadCount(newCount);
        }
    }

    /**
     * 更新购物车数量
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshCartCount(MessageEvent event) {
        // Only this event id reloads the badge; MessageEvents with any other id are ignored.
        if (event.eventId == 30000) {
            updateCartBadge();
        }
    }

    //--------------------------startBrotherFragment------------------------------------

    //--------------------------设置跳转到底部栏------------------------------------

    /**
     * 切换到指定页
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setCurrTab(TabSelectEvent event) {
        if (bottomBar != null) {
            int index = event.position;
            // Negative positions return at once, and positions at or beyond the bar's child count
            // are skipped by the next check.
            if (index < 0) {
                return;
            }

            if (index < bottomBar.getChildCount()) {
                //切换到主页
                popTo(MainFragment.class, false);
                bottomBar.setCurrentItem(index);
            }
        }
    }

    //--------------------------设置跳转到底部栏------------------------------------

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected boolean shouldConfirmExit() {
        return true;
    }
}
