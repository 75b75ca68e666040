/*
 * Binds the category screen's tab strip and grid to TabCategoryFragment fields, and sends clicks
 * on the search button to its onBtnClick. The search view is kept only so unbind can remove its
 * listener. unbind may run only once; it clears the fields and listener before the base binding
 * releases its own.
 */
package com.solrorel.app.ui.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrorel.app.R;
import com.solrorel.app.ui.fragment.base.BaseFragment_ViewBinding;

import q.rorbin.verticaltablayout.VerticalTabLayout;

public class TabCategoryFragment_ViewBinding extends BaseFragment_ViewBinding {
  private TabCategoryFragment target;

  private View searchButtonView;

  @UiThread
  public TabCategoryFragment_ViewBinding(final TabCategoryFragment target, View source) {
    super(target, source);

    this.target = target;

    target.leftTab = Utils.findRequiredViewAsType(source, R.id.leftTab, "field 'leftTab'", VerticalTabLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recy, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.searchBtn, "method 'onBtnClick'");
    searchButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TabCategoryFragment target = this.target;
    // A second unbind fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftTab = null;
    target.mRecyclerView = null;

    searchButtonView.setOnClickListener(null);
    searchButtonView = null;

    super.unbind();
  }
}
