/*
 * Finds the required bottom button bar in OrderDetailFragment's layout and assigns it to
 * bottomLayout, in addition to the base class bindings. unbind clears the field once and then lets
 * the base class clear its own.
 */
package com.solrorel.app.ui.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.solrorel.app.R;
import com.solrorel.app.ui.fragment.base.BaseRecyclerFragment_ViewBinding;

public class OrderDetailFragment_ViewBinding extends BaseRecyclerFragment_ViewBinding {
  private OrderDetailFragment target;

  @UiThread
  public OrderDetailFragment_ViewBinding(OrderDetailFragment target, View source) {
    super(target, source);

    this.target = target;

    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottomLyt, "field 'bottomLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderDetailFragment target = this.target;
    // target is nulled just below, so a second unbind call fails on this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomLayout = null;

    super.unbind();
  }
}
