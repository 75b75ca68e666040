package com.solrorel.app.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatRadioButton;
import android.util.AttributeSet;
import android.view.Gravity;

/**
 * Radio button that centres its text together with a left or right drawable.
 */
public class DrawableCenterRadioButton extends AppCompatRadioButton {

    public DrawableCenterRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        super.setCompoundDrawables(left, top, right, bottom);
        // Text and drawable are packed against the drawable's side, then shifted to the middle in onDraw.
        if (left != null || right != null) {
            setGravity(Gravity.CENTER_VERTICAL | (right != null ? Gravity.RIGHT : Gravity.LEFT));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable[] drawables = getCompoundDrawables();
        Drawable drawable = drawables[2] != null ? drawables[2] : drawables[0];
        if (drawable != null) {
            float bodyWidth = getPaint().measureText(getText().toString()) + drawable.getIntrinsicWidth() + getCompoundDrawablePadding();
            float offset = (getWidth() - getPaddingLeft() - getPaddingRight() - bodyWidth) / 2;
            canvas.translate(drawables[2] != null ? -offset : offset, 0);
        }
        super.onDraw(canvas);
    }
}
