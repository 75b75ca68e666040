/*
 * Binds ProductDetailTabFragment's layout views into its fields and routes clicks on four views to
 * onBtnClick, then reverses both in unbind. The constructor looks up each required id in source
 * and throws if it is missing or has the wrong type. The click listeners are debouncing, so a
 * rapid second click is dropped. unbind nulls the fragment's fields and detaches the listeners;
 * calling it a second time throws IllegalStateException.
 */
package com.solrorel.app.ui.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrorel.app.R;
import com.solrorel.app.ui.fragment.base.BaseFragment_ViewBinding;
import com.solrorel.app.ui.view.NoScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ProductDetailTabFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ProductDetailTabFragment target;

  /**
   * The clickable views are kept here so unbind can detach their listeners; addCartTv and shareBtn
   * have no field on the fragment and exist only here.
   */
  private View viewGoCartBtn;

  private View viewCollectBtn;

  private View viewAddCartTv;

  private View viewShareBtn;

  @UiThread
  public ProductDetailTabFragment_ViewBinding(final ProductDetailTabFragment target, View source) {
    // The base binding runs first and binds whatever the base fragment declares.
    super(target, source);

    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", NoScrollViewPager.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
    // A single lookup serves both the goCartBtn field and its click listener.
    view = Utils.findRequiredView(source, R.id.goCartBtn, "field 'goCartBtn' and method 'onBtnClick'");
    target.goCartBtn = Utils.castView(view, R.id.goCartBtn, "field 'goCartBtn'", ImageView.class);
    viewGoCartBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnClick(v);
      }
    });
    target.cartCountTv = Utils.findRequiredViewAsType(source, R.id.cartCountTv, "field 'cartCountTv'", TextView.class);
    target.detailTitleTv = Utils.findRequiredViewAsType(source, R.id.detailTitleTv, "field 'detailTitleTv'", TextView.class);
    target.switcher = Utils.findRequiredViewAsType(source, R.id.switcher, "field 'switcher'", ViewSwitcher.class);
    view = Utils.findRequiredView(source, R.id.collectBtn, "field 'collectBtn' and method 'onBtnClick'");
    target.collectBtn = Utils.castView(view, R.id.collectBtn, "field 'collectBtn'", CheckedTextView.class);
    viewCollectBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.addCartTv, "method 'onBtnClick'");
    viewAddCartTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shareBtn, "method 'onBtnClick'");
    viewShareBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ProductDetailTabFragment target = this.target;
    // Clearing target first makes a second unbind fail fast instead of touching nulled state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Because these fields become null here, the fragment's setters check for null before touching
    // the views.
    target.mViewPager = null;
    target.magicIndicator = null;
    target.goCartBtn = null;
    target.cartCountTv = null;
    target.detailTitleTv = null;
    target.switcher = null;
    target.collectBtn = null;

    // Removing the listeners stops the views from keeping a reference to the fragment.
    viewGoCartBtn.setOnClickListener(null);
    viewGoCartBtn = null;
    viewCollectBtn.setOnClickListener(null);
    viewCollectBtn = null;
    viewAddCartTv.setOnClickListener(null);
    viewAddCartTv = null;
    viewShareBtn.setOnClickListener(null);
    viewShareBtn = null;

    super.unbind();
  }
}
