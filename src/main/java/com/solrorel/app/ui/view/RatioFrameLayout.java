/*
 * Keeps a FrameLayout's height at a set multiple of its width. The multiplier is parsed by
 * FloatParser, from the heightWidthRatio attribute or from setHeightWidthRatio.
 */
package com.solrorel.app.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.solrorel.app.R;
import com.solrorel.app.helper.FloatParser;

/**
 * FrameLayout whose height is its width times heightWidthRatio.
 */
public class RatioFrameLayout extends FrameLayout {

    /**
     * A value of zero or less turns off ratio sizing, and the layout measures as a plain
     * FrameLayout.
     */
    private float heightWidthRatio;

    public RatioFrameLayout(Context context) {
        this(context, null);
    }

    public RatioFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatioFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RatioPercentLayout);
        // Accepted string forms follow FloatParser.parseFloatOrFraction.
        heightWidthRatio = FloatParser.parseFloatOrFraction(a.getString(R.styleable.RatioPercentLayout_heightWidthRatio));
        a.recycle();
    }

    public void setHeightWidthRatio(String ratio) {
        // Does not request a layout; the new ratio applies at the next measure pass.
        heightWidthRatio = FloatParser.parseFloatOrFraction(ratio);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // This first pass keeps the normal result when no ratio is set. With a ratio, the children
        // are measured again under two EXACTLY specs. The spec's width size is used whatever its
        // mode, so width 360 with ratio 0.5 yields 360×180.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // get height by aspectRatio
        if (heightWidthRatio > 0) {
            int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);

            int heightSpecSize = (int) (widthSpecSize * heightWidthRatio);
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(widthSpecSize, MeasureSpec.EXACTLY);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(heightSpecSize, MeasureSpec.EXACTLY);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
