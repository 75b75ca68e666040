// Stand-in for VerticalTabLayout's TabView: a checkable tab, with the TabTitle it shows.
package q.rorbin.verticaltablayout.widget;

import android.content.Context;
import android.graphics.Color;
import android.widget.Checkable;
import android.widget.FrameLayout;

public abstract class TabView extends FrameLayout implements Checkable {

    private static final int[] CHECKED_STATE = {android.R.attr.state_checked};

    private boolean checked;

    public TabView(Context context) {
        super(context);
    }

    /** A checked tab is also selected, so state_checked and state_selected backgrounds both follow it. */
    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        setSelected(checked);
        refreshDrawableState();
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        int[] state = super.onCreateDrawableState(extraSpace + 1);
        if (checked) {
            mergeDrawableStates(state, CHECKED_STATE);
        }
        return state;
    }

    public static class TabTitle {
        final int colorSelected;
        final int colorNormal;
        final String content;

        public TabTitle(Builder builder) {
            colorSelected = builder.colorSelected;
            colorNormal = builder.colorNormal;
            content = builder.content;
        }

        /**
         * Has no build() and no text size, unlike VerticalTabLayout's Builder; here a TabTitle is
         * made by passing the builder to its public constructor.
         */
        public static class Builder {
            private int colorSelected = Color.RED;
            private int colorNormal = Color.DKGRAY;
            private String content = "";

            public Builder setTextColor(int colorSelected, int colorNormal) {
                this.colorSelected = colorSelected;
                this.colorNormal = colorNormal;
                return this;
            }

            public Builder setContent(String content) {
                this.content = content;
                return this;
            }
        }
    }
}
