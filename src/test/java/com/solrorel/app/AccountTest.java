/*
 * Drives the shop app end to end under Robolectric, against the server object from ShopTestBase,
 * whose users, tokens and SMS codes the tests both set up and check. Each test starts MainActivity
 * and acts on the top fragment through small helpers that idle the main looper after each click.
 * It then checks which fragment is on top, the latest toast, the stored preferences and the
 * server's records. The tests cover SMS and WeChat login, phone binding, logout, expired sessions,
 * the mine tab and its pages, profile editing, settings, messages and update prompts. The @Before
 * method pins the served version so that only the update tests raise it.
 */
package com.solrorel.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.format.Formatter;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.Toast;

import com.lorrora.android.toolkit.update.FileDownloadService;
import com.lzy.imagepicker.bean.ImageItem;
import com.solrorel.app.ui.fragment.AfterSaleListFragment;
import com.solrorel.app.ui.fragment.BindPhoneFragment;
import com.solrorel.app.ui.fragment.CollectFragment;
import com.solrorel.app.ui.fragment.CouponFragment;
import com.solrorel.app.ui.fragment.LoginFragment;
import com.solrorel.app.ui.fragment.MainFragment;
import com.solrorel.app.ui.fragment.MessageFragment;
import com.solrorel.app.ui.fragment.ModifyUserInfoFragment;
import com.solrorel.app.ui.fragment.OrderTabListFragment;
import com.solrorel.app.ui.fragment.RechargeOrPayFragment;
import com.solrorel.app.ui.fragment.SelectAddressFragment;
import com.solrorel.app.ui.fragment.SettingFragment;
import com.solrorel.app.ui.fragment.TabMineFragment;
import com.solrorel.app.ui.fragment.WebFragment;
import com.solrorel.app.ui.view.BottomBar;
import com.solrorel.app.ui.view.QTextView;
import com.solrorel.app.util.PrefUtils;
import com.solrorel.app.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

import javax.imageio.ImageIO;

import shopserver.Model.User;

public class AccountTest extends ShopTestBase {

    /**
     * Assigned by startApp in each test, directly or through openLogin, before any helper that
     * reads from it runs.
     */
    private MainActivity main;

    /** No update prompt, except in the update tests. */
    @Before
    public void currentVersion() {
        // At this value the tests that compare see no update dialog. The two update tests raise it
        // to "1.6.0", and the forced-update test sets it back to check that nothing is shown.
        server.data.app.version = "1.5.4";
    }

    /**
     * Casts the activity's top fragment to a support Fragment, so every view lookup below searches
     * only the page currently shown.
     */
    private Fragment topFragment() {
        return (Fragment) main.getTopFragment();
    }

    private View top() {
        return topFragment().getView();
    }

    /**
     * The 500 ms idle lets the click's handlers and any posted work run before the caller asserts.
     * A wrong id for the current page fails here with a null view.
     */
    private void press(int id) {
        top().findViewById(id).performClick();
        idle(500);
    }

    /**
     * Does not idle, so callers follow it with press or waitFor before reading any effect of the
     * new text.
     */
    private void enter(int id, String text) {
        ((EditText) top().findViewById(id)).setText(text);
    }

    /**
     * The bottom bar is looked up from the activity rather than the top fragment, and tab switches
     * get a longer 1000 ms idle.
     */
    private void openTab(int index) {
        ((BottomBar) main.findViewById(R.id.bottomBar)).getItem(index).performClick();
        idle(1000);
    }

    private void back() {
        main.onBackPressed();
        idle(500);
    }

    /**
     * Takes whichever user server.users yields last, or null when there are none. Tests call it
     * right after a login and compare its id with the stored token, so they rely on the newest
     * user coming last.
     */
    private User user() {
        User last = null;
        for (User u : server.users.values()) last = u;
        return last;
    }

    /**
     * Resolves a string resource through the activity, so toasts can be compared with the app's
     * own hint text.
     */
    private String hint(int id) {
        return main.getString(id);
    }

