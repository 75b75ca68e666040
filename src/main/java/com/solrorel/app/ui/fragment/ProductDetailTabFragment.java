/*
 * Shows one product's detail screen as a three-page pager under a tab indicator, with a bottom bar
 * for add-to-cart, share, favorite and go-to-cart. The pages are built in lazyLoad once the view
 * exists: page 1 is a ProductDetailWebFragment, page 2 a ProductCommentFragment, and page 0 or any
 * other position a ProductDetailFragment. The CartApi created in onCreate sends cart and favorite
 * requests, and cart results return through onObjectLoaded to refresh the badge. Page changes and
 * TabSwitchEvent posts on the event bus both call switchContent to flip the ViewSwitcher above the
 * pager. Child pages read shared state, such as htmlContent, back from this fragment.
 */
package com.solrorel.app.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import butterknife.BindView;
import butterknife.OnClick;

import com.solrorel.app.R;
import com.solrorel.app.data.entity.CartCountEntity;
import com.solrorel.app.data.request.CartApi;
import com.solrorel.app.event.TabSwitchEvent;
import com.solrorel.app.helper.NavigatorHelper;
import com.solrorel.app.helper.WxShareHelper;
import com.solrorel.app.ui.fragment.base.BaseFragment;
import com.solrorel.app.ui.view.NoScrollViewPager;
import com.talrolin.lib.toolkit.util.ToastUtils;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.greenrobot.eventbus.ThreadMode;

public class ProductDetailTabFragment extends BaseFragment {
    /**
     * The number of entries here sets the pager's page count, because the adapter's getCount
     * returns the size of the list built from this array.
     */
    private static final String[] tabTitles = {"", "", ""};
    /**
     * Filled by setShareInfo and passed unchanged to the share dialog when the share button is
     * clicked.
     */
    public String shareTitle, shareDesc, shareImage, shareUrl;
    /**
     * Static, so every instance shares one value; add-to-cart does nothing while it is null, and
     * otherwise it is passed to addToCart together with goCartBtn.
     */
    public static ImageView flyImageView;
    @BindView(R.id.magicIndicator)MagicIndicator magicIndicator;
    @BindView(R.id.viewPager)NoScrollViewPager mViewPager;
    @BindView(R.id.goCartBtn)ImageView goCartBtn;
    @BindView(R.id.cartCountTv)TextView cartCountTv;
    @BindView(R.id.detailTitleTv)TextView detailTitleTv;
    @BindView(R.id.switcher)ViewSwitcher switcher;
    @BindView(R.id.collectBtn)CheckedTextView collectBtn;
    /**
     * Arrays.asList gives a fixed-size list backed by tabTitles, so adding or removing titles
     * throws UnsupportedOperationException.
     */
    private List<String> tabTitleList = Arrays.asList(tabTitles);
    private String htmlContent;
    /**
     * Starts empty, so add-to-cart shows a toast instead of sending a request until setProductId
     * supplies an id.
     */
    private String productId = "";

    public void setProductId(String productId) {
        this.productId = productId;
    }

    /**
     * Created in onCreate, so every click handler that uses it depends on onCreate having run
     * first.
     */
    private CartApi actionPresenter;

