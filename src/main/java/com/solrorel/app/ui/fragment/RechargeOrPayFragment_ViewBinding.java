/*
 * Wires RechargeOrPayFragment's views when constructed. The base class binds its own views first;
 * then the four annotated fields are looked up by id and type-checked, and the go_pay button is
 * routed to onBtnClick. unbind reverses this once, clearing the fields and the click listener
 * before the base class cleans up.
 */
package com.solrorel.app.ui.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrorel.app.R;
import com.solrorel.app.ui.fragment.base.BaseRecyclerFragment_ViewBinding;

public class RechargeOrPayFragment_ViewBinding extends BaseRecyclerFragment_ViewBinding {
    /**
     * Null after unbind, which is how a second unbind is detected.
     */
    private RechargeOrPayFragment target;

    private View goPayView;

    @UiThread
    public RechargeOrPayFragment_ViewBinding(final RechargeOrPayFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredViewAsType fails, naming the quoted field, when the id is absent from the
        // layout or belongs to a view of another type.
        target.amountEdt = Utils.findRequiredViewAsType(source, R.id.fruit_in, "field 'amountEdt'", EditText.class);
        target.rechargeInfoLayout = Utils.findRequiredViewAsType(source, R.id.rechargeInfoLayout, "field 'rechargeInfoLayout'", LinearLayout.class);
        target.orderInfoLayout = Utils.findRequiredViewAsType(source, R.id.orderInfoLayout, "field 'orderInfoLayout'", RelativeLayout.class);
        target.amountTv = Utils.findRequiredViewAsType(source, R.id.amountTv, "field 'amountTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.go_pay, "method 'onBtnClick'");
        // Kept so unbind can detach the listener from the same view.
        goPayView = view;
        // The debouncing listener ignores further clicks until its reset runs on the main thread,
        // so a fast double tap on the pay button reaches onBtnClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBtnClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        RechargeOrPayFragment target = this.target;
        // A second call throws instead of clearing again; target is nulled right after this check.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.amountEdt = null;
        target.rechargeInfoLayout = null;
        target.orderInfoLayout = null;
        target.amountTv = null;

        // Removing the listener drops the button's reference to the fragment through target.
        goPayView.setOnClickListener(null);
        goPayView = null;

        super.unbind();
    }
}
