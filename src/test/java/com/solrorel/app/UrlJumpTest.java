/*
 * Tests UrlJumpHelper.dispatchUrl against the links the server hands out. Each path must open its
 * page, tab/view and current_windowClose must return to MainFragment, and empty or hostless links
 * must be refused. Order cancel and complete must ask in a dialog before they change the order.
 * Tests first set up state in the test server through its fields and post calls, such as logging
 * in and submitting an order, and only then start the app, because the order id goes into the
 * links.
 */
package com.solrorel.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v4.app.Fragment;

import com.solrorel.app.helper.UrlJumpHelper;
import com.solrorel.app.ui.fragment.BindPhoneFragment;
import com.solrorel.app.ui.fragment.CouponFragment;
import com.solrorel.app.ui.fragment.GoodsTabListFragment;
import com.solrorel.app.ui.fragment.LoginFragment;
import com.solrorel.app.ui.fragment.MainFragment;
import com.solrorel.app.ui.fragment.ModifyUserInfoFragment;
import com.solrorel.app.ui.fragment.OrderDetailFragment;
import com.solrorel.app.ui.fragment.OrderTabListFragment;
import com.solrorel.app.ui.fragment.ProductDetailTabFragment;
import com.solrorel.app.ui.fragment.RechargeOrPayFragment;
import com.solrorel.app.ui.fragment.SelectAddressFragment;
import com.solrorel.app.ui.fragment.SettingFragment;
import com.solrorel.app.ui.fragment.WebFragment;
import com.solrorel.app.ui.fragment.WriteCommentFragment;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

import shopserver.Model.Order;

/** Each path of UrlJumpHelper's table, dispatched as the server's links are. */
public class UrlJumpTest extends ShopTestBase {

    /**
     * Set by each test through startApp before top or dispatch is used.
     */
    private MainActivity main;

    /** No update prompt over the dialogs. */
    @Before
    public void currentVersion() {
        server.data.app.version = "1.5.4";
    }

    private Fragment top() {
        return (Fragment) main.getTopFragment();
    }

    private void dispatch(String url) {
        // dispatchUrl returns true when it handles the link; the half-second idle lets the
        // fragment change run before the caller checks the top fragment.
        assertTrue(url, UrlJumpHelper.dispatchUrl(main, url));
        idle(500);
    }

    /** Orders one sku through the stand-in's cart and returns the order. */
    private Order order(String sku) throws Exception {
        // Takes the first user in the server's map, so a test must log in before it orders.
        int user = server.users.keySet().iterator().next();
        // Submitting needs a shipping address; one is saved only when the user has none, so later
        // orders reuse address 0.
        if (server.users.get(user).addresses.isEmpty()) {
            post("saveAddress", new JSONObject().put("name", "张三").put("phone", "13800000001").put("areaId", 310100)
                    .put("areaDetail", "人民路1号"));
        }
        // The product id is the sku's first four characters; for "1002" both are "1002".
        post("addCart", new JSONObject().put("id", sku.substring(0, 4)).put("sku", sku));
        // Orders the first cart item for a delivery slot at 10:00 tomorrow; the reply carries the
        // new id as a string under data.orderid, and the id is parsed to look the order up in
        // server.orders.
        String id = post("submitOrder", new JSONObject().put("shipId", server.users.get(user).addresses.get(0).id)
                .put("productList", new JSONArray().put(new JSONObject().put("itemId", server.users.get(user).cart.get(0).id)))
                .put("PackageSendTimes", new JSONObject().put("date", LocalDate.now().plusDays(1).toString()).put("time", "10:00")))
                .getJSONObject("data").getString("orderid");
        return server.orders.get(Integer.parseInt(id));
    }

