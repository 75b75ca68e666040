/*
 * Lets the user either top up an entered amount or pay one existing order, choosing a payment
 * method from a list loaded by the PaymentRequest presenter. The factory methods put the mode into
 * the arguments. parseArguments reads them, findViews shows the matching layout, and lazyLoad
 * creates the presenter and asks it for payment types. Tapping pay sends doRecharge or doPayment,
 * and the presenter's answer in onObjectLoaded is dispatched on its gateway string to WeChat,
 * Alipay, account balance or the "cod" path. Later outcomes arrive as MessageEvent codes in
 * onEvent, and the Alipay result comes back to the main thread through payHandler; the isPaying
 * flag gates new submissions.
 */
package com.solrorel.app.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.solrorel.app.R;
import com.solrorel.app.alipay.AuthResult;
import com.solrorel.app.alipay.PayResult;
import com.solrorel.app.data.entity.PayInfoEntity;
import com.solrorel.app.data.entity.PayInfoEntityForOrder;
import com.solrorel.app.data.entity.PaySuccEntity;
import com.solrorel.app.data.entity.PayTypeInfoBean;
import com.solrorel.app.data.request.PaymentRequest;
import com.solrorel.app.event.MessageEvent;
import com.solrorel.app.helper.PriceSpannableBuilder;
import com.solrorel.app.ui.adapter.PayTypeAdapter;
import com.solrorel.app.ui.decoration.DividerItemDecoration;
import com.solrorel.app.ui.fragment.base.BaseRecyclerFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lorrora.android.toolkit.common.LogUtils;
import com.talrolin.lib.toolkit.util.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/*
  充值和支付订单
 */

public class RechargeOrPayFragment extends BaseRecyclerFragment {
    /**
     * Passed as the "type" argument by newPayInstance and forwarded to loadPayTypes; TYPE_RECHARGE
     * holds the same string, so the isRecharge flag, not this value, tells the two modes apart
     * inside this class.
     */
    public static final String TYPE_ORDER = "3";    //订单类型

    public static final String PAY_PARTNER_ID = "";
    public static final String PAY_TARGET_ID = "";

    /**
     * Amount field used only in recharge mode; findViews prefills it and each pay tap reads it.
     */
    @BindView(R.id.fruit_in)
    EditText amountEdt;

    /**
     * Made visible only in recharge mode.
     */
    @BindView(R.id.rechargeInfoLayout)
    LinearLayout rechargeInfoLayout;

    /**
     * Made visible only in order mode, holding the order total in amountTv.
     */
    @BindView(R.id.orderInfoLayout)
    RelativeLayout orderInfoLayout;
    @BindView(R.id.amountTv)
    TextView amountTv;  //应付款

    public static final String TYPE_RECHARGE = "3";     //充值
    /**
     * Value of the "type" argument, sent unchanged to loadPayTypes.
     */
    private String payType;
    private boolean isRecharge;   //是否是充值

    /**
     * In order mode this is the entity's total, set in parseArguments; in recharge mode it is the
     * raw field text captured on each pay tap. It is passed on to PaySuccessFragment.
     */
    private String amount;   //充值或支付金额
    /**
     * Only parseArguments sets this, and only for orders, so it stays null in recharge mode while
     * still being passed to loadPayTypes, cancelPay and loadPaySuccess.
     */
    private String orderId;   //订单号
    private PayInfoEntityForOrder orderEntity;
    private PaymentRequest payPresenter;

    /**
     * Overwritten by submitPayment from the adapter's current selection on every tap.
     */
    PayTypeInfoBean selectedPayType;
    /**
     * Last PayInfoEntity from the presenter, kept so showOrderSuccess can hand it to
     * PaySuccessFragment.
     */
    PayInfoEntity payInfo;

    /**
     * While true, pay taps are ignored. This class sets it true only on event code 10001 and false
     * only on code 10002.
     */
    public boolean isPaying;

