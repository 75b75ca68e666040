/*
 * Shows a settings screen with the app version, the current cache size and a logout button that is
 * visible only when logged in. Its buttons clear the cache, open profile editing with the user
 * info passed in the arguments, open the about page, show a share dialog and log out.
 */
package com.solrorel.app.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solrorel.app.R;
import com.solrorel.app.data.entity.UserInfoEntity;
import com.solrorel.app.helper.LoginChecker;
import com.solrorel.app.helper.WxShareHelper;
import com.solrorel.app.ui.fragment.base.BaseFragment;
import com.solrorel.app.ui.view.QTextView;
import com.lorrora.android.toolkit.util.DeviceInfoUtils;
import com.solrorel.app.util.PrefUtils;
import com.talrolin.lib.toolkit.cache.CacheUtils;

public class SettingFragment extends BaseFragment {
    /**
     * The user info is stored under "userInfo" and read back only when the profile button is
     * tapped.
     */
    public static SettingFragment newInstance(UserInfoEntity userInfo) {
        Bundle args = new Bundle();
        args.putSerializable  ("userInfo", userInfo);
        SettingFragment fragment = new SettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.logoutBtn)
    TextView logoutBtn;

    @BindView(R.id.clearBtn)
    QTextView clearBtn;


    @BindView(R.id.versionNameTv)
    QTextView versionNameTv;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_setting;
    }

    @Override
    public void findViews() {
        super.findViews();
        setBackVisible(true);
        setTitle(R.string.more);
        versionNameTv.setCharSequence(DeviceInfoUtils.getVersionName(getContext()));
        updateCacheSize();
        // Visibility is set once when the views are created and is not updated if the login state
        // changes while the screen is open.
        logoutBtn.setVisibility(LoginChecker.isLoggedIn()? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.logoutBtn, R.id.clearBtn, R.id.userInfoBtn, R.id.aboutUsBtn, R.id.shareBtn})
    public void onBtnClick(View view) {
        switch (view.getId()) {
            case R.id.clearBtn:
                CacheUtils.clearCache(getContext());
                // The size is read again after clearing, so the label shows the new value.
                updateCacheSize();
                break;
            case R.id.userInfoBtn:
                // The profile editor opens only when requireLogin returns true.
                if(LoginChecker.requireLogin()){
                    startFragment(ModifyUserInfoFragment.newInstance((UserInfoEntity)getArguments().getSerializable("userInfo")));
                }
                break;
            case R.id.aboutUsBtn:
                startFragment(WebFragment.newInstance("http://app.example/about.html"));
                break;
            case R.id.shareBtn:
                // The two null arguments are passed as they are, with a fixed title and
                // description text.
                WxShareHelper.showShareDialog(getActivity(),
                        null, null, "果蔬优选精品推荐", "果蔬优选,百姓餐桌好伙伴");
                break;
            case R.id.logoutBtn:
                // Clears the stored login and leaves the screen; nothing happens when not logged
                // in.
                if(LoginChecker.isLoggedIn()) {
                    PrefUtils.clearLogin();
                    pop();
                }
                break;
        }
    }

    /**
     * Reads the cache size again and shows it on the clear button.
     */
    private void updateCacheSize(){
        clearBtn.setCharSequence(CacheUtils.getCacheSize(getContext()));
    }
}
