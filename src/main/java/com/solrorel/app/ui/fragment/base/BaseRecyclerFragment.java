/*
 * Adds pull-to-refresh and paged loading on a RecyclerView driven by BaseQuickAdapter. refresh
 * sets pageIndex to 1 and calls onLoadMoreRequested, which subclasses implement to request a page;
 * the adapter's load-more trigger calls the same method. showData creates the adapter on first use
 * through ensureAdapter (createAdapter, setupAdapter, attachAdapter), then replaces or appends
 * rows and decides whether to raise pageIndex and keep load-more on. hideProgress also stops the
 * refresh spinner.
 */
package com.solrorel.app.ui.fragment.base;

import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.solrorel.app.R;
import com.solrorel.app.data.entity.CodeDataMsg;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrolin.lib.toolkit.util.ListUtils;

import java.util.List;

public abstract class BaseRecyclerFragment extends BaseFragment
        implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Null until the first ensureAdapter call, which keeps whatever createAdapter returns.
     */
    protected BaseQuickAdapter adapter;
    /**
     * Added as the adapter header only if it has no parent yet.
     */
    protected View headerView;


    @Nullable
    @BindView(R.id.recy)
    protected RecyclerView mRecyclerView;
    @Nullable
    @BindView(R.id.refresh_layout)
    protected SwipeRefreshLayout mRefreshLayout;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_base_refresh_recycler_view;
    }

    @Override
    public void findViews() {
        super.findViews();
        // Fallback lookup used only when binding left the refresh layout null.
        if (mRefreshLayout == null) {
            mRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.refresh_layout);
            mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recy);
        }
        if (mRefreshLayout != null) {
            mRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light,
                    android.R.color.holo_orange_light, android.R.color.holo_green_light);
            // A swipe calls onRefresh, which restarts from page one.
            mRefreshLayout.setOnRefreshListener(this);
        }
        if (mRecyclerView != null) {
            setupRecyclerView();
        }
    }



    protected void setupRecyclerView() {
    }

    public void setRefreshing(boolean refreshing) {
        if (mRefreshLayout != null) {
            mRefreshLayout.setRefreshing(refreshing);
        }
    }

    public boolean isLoadMoreEnabled() {
        return true;
    }

    protected BaseQuickAdapter createAdapter() {
        return null;
    }

    protected void setupAdapter(boolean enableLoadMore) {
        if (adapter != null && mRecyclerView != null) {
            if (enableLoadMore) {
                // Lets the adapter call onLoadMoreRequested when the list scrolls to its end.
                adapter.setOnLoadMoreListener(this, mRecyclerView);
            }
            View emptyView = layoutInflater.inflate(R.layout.toolkit_layout_empty, null);
            adapter.setEmptyView(emptyView);
            onAdapterSetup();
            // The parent check skips a header that is already attached to a view, since Android
            // does not allow a view to be added to a second parent.
            if (headerView != null && headerView.getParent() == null) {
                adapter.setHeaderView(headerView);
            }
        }
    }

    protected void attachAdapter() {
        // The adapter is set only once, so later calls leave the existing adapter and its scroll
        // position in place.
        if (mRecyclerView != null && mRecyclerView.getAdapter() == null) {
            if (adapter != null) {
                mRecyclerView.setAdapter(adapter);
            }
        }
    }


    protected void ensureAdapter(boolean enableLoadMore) {
        if (adapter == null) {
            // Runs only once; after that each call only makes sure the adapter is attached.
            adapter = createAdapter();
            setupAdapter(enableLoadMore);
        }
        attachAdapter();
    }


    protected void showData(List data) {
        ensureAdapter(true);
        adapter.loadMoreComplete();
        // Page 1 replaces all rows and lets subclasses clear their own state; later pages are
        // appended, and an empty later page adds nothing.
        if (pageIndex == 1) {
            onClearData();
            adapter.setNewData(data);
        } else {
            if (!ListUtils.isEmpty(data)) {
                adapter.addData(data);
            }
        }
        // A full page means more may follow
        if (!ListUtils.isEmpty(data) && data.size() >= pageSize) {
            pageIndex++;
            adapter.setEnableLoadMore(true);
        } else {
            adapter.loadMoreEnd(adapter.getItemCount() < pageSize);
        }

        // When a subclass disables load-more, each page leaves pageIndex at 1 and load-more
        // switched off.
        if (!isLoadMoreEnabled()) {
            pageIndex = 1;
            adapter.setEnableLoadMore(false);
        }
    }

    @Override
    public void onLoadMoreRequested() {
    }

    protected void onAdapterSetup() {
    }

    protected void onClearData() {
    }

    @Override
    public void onRefresh() {
        refresh();
    }

    public void refresh() {
        pageIndex = 1;
        // Subclasses request page 1 here; their onLoadMoreRequested reads pageIndex.
        onLoadMoreRequested();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onRequestFailed(String nodeName, int code, CodeDataMsg error) {
        super.onRequestFailed(nodeName, code, error);
        // Creates and attaches the adapter even after a failure, so the empty view can show
        // instead of a bare list.
        ensureAdapter(true);
    }

    @Override
    public void hideProgress() {
        super.hideProgress();
        // Also stops the pull-to-refresh spinner that onRefresh may have started.
        setRefreshing(false);
    }
}
