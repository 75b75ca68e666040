/*
 * Draws a drawable line under RecyclerView rows. getItemOffsets reserves the drawable's intrinsic
 * height below every row, and onDrawOver paints the line into that gap across the list width minus
 * its horizontal padding.
 */
package com.solrorel.app.ui.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.solrorel.app.R;
import com.solrorel.app.ShopApp;
import com.solrorel.app.utils.DrawableUtils;

/**
 * 分割线
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Loaded once per instance from the application, so the application instance must exist before
     * this decoration is created.
     */
    private Drawable divider = DrawableUtils.getDrawable(ShopApp.getInstance(), R.drawable.divider_recycler);
    private boolean includeLast = false;

    public DividerItemDecoration() {

    }

    public DividerItemDecoration(boolean includeLast) {
        this.includeLast = includeLast;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();

        // Counts attached children, not adapter items. With 5 visible children and includeLast
        // false, 4 lines are drawn; with 0 children, dsize is -1 and nothing is drawn. Space is
        // still reserved under the last row either way.
        int dsize = includeLast ? childCount : childCount - 1;
        for (int i = 0 ; i < dsize; i++) {
            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();

            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + divider.getIntrinsicHeight();

            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, divider.getIntrinsicHeight());
    }

}
