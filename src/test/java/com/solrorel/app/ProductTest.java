/*
 * Drives the shop app's product detail, review, cart, favourite and share flows against the shop
 * server that ShopTestBase starts, and checks both the screens and the server's stored state. Most
 * tests call open(), which starts the app on first use, scrolls the home list to a product row,
 * taps it and waits for the detail page. The helpers top(), price() and indicatorTitle() read from
 * whichever fragment is on top, so they follow navigation. WeChat shares go through the
 * RecordingWXAPIFactory shadow, which wraps the real API in a proxy and records each sendReq
 * request in a static list.
 */
package com.solrorel.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckedTextView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.solrorel.app.ui.dialog.ConfirmDialog;
import com.solrorel.app.ui.fragment.CollectFragment;
import com.solrorel.app.ui.fragment.LoginFragment;
import com.solrorel.app.ui.fragment.MainFragment;
import com.solrorel.app.ui.fragment.ProductDetailTabFragment;
import com.solrorel.app.ui.fragment.TabHomeFragment;
import com.solrorel.app.ui.fragment.TabMineFragment;
import com.solrorel.app.ui.view.BottomBar;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Static;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import shopserver.Model;

/**
 * Registering the shadow here routes every WXAPIFactory.createWXAPI call made during these tests
 * through RecordingWXAPIFactory.
 */
@Config(shadows = ProductTest.RecordingWXAPIFactory.class)
public class ProductTest extends ShopTestBase {
    private static final String PHONE = "13800000003";
    /**
     * JUnit makes a new instance per test, so this starts null and is set by open() or by
     * startApp() within one test.
     */
    private MainActivity main;

