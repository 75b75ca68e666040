/*
 * Logs a user in either by phone number plus SMS code or through WeChat authorization, then
 * handles the result. onCreate creates the LoginRequest presenter and the WeChat API and registers
 * on EventBus. findViews attaches text and checkbox listeners that enable the submit button only
 * for an 11-character phone, a 6-character code and a checked agreement box. Taps go through
 * onBtnClick to sendCode, submitLogin or a WeChat auth request, and the WeChat reply arrives as a
 * BaseResp event in onRespCode, which hands its code to the presenter. startCountDown,
 * resetSendCodeButton and onLoginSuccess are public for outside callers that drive code sending
 * and report the login result.
 */
package com.solrorel.app.ui.fragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solrorel.app.R;
import com.solrorel.app.ShopApp;
import com.solrorel.app.data.entity.LoginInfo;
import com.solrorel.app.data.request.LoginRequest;
import com.solrorel.app.helper.UrlJumpHelper;
import com.solrorel.app.ui.fragment.base.BaseFragment;
import com.solrorel.app.util.PrefUtils;
import com.solrorel.app.util.ValidatorUtils;
import com.talrolin.lib.toolkit.util.ToastUtils;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginFragment extends BaseFragment {

    @BindView(R.id.phoneEdt)
    EditText phoneEdt;
    @BindView(R.id.codeEdt)
    EditText codeEdt;
    @BindView(R.id.submitBtn)
    TextView loginBtn;
    @BindView(R.id.sendCodeBtn)
    TextView sendCodeBtn;
    @BindView(R.id.phoneClearBtn)
    ImageView phoneClearBtn;
    @BindView(R.id.codeClearBtn)
    ImageView codeClearBtn;
    @BindView(R.id.checkbox)
    CheckBox mCheckBox;

    /**
     * Shared by both EditTexts, so a change in either one recomputes the button state and shows
     * each clear icon only while its own field has text.
     */
    private TextWatcher inputWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            updateLoginButtonState();
            phoneClearBtn.setVisibility(phoneEdt.getText().length() > 0 ? View.VISIBLE : View.GONE);
            codeClearBtn.setVisibility(codeEdt.getText().length() > 0 ? View.VISIBLE : View.GONE);
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };
    private LoginRequest loginPresenter;
    private IWXAPI wxApi;

    public LoginFragment() {
    }

    public static LoginFragment newInstance() {
        Bundle bundle = new Bundle();
        LoginFragment fragment = new LoginFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @OnClick({R.id.submitBtn, R.id.phoneClearBtn, R.id.sendCodeBtn, R.id.codeClearBtn, R.id.protocolsTv, R.id.weixinLoginBtn})
    public void onBtnClick(View view) {
        switch (view.getId()) {
            case R.id.submitBtn:
                submitLogin();
                break;
            case R.id.phoneClearBtn:
                phoneEdt.setText("");
                break;
            case R.id.sendCodeBtn:
                sendCode();
                break;
            case R.id.codeClearBtn:
                codeEdt.setText("");
                break;
            case R.id.protocolsTv:
                UrlJumpHelper.dispatchUrl(getActivity(), "http://shop.example/MShop/Account/UserAgreement");
                break;
            case R.id.weixinLoginBtn:
                // The agreement box must be checked before a WeChat request is sent; otherwise
                // only a toast is shown. The scope and state values go out with the request.
                if (mCheckBox.isChecked()) {
                    SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    req.state = "shop_login";
                    wxApi.sendReq(req);
                } else {
                    ToastUtils.showToast(getActivity(), "请先勾选《示例商城用户注册协议》");
                }
                break;
        }
    }

    //登录
    private void submitLogin() {
        String phone = phoneEdt.getText().toString();
        // ValidatorUtils decides what counts as a phone number. On failure a hint toast is shown
        // and no request is made.
        if (!ValidatorUtils.isPhoneNumber(phone)) {
            ToastUtils.showToast(getContext(), R.string.hint_input_phone);
            return;
        }

        String code = codeEdt.getText().toString();
        // Only a minimum length is enforced here, while updateLoginButtonState requires exactly 6
        // characters before the button is enabled.
        if (code.length() < 6) {
            ToastUtils.showToast(getContext(), R.string.hint_input_code);
            return;
        }
        loginPresenter.login(phone, code);
    }

    //发送验证码
    private void sendCode() {
        String phone = phoneEdt.getText().toString();
        // Unlike submitLogin, an invalid number returns without a toast. The button switches to a
        // sending label, but the countdown is not started here; startCountDown does that.
        if (!ValidatorUtils.isPhoneNumber(phone)) {
            return;
        }
        sendCodeBtn.setText("发送中…");
        loginPresenter.sendCode(phone, "1");
        showSoftInput(codeEdt);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loginPresenter = new LoginRequest(this);
        wxApi = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID");
        // Must stay paired with the unregister in onDestroy(), because EventBus rejects a second
        // registration of the same subscriber.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_login;
    }

    @Override
    public void findViews() {
        super.findViews();

        setTitle(R.string.login);
        setBackVisible(true);
        phoneEdt.addTextChangedListener(inputWatcher);
        codeEdt.addTextChangedListener(inputWatcher);
        mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                updateLoginButtonState();
            }
        });
    }

    private void updateLoginButtonState() {
        // Example: an 11-character phone and a 6-character code enable the button only while the
        // box is checked, and a 10-character phone disables it whatever the box says.
        boolean enable = phoneEdt.getText().length() == 11 &&
                codeEdt.getText().length() == 6;
        loginBtn.setEnabled(enable && mCheckBox.isChecked());
    }

    /**
     * Runs for 60 s with a tick each second. onTick shows whole seconds left (59400 ms remaining
     * displays 59) and keeps the button disabled. The null checks cover ticks that arrive after
     * unbind has cleared sendCodeBtn.
     */
    CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long l) {
            if (sendCodeBtn != null) {
                sendCodeBtn.setText("重新获取" + l / 1000);
                sendCodeBtn.setEnabled(false);
            }
        }

        @Override
        public void onFinish() {
            if (sendCodeBtn != null) {
                resetSendCodeButton();
            }
        }
    };

    public void startCountDown() {
        countDownTimer.start();
    }

    public void resetSendCodeButton() {
        if (sendCodeBtn != null) {
            sendCodeBtn.setEnabled(true);
            sendCodeBtn.setText("重新获取");
        }
    }

    /**
     * Tokens, expiry and user id go to PrefUtils before the LoginInfo event is posted, so
     * subscribers that read these preferences see the new session. Push registration then uses the
     * user id, an optional url from the response is opened, and pop closes this screen last.
     */
    public void onLoginSuccess(LoginInfo info) {
        PrefUtils.put("token", info.getAccess_token());
        PrefUtils.put("expires_time", info.getExpires_time());
        PrefUtils.put("refresh_token", info.getRefresh_token());
        PrefUtils.put("userId", info.getUserId());
        hideSoftInput();

        //登录成功
        EventBus.getDefault().post(info);
        //推送
        ShopApp.registerPush(getActivity(), info.getUserId(), null);
        //跳转
        String url = info.getUrl();
        if (!TextUtils.isEmpty(url)) {
            UrlJumpHelper.dispatchUrl(getActivity(), url);
        }
        //关闭登录界面
        pop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRespCode(BaseResp resp) {
        // Assumes every BaseResp posted on EventBus while this fragment is registered is a
        // SendAuth.Resp. ThreadMode.MAIN delivers the event on the main thread, and the
        // authorization code goes to loginByThird.
        String code = ((SendAuth.Resp) resp).code;
        loginPresenter.loginByThird(code);
    }
}
