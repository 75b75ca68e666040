/*
 * Connects SelectAreaFragment to its layout in ButterKnife style. The constructor finds the
 * required views by id, assigns them to the fragment's fields and routes clicks on cityTv and
 * backBtn to onBtnClick; unbind clears the fields and detaches the listeners again.
 */
package com.solrorel.app.ui.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrorel.app.R;
import com.solrorel.app.ui.fragment.base.BaseRecyclerFragment_ViewBinding;

public class SelectAreaFragment_ViewBinding extends BaseRecyclerFragment_ViewBinding {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private SelectAreaFragment target;

  /**
   * Kept only so that unbind can remove the click listener.
   */
  private View viewCityTv;

  private View viewBackBtn;

  @UiThread
  public SelectAreaFragment_ViewBinding(final SelectAreaFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the layout lacks the id or the view has the wrong type.
    target.mRecyclerViewSupportCity = Utils.findRequiredViewAsType(source, R.id.recy2, "field 'mRecyclerViewSupportCity'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cityTv, "field 'cityTv' and method 'onBtnClick'");
    target.cityTv = Utils.castView(view, R.id.cityTv, "field 'cityTv'", TextView.class);
    viewCityTv = view;
    // The debouncing listener drops quick repeat taps, so one double tap runs onBtnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnClick(v);
      }
    });
    target.searchEdt = Utils.findRequiredViewAsType(source, R.id.searchEdt, "field 'searchEdt'", EditText.class);
    // backBtn gets only a click listener; the fragment has no field for it.
    view = Utils.findRequiredView(source, R.id.backBtn, "method 'onBtnClick'");
    viewBackBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SelectAreaFragment target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerViewSupportCity = null;
    target.cityTv = null;
    target.searchEdt = null;

    viewCityTv.setOnClickListener(null);
    viewCityTv = null;
    viewBackBtn.setOnClickListener(null);
    viewBackBtn = null;

    // The base class's bindings are cleared last, after this class's own.
    super.unbind();
  }
}
