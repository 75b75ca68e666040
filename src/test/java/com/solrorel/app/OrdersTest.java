/*
 * Covers the mine tab's order counts, the order list tabs, order detail, cancelling, confirming
 * receipt, reviews with pictures and the after-sale list. Orders are made on the test server
 * through order(), which adds one sku to the cart, submits it and can pay it from a topped-up
 * balance. Tests then set stored order status fields directly to reach the states the app must
 * react to. shownList finds the visible page of the order tabs and waits for its row count; page
 * waits for a fragment type on top; dialog and confirm act on the showing ConfirmDialog. Pictures
 * serves test files as media store rows to the image picker.
 */
package com.solrorel.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.solrorel.app.data.entity.order.OrderItemBean;
import com.solrorel.app.event.MessageEvent;
import com.solrorel.app.helper.UrlJumpHelper;
import com.solrorel.app.ui.dialog.ConfirmDialog;
import com.solrorel.app.ui.fragment.AfterSaleDetailFragment;
import com.solrorel.app.ui.fragment.AfterSaleListFragment;
import com.solrorel.app.ui.fragment.MainFragment;
import com.solrorel.app.ui.fragment.OrderDetailFragment;
import com.solrorel.app.ui.fragment.OrderTabListFragment;
import com.solrorel.app.ui.fragment.RechargeOrPayFragment;
import com.solrorel.app.ui.fragment.WriteCommentFragment;
import com.solrorel.app.ui.view.BottomBar;
import com.solrorel.app.ui.view.QTextView;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import shopserver.Model.Order;
import shopserver.Model.Review;
import shopserver.Model.User;

/** Rows and their buttons fit on a taller screen. */
@Config(qualifiers = "h800dp")
public class OrdersTest extends ShopTestBase {

    /**
     * Login phone, and the phone saved with the first address.
     */
    private static final String PHONE = "13800000001";

    private User user() {
        return server.users.values().iterator().next();
    }

    /** Orders one of a sku through the stand-in's cart and returns its id; paid from the balance when asked. */
    private String order(String sku, boolean paid) throws Exception {
        // The address is saved only once, so every order ships to the same address.
        if (user().addresses.isEmpty()) {
            post("saveAddress", new JSONObject().put("name", "张三").put("phone", PHONE).put("areaId", 310100)
                    .put("areaDetail", "人民路1号"));
        }
        // The product id is the first four characters of the sku, so 1003-2 is product 1003.
        post("addCart", new JSONObject().put("id", sku.substring(0, 4)).put("sku", sku));
        // cart.get(0) must be this sku's line, which relies on the cart holding only the line just
        // added.
        String id = post("submitOrder", new JSONObject().put("shipId", user().addresses.get(0).id).put("remark", "放门口")
                .put("productList", new JSONArray().put(new JSONObject().put("itemId", user().cart.get(0).id)))
                .put("PackageSendTimes", new JSONObject().put("date", LocalDate.now().plusDays(1).toString()).put("time", "10:00")))
                .getJSONObject("data").getString("orderid");
        // The balance is set to 1000 before each payment, so repeated paid orders never run short.
        if (paid) {
            user().balance = 1000;
            post("doPayment", new JSONObject().put("orderId", id).put("paymentId", "3"));
        }
        return id;
    }

    private Order stored(String id) {
        // Server orders are keyed by the integer form of the returned id.
        return server.orders.get(Integer.parseInt(id));
    }

    private MainActivity mineTab() {
        MainActivity main = startApp();
        ((BottomBar) main.findViewById(R.id.bottomBar)).getItem(MainFragment.TAB_MINE).performClick();
        idle(500);
        return main;
    }

    /** The list of the order tab shown, once it holds that many rows and they are laid out. */
    private static RecyclerView shownList(MainActivity main, int count) {
        // A one-slot array lets the lambda below hand the found list back.
        RecyclerView[] list = new RecyclerView[1];
        waitFor(() -> {
            for (Fragment page : main.findFragment(OrderTabListFragment.class).getChildFragmentManager().getFragments()) {
                // The visible tab page with a view is the one shown; its list is taken on each
                // poll.
                if (page.getUserVisibleHint() && page.getView() != null) list[0] = page.getView().findViewById(R.id.recy);
            }
            return rows(list[0]) == count;
        });
        // The extra idle lets the rows lay out before callers read their children.
        idle(300);
        return list[0];
    }

