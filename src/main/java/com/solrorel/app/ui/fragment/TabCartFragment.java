/*
 * Shows the shopping cart as a list, lets the user select, delete and change the quantity of
 * items, and passes the selected items on to order confirmation. A CartApi does the loading:
 * refresh asks it for the cart, and the result comes back in onObjectLoaded. That callback fills
 * the list, the select-all box and the total, then asks a CheckoutApi for freight info on the
 * selected items, and that second result comes back through the same callback as a FreightEntity.
 * The "back" argument decides whether the cart loads in lazyLoad with a back button shown, or
 * reloads on each refreshCartCount.
 */
package com.solrorel.app.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solrorel.app.R;
import com.solrorel.app.data.entity.CartInfoEntity;
import com.solrorel.app.data.entity.FreightEntity;
import com.solrorel.app.data.entity.order.BillsItemBean;
import com.solrorel.app.data.request.CartApi;
import com.solrorel.app.data.request.CheckoutApi;
import com.solrorel.app.event.MessageEvent;
import com.solrorel.app.helper.PriceSpannableBuilder;
import com.solrorel.app.helper.UrlJumpHelper;
import com.solrorel.app.ui.adapter.CartAdapter;
import com.solrorel.app.ui.decoration.DividerItemDecoration;
import com.solrorel.app.ui.fragment.base.BaseRecyclerFragment;
import com.solrorel.app.util.DensityUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.talrolin.lib.toolkit.util.ListUtils;
import com.talrolin.lib.toolkit.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.io.Serializable;
import java.util.List;

public class TabCartFragment extends BaseRecyclerFragment implements FragmentMarker {

    @BindView(R.id.yunFeiDescTv)
    TextView yunFeiDescTv;
    @BindView(R.id.couDanTv)
    TextView couDanTv;
    @BindView(R.id.topLayout)
    LinearLayout topLayout;
    /**
     * Created in onCreate; every load and every item action goes through these two presenters.
     */
    private CartApi cartPresenter;
    private CheckoutApi settlePresenter;
    private boolean isBack;
    /**
     * Last cart received from the server, null until the first load; it decides whether a progress
     * indicator is shown and supplies the price used at checkout.
     */
    CartInfoEntity cartInfo;
    @BindView(R.id.settle_cart_bottom_layout)
    RelativeLayout settle_cart_bottom_layout;
    @BindView(R.id.tv_total_price)
    TextView tv_total_price;
    @BindView(R.id.checkbox)
    CheckedTextView selectAllcBox;

    //选择一个某一条内容
    private OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onSimpleItemClick(final BaseQuickAdapter adapter, final View view, final int position) {
            BillsItemBean item = (BillsItemBean) adapter.getItem(position);
            // Tapping a row opens that product's page, built from the item's pId.
            UrlJumpHelper.dispatchUrl(getActivity(), UrlJumpHelper.buildProductUrl(item.getpId()));
        }

