/*
 * Tests the cart tab, order confirmation, coupon choice, payment and recharge against the test
 * server. Most data is posted straight to the server (addCart, saveAddress, bindCouponInfo,
 * submitOrder) before the app starts. Results are checked on screen and in the server's user,
 * order and recharge records. start must run before anything that reads main or bar. The text
 * helpers wait until a label is in the top fragment's view before reading or tapping it, and on
 * timeout they fail with the whole screen text.
 */
package com.solrorel.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.solrorel.app.ui.fragment.ConfirmOrderFragment;
import com.solrorel.app.ui.fragment.MainFragment;
import com.solrorel.app.ui.fragment.OrderDetailFragment;
import com.solrorel.app.ui.fragment.PaySuccessFragment;
import com.solrorel.app.ui.fragment.RechargeOrPayFragment;
import com.solrorel.app.ui.view.BottomBar;
import com.solrorel.app.ui.view.QTextView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import me.yokeyword.fragmentation.SupportFragment;
import shopserver.Model;

/** Cart, order confirmation, coupon choice, payment, its result page and recharge (a tall screen shows every pay type). */
@Config(qualifiers = "h1000dp")
public class CheckoutTest extends ShopTestBase {

    /**
     * Login phone; saveAddress also uses it as the address phone.
     */
    private static final String PHONE = "13800000001";
    /**
     * Set by start(); null until a test calls it, as are the helpers that read it.
     */
    private MainActivity main;
    private BottomBar bar;

    @Test
    public void cartSelectsCountsDeletesAndTotalsTheSelection() throws Exception {
        login(PHONE);
        // Two of sku 1001-1 at 6.80 and one of 1002 at 5.50 go into the cart before the app
        // starts, so the badge can read 3 right away.
        addToCart("1001", "1001-1", 2);
        addToCart("1002", "1002", 1);
        start();
        waitFor(() -> bar.getItem(MainFragment.TAB_CART).getUnreadCount() == 3);
        tap(bar.getItem(MainFragment.TAB_CART));
        // 2 × 6.80 + 5.50 = 19.10.
        awaitTotal("￥19.10");
        // 19.10 + 29.90 = 49.00, the order total needed for free shipping.
        await("还差29.90元免运费");
        // Waits until the cover image has loaded and become a bitmap.
        waitFor(() -> ((ImageView) row("红富士苹果").findViewById(R.id.coverIv)).getDrawable() instanceof BitmapDrawable);

        tap(row("红富士苹果").findViewById(R.id.add_btn));
        // Adding one apple gives 3 × 6.80 + 5.50 = 25.90, and the server count goes to 3.
        awaitTotal("￥25.90");
        assertEquals(3, cartItem("1001-1").count);
        waitFor(() -> bar.getItem(MainFragment.TAB_CART).getUnreadCount() == 4);

        tap(row("红富士苹果").findViewById(R.id.checkbox));
        // Only the 5.50 pear is left selected, and the server stores the deselection.
        awaitTotal("￥5.50");
        assertFalse(cartItem("1001-1").selected);
        // The select-all box in the bottom bar selects every row again.
        tap(topView().findViewById(R.id.settle_cart_bottom_layout).findViewById(R.id.checkbox));
        awaitTotal("￥25.90");
        assertTrue(cartItem("1001-1").selected);

        tap(row("砀山酥梨").findViewById(R.id.deleteBtn));
        // With the pear deleted, 3 × 6.80 = 20.40 is left, with one cart line on the server.
        awaitTotal("￥20.40");
        assertNull(findText(topView(), "砀山酥梨"));
        assertEquals(1, user().cart.size());
        waitFor(() -> bar.getItem(MainFragment.TAB_CART).getUnreadCount() == 3);

        tapOn("去凑单");
        // 去凑单 leads to the category tab to add more goods.
        waitFor(() -> bar.getItem(MainFragment.TAB_CATEGORY).isSelected());
    }