    @Test
    public void detailFromAHomeRowShowsTheProductAndTheChosenSkusPrice() throws Exception {
        open("红富士苹果");
        String text = screenText(top());
        // screenText joins every shown text with newlines, so each check is a substring match over
        // the whole detail page, including the price range of all SKUs.
        for (String shown : new String[]{"脆甜多汁", "￥6.80~￥12.80", "单价：￥6.80/份", "产地", "山东烟台", "评论(2)条", "很甜，包装也好"}) {
            assertTrue(shown, text.contains(shown));
        }
        // Picking one SKU replaces the range with that SKU's own price.
        tapIn(findText(top(), "1kg"));
        assertEquals("￥12.80", price());
        // Title 1 switches the inner pager to its second page; that child fragment's WebView must
        // have loaded HTML containing the product's text.
        indicatorTitle(1).performClick();
        idle(500);
        WebView web = ((Fragment) main.getTopFragment()).getChildFragmentManager().getFragments().get(1).getView().findViewById(R.id.webView);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("山东烟台红富士"));
    }

    @Test
    public void onlyTheFirstGroupStartsASelectionAndASoldOutSkuIsDisabled() throws Exception {
        login(PHONE);
        open("赣南脐橙");
        // Tapping a second-group value before any first-group value selects nothing: the range
        // stays and the box stays unchecked.
        tapIn(findText(top(), "5kg"));
        assertEquals("￥24.90~￥55.00", price());
        assertFalse(((CheckedTextView) findText(top(), "5kg")).isChecked());
        tapIn(findText(top(), "大果"));
        assertEquals("￥29.90", price());
        tapIn(findText(top(), "5kg"));
        assertEquals("￥55.00", price());
        // With the medium fruit chosen, the 5kg option is disabled while 2.5kg stays enabled, and
        // the price shown is the 2.5kg one.
        tapIn(findText(top(), "中果"));
        assertFalse(findText(top(), "5kg").isEnabled());
        assertTrue(findText(top(), "2.5kg").isEnabled());
        assertEquals("￥24.90", price());
        tap(findText(top(), "加入购物车"));
        // The server holds one user after login, so the first user in the map is the logged-in
        // one.
        waitFor(() -> !server.users.values().iterator().next().cart.isEmpty());
        assertEquals("1003-3", server.users.values().iterator().next().cart.get(0).sku.sku);
    }

    @Test
    public void reviewsShowTheirCountsFilterPicturesPageOnAndOpenAPicture() throws Exception {
        // Ten more reviews on the first product give 12 in all with the two seeded ones, which the
        // tab label then shows.
        Model.Product apple = server.data.products.get(0);
        for (int i = 0; i < 10; i++) {
            Model.Review r = new Model.Review();
            r.userName = "用户" + i;
            r.content = "评价" + i;
            apple.reviews.add(r);
        }
        open("红富士苹果");
        tapIn(findText(top(), "评论(12)条"));
        top().findViewById(R.id.viewPager).computeScroll(); // the pager scrolls as it is drawn
        View page = ((Fragment) main.getTopFragment()).getChildFragmentManager().getFragments().get(2).getView();
        RecyclerView list = page.findViewById(R.id.recy);
        waitFor(() -> findText(page, "评价 12") != null && findText(page, "晒图 1") != null);
        // The first page holds 10 rows; scrolling to position 10 triggers the next page, bringing
        // the list to 12.
        assertEquals(10, adapter(list).getData().size());
        list.scrollToPosition(10);
        waitFor(() -> adapter(list).getData().size() == 12);
        // The picture filter leaves only the one review that has an image.
        tap(findText(page, "晒图 1"));
        waitFor(() -> adapter(list).getData().size() == 1);
        waitFor(() -> list.getChildCount() == 1);
        tap(list.getChildAt(0).findViewById(R.id.image0));
        // Tapping a review image starts the preview activity, whose extra carries the image list
        // with server URLs.
        Intent preview = shadowOf(main).getNextStartedActivity();
        assertEquals(ImagePreviewDelActivity.class.getName(), preview.getComponent().getClassName());
        List<ImageItem> images = (List<ImageItem>) preview.getSerializableExtra("extra_image_items");
        assertEquals(server.baseUrl() + "img/review-1.png", images.get(0).path);
    }

    @Test
    public void addToCartNeedsAChosenSkuAndTheBadgeShowsTheTotal() throws Exception {
        login(PHONE);
        // Two units of another product are already in the cart, so adding one more makes the badge
        // read 3.
        post("addCart", new JSONObject().put("id", "1002").put("count", "2").put("sku", "1002"));
        open("红富士苹果");
        tap(findText(top(), "加入购物车"));
        // Without a chosen SKU the tap shows only an empty-text toast, and nothing is added.
        assertEquals("", toast());
        tapIn(findText(top(), "500g"));
        tap(findText(top(), "加入购物车"));
        waitFor(() -> "3".equals(((TextView) top().findViewById(R.id.cartCountTv)).getText().toString()));
        // The new entry is first in the cart, with count 1 and the chosen SKU's id.
        assertEquals(1, server.users.values().iterator().next().cart.get(0).count);
        assertEquals("1001-1", server.users.values().iterator().next().cart.get(0).sku.sku);
    }

    @Test
    public void favouriteTogglesOnTheServerAndTheStateComesFromTheProduct() throws Exception {
        login(PHONE);
        open("红富士苹果");
        CheckedTextView collect = top().findViewById(R.id.collectBtn);
        assertFalse(collect.isChecked());
        tap(collect);
        waitFor(collect::isChecked);
        assertEquals("收藏成功", toast());
        // The product's id is stored in the user's favourites on the server.
        assertTrue(server.users.values().iterator().next().favs.contains(1001));
        main.onBackPressed();
        idle(500);
        // Reopening reloads the product, so the checked state comes from the server data, not from
        // the earlier page.
        open("红富士苹果");
        CheckedTextView again = top().findViewById(R.id.collectBtn);
        assertTrue(again.isChecked());
        tap(again);
        waitFor(() -> !again.isChecked());
        assertEquals("已取消收藏", toast());
        assertTrue(server.users.values().iterator().next().favs.isEmpty());
    }

    @Test
    public void favouritingWithoutASessionOpensTheLogin() {
        open("红富士苹果");
        tap(top().findViewById(R.id.collectBtn));
        // Without a token the favourite tap navigates to the login screen instead of calling the
        // server.
        waitFor(() -> main.getTopFragment() instanceof LoginFragment);
    }

    @Test
    public void favouritesListFromTheMineTabOpensARowAndRemovesOneOnALongPress() throws Exception {
        login(PHONE);
        // Favourite 1003 is added before 1001; the list then shows 1001 first, as checked below.
        post("productAddFav", new JSONObject().put("pId", "1003"));
        post("productAddFav", new JSONObject().put("pId", "1001"));
        main = startApp();
        ((BottomBar) main.findViewById(R.id.bottomBar)).getItem(MainFragment.TAB_MINE).performClick();
        idle(1000);
        tapIn(main.findFragment(MainFragment.class).findChildFragment(TabMineFragment.class).getView().findViewById(R.id.collectBtn));
        waitFor(() -> main.getTopFragment() instanceof CollectFragment && findText(top(), "赣南脐橙") != null);
        assertTrue(screenText(top()).indexOf("红富士苹果") < screenText(top()).indexOf("赣南脐橙"));
        tap(findText(top(), "赣南脐橙"));
        waitFor(() -> main.getTopFragment() instanceof ProductDetailTabFragment && findText(top(), "￥24.90~￥55.00") != null);
        main.onBackPressed();
        idle(500);
        longPress(findText(top(), "红富士苹果"));
        // The last entry of the shown dialogs is the one the long press just opened.
        Dialog confirm = ShadowDialog.getShownDialogs().get(ShadowDialog.getShownDialogs().size() - 1);
        assertTrue(confirm instanceof ConfirmDialog);
        confirm.findViewById(R.id.confirmBtn).performClick();
        waitFor(() -> findText(top(), "红富士苹果") == null);
        // Only 1003 is left after the confirmed removal.
        assertEquals("[1003]", server.users.values().iterator().next().favs.toString());
    }

    @Test
    public void productAndAppShareSendAWebPageToWeChat() {
        open("红富士苹果");
        tap(findText(top(), "分享"));
        tap(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "微信好友"));
        // The proxy records the request when the share dialog's friend option sends it.
        waitFor(() -> RecordingWXAPIFactory.sent.size() == 1);
        SendMessageToWX.Req req = RecordingWXAPIFactory.sent.get(0);
        // The friend option uses the session scene; the moments option below uses the timeline
        // scene.
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        assertEquals("红富士苹果", req.message.title);
        assertEquals("山东烟台产地直发", req.message.description);
        assertEquals("http://www.shop.example", ((WXWebpageObject) req.message.mediaObject).webpageUrl);
        assertTrue(req.message.thumbData.length > 0);
        main.onBackPressed();
        idle(500);
        ((BottomBar) main.findViewById(R.id.bottomBar)).getItem(MainFragment.TAB_MINE).performClick();
        idle(1000);
        tapIn(main.findFragment(MainFragment.class).findChildFragment(TabMineFragment.class).getView().findViewById(R.id.moreBtn));
        tap(top().findViewById(R.id.shareBtn));
        tap(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "朋友圈"));
        waitFor(() -> RecordingWXAPIFactory.sent.size() == 2);
        req = RecordingWXAPIFactory.sent.get(1);
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, req.scene);
        assertEquals("果蔬优选精品推荐", req.message.title);
        assertEquals("果蔬优选,百姓餐桌好伙伴", req.message.description);
        assertEquals("http://www.shop.example", ((WXWebpageObject) req.message.mediaObject).webpageUrl);
        assertTrue(req.message.thumbData.length > 0);
    }

    /** Opens the product from its row on the home tab and waits for its details. */
    private void open(String name) {
        // The app is started only once per test, so later calls reuse the same activity.
        if (main == null) main = startApp();
        View home = main.findFragment(MainFragment.class).findChildFragment(TabHomeFragment.class).getView();
        RecyclerView list = home.findViewById(R.id.recy);
        // findText only finds shown views, so the home list is scrolled 150px at a time, at most
        // 20 times (3000px), until the row appears.
        for (int i = 0; i < 20 && findText(home, name) == null; i++) {
            list.scrollBy(0, 150);
            idle(100);
        }
        tap(findText(home, name));
        // The detail is ready once its fragment is on top, no view reads exactly the zero-review
        // label, and the cart count view is visible.
        waitFor(() -> main.getTopFragment() instanceof ProductDetailTabFragment && findText(top(), "评论(" + 0) == null
                && top().findViewById(R.id.countTv).getVisibility() == View.VISIBLE);
    }

    private static BaseQuickAdapter<?> adapter(RecyclerView list) {
        // The list's adapter is a BaseQuickAdapter, whose data list gives the loaded rows.
        return (BaseQuickAdapter<?>) list.getAdapter();
    }

    private View top() {
        // Every detail lookup goes through this, so it always reads the fragment currently on top.
        return ((Fragment) main.getTopFragment()).getView();
    }

    private String price() {
        return ((TextView) top().findViewById(R.id.priceTv)).getText().toString();
    }

    private View indicatorTitle(int index) {
        // The indicator's first child's first child holds the title views in tab order.
        ViewGroup titles = (ViewGroup) ((ViewGroup) ((ViewGroup) top().findViewById(R.id.magicIndicator)).getChildAt(0)).getChildAt(0);
        return titles.getChildAt(index);
    }

    /** Scrolls the detail page until the view shows, then taps it. */
    private static void tapIn(View view) {
        // y sums each view's top within its parent, giving its offset inside the scroll view's
        // content.
        int y = 0;
        View v = view;
        // The walk stops at the first scroll view, or at the window root when there is none.
        while (!(v instanceof NestedScrollView || v instanceof ScrollView) && v.getParent() instanceof View) {
            y += v.getTop();
            v = (View) v.getParent();
        }
        if (v instanceof NestedScrollView || v instanceof ScrollView) {
            // Scrolls so the view sits 100px below the top: a view at 900px in the content scrolls
            // the view to 800.
            v.scrollTo(0, y - 100);
            idle(100);
        }
        // tap() sends events at the view's window location, so it must be on screen first.
        tap(view);
    }

    /** Hands the app the served SDK's api, recording each request that it is sent. */
    @Implements(WXAPIFactory.class)
    public static class RecordingWXAPIFactory {
        /**
         * Requests accumulate here in send order and are shared by all instances, as the field is
         * static.
         */
        static final List<SendMessageToWX.Req> sent = new ArrayList<>();

        @Implementation
        protected static IWXAPI createWXAPI(Context context, String appId) {
            // The reflector's direct call reaches the real factory method, bypassing this shadow
            // and avoiding recursion.
            IWXAPI api = reflector(Factory.class).createWXAPI(context, appId);
            // Every IWXAPI call is forwarded to the real api, so the app sees its normal
            // behaviour.
            return (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class}, (p, m, args) -> {
                // Only sendReq is recorded, and its single argument is cast to the message
                // request.
                if (m.getName().equals("sendReq")) sent.add((SendMessageToWX.Req) args[0]);
                return m.invoke(api, args);
            });
        }
    }

    @ForType(WXAPIFactory.class)
    interface Factory {
        @Static
        @Direct
        IWXAPI createWXAPI(Context context, String appId);
    }
}
