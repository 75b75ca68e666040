/*
 * Shows the user's own tab with the profile, balance, coupon count, four order badges, the service
 * phone and the entries to order, coupon, balance, address, after-sale, favourite and settings
 * pages. ProfilePresenter loads each piece, and onObjectLoaded sorts the answers by their type.
 * The static needRefresh and TAB_MINE are shared with other pages; refreshCartCount compares them
 * with the login state to choose between a full reload and a counters-only load. Registration with
 * EventBus spans onCreate to onDestroy, so a login event can arrive while the tab is hidden.
 */
package com.solrorel.app.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.makeramen.roundedimageview.RoundedImageView;
import com.solrorel.app.R;
import com.solrorel.app.data.entity.LoginInfo;
import com.solrorel.app.data.entity.OrderCountEntity;
import com.solrorel.app.data.entity.ServiceTelEntity;
import com.solrorel.app.data.entity.UserInfoEntity;
import com.solrorel.app.data.request.ProfilePresenter;
import com.solrorel.app.helper.BannerUtils;
import com.solrorel.app.helper.LoginChecker;
import com.solrorel.app.helper.UrlJumpHelper;
import com.solrorel.app.ui.fragment.base.BaseRecyclerFragment;
import com.solrorel.app.ui.view.QTextView;
import com.talrolin.lib.toolkit.image.ImageLoader;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.io.Serializable;

/**
 * Mine tab: the profile, order counters, balance, coupons and the entries to the user's pages.
 * Each visit reloads the order counters; the profile reloads after a login or logout, when another
 * page set needRefresh, and on pull-down.
 */
public class TabMineFragment extends BaseRecyclerFragment implements FragmentMarker {

    /**
     * Set by pages that changed the profile or the balance.
     */
    public static boolean needRefresh;
    /**
     * The last loaded profile, handed to the settings and profile pages; null while logged out.
     */
    public static UserInfoEntity TAB_MINE;

    @BindView(R.id.telBtn)
    QTextView telBtn;
    @BindView(R.id.phoneTv)
    TextView phoneTv;
    @BindView(R.id.loginBtn)
    TextView loginBtn;
    @BindView(R.id.text_waitting_pay_count)
    TextView countWaitPayTv;
    @BindView(R.id.text_waitting_delivery_count)
    TextView countWaitDeliveryTv;
    @BindView(R.id.text_sending_count)
    TextView countSendingTv;
    @BindView(R.id.waiting_comment_count)
    TextView countWaitCommentTv;
    @BindView(R.id.text_discount_coupon)
    TextView countCouponTv;
    @BindView(R.id.balanceTv)
    TextView balanceTv;
    @BindView(R.id.headIv)
    RoundedImageView headIv;
    /**
     * Created in onCreate; the results this class handles arrive in onObjectLoaded.
     */
    private ProfilePresenter presenter;
    /**
     * Null until the service number loads; telBtn does nothing until then.
     */
    private String tel;

