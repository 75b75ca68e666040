// Stand-in for ConvenientBanner's CBLoopViewPager: a ViewPager over the looping page adapter that reports taps.
package com.bigkoo.convenientbanner.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import android.support.v4.view.ViewPager;

import com.bigkoo.convenientbanner.adapter.CBPageAdapter;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;

public class CBLoopViewPager extends ViewPager {

    private CBPageAdapter<?> mAdapter;
    private boolean canLoop = true;
    private OnItemClickListener onItemClickListener;
    private float downX;

    public CBLoopViewPager(Context context) {
        super(context);
    }

    public CBLoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(CBPageAdapter<?> adapter, boolean canLoop) {
        mAdapter = adapter;
        this.canLoop = canLoop;
        adapter.setCanLoop(canLoop);
        adapter.setViewPager(this);
        super.setAdapter(adapter);
        setCurrentItem(getFristItem(), false);
    }

    /**
     * With looping on, the pager starts one data round in, so it can also be swiped backwards.
     */
    public int getFristItem() {
        return canLoop ? mAdapter.getRealCount() : 0;
    }

    public int getLastItem() {
        return mAdapter.getRealCount() - 1;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * A touch that ends where it began, within the touch slop, is a tap on the current page.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (onItemClickListener != null) {
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                downX = ev.getX();
            } else if (ev.getAction() == MotionEvent.ACTION_UP
                    && Math.abs(ev.getX() - downX) < ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                onItemClickListener.onItemClick(mAdapter.toRealPosition(getCurrentItem()));
            }
        }
        return super.onTouchEvent(ev);
    }
}
