/*
 * Lists coupons in one of two modes, chosen by the "select" argument. In select mode it is opened
 * with a cart's bill items and the current coupon code, loads the coupons available for those
 * items and hides the exchange box. A tapped coupon, or an empty CouponBean from the title bar
 * action, is returned under "entity" with RESULT_OK before the screen pops itself. Otherwise it
 * pages through the user's coupons and lets a code be exchanged, refreshing the list on success.
 * Results arrive as a list through onDataLoaded(List) or as a ProductListEntity through
 * onObjectLoaded(Serializable).
 */
package com.solrorel.app.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.solrorel.app.R;
import com.solrorel.app.data.entity.CouponBean;
import com.solrorel.app.data.entity.order.BillsItemBean;
import com.solrorel.app.data.entity.order.ProductListEntity;
import com.solrorel.app.data.request.CouponApi;
import com.solrorel.app.ui.adapter.CouponAdapter;
import com.solrorel.app.ui.decoration.SpaceItemDecoration;
import com.solrorel.app.ui.fragment.base.BaseRecyclerFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.solrorel.app.constant.RequestCodes;
import com.talrolin.lib.toolkit.util.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CouponFragment extends BaseRecyclerFragment {

    @BindView(R.id.exchangeLayout)
    View exchangeLayout;
    @BindView(R.id.et_coupon_exchange)
    EditText et_coupon_exchange;

    private CouponApi couponPresenter;

    /**
     * Read from the arguments in parseArguments(). It decides what lazyLoad() loads, whether taps
     * return a result and whether the exchange box shows.
     */
    private boolean selectMode;
    /**
     * Code of the coupon the caller has already chosen. It is passed to the adapter, which later
     * also receives a tapped code through setSelectedCode.
     */
    private String selectedId;
    List<BillsItemBean> bills;

    private OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            CouponBean entity = (CouponBean) adapter.getItem(position);
            // Taps outside select mode have no effect.
            if (selectMode) {
                if (adapter instanceof CouponAdapter) {
                    ((CouponAdapter) adapter).setSelectedCode(entity.getCouponCode());
                    adapter.notifyDataSetChanged();
                }
                returnCoupon(entity);
            }
        }
    };

    public static CouponFragment newInstance(boolean select, List<BillsItemBean> productList, String selectedId) {
        Bundle args = new Bundle();
        args.putBoolean("select", select);
        args.putString("selectedId", selectedId);
        // The cast requires the caller's list to be an ArrayList, and its items are stored as
        // Parcelables.
        args.putParcelableArrayList("list", (ArrayList) productList);
        CouponFragment fragment = new CouponFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @OnClick({R.id.btn_coupon_exchange})
    public void onBtnClick(View view) {
        // An empty field shows a prompt instead of sending a request.
        if (et_coupon_exchange.getText().length() == 0) {
            ToastUtils.showToast(getActivity(), R.string.input_coupon_code);
        } else {
            couponPresenter.bindCoupon(et_coupon_exchange.getText().toString().trim());
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        couponPresenter = new CouponApi(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_coupon_list;
    }


    @Override
    public void parseArguments(Bundle bundle) {
        super.parseArguments(bundle);

        selectMode = bundle.getBoolean("select");
        selectedId = bundle.getString("selectedId");
        bills = bundle.getParcelableArrayList("list");
    }

    @Override
    protected void setupRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.addItemDecoration(new SpaceItemDecoration());
        mRecyclerView.addOnItemTouchListener(itemClickListener);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any scroll state change hides the keyboard, which closes input from the exchange
                // box while the list moves.
                hideSoftInput();
            }
        });
    }

    @Override
    public void findViews() {
        super.findViews();
        setTitle("优惠券");
        setBackVisible(true);
        if (selectMode) {
            setTitleBarAction("不使用优惠券", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // An empty CouponBean has no name, which ConfirmOrderFragment treats as no
                    // coupon.
                    returnCoupon(new CouponBean());
                }
            });
            exchangeLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        // parseArguments() must already have set selectedId when the adapter is created.
        return new CouponAdapter(null, selectedId);
    }

    private void returnCoupon(CouponBean coupon) {
        Bundle resultData = new Bundle();
        resultData.putSerializable("entity", coupon);
        // ConfirmOrderFragment.onFragmentResult checks for this key and RESULT_OK under request
        // code 2.
        setFragmentResult(RequestCodes.RESULT_OK, resultData);
        pop();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        if (selectMode) {
            // Select mode loads once for the cart's bills; refreshing and paging are used only in
            // the other mode.
            couponPresenter.loadAvailableCoupons(bills);
        } else {
            onRefresh();
        }
    }

    @Override
    public void onObjectLoaded(Serializable result) {
        super.onObjectLoaded(result);
        if (result instanceof ProductListEntity) {
            ProductListEntity entity = (ProductListEntity) result;
            showData(entity.getProductList());
        }
    }

    @Override
    public void onDataLoaded(List list) {
        super.onDataLoaded(list);
        showData(list);
    }

    public void onExchangeSuccess() {
        ToastUtils.showToast(getActivity(), "兑换成功！");
        // The field can be null once the views are unbound, so it is checked before it is cleared.
        if (et_coupon_exchange != null) {
            et_coupon_exchange.setText("");
        }
        hideSoftInput();
        onRefresh();
    }

    @Override
    public void onLoadMoreRequested() {
        // Loads the user's coupons one page at a time, using the superclass's pageIndex.
        couponPresenter.loadMyCoupons(pageIndex);
    }
}