    private static View page(MainActivity main, Class<?> type) {
        // Waits until a fragment of this type is on top, then returns its view.
        waitFor(() -> type.isInstance(main.getTopFragment()));
        return ((Fragment) main.getTopFragment()).getView();
    }

    /** The confirm dialog shown (the update prompt of the start may be shown too). */
    private static Dialog dialog() {
        Dialog shown = null;
        // The last showing ConfirmDialog wins; null if none shows.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof ConfirmDialog && d.isShowing()) shown = d;
        return shown;
    }

    private static void confirm(String question) {
        Dialog dialog = dialog();
        // The question is checked before the confirm button is pressed.
        assertEquals(question, ((TextView) dialog.findViewById(R.id.messageTv)).getText().toString());
        dialog.findViewById(R.id.confirmBtn).performClick();
    }

    @Test
    public void myOrdersListEachStatusFromTheMineTabAndPageOn() throws Exception {
        login(PHONE);
        // Ten unpaid orders of 1002 and one paid order of 1005.
        for (int i = 0; i < 10; i++) order("1002", false);
        String paid = order("1005", true);
        MainActivity main = mineTab();
        TextView unpaidCount = main.findViewById(R.id.text_waitting_pay_count);
        // The unpaid count on the mine tab matches the ten unpaid orders.
        waitFor(() -> "10".contentEquals(unpaidCount.getText()));
        main.findViewById(R.id.layout_waitting_pay).performClick();
        // A row's 去支付 button opens payment for that order.
        tap(findText(shownList(main, 10).getChildAt(0), "去支付"));
        page(main, RechargeOrPayFragment.class);
        main.onBackPressed();
        idle(500);

        View tabs = main.findViewById(R.id.magicIndicator);
        findText(tabs, "待发货").performClick();
        String row = screenText(shownList(main, 1));
        // Only the paid order waits to ship, and its row shows its code, its status and the total
        // 13.90.
        assertTrue(row, row.contains("订单号：" + stored(paid).code) && row.contains("待发货") && row.contains("￥13.90"));
        findText(tabs, "全部").performClick();
        // The first page holds 10 orders; scrolling to position 10 loads the eleventh.
        shownList(main, 10).scrollToPosition(10);
        shownList(main, 11);
    }

    @Test
    public void orderDetailShowsTheOrderOfTheTappedRow() throws Exception {
        login(PHONE);
        // One of sku 1003-2, unpaid; its total is 55.00.
        Order o = stored(order("1003-2", false));
        MainActivity main = mineTab();
        main.findViewById(R.id.orderBtn).performClick();
        tap(shownList(main, 1).findViewById(R.id.orderCodeTv));
        View page = page(main, OrderDetailFragment.class);
        waitFor(() -> screenText(page).contains("订单号：" + o.code));
        String text = screenText(page);
        for (String part : new String[]{"待付款", "赣南脐橙", "张三", "13800000001", "上海市人民路1号", "合计：\n￥55.00",
                o.time, "放门口", "取消订单", "去支付"}) {
            assertTrue(part + " in " + text, text.contains(part));
        }
        // Delivery shows the stored date with the 10:00 slot that order() sent.
        assertEquals(o.shipDate + " 10:00", ((QTextView) page.findViewById(R.id.postTimeTv)).getCharSequence());
        // Amount, freight and discount read as one string: 55.00, no freight, no discount.
        assertEquals("￥55.00 ￥0.00 -￥0.00", ((QTextView) page.findViewById(R.id.amountTv)).getCharSequence() + " "
                + ((QTextView) page.findViewById(R.id.freightTv)).getCharSequence() + " "
                + ((QTextView) page.findViewById(R.id.freeTv)).getCharSequence());
        // The paid flag is set on the server directly, and the event with code 20002 makes the
        // page reload it.
        o.paid = true;
        EventBus.getDefault().post(new MessageEvent(20002, null));
        // Once paid, the pay button goes but cancelling is still offered.
        waitFor(() -> findText(page, "去支付") == null);
        assertNotNull(findText(page, "取消订单"));
    }