    @Test
    public void cartShowsItsMessages() throws Exception {
        start();
        tap(bar.getItem(MainFragment.TAB_CART));
        // Before login, opening the cart shows only a login toast.
        waitFor(() -> "需要登录哦~".equals(toast()));

        login(PHONE);
        addToCart("1001", "1001-1", 1);
        tap(bar.getItem(MainFragment.TAB_HOME));
        // Leaving and reopening the cart tab makes it show the item added after login.
        tap(bar.getItem(MainFragment.TAB_CART));
        awaitTotal("￥6.80");
        tap(row("红富士苹果").findViewById(R.id.subtract_btn));
        // Minus on a count of 1 is refused with a toast and the count stays 1.
        waitFor(() -> "数量不能小于1".equals(toast()));
        assertEquals(1, cartItem("1001-1").count);

        tap(row("红富士苹果").findViewById(R.id.checkbox));
        awaitTotal("￥0.00");
        tapOn("去结算");
        // The empty-selection toast appears at once, with no wait, and the page stays on
        // MainFragment.
        assertEquals("您未选择任何商品！", toast());
        assertTrue(main.getTopFragment() instanceof MainFragment);
    }

    @Test
    public void confirmOrderSubmitsTheOrderAndOpensPayment() throws Exception {
        login(PHONE);
        // The address sits in area 310104 and has the alias 徐汇大厦 and the detail 101室.
        saveAddress("张三", 31.2304, 121.4737);
        post("bindCouponInfo", new JSONObject().put("couponCode", "FRUIT5"));
        addToCart("1001", "1001-1", 5);
        // The second delivery day is read from the server now, so the picker's choice can be
        // compared with it later.
        JSONObject day2 = post("getShipTime", new JSONObject().put("addressId", user().addresses.get(0).id))
                .getJSONObject("data").getJSONArray("datetime").getJSONObject(1);
        openConfirmOrder();
        // The address line shown puts the city, the alias and the detail together.
        await("上海市徐汇大厦101室");
        await("水果券");
        QTextView time = topView().findViewById(R.id.postTimeTv);
        waitFor(() -> time.getCharSequence() != null && time.getCharSequence().startsWith("预计 "));
        waitFor(() -> "+￥6.00".equals(((QTextView) topView().findViewById(R.id.freightTv)).getCharSequence()));
        assertEquals("-￥5.00", ((TextView) topView().findViewById(R.id.tv_coupons_amount_info)).getText().toString());
        // 5 × 6.80 = 34.00, + 6.00 freight − 5.00 coupon = 35.00.
        assertEquals("￥35.00", ((TextView) topView().findViewById(R.id.tv_total_price)).getText().toString());

        tap(time);
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        // Index 1 of the first picker column is the second day, matching day2.
        firstPicker(picker.getWindow().getDecorView()).setValue(1);
        findText(picker.getWindow().getDecorView(), "确定").performClick();
        idle(300);
        // After a day is picked, the time defaults to that day's first slot.
        String hour = day2.getJSONArray("time").getJSONObject(0).getString("hour");
        assertEquals("预计 " + day2.getString("date") + " " + hour + ":00 送达", time.getCharSequence());
        ((EditText) topView().findViewById(R.id.remarkEdt)).setText("放门口");

        tapOn("提交订单");
        waitFor(() -> main.getTopFragment() instanceof RechargeOrPayFragment);
        await("货到付款");
        assertNotNull(findText(topView(), "￥35.00"));
        Model.Order order = server.orders.values().iterator().next();
        assertEquals(35.0, order.amount, 0.001);
        // The stored coupon code begins with the code that was bound.
        assertTrue(order.couponCode.startsWith("FRUIT5"));
        assertEquals(day2.getString("date") + " " + hour + ":00", order.shipDate + " " + order.shipTime);
        assertEquals("放门口", order.remark);
        // Submitting empties the server cart, and the cart badge follows it to 0.
        assertTrue(user().cart.isEmpty());
        waitFor(() -> bar.getItem(MainFragment.TAB_CART).getUnreadCount() == 0);
        // The mine tab's second child becomes visible after the order is placed.
        waitFor(() -> ((ViewGroup) bar.getItem(MainFragment.TAB_MINE)).getChildAt(1).getVisibility() == View.VISIBLE);
    }

