/*
 * Binds GoodsTabListFragment's views from its layout. The constructor looks up each id in source,
 * casts the view to the field's type and stores it in the fragment's field, and routes goCartBtn
 * clicks to onBtnClick; unbind undoes all of it.
 */
package com.solrorel.app.ui.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrorel.app.R;
import com.solrorel.app.ui.fragment.base.BaseFragment_ViewBinding;
import com.solrorel.app.ui.view.NoScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class GoodsTabListFragment_ViewBinding extends BaseFragment_ViewBinding {
  private GoodsTabListFragment target;

  private View goCartBtnView;

  @UiThread
  public GoodsTabListFragment_ViewBinding(final GoodsTabListFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", NoScrollViewPager.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
    // The view is also kept in goCartBtnView, so unbind can still detach the listener after the
    // fragment's field has been nulled.
    view = Utils.findRequiredView(source, R.id.goCartBtn, "field 'goCartBtn' and method 'onBtnClick'");
    target.goCartBtn = Utils.castView(view, R.id.goCartBtn, "field 'goCartBtn'", ImageView.class);
    goCartBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    target.cartCountTv = Utils.findRequiredViewAsType(source, R.id.cartCountTv, "field 'cartCountTv'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodsTabListFragment target = this.target;
    // unbind may run only once; a second call finds target null and throws. super.unbind runs
    // last, after this class's fields and listener are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.magicIndicator = null;
    target.goCartBtn = null;
    target.cartCountTv = null;

    goCartBtnView.setOnClickListener(null);
    goCartBtnView = null;

    super.unbind();
  }
}