    @Test
    public void cancellingAsksFirstThenRefreshesDetailAndListOrShowsWhyNot() throws Exception {
        login(PHONE);
        String late = order("1002", true);
        String id = order("1005", false);
        MainActivity main = mineTab();
        main.findViewById(R.id.orderBtn).performClick();
        // Newer orders list first, so the older paid order is row 1.
        RecyclerView list = shownList(main, 2);
        // Status 4 on the server makes it refuse to cancel, and the status stays.
        stored(late).status = 4;
        tap(findText(list.getChildAt(1), "取消订单"));
        confirm("确认取消订单？");
        waitFor(() -> "订单配送中，不能取消".equals(toast()));
        assertEquals(4, stored(late).status);

        tap(list.getChildAt(0).findViewById(R.id.orderCodeTv));
        View detail = page(main, OrderDetailFragment.class);
        waitFor(() -> findText(detail, "取消订单") != null);
        idle(300);
        tap(findText(detail, "取消订单"));
        // Dismissing the question leaves the order at status 1.
        dialog().findViewById(R.id.cancelBtn).performClick();
        idle(500);
        assertEquals(1, stored(id).status);
        tap(findText(detail, "取消订单"));
        confirm("确认取消订单？");
        waitFor(() -> screenText(detail).contains("已取消"));
        // Confirming sets status 3, and the detail page shows 已取消.
        assertEquals(3, stored(id).status);
        // The list behind the detail changes its row to 已取消 without being reopened.
        waitFor(() -> "已取消".equals(((OrderItemBean) ((BaseQuickAdapter) list.getAdapter()).getData().get(0)).getStatusStr()));
    }

    @Test
    public void confirmingReceiptCompletesAPaidOrderAndSendsAnUnpaidOneToPayment() throws Exception {
        login(PHONE);
        String paid = order("1002", true);
        String unpaid = order("1005", false);
        // Both orders are set to status 4 so both list under this tab.
        stored(paid).status = 4;
        stored(unpaid).status = 4;
        MainActivity main = mineTab();
        main.findViewById(R.id.sendingLyt).performClick();
        RecyclerView list = shownList(main, 2);
        tap(findText(list.getChildAt(1), "确认收货"));
        confirm("确认收货？");
        shownList(main, 1);
        // A paid order completes at status 9 and leaves the list, which drops to 1 row.
        assertEquals(9, stored(paid).status);

        tap(findText(list.getChildAt(0), "确认收货"));
        confirm("确认收货？");
        assertTrue(screenText(page(main, RechargeOrPayFragment.class)).contains("13.90"));
        // An unpaid order goes to payment for its 13.90 instead, and its status stays 4.
        assertEquals(4, stored(unpaid).status);
    }

    /** The phone's pictures, as the media store lists them to the image picker. */
    public static class Pictures extends ContentProvider {
        /**
         * Filled by the test before the picker runs, and read by every query.
         */
        static final List<File> files = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            // One row per file: its path, then its name, in the order of the requested columns.
            for (File f : files) cursor.addRow(new Object[]{f.getPath(), f.getName()});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void reviewSendsTheUsersRatingWithPicturesUploadedOneByOne() throws Exception {
        login(PHONE);
        // Status 9 puts the paid order under the awaiting-review tab.
        stored(order("1005", true)).status = 9;
        Pictures.files.clear();
        for (int i = 0; i < 3; i++) {
            File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "p" + i + ".png");
            // Three 8×8 PNG files in the cache directory give the picker real images.
            ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", f);
            Pictures.files.add(f);
        }
        // Registers the provider under the media store authority, so the picker's query gets these
        // rows.
        Robolectric.setupContentProvider(Pictures.class, MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        MainActivity main = mineTab();
        main.findViewById(R.id.waitCommentLyt).performClick();
        tap(shownList(main, 3).findViewById(R.id.operateBtn));
        View form = page(main, WriteCommentFragment.class);
        ((RatingBar) form.findViewById(R.id.rbStarShow)).setRating(3);
        ((EditText) form.findViewById(R.id.contentEdt)).setText("很新鲜");

        RecyclerView pictures = form.findViewById(R.id.recy);
        tap(pictures.getChildAt(0));
        // The form starts the picker for a result; its intent is caught and the picker is built
        // from it.
        Intent pick = shadowOf(main).peekNextStartedActivityForResult().intent;
        ActivityController<ImageGridActivity> picker = Robolectric.buildActivity(ImageGridActivity.class, pick).setup();
        idle(500);
        ViewGroup pickerRoot = (ViewGroup) ((ViewGroup) picker.get().findViewById(android.R.id.content)).getChildAt(0);
        // Child 1 of the picker's root is the image grid, and child 0 is clicked to end the
        // choice.
        GridView grid = (GridView) pickerRoot.getChildAt(1);
        tap(grid.getChildAt(0));
        tap(grid.getChildAt(2));
        pickerRoot.getChildAt(0).performClick();
        // The picker's result is fed back to the main activity as if the picker had returned.
        shadowOf(main).receiveResult(pick, shadowOf(picker.get()).getResultCode(), shadowOf(picker.get()).getResultIntent());
        idle(500);
        // Two chosen pictures make three items in the form's list.
        assertEquals(3, pictures.getAdapter().getItemCount());

        // Renaming the files makes them unreadable, so the submit fails with a toast and hides the
        // progress bar.
        for (File f : Pictures.files) f.renameTo(new File(f.getPath() + ".gone"));
        form.findViewById(R.id.submitBtn).performClick();
        waitFor(() -> "图片读取失败".equals(toast()));
        assertEquals(View.GONE, form.findViewById(R.id.progressBar).getVisibility());
        // The names are restored before submitting again.
        for (File f : Pictures.files) new File(f.getPath() + ".gone").renameTo(f);
        idle(300);
        form.findViewById(R.id.submitBtn).performClick();
        waitFor(() -> "评价成功！".equals(toast()));
        // Index 4 of the server's products is the reviewed 1005.
        Review review = server.data.products.get(4).reviews.get(0);
        assertEquals("很新鲜 3", review.content + " " + review.star);
        assertEquals(2, review.pics.size());
        // Both picture urls point into /upload/ and differ, so each picture was uploaded by
        // itself.
        assertTrue(review.pics.get(0).contains("/upload/") && !review.pics.get(0).equals(review.pics.get(1)));
        idle(1500);
        // After the success the form closes back to the order list, which no longer holds the
        // reviewed order.
        assertTrue(main.getTopFragment() instanceof OrderTabListFragment);
        shownList(main, 0);
    }

