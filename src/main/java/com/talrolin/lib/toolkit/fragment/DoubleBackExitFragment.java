package com.talrolin.lib.toolkit.fragment;

import android.widget.Toast;

import com.talrolin.lib.toolkit.R;

public abstract class DoubleBackExitFragment extends BaseFragment {
    private long lastBackPressAt = 0;
    private final static long backIntervalMs = 2000;

    /**
     * Always consumes back: a second press within 2000 ms calls aq.finish(), otherwise a toast
     * asks again.
     */
    @Override
    public boolean q_() {
        if ((System.currentTimeMillis() - lastBackPressAt) < backIntervalMs) {
            aq.finish();
        } else {
            lastBackPressAt = System.currentTimeMillis();
            Toast.makeText(aq, R.string.press_again_exit, Toast.LENGTH_SHORT).show();
        }
        return true;
    }
}
