/*
 * Shows a titleless dialog listing coupons in a vertical list, closed by one button.
 */
package com.solrorel.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;

import com.solrorel.app.R;
import com.solrorel.app.data.entity.CouponBean;
import com.solrorel.app.ui.adapter.CouponDialogAdapter;

import java.util.List;

/**
 * Lists the coupons a payment brought; the button closes it.
 */
public class CouponDialog extends Dialog {

    public CouponDialog(Context context, List<CouponBean> coupons) {
        super(context);
        // Must run before setContentView, since window features cannot be requested once content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_coupon);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recy);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The given list goes straight to CouponDialogAdapter; this class never reads it.
        recyclerView.setAdapter(new CouponDialogAdapter(coupons));
        findViewById(R.id.closeBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing only dismisses; nothing is reported back to the caller.
                dismiss();
            }
        });
    }
}