    @Test
    public void reviewFromTheOrderUrlNeedsTwoCharactersAndMayGoWithoutPictures() throws Exception {
        login(PHONE);
        String id = order("1002", true);
        stored(id).status = 9;
        MainActivity main = startApp();
        // An order url opens the detail page the same way an in-app link would.
        UrlJumpHelper.dispatchUrl(main, "shuguoxian://order/detail?orderId=" + id);
        View detail = page(main, OrderDetailFragment.class);
        waitFor(() -> findText(detail, "去评价") != null);
        idle(300);
        tap(findText(detail, "去评价"));
        View form = page(main, WriteCommentFragment.class);
        ((EditText) form.findViewById(R.id.contentEdt)).setText("好");
        form.findViewById(R.id.submitBtn).performClick();
        // One character is refused at once with a toast; the idle lets it clear before the next
        // submit.
        assertEquals("请输入至少2个字的评价", toast());
        idle(300);
        ((EditText) form.findViewById(R.id.contentEdt)).setText("好吃");
        form.findViewById(R.id.submitBtn).performClick();
        waitFor(() -> "评价成功！".equals(toast()));
        List<Review> reviews = server.data.products.get(1).reviews;
        assertEquals(1, reviews.size());
        // The review lands on product index 1 with sku 1002 and no pictures.
        assertEquals("好吃 1002 0", reviews.get(0).content + " " + reviews.get(0).sku + " " + reviews.get(0).pics.size());
    }

    @Test
    public void afterSalesListPagesOnAndARowOpensItsDetail() throws Exception {
        login(PHONE);
        // Eleven paid orders, each cancelled, give eleven after-sale records.
        for (int i = 0; i < 11; i++) post("cancelOrder", new JSONObject().put("id", order("1005", true)));
        MainActivity main = mineTab();
        main.findViewById(R.id.afterSaleBtn).performClick();
        RecyclerView list = page(main, AfterSaleListFragment.class).findViewById(R.id.recy);
        waitFor(() -> rows(list) >= 10);
        list.scrollToPosition(10);
        // The first page holds 10 rows; scrolling to position 10 loads the eleventh.
        waitFor(() -> rows(list) == 11);
        list.scrollToPosition(0);
        idle(500);
        for (int i = 0; i < 2; i++) {
            // The first two rows show service numbers in the order the server stores them.
            assertEquals("服务单号：" + server.afterSales.get(i).serviceNo, ((TextView) list.getChildAt(i).findViewById(R.id.serviceNo)).getText().toString());
        }
        tap(list.getChildAt(0));
        assertTrue(screenText(page(main, AfterSaleDetailFragment.class)).contains("服务单详情"));
        idle(2000);
        // After the detail loads, no toast shows, so it loaded without an error message.
        assertEquals(null, toast());
    }
}
