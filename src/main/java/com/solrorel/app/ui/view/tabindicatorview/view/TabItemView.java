/*
 * Centred text view bound to one TabItem whose colour switches between tab_select and
 * tab_un_select with its selected state.
 */
package com.solrorel.app.ui.view.tabindicatorview.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.view.Gravity;

import com.solrorel.app.R;
import com.solrorel.app.ui.view.tabindicatorview.bean.TabItem;

/**
 * The view of one TabItem; its title colour follows the selected state.
 */
public class TabItemView extends AppCompatTextView {

    /**
     * Package-private so TabIndicatorView can compare this item's position.
     */
    final TabItem item;

    public TabItemView(Context context, TabItem item) {
        super(context);
        this.item = item;
        setText(item.title);
        setGravity(Gravity.CENTER);
        // Called in the constructor so a new tab starts in the unselected colour.
        setSelected(false);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        setTextColor(ContextCompat.getColor(getContext(), selected ? R.color.tab_select : R.color.tab_un_select));
    }
}
