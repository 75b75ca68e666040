/*
 * Shows one order: a header with its status and delivery address, the ordered items as rows of
 * ConfirmOrderAdapter, a footer with the price breakdown, and a bottom bar of buttons whose text,
 * colors and target URL come from the order data. The presenter is created in onCreate. lazyLoad
 * asks it for the order, and the result arrives in onObjectLoaded, which passes it to
 * showOrderDetail to fill every part. Header views must be looked up in onAdapterSetup before a
 * result arrives, while the footer is built on the first result. A MessageEvent with code 20002,
 * received while the fragment is registered, reloads the page.
 */
package com.solrorel.app.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.solrorel.app.R;
import com.solrorel.app.data.entity.OrderDetailEntity;
import com.solrorel.app.data.entity.order.ButtonBean;
import com.solrorel.app.data.request.OrderRequest;
import com.solrorel.app.event.MessageEvent;
import com.solrorel.app.helper.UrlJumpHelper;
import com.solrorel.app.ui.adapter.ConfirmOrderAdapter;
import com.solrorel.app.ui.decoration.SpaceItemDecoration;
import com.solrorel.app.ui.fragment.base.BaseRecyclerFragment;
import com.solrorel.app.ui.view.QTextView;
import com.solrorel.app.util.DensityUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.talrolin.lib.toolkit.util.ListUtils;
import com.lorrora.android.toolkit.util.ColorUtils;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//订单详情页面

public class OrderDetailFragment extends BaseRecyclerFragment {


    /**
     * Header views are looked up in onAdapterSetup and footer views in initFooterView;
     * showOrderDetail writes to both sets.
     */
    private TextView statusView;//状态

    private TextView nameView;//姓名
    private TextView phoneView;//手机号
    private TextView addressView;//送货地址
    private QTextView postTimeView;//配送时间
    private View addressLayout;//配送信息区域

    private QTextView freightView;//运费
    private QTextView amountView;
    private QTextView orderPriceView;//货物价格
    private TextView totalView;//合计
    private QTextView freeView;
    private TextView dateView;//时间
    private TextView orderCodeView;//订单号
    private EditText remarkEdt;//留言
    @BindView(R.id.bottomLyt)
    LinearLayout bottomLayout;
    private OrderRequest presenter;

    /**
     * Last loaded order; it stays null until the first result, and lazyLoad uses that to decide
     * whether to show the progress indicator.
     */
    OrderDetailEntity orderDetail;
    private View footerView;

