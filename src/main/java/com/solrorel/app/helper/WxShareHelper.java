/*
 * Shows a bottom share sheet and shares a web page link to WeChat through its open SDK. Each of
 * the sheet's two buttons sets the static shareScene, to a chat session or to the timeline, and
 * then starts a new thread that runs sendWebpage. sendWebpage builds the page message with a
 * thumbnail and sends it. It reads shareScene when it runs instead of taking it as an argument, so
 * the scene sent is whichever button last set the field.
 */
package com.solrorel.app.helper;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.solrorel.app.R;
import com.solrorel.app.wxapi.WxUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WxShareHelper {

    /**
     * Defaults to a chat session; shared by every dialog and worker thread of this class.
     */
    private static int shareScene = SendMessageToWX.Req.WXSceneSession;

    public static void showShareDialog(Context context, String url,String thumbUrl, String title, String detail
    ) {
        // An empty url is replaced with a fixed site address so the share still has a page to
        // open.
        if (TextUtils.isEmpty(url)) {
            url = "http://www.shop.example";
        }

        Dialog dialog = createShareDialog(context, url,thumbUrl, title, detail);
        dialog.show();
    }

    // Builds the share sheet and already shows it before returning
    public static Dialog createShareDialog(final Context context,final String url, final String imageUrl,
                                           final String title, final String description) {
        final Dialog dialog = new Dialog(context, R.style.MMTheme_DataSheet);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.dialog_share, null);
        // A minimum width far beyond any screen makes the sheet fill the full width of the dialog
        // window.
        layout.setMinimumWidth(10000);

        View button = layout.findViewById(R.id.btn0);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Set before the thread starts, because sendWebpage reads this field rather than a
                // parameter.
                shareScene = SendMessageToWX.Req.WXSceneSession;
                // sendWebpage decodes and scales bitmaps and may load imageUrl, so it runs on a
                // new thread, off the UI thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        sendWebpage(context,url,imageUrl,title,description);
                    }
                }).start();
            }
        });

        button = layout.findViewById(R.id.btn1);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareScene = SendMessageToWX.Req.WXSceneTimeline;
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        sendWebpage(context,url,imageUrl,title,description);
                    }
                }).start();
                dialog.dismiss();
            }
        });

        android.view.WindowManager.LayoutParams wl = dialog.getWindow().getAttributes();
        wl.x = 0;
        wl.y = -1000;
        // Anchors the sheet to the bottom of the screen; touches outside it close the dialog.
        wl.gravity = Gravity.BOTTOM;
        dialog.onWindowAttributesChanged(wl);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(layout);
        dialog.show();
        return dialog;
    }

    /**
     * With no imageUrl, the launcher icon is scaled to a THUMB_SIZE square and the source bitmap
     * recycled; otherwise the bitmap from WxUtil.loadBitmap is scaled to 120 by 120. Either way
     * the result becomes thumbData, and the request goes out with the current shareScene.
     */
    private static void sendWebpage(Context context,String webpageUrl,String imageUrl,String title,String description)
    {
        Bitmap bmp = null;
        IWXAPI api = WXAPIFactory.createWXAPI(context, "WECHAT_APP_ID");
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = webpageUrl;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        if (TextUtils.isEmpty(imageUrl)) {
            bmp = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
            Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true);
            bmp.recycle();
            msg.thumbData = WxUtil.bitmapToBytes(thumbBmp, true);
        } else {
            bmp = WxUtil.loadBitmap(imageUrl);
            Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 120, 120, true);
            msg.thumbData = WxUtil.bitmapToBytes(thumbBmp, true);
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        req.scene = shareScene;
        api.sendReq(req);
    }

    /**
     * Builds a transaction tag that differs each millisecond: "webpage" followed by
     * System.currentTimeMillis(), or just the millis when type is null.
     */
    private static String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Side length in pixels of the square launcher-icon thumbnail.
     */
    private static final int THUMB_SIZE = 150;
}
