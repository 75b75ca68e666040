/*
 * Binds the cart screen's views to TabCartFragment fields and sends clicks on the select-all
 * checkbox and the settle button to its onBtnClick. The constructor fills six fragment fields from
 * the source hierarchy and keeps both clickable views so unbind can detach their listeners. unbind
 * may run only once; it clears the fields and listeners before the base recycler binding releases
 * its own.
 */
package com.solrorel.app.ui.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrorel.app.R;
import com.solrorel.app.ui.fragment.base.BaseRecyclerFragment_ViewBinding;

public class TabCartFragment_ViewBinding extends BaseRecyclerFragment_ViewBinding {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private TabCartFragment target;

  private View selectAllBoxView;

  private View settleButtonView;

  @UiThread
  public TabCartFragment_ViewBinding(final TabCartFragment target, View source) {
    super(target, source);

    this.target = target;

    target.settle_cart_bottom_layout = Utils.findRequiredViewAsType(source, R.id.settle_cart_bottom_layout, "field 'settle_cart_bottom_layout'", RelativeLayout.class);
    target.tv_total_price = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tv_total_price'", TextView.class);
    View view;
    // The checkbox view is both stored as selectAllcBox and wired to onBtnClick, so one lookup
    // serves both.
    view = Utils.findRequiredView(source, R.id.checkbox, "field 'selectAllcBox' and method 'onBtnClick'");
    target.selectAllcBox = Utils.castView(view, R.id.checkbox, "field 'selectAllcBox'", CheckedTextView.class);
    selectAllBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    target.yunFeiDescTv = Utils.findRequiredViewAsType(source, R.id.yunFeiDescTv, "field 'yunFeiDescTv'", TextView.class);
    target.couDanTv = Utils.findRequiredViewAsType(source, R.id.couDanTv, "field 'couDanTv'", TextView.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.topLayout, "field 'topLayout'", LinearLayout.class);
    // The settle button has no field in the fragment; it is kept here only to clear its listener.
    view = Utils.findRequiredView(source, R.id.enter_order_settlementBtn, "method 'onBtnClick'");
    settleButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TabCartFragment target = this.target;
    // Calling unbind twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.settle_cart_bottom_layout = null;
    target.tv_total_price = null;
    target.selectAllcBox = null;
    target.yunFeiDescTv = null;
    target.couDanTv = null;
    target.topLayout = null;

    selectAllBoxView.setOnClickListener(null);
    selectAllBoxView = null;
    settleButtonView.setOnClickListener(null);
    settleButtonView = null;

    // The base recycler binding is released after the fields declared here.
    super.unbind();
  }
}