    public static OrderDetailFragment newInstance(String orderNo) {
        Bundle args = new Bundle();
        args.putString("", orderNo);
        OrderDetailFragment fragment = new OrderDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //创建presenter
        presenter = new OrderRequest(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_detail;
    }

    @Override
    public void findViews() {
        super.findViews();
        setTitle(R.string.title_order_detail);
        setBackVisible(true);
        // Registration here pairs with unregister in onDestroy; while registered, onEvent receives
        // posted MessageEvents.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void setupRecyclerView() {
        super.setupRecyclerView();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.addItemDecoration(new SpaceItemDecoration(2));
        mRecyclerView.addOnItemTouchListener(itemClickListener);
    }

    @Override
    protected void onAdapterSetup() {
        super.onAdapterSetup();
        //头部 detailLayout
        headerView = layoutInflater.inflate(R.layout.header_config_order, null);
        // The header views are looked up once and kept in fields, so each reload only updates
        // their text.
        statusView = (TextView) headerView.findViewById(R.id.topOrderStatusTv);
        nameView = (TextView) headerView.findViewById(R.id.nameTv);
        phoneView = (TextView) headerView.findViewById(R.id.phoneTv);
        addressView = (TextView) headerView.findViewById(R.id.addressTv);
        postTimeView = (QTextView) headerView.findViewById(R.id.postTimeTv);
        // Clears all four compound drawables of the delivery time view.
        postTimeView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        addressLayout = headerView.findViewById(R.id.layout_confirm_order_address);
        //隐藏修改收货地址
        headerView.findViewById(R.id.modify_address_iv).setVisibility(View.GONE);
        // The address edit icon and the coupon parts of the header layout are hidden, so the
        // header is display only.
        headerView.findViewById(R.id.iv_coupon_tag).setVisibility(View.GONE);
        headerView.findViewById(R.id.layout_coupons).setVisibility(View.GONE);

    }

    /**
     * showOrderDetail calls this only while the adapter has no footer, so these fields always
     * point at the single footer in the list.
     */
    private void initFooterView() {
        //尾部
        footerView = layoutInflater.inflate(R.layout.footer_config_order, null);
        freightView = (QTextView) footerView.findViewById(R.id.freightTv);//运费
        amountView = (QTextView) footerView.findViewById(R.id.amountTv);
        orderPriceView = (QTextView) footerView.findViewById(R.id.orderPriceTv);//货物价格
        freeView = (QTextView) footerView.findViewById(R.id.freeTv);
        totalView = (TextView) footerView.findViewById(R.id.totalTv);//合计
        dateView = (TextView) footerView.findViewById(R.id.dateTv);//时间
        orderCodeView = (TextView) footerView.findViewById(R.id.orderCodeTv);//订单号
        remarkEdt = (EditText) footerView.findViewById(R.id.remarkEdt);//留言
        // TYPE_NULL stops the keyboard from editing the remark, and the empty hint keeps a blank
        // remark from showing placeholder text.
        remarkEdt.setInputType(InputType.TYPE_NULL);//不能编辑
        remarkEdt.setHint("");
        footerView.findViewById(R.id.totalLayout).setVisibility(View.VISIBLE);
    }


    @Override
    protected BaseQuickAdapter createAdapter() {
        // The adapter starts with no items; showData fills it when the order arrives.
        return new ConfirmOrderAdapter(null, true);
    }


    @Override
    protected void lazyLoad() {
        // The progress indicator appears only before the first result; later reloads keep the
        // current order on screen.
        if (orderDetail == null) {
            setProgressVisible(true);
        }
        presenter.loadOrderDetail(argument);
    }

    @Override
    public void onLoadMoreRequested() {
        // A load-more request reloads the whole order instead of appending a page.
        lazyLoad();
    }

    @Override
    public void onObjectLoaded(Serializable entity) {
        super.onObjectLoaded(entity);
        // Entities of any other type are ignored.
        if (entity instanceof OrderDetailEntity) {
            showOrderDetail((OrderDetailEntity) entity);
        }
    }

    private void showOrderDetail(OrderDetailEntity orderDetailEntity) {
        this.orderDetail = orderDetailEntity;
        //显示商品列表
        showData(orderDetailEntity.getBills());
        //显示配送信息
        showDistributionInfo(orderDetailEntity.getDistributionInfo());
        //底部支付信息
        if (adapter.getFooterLayoutCount() == 0) {//避免重复创建
            // A footer count of 0 means this is the first load; later loads reuse that footer and
            // only change its texts.
            initFooterView();
            adapter.addFooterView(footerView);
        }
        //顶部订单状态
        statusView.setText(orderDetailEntity.getStatusStr());
        statusView.setVisibility(View.VISIBLE);
        // Status 3 picks the wrong icon and 9 the success icon; every other status keeps the clock
        // icon.
        int iconRes = R.drawable.status_clock;
        switch (orderDetailEntity.getStatus()) {
            case 3:
                iconRes = R.drawable.status_wrong;
                break;

            case 9:
                iconRes = R.drawable.status_success;
                break;

        }
        statusView.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0);


        //底部价格清单
        OrderDetailEntity.PaymentInfoBean paymentInfo = orderDetailEntity.getPaymentInfo();//支付

        // Each amount gets a ￥ prefix, and the return price is shown as a deduction: a value of 5
        // appears as -￥5.
        amountView.setCharSequence("￥" + paymentInfo.getTotalPrice());
        orderPriceView.setCharSequence("￥" + paymentInfo.getOrderPrice());
        orderPriceView.setVisibility(View.VISIBLE);
        freightView.setCharSequence("￥" + paymentInfo.getFreight());
        freeView.setCharSequence("-" + "￥" + paymentInfo.getReturnPrice());
        freeView.setVisibility(View.VISIBLE);
        totalView.setText("￥" + paymentInfo.getAmount());

        // Concatenating with "" turns the time value into text, whatever its type.
        dateView.setText(orderDetailEntity.getTime() + "");
        orderCodeView.setText("订单号：" + orderDetailEntity.getOrderCode());
        remarkEdt.setText(orderDetailEntity.getRemark());
        // The 10dp margin is converted to pixels for the current screen density.
        postTimeView.setCharSequenceWithMargin(orderDetailEntity.getShipTime(), DensityUtil.dp2px(10.0F));

        //底部按钮
        if (!ListUtils.isEmpty(orderDetailEntity.getButtonList())) {
            //显示底部按钮
            bottomLayout.setVisibility(View.VISIBLE);
            // Both ids are looked up inside bottomLayout and given the jump listener; a click does
            // nothing until a tag is set on the view.
            bottomLayout.findViewById(R.id.cancelBtn).setOnClickListener(jumpClickListener);
            bottomLayout.findViewById(R.id.payBtn).setOnClickListener(jumpClickListener);
            // Buttons of an earlier load are hidden first; the ones this load names show again.
            for (int i = 0; i < bottomLayout.getChildCount(); i++) {
                bottomLayout.getChildAt(i).setVisibility(View.GONE);
            }
            //显示按钮
            for (int i = 0; i < orderDetailEntity.getButtonList().size(); i++) {
                // Buttons beyond the number of child views are dropped: with three buttons and two
                // children, only the first two appear.
                if (i < bottomLayout.getChildCount()) {
                    TextView tv = (TextView) bottomLayout.getChildAt(i);
                    ButtonBean button = orderDetailEntity.getButtonList().get(i);
                    tv.setText(button.getText());//显示文字
                    //文字颜色
                    tv.setTextColor(ColorUtils.parseColor(button.getTextColor(), 0xFFFFFFFF));
                    // A background color without a leading # gets one added, so "6F9C35" becomes
                    // "#6F9C35"; empty, null or already prefixed values are passed as they are,
                    // with 0xFF6F9C35 as the fallback.
                    if (!TextUtils.isEmpty(button.getBgColor()) && !button.getBgColor().startsWith("#")) {
                        tv.setBackgroundColor(ColorUtils.parseColor("#" + button.getBgColor(), 0xFF6F9C35));
                    } else {
                        tv.setBackgroundColor(ColorUtils.parseColor(button.getBgColor(), 0xFF6F9C35));
                    }

                    //绑定点击事件
                    tv.setOnClickListener(jumpClickListener);
                    // jumpClickListener reads the jump URL from tag_id.
                    tv.setTag(R.id.tag_id, button.getJump());//绑定跳转
                    tv.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // A null or empty button list hides the whole bar.
            bottomLayout.setVisibility(View.GONE);
        }

    }

    private OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
        }
    };


    private void showDistributionInfo(OrderDetailEntity.DistributionInfoBean distributionInfoEntity) {
        // Without info or a name, the address section is left untouched.
        if (distributionInfoEntity != null && !TextUtils.isEmpty(distributionInfoEntity.getName())) {
            addressLayout.setVisibility(View.VISIBLE);
            nameView.setText("" + distributionInfoEntity.getName());
            phoneView.setText("" + distributionInfoEntity.getPhone());
            addressView.setText(distributionInfoEntity.getAddressArea() + distributionInfoEntity.getAddress());
        }
    }

    private View.OnClickListener jumpClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // A view without a tag does nothing when clicked.
            if (v.getTag(R.id.tag_id) != null) {
                String url = v.getTag(R.id.tag_id).toString();
                UrlJumpHelper.dispatchUrl(getActivity(), url);
            }
        }
    };

    /**
     * Delivered on the main thread, so the handler can work with views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {

        //事件码 20002：刷新页面
        if (event.code == 20002) {
            refresh();
        }

    }
}
