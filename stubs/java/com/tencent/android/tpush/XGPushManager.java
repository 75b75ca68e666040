// Stand-in for the XG push SDK's XGPushManager: no push service is part of this build, so registering fails.
package com.tencent.android.tpush;

import android.content.Context;

public class XGPushManager {

    public static void registerPush(Context context, XGIOperateCallback callback) {
        registerPush(context, null, callback);
    }

    public static void registerPush(Context context, String account, XGIOperateCallback callback) {
        callback.onFail(null, -1, "no push service in this build");
    }

    public static void setTag(Context context, String tag) {
    }
}