    @Test
    public void confirmOrderAsksForAnAddressAndAddsOne() throws Exception {
        login(PHONE);
        addToCart("1001", "1001-1", 1);
        openConfirmOrder();
        // With no saved address the page offers to add one, and submitting is refused.
        await("＋ 添加收货地址");
        tapOn("提交订单");
        assertEquals("选择收货地址", toast());

        tapOn("＋ 添加收货地址");
        waitFor(() -> topView().findViewById(R.id.nameEdt) != null);
        ((TextView) topView().findViewById(R.id.nameEdt)).setText("张三");
        ((TextView) topView().findViewById(R.id.telEdt)).setText("13800000002");
        tap(topView().findViewById(R.id.areaTv));
        waitFor(() -> topView().findViewById(R.id.cityTv) != null);
        tap(topView().findViewById(R.id.cityTv));
        // Picking the city first narrows the place search that follows.
        tapOn("上海市");
        ((TextView) topView().findViewById(R.id.searchEdt)).setText("东方明珠");
        waitFor(() -> findText(topView().findViewById(R.id.recy), "东方明珠") != null);
        tap(findText(topView().findViewById(R.id.recy), "东方明珠"));
        waitFor(() -> topView().findViewById(R.id.homeNumEdt) != null);
        ((TextView) topView().findViewById(R.id.homeNumEdt)).setText("5号楼203室");
        tapOn("保存");
        waitFor(() -> main.getTopFragment() instanceof ConfirmOrderFragment);
        await("张三");
        QTextView time = topView().findViewById(R.id.postTimeTv);
        // Once the new address is saved, a delivery time loads for it.
        waitFor(() -> time.getCharSequence() != null && time.getCharSequence().startsWith("预计 "));
    }

    @Test
    public void confirmOrderWithoutADeliveryTimeAsksForOne() throws Exception {
        login(PHONE);
        // An address in area 330100, which the server answers as outside the delivery range, so no
        // delivery time loads.
        post("saveAddress", new JSONObject().put("id", 0).put("name", "王五").put("phone", PHONE).put("areaId", 330100)
                .put("areaDetail", "1号").put("latitude", 31.2304).put("longitude", 121.4737));
        addToCart("1001", "1001-1", 1);
        openConfirmOrder();
        waitFor(() -> "该地址超出配送范围".equals(toast()));
        tapOn("提交订单");
        assertEquals("选择配送时间", toast());
        // The refused submit creates no order on the server.
        assertTrue(server.orders.isEmpty());
    }

    @Test
    public void couponChoiceReturnsTheTappedCouponOrNone() throws Exception {
        login(PHONE);
        saveAddress("张三", 31.2304, 121.4737);
        post("bindCouponInfo", new JSONObject().put("couponCode", "FRUIT5"));
        addToCart("1001", "1001-1", 9);
        openConfirmOrder();
        await("新人专享券");
        // 9 × 6.80 = 61.20 is over the free-shipping total; the preselected 新人专享券 takes 10.00 off,
        // giving 51.20.
        awaitTotal("￥51.20");

        tapOn("新人专享券");
        await("水果券");
        tapOn("不使用优惠券");
        await("选择优惠券");
        // With no coupon the total is the full 61.20.
        awaitTotal("￥61.20");

        tapOn("选择优惠券");
        tapOn("水果券");
        waitFor(() -> main.getTopFragment() instanceof ConfirmOrderFragment);
        await("-￥5.00");
        // 水果券 takes 5.00 off: 61.20 − 5.00 = 56.20.
        awaitTotal("￥56.20");
    }

