/*
 * Binds the address screen's add button to the fragment's onBtnClick through a debouncing click
 * listener, on top of the base recycler bindings. unbind detaches that listener and then the base
 * bindings.
 */
package com.solrorel.app.ui.fragment;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrorel.app.R;
import com.solrorel.app.ui.fragment.base.BaseRecyclerFragment_ViewBinding;

public class SelectAddressFragment_ViewBinding extends BaseRecyclerFragment_ViewBinding {
  private SelectAddressFragment target;

  private View addBtnView;

  @UiThread
  public SelectAddressFragment_ViewBinding(final SelectAddressFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.addBtn, "method 'onBtnClick'");
    addBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second call throws, because target has already been cleared and addBtnView would be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    addBtnView.setOnClickListener(null);
    addBtnView = null;

    super.unbind();
  }
}
