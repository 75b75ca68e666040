package com.talrolin.lib.toolkit.fragment;

import android.widget.Toast;

import com.talrolin.lib.toolkit.R;

public abstract class DoubleBackExitFragment extends BaseFragment {
    private long lastBackPressAt = 0;
    private final static long backIntervalMs = 2000;

    /**
     * Always consumes back: a second press within 2000 ms calls _mActivity.finish(), otherwise a toast
     * asks again.
     */
    @Override
    public boolean onBackPressedSupport() {
        if ((System.currentTimeMillis() - lastBackPressAt) < backIntervalMs) {
            _mActivity.finish();
        } else {
            lastBackPressAt = System.currentTimeMillis();
            Toast.makeText(_mActivity, R.string.press_again_exit, Toast.LENGTH_SHORT).show();
        }
        return true;
    }
}
