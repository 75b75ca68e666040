/*
 * Image view that derives one side from the other by a ratio. A dimension with an EXACTLY spec
 * keeps that size. A dimension that is not exact becomes ratio times the exact one. measureWidth
 * and measureHeight each resolve one side from both specs, and onMeasure stores the pair with
 * setMeasuredDimension, replacing what the superclass measured. The default ratio of 1 gives a
 * square when only one side is fixed.
 */
package com.solrorel.app.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.solrorel.app.R;

/**
 * 长宽比可以改变
 */

public class RectImageView extends AppCompatImageView {

    /**
     * One field serves both directions: it scales height from an exact width and width from an
     * exact height.
     */
    private float ratio = 1f;

    public RectImageView(Context context) {
        super(context);
    }

    /**
     * Only this constructor reads the rectRatio attribute; views built with the one-argument
     * constructor keep 1.
     */
    public RectImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        final TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.RectImageView);
        // 默认比例为1.0
        ratio = a.getFloat(R.styleable.RectImageView_rectRatio, 1.0f);
        a.recycle();
    }

    /**
     * 设置相对宽度的高度
     *
     * @param ratio 控件宽度的比例
     */
    public void setHeightToWidth(float ratio) {
        this.ratio = ratio;
        requestLayout();
    }

    /**
     * 相对高度的宽度设置
     *
     * @param ratio 控件高度的比例
     */
    public void setWidthToHeight(float ratio) {
        // Writes the same field as setHeightToWidth. Whether the ratio scales width or height is
        // decided by which spec is exact at measure time.
        this.ratio = ratio;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        // When both specs are exact, both sizes are kept and the ratio is unused. When neither is
        // exact, each side takes its own spec size.
        int measureWidth = measureWidth(widthMeasureSpec, heightMeasureSpec);
        int measureHeight = measureHeight(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(measureWidth, measureHeight);
    }

    private int measureWidth(int widthMeasureSpec, int heightMeasureSpec) {
        int specMode = MeasureSpec.getMode(widthMeasureSpec);
        int specSize = MeasureSpec.getSize(widthMeasureSpec);
        int size = 0;
        switch (specMode) {
            case MeasureSpec.EXACTLY://如果确切size，就用这个值
                size = specSize;
                break;
            case MeasureSpec.UNSPECIFIED:
            case MeasureSpec.AT_MOST://非确切尺寸时，若高度确切则按比例计算宽度
                int mode = MeasureSpec.getMode(heightMeasureSpec);
                // An exact height of 300 with ratio 0.5 and a non-exact width gives a width of
                // 150.
                if (mode == MeasureSpec.EXACTLY)
                    size = (int) (ratio * MeasureSpec.getSize(heightMeasureSpec));
                else
                    size = specSize;
                break;
        }
        return size;
    }

    private int measureHeight(int widthMeasureSpec, int heightMeasureSpec) {
        int measureModeHeight = (MeasureSpec.getMode(heightMeasureSpec));
        int specSizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        int heightSize = 0;
        switch (measureModeHeight) {
            case MeasureSpec.EXACTLY:
                heightSize = specSizeHeight;
                break;
            case MeasureSpec.UNSPECIFIED:
            case MeasureSpec.AT_MOST:
                int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
                // An exact width of 200 with ratio 1.5 and a non-exact height gives a height of
                // 300.
                if (modeWidth == MeasureSpec.EXACTLY)
                    heightSize = (int) (ratio * MeasureSpec.getSize(widthMeasureSpec));
                else
                    heightSize = specSizeHeight;
                break;
        }
        return heightSize;
    }

}
