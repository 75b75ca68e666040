/*
 * Binds StartUpAct's three views from a source view into its fields and sends clicks on adIv and
 * goHome to onBtnClick. unbind clears the fields and the listeners, and may be called only once.
 */
package com.solrorel.app;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class StartUpAct_ViewBinding implements Unbinder {
  private StartUpAct target;

  private View adIvView;
  private View goHomeView;

  @UiThread
  public StartUpAct_ViewBinding(StartUpAct target) {
    // The window's decor view is used as the root for finding the views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StartUpAct_ViewBinding(final StartUpAct target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; the description text names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.adIv, "field 'adIv' and method 'onBtnClick'");
    target.adIv = Utils.castView(view, R.id.adIv, "field 'adIv'", ImageView.class);
    adIvView = view;
    // Clicks pass through DebouncingOnClickListener, which drops rapid repeat clicks before
    // onBtnClick is called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    // The pager is only assigned; it gets no click handler.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.goHome, "field 'goHome' and method 'onBtnClick'");
    target.goHome = Utils.castView(view, R.id.goHome, "field 'goHome'", TextView.class);
    goHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StartUpAct target = this.target;
    // A second unbind throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adIv = null;
    target.viewpager = null;
    target.goHome = null;

    // Removing the listeners stops the views from keeping the activity reachable through their
    // handlers.
    adIvView.setOnClickListener(null);
    adIvView = null;
    goHomeView.setOnClickListener(null);
    goHomeView = null;
  }
}
