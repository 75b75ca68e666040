/*
 * Assigns ProductDetailFragment's view fields from the inflated root and sends clicks on countTv
 * and goCommentPageTv to onBtnClick. Each lookup is required, so a missing id or a view of the
 * wrong type throws while binding. unbind clears the fields and removes both listeners, and may be
 * called only once per binding.
 */
package com.solrorel.app.ui.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.solrorel.app.R;
import com.solrorel.app.ui.fragment.base.BaseRecyclerFragment_ViewBinding;
import com.solrorel.app.ui.view.scrolldetail.GradationScrollView;
import com.solrorel.app.ui.view.scrolldetail.ScrollViewContainer;

public class ProductDetailFragment_ViewBinding extends BaseRecyclerFragment_ViewBinding {
  private ProductDetailFragment target;

  /**
   * Kept so unbind can remove the click listener from the count view.
   */
  private View countView;

  /**
   * Holds the comment-link view, which has no field on the fragment, only for listener removal.
   */
  private View goCommentView;

  @UiThread
  public ProductDetailFragment_ViewBinding(final ProductDetailFragment target, View source) {
    // The base class binds its own fields before the fields of this subclass are assigned.
    super(target, source);

    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'mBanner'", ConvenientBanner.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollView'", GradationScrollView.class);
    target.llOffset = Utils.findRequiredViewAsType(source, R.id.ll_offset, "field 'llOffset'", LinearLayout.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.sv_container, "field 'container'", ScrollViewContainer.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.descTv = Utils.findRequiredViewAsType(source, R.id.descTv, "field 'descTv'", TextView.class);
    target.priceTv0 = Utils.findRequiredViewAsType(source, R.id.priceTv0, "field 'priceTv0'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.priceTv, "field 'priceTv'", TextView.class);
    target.priceLabelTv = Utils.findRequiredViewAsType(source, R.id.priceLabelTv, "field 'priceLabelTv'", TextView.class);
    target.rateValueTv = Utils.findRequiredViewAsType(source, R.id.tvRateValue, "field 'rateValueTv'", TextView.class);
    target.startBar = Utils.findRequiredViewAsType(source, R.id.rbStarShow, "field 'startBar'", RatingBar.class);
    target.itemCommentLayout = Utils.findRequiredViewAsType(source, R.id.itemCommentLayout, "field 'itemCommentLayout'", LinearLayout.class);
    target.coverIv = Utils.findRequiredViewAsType(source, R.id.coverIv, "field 'coverIv'", ImageView.class);
    target.recyAttributes = Utils.findRequiredViewAsType(source, R.id.recy1, "field 'recyAttributes'", RecyclerView.class);
    // One lookup serves both the countTv field and its click handler.
    view = Utils.findRequiredView(source, R.id.countTv, "field 'countTv' and method 'onBtnClick'");
    target.countTv = Utils.castView(view, R.id.countTv, "field 'countTv'", TextView.class);
    countView = view;
    // The debouncing listener filters out rapid repeated clicks before it calls onBtnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goCommentPageTv, "method 'onBtnClick'");
    goCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProductDetailFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.mBanner = null;
    target.scrollView = null;
    target.llOffset = null;
    target.container = null;
    target.titleTv = null;
    target.descTv = null;
    target.priceTv0 = null;
    target.priceTv = null;
    target.priceLabelTv = null;
    target.rateValueTv = null;
    target.startBar = null;
    target.itemCommentLayout = null;
    target.coverIv = null;
    target.recyAttributes = null;
    target.countTv = null;

    // Removing the listeners stops the views from keeping a reference to the fragment after
    // unbinding.
    countView.setOnClickListener(null);
    countView = null;
    goCommentView.setOnClickListener(null);
    goCommentView = null;

    // The base class clears its fields last, after this subclass's fields are cleared.
    super.unbind();
  }
}
