/*
 * Builds a bottom-navigation tab in code: a centred vertical column with a 27dp icon over a 12sp
 * title, and a badge TextView layered over it in the same FrameLayout. Selection is passed down to
 * the icon's drawable state and switches the title between two colour resources. The badge has two
 * modes: a numeric count from setUnreadCount, capped at "99+", and a small empty dot from
 * setHasNewOrder. getUnreadCount reads the count back from the badge's text, not from a stored
 * field. The cart tab's icon view is stored in the static MainFragment.tabIcon field.
 */
package com.solrorel.app.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrorel.app.R;
import com.solrorel.app.ui.fragment.MainFragment;
import com.solrorel.app.util.DensityUtil;

public class BottomBarTab extends FrameLayout {
    private ImageView icon;
    private Context context;
    private TextView titleView;
    private TextView badgeView;
    /**
     * Stays -1 until setTabPosition is called.
     */
    private int tabPosition = -1;

    public BottomBarTab(Context context, AttributeSet attrs, int defStyleAttr, int icon, CharSequence title) {
        super(context, attrs, defStyleAttr);
        init(context, icon, title);
    }

    public BottomBarTab(Context context, @DrawableRes int icon, CharSequence title) {
        this(context, null, icon, title);
    }

    public BottomBarTab(Context context, AttributeSet attrs, int icon, CharSequence title) {
        this(context, attrs, 0, icon, title);
    }

    private void init(Context context, int icon, CharSequence title) {
        this.context = context;
        // Uses the theme's selectableItemBackgroundBorderless drawable as touch feedback; the
        // TypedArray must be recycled once the drawable is taken from it.
        TypedArray typedArray = context.obtainStyledAttributes(new int[]{R.attr.selectableItemBackgroundBorderless});
        setBackgroundDrawable(typedArray.getDrawable(0));
        typedArray.recycle();
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setGravity(Gravity.CENTER);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        linearLayout.setLayoutParams(params);
        //add icon
        this.icon = new ImageView(context);
        // 27dp converted to pixels for the current screen density; at density 3.0 this gives 81px,
        // used for both width and height.
        int iconSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 27, getResources().getDisplayMetrics());
        LinearLayout.LayoutParams paramsIcon = new LinearLayout.LayoutParams(iconSize, iconSize);
        this.icon.setImageResource(icon);
        this.icon.setLayoutParams(paramsIcon);
        linearLayout.addView(this.icon);
        // Only the cart icon is published through the static field. The mine icon gets 3dp padding
        // on every side, which shrinks its drawn image inside the same 27dp box.
        if (icon == R.drawable.selector_tab_cart) {
            MainFragment.tabIcon = this.icon;
        } else if (icon == R.drawable.selector_tab_mine) {
            int padding = DensityUtil.dp2px(3);
            this.icon.setPadding(padding, padding, padding, padding);
        }
        //add title
        titleView = new TextView(context);
        titleView.setText(title);
        LinearLayout.LayoutParams paramsTitle = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        paramsTitle.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
        titleView.setTextSize(12);
        // Tabs start in the unselected colour until setSelected(true) switches it.
        titleView.setTextColor(ContextCompat.getColor(context, R.color.tab_un_select));
        titleView.setLayoutParams(paramsTitle);
        linearLayout.addView(titleView);
        addView(linearLayout);

        //角标部分
        int circleSize = dpToPx(context, 20);
        int horizontalPadding = dpToPx(context, 5);

        badgeView = new TextView(context);
        badgeView.setBackgroundResource(R.drawable.bg_msg_bubble);
        badgeView.setMinWidth(circleSize);
        badgeView.setTextColor(Color.WHITE);
        badgeView.setPadding(horizontalPadding, 0, horizontalPadding, 0);
        badgeView.setGravity(Gravity.CENTER);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, circleSize);
        // With centre gravity, FrameLayout shifts the child right by leftMargin and up by
        // bottomMargin. This puts the badge 17dp right of and 14dp above the tab centre, over the
        // icon's upper-right area.
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.leftMargin = dpToPx(context, 17);
        layoutParams.bottomMargin = dpToPx(context, 14);
        badgeView.setLayoutParams(layoutParams);
        // Hidden until a positive count or the new-order flag is set.
        badgeView.setVisibility(GONE);
        addView(badgeView);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // Passing selection to the icon lets a selector drawable swap images together with the
        // title colour.
        icon.setSelected(selected);
        if (selected) {
            titleView.setTextColor(ContextCompat.getColor(context, R.color.tab_select));
        } else {
            titleView.setTextColor(ContextCompat.getColor(context, R.color.tab_un_select));
        }
    }

    public void setTabPosition(int tabPosition) {
        this.tabPosition = tabPosition;
        // Only position 0 is selected automatically when assigned; other positions leave the
        // selection as it was.
        if (tabPosition == 0) setSelected(true);
    }

    public int getTabPosition() {
        return tabPosition;
    }

    /**
     * 设置角标数量
     *
     * @param num 消息数量，小于等于0时隐藏
     */
    public void setUnreadCount(int num) {
        // Zero and negative counts both hide the badge. The text is set to "0" so getUnreadCount
        // then reads 0. A count of 150 shows "99+".
        if (num <= 0) {
            badgeView.setText(String.valueOf(0));
            badgeView.setVisibility(GONE);
        } else {
            badgeView.setVisibility(VISIBLE);
            if (num > 99)
                badgeView.setText("99+");
            else
                badgeView.setText(String.valueOf(num));
        }
    }

    public void setHasNewOrder(boolean hasNew) {
        if (hasNew) {
            // Turns the badge into an 8dp dot with no text; clearing the flag restores the 20dp
            // badge and its 17dp margin.
            badgeView.getLayoutParams().width = DensityUtil.dp2px(8);
            badgeView.getLayoutParams().height = DensityUtil.dp2px(8);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) badgeView.getLayoutParams();
            // Clearing the text makes getUnreadCount return 0 while the dot is shown.
            layoutParams.leftMargin = DensityUtil.dp2px(13);
            badgeView.setText("");
            badgeView.setVisibility(VISIBLE);
        } else {
            badgeView.getLayoutParams().width = FrameLayout.LayoutParams.WRAP_CONTENT;
            badgeView.getLayoutParams().height = DensityUtil.dp2px(20);
            ((FrameLayout.LayoutParams) badgeView.getLayoutParams()).leftMargin = DensityUtil.dp2px(17);
            // Hides the badge even if a count was showing. The old text is kept, and a later
            // positive setUnreadCount shows it again at the restored 20dp size.
            badgeView.setVisibility(GONE);
        }
    }


    /**
     * Derives the count from the badge text even when the badge is hidden. Empty text gives 0, and
     * "99+" gives 99, so a count of 150 reads back as 99. Text that fails to parse leaves 0
     * because the exception is swallowed.
     */
    public int getUnreadCount() {
        int unreadCount = 0;
        if (TextUtils.isEmpty(badgeView.getText())) {
            return unreadCount;
        } else if (badgeView.getText().toString().equals("99+")) {
            unreadCount = 99;
        } else {
            try {
                unreadCount = Integer.valueOf(badgeView.getText().toString());
            } catch (Exception e) {
            }
        }
        return unreadCount;
    }

    /**
     * Same dip-to-pixel conversion as the icon size, taken from the given context's display
     * metrics.
     */
    private int dpToPx(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