    public static TabMineFragment newInstance() {
        Bundle args = new Bundle();
        TabMineFragment fragment = new TabMineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Three entries work without login and return early; all others pass the login check before
     * the second switch.
     */
    @OnClick({R.id.telBtn, R.id.loginBtn, R.id.orderBtn, R.id.couponLayout, R.id.layout_waitting_pay, R.id.layout_waitting_send,
            R.id.sendingLyt, R.id.waitCommentLyt, R.id.layout_balance, R.id.addressBtn, R.id.afterSaleBtn, R.id.moreBtn, R.id.collectBtn})
    public void onBtnClick(View view) {
        switch (view.getId()) {
            case R.id.telBtn:
                if (tel != null) {
                    UrlJumpHelper.dispatchUrl(getActivity(), "tel:" + tel);
                }
                return;
            case R.id.loginBtn:
                openLogin();
                return;
            case R.id.moreBtn:
                // TAB_MINE is passed as it stands, so settings opens with null while logged out.
                startFragment(SettingFragment.newInstance(TAB_MINE));
                return;
        }
        // The other entries belong to the user; logged out, they open the login page instead.
        if (!LoginChecker.requireLogin()) {
            return;
        }
        switch (view.getId()) {
            // Each order entry opens OrderTabListFragment with its own index from 0 to 4; the
            // cases below pair ids with indexes, not the order of the @OnClick list.
            case R.id.orderBtn:
                startFragment(OrderTabListFragment.newInstance(0));
                break;
            case R.id.layout_waitting_send:
                startFragment(OrderTabListFragment.newInstance(1));
                break;
            case R.id.sendingLyt:
                startFragment(OrderTabListFragment.newInstance(2));
                break;
            case R.id.layout_waitting_pay:
                startFragment(OrderTabListFragment.newInstance(3));
                break;
            case R.id.waitCommentLyt:
                startFragment(OrderTabListFragment.newInstance(4));
                break;
            case R.id.couponLayout:
                startFragment(CouponFragment.newInstance(false, null, ""));
                break;
            case R.id.layout_balance:
                startFragment(RechargeOrPayFragment.newRechargeInstance(RechargeOrPayFragment.TYPE_RECHARGE, true));
                break;
            case R.id.addressBtn:
                startFragment(SelectAddressFragment.newInstance(""));
                break;
            case R.id.afterSaleBtn:
                startFragment(AfterSaleListFragment.newInstance());
                break;
            case R.id.collectBtn:
                startFragment(CollectFragment.newInstance());
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new ProfilePresenter(this);
        // Registered here and unregistered in onDestroy, not with the view, so onLogin can run
        // while the tab is off screen.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Posted by LoginFragment; a login, also as another account after a session ended, reloads
     * the profile when the tab shows again.
     */
    @Subscribe
    public void onLogin(LoginInfo info) {
        // Only raises the flag; the reload happens in refreshCartCount.
        needRefresh = true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_mine;
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // Besides the base load, only the service phone is asked for here.
        presenter.loadServiceTel();
    }

    @Override
    public void refreshCartCount() {
        super.refreshCartCount();
        // A full reload runs when flagged or when the login state and TAB_MINE disagree. Example:
        // just logged in with TAB_MINE null, true != false, reload; logged out with a stale
        // profile, false != true, reload; logged in and loaded, only counters; logged out and
        // cleared, nothing.
        if (needRefresh || LoginChecker.isLoggedIn() != (TAB_MINE != null)) {
            refresh();
        } else if (TAB_MINE != null) {
            presenter.loadOrderCount();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Cleared at the start so this load satisfies any pending request.
        needRefresh = false;
        boolean loggedIn = LoginChecker.isLoggedIn();
        loginBtn.setVisibility(loggedIn ? View.GONE : View.VISIBLE);
        phoneTv.setVisibility(loggedIn ? View.VISIBLE : View.GONE);
        if (loggedIn) {
            refreshUserInfo();
            presenter.loadOrderCount();
        } else {
            // Clearing TAB_MINE matches the logged-out state, so refreshCartCount stops reloading
            // until a login.
            TAB_MINE = null;
            headIv.setImageResource(R.drawable.img_user_photo_not_login);
            balanceTv.setText("");
            countCouponTv.setText("");
            // A newly built count object goes through the same badge path as loaded counts.
            showOrderCount(new OrderCountEntity());
            // No request runs on this path, so the progress is hidden here.
            hideProgress();
        }
    }

    @Override
    public void refreshUserInfo() {
        presenter.loadUserInfo();
    }

    @Override
    public void onObjectLoaded(Serializable object) {
        super.onObjectLoaded(object);
        if (object instanceof UserInfoEntity) {
            // Stored before the views are filled; refreshCartCount and the settings entry read
            // this copy.
            TAB_MINE = (UserInfoEntity) object;
            phoneTv.setText(TAB_MINE.getPhone());
            balanceTv.setText(TAB_MINE.getBalance());
            countCouponTv.setText(TAB_MINE.getCouponCount());
            // The portrait path is made absolute; this placeholder differs from the logged-out
            // picture set in onLoadMoreRequested.
            ImageLoader.load(getActivity(), BannerUtils.absoluteUrl(TAB_MINE.getPortrait())).placeholder(R.drawable.img_user_photo_login).into(headIv);
        } else if (object instanceof OrderCountEntity) {
            showOrderCount((OrderCountEntity) object);
        } else if (object instanceof ServiceTelEntity) {
            // Kept so telBtn can dial it; the button shows the same text.
            tel = ((ServiceTelEntity) object).getTel();
            telBtn.setCharSequence(tel);
        }
    }

    private void showOrderCount(OrderCountEntity count) {
        // Only the four order badges; balance and coupons come from the profile.
        showCount(countWaitPayTv, count.getWaitPayCount());
        showCount(countWaitDeliveryTv, count.getWaitPostCount());
        showCount(countSendingTv, count.getDeliveryCount());
        showCount(countWaitCommentTv, count.getWaitEvaluateCount());
    }

    /**
     * A counter badge shows only above zero.
     */
    private void showCount(TextView countTv, int count) {
        countTv.setText(String.valueOf(count));
        // The text is set even for zero or less, but then the badge is hidden.
        countTv.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }
}
