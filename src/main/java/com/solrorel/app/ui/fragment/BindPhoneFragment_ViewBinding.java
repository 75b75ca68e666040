/*
 * Connects a BindPhoneFragment's layout to its fields and click handling. The constructor looks up
 * six views by id in the given root and stores them in the fragment's fields. Clicks on four of
 * those views all go to the fragment's single onBtnClick(View). The four clickable views are also
 * kept here so that unbind() can detach their listeners. unbind() may run only once: it nulls the
 * fragment's fields, removes the listeners and then lets the base binding clear its own views.
 */
package com.solrorel.app.ui.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrorel.app.R;
import com.solrorel.app.ui.fragment.base.BaseFragment_ViewBinding;

public class BindPhoneFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Non-null from construction until unbind(); a null value marks the bindings as cleared.
   */
  private BindPhoneFragment target;

  private View submitBtnView;

  private View sendCodeBtnView;

  private View phoneClearBtnView;

  private View codeClearBtnView;

  @UiThread
  public BindPhoneFragment_ViewBinding(final BindPhoneFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.phoneEdt = Utils.findRequiredViewAsType(source, R.id.phoneEdt, "field 'phoneEdt'", EditText.class);
    target.codeEdt = Utils.findRequiredViewAsType(source, R.id.codeEdt, "field 'codeEdt'", EditText.class);
    // The view with id submitBtn is stored in the fragment's loginBtn field, so the fragment
    // refers to it by that name.
    view = Utils.findRequiredView(source, R.id.submitBtn, "field 'loginBtn' and method 'onBtnClick'");
    target.loginBtn = Utils.castView(view, R.id.submitBtn, "field 'loginBtn'", TextView.class);
    submitBtnView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so one tap cannot call
    // onBtnClick twice. The fragment tells the four buttons apart by the id of the view it
    // receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sendCodeBtn, "field 'sendCodeBtn' and method 'onBtnClick'");
    target.sendCodeBtn = Utils.castView(view, R.id.sendCodeBtn, "field 'sendCodeBtn'", TextView.class);
    sendCodeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.phoneClearBtn, "field 'phoneClearBtn' and method 'onBtnClick'");
    target.phoneClearBtn = Utils.castView(view, R.id.phoneClearBtn, "field 'phoneClearBtn'", ImageView.class);
    phoneClearBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.codeClearBtn, "field 'codeClearBtn' and method 'onBtnClick'");
    target.codeClearBtn = Utils.castView(view, R.id.codeClearBtn, "field 'codeClearBtn'", ImageView.class);
    codeClearBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BindPhoneFragment target = this.target;
    // A second call fails here, before it reaches view references whose fields would already be
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneEdt = null;
    target.codeEdt = null;
    target.loginBtn = null;
    target.sendCodeBtn = null;
    target.phoneClearBtn = null;
    target.codeClearBtn = null;

    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
    sendCodeBtnView.setOnClickListener(null);
    sendCodeBtnView = null;
    phoneClearBtnView.setOnClickListener(null);
    phoneClearBtnView = null;
    codeClearBtnView.setOnClickListener(null);
    codeClearBtnView = null;

    // The base binding is cleared last, after this class's own fields and listeners.
    super.unbind();
  }
}
