/*
 * Shows a paged list of orders of one type, turning each order into header, bill and footer rows
 * for OrderMultiItemAdapter. The type comes from the "type" argument that newInstance stores and
 * parseArguments reads during BaseFragment.onCreate, and it goes both to the adapter and to
 * OrderRequest.loadOrders. Loading starts in lazyLoad through onRefresh, which resets pageIndex to
 * 1 and calls onLoadMoreRequested. onDataLoaded takes a page of OrderItemBean objects, builds the
 * rows and hands them to showData. The fragment stays registered on the default EventBus from
 * onCreate to onDestroy and refreshes when an event with code 20002 arrives.
 */
package com.solrorel.app.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.solrorel.app.R;
import com.solrorel.app.data.entity.order.BillsItemBean;
import com.solrorel.app.data.entity.order.OrderItemBean;
import com.solrorel.app.data.entity.order.OrderMultiItemEntity;
import com.solrorel.app.data.request.OrderRequest;
import com.solrorel.app.event.MessageEvent;
import com.solrorel.app.ui.adapter.OrderMultiItemAdapter;
import com.solrorel.app.ui.decoration.SpaceItemDecoration;
import com.solrorel.app.ui.fragment.base.BaseRecyclerFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrolin.lib.toolkit.util.ListUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderBillListFragment extends BaseRecyclerFragment {


    /**
     * Created in onCreate with this fragment; onLoadMoreRequested uses it to ask for each page.
     */
    private OrderRequest request;

    /**
     * Set from the "type" argument; stays 0 when the fragment has no arguments, because
     * parseArguments only runs for a non-null bundle.
     */
    private int orderType;

    /**
     * Keeps the type in the arguments bundle rather than a constructor, so Android restores it
     * when it recreates the fragment.
     */
    public static OrderBillListFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        OrderBillListFragment fragment = new OrderBillListFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so orderType has already been parsed by the time the request
        // exists.
        request = new OrderRequest(this);
        // Registration lasts for the whole fragment life, not just the view life, and is paired
        // with the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void parseArguments(Bundle bundle) {
        super.parseArguments(bundle);
        // Bundle.getInt gives 0 when the key is missing.
        orderType = bundle.getInt("type");
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_base_refresh_recycler_view;
    }

    @Override
    protected void setupRecyclerView() {
        super.setupRecyclerView();
        // Called from BaseRecyclerFragment.findViews, and only when the list view was found.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.addItemDecoration(new SpaceItemDecoration(2));
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        // The adapter starts with no data; rows arrive later through showData. The type is fixed
        // here when the adapter is created.
        OrderMultiItemAdapter orderMultiItemAdapter = new OrderMultiItemAdapter(orderType, null);
        orderMultiItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // getItem is checked before getBillItem, so whichever row kind was tapped yields
                // an order id; a null or empty id opens nothing.
                String orderId = null;
                OrderMultiItemEntity data = (OrderMultiItemEntity) adapter.getData().get(position);
                if (data != null) {
                    if (data.getItem() != null) {
                        orderId = data.getItem().getOrderId();
                    } else if (data.getBillItem() != null) {
                        orderId = data.getBillItem().getOrderId();
                    }
                }
                if (!TextUtils.isEmpty(orderId)) {
                    startFragment(OrderDetailFragment.newInstance(orderId));
                }
            }
        });
        orderMultiItemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Child clicks on any id other than operateBtn also open the order detail, using
                // the bill's order id.
                OrderMultiItemEntity data = (OrderMultiItemEntity) adapter.getData().get(position);

                switch (view.getId()) {
                    case R.id.operateBtn:
                        // Set before the comment page opens; onDataLoaded clears it again when the
                        // next page arrives.
                        needReload = true;
                        startFragment(WriteCommentFragment.newInstance(data.getBillItem()));
                        break;
                    default:
                        startFragment(OrderDetailFragment.newInstance(data.getBillItem().getOrderId()));
                        break;
                }
            }
        });
        return orderMultiItemAdapter;
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // lazyLoad is reached from onLazyInitView, so the first request goes out when the fragment
        // is first lazily initialised.
        onRefresh();
    }


    @Override
    public void onDataLoaded(List list) {
        // Cleared on every page, whichever request produced it.
        needReload = false;
        List<OrderMultiItemEntity> items = new ArrayList<>();
        if (!ListUtils.isEmpty(list)) {
            // Each order becomes a header row, one row per bill and a footer row
            for (int i = 0; i < list.size(); i++) {
                OrderItemBean item = (OrderItemBean) list.get(i);
                items.add(new OrderMultiItemEntity(item, OrderMultiItemEntity.TYPE_HEADER));
                List<BillsItemBean> billsItemBeanList = item.getBills();
                // An order with an empty bill list gives only a header row and a footer row.
                for (int j = 0; j < billsItemBeanList.size(); j++) {
                    items.add(new OrderMultiItemEntity(billsItemBeanList.get(j)));
                }
                items.add(new OrderMultiItemEntity(item, OrderMultiItemEntity.TYPE_FOOTER));
            }
        }
        // showData counts rows, not orders, against pageSize: three orders with two bills each
        // give 3 × 4 = 12 rows, which is at least 10, so pageIndex advances.
        showData(items);
    }


    @Override
    public void onLoadMoreRequested() {
        // The type is sent as a string; pageIndex is 1 after a refresh and is raised by showData
        // after each full page.
        request.loadOrders(orderType + "", pageIndex);
    }


    @Override
    public void onDestroyView() {
        // Done before super.onDestroyView, because the base class unbinds and nulls mRecyclerView
        // there.
        if (mRecyclerView != null) {
            mRecyclerView.removeAllViews();
        }
        super.onDestroyView();
    }

    /**
     * EventBus delivers this on the main thread, whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent action) {
        // Every other code is ignored.
        if (action.code == 20002) {
            onRefresh();
        }

    }
}
