/*
 * Drives checkout for one cart as a chain of asynchronous loads whose results all come back
 * through onObjectLoaded(Serializable). An address (the default, a picked one or a newly added
 * one) triggers a delivery-time load. The delivery times rebuild the three-column picker lists,
 * preselect the first slot and trigger a freight load. Freight and coupon results both recompute
 * the total from the cart price. Submitting needs an address, delivery dates and a chosen slot,
 * and a PayInfoEntityForOrder result replaces this screen with the payment screen.
 */
package com.solrorel.app.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.solrorel.app.R;
import com.solrorel.app.data.entity.AddressBean;
import com.solrorel.app.data.entity.CartInfoEntity;
import com.solrorel.app.data.entity.CouponBean;
import com.solrorel.app.data.entity.CouponDefaultEntity;
import com.solrorel.app.data.entity.FreightEntity;
import com.solrorel.app.data.entity.PackageSendTimes;
import com.solrorel.app.data.entity.PayInfoEntityForOrder;
import com.solrorel.app.data.entity.PostDateEntity;
import com.solrorel.app.data.request.AddressApi;
import com.solrorel.app.data.request.CheckoutApi;
import com.solrorel.app.data.request.CouponApi;
import com.solrorel.app.event.MessageEvent;
import com.solrorel.app.constant.RequestCodes;
import com.solrorel.app.util.DensityUtil;
import com.solrorel.app.helper.PriceSpannableBuilder;
import com.solrorel.app.ui.adapter.ConfirmOrderAdapter;
import com.solrorel.app.ui.decoration.SpaceItemDecoration;
import com.solrorel.app.ui.fragment.base.BaseRecyclerFragment;
import com.solrorel.app.ui.view.QTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.talrolin.lib.toolkit.util.ListUtils;
import com.talrolin.lib.toolkit.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Order confirmation screen. It loads the default address, default coupon, delivery times and
 * freight. Results arrive through onObjectLoaded(Serializable) and are handled by their runtime type. The total
 * is recomputed whenever the coupon or freight changes.
 */
public class ConfirmOrderFragment extends BaseRecyclerFragment implements View.OnClickListener {
    @BindView(R.id.tv_total_price)
    TextView tv_total_price;

    private CheckoutApi orderPresenter;
    private AddressApi addressPresenter;
    private CouponApi couponPresenter;

    private View addressLayout;
    private View addAddressLayout;
    private View couponLayout;
    private TextView nameTv, phoneTv, addressTv, couponNameTv, couponAmountTv;
    private QTextView freightTv, amountTv, couponTv, postTimeTv;
    private EditText remarkEdt;
    private View footerView;

    /**
     * Comes from the arguments. Most handlers read its cart list or price without a null check, so
     * the screen expects one.
     */
    private CartInfoEntity cartInfo;
    /**
     * Delivery dates for the current address. It also holds the ship type id sent with the freight
     * and order requests.
     */
    private PostDateEntity postDate;
    /**
     * The slot chosen in the picker. onTimeSelected sets it and resets it to null when the
     * selection fails.
     */
    private PackageSendTimes packageSendTimes;
    private FreightEntity freight;
    private AddressBean address;
    private CouponBean coupon;
    /**
     * Created once by showTimePicker() and reused; its data is replaced on every delivery-time
     * load.
     */
    private OptionsPickerView pickerView;

