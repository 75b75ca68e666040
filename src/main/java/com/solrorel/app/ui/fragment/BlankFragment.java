/*
 * Minimal concrete BaseFragment that supplies 0 as its layout id.
 */
package com.solrorel.app.ui.fragment;

import com.solrorel.app.ui.fragment.base.BaseFragment;


public class BlankFragment extends BaseFragment{


    @Override
    public int getLayoutId() {
        return 0;
    }
}
