/*
 * Hosts the app's root fragment and passes it the "ad" URL from the launching intent, if one is
 * present. On start it also registers push for a logged-in user and runs an update check three
 * seconds later.
 */
package com.solrorel.app;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.solrorel.app.data.request.UpdateRequest;
import com.solrorel.app.helper.LoginChecker;
import com.solrorel.app.ui.fragment.MainFragment;
import com.solrorel.app.util.PrefUtils;

import me.yokeyword.fragmentation.SupportActivity;
import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class MainActivity extends SupportActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        String url = null;
        if (getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra("ad"))) {
            url = getIntent().getStringExtra("ad");
        }

        // After a recreation the existing fragment is kept, and any new ad URL is not passed on;
        // only a fresh start loads the root.
        MainFragment fragment = findFragment(MainFragment.class);
        if (fragment == null) {
            fragment = MainFragment.newInstance(url);
            loadRootFragment(R.id.fl_container, fragment);
        }

        if (LoginChecker.isLoggedIn()) {
            // The stored userId becomes the push account; no tags are set.
            ShopApp.registerPush(this, PrefUtils.getString("userId"), null);
        }

        // The Handler uses the main looper of onCreate's thread, so the update check runs on the
        // UI thread after 3000 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                new UpdateRequest(MainActivity.this).checkUpdate();
            }
        }, 3000);

    }


    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
    }


    /**
     * 设置全局的Fragment转场动画.
     */
    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
