/*
 * Binds the rating header views of a ProductCommentFragment to its layout by id and clears them
 * again in unbind. The super calls leave the remaining bindings to
 * BaseRecyclerFragment_ViewBinding.
 */
package com.solrorel.app.ui.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.solrorel.app.R;
import com.solrorel.app.ui.fragment.base.BaseRecyclerFragment_ViewBinding;
import com.solrorel.app.ui.view.tabindicatorview.view.TabIndicatorView;

public class ProductCommentFragment_ViewBinding extends BaseRecyclerFragment_ViewBinding {
    private ProductCommentFragment target;

    @UiThread
    public ProductCommentFragment_ViewBinding(ProductCommentFragment target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup fails with the quoted field name if the id is missing or has another view
        // type.
        target.rateValueTv = Utils.findRequiredViewAsType(source, R.id.tvRateValue, "field 'rateValueTv'", TextView.class);
        target.startBar = Utils.findRequiredViewAsType(source, R.id.rbStarShow, "field 'startBar'", RatingBar.class);
        target.tab_indicator = Utils.findRequiredViewAsType(source, R.id.tab_indicator, "field 'tab_indicator'", TabIndicatorView.class);
    }

    @Override
    public void unbind() {
        ProductCommentFragment target = this.target;
        // Unbinding twice throws; this fragment's fields are nulled before the base binding clears
        // its own.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;
        target.rateValueTv = null;
        target.startBar = null;
        target.tab_indicator = null;

        super.unbind();
    }
}
