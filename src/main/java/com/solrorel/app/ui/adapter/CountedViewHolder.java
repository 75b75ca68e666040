/*
 * A BaseViewHolder that counts how many instances were ever built and how many are not yet
 * finalized, using static counters changed under the class lock.
 */
package com.solrorel.app.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Counts created instances and instances not yet finalized.
 */
public class CountedViewHolder extends BaseViewHolder {
    public static int totalCount = 0;
    public static volatile int liveCount = 0;

    public CountedViewHolder(View view) {
        super(view);
        synchronized (CountedViewHolder.class) {
            totalCount++;
            liveCount++;
        }
    }

    @Override
    protected void finalize() throws Throwable {
        synchronized (CountedViewHolder.class) {
            // finalize runs at an unspecified time after the holder becomes unreachable, so
            // liveCount lags behind real release.
            liveCount--;
        }
        super.finalize();
    }
}
