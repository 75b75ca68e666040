/*
 * Binds LoginFragment's views. The constructor finds each required id in source and casts it into
 * the matching fragment field. It also gives six clickable views a debouncing listener that
 * forwards the tap to onBtnClick, which dispatches on the view id. unbind reverses this once: it
 * nulls the seven fields and detaches the six listeners before the base class unbinds.
 */
package com.solrorel.app.ui.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrorel.app.R;
import com.solrorel.app.ui.fragment.base.BaseFragment_ViewBinding;

public class LoginFragment_ViewBinding extends BaseFragment_ViewBinding {
  private LoginFragment target;

  /**
   * Each of these holds a clickable view so unbind can remove its listener. weixinLoginBtn and
   * protocolsTv have no fragment field, so these references are the only ones held to them.
   */
  private View submitBtnView;

  private View sendCodeBtnView;

  private View phoneClearBtnView;

  private View codeClearBtnView;

  private View weixinLoginBtnView;

  private View protocolsTvView;

  @UiThread
  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.phoneEdt = Utils.findRequiredViewAsType(source, R.id.phoneEdt, "field 'phoneEdt'", EditText.class);
    target.codeEdt = Utils.findRequiredViewAsType(source, R.id.codeEdt, "field 'codeEdt'", EditText.class);
    // The submitBtn id fills the field named loginBtn; the layout id and the field name differ.
    view = Utils.findRequiredView(source, R.id.submitBtn, "field 'loginBtn' and method 'onBtnClick'");
    target.loginBtn = Utils.castView(view, R.id.submitBtn, "field 'loginBtn'", TextView.class);
    submitBtnView = view;
    // DebouncingOnClickListener drops further clicks until it re-enables itself, so a quick double
    // tap reaches onBtnClick once.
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
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'mCheckBox'", CheckBox.class);
    // Listener only: the fragment has no field for this view, so a missing id throws here with a
    // message that names just the method.
    view = Utils.findRequiredView(source, R.id.weixinLoginBtn, "method 'onBtnClick'");
    weixinLoginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.protocolsTv, "method 'onBtnClick'");
    protocolsTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginFragment target = this.target;
    // A second unbind call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneEdt = null;
    target.codeEdt = null;
    target.loginBtn = null;
    target.sendCodeBtn = null;
    target.phoneClearBtn = null;
    target.codeClearBtn = null;
    target.mCheckBox = null;

    // Listeners are cleared through the saved views rather than the fragment's fields, which have
    // just been set to null.
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
    sendCodeBtnView.setOnClickListener(null);
    sendCodeBtnView = null;
    phoneClearBtnView.setOnClickListener(null);
    phoneClearBtnView = null;
    codeClearBtnView.setOnClickListener(null);
    codeClearBtnView = null;
    weixinLoginBtnView.setOnClickListener(null);
    weixinLoginBtnView = null;
    protocolsTvView.setOnClickListener(null);
    protocolsTvView = null;

    super.unbind();
  }
}