    /**
     * @param cid product_id
     */
    public static ProductDetailTabFragment newInstance(String cid) {
        // Storing cid in the arguments bundle lets the fragment be rebuilt with the same id after
        // the system recreates it.
        Bundle args = new Bundle();
        args.putString("", cid);
        ProductDetailTabFragment fragment = new ProductDetailTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setCartCount(int count) {
        // The view is null before binding and after unbind clears it, so calls made outside that
        // window are ignored; for example, 0 hides the badge, while 3 shows "3".
        if (cartCountTv != null) {
            cartCountTv.setText(count + "");
            cartCountTv.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        }
    }

    public void setShareInfo(String shareTitle, String shareDesc, String shareImage, String shareUrl) {
        // An empty or null title keeps the previous title, but the description, image and URL are
        // always overwritten, even with null.
        if (!TextUtils.isEmpty(shareTitle))
            this.shareTitle = shareTitle;
        this.shareDesc = shareDesc;
        this.shareImage = shareImage;
        this.shareUrl = shareUrl;
    }

    @OnClick({R.id.addCartTv, R.id.shareBtn, R.id.collectBtn,R.id.goCartBtn})
    public void onBtnClick(View v) {
        switch (v.getId()) {
            case R.id.addCartTv:
                // Adds one unit (quantity "1"); nothing happens without flyImageView, and a
                // missing productId only shows a toast.
                if (flyImageView != null){
                    if(!TextUtils.isEmpty(productId)) {
                        actionPresenter.addToCart(argument, "1", productId, flyImageView, goCartBtn);
                    }else {
                        ToastUtils.showToast(getActivity(),"");
                    }
                }
                break;
            case R.id.shareBtn:
                WxShareHelper.showShareDialog(getActivity(), shareTitle,  shareDesc,  shareImage,  shareUrl);
                break;
            case R.id.collectBtn:
                // CheckedTextView does not toggle itself on click, so a checked box means the item
                // is already a favorite and is cancelled; the box changes only through
                // setCollectState or updateCollectState.
                if (((CheckedTextView) v).isChecked()) {
                    actionPresenter.cancelFavorite(argument);
                } else {
                    actionPresenter.addFavorite(argument);
                }
                break;
            case R.id.goCartBtn:
                startFragment(TabCartFragment.newInstance(true));
                break;
        }
    }

    /**
     * The animations are set before the child changes because ViewSwitcher applies them at switch
     * time; true jumps straight to child 0, while false uses showNext, which moves 0 to 1 and
     * wraps 1 back to 0.
     */
    public void switchContent(boolean showWeb) {
        if (showWeb) {
            this.switcher.setInAnimation(getActivity(), R.anim.slide_in_top);
            this.switcher.setOutAnimation(getActivity(), R.anim.slide_out_bottom);
            switcher.setDisplayedChild(0);
        } else {
            this.switcher.setInAnimation(getActivity(), R.anim.slide_in_top2);
            this.switcher.setOutAnimation(getActivity(), R.anim.slide_out_bottom2);
            switcher.showNext();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        actionPresenter = new CartApi(this);
    }

    @Override
    public void findViews() {
        super.findViews();
        setBackVisible(true);
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // A limit of 3 covers all three pages, so none is destroyed when the user swipes away from
        // it.
        mViewPager.setOffscreenPageLimit(3);
        ProductDetailTabPagerAdapter adapter = new ProductDetailTabPagerAdapter(getChildFragmentManager(), tabTitleList);
        mViewPager.setAdapter(adapter);
        magicIndicator.setNavigator(new NavigatorHelper().createAdjustableIndicator(getContext(), tabTitleList, mViewPager, false));
        net.lucode.hackware.magicindicator.ViewPagerHelper.bind(magicIndicator, mViewPager);
        // This single listener slot is separate from the listener that ViewPagerHelper.bind adds,
        // so the indicator and this listener both receive page events.
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // currentTabIndex starts at 1, so selecting page 0 flips the switcher only after a
                // TabSwitchEvent with index 0 has arrived; other pages show child 0 unless the
                // switcher's current view is the indicator.
                if(position == 0){
                    if(currentTabIndex == 0){
                        switchContent(false);
                    }
                }else {
                    if(switcher.getCurrentView().getId() != R.id.magicIndicator){
                        switchContent(true);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Seeds the badge from MainFragment's static count until a CartCountEntity arrives.
        setCartCount(MainFragment.unreadCount);
    }

    /**
     * ProductDetailWebFragment reads this value each time its page becomes visible, so content set
     * later appears on the next visit to that page.
     */
    public void setHtmlContent(String htmlContent) {
        this.htmlContent = htmlContent;
    }

    public String getHtmlContent() {
        return htmlContent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_product_detail_tab;
    }

    /**
     * FragmentPagerAdapter calls getItem only when the child manager has no fragment for a
     * position yet; each page is built from the inherited argument value.
     */
    class ProductDetailTabPagerAdapter extends FragmentPagerAdapter {
        List<String> titles;

        public ProductDetailTabPagerAdapter(FragmentManager fm, List<String> pageTitles) {
            super(fm);
            titles = pageTitles;
        }

        @Override
        public Fragment getItem(int position) {
            BaseFragment fragment;
            switch (position) {
                case 1:
                    fragment = ProductDetailWebFragment.newInstance(argument);
                    break;
                case 2:
                    fragment = ProductCommentFragment.newInstance(argument);
                    break;
                default:
                    fragment = ProductDetailFragment.newInstance(argument);
                    break;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            // A null title list gives zero pages.
            return titles == null ? 0 : titles.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }

    public void selectTab(int i) {
        // The upper bound is the number of page views currently attached to the pager, not the
        // adapter's count; an index outside that range is ignored.
        if (mViewPager != null && i >= 0 && i < mViewPager.getChildCount()) {
            mViewPager.setCurrentItem(i);
        }
    }

    public void setCollectState(boolean isCollected) {
        // The null check covers calls made before binding or after unbind.
        if (collectBtn != null)
            collectBtn.setChecked(isCollected);
    }

    public void updateCollectState(boolean isCollected) {
        // Same effect as setCollectState, including ignoring the call while collectBtn is not
        // bound.
        if (collectBtn != null)
            collectBtn.setChecked(isCollected);
    }

    @Override
    public void onObjectLoaded(Serializable obj) {
        super.onObjectLoaded(obj);
        // Only cart counts are handled here; every other result is left to the base class.
        if (obj instanceof CartCountEntity) {
            setCartCount(((CartCountEntity) obj).getTotalCount());
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Registration is tied to the view's lifetime, ending in onDestroyView, so switcherTab
        // runs only while switcher is bound.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * Holds the last index received from a TabSwitchEvent and gates the page-0 branch of
     * onPageSelected.
     */
    int currentTabIndex = 1;
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void switcherTab(TabSwitchEvent te) {
        // A repeated index is ignored. For example, events 0 then 1: 0 differs from 1, so the
        // index becomes 0 and switchContent(false) runs; then 1 calls switchContent(true), showing
        // child 0.
        if (te.index != currentTabIndex) {
            currentTabIndex = te.index;
            switchContent(te.index == 1);
        }
    }
}
