/*
 * Connects ConfirmOrderFragment's layout by storing the total-price text view in the fragment.
 * Clicks on the confirm button go through a debouncing listener to onBtnClick(View). The button is
 * kept only here, so unbind() can remove its listener. unbind() may run once and clears this
 * class's bindings before the base binding's.
 */
package com.solrorel.app.ui.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrorel.app.R;
import com.solrorel.app.ui.fragment.base.BaseRecyclerFragment_ViewBinding;

public class ConfirmOrderFragment_ViewBinding extends BaseRecyclerFragment_ViewBinding {
  private ConfirmOrderFragment target;

  private View confirmOrderBtnView;

  @UiThread
  public ConfirmOrderFragment_ViewBinding(final ConfirmOrderFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tv_total_price = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tv_total_price'", TextView.class);
    // The confirm button has no field in the fragment; only its click handler is bound.
    view = Utils.findRequiredView(source, R.id.btn_confirm_order, "method 'onBtnClick'");
    confirmOrderBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ConfirmOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_total_price = null;

    confirmOrderBtnView.setOnClickListener(null);
    confirmOrderBtnView = null;

    super.unbind();
  }
}