    @Test
    public void balancePaysTheOrderAndTheResultPageShowsIt() throws Exception {
        login(PHONE);
        placeOrder();
        // The balance is set after placeOrder, so the order itself is unchanged and only the
        // payment page sees the money.
        user().balance = 100;
        openOrderPayment();
        tapOn("余额支付");
        tapOn("确认支付");
        waitFor(() -> main.getTopFragment() instanceof PaySuccessFragment);
        String text = screenText(topView());
        // 5 × 6.80 + 6.00 freight = 40.00, taken from the balance of 100, which leaves 60.
        assertTrue(text, text.contains("支付成功\n￥40.00\n支付方式：\n余额支付\n支付成功，我们将按时为您配送\n查看订单\n返回首页"));
        Model.Order order = server.orders.values().iterator().next();
        assertTrue(order.paid);
        assertEquals(60.0, user().balance, 0.001);
        // A coupon dialog opens after payment and must be closed before the page below can be
        // tapped.
        Dialog coupons = ShadowDialog.getLatestDialog();
        assertTrue(coupons.isShowing());
        assertNotNull(findText(coupons.getWindow().getDecorView(), "回馈券"));
        coupons.findViewById(R.id.closeBtn).performClick();

        tapOn("返回首页");
        waitFor(() -> main.getTopFragment() instanceof MainFragment);
        assertTrue(bar.getItem(MainFragment.TAB_HOME).isSelected());
    }

    @Test
    public void onlineGatewaysEndUnpaidShortBalanceRefusesAndCashOnDeliveryPlaces() throws Exception {
        login(PHONE);
        placeOrder();
        openOrderPayment();
        Model.Order order = server.orders.values().iterator().next();
        tapOn("余额支付");
        tapOn("确认支付");
        // The balance is 0, so balance payment is refused.
        waitFor(() -> "余额不足，请先充值".equals(toast()));

        tapOn("支付宝");
        tapOn("确认支付");
        // The gateway trade is opened on the server, then cleared when the payment is cancelled or
        // fails.
        waitFor(() -> order.pendingTrade != null);
        waitFor(() -> "取消支付".equals(toast()) || "支付失败".equals(toast()));
        waitFor(() -> order.pendingTrade == null);
        // Gives the gateway's end time to settle before another pay type is chosen.
        idle(500);
        tapOn("微信支付");
        tapOn("确认支付");
        waitFor(() -> order.pendingTrade != null);
        idle(500);
        // The WeChat trade stays open, and the page stays on payment with the order unpaid.
        assertTrue(main.getTopFragment() instanceof RechargeOrPayFragment);
        assertFalse(order.paid);

        tapOn("货到付款");
        tapOn("确认支付");
        waitFor(() -> main.getTopFragment() instanceof PaySuccessFragment);
        await("下单成功");
        assertTrue(order.cod);
        assertFalse(order.paid);
        // Cash on delivery marks the order cod and sets status 2 while leaving it unpaid.
        assertEquals(2, order.status);
        tapOn("查看订单");
        waitFor(() -> main.getTopFragment() instanceof OrderDetailFragment);
        // The order detail page gets the order id as a string argument.
        assertEquals("" + order.id, ((SupportFragment) main.getTopFragment()).getArguments().getString(""));
    }

    @Test
    public void rechargeChecksTheAmountAndEndsUnpaid() throws Exception {
        login(PHONE);
        start();
        // The home channel also opens this page; back returns to the tabs.
        tapOn("充值");
        waitFor(() -> main.getTopFragment() instanceof RechargeOrPayFragment);
        main.onBackPressed();
        tap(bar.getItem(MainFragment.TAB_MINE));
        tapOn("余额");
        await("支付宝");
        EditText amount = topView().findViewById(R.id.fruit_in);
        // Recharge starts with 100 filled in and offers no balance payment.
        assertEquals("100", amount.getText().toString());
        assertNull(findText(topView(), "余额支付"));
        amount.setText("");
        tapOn("确认支付");
        assertEquals("请输入充值金额", toast());
        // An empty amount is refused before anything reaches the server.
        assertTrue(server.recharges.isEmpty());

        // Alipay's own flow is gone through by the order payment test; its SDK takes one payment a run.
        amount.setText("50");
        tapOn("微信支付");
        tapOn("确认支付");
        // The recharge of 50 is recorded, but the balance stays 0 and the page stays, since
        // nothing reported it paid.
        waitFor(() -> server.recharges.size() == 1);
        idle(1000);
        assertEquals(50.0, server.recharges.get(0).amount, 0.001);
        assertEquals(0.0, user().balance, 0.001);
        assertTrue(main.getTopFragment() instanceof RechargeOrPayFragment);
    }

