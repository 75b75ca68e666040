// Stand-in for the XG push SDK's XGPushConfig; the push service itself is not part of this build.
package com.tencent.android.tpush;

import android.content.Context;

public class XGPushConfig {

    public static void enableDebug(Context context, boolean debug) {
    }
}