    @Test
    public void eachPathOpensItsPage() throws Exception {
        login("13800138000");
        // The order's id goes into the pay, detail and review links below.
        int id = order("1002").id;
        main = startApp();
        // Each row pairs a link with the fragment class it must put on top; product and goods
        // detail both give ProductDetailTabFragment, and recharge and order pay both give
        // RechargeOrPayFragment.
        Object[][] table = {
                {"https://shop.example/help", WebFragment.class},
                {"shuguoxian://login/view", LoginFragment.class},
                {"shuguoxian://setting/root", SettingFragment.class},
                {"shuguoxian://my/order?index=2", OrderTabListFragment.class},
                {"shuguoxian://address/manager", SelectAddressFragment.class},
                {"shuguoxian://catagory/detail?cid=1&title=水果", GoodsTabListFragment.class},
                {"shuguoxian://product/detail?id=1003", ProductDetailTabFragment.class},
                {"shuguoxian://goods/detail?goodsId=1004", ProductDetailTabFragment.class},
                {"shuguoxian://personal/center", ModifyUserInfoFragment.class},
                {"shuguoxian://personal/bindPhone", BindPhoneFragment.class},
                {"shuguoxian://coupon/center", CouponFragment.class},
                {"shuguoxian://recharge/center", RechargeOrPayFragment.class},
                {"shuguoxian://order/pay?orderId=" + id + "&amount=11.50", RechargeOrPayFragment.class},
                {"shuguoxian://order/detail?orderId=" + id, OrderDetailFragment.class},
                {"shuguoxian://order/review?orderId=" + id + "&pid=1002&sku=1002", WriteCommentFragment.class}};
        for (Object[] row : table) {
            dispatch((String) row[0]);
            assertEquals((String) row[0], row[1], top().getClass());
            // Back pops the opened page, so every row starts again from MainFragment.
            main.onBackPressed();
            idle(300);
            assertTrue(top() instanceof MainFragment);
        }
    }

    @Test
    public void tabViewSelectsTabAndWindowCloseClosesPage() {
        main = startApp();
        dispatch("shuguoxian://product/detail?id=1003");
        // The tab link pops the detail page and selects tab index 3, whose settings text must then
        // be on screen.
        dispatch("shuguoxian://tab/view?index=3");
        assertTrue(top() instanceof MainFragment);
        assertNotNull(findText(top().getView(), "更多设置"));
        dispatch("shuguoxian://product/detail?id=1002");
        // Closes the detail page opened just before, leaving MainFragment on top.
        dispatch("shuguoxian://current_windowClose");
        assertTrue(top() instanceof MainFragment);
        // Both an empty link and one with an empty host are refused with false.
        assertFalse(UrlJumpHelper.dispatchUrl(main, ""));
        assertFalse(UrlJumpHelper.dispatchUrl(main, "shuguoxian:///view"));
    }

    @Test
    public void cancelAndCompleteAskFirst() throws Exception {
        login("13800138000");
        Order open = order("1002");
        Order sent = order("1002");
        // Gives the user a balance before paying the second order, then sets status 4 directly so
        // it can be completed.
        server.users.get(sent.userId).balance = 100;
        post("doPayment", new JSONObject().put("orderId", sent.id).put("paymentId", "3"));
        sent.status = 4;
        main = startApp();

        dispatch("shuguoxian://order/cancel?orderId=" + open.id);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertNotNull(findText(ask.getWindow().getDecorView(), "确认取消订单？"));
        // Declining the dialog leaves the open order at status 1.
        ask.findViewById(R.id.cancelBtn).performClick();
        idle(500);
        assertEquals(1, open.status);
        dispatch("shuguoxian://order/cancel?orderId=" + open.id);
        // Confirming sends the cancel, which is waited for because the status changes only when
        // the request has been handled.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirmBtn).performClick();
        waitFor(() -> open.status != 1);

        dispatch("shuguoxian://order/complete?orderId=" + sent.id);
        ask = ShadowDialog.getLatestDialog();
        assertNotNull(findText(ask.getWindow().getDecorView(), "确认收货？"));
        ask.findViewById(R.id.confirmBtn).performClick();
        // A confirmed receipt moves the order to status 9.
        waitFor(() -> sent.status == 9);
    }
}
