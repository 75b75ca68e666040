/*
 * Lays out BottomBarTab views in a horizontal row and tracks which one is selected. addItem gives
 * each tab its child index as its position and wires its click to setCurrentItem. setCurrentItem
 * clears the old tab's selected state, sets the new one's, and then reports to the listener.
 */
package com.solrorel.app.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Row of bottom tabs. Tab 0 starts selected; a tap or setCurrentItem selects a tab and tells the
 * listener.
 */
public class BottomBar extends LinearLayout {

    private OnTabSelectedListener listener;
    /**
     * Starts at 0 to match the first added tab, which marks itself selected when its position is
     * set.
     */
    private int currentPosition;

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public BottomBar addItem(final BottomBarTab item) {
        // The child count before adding is the new tab's index, so positions run 0, 1, 2 in the
        // order tabs are added.
        item.setTabPosition(getChildCount());
        item.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setCurrentItem(item.getTabPosition());
            }
        });
        // Zero width with weight 1 gives every tab an equal share of the row.
        addView(item, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        return this;
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    public BottomBarTab getItem(int position) {
        return (BottomBarTab) getChildAt(position);
    }

    public void setCurrentItem(int position) {
        // Tapping the tab that is already selected changes no state and only reports a reselect.
        if (position == currentPosition) {
            if (listener != null) listener.onTabReselected(position);
            return;
        }
        int prePosition = currentPosition;
        currentPosition = position;
        // Both positions must be indexes of added tabs, since getItem casts whatever child is at
        // that index.
        getItem(prePosition).setSelected(false);
        getItem(position).setSelected(true);
        if (listener != null) {
            listener.onTabSelected(position);
            listener.onTabChanged(prePosition, position);
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int position);

        void onTabReselected(int position);

        void onTabChanged(int prePosition, int currPosition);
    }
}
