/*
 * ButterKnife binding for BaseRecyclerFragment. It runs the base binding first, then looks up the
 * optional list and refresh views. unbind clears these two fields before handing on to the base
 * unbind.
 */
package com.solrorel.app.ui.fragment.base;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.solrorel.app.R;

public class BaseRecyclerFragment_ViewBinding extends BaseFragment_ViewBinding {
    private BaseRecyclerFragment target;

    @UiThread
    public BaseRecyclerFragment_ViewBinding(BaseRecyclerFragment target, View source) {
        super(target, source);
        this.target = target;

        target.mRecyclerView = Utils.findOptionalViewAsType(source, R.id.recy, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findOptionalViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        BaseRecyclerFragment target = this.target;
        // A second unbind throws here, before the base binding is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mRefreshLayout = null;

        // The base unbind runs last and clears the title bar and progress fields.
        super.unbind();
    }
}
