/*
 * Stores the application in a static field at start-up and builds the API client, app config and
 * greenDAO session that getDaoSession returns. The static registerPush registers the device with
 * the XG push service, either anonymously or bound to an account, and then sets any tags it is
 * given.
 */
package com.solrorel.app;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.solrorel.app.config.AppConfig;
import com.solrorel.app.data.api.ApiServiceManager;
import com.solrorel.app.data.entity.greendao.DaoMaster;
import com.solrorel.app.data.entity.greendao.DaoSession;
import com.lorrora.android.toolkit.common.LogUtils;
import com.talrolin.lib.toolkit.util.ListUtils;
import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGPushConfig;
import com.tencent.android.tpush.XGPushManager;

import org.greenrobot.greendao.database.Database;

import java.util.List;

public class ShopApp extends Application {

    /**
     * This is null until onCreate runs, so getInstance must not be used earlier.
     */
    private static ShopApp instance;
    private static final String TAG = "APP Initializations--->";
    public static final boolean DEBUG_MODE = BuildConfig.DEBUG;
    /**
     * This is null until initComponents has run.
     */
    private DaoSession daoSession;

    public static ShopApp getInstance() {
        return instance;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // This must come before initComponents, because the init calls there are passed the static
        // instance.
        this.instance = this;
        initComponents();
    }

    /**
     * <p>Sets up the API client, the app config and the greenDAO session.</p>
     */
    public void initComponents() {
        // The system property "shop.baseUrl" points the app at another server, e.g. the shop stand-in.
        ApiServiceManager.init(instance, System.getProperty("shop.baseUrl", "https://shop.example/"));
        AppConfig.init(instance);
        // Opens or creates the "notes-db" database through the generated helper, and builds one
        // session that is kept for the app's lifetime.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(this, "notes-db");
        Database db = helper.getWritableDb();
        daoSession = new DaoMaster(db).newSession();
    }


    public static void registerPush(Context context,String account,List<String> tags) {
        // A null context does nothing at all.
        if(context != null) {
            // Push debug output follows BuildConfig.DEBUG, which is false in this release build.
            XGPushConfig.enableDebug(context.getApplicationContext(),DEBUG_MODE);

            // Both callbacks only log the result; a failed registration is not retried.
            XGIOperateCallback xgIOperateCallback = new XGIOperateCallback() {
                @Override
                public void onSuccess(Object data, int flag) {
                    LogUtils.debug(TAG,"信鸽注册成功," + "data=" + data + ";flag=" + flag);
                }

                @Override
                public void onFail(Object data, int errCode, String msg) {
                    LogUtils.debug(TAG,"信鸽注册失败," + "data=" + data + ";errCode=" + errCode + ";msg=" + msg);
                }
            };

            // A null or empty account registers the device anonymously; any other value binds the
            // device to that account.
            if(TextUtils.isEmpty(account)) {
                XGPushManager.registerPush(context.getApplicationContext(),xgIOperateCallback);
            } else {
                XGPushManager.registerPush(context.getApplicationContext(),account,xgIOperateCallback);
            }


            // Null or empty tag lists are skipped, and each non-empty tag is set with a separate
            // call.
            if(!ListUtils.isEmpty(tags)) {
                for (String tag : tags) {
                    if(!TextUtils.isEmpty(tag))
                        XGPushManager.setTag(context.getApplicationContext(),tag);
                }
            }
        }
    }
}
