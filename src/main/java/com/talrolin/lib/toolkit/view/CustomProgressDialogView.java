/*
 * A RelativeLayout that, on construction, inflates the toolkit loading layout and adds it as its
 * single child, sized to its content and centred horizontally.
 */
package com.talrolin.lib.toolkit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.talrolin.lib.toolkit.R;

public class CustomProgressDialogView extends RelativeLayout {

    private View loadingView;

    public CustomProgressDialogView(Context context) {
        this(context, null);
    }

    public CustomProgressDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // Inflated without a parent, so the layout params built above decide its size and
        // placement, not the layout root's own params.
        loadingView = View.inflate(getContext(), R.layout.toolkit_loading_progress_view, null);
        addView(loadingView, layoutParams);
    }
}
