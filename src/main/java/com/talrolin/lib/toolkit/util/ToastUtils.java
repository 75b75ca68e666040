/*
 * Builds toasts from the toolkit_ui_toast layout, writing the text into its android.R.id.message
 * view. showToast resolves a resource id and passes it to createToast. The CharSequence overload
 * skips a null context and logs the text. showCenteredToast builds its own centred toast with a
 * chosen duration.
 */
package com.talrolin.lib.toolkit.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.lorrora.android.toolkit.common.LogUtils;
import com.talrolin.lib.toolkit.R;

/**
 * @apiNote ==========toast============
 */
@SuppressLint("InflateParams")
public class ToastUtils {
    public static void showToast(final Context context,
                                 final int resId) {
        // The context is dereferenced before any check, so it must be non-null here, and unlike
        // the overload below nothing is logged.
        createToast(context, context.getResources().getText(resId)).show();
    }

    public static void showToast(final Context context,
                                 final CharSequence text) {
        if (context != null) {
            createToast(context, text).show();
            LogUtils.log("toast:::: " + text);
        }
    }

    /**
     * @apiNote 居中显示
     */
    public static void showCenteredToast(final Context context, final int key, boolean isLongText) {
        showCenteredToast(context, context.getResources().getText(key), isLongText);
    }

    /**
     * @apiNote 居中显示
     */
    public static void showCenteredToast(final Context context, final CharSequence text, boolean isLongText) {
        Toast toast = new Toast(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.toolkit_ui_toast, null);

        toast.setView(view);
        TextView msg = (TextView) view.findViewById(android.R.id.message);
        msg.setText(text);
        // The x and y offsets are zero, so the toast sits exactly at screen centre, unlike
        // createToast's offset of 200.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(isLongText ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT); //设置即将显示的toast消息所持续的时间
        toast.show();
    }

    public static Toast createToast(Context context,
                                    CharSequence text) {
        Toast toast = new Toast(context);

        View view = LayoutInflater.from(context).inflate(R.layout.toolkit_ui_toast, null);

        toast.setView(view);
        TextView msg = (TextView) view.findViewById(android.R.id.message);
        // String concatenation turns a null text into the literal "null" instead of throwing.
        msg.setText("" + text);
        // Centred horizontally and shifted 200 pixels down from the vertical centre.
        toast.setGravity(Gravity.CENTER, 0, 200);
        toast.setDuration(Toast.LENGTH_SHORT);
        return toast;
    }
}
