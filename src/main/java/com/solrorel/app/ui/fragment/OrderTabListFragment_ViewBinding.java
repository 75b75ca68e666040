/*
 * Finds the required pager and tab indicator in OrderTabListFragment's layout and assigns them to
 * its fields after the base class bindings. unbind nulls both, then lets the base class clear its
 * own, and throws if the bindings were already cleared.
 */
package com.solrorel.app.ui.fragment;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.solrorel.app.R;
import com.solrorel.app.ui.fragment.base.BaseFragment_ViewBinding;
import com.solrorel.app.ui.view.NoScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class OrderTabListFragment_ViewBinding extends BaseFragment_ViewBinding {
  private OrderTabListFragment target;

  @UiThread
  public OrderTabListFragment_ViewBinding(OrderTabListFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", NoScrollViewPager.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
  }

  @Override
  public void unbind() {
    OrderTabListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.magicIndicator = null;

    super.unbind();
  }
}
