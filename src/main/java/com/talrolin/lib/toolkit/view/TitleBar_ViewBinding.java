/*
 * Fills TitleBar's three optional view fields by looking them up by id under a source view, and
 * sets them back to null on unbind.
 */
package com.talrolin.lib.toolkit.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrolin.lib.toolkit.R;

public class TitleBar_ViewBinding implements Unbinder {
  private TitleBar target;

  @UiThread
  public TitleBar_ViewBinding(TitleBar target) {
    // The bar is its own source, since TitleBar inflates its layout into itself.
    this(target, target);
  }

  @UiThread
  public TitleBar_ViewBinding(TitleBar target, View source) {
    this.target = target;

    target.titleTv = Utils.findOptionalViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.backBtn = Utils.findOptionalViewAsType(source, R.id.backBtn, "field 'backBtn'", TextView.class);
    target.rightBtn = Utils.findOptionalViewAsType(source, R.id.rightBtn, "field 'rightBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TitleBar target = this.target;
    // A second unbind throws, because the first one drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.backBtn = null;
    target.rightBtn = null;
  }
}