        @Override
        public void onItemChildClick(final BaseQuickAdapter adapter, final View view, final int position) {
            super.onItemChildClick(adapter, view, position);
        }
    };

    /**
     * Pass true when the cart is opened as its own page, so it shows a back button and loads in
     * lazyLoad.
     */
    public static TabCartFragment newInstance(boolean back) {

        Bundle args = new Bundle();
        args.putBoolean("back", back);

        TabCartFragment fragment = new TabCartFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @OnClick({R.id.checkbox, R.id.enter_order_settlementBtn})
    public void onBtnClick(View view) {
        switch (view.getId()) {
            case R.id.checkbox:
                if (adapter instanceof CartAdapter) {
                    // Sends the opposite of the box's current state to the presenter; the box is
                    // not toggled here but reset from the adapter in updateSelectAllState once the
                    // cart reloads.
                    cartPresenter.selectAllItems(!((CheckedTextView) view).isChecked());
                }
                break;
            case R.id.enter_order_settlementBtn:
                CartInfoEntity cartInfoEntity = new CartInfoEntity();
                if (adapter != null && adapter instanceof CartAdapter) {
                    // Only the selected rows go into the new entity, while the price is copied
                    // from the last cart the server returned.
                    cartInfoEntity.setCartList(((CartAdapter) adapter).getSelectedItems());
                    cartInfoEntity.setPrice(cartInfo.getPrice());
                }

                // An empty selection stays on this page and shows a toast saying no items were
                // selected.
                if (!ListUtils.isEmpty(cartInfoEntity.getCartList())) {
                    startFragment(ConfirmOrderFragment.newInstance(cartInfoEntity));
                } else {
                    ToastUtils.showToast(getActivity(), "您未选择任何商品！");
                }

                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cartPresenter = new CartApi(this);
        settlePresenter = new CheckoutApi(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_shopping_cart;
    }

    @Override
    public void parseArguments(Bundle bundle) {
        super.parseArguments(bundle);
        isBack = bundle.getBoolean("back");
    }

    @Override
    public void findViews() {
        super.findViews();
        setTitle("购物车");
        // The back button shows only when the fragment was created with back set to true.
        setBackVisible(isBack);
    }

    @Override
    protected void setupRecyclerView() {
        super.setupRecyclerView();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(true));
        mRecyclerView.addOnItemTouchListener(itemClickListener);
    }

    @Override
    public void refreshCartCount() {
        super.refreshCartCount();
        // In tab mode the cart reloads every time the cart count is refreshed; the spinner appears
        // only when nothing has been loaded yet.
        if (!isBack) {
            if (cartInfo == null) {
                setProgressVisible(true);
            }

            refresh();
        }
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // Page mode loads here instead, so for any instance only one of the two triggers loads the
        // cart.
        if (isBack) {
            if (cartInfo == null) {
                setProgressVisible(true);
            }

            refresh();
        }
    }

    @Override
    public void refresh() {
        cartPresenter.loadCart();
        // When hosted inside MainFragment, the badge on the cart tab is updated along with the
        // reload.
        if (getParentFragment() instanceof MainFragment) {
            ((MainFragment) getParentFragment()).updateCartBadge();
        }
    }

    @Override
    public void onObjectLoaded(final Serializable data) {
        super.onObjectLoaded(data);
        if(data instanceof CartInfoEntity){
            cartInfo = (CartInfoEntity) data;
            List<BillsItemBean> cartList = ((CartInfoEntity) data).getCartList();
            showData(cartList);
            // updateSelectAllState writes the adapter's total text, and the next lines overwrite
            // it with the server price, so the server figure is what stays on screen.
            updateSelectAllState();
            // The bottom settle bar is hidden for an empty or null cart list.
            settle_cart_bottom_layout.setVisibility(ListUtils.isEmpty(cartList) ? View.GONE : View.VISIBLE);
            tv_total_price.setText(PriceSpannableBuilder.buildPriceSpannable(getActivity(), "￥" + DensityUtil.formatPrice(((CartInfoEntity) data).getPrice()), 18));
            // Freight info is requested only for a non-empty cart; an empty cart hides the freight
            // banner instead.
            if (!ListUtils.isEmpty(cartList)) {
                loadFreight();
            } else {
                topLayout.setVisibility(View.GONE);
            }
            return;
        }

        if (data instanceof FreightEntity) {
            topLayout.setVisibility(View.VISIBLE);
            yunFeiDescTv.setText(((FreightEntity) data).getDesc());
            // The link text shows only when the freight result has a link; the click listener is
            // set either way but can only be reached while the text is visible.
            couDanTv.setVisibility(((FreightEntity) data).getHasLink() ? View.VISIBLE : View.GONE);
            if (((FreightEntity) data).getHasLink()) {
                couDanTv.setText(((FreightEntity) data).getLinkTxt());
            }
            couDanTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    UrlJumpHelper.dispatchUrl(getActivity(), ((FreightEntity) data).getLinkUrl());
                }
            });
        }
    }

    private void updateSelectAllState() {
        if (adapter != null && adapter instanceof CartAdapter) {
            // The select-all box is checked only when the adapter reports that every row is
            // selected.
            selectAllcBox.setChecked(((CartAdapter) adapter).isAllSelected());
            tv_total_price.setText(((CartAdapter) adapter).getTotalPriceText());
        }

    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        CartAdapter cartAdapter = new CartAdapter(null);
        // Sets the adapter's item animation duration to zero.
        cartAdapter.setDuration(0);
        cartAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                BillsItemBean item = (BillsItemBean) adapter.getItem(position);
                // Checkbox and delete return early; the plus and minus buttons change the count by
                // one, so a count of 3 with minus sends "2". Any other child id sends the current
                // count unchanged.
                int n = item.getCount();
                switch (view.getId()) {
                    case R.id.checkbox:
                        cartPresenter.selectItem(item.getId());
                        return;
                    case R.id.deleteBtn:
                        cartPresenter.removeItem(item.getId());
                        return;
                    case R.id.subtract_btn:
                        // No lower bound is applied here, so a count of 1 sends "0" to the
                        // presenter.
                        n--;
                        break;
                    case R.id.add_btn:
                        n++;
                        break;
                }
                String countStr = "" + n;
                cartPresenter.updateItemCount(item.getId(), countStr);
            }
        });
        return cartAdapter;
    }

    @Override
    public boolean isLoadMoreEnabled() {
        // The whole cart comes in one request, so paging is off and the load-more callback below
        // does nothing.
        return false;
    }

    @Override
    public void onLoadMoreRequested() {

    }

    public void requireLogin() {
        if (!(getParentFragment() instanceof MainFragment)) {
            // Outside MainFragment, an event is posted on the default bus; the cart is reloaded in
            // both cases.
            EventBus.getDefault().post(new MessageEvent(30000, null));
        }
        refresh();
    }

    //未登录
    @Override
    public void openLogin() {
        // Shows a toast saying login is required.
        ToastUtils.showToast(getActivity(), "需要登录哦~");
    }

    private void loadFreight() {
        if (adapter != null) {
            // Freight is requested for the currently selected rows only; the adapter is assumed to
            // be a CartAdapter.
            settlePresenter.loadFreight(0, 0, ((CartAdapter) adapter).getSelectedItems());
        }
    }

}
