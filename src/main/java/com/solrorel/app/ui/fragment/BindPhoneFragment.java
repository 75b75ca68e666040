/*
 * Screen for binding a phone number with an SMS code. One TextWatcher on both inputs enables
 * submit and shows each clear button while its field has text. sendCode asks LoginRequest for a
 * code and focuses the code input, and submit sends phone and code through updatePhone. The public
 * startCountDown and resetSendCodeButton drive the send button's 60-second resend countdown.
 */
package com.solrorel.app.ui.fragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solrorel.app.R;
import com.solrorel.app.util.ValidatorUtils;
import com.solrorel.app.data.request.LoginRequest;
import com.solrorel.app.ui.fragment.base.BaseFragment;
import com.talrolin.lib.toolkit.util.ToastUtils;

public class BindPhoneFragment extends BaseFragment {

    @BindView(R.id.phoneEdt)
    EditText phoneEdt;

    @BindView(R.id.phoneClearBtn)
    ImageView phoneClearBtn;

    @BindView(R.id.codeEdt)
    EditText codeEdt;

    @BindView(R.id.codeClearBtn)
    ImageView codeClearBtn;

    @BindView(R.id.sendCodeBtn)
    TextView sendCodeBtn;

    @BindView(R.id.submitBtn)
    TextView loginBtn;

    private LoginRequest presenter;

    /**
     * Shared by both inputs, so an edit in either one refreshes the submit state and both clear
     * buttons.
     */
    private TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            updateSubmitState();

            phoneClearBtn.setVisibility(phoneEdt.getText().length() > 0 ? View.VISIBLE :View.GONE);
            codeClearBtn.setVisibility(codeEdt.getText().length() > 0 ? View.VISIBLE : View.GONE);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    public static BindPhoneFragment newInstance() {
        Bundle args = new Bundle();

        BindPhoneFragment fragment = new BindPhoneFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @OnClick({R.id.sendCodeBtn,R.id.codeClearBtn,R.id.phoneClearBtn,R.id.submitBtn})
    public void onBtnClick(View view) {
        switch (view.getId()) {

            case R.id.submitBtn:
                submit();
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
        }
    }

    private void submit() {
        String phone = phoneEdt.getText().toString();

        if (!ValidatorUtils.isPhoneNumber(phone)) {
            ToastUtils.showToast(getContext(), R.string.hint_input_phone);
            return;
        }

        String code = codeEdt.getText().toString();
        // Only a minimum length is checked here; the button itself is enabled only when the code
        // is exactly 6 characters.
        if (code.length() < 6) {
            ToastUtils.showToast(getContext(), R.string.hint_input_code);
            return;
        }

        presenter.updatePhone(phone, code);

    }

    private void sendCode() {
        String phone = phoneEdt.getText().toString();
        // An invalid phone returns silently with no toast, unlike submit.
        if (!ValidatorUtils.isPhoneNumber(phone)) {
            return;
        }

        // The label stays "发送中…" until startCountDown or resetSendCodeButton changes it; neither
        // is called in this method.
        sendCodeBtn.setText("发送中…");

        presenter.sendCode(phone, "1");

        showSoftInput(codeEdt);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bind_phone;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new LoginRequest(this);
    }

    @Override
    public void findViews() {
        super.findViews();

        setTitle(R.string.title_bind_phone);
        setBackVisible(true);

        phoneEdt.addTextChangedListener(textWatcher);
        codeEdt.addTextChangedListener(textWatcher);
    }

    private void updateSubmitState() {
        // Enabled only for an 11-character phone and a 6-character code. The phone format itself
        // is checked later, in submit.
        boolean enabled = phoneEdt.getText().length() == 11 && codeEdt.getText().length() == 6;

        loginBtn.setEnabled(enabled);
    }

    /**
     * Runs 60 seconds with 1-second ticks. Each tick shows the whole seconds left, so 45,500 ms
     * remaining shows 45, and keeps the button disabled. The checks on sendCodeBtn guard against
     * ticks arriving while that view field is null.
     */
    CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            if (sendCodeBtn != null) {
                sendCodeBtn.setText("重新获取" + (millisUntilFinished / 1000));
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
            // This text ends without a number, unlike the countdown ticks.
            sendCodeBtn.setText("重新获取");
        }
    }
}
