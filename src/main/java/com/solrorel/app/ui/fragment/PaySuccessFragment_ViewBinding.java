/*
 * Connects a PaySuccessFragment to its inflated layout. The constructor looks up each required
 * view by id, stores it in the fragment's fields and routes clicks on both buttons to onBtnClick,
 * and unbind reverses all of this. The two button views are also kept here so unbind can detach
 * their listeners after the fragment's fields are cleared.
 */
package com.solrorel.app.ui.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrorel.app.R;
import com.solrorel.app.ui.fragment.base.BaseFragment_ViewBinding;

public class PaySuccessFragment_ViewBinding extends BaseFragment_ViewBinding {
    private PaySuccessFragment target;

    private View checkOrderView;
    private View backHomeView;

    @UiThread
    public PaySuccessFragment_ViewBinding(final PaySuccessFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // Each required lookup fails with the quoted field description when the id is missing from
        // the layout or has another view type.
        target.payType = Utils.findRequiredViewAsType(source, R.id.payType, "field 'payType'", TextView.class);
        target.amountTv = Utils.findRequiredViewAsType(source, R.id.amountTv, "field 'amountTv'", TextView.class);
        target.messageTv = Utils.findRequiredViewAsType(source, R.id.messageTv, "field 'messageTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.checkOrderBtn, "field 'checkOrderBtn' and method 'onBtnClick'");
        target.checkOrderBtn = Utils.castView(view, R.id.checkOrderBtn, "field 'checkOrderBtn'", TextView.class);
        checkOrderView = view;
        // Both buttons share one handler, and DebouncingOnClickListener drops rapid repeat clicks
        // before doClick runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBtnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.backHomeBtn, "field 'backHomeBtn' and method 'onBtnClick'");
        target.backHomeBtn = Utils.castView(view, R.id.backHomeBtn, "field 'backHomeBtn'", TextView.class);
        backHomeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBtnClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        PaySuccessFragment target = this.target;
        // A second call throws, so unbind must run exactly once per binding; the base binding is
        // cleared last.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;
        target.payType = null;
        target.amountTv = null;
        target.messageTv = null;
        target.checkOrderBtn = null;
        target.backHomeBtn = null;

        checkOrderView.setOnClickListener(null);
        backHomeView.setOnClickListener(null);

        checkOrderView = null;
        backHomeView = null;

        super.unbind();
    }
}
