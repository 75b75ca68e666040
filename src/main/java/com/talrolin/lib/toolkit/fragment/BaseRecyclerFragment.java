/*
 * Adds a swipe-to-refresh, paged list to BaseFragment. A pull to refresh resets pageIndex to 1 and
 * calls onLoadMoreRequested, which subclasses implement to fetch page pageIndex. They pass the
 * result to bindListData. That method creates and attaches the adapter the first time, then either
 * replaces or appends the data. Finally it either advances pageIndex or ends load-more.
 * hideProgress also stops the refresh spinner.
 */
package com.talrolin.lib.toolkit.fragment;

import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrolin.lib.toolkit.R;
import com.talrolin.lib.toolkit.util.ListUtils;

import java.util.List;

public abstract class BaseRecyclerFragment extends BaseFragment
        implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @Nullable
    @BindView(R.id.recy)
    protected RecyclerView mRecyclerView;

    @Nullable
    @BindView(R.id.refresh_layout)
    protected SwipeRefreshLayout mRefreshLayout;
    protected BaseQuickAdapter adapter;

    protected View headerView;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_base_refresh_recycler_view;
    }

    @Override
    public void initTitleBar() {
        // List setup lives in this override because initTitleBar runs in onActivityCreated, after
        // the views are bound.
        super.initTitleBar();
        if (mRefreshLayout == null) {
            mRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.refresh_layout);
            mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recy);
        }
        if (mRefreshLayout != null) {
            mRefreshLayout.setColorSchemeResources(
                    android.R.color.holo_blue_light,
                    android.R.color.holo_red_light, android.R.color.holo_orange_light,
                    android.R.color.holo_green_light
            );
            mRefreshLayout.setOnRefreshListener(this);
        }
        if (mRecyclerView != null) {
            initRecyclerView();
        }
    }

    protected void initRecyclerView() {

    }

    public void setRefreshing(boolean isRefresh) {
        if (mRefreshLayout != null) {
            mRefreshLayout.setRefreshing(isRefresh);
        }
    }

    @Override
    public void hideProgress() {
        super.hideProgress();
        setRefreshing(false);
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        // The same loader serves refresh and load-more; the only difference is that pageIndex is
        // reset to 1 here.
        onLoadMoreRequested();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mRecyclerView != null) {
            mRecyclerView.removeAllViews();
            mRecyclerView = null;
        }
    }

    protected BaseQuickAdapter createAdapter() {
        return null;
    }

    protected void setupAdapter(boolean hasMore) {
        // Needs both the adapter and the list, and the load-more listener is registered only when
        // hasMore is true.
        if (adapter != null && mRecyclerView != null) {
            if (hasMore) {
                adapter.setOnLoadMoreListener(this, mRecyclerView);
            }
            View emptyView = inflater.inflate(R.layout.toolkit_layout_empty, null);
            adapter.setEmptyView(emptyView);
            onAdapterSetup();

            // The header is applied after the onAdapterSetup hook has run.
            if (headerView != null) {
                adapter.setHeaderView(headerView);
            }
        }
    }

    protected void attachAdapter() {
        // Setting the adapter only when the list has none keeps repeated calls from resetting the
        // list.
        if (mRecyclerView != null && mRecyclerView.getAdapter() == null && adapter != null) {
            mRecyclerView.setAdapter(adapter);
        }
    }

    protected void initAdapter(boolean hasMore) {
        // createAdapter is called only while adapter is null, and the default returns null.
        // bindListData needs it to return a non-null adapter.
        if (adapter == null) {
            adapter = createAdapter();
            setupAdapter(hasMore);
        }
        attachAdapter();
    }

    protected void bindListData(List list) {
        initAdapter(true);
        adapter.loadMoreComplete();
        if (pageIndex == 1) { // 第一页
            onBeforeSetData();
            adapter.setNewData(list);// 显示数据
        } else { // 第N页
            if (!ListUtils.isEmpty(list))
                adapter.addData(list);// 追加数据
        }
        // With pageSize 10, a first page of 10 items sets pageIndex to 2 and enables load-more,
        // while a page of 4 ends load-more. The flag passed is true when the adapter count is
        // under 10, for example after a first page of 3.
        if (ListUtils.isEmpty(list) || list.size() < pageSize) {
            adapter.loadMoreEnd(adapter.getItemCount() < pageSize); // 没有更多
        } else { // 有更多
            pageIndex++;
            adapter.setEnableLoadMore(true);
        }
    }

    protected void onBeforeSetData() {

    }

    protected void onAdapterSetup() {

    }
}
