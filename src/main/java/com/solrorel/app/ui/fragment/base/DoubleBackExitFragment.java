package com.solrorel.app.ui.fragment.base;

import android.widget.Toast;

import com.solrorel.app.R;

public abstract class DoubleBackExitFragment extends BaseFragment {
    private static final long exitInterval2 = 2000;
    private long lastBackPressTime2 = 0;

    @Override
    public boolean onBackPressedSupport() {
        if (System.currentTimeMillis() - lastBackPressTime2 < exitInterval2) {
            _mActivity.finish();
        } else {
            lastBackPressTime2 = System.currentTimeMillis();
            Toast.makeText(_mActivity, R.string.press_again_exit, Toast.LENGTH_SHORT).show();
        }
        return true;
    }
}