    /**
     * Starts the app and caches its bottom bar for the tab taps.
     */
    private void start() {
        main = startApp();
        bar = main.findViewById(R.id.bottomBar);
    }

    private void openConfirmOrder() {
        start();
        tap(bar.getItem(MainFragment.TAB_CART));
        // The cart's selected lines go to order confirmation.
        tapOn("去结算");
        waitFor(() -> main.getTopFragment() instanceof ConfirmOrderFragment);
    }

    /** Pays through the order list's button, whose jump url opens the payment page. */
    private void openOrderPayment() {
        start();
        tap(bar.getItem(MainFragment.TAB_MINE));
        tapOn("待付款");
        tapOn("去支付");
        waitFor(() -> main.getTopFragment() instanceof RechargeOrPayFragment);
        // 货到付款 is the last pay type waited for, so the list of pay types has loaded.
        await("货到付款");
    }

    private void addToCart(String id, String sku, int count) throws Exception {
        // The count goes to the server as a string.
        post("addCart", new JSONObject().put("id", id).put("count", "" + count).put("sku", sku));
    }

    private void saveAddress(String name, double lat, double lng) throws Exception {
        // Always area 310104 with detail 101室 and alias 徐汇大厦; only the name and coordinates vary.
        post("saveAddress", new JSONObject().put("id", 0).put("name", name).put("phone", PHONE).put("areaId", 310104)
                .put("areaDetail", "101室").put("aliases", "徐汇大厦").put("latitude", lat).put("longitude", lng));
    }

    /** Orders 5 × 6.80 with 6.00 freight on the stand-in, as the confirmation page submits it. */
    private void placeOrder() throws Exception {
        saveAddress("张三", 31.2304, 121.4737);
        addToCart("1001", "1001-1", 5);
        int address = user().addresses.get(0).id;
        JSONObject day = post("getShipTime", new JSONObject().put("addressId", address)).getJSONObject("data")
                .getJSONArray("datetime").getJSONObject(0);
        JSONObject slot = day.getJSONArray("time").getJSONObject(0);
        // The time is sent as hour:minute, built from the server's own slot.
        post("submitOrder", new JSONObject().put("shipId", address).put("paymentId", "6")
                .put("PackageSendTimes", new JSONObject().put("date", day.getString("date"))
                        .put("time", slot.getString("hour") + ":" + slot.getJSONArray("minute").getString(0)))
                .put("productList", new JSONArray().put(new JSONObject().put("itemId", "" + cartItem("1001-1").id)
                        .put("sku", "1001-1").put("count", 5))));
    }

    private Model.User user() {
        // The first user the server holds, the one the test logged in.
        return server.users.values().iterator().next();
    }

    private Model.CartItem cartItem(String sku) {
        // Matches on the sku string inside each cart line's sku; null when no line has it.
        for (Model.CartItem item : user().cart) if (item.sku.sku.equals(sku)) return item;
        return null;
    }

    private View topView() {
        // The top fragment's view, read again on each call so it follows navigation.
        return ((SupportFragment) main.getTopFragment()).getView();
    }

    private void awaitTotal(String total) {
        // Waits until the total on the current page reads exactly this text.
        waitFor(() -> total.equals(((TextView) topView().findViewById(R.id.tv_total_price)).getText().toString()));
    }

    private void await(String text) {
        try {
            waitFor(() -> findText(topView(), text) != null);
        } catch (AssertionError e) {
            // The rethrown error carries the screen text, so a timeout shows what was on screen
            // instead.
            throw new AssertionError(text + " not in " + screenText(topView()));
        }
    }

    private void tapOn(String text) {
        await(text);
        // The short idle lets earlier layout changes settle before the tap.
        idle(300);
        tap(findText(topView(), text));
    }

    /** The list row that shows the text. */
    private View row(String text) {
        // Waits for the text first, so rows of a list still loading are found.
        await(text);
        View view = findText(topView(), text);
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }
}
