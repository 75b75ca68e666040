/*
 * Binds the webView field of ProductDetailWebFragment from its layout and clears it on unbind; a
 * second unbind throws IllegalStateException.
 */
package com.solrorel.app.ui.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import com.solrorel.app.R;
import com.solrorel.app.ui.fragment.base.BaseFragment_ViewBinding;

public class ProductDetailWebFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ProductDetailWebFragment target;

  @UiThread
  public ProductDetailWebFragment_ViewBinding(ProductDetailWebFragment target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout has no view with this id or if that view is not a WebView.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    ProductDetailWebFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;

    super.unbind();
  }
}
