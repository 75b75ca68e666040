/*
 * Binds the recycler view, rating bar and text field of WriteCommentFragment and connects the
 * submit button to its onBtnClick, after the base binding has run. unbind clears these fields,
 * removes the listener and then unbinds the base, and it can run only once.
 */
package com.solrorel.app.ui.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrorel.app.R;
import com.solrorel.app.ui.fragment.base.BaseFragment_ViewBinding;

public class WriteCommentFragment_ViewBinding extends BaseFragment_ViewBinding {
  private WriteCommentFragment target;

  private View submitBtnView;

  @UiThread
  public WriteCommentFragment_ViewBinding(final WriteCommentFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recy, "field 'mRecyclerView'", RecyclerView.class);
    target.rbStarShow = Utils.findRequiredViewAsType(source, R.id.rbStarShow, "field 'rbStarShow'", RatingBar.class);
    target.contentEdt = Utils.findRequiredViewAsType(source, R.id.contentEdt, "field 'contentEdt'", EditText.class);
    // Submit is click-only, so only its view is kept here for unbind. Debouncing stops a quick
    // double tap from starting two submissions.
    view = Utils.findRequiredView(source, R.id.submitBtn, "method 'onBtnClick'");
    submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    WriteCommentFragment target = this.target;
    // target doubles as the bound flag, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.rbStarShow = null;
    target.contentEdt = null;

    // The listener holds the fragment, so it is removed before the view reference is dropped.
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;

    super.unbind();
  }
}
