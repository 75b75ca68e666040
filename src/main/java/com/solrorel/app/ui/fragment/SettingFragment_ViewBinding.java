/*
 * Binds the settings screen's views to fields of a SettingFragment and sends clicks on five
 * buttons to its onBtnClick. The constructor looks up each view by id in the source hierarchy and
 * fails at once if one is missing or has the wrong type. It stores the version label and the clear
 * and logout buttons in the fragment, and keeps every clickable view so that unbind can detach its
 * listener. unbind may run only once: it clears the fragment fields and listeners and then lets
 * the base binding clean up.
 */
package com.solrorel.app.ui.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrorel.app.R;
import com.solrorel.app.ui.fragment.base.BaseFragment_ViewBinding;
import com.solrorel.app.ui.view.QTextView;

public class SettingFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Kept so unbind can null the fragment's fields; a null value marks the bindings as already
   * cleared.
   */
  private SettingFragment target;

  /**
   * Views are held only so their click listeners can be removed in unbind.
   */
  private View clearBtnView;

  private View logoutBtnView;

  private View userInfoBtnView;

  private View aboutUsBtnView;

  private View shareBtnView;

  @UiThread
  public SettingFragment_ViewBinding(final SettingFragment target, View source) {
    // The base binding binds the fields inherited from the base fragment before the ones declared
    // here.
    super(target, source);

    this.target = target;

    target.versionNameTv = Utils.findRequiredViewAsType(source, R.id.versionNameTv, "field 'versionNameTv'", QTextView.class);
    View view;
    // findRequiredView throws with this description in its message if the layout has no such view,
    // so a layout change shows up as a clear error.
    view = Utils.findRequiredView(source, R.id.clearBtn, "field 'clearBtn' and method 'onBtnClick'");
    target.clearBtn = Utils.castView(view, R.id.clearBtn, "field 'clearBtn'", QTextView.class);
    clearBtnView = view;
    // Debouncing drops a click that comes right after another debounced click, so a quick double
    // tap runs onBtnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.logoutBtn, "field 'logoutBtn' and method 'onBtnClick'");
    target.logoutBtn = Utils.castView(view, R.id.logoutBtn, "field 'logoutBtn'", TextView.class);
    logoutBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    // These three buttons have no field in the fragment, only a click handler, so the view is kept
    // here just for unbind.
    view = Utils.findRequiredView(source, R.id.userInfoBtn, "method 'onBtnClick'");
    userInfoBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.aboutUsBtn, "method 'onBtnClick'");
    aboutUsBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shareBtn, "method 'onBtnClick'");
    shareBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingFragment target = this.target;
    // A second call to unbind fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.versionNameTv = null;
    target.clearBtn = null;
    target.logoutBtn = null;

    clearBtnView.setOnClickListener(null);
    clearBtnView = null;
    logoutBtnView.setOnClickListener(null);
    logoutBtnView = null;
    userInfoBtnView.setOnClickListener(null);
    userInfoBtnView = null;
    aboutUsBtnView.setOnClickListener(null);
    aboutUsBtnView = null;
    shareBtnView.setOnClickListener(null);
    shareBtnView = null;

    // The base binding is released last, after this class has cleared its own fields and
    // listeners.
    super.unbind();
  }
}