    /**
     * Recharge mode is meant to be called with true; with false, parseArguments would expect a
     * serialized order entity that this factory never adds.
     */
    public static RechargeOrPayFragment newRechargeInstance(String type, boolean isRecharge) {
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putBoolean("isRecharge", isRecharge);
        RechargeOrPayFragment fragment = new RechargeOrPayFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Order mode: the entity travels serialized in the arguments and is read back by
     * parseArguments.
     */
    public static RechargeOrPayFragment newPayInstance(PayInfoEntityForOrder entityForOrder) {
        Bundle args = new Bundle();
        args.putString("type", TYPE_ORDER);
        args.putBoolean("isRecharge", false);
        args.putSerializable("entity", entityForOrder);
        RechargeOrPayFragment fragment = new RechargeOrPayFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @OnClick(R.id.go_pay)
    public void onBtnClick(View view) {
        switch (view.getId()) {
            case R.id.go_pay:
                // An empty field shows a hint toast and stops before anything is sent; in order
                // mode amount was already set from the entity.
                if (isRecharge) {
                    if (amountEdt.getText().length() == 0) {
                        ToastUtils.showToast(getActivity(), R.string.input_hint_text);
                        break;
                    }
                    amount = amountEdt.getText().toString();
                }
                // Submits and hides the keyboard only when no payment is marked as in progress.
                if (!isPaying) {
                    submitPayment();
                    hideSoftInput();
                }
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so onEvent keeps receiving for the whole
        // fragment lifetime, including while the view is destroyed.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void parseArguments(Bundle arguments) {
        super.parseArguments(arguments);
        payType = arguments.getString("type");
        isRecharge = arguments.getBoolean("isRecharge");
        // Order mode requires the "entity" argument; without it orderEntity is null and the next
        // line throws.
        if (!isRecharge) {
            orderEntity = (PayInfoEntityForOrder) arguments.getSerializable("entity");
            amount = orderEntity.getAllprice();
            // Appending "" turns the numeric id into the string form used by cancelPay,
            // loadPaySuccess and PaySuccessFragment.
            orderId = orderEntity.getOrderid() + "";
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recharge;
    }

    @Override
    public void findViews() {
        super.findViews();
        setBackVisible(true);
        setTitle(isRecharge ? "充值" : "支付订单");
        if (isRecharge) {
            // Recharge starts with 100 in the field, so tapping pay straight away submits that
            // amount.
            amountEdt.setText("100");
            rechargeInfoLayout.setVisibility(View.VISIBLE);
        } else {
            // Order total prefixed with a yen sign and formatted by PriceSpannableBuilder.
            amountTv.setText(PriceSpannableBuilder.buildPriceSpannable(getActivity(), "￥" + orderEntity.getAllprice(), 24));
            orderInfoLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void setupRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(true));

        // Taps only mark a row as selected in PayTypeAdapter; submitPayment reads that selection
        // later.
        mRecyclerView.addOnItemTouchListener(itemClickListener);
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // The presenter exists only from here on; submitPayment and onEvent call it without a null
        // check, while onPaySuccess checks.
        payPresenter = new PaymentRequest(this);
        payPresenter.loadPayTypes(payType, isRecharge, orderId);
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        // Starts empty; onDataLoaded fills it through showData with the loaded payment types.
        return new PayTypeAdapter(null);
    }

    private OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            if (adapter instanceof PayTypeAdapter) {
                ((PayTypeAdapter) adapter).setSelectedPosition(position);
            }
        }
    };

    @Override
    public void onDataLoaded(List objectList) {
        showData(objectList);
    }

    @Override
    public void onObjectLoaded(Serializable result) {
        // A PaySuccEntity opens the success screen titled 支付成功 and stops here.
        if (result instanceof PaySuccEntity) {
            startFragment(PaySuccessFragment.newInstance(orderId, "支付成功", amount, (PayInfoEntity) result));
            return;
        }

        // A PayInfoEntity picks how to pay from its gateway. For example, "alipayapp" sends
        // getResult() to startAlipay, while "accountbalance" needs no outside app and goes
        // straight to onPaySuccess. Any other gateway value does nothing.
        if (result instanceof PayInfoEntity) {
            payInfo = (PayInfoEntity) result;
            if (TextUtils.equals(payInfo.getGateway(), "wechat_app")) {
                startWechatPay(payInfo);
            } else if (TextUtils.equals(payInfo.getGateway(), "alipayapp")) {
                startAlipay(payInfo.getResult());
            } else if (TextUtils.equals(payInfo.getGateway(), "accountbalance")) {
                onPaySuccess();
            } else if (TextUtils.equals(payInfo.getGateway(), "cod")) {
                showOrderSuccess();
            }
        }
    }

    @Override
    public void onLoadMoreRequested() {
    }

    private void submitPayment() {
        // Nothing is sent without an adapter. Recharge sends the trimmed field text, while amount
        // keeps the untrimmed text; order payment sends the entity's order id. Both pass the
        // selected payment type's id.
        if (adapter != null && adapter instanceof PayTypeAdapter) {
            selectedPayType = ((PayTypeAdapter) adapter).getSelectedPayType();
            if (isRecharge) {
                payPresenter.doRecharge(amountEdt.getText().toString().trim(), selectedPayType.getId());
                return;
            }
            payPresenter.doPayment(orderEntity.getOrderid(), selectedPayType.getId());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        if (event == null) {
            return;
        }
        // Recharge success only flags TabMineFragment for refresh and closes this screen; order
        // success goes through onPaySuccess.
        if (event.code == 10000) {
            // 支付或充值成功
            if (isRecharge) {
                TabMineFragment.needRefresh = true;
                pop();
            } else {
                onPaySuccess();
            }

        } else if (event.code == 10001) {
            // 支付取消或失败
            isPaying = true;
            // The Alipay handler below posts code 10001 on both cancel and failure, so an Alipay
            // failure ends here. Further pay taps stay blocked until a code 10002 event arrives.
            payPresenter.cancelPay(orderId);
        } else if (event.code == 10002) {
            isPaying = false;
        }

    }

    private void showOrderSuccess() {
        // Posts code 20002 with the order id to other subscribers before opening the success
        // screen titled 下单成功; any exception while opening it is only printed.
        EventBus.getDefault().post(new MessageEvent(20002, orderId));
        try {
            startFragment(PaySuccessFragment.newInstance(orderId, "下单成功", amount, payInfo));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onPaySuccess() {
        if (payPresenter != null) {
            // Reached from the balance gateway, from event 10000 in order mode and from Alipay
            // status 9000. It asks the presenter for success details, then posts code 20002 with
            // the order id.
            payPresenter.loadPaySuccess(orderId);
        }
        EventBus.getDefault().post(new MessageEvent(20002, orderId));
    }

    private void startWechatPay(PayInfoEntity payInfoEntity) {
        // getResult() must be a JSON object string. A malformed one is only printed and no request
        // goes out, and any missing key becomes an empty string through optString.
        String payParams = payInfoEntity.getResult();
        try {
            JSONObject jsonObject = new JSONObject(payParams);
            IWXAPI wxApi = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID");   // 将该app注册到微信
            // The app id is registered with the WeChat API before sendReq.
            wxApi.registerApp("YOUR_WECHAT_APP_ID");

            PayReq req = new PayReq();
            req.appId = jsonObject.optString("appid");
            req.partnerId = jsonObject.optString("partnerid");
            req.prepayId = jsonObject.optString("prepayid");
            req.nonceStr = jsonObject.optString("noncestr");
            req.timeStamp = jsonObject.optString("timestamp");
            req.packageValue = jsonObject.optString("package");
            req.sign = jsonObject.optString("sign");

            LogUtils.log(req.toString());
            LogUtils.log(req.appId);
            LogUtils.log(req.partnerId);
            LogUtils.log(req.prepayId);
            LogUtils.log(req.nonceStr);
            LogUtils.log(req.timeStamp);
            LogUtils.log(req.packageValue);
            LogUtils.log(req.sign);

            // Hands the request to WeChat and returns without waiting for an outcome.
            wxApi.sendReq(req);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Message codes read by payHandler; startAlipay sends only MSG_PAY_RESULT.
     */
    private static final int MSG_PAY_RESULT = 1;
    private static final int MSG_AUTH_RESULT = 2;

    @SuppressLint("HandlerLeak")
    private Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_PAY_RESULT:
                    // msg.obj is the result map returned by payV2 in startAlipay.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    LogUtils.log(resultStatus);
                    // Status 9000 leads to onPaySuccess. Status 6001 shows 取消支付 and any other
                    // status shows 支付失败, and both then post event 10001, which onEvent turns into
                    // cancelPay.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 判断resultStatus 为9000则代表支付成功
                        onPaySuccess();
                    } else {
                        if (TextUtils.equals(resultStatus, "6001")) {
                            ToastUtils.showToast(getActivity(), "取消支付");
                            EventBus.getDefault().post(new MessageEvent(10001, null));
                        } else {
                            // 判断resultStatus 为非“9000”则代表可能支付失败
                            ToastUtils.showToast(getActivity(), "支付失败");
                            EventBus.getDefault().post(new MessageEvent(10001, null));
                        }
                    }
                    break;
                case MSG_AUTH_RESULT:
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultCode = authResult.getResultStatus();
                    if (TextUtils.equals(resultCode, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        ToastUtils.showToast(getActivity(), "授权成功\n" + String.format("authCode:%s", authResult.getAuthCode()));
                    } else {
                        // 其他状态值则为授权失败
                        ToastUtils.showToast(getActivity(), "授权失败" + String.format("authCode:%s", authResult.getAuthCode()));
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * payV2 blocks until Alipay returns, so it runs on a new thread, and the result map is sent
     * through payHandler instead of touching the UI here. Each call starts its own thread.
     */
    public void startAlipay(final String payParams) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(getActivity());
                Map<String, String> result = alipay.payV2(payParams, true);
                Log.i("msp", result.toString());

                Message msg = new Message();
                msg.what = MSG_PAY_RESULT;
                msg.obj = result;
                payHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
}
