/*
 * ButterKnife binding for BaseFragment. The constructor looks up the title bar and the progress
 * view in the inflated view and stores them in the target's fields; the optional lookups leave a
 * field null when its id is absent. unbind clears both fields and the target reference.
 */
package com.solrorel.app.ui.fragment.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrorel.app.R;
import com.talrolin.lib.toolkit.view.CustomProgressDialogView;
import com.talrolin.lib.toolkit.view.TitleBar;

public class BaseFragment_ViewBinding implements Unbinder {
    private BaseFragment target;

    @UiThread
    public BaseFragment_ViewBinding(BaseFragment target, View source) {
        this.target = target;

        target.mTitleBar = Utils.findOptionalViewAsType(source, R.id.titleBar1, "field 'mTitleBar'", TitleBar.class);
        target.progressBar = Utils.findOptionalViewAsType(source, R.id.progressBar, "field 'progressBar'", CustomProgressDialogView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        BaseFragment target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBar = null;
        target.progressBar = null;
    }
}
