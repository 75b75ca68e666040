package com.solrorel.app.data.request;

import com.solrorel.app.MainActivity;
import com.solrorel.app.R;
import com.solrorel.app.data.api.ApiServiceManager;
import com.solrorel.app.data.api.network.params.ApiRequest;
import com.solrorel.app.data.api.network.params.Method;
import com.solrorel.app.data.entity.CodeDataMsg;
import com.solrorel.app.data.entity.UpdateEntity;
import com.solrorel.app.update.UpgradeInfoProvider;
import com.solrorel.app.update.core.UpgradeHelper;
import com.solrorel.app.update.core.UpgradeListener;
import com.lorrora.android.toolkit.network.NetworkCallback;
import com.lorrora.android.toolkit.update.Config;

import okhttp3.RequestBody;

/**
 * <p/>
 * The request of version check.
 */

public class UpdateRequest {

    private MainActivity activity;

    public UpdateRequest(MainActivity activity) {
        this.activity = activity;
    }

    public void checkUpdate() {
        ApiRequest apiRequest = new ApiRequest(Method.checkVersion);
        RequestBody requestBody = apiRequest.buildRequestBody();

        // A plain NetworkCallback with no alive check; the prompt is only built while the activity
        // field is non-null.
        ApiServiceManager.getApi().checkVersion(requestBody).enqueue(new NetworkCallback<CodeDataMsg<UpdateEntity>>() {

            @Override
            public void onSuccess(String tag, CodeDataMsg<UpdateEntity> t) {
                if (activity != null) {
                    UpgradeHelper updater = new UpgradeHelper();
                    updater.builder(activity).setListener(new UpgradeListener() {
                        @Override
                        public void onCancel(UpgradeInfoProvider upgradeInfo) {
                            // A forced upgrade cannot be declined: cancelling the prompt closes
                            // the activity.
                            if (upgradeInfo.isForceUpgrade()) {
                                activity.finish();
                            }
                        }

                        @Override
                        public void onDismiss(UpgradeInfoProvider upgradeInfo) {
                            // Dismissing a forced prompt also closes the activity, so it cannot be
                            // skipped by dismissing instead of cancelling.
                            if (upgradeInfo.isForceUpgrade()) {
                                activity.finish();
                            }
                        }
                    }).build();
                    // The launcher icon serves as the small icon for the upgrade.
                    Config config = new Config().smallIcon(R.mipmap.ic_launcher);
                    updater.getUpgrader().upgrade(t.getData(), config);
                }
            }

            @Override
            public void onFailure(String tag, Throwable t) {
            }

            @Override
            public void onFinish(String tag) {
            }
        });

    }
}
