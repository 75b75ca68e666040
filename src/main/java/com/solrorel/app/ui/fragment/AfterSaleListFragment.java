/*
 * Shows the user's after-sale records in a paged, refreshable list and opens the detail screen for
 * a tapped record. OrderRequest fetches the page for the current pageIndex, and results come back
 * through onDataLoaded into showData. A tap reads the service number from the adapter's data and
 * starts AfterSaleDetailFragment with it.
 */
package com.solrorel.app.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.solrorel.app.R;
import com.solrorel.app.data.entity.AfterSaleBean;
import com.solrorel.app.data.request.OrderRequest;
import com.solrorel.app.ui.adapter.AfterSaleHistoryAdapter;
import com.solrorel.app.ui.decoration.DividerItemDecoration;
import com.solrorel.app.ui.fragment.base.BaseRecyclerFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

public class AfterSaleListFragment extends BaseRecyclerFragment {
    private OrderRequest presenter;

    public static AfterSaleListFragment newInstance() {
        Bundle args = new Bundle();
        AfterSaleListFragment fragment = new AfterSaleListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new OrderRequest(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_base_refresh_recycler_view;
    }

    @Override
    protected void setupRecyclerView() {
        super.setupRecyclerView();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(true));
        // Clicks are caught as item touch events on the RecyclerView, not set on the adapter.
        mRecyclerView.addOnItemTouchListener(itemClickListener);
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        // The adapter starts with no data, so rows appear only after the first load.
        return new AfterSaleHistoryAdapter(null);
    }

    @Override
    public void findViews() {
        super.findViews();
        // A refresh starts as soon as the views exist, so the list loads when it is first shown.
        refresh();
    }

    @Override
    public void onLoadMoreRequested() {
        // pageIndex is kept by the base class; this method only requests that page.
        presenter.loadAfterSales(pageIndex);
    }

    private OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            // The cast assumes every row is an AfterSaleBean, and position indexes the adapter's
            // data list directly.
            AfterSaleBean bean = (AfterSaleBean) adapter.getData().get(position);
            startFragment(AfterSaleDetailFragment.newInstance(bean.getServiceNo()));
        }
    };

    @Override
    public void onDataLoaded(List data) {
        // Each loaded page is passed straight to the base class's showData.
        showData(data);
    }
}
