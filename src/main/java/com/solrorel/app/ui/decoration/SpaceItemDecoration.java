/*
 * Adds a fixed gap in pixels below every RecyclerView row. The no-argument constructor uses 10dp
 * converted by DensityUtil, and the other constructor takes a pixel value directly.
 */
package com.solrorel.app.ui.decoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.solrorel.app.util.DensityUtil;

/**
 * 线性列表间距
 */

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private int space;

    public SpaceItemDecoration() {
        space = DensityUtil.dp2px(10.0F);
    }

    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, space);
    }
}
