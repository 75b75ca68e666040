/*
 * Shows the payment-success screen. newInstance packs the title, amount and a PayInfoEntity into
 * the arguments, and findViews reads them back to fill the title, amount, payment name, optional
 * message, optional coupon dialog and up to two server-styled buttons. Each styled button carries
 * its jump URL as a view tag under R.id.tag_id. onBtnClick reads that tag, pops this fragment and
 * hands the URL to UrlJumpHelper.
 */
package com.solrorel.app.ui.fragment;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solrorel.app.R;
import com.solrorel.app.data.entity.PayInfoEntity;
import com.solrorel.app.data.entity.order.ButtonBean;
import com.solrorel.app.helper.UrlJumpHelper;
import com.solrorel.app.ui.dialog.CouponDialog;
import com.solrorel.app.ui.fragment.base.BaseFragment;
import com.lorrora.android.toolkit.util.ColorUtils;
import com.talrolin.lib.toolkit.util.ListUtils;

/**
 * 支付成功
 */
public class PaySuccessFragment extends BaseFragment {

    @BindView(R.id.payType)
    TextView payType;
    @BindView(R.id.amountTv)
    TextView amountTv;
    @BindView(R.id.messageTv)
    TextView messageTv;
    @BindView(R.id.checkOrderBtn)
    TextView checkOrderBtn; // 查看订单
    @BindView(R.id.backHomeBtn)
    TextView backHomeBtn;

    /**
     * The keys written here are the ones findViews reads back; the id argument is stored but never
     * read in this class.
     */
    public static PaySuccessFragment newInstance(String id, String title, String amount, PayInfoEntity entity) {
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putString("title", title);
        args.putString("amount", amount);
        args.putSerializable("entity", entity);
        PaySuccessFragment fragment = new PaySuccessFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Fragment提供的布局文件
     *
     * @return int
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_pay_succ;
    }

    /**
     * 初始化View
     */
    @Override
    public void findViews() {
        super.findViews();
        setBackVisible(true);
        // Arguments are read without a null check, so the fragment must be created through
        // newInstance.
        Bundle bundle = getArguments();
        setTitle(bundle.getString("title"));
        amountTv.setText("￥" + bundle.getString("amount"));
        PayInfoEntity entity = (PayInfoEntity) bundle.getSerializable("entity");
        if (entity != null) {
            // An empty message keeps whatever text messageTv already holds.
            if (!TextUtils.isEmpty(entity.getMessage())) {
                messageTv.setText(entity.getMessage());
            }
            payType.setText(entity.getPaymentName());
            if (!ListUtils.isEmpty(entity.getCouponList())) {
                CouponDialog dialog = new CouponDialog(getActivity(), entity.getCouponList());
                dialog.show();
            }

            // Server buttons are applied in order: the first styles checkOrderBtn and the second
            // styles backHomeBtn. The index check skips any further entries, so a three-item list
            // only touches indices 0 and 1.
            TextView[] views = {checkOrderBtn, backHomeBtn};
            if (!ListUtils.isEmpty(entity.getButtonList())) {
                for (int i = 0; i < entity.getButtonList().size(); i++) {
                    if (i < views.length) {
                        ButtonBean button = entity.getButtonList().get(i);
                        views[i].setText(button.getText());
                        views[i].setTextColor(ColorUtils.parseColor(button.getTextColor(), 0xFF666666));
                        ((GradientDrawable) views[i].getBackground()).setStroke(2, ColorUtils.parseColor(button.getBgColor(), 0xFF969696));
                        // This tag is what onBtnClick later turns into the jump URL.
                        views[i].setTag(R.id.tag_id, button.getJump());
                        views[i].setVisibility(View.VISIBLE);
                    }
                }
            }

        }

    }

    /**
     * 请求数据
     */
    @Override
    protected void lazyLoad() {
        super.lazyLoad();
    }

    @OnClick({R.id.checkOrderBtn, R.id.backHomeBtn})
    public void onBtnClick(View view){
        // Concatenation turns the tag into text, so a button whose tag was never set yields the
        // string "null".
        String url = "" + view.getTag(R.id.tag_id);
        pop();
        UrlJumpHelper.dispatchUrl(getActivity(), url);

    }

}
