/*
 * Lists the products of one category under a sort bar and lets the user open a product or add it
 * to the cart. parseArguments takes the category id; onLoadMoreRequested asks ProductListRequest
 * for a page using categoryId, sortOrder and the inherited pageIndex. Results arrive in
 * onObjectLoaded, which either fills the list or updates the cart badge on the parent
 * GoodsTabListFragment. onResume keeps triggering a refresh until a product list has arrived.
 */
package com.solrorel.app.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.solrorel.app.R;
import com.solrorel.app.data.entity.CartCountEntity;
import com.solrorel.app.data.entity.order.ProductListEntity;
import com.solrorel.app.data.request.CartApi;
import com.solrorel.app.data.request.ProductListRequest;
import com.solrorel.app.ui.adapter.ProductListAdapter;
import com.solrorel.app.ui.decoration.DividerItemDecoration;
import com.solrorel.app.ui.fragment.base.BaseRecyclerFragment;
import com.solrorel.app.ui.view.DrawableCenterRadioButton;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.talrolin.lib.toolkit.event.EventMessage;

import java.io.Serializable;

public class ProductFragment extends BaseRecyclerFragment {

    /**
     * @param cid category id
     */
    public static ProductFragment newInstance(String cid) {
        Bundle args = new Bundle();
        args.putString("", cid);
        ProductFragment fragment = new ProductFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Set only after a product list arrives, so a failed load leaves it false and the next
     * onResume tries again.
     */
    boolean dataLoaded = false;
    @BindView(R.id.orderByLayout) RadioGroup orderByLayout;
    @BindView(R.id.orderBtn2) DrawableCenterRadioButton orderByPrice;
    private ProductListRequest productListLoader;
    String categoryId;
    CartApi actionPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        productListLoader = new ProductListRequest(this);
        actionPresenter = new CartApi(this);
    }

    @Override
    public void parseArguments(Bundle args) {
        super.parseArguments(args);
        // Falls back to an empty id when the arguments do not contain one.
        categoryId = args.getString("", "");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_product_list;
    }

    @Override
    protected void setupRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(true));
        // One touch listener handles both row clicks and child-view clicks.
        mRecyclerView.addOnItemTouchListener(this.itemClickListener);
    }

    /**
     * Sent unchanged to loadProducts, so its values must match what the request expects.
     */
    String sortOrder = "default";
    @OnClick({R.id.orderBtn0, R.id.orderBtn1, R.id.orderBtn2})
    public void onFilterBtnClick(View v) {
        // The price icon is reset first, so choosing default or sales always shows the neutral
        // icon.
        orderByPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.search_order, 0);
        switch (v.getId()) {
            default:
                sortOrder = "default";
                break;
            case R.id.orderBtn1:
                sortOrder = "sales";
                break;
            case R.id.orderBtn2:
                // toggles between ascending and descending price order
                sortOrder = TextUtils.equals("price", sortOrder) ? "pricedesc" : "price";
                int res = TextUtils.equals("price", sortOrder) ? R.drawable.search_order_up : R.drawable.search_order_down;
                orderByPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, res, 0);
                break;
        }
        // Reloads the list so that the new order takes effect.
        refresh();
    }

    private OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            ProductListEntity.ProductListBean bean = (ProductListEntity.ProductListBean) adapter.getItem(position);
            // The new detail fragment is posted on the event bus inside an EventMessage instead of
            // being started here.
            org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage(ProductDetailTabFragment.newInstance(bean.getId() + "")));
        }

        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            super.onItemChildClick(adapter, view, position);
            ProductListEntity.ProductListBean bean = (ProductListEntity.ProductListBean) adapter.getItem(position);
            // The cover image is searched in the clicked view's parent; the cast requires the
            // parent fragment to be a GoodsTabListFragment, otherwise it throws
            // ClassCastException.
            ImageView iv = (ImageView) ((ViewGroup) view.getParent()).findViewById(R.id.coverIv);
            ImageView cartBtn = ((GoodsTabListFragment)getParentFragment()).getGoCartBtn();
            actionPresenter.addToCart(bean.getId()+"","",bean.getSku(),iv,cartBtn);
        }
    };

    @Override
    public void findViews() {
        super.findViews();
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        // Starts with no data; showData supplies the rows once a list arrives.
        return new ProductListAdapter(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!dataLoaded) {
            this.refresh();
        }
    }

    @Override
    public void onObjectLoaded(Serializable obj) {
        super.onObjectLoaded(obj);
        if (obj instanceof ProductListEntity) {
            showData(((ProductListEntity) obj).getProductList());
            // Set after showData, so onResume stops refreshing once a list has been shown.
            dataLoaded = true;
        } else if (obj instanceof CartCountEntity && getParentFragment() instanceof GoodsTabListFragment) {
            ((GoodsTabListFragment) getParentFragment()).setCartCount(((CartCountEntity) obj).getTotalCount());
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Each call requests the page given by the current pageIndex, using the sort order chosen
        // most recently.
        productListLoader.loadProducts(categoryId, sortOrder, pageIndex);
    }
}
