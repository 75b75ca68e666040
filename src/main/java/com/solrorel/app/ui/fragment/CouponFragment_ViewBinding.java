/*
 * Connects CouponFragment's layout by storing the exchange container and the code field in the
 * fragment. Clicks on the exchange button go through a debouncing listener to onBtnClick(View).
 * The button itself is held only here, so unbind() can detach its listener. unbind() throws on a
 * second call; otherwise it clears the fragment's fields, then the listener and finally the base
 * binding.
 */
package com.solrorel.app.ui.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrorel.app.R;
import com.solrorel.app.ui.fragment.base.BaseRecyclerFragment_ViewBinding;

public class CouponFragment_ViewBinding extends BaseRecyclerFragment_ViewBinding {
  private CouponFragment target;

  private View exchangeBtnView;

  @UiThread
  public CouponFragment_ViewBinding(final CouponFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The container is bound as a plain View, since the fragment only toggles its visibility.
    target.exchangeLayout = Utils.findRequiredView(source, R.id.exchangeLayout, "field 'exchangeLayout'");
    target.et_coupon_exchange = Utils.findRequiredViewAsType(source, R.id.et_coupon_exchange, "field 'et_coupon_exchange'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_coupon_exchange, "method 'onBtnClick'");
    exchangeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CouponFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.exchangeLayout = null;
    target.et_coupon_exchange = null;

    exchangeBtnView.setOnClickListener(null);
    exchangeBtnView = null;

    super.unbind();
  }
}
