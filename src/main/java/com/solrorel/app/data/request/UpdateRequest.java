/*
 * Asks the server whether a newer app version exists and hands the answer to UpgradeClient, which
 * runs the upgrade flow for MainActivity. The returned UpdateEntity is passed straight to
 * checkUpgrade, together with a Config that carries the launcher icon. Cancelling a forced
 * upgrade, or starting its download, finishes the activity. The failure and finish callbacks have
 * no body, so a failed check changes nothing on screen.
 */
package com.solrorel.app.data.request;

import com.solrorel.app.MainActivity;
import com.solrorel.app.R;
import com.solrorel.app.data.api.ApiServiceManager;
import com.solrorel.app.data.api.network.params.ApiRequest;
import com.solrorel.app.data.api.network.params.Method;
import com.solrorel.app.data.entity.CodeDataMsg;
import com.solrorel.app.data.entity.UpdateEntity;
import com.lorrora.android.toolkit.network.NetworkCallback;
import com.lorrora.android.toolkit.update.Config;
import com.lorrora.android.toolkit.update.UpgradeClient;
import com.lorrora.android.toolkit.update.UpgradeInfoProvider;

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

        ApiServiceManager.getApi().checkUpdate(requestBody).enqueue(new NetworkCallback<CodeDataMsg<UpdateEntity>>() {

            @Override
            public void onSuccess(String tag, CodeDataMsg<UpdateEntity> t) {
                // The UpgradeClient is built fresh for each successful response, and only when an
                // activity was supplied.
                if (activity != null) {
                    UpgradeClient updater = new UpgradeClient.Builder().setActivity(activity).setListener(new UpgradeClient.UpgradeListener() {
                        @Override
                        public void onCancel(UpgradeInfoProvider upgradeInfo) {
                            // Cancelling a forced upgrade finishes the activity, so the outdated
                            // version cannot continue; an optional upgrade can simply be
                            // dismissed.
                            if (upgradeInfo.isForceUpgrade()) {
                                activity.finish();
                            }
                        }

                        @Override
                        public void onDownloadStarted(UpgradeInfoProvider upgradeInfo) {
                            // Accepting a forced upgrade also closes the activity, so the old
                            // version cannot be used while the new one downloads.
                            if (upgradeInfo.isForceUpgrade()) {
                                activity.finish();
                            }
                        }
                    }).build();
                    Config config = new Config().smallIcon(R.mipmap.ic_launcher);
                    // This code does no version comparison itself; t.getData() is passed to
                    // checkUpgrade as it arrives.
                    updater.checkUpgrade(t.getData(), config);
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
