/*
 * Loads home-page data and resolves a region name to an id for a TabHomeFragment. Each method
 * builds an ApiRequest for one Method value, turns it into a RequestBody and enqueues the matching
 * api call. loadHome hands the parsed HomeEntity back through fragment.onObjectLoaded and hides
 * the progress indicator in onFinish. loadRegionId writes the returned id to preferences and does
 * not update the view. The fragment passed to the constructor is the one both callbacks report to.
 */
package com.solrorel.app.data.request;

import com.solrorel.app.data.api.ApiServiceManager;
import com.solrorel.app.data.api.CodeDataCallback;
import com.solrorel.app.data.api.ResultCodeCallback;
import com.solrorel.app.data.api.network.params.ApiRequest;
import com.solrorel.app.data.api.network.params.Method;
import com.solrorel.app.data.entity.CodeDataMsg;
import com.solrorel.app.data.entity.HomeEntity;
import com.solrorel.app.ui.fragment.TabHomeFragment;
import com.solrorel.app.util.PrefUtils;
import com.solrorel.app.data.entity.BaseEntity;

import okhttp3.RequestBody;

public class HomeRequest {

    private TabHomeFragment fragment;

    public HomeRequest(TabHomeFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * No params are added; the body holds only what ApiRequest builds for Method.homeIndex.
     */
    public void loadHome() {
        ApiRequest apiRequest = new ApiRequest(Method.homeIndex);
        RequestBody requestBody = apiRequest.buildRequestBody();
        // The fragment must be non-null here, because its getContext() is read while the callback is built;
        // the later null checks do not cover that.
        ApiServiceManager.getApi().getHomeData(requestBody).enqueue(new ResultCodeCallback<HomeEntity>(fragment.getContext()) {

            @Override
            public void onResultSuccess(String tag, CodeDataMsg<HomeEntity> codeDataMsg) {
                if (fragment != null) {
                    fragment.onObjectLoaded(codeDataMsg.getData());
                }
            }


            @Override
            public void onResultFailure(String tag, String errorMsg, CodeDataMsg<HomeEntity> extra) {
                if (fragment != null) {
                }
            }

            @Override
            public void onFinish(String tag) {
                // super.onFinish runs before the fragment's progress indicator is hidden, so the
                // base callback's finish handling comes first.
                super.onFinish(tag);
                if (fragment != null) {
                    fragment.hideProgress();
                }
            }
        });
    }



    /**
     * Nothing is returned to the fragment; the result is visible later only through the "areaId"
     * preference.
     */
    public void loadRegionId(String regionName) {
        ApiRequest apiRequest = new ApiRequest(Method.getRegionId);
        apiRequest.addParam("regionName", regionName);
        RequestBody requestBody = apiRequest.buildRequestBody();
        // Unlike loadHome, this passes the fragment itself to CodeDataCallback, and the success
        // handler never calls back into it.
        ApiServiceManager.getApi().fetchString(requestBody).enqueue(new CodeDataCallback<String>(fragment) {
            @Override
            public void onDataSuccess(String tag, CodeDataMsg<String> data) {
                String regionId = data.getData();
                // The id goes through BaseEntity.checkText before it is stored under "areaId";
                // each successful call overwrites the previous value.
                PrefUtils.put("areaId", new BaseEntity().checkText(regionId));
            }
        });
    }

}
