package com.solrorel.app.ui.view.scrolldetail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import com.solrorel.app.event.TabSwitchEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Two full-height pages, one above the other. Pulling up at the end of the first page shows the
 * second; pulling down at the top of the second goes back. A pull shorter than a fifth of the
 * height springs back.
 */
public class ScrollViewContainer extends ViewGroup {

    private final Scroller scroller;
    private final int touchSlop;
    private int page;
    private float downY;
    private boolean dragging;

    public ScrollViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(0, i * height, width, (i + 1) * height);
        }
        if (!dragging && scroller.isFinished()) {
            scrollTo(0, page * height);
        }
    }

    /**
     * True when a vertical move of dy may move the pages: up from the end of the first page, or
     * down from the top of the second.
     */
    private boolean canPull(float dy) {
        View current = getChildAt(page);
        return Math.abs(dy) > touchSlop && current != null && getChildCount() > 1
                && (page == 0 ? dy < 0 && !current.canScrollVertically(1) : dy > 0 && !current.canScrollVertically(-1));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !dragging) {
            dragging = canPull(ev.getY() - downY);
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (dragging || (dragging = canPull(dy))) {
                    scrollTo(0, (int) Math.max(0, Math.min(getHeight(), page * getHeight() - dy)));
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging && Math.abs(getScrollY() - page * getHeight()) > getHeight() / 5) {
                    page = 1 - page;
                    // The detail page's title follows: 0 shows the 图文详情 title, 1 the tabs again.
                    EventBus.getDefault().post(new TabSwitchEvent(1 - page));
                }
                dragging = false;
                scroller.startScroll(0, getScrollY(), 0, page * getHeight() - getScrollY());
                invalidate();
                break;
        }
        return true;
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(0, scroller.getCurrY());
            postInvalidate();
        }
    }
}
