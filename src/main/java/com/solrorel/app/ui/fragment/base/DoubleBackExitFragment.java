/*
 * Always consumes a back press: a second press within 2000 ms of the last recorded one finishes
 * the activity; otherwise it records the time and shows a toast.
 */
package com.solrorel.app.ui.fragment.base;

import android.widget.Toast;

import com.solrorel.app.R;

public abstract class DoubleBackExitFragment extends BaseFragment {
    private static final long exitInterval = 2000;
    private long lastBackPressTime = 0;

    @Override
    public boolean onBackPressedSupport() {
        if (System.currentTimeMillis() - lastBackPressTime < exitInterval) {
            _mActivity.finish();
        } else {
            lastBackPressTime = System.currentTimeMillis();
            Toast.makeText(_mActivity, R.string.press_again_exit, Toast.LENGTH_SHORT).show();
        }
        return true;
    }
}
