/*
 * Adds a second pair of static counters on top of CountedViewHolder. Each construction bumps both
 * pairs, and finalize lowers both live counts.
 */
package com.solrorel.app.ui.adapter;

import android.view.View;

/**
 * Counts created instances and instances not yet finalized.
 */
public class CountedAddressViewHolder extends CountedViewHolder {
    public static int totalCount2 = 0;
    public static volatile int liveCount2 = 0;

    public CountedAddressViewHolder(View view) {
        super(view);
        // Locks the parent's class monitor, so both pairs of counters update under one lock.
        synchronized (CountedViewHolder.class) {
            totalCount2++;
            liveCount2++;
        }
    }

    @Override
    protected void finalize() throws Throwable {
        synchronized (CountedViewHolder.class) {
            liveCount2--;
        }
        super.finalize();
    }

}
