/*
 * Shows the user's favorite products in a paged list. A tap posts an EventMessage carrying a
 * product detail fragment onto EventBus. A long press asks for confirmation before calling
 * cancelFavorite through the CartApi presenter made in onCreate. lazyLoad triggers refresh for the
 * first fetch, and load-more requests further pages with loadFavoriteList. Results that arrive as
 * a ProductListEntity or as a plain list both go to showData and make the list visible, and
 * removeProduct drops a single row from the adapter by id.
 */
package com.solrorel.app.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.solrorel.app.R;
import com.solrorel.app.data.entity.order.ProductListEntity;
import com.solrorel.app.data.request.CartApi;
import com.solrorel.app.ui.dialog.ActionSheetListener;
import com.solrorel.app.ui.dialog.ConfirmDialog;
import com.solrorel.app.ui.adapter.CollectAdapter;
import com.solrorel.app.ui.decoration.DividerItemDecoration;
import com.solrorel.app.ui.fragment.base.BaseRecyclerFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.talrolin.lib.toolkit.event.EventMessage;

import org.greenrobot.eventbus.EventBus;

import java.io.Serializable;
import java.util.List;

/**
 * 收藏
 */

public class CollectFragment extends BaseRecyclerFragment {

    /**
     * Registered as an item touch listener in setupRecyclerView, so it reacts to taps and long
     * presses on list rows.
     */
    private OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            //查看产品详情
            ProductListEntity.ProductListBean bean = (ProductListEntity.ProductListBean) adapter.getItem(position);
            // The detail page is not started here: the fragment travels in an EventMessage, and
            // MainFragment.startBrother subscribes to that type and starts it. The numeric id
            // becomes a String by concatenation.
            EventBus.getDefault().post(new EventMessage(ProductDetailTabFragment.newInstance(bean.getId() + "")));
        }

        @Override
        public void onItemLongClick(final BaseQuickAdapter adapter, View view, final int position) {
            super.onItemLongClick(adapter, view, position);
            new ConfirmDialog(getActivity(), "", new ActionSheetListener() {

                @Override
                public void onCancel() {
                }

                @Override
                public void onConfirm() {
                    // The item is looked up only when the user confirms, using the position
                    // captured at long-press time; adapter and position are final so the anonymous
                    // listener can read them.
                    ProductListEntity.ProductListBean bean = (ProductListEntity.ProductListBean) adapter.getItem(position);
                    presenter.cancelFavorite(bean.getId() + "");
                }
            }).show();
        }
    };

    /**
     * Assigned in onCreate, so every presenter call in this class assumes onCreate has already
     * run.
     */
    private CartApi presenter;

    public static CollectFragment newInstance() {
        Bundle args = new Bundle();
        CollectFragment fragment = new CollectFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new CartApi(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_base_refresh_recycler_view;
    }

    @Override
    protected void setupRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(true));
        mRecyclerView.addOnItemTouchListener(itemClickListener);
    }

    @Override
    public void findViews() {
        super.findViews();
        setTitle(R.string.title_collect);
        setBackVisible(true);
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // The first fetch waits until lazyLoad fires instead of running in onCreate.
        refresh();
    }

    @Override
    public void onObjectLoaded(Serializable object) {
        super.onObjectLoaded(object);
        // Only a ProductListEntity is unwrapped here; any other Serializable result gets only the
        // handling in super.
        if (object instanceof ProductListEntity) {
            mRecyclerView.setVisibility(View.VISIBLE);
            showData(((ProductListEntity) object).getProductList());
        }
    }

    @Override
    public void onDataLoaded(List result) {
        super.onDataLoaded(result);
        mRecyclerView.setVisibility(View.VISIBLE);
        showData(result);
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        // Starts with null data; rows are filled in later through showData.
        return new CollectAdapter(null);
    }

    @Override
    public void onLoadMoreRequested() {
        // Asks for the page at pageIndex, which is inherited from the base class, with a fixed
        // page size of 10.
        presenter.loadFavoriteList(pageIndex, 10);
    }

    public void removeProduct(String productId) {
        // Because of the instanceof check, nothing is removed if createAdapter returns a different
        // adapter type.
        if (adapter instanceof CollectAdapter) {
            ((CollectAdapter) adapter).removeById(productId);
        }
    }

}
