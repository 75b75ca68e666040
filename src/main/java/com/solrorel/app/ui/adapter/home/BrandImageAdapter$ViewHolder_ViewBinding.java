/*
 * Links BrandImageAdapter.ViewHolder's coverIv field to the row's image view, and later clears it.
 * The constructor does the lookup once when the holder is bound.
 */
package com.solrorel.app.ui.adapter.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrorel.app.R;

/**
 * Binding for BrandImageAdapter.ViewHolder. The lookup throws if the inflated row has no coverIv of
 * type ImageView.
 */
public class BrandImageAdapter$ViewHolder_ViewBinding implements Unbinder {
    private BrandImageAdapter.ViewHolder target;

    @UiThread
    public BrandImageAdapter$ViewHolder_ViewBinding(BrandImageAdapter.ViewHolder target, View source) {
        this.target = target;

        target.coverIv = Utils.findRequiredViewAsType(source, R.id.coverIv, "field 'coverIv'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies the target and nulls the field first, so a second unbind finds null and throws
        // instead of clearing twice.
        BrandImageAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the view reference so the holder no longer points at the detached row.
        target.coverIv = null;
    }
}
