/*
 * Binds ProductFragment's sort radio group and price button and routes clicks on the three order
 * buttons to onFilterBtnClick. The constructor throws if any id is missing or has the wrong type,
 * and the click listeners are debouncing. unbind nulls the fields and detaches every listener; a
 * second call throws IllegalStateException.
 */
package com.solrorel.app.ui.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrorel.app.R;
import com.solrorel.app.ui.fragment.base.BaseRecyclerFragment_ViewBinding;
import com.solrorel.app.ui.view.DrawableCenterRadioButton;

public class ProductFragment_ViewBinding extends BaseRecyclerFragment_ViewBinding {
  private ProductFragment target;

  /**
   * Each clickable view is held here so unbind can remove its listener later.
   */
  private View viewOrderBtn2;

  private View viewOrderBtn1;

  private View viewOrderBtn0;

  @UiThread
  public ProductFragment_ViewBinding(final ProductFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.orderByLayout = Utils.findRequiredViewAsType(source, R.id.orderByLayout, "field 'orderByLayout'", RadioGroup.class);
    // A single lookup binds orderBtn2 both as the orderByPrice field and as a click target.
    view = Utils.findRequiredView(source, R.id.orderBtn2, "field 'orderByPrice' and method 'onFilterBtnClick'");
    target.orderByPrice = Utils.castView(view, R.id.orderBtn2, "field 'orderByPrice'", DrawableCenterRadioButton.class);
    viewOrderBtn2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFilterBtnClick(v);
      }
    });
    // orderBtn1 and orderBtn0 have no field on the fragment and exist only for their click
    // listeners.
    view = Utils.findRequiredView(source, R.id.orderBtn1, "method 'onFilterBtnClick'");
    viewOrderBtn1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFilterBtnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.orderBtn0, "method 'onFilterBtnClick'");
    viewOrderBtn0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFilterBtnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ProductFragment target = this.target;
    // Clearing target first makes a repeated unbind fail instead of acting twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderByLayout = null;
    target.orderByPrice = null;

    // Detaching the listeners stops the buttons from keeping a reference to the fragment after
    // unbind.
    viewOrderBtn2.setOnClickListener(null);
    viewOrderBtn2 = null;
    viewOrderBtn1.setOnClickListener(null);
    viewOrderBtn1 = null;
    viewOrderBtn0.setOnClickListener(null);
    viewOrderBtn0 = null;

    super.unbind();
  }
}
