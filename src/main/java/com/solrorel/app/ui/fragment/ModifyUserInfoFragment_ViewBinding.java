/*
 * Binds the views of ModifyUserInfoFragment's layout into its fields and sends clicks on the
 * birthday text and the avatar area to onBtnClick; unbind undoes all of it. The constructor must
 * run against the inflated layout, because every lookup here is a required one and fails when its
 * id is absent.
 */
package com.solrorel.app.ui.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrorel.app.R;
import com.solrorel.app.ui.fragment.base.BaseFragment_ViewBinding;
import com.solrorel.app.ui.view.QLabeledEditText;
import com.solrorel.app.ui.view.QTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public class ModifyUserInfoFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ModifyUserInfoFragment target;

  private View birthdayView;

  private View headLayoutView;

  @UiThread
  public ModifyUserInfoFragment_ViewBinding(final ModifyUserInfoFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.birthdayTv, "field 'birthdayTv' and method 'onBtnClick'");
    target.birthdayTv = Utils.castView(view, R.id.birthdayTv, "field 'birthdayTv'", QTextView.class);
    birthdayView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself, so a
    // fast double tap opens the date picker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    target.headIv = Utils.findRequiredViewAsType(source, R.id.headIv, "field 'headIv'", RoundedImageView.class);
    target.nicknameEdt = Utils.findRequiredViewAsType(source, R.id.nicknameEdt, "field 'nicknameEdt'", QLabeledEditText.class);
    target.man = Utils.findRequiredViewAsType(source, R.id.boy, "field 'man'", RadioButton.class);
    target.woman = Utils.findRequiredViewAsType(source, R.id.girl, "field 'woman'", RadioButton.class);
    // The head layout is only a click target, not a field, so its view is kept here solely to
    // clear its listener in unbind.
    view = Utils.findRequiredView(source, R.id.headLayout, "method 'onBtnClick'");
    headLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ModifyUserInfoFragment target = this.target;
    // Because target is nulled next, a second unbind call throws here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.birthdayTv = null;
    target.headIv = null;
    target.nicknameEdt = null;
    target.man = null;
    target.woman = null;

    // Listeners are removed so the views stop holding closures that reference the fragment.
    birthdayView.setOnClickListener(null);
    birthdayView = null;
    headLayoutView.setOnClickListener(null);
    headLayoutView = null;

    super.unbind();
  }
}
