/*
 * Sets BaseFragment's title bar and progress fields from the inflated view and clears them on
 * unbind. Both lookups are optional, so a layout without those ids leaves the fields null instead
 * of failing.
 */
package com.talrolin.lib.toolkit.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrolin.lib.toolkit.R;
import com.talrolin.lib.toolkit.view.CustomProgressDialogView;
import com.talrolin.lib.toolkit.view.TitleBar;

public class BaseFragment_ViewBinding implements Unbinder {
  private BaseFragment target;

  @UiThread
  public BaseFragment_ViewBinding(BaseFragment target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findOptionalViewAsType(source, R.id.titleBar1, "field 'mTitleBar'", TitleBar.class);
    target.progressBar = Utils.findOptionalViewAsType(source, R.id.progressBar, "field 'progressBar'", CustomProgressDialogView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first means a second unbind hits the check above and throws.
    this.target = null;

    target.mTitleBar = null;
    target.progressBar = null;
  }
}
