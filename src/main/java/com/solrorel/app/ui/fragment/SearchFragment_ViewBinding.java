/*
 * Connects the search fragment's layout to its fields and click handlers, then releases them. The
 * constructor looks up each required view in the source and stores it in a field of the fragment.
 * It attaches debouncing click listeners: the cart, clear and search buttons call onBtnClick, and
 * the back button calls onBackBtnClick. Each view that has a listener is also kept in this binding
 * so unbind can detach it. unbind may run only once per binding, because a second call throws.
 */
package com.solrorel.app.ui.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrorel.app.R;
import com.solrorel.app.ui.fragment.base.BaseRecyclerFragment_ViewBinding;

public class SearchFragment_ViewBinding extends BaseRecyclerFragment_ViewBinding {
  private SearchFragment target;

  private View goCartBtnView;
  private View clearBtnView;
  private View backBtnView;
  private View searchBtnView;

  @UiThread
  public SearchFragment_ViewBinding(final SearchFragment target, View source) {
    // The base binding runs first, so the recycler fields inherited by the fragment are bound
    // before the fields specific to search.
    super(target, source);

    this.target = target;

    target.recyHot = Utils.findRequiredViewAsType(source, R.id.recyHot, "field 'recyHot'", RecyclerView.class);
    target.searchEdt = Utils.findRequiredViewAsType(source, R.id.searchEdt, "field 'searchEdt'", EditText.class);
    View view;
    // The description text only appears in the exception raised when the view is missing from the
    // layout, so a layout without goCartBtn fails here, at construction.
    view = Utils.findRequiredView(source, R.id.goCartBtn, "field 'goCartBtn' and method 'onBtnClick'");
    target.goCartBtn = Utils.castView(view, R.id.goCartBtn, "field 'goCartBtn'", ImageView.class);
    goCartBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clearBtn, "field 'clearBtn' and method 'onBtnClick'");
    target.clearBtn = Utils.castView(view, R.id.clearBtn, "field 'clearBtn'", ImageView.class);
    clearBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    target.cartCountTv = Utils.findRequiredViewAsType(source, R.id.cartCountTv, "field 'cartCountTv'", TextView.class);
    // The back and search buttons only get listeners and are not stored on the fragment, so the
    // fragment has no field for them to clear later.
    view = Utils.findRequiredView(source, R.id.backBtn, "method 'onBackBtnClick'");
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.searchBtn, "method 'onBtnClick'");
    searchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest of the work means a repeated unbind hits the check above
    // instead of calling setOnClickListener on views that are already null.
    this.target = null;

    target.recyHot = null;
    target.searchEdt = null;
    target.goCartBtn = null;
    target.clearBtn = null;
    target.cartCountTv = null;

    goCartBtnView.setOnClickListener(null);
    goCartBtnView = null;
    clearBtnView.setOnClickListener(null);
    clearBtnView = null;
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    searchBtnView.setOnClickListener(null);
    searchBtnView = null;

    // The base bindings are released last, after this class has detached its own listeners.
    super.unbind();
  }
}
