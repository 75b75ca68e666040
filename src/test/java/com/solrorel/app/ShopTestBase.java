package com.solrorel.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solrorel.app.data.api.network.DeviceInfo;
import com.solrorel.app.ui.fragment.MainFragment;
import com.solrorel.app.ui.fragment.TabHomeFragment;
import com.solrorel.app.util.PrefUtils;

import org.json.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.net.URL;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import shopserver.ShopServer;

/**
 * Starts the shop stand-in on the port that the "shop.baseUrl" setting names (pom.xml), and drives
 * the app as a user would.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class ShopTestBase {
    protected ShopServer server;

    @Before
    public void startServer() throws Exception {
        server = ShopServer.start(new URL(System.getProperty("shop.baseUrl")).getPort());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper, with the clock, until the condition holds or 30 s have passed. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            idle(50);
        }
    }

    /** Lets ms of the clock pass, in steps that give the network threads time to answer. */
    protected static void idle(long ms) {
        long left = ms;
        do {
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(left, 100)));
            left -= 100;
        } while (left > 0);
    }

    /**
     * Launches the launcher activity and goes on as a user does: through the guide's last page on
     * a first run, else past the ad with its skip button. Returns the main screen once the home
     * feed shows.
     */
    protected MainActivity startApp() {
        Activity startUp = Robolectric.buildActivity(StartUpAct.class).setup().get();
        ViewPager guide = startUp.findViewById(R.id.viewpager);
        if (guide.getVisibility() == View.VISIBLE) {
            guide.setCurrentItem(guide.getAdapter().getCount() - 1);
            idle(500);
            guide.findViewWithTag(guide.getCurrentItem()).findViewById(R.id.rlBtnEnterBg).performClick();
        }
        View skip = startUp.findViewById(R.id.goHome);
        waitFor(() -> startUp.isFinishing() || skip.getVisibility() == View.VISIBLE);
        if (!startUp.isFinishing()) skip.performClick();
        Intent next = shadowOf(startUp).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        View home = main.findFragment(MainFragment.class).findChildFragment(TabHomeFragment.class).getView();
        waitFor(() -> ((ViewGroup) home.findViewById(R.id.recy)).getChildCount() > 0);
        return main;
    }

    /** Logs in on the stand-in with an SMS code and keeps the session as LoginFragment does. */
    protected void login(String phone) throws Exception {
        post("sendCode", new JSONObject().put("phone", phone));
        JSONObject data = post("login", new JSONObject().put("phone", phone).put("code", server.smsCodes.get(phone)))
                .getJSONObject("data");
        PrefUtils.put("token", data.getString("access_token"));
        PrefUtils.put("expires_time", data.getString("expires_time"));
        PrefUtils.put("refresh_token", data.getString("refresh_token"));
        PrefUtils.put("userId", data.getString("userId"));
    }

    /** Posts one API call to the stand-in as the app does and returns its "result". */
    protected JSONObject post(String method, JSONObject params) throws Exception {
        String body = new JSONObject().put("id", 0).put("method", method).put("params", params).toString();
        Request request = new Request.Builder().url(server.baseUrl() + "api/v1/shop.aspx")
                .header(DeviceInfo.ACCESS_TOKEN, PrefUtils.getString("token"))
                .post(RequestBody.create(MediaType.parse("application/json"), body)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new JSONObject(response.body().string()).getJSONObject("result");
        }
    }

    /** The first shown view under root whose text is the given one. */
    protected static TextView findText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The rows that the list's adapter holds, or -1 before it has one. */
    protected static int rows(android.support.v7.widget.RecyclerView list) {
        return list == null || list.getAdapter() == null ? -1 : ((com.chad.library.adapter.base.BaseQuickAdapter) list.getAdapter()).getData().size();
    }

    /** Waits until a shown view under root has the text, and returns it. */
    protected static TextView waitText(View root, String text) {
        waitFor(() -> findText(root, text) != null);
        return findText(root, text);
    }

    /** The text of the last toast; the app's toasts carry their own view. */
    protected static String toast() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** The texts of all shown TextViews under the view, joined by newlines. */
    protected static String screenText(View view) {
        StringBuilder sb = new StringBuilder();
        collect(view, sb);
        return sb.toString();
    }

    private static void collect(View view, StringBuilder sb) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            sb.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), sb);
            }
        }
    }

    /** Taps the middle of a laid-out view with a finger: a down and an up sent from the window's root. */
    protected static void tap(View view) {
        touch(view, 0);
    }

    protected static void longPress(View view) {
        touch(view, 1000);
    }

    private static void touch(View view, long holdMs) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        if (holdMs > 0) idle(holdMs);
        view.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + Math.max(holdMs, 50), android.view.MotionEvent.ACTION_UP, x, y, 0));
        idle(500);
    }

    /** The first NumberPicker under the view: the first wheel of a picker dialog. */
    protected static android.widget.NumberPicker firstPicker(View view) {
        if (view instanceof android.widget.NumberPicker) return (android.widget.NumberPicker) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                android.widget.NumberPicker found = firstPicker(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * A new EventBus and Picasso per test: the pages of earlier tests' activities stay registered on
     * the old bus, and Picasso's loads still running when a test ended would never report back. The
     * mine tab's profile starts empty, as in a new process.
     */
    @Before
    public void freshSingletons() throws Exception {
        clear(org.greenrobot.eventbus.EventBus.class, "defaultInstance");
        clear(com.squareup.picasso.Picasso.class, "singleton");
        com.solrorel.app.ui.fragment.TabMineFragment.TAB_MINE = null;
    }

    private static void clear(Class<?> type, String field) throws Exception {
        java.lang.reflect.Field instance = type.getDeclaredField(field);
        instance.setAccessible(true);
        instance.set(null, null);
    }
}