    /** From the mine tab of a logged-out app, opens the login page. */
    private void openLogin() {
        // Starts a fresh activity each call, so openLogin always begins logged out on a new
        // MainActivity.
        main = startApp();
        openTab(MainFragment.TAB_MINE);
        press(R.id.loginBtn);
        assertTrue(topFragment() instanceof LoginFragment);
    }

    /** Ticks the agreement, taps WeChat login and answers as WeChat does, through WXEntryActivity. */
    private void loginByWeChat(String code) {
        press(R.id.checkbox);
        press(R.id.weixinLoginBtn);
        // The served SDK takes the request; WeChat isn't on this machine.
        assertTrue(ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream().anyMatch(item -> item.msg.startsWith("sendReq")));
        // Builds the authorization response the SDK would deliver, carrying the caller's code, and
        // serializes it into a Bundle in the SDK's own format.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        resp.state = "shop_login";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = main.getPackageName();
        args.bundle = bundle;
        Application app = RuntimeEnvironment.getApplication();
        // The sender context reports WeChat's package name, so the message reaches the app as if
        // WeChat had sent it.
        MMessageActV2.send(new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        }, args);
        // Sending starts an activity in the app; it must be WXEntryActivity, which the test then
        // runs with that intent and which must finish itself once it has handled the response.
        Intent answer = shadowOf(app).getNextStartedActivity();
        assertEquals(WXEntryActivity.class.getName(), answer.getComponent().getClassName());
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class, answer).setup().get().isFinishing());
        // The login request triggered by the entry activity completes asynchronously and ends back
        // on MainFragment.
        waitFor(() -> topFragment() instanceof MainFragment);
    }

    /**
     * True once the initialization log tag holds a line starting with the registration prefix; the
     * tests use it to tell whether push registration has run.
     */
    private boolean pushRegistered() {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("APP Initializations--->")) {
            if (item.msg.startsWith("信鸽注册")) return true;
        }
        return false;
    }

    @Test
    public void smsLoginFromMineTab() {
        openLogin();
        // A ten-digit number starting with 2 is rejected on the device, so no code is ever
        // recorded at the server.
        enter(R.id.phoneEdt, "2380013800");
        press(R.id.sendCodeBtn);
        assertTrue(server.smsCodes.isEmpty());
        enter(R.id.phoneEdt, "13800138000");
        press(R.id.sendCodeBtn);
        waitFor(() -> server.smsCodes.containsKey("13800138000"));
        // One second after sending, the button shows its countdown text and stays disabled until
        // the countdown ends.
        idle(1000);
        TextView sendCode = top().findViewById(R.id.sendCodeBtn);
        assertTrue(sendCode.getText().toString().startsWith("重新获取5"));
        assertFalse(sendCode.isEnabled());
        enter(R.id.codeEdt, server.smsCodes.get("13800138000"));
        // A valid phone and code are not enough; submit is only enabled once the agreement
        // checkbox is ticked.
        assertFalse(top().findViewById(R.id.submitBtn).isEnabled());
        press(R.id.checkbox);
        // Push registration must not run before login; it is expected right after the token is
        // saved.
        assertFalse(pushRegistered());
        press(R.id.submitBtn);
        waitFor(() -> topFragment() instanceof MainFragment);
        // The token stored in preferences must map, on the server, to the new user's id, and
        // userId holds the same id as text.
        assertEquals(user().id, (int) server.tokens.get(PrefUtils.getString("token")));
        assertEquals("" + user().id, PrefUtils.getString("userId"));
        assertTrue(pushRegistered());
        waitText(top(), "13800138000");
    }

    @Test
    public void loginMistakesShowTheirHints() {
        openLogin();
        press(R.id.checkbox);
        // An 11-digit number starting with 2 fails the phone check locally and shows the
        // input-phone hint.
        enter(R.id.phoneEdt, "23800138000");
        enter(R.id.codeEdt, "123456");
        press(R.id.submitBtn);
        assertEquals(hint(R.string.hint_input_phone), toast());
        enter(R.id.phoneEdt, "13800138000");
        press(R.id.submitBtn);
        // A well-formed phone with a code that was never sent reaches the server, which answers
        // with the wrong-code toast.
        waitFor(() -> "验证码错误".equals(toast()));
        // Five digits make the code too short, which disables submit again; no token has been
        // stored at any point.
        enter(R.id.codeEdt, "12345");
        assertFalse(top().findViewById(R.id.submitBtn).isEnabled());
        assertTrue(PrefUtils.getString("token").isEmpty());

        press(R.id.sendCodeBtn);
        TextView sendCode = top().findViewById(R.id.sendCodeBtn);
        waitFor(() -> !sendCode.isEnabled());
        // Idling past a minute lets the countdown finish; the button then goes back to its plain
        // label and is enabled again.
        idle(61000);
        assertEquals("重新获取", sendCode.getText().toString());
        assertTrue(sendCode.isEnabled());
    }

    @Test
    public void agreementOpensWebPageWhoseTitleFollowsThePage() {
        openLogin();
        press(R.id.protocolsTv);
        assertTrue(topFragment() instanceof WebFragment);
        WebView web = top().findViewById(R.id.webView);
        assertEquals("http://shop.example/MShop/Account/UserAgreement", shadowOf(web).getLastLoadedUrl());
        // After the first page reports a successful load, a link is routed through the
        // WebViewClient. The client loads it into the same WebView, and a view in the page shows
        // the WebView's title.
        shadowOf(web).performSuccessfulPageLoadClientCallbacks();
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://shop.example/MShop/Help");
        idle(100);
        assertEquals("http://shop.example/MShop/Help", shadowOf(web).getLastLoadedUrl());
        assertNotNull(findText(top(), web.getTitle()));
    }

    @Test
    public void weChatLoginAnswersThroughEntryActivity() {
        openLogin();
        // Without the ticked agreement, WeChat login stops at a toast naming the agreement.
        press(R.id.weixinLoginBtn);
        assertEquals("请先勾选《示例商城用户注册协议》", toast());
        loginByWeChat("wx-code-1");
        // The server records the WeChat code in thirdId, behind the prefix shown.
        assertEquals("1:wx-code-1", user().thirdId);
        assertEquals("" + user().id, PrefUtils.getString("userId"));
        assertEquals(user().id, (int) server.tokens.get(PrefUtils.getString("token")));
    }

    @Test
    public void bindPhoneFromMessageOfNewWeChatUser() throws Exception {
        // Registers this phone at the server directly, so it already belongs to another account
        // when the WeChat user tries to bind it.
        post("sendCode", new JSONObject().put("phone", "13900139000"));
        post("login", new JSONObject().put("phone", "13900139000").put("code", server.smsCodes.get("13900139000")));
        openLogin();
        loginByWeChat("wx-code-2");
        openTab(MainFragment.TAB_HOME);
        // The new WeChat user has a message whose entry opens the bind-phone page.
        waitText(top(), "消息").performClick();
        waitFor(() -> topFragment() instanceof MessageFragment);
        tap(waitText(top(), "绑定手机号"));
        assertTrue(topFragment() instanceof BindPhoneFragment);

        bind("13900139000");
        assertEquals("该手机号已绑定其他账号", toast());
        assertTrue(topFragment() instanceof BindPhoneFragment);
        // Idles through the send-code countdown so that a second code can be requested for another
        // number.
        idle(60000);
        bind("13700137000");
        assertEquals("手机号已更换", toast());
        assertEquals("13700137000", user().phone);
        // A successful bind updates the server user's phone and returns to MessageFragment.
        assertTrue(topFragment() instanceof MessageFragment);
    }

    private void bind(String phone) {
        enter(R.id.phoneEdt, phone);
        press(R.id.sendCodeBtn);
        // Waits for the sent toast, then for any later toast, which is the result of the bind
        // request.
        waitFor(() -> "验证码已发送".equals(toast()));
        enter(R.id.codeEdt, server.smsCodes.get(phone));
        press(R.id.submitBtn);
        waitFor(() -> !"验证码已发送".equals(toast()));
    }

    @Test
    public void logoutFromSettingsShowsLoggedOutMineTab() throws Exception {
        // Logging in at the server before startApp makes the app start already logged in as that
        // phone.
        login("13800138000");
        main = startApp();
        openTab(MainFragment.TAB_MINE);
        waitText(top(), "13800138000");
        press(R.id.moreBtn);
        press(R.id.logoutBtn);
        // Logout returns to MainFragment and clears both token and userId to empty strings; after
        // idling, the mine tab offers login again.
        assertTrue(topFragment() instanceof MainFragment);
        assertEquals("", PrefUtils.getString("token"));
        assertEquals("", PrefUtils.getString("userId"));
        idle(500);
        assertNotNull(findText(top(), "登录/注册"));
        assertNull(findText(top(), "13800138000"));
    }

    @Test
    public void expiredSessionOpensLoginExceptOnCartTabAndMineTabShowsWhoLogsInThere() throws Exception {
        login("13800138000");
        // Clearing the server's tokens makes the token stored on the device invalid.
        server.tokens.clear();
        main = startApp();
        openTab(MainFragment.TAB_CART);
        // On the cart tab an invalid session only shows the login-needed toast; the app stays on
        // MainFragment.
        waitFor(() -> "需要登录哦~".equals(toast()));
        assertTrue(topFragment() instanceof MainFragment);
        login("13800138000");
        openTab(MainFragment.TAB_MINE);
        waitFor(() -> findText(top(), "13800138000") != null);
        post("getServiceTel", new JSONObject()); // answered in turn, after the tab's own calls
        // With the session invalidated again, going back to the mine tab opens LoginFragment and
        // clears the stored token.
        server.tokens.clear();
        openTab(MainFragment.TAB_HOME);
        openTab(MainFragment.TAB_MINE);
        waitFor(() -> topFragment() instanceof LoginFragment);
        assertEquals("", PrefUtils.getString("token"));
        enter(R.id.phoneEdt, "13800138001");
        press(R.id.sendCodeBtn);
        waitFor(() -> server.smsCodes.containsKey("13800138001"));
        enter(R.id.codeEdt, server.smsCodes.get("13800138001"));
        press(R.id.checkbox);
        press(R.id.submitBtn);
        waitFor(() -> topFragment() instanceof MainFragment && findText(top(), "13800138001") != null);
        press(R.id.moreBtn);
        press(R.id.userInfoBtn);
        // The default nickname masks the phone, keeping the first three and last four digits:
        // 13800138001 becomes 138****8001.
        assertEquals("138****8001", ((TextView) top().findViewById(R.id.nicknameEdt)).getText().toString());
    }

    @Test
    public void mineTabShowsAccountAndOpensItsPages() throws Exception {
        login("13800138000");
        // A balance of 12.5 is shown with two decimals, as "12.50".
        user().balance = 12.5;
        main = startApp();
        openTab(MainFragment.TAB_MINE);
        waitFor(() -> "12.50".equals(((TextView) top().findViewById(R.id.balanceTv)).getText().toString()));
        assertEquals("1", ((TextView) top().findViewById(R.id.text_discount_coupon)).getText().toString());
        waitFor(() -> "400-800-1234".equals(((QTextView) top().findViewById(R.id.telBtn)).getCharSequence()));
        // Pairs each mine-tab button id with the fragment class it must open; the loop presses
        // each one, checks the page and goes back.
        Object[][] pages = {{R.id.orderBtn, OrderTabListFragment.class}, {R.id.couponLayout, CouponFragment.class},
                {R.id.layout_balance, RechargeOrPayFragment.class}, {R.id.addressBtn, SelectAddressFragment.class},
                {R.id.afterSaleBtn, AfterSaleListFragment.class}, {R.id.collectBtn, CollectFragment.class},
                {R.id.moreBtn, SettingFragment.class}};
        for (Object[] page : pages) {
            press((Integer) page[0]);
            assertEquals(page[1], topFragment().getClass());
            back();
        }
    }

    @Test
    public void serviceTelOpensPhoneApp() {
        main = startApp();
        openTab(MainFragment.TAB_MINE);
        waitFor(() -> "400-800-1234".equals(((QTextView) top().findViewById(R.id.telBtn)).getCharSequence()));
        // Without CALL_PHONE the button starts ACTION_DIAL with a tel: URI of the served number;
        // once the permission is granted it starts ACTION_CALL.
        press(R.id.telBtn);
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-1234", dial.getDataString());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        press(R.id.telBtn);
        assertEquals(Intent.ACTION_CALL, shadowOf(main).getNextStartedActivity().getAction());
    }

    @Test
    public void editProfileIsSavedAndShownAgain() throws Exception {
        login("13800138000");
        // A null birthday makes the field start empty, which the waitFor below checks before the
        // profile is edited.
        user().birthday = null;
        main = startApp();
        openTab(MainFragment.TAB_MINE);
        press(R.id.moreBtn);
        press(R.id.userInfoBtn);
        assertTrue(topFragment() instanceof ModifyUserInfoFragment);
        waitFor(() -> "".equals(((QTextView) top().findViewById(R.id.birthdayTv)).getCharSequence()));
        // Writes an 8x8 PNG into the cache dir to serve as the image the picker returns.
        File png = new File(main.getCacheDir(), "face.png");
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", png);
        press(R.id.headLayout);
        Intent pick = shadowOf(main).getNextStartedActivity();
        ImageItem item = new ImageItem();
        item.path = png.getPath();
        ArrayList<ImageItem> items = new ArrayList<>(Arrays.asList(item));
        // Answers the started picker intent with the result code and extra key the app reads, then
        // waits until the upload sets the server user's portrait.
        shadowOf(main).receiveResult(pick, 1004, new Intent().putExtra("extra_result_items", items));
        waitFor(() -> user().portrait != null);
        enter(R.id.nicknameEdt, "小明");
        // Choosing the boy option is saved on the server as sex "1".
        press(R.id.boy);
        press(R.id.birthdayTv);
        Dialog picker = ShadowDialog.getLatestDialog();
        NumberPicker year = firstPicker(picker.getWindow().getDecorView());
        // Moves the first picker in the dialog back 30 years; if the current year is 2030, the
        // saved birthday must start with "2000-".
        year.setValue(year.getValue() - 30);
        picker.findViewById(R.id.tv_finish).performClick();
        String birthday = ((QTextView) top().findViewById(R.id.birthdayTv)).getCharSequence();
        assertTrue(birthday, birthday.startsWith((Calendar.getInstance().get(Calendar.YEAR) - 30) + "-"));
        findText(top(), "保存").performClick();
        waitFor(() -> "修改成功！".equals(toast()));
        assertEquals("小明", user().nickName);
        assertEquals("1", user().sex);
        assertEquals(birthday, user().birthday);

        // Two backs return to the mine tab, which must reload the new nickname before the profile
        // is reopened to check that the saved values are shown again.
        back();
        back();
        waitFor(() -> "小明".equals(TabMineFragment.TAB_MINE.getNickName()));
        press(R.id.moreBtn);
        press(R.id.userInfoBtn);
        assertEquals("小明", ((TextView) top().findViewById(R.id.nicknameEdt)).getText().toString());
        assertEquals(birthday, ((QTextView) top().findViewById(R.id.birthdayTv)).getCharSequence());
    }

    @Test
    public void settingsShowVersionClearCacheAboutShare() throws Exception {
        main = startApp();
        // A 2048-byte file in the cache dir makes the shown cache size equal Formatter's text for
        // 2048; clearing it shows the size for 0 and deletes the file.
        File cached = new File(main.getCacheDir(), "big.bin");
        Files.write(cached.toPath(), new byte[2048]);
        openTab(MainFragment.TAB_MINE);
        press(R.id.moreBtn);
        assertEquals("1.5.4", ((QTextView) top().findViewById(R.id.versionNameTv)).getCharSequence());
        // Logged out, the logout button is hidden, and the user-info entry opens LoginFragment
        // instead.
        assertEquals(View.GONE, top().findViewById(R.id.logoutBtn).getVisibility());
        QTextView cache = top().findViewById(R.id.clearBtn);
        assertEquals(Formatter.formatFileSize(main, 2048), cache.getCharSequence());
        press(R.id.clearBtn);
        assertEquals(Formatter.formatFileSize(main, 0), cache.getCharSequence());
        assertFalse(cached.exists());
        press(R.id.shareBtn);
        assertNotNull(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "朋友圈"));
        ShadowDialog.getLatestDialog().dismiss();
        press(R.id.aboutUsBtn);
        assertEquals("http://app.example/about.html", shadowOf((WebView) top().findViewById(R.id.webView)).getLastLoadedUrl());
        back();
        press(R.id.userInfoBtn);
        assertTrue(topFragment() instanceof LoginFragment);
    }

    @Test
    public void messagesShowUnreadAndTapMarksReadAndOpensUrl() throws Exception {
        login("13800138000");
        main = startApp();
        waitText(top(), "消息").performClick();
        waitFor(() -> topFragment() instanceof MessageFragment);
        TextView title = waitText(top(), "欢迎光临");
        // The unread dot sits in the same row as the title, so it is found from the title's
        // parent.
        View dot = ((View) title.getParent()).findViewById(R.id.pointIv);
        assertEquals(View.VISIBLE, dot.getVisibility());
        tap(title);
        // Tapping marks the message read on the server and opens its link, here the coupon page;
        // after going back, the dot is INVISIBLE.
        waitFor(() -> user().messages.get(0).read);
        assertTrue(topFragment() instanceof CouponFragment);
        back();
        assertTrue(topFragment() instanceof MessageFragment);
        assertEquals(View.INVISIBLE, ((View) findText(top(), "欢迎光临").getParent()).findViewById(R.id.pointIv).getVisibility());
    }

    @Test
    public void newerVersionDownloadsAndAsksToInstall() throws Exception {
        server.data.app.version = "1.6.0";
        main = startApp();
        // Idling three seconds lets the start-up version check run and show its dialog.
        idle(3000);
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(findText(dialog.getWindow().getDecorView(), server.data.app.descr));
        ((android.app.AlertDialog) dialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idle(100);
        // The positive button starts FileDownloadService, which the test then runs by hand: the
        // served URL ends in an install intent for an APK, while the URL with ".gone" appended
        // gets a 404 that the service logs with its throwable.
        Intent service = shadowOf(main).getNextStartedService();
        assertEquals(FileDownloadService.class.getName(), service.getComponent().getClassName());
        Robolectric.buildService(FileDownloadService.class, service).create().startCommand(0, 1);
        Application app = RuntimeEnvironment.getApplication();
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertFalse(main.isFinishing());
        service.putExtra("url", service.getStringExtra("url") + ".gone");
        Robolectric.buildService(FileDownloadService.class, service).create().startCommand(0, 2);
        waitFor(() -> !ShadowLog.getLogsForTag("FileDownloadService").isEmpty());
        assertTrue(ShadowLog.getLogsForTag("FileDownloadService").get(0).throwable.getMessage().contains("404"));
    }

    @Test
    public void forcedUpdateCancelledClosesAppAndSameVersionShowsNothing() throws Exception {
        server.data.app.version = "1.6.0";
        server.data.app.forceUpdate = "1";
        main = startApp();
        idle(3000);
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(100);
        assertTrue(main.isFinishing());

        ShadowDialog.reset();
        server.data.app.version = "1.5.4";
        main = startApp();
        idle(3000);
        // The real sleep gives off-thread work wall-clock time, and the idle after it runs
        // whatever that work posted, so a late dialog would still be caught.
        Thread.sleep(500);
        idle(100);
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(main.isFinishing());
    }

    @Test
    public void pushRegistersOnlyWhenLoggedIn() throws Exception {
        // A logged-out start must not register for push; a start after login must.
        startApp();
        assertFalse(pushRegistered());
        login("13800138000");
        startApp();
        assertTrue(pushRegistered());
    }
}
