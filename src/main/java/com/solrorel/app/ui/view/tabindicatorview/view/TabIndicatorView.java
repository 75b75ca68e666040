/*
 * Builds one TabItemView for each TabItem and routes taps through setDefaultCheckedPos. That
 * method matches the requested value against each item's own position field, not its child index,
 * so the two may differ.
 */
package com.solrorel.app.ui.view.tabindicatorview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.solrorel.app.ui.view.tabindicatorview.bean.TabItem;

import java.util.ArrayList;

/**
 * A row of equal-width tabs. Selecting one, by a tap or setDefaultCheckedPos, marks it and reports
 * its TabItem position to the listener.
 */
public class TabIndicatorView extends LinearLayout {

    private OnTabSelectedListener listener;

    public TabIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setTabItems(ArrayList<TabItem> items, OnTabSelectedListener listener) {
        this.listener = listener;
        // Setting new items drops the old views, and no tab is selected until setDefaultCheckedPos
        // runs or a tab is tapped.
        removeAllViews();
        for (final TabItem item : items) {
            TabItemView view = new TabItemView(getContext(), item);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setDefaultCheckedPos(item.position);
                }
            });
            // Zero width with weight 1 gives every tab an equal share of the row.
            addView(view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
    }

    public void setDefaultCheckedPos(int position) {
        // Every child is visited: matching views are selected and reported, and the rest are
        // deselected. Duplicate positions are each reported, and a position with no match
        // deselects all and calls nothing.
        for (int i = 0; i < getChildCount(); i++) {
            TabItemView view = (TabItemView) getChildAt(i);
            view.setSelected(view.item.position == position);
            if (view.item.position == position && listener != null) {
                listener.onTabSelected(view, position);
            }
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(TabItemView view, int position);
    }
}
