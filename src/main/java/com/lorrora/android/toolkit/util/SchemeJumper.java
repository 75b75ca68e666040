/*
 * Starts an activity from a URI string in one of three ways, turning a failed launch into a false
 * return instead of an exception.
 */
package com.lorrora.android.toolkit.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.lorrora.android.toolkit.common.LogUtils;

public class SchemeJumper {
    public static final String TAG = "SchemeJumpHelper";

    // 拨打电话的Scheme
    public static boolean openDialer(Context context, String scheme) {
        LogUtils.debug(TAG, "openSystemDial:url=" + scheme);
        boolean success = true;
        try {
            // ACTION_DIAL only opens the dialer with the number filled in, e.g. tel:123; it places
            // no call.
            Intent it = new Intent(Intent.ACTION_DIAL);
            it.setData(Uri.parse(scheme));
            context.startActivity(it);
        } catch (Exception e) {
            success = false;
        }
        return success;
    }

    public static boolean openIntentUri(Context context, String scheme) {
        LogUtils.debug(TAG, "dispatchIntentScheme:url=" + scheme);
        boolean success = true;
        try {
            // Parses an intent: URI into a full Intent; malformed text throws and gives false.
            Intent intent = Intent.parseUri(scheme, Intent.URI_INTENT_SCHEME);
            if (intent != null) {
                // Adding BROWSABLE and clearing the component and selector limit the launch to
                // activities that accept browsable implicit intents, so the URI cannot name an
                // explicit target.
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setComponent(null);
                intent.setSelector(null);
                context.startActivity(intent);
            } else {
                success = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            success = false;
        }
        return success;
    }

    /**
     * 打开Scheme Uri
     */
    public static boolean openViewUri(Context context, String scheme) {
        LogUtils.debug(TAG, "dispatchNotNetworkScheme:url=" + scheme);
        boolean success = false;
        try {
            // Any handler for ACTION_VIEW on the parsed URI may open it; with no handler the start
            // throws and false is returned.
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(scheme)));
            success = true;
        } catch (Exception e) {
            e.printStackTrace();
            success = false;
        }
        return success;
    }


}
