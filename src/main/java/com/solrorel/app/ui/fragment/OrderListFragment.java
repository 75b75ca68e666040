/*
 * Shows a paged list of orders of one type with OrderListAdapter, asking OrderRequest.loadOrders
 * for the type and the current page. The type arrives in the "type" argument and also picks the
 * layout; for type 5, findViews adds a back button and a title. Each time the page becomes
 * visible, onSupportVisible reloads from page one, and onDataLoaded passes every page straight to
 * showData. Taps go through an item-touch listener: a row posts an EventMessage to open
 * OrderDetailFragment, while a child view dispatches the URL kept in its tag. The fragment listens
 * on EventBus between onViewCreated and onDestroyView and refreshes on code 20002.
 */
package com.solrorel.app.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.solrorel.app.R;
import com.solrorel.app.data.entity.PayInfoEntityForOrder;
import com.solrorel.app.data.entity.order.OrderItemBean;
import com.solrorel.app.data.request.OrderRequest;
import com.solrorel.app.event.MessageEvent;
import com.solrorel.app.helper.UrlJumpHelper;
import com.solrorel.app.ui.dialog.ActionSheetListener;
import com.solrorel.app.ui.dialog.ConfirmDialog;
import com.solrorel.app.ui.adapter.OrderListAdapter;
import com.solrorel.app.ui.decoration.SpaceItemDecoration;
import com.solrorel.app.ui.fragment.base.BaseRecyclerFragment;
import com.solrorel.app.util.PrefUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.talrolin.lib.toolkit.event.EventMessage;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;


public class OrderListFragment extends BaseRecyclerFragment {

    /**
     * Built in onCreate; used by onLoadMoreRequested for every page.
     */
    private OrderRequest request;

    /**
     * Read from the "type" argument; it picks the layout, the title-bar setup and the request
     * type.
     */
    private int orderType;

    /**
     * Stores the type in the arguments so parseArguments can read it back, including after Android
     * recreates the fragment.
     */
    public static OrderListFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        OrderListFragment fragment = new OrderListFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        request = new OrderRequest(this);
    }

    @Override
    public void parseArguments(Bundle bundle) {
        super.parseArguments(bundle);
        orderType = bundle.getInt("type");
    }

    /**
     * Called from onCreateView, after onCreate has parsed orderType, so the layout choice sees the
     * argument.
     */
    @Override
    public int getLayoutId() {
        // Type 5 is shown as a page of its own, with a title bar
        return orderType == 5 ? R.layout.fragment_base_refresh_recycler_view : R.layout.layout_base_refresh_recycler_view;
    }

    @Override
    protected void setupRecyclerView() {
        super.setupRecyclerView();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.addItemDecoration(new SpaceItemDecoration());
        // Clicks are caught by a touch listener on the RecyclerView rather than by listeners set
        // on the adapter.
        mRecyclerView.addOnItemTouchListener(itemClickListener);
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        // The adapter starts empty; showData fills it.
        return new OrderListAdapter(orderType,null);
    }


    private void showCopyDialog() {
        final String copyContent = PrefUtils.getString("");
        if (!TextUtils.isEmpty(copyContent)) {
            new ConfirmDialog(getActivity(), "", new ActionSheetListener() {
                @Override
                public void onCancel() {

                }

                @Override
                public void onConfirm() {
                    UrlJumpHelper.dispatchUrl(getActivity(), copyContent + "");
                }
            }).show();
        }
    }

    @Override
    public void findViews() {
        super.findViews();
        // Runs from onActivityCreated; if the layout has no title bar, setBackVisible and setTitle
        // do nothing.
        if (orderType == 5) {
            setBackVisible(true);
            setTitle("");
        }
    }


    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // The adapter is still null before the first showData, so the spinner appears on the first
        // visit or while the list is empty.
        if (adapter == null || adapter.getItemCount() == 0) {
            // Posted to run on a later turn of the main-thread queue rather than inside the
            // visibility callback.
            rootView.post(new Runnable() {
                @Override
                public void run() {
                    setRefreshing(true);
                }
            });
        }
        // The list reloads from page one on every visit, not just the first, so returning to the
        // page replaces its contents.
        onRefresh();
    }

    @Override
    public void onDataLoaded(List list) {
        // The rows are the OrderItemBean objects themselves, so pageSize is compared against the
        // number of orders.
        showData(list);
    }

    /**
     * Public entry point that does the same as a pull-to-refresh.
     */
    public void reload() {
        onRefresh();
    }


    @Override
    public void onLoadMoreRequested() {
        request.loadOrders(orderType + "", pageIndex);
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registration is tied to the view; the unregister in onDestroyView ends it, so events
        // only arrive while the view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        // Cleared before super.onDestroyView, which unbinds the view fields.
        if (mRecyclerView != null) {
            mRecyclerView.removeAllViews();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * Copies total price, order code, id and payment type name from the order into a
     * PayInfoEntityForOrder, then opens the pay page with it.
     */
    public void startPayment(OrderItemBean item) {
        PayInfoEntityForOrder payInfo = new PayInfoEntityForOrder();
        payInfo.setAllprice(item.getTotalPrice());
        payInfo.setOrderCode(item.getOrderCode());
        // String concatenation turns the numeric id into text.
        payInfo.setOrderid(item.getId() + "");
        payInfo.setPaymenttype(item.getPayTypename());
        startFragment(RechargeOrPayFragment.newPayInstance(payInfo));
    }

    private OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            // position indexes the adapter's data list, whose entries are OrderItemBean rows.
            OrderItemBean item = (OrderItemBean) adapter.getData().get(position);
            if (item != null) {
                // Posts the same kind of EventMessage that BaseFragment.startFragment posts.
                EventBus.getDefault().post(new EventMessage(OrderDetailFragment.newInstance(item.getId() + "")));
            }
        }

        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            super.onItemChildClick(adapter, view, position);
            // The URL is the view tag stored under R.id.tag_id; a missing tag becomes the text
            // "null" through concatenation.
            String url = view.getTag(R.id.tag_id) + "";
            UrlJumpHelper.dispatchUrl(getActivity(), url);
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent action) {
        // Only code 20002 reloads the list; other codes are ignored.
        if (action.code == 20002) {
            onRefresh();
        }

    }
}