    private OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

        }
    };

    /**
     * The cart travels under the key "entity", which parseArguments(Bundle) reads back.
     */
    public static ConfirmOrderFragment newInstance(CartInfoEntity info) {
        Bundle args = new Bundle();
        args.putSerializable("entity", info);
        ConfirmOrderFragment fragment = new ConfirmOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return false;
    }

    @OnClick({R.id.btn_confirm_order})
    public void onBtnClick(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm_order:
                hideSoftInput();
                // Checks run in order: the address first, then the delivery dates and slot. The
                // order is sent only when both pass.
                if (address == null) {
                    ToastUtils.showToast(getActivity(), "选择收货地址");
                } else if (postDate == null || packageSendTimes == null) {
                    ToastUtils.showToast(getActivity(), "选择配送时间");
                } else {
                    // Without a coupon, an empty code is sent.
                    String couponCode = "";
                    if (coupon != null) {
                        couponCode = coupon.getCouponCode();
                    }
                    // The ids are sent as strings by appending an empty string, and the remark is
                    // trimmed of surrounding spaces.
                    orderPresenter.submitOrder(cartInfo.getCartList(),
                            packageSendTimes, address.getId() + "", postDate.getShipTypeId() + "", "6",
                            couponCode,
                            remarkEdt.getText().toString().trim());

                    // The event is posted right after the submit call, without waiting for its
                    // result.
                    EventBus.getDefault().post(new MessageEvent(30000, null));
                }
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        orderPresenter = new CheckoutApi(this);
        addressPresenter = new AddressApi(this);
        couponPresenter = new CouponApi(this);
    }

    @Override
    public void parseArguments(Bundle bundle) {
        super.parseArguments(bundle);
        // Reads the key written by newInstance(CartInfoEntity).
        cartInfo = (CartInfoEntity) bundle.getSerializable("entity");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_confirm_order;
    }

    @Override
    protected void setupRecyclerView() {
        super.setupRecyclerView();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.addItemDecoration(new SpaceItemDecoration(2));
        mRecyclerView.addOnItemTouchListener(itemClickListener);
    }

    @Override
    public void findViews() {
        super.findViews();
        setTitle("确认订单");
        setBackVisible(true);
    }

    @Override

    protected void lazyLoad() {
        // Default address and default coupon are both requested here, and their results come back
        // through onObjectLoaded(Serializable).
        addressPresenter.loadDefaultAddress();
        if (cartInfo != null) {
            couponPresenter.loadDefaultCoupon(cartInfo.getCartList());
            showData(cartInfo.getCartList());
            // The footer is added only once, so a repeated lazyLoad() reuses the existing footer
            // views instead of adding a second footer.
            if (adapter.getFooterLayoutCount() == 0) {
                footerView = layoutInflater.inflate(R.layout.footer_config_order, null);
                adapter.addFooterView(footerView);
                freightTv = (QTextView) footerView.findViewById(R.id.freightTv);
                amountTv = (QTextView) footerView.findViewById(R.id.amountTv);
                couponTv = (QTextView) footerView.findViewById(R.id.couponTv);
                remarkEdt = (EditText) footerView.findViewById(R.id.remarkEdt);
            }
            // Shows the cart price before coupon and freight; refreshTotalPrice() sets the total
            // line separately.
            amountTv.setCharSequence("￥" + DensityUtil.formatPrice(cartInfo.getPrice()));
        }
    }

    @Override
    protected void onAdapterSetup() {
        super.onAdapterSetup();
        // headerView is not declared in this class, so it comes from the superclass. This method
        // inflates it and looks up its child views, which later handlers write into.
        headerView = layoutInflater.inflate(R.layout.header_config_order, null);
        nameTv = (TextView) headerView.findViewById(R.id.nameTv);
        phoneTv = (TextView) headerView.findViewById(R.id.phoneTv);
        addressTv = (TextView) headerView.findViewById(R.id.addressTv);
        couponNameTv = (TextView) headerView.findViewById(R.id.tv_coupons_name);
        couponAmountTv = (TextView) headerView.findViewById(R.id.tv_coupons_amount_info);
        addressLayout = headerView.findViewById(R.id.layout_confirm_order_address);
        addAddressLayout = headerView.findViewById(R.id.addAddressLayout);
        couponLayout = headerView.findViewById(R.id.layout_coupons);
        postTimeTv = (QTextView) headerView.findViewById(R.id.postTimeTv);

        addAddressLayout.setOnClickListener(this);
        addressLayout.setOnClickListener(this);
        couponLayout.setOnClickListener(this);
        postTimeTv.setOnClickListener(this);
        // Until a default address arrives, the page offers to add one.
        bindAddress(address);
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        return new ConfirmOrderAdapter(null);
    }

    @Override
    public void onClick(View view) {
        // Handles the header views registered in onAdapterSetup(). Each picker screen is started
        // for a result that onFragmentResult receives.
        switch (view.getId()) {
            case R.id.addAddressLayout:
                // Request codes 1, 2 and 3 used here must match the cases in onFragmentResult(int, int, Bundle).
                startForResult(AddAddressFragment.newInstance(null), 3);
                break;
            case R.id.layout_confirm_order_address:
                startForResult(SelectAddressFragment.newInstance("2"), 1);
                break;
            case R.id.layout_coupons:
                String couponCode = "";
                if (coupon != null) {
                    couponCode = coupon.getCouponCode();
                }
                // The current coupon code and the cart list are passed on; in select mode
                // CouponFragment loads the coupons available for these items.
                startForResult(CouponFragment.newInstance(true, cartInfo.getCartList(), couponCode), 2);
                break;
            case R.id.postTimeTv:
                // The picker is shown directly only when delivery times from an earlier load
                // exist. Otherwise the times are requested again for the current address, passing
                // true where bindAddress() passes false. With no address, the click does nothing.
                if (ListUtils.isEmpty(datetimeList) || pickerView == null) {
                    if (address != null) {
                        orderPresenter.loadShipTime(address.getId(), true);
                    }
                } else {
                    pickerView.show();
                }
                break;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        //不做加载
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);

        // A result without RESULT_OK or without data leaves the current address and coupon
        // unchanged.
        if (resultCode == RequestCodes.RESULT_OK && data != null) {
            switch (requestCode) {
                case 1:
                    address = (AddressBean) data.getSerializable("entity");
                    bindAddress(address);
                    break;
                case 2:
                    // CouponFragment returns an empty CouponBean when the user declines a coupon,
                    // and bindCoupon() shows that as the unselected state.
                    coupon = (CouponBean) data.getSerializable("entity");
                    bindCoupon(coupon);
                    break;
                case 3:
                    // After an address is added, the default address is loaded again rather than
                    // read from the result.
                    addressPresenter.loadDefaultAddress();
                    break;
            }
        }
    }

    @Override
    public void onObjectLoaded(Serializable result) {
        super.onObjectLoaded(result);
        if (result instanceof PayInfoEntityForOrder) {

            // The payment screen replaces this one, so going back does not return to the
            // confirmation page.
            startWithPop(RechargeOrPayFragment.newPayInstance((PayInfoEntityForOrder) result));
        } else if (result instanceof AddressBean) {
            address = (AddressBean) result;
            bindAddress(address);
        } else if (result instanceof CouponDefaultEntity) {
            // The default coupon may be absent; bindCoupon() handles null by showing the
            // placeholder.
            coupon = ((CouponDefaultEntity) result).getDefaultCoupon();
            bindCoupon(coupon);
        } else if (result instanceof PostDateEntity) {
            postDate = (PostDateEntity) result;

            // datetimeList is replaced by reference, while hourList and minuteList are cleared and
            // refilled. This keeps all three index-aligned with the latest dates.
            datetimeList = postDate.getDatetime();
            hourList.clear();
            minuteList.clear();
            // Example: a day with hours "10" (minutes "00" and "30") and "11" (no minutes) adds
            // ["10", "11"] to hourList and [["00", "30"], [""]] to minuteList.
            for (int i = 0; i < datetimeList.size(); i++) {
                ArrayList<String> options2Items01 = new ArrayList<>();
                ArrayList<ArrayList<String>> minuteAddList = new ArrayList<>();
                for (int c = 0; c < datetimeList.get(i).getTime().size(); c++) {
                    options2Items01.add(datetimeList.get(i).getTime().get(c).getHour());
                    ArrayList<String> minuteList01 = new ArrayList<>();
                    if (ListUtils.isEmpty(datetimeList.get(i).getTime().get(c).getMinute())) {
                        // A single empty string keeps the third column non-empty, so selecting
                        // that hour yields a time such as "11:".
                        minuteList01.add("");
                    } else {
                        for (int d = 0; d < datetimeList.get(i).getTime().get(c).getMinute().size(); d++) {
                            minuteList01.add(datetimeList.get(i).getTime().get(c).getMinute().get(d));
                        }
                    }
                    minuteAddList.add(minuteList01);
                }
                hourList.add(options2Items01);
                minuteList.add(minuteAddList);
            }

            showTimePicker();
            // When postDate asks for it, the picker opens at once. Otherwise the first slot is
            // only preselected below.
            if (postDate.isShowPicker()) {
                pickerView.show();
            }
            // Preselects the first slot, so a time is shown and kept without the user opening the
            // picker.
            if (!ListUtils.isEmpty(datetimeList) && !ListUtils.isEmpty(hourList) && !ListUtils.isEmpty(minuteList)) {
                onTimeSelected(0, 0, 0);
            }
            //运费
            requestFreight();
        } else if (result instanceof FreightEntity) {
            freight = (FreightEntity) result;

            // freightTv belongs to the footer that lazyLoad() creates.
            freightTv.setCharSequence("+￥" + DensityUtil.formatPrice(freight.getFreight()));

            refreshTotalPrice();
        }
    }

    /**
     * Freight is requested only when both the address and the delivery dates are known; until then
     * the total has no freight.
     */
    private void requestFreight() {
        if (address != null && postDate != null) {
            orderPresenter.loadFreight(address.getId(), postDate.getShipTypeId(), cartInfo.getCartList());
        }
    }

    /**
     * The days shown in the picker's first column.
     */
    private List<PostDateEntity.DatetimeBean> datetimeList = new ArrayList<>();
    /**
     * hourList.get(i) holds the hours for day i.
     */
    private List<List<String>> hourList = new ArrayList<>();
    /**
     * minuteList.get(i).get(c) holds the minutes for hour c of day i. The three lists must share
     * indexes for setPicker.
     */
    private ArrayList<ArrayList<ArrayList<String>>> minuteList = new ArrayList<>();

    private void showTimePicker() {
        if (pickerView == null) {
            pickerView = new OptionsPickerView.Builder(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    onTimeSelected(options1, options2, options3);
                }
            })
                    .setTitleText("选择配送时间")
                    .setContentTextSize(20)
                    .setCancelColor(getResources().getColor(R.color.gray_66))
                    .setSubmitColor(getResources().getColor(R.color.green))
                    .build();
        }
        // Runs on every load, so the existing picker shows the current lists.
        pickerView.setPicker(datetimeList, hourList, minuteList);
    }

    /**
     * Time is hour + ":" + minute, so "10" and "30" give "10:30" and an empty minute gives "10:".
     * An index out of range is caught and printed, and postTimeTv keeps its previous text. No
     * delivery time is kept then, so submitting asks for one.
     */
    private void onTimeSelected(int options1, int options2, int options3) {
        try {
            packageSendTimes = new PackageSendTimes();
            packageSendTimes.setDate(datetimeList.get(options1).getPickerViewText());
            packageSendTimes.setTime(hourList.get(options1).get(options2) + ":" + minuteList.get(options1).get(options2).get(options3));
            packageSendTimes.setIs_flash(1);
            StringBuilder builder = new StringBuilder();
            // The label puts the date and then the time between fixed prefix and suffix text.
            builder.append("预计 ").append(packageSendTimes.getDate()).append(" ").append(packageSendTimes.getTime()).append(" 送达");

            postTimeTv.setCharSequence(builder.toString());
        } catch (Exception e) {
            e.printStackTrace();
            packageSendTimes = null;
        }
    }

    private void bindAddress(AddressBean address) {
        // An address without a name counts as missing, and the add-address entry is shown instead.
        if (address != null && !TextUtils.isEmpty(address.getName())) {
            addressLayout.setVisibility(View.VISIBLE);
            addAddressLayout.setVisibility(View.GONE);
            nameTv.setText(address.getName() + "");
            phoneTv.setText(address.getPhone() + "");
            // The three address parts are joined with no separator.
            addressTv.setText(address.getAreaName() + address.getAliases() + address.getAreaDetail());
            // Each bound address reloads its delivery times with false, and the result comes back
            // as a PostDateEntity.
            orderPresenter.loadShipTime(address.getId(), false);
        } else {
            addressLayout.setVisibility(View.GONE);
            addAddressLayout.setVisibility(View.VISIBLE);
        }
    }

    private void bindCoupon(CouponBean coupon) {
        // A coupon without a name, such as the empty one CouponFragment returns, is treated as no
        // coupon.
        if (coupon != null && !TextUtils.isEmpty(coupon.getCouponName())) {
            couponNameTv.setText(coupon.getCouponName());
            StringBuilder builder = new StringBuilder("-￥").append(DensityUtil.formatPrice(coupon.getCouponPrice()));
            couponAmountTv.setText(builder.toString());
            // The same "-￥" amount appears in the header and in the footer's couponTv, so
            // lazyLoad() must already have created the footer.
            couponTv.setCharSequence(builder.toString());
            couponTv.setVisibility(View.VISIBLE);
        } else {
            couponNameTv.setText("选择优惠券");
            couponAmountTv.setText("");
            couponTv.setVisibility(View.GONE);
        }

        // Runs in both branches, so the total follows removing a coupon as well as selecting one.
        refreshTotalPrice();
    }

    private void refreshTotalPrice() {
        // The total is the cart price minus the coupon plus freight. For example, price 100,
        // coupon 10 and freight 8 give 98, which DensityUtil.formatPrice formats before display.
        double amount = cartInfo.getPrice();
        if (coupon != null) {
            amount -= coupon.getCouponPrice();
        }
        if (freight != null) {
            amount += freight.getFreight();
        }
        tv_total_price.setText(PriceSpannableBuilder.buildPriceSpannable(getActivity(), "￥" + DensityUtil.formatPrice(amount), 18));
    }
}
