/*
 * Exercises address management, checkout address choice, area picking with location and search
 * history, region and coupon requests, and coupon redemption against the server object from
 * ShopTestBase. Helpers act on the top SupportFragment of main, and list() finds its recy list.
 * ShanghaiGeocoder replaces the platform geocoder with one fixed place, and Probe is a fragment
 * that captures what AddressApi and CouponApi hand back. Server-side helpers such as saveAddress
 * and user() set up and check data without going through the UI.
 */
package com.solrorel.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.solrorel.app.data.entity.RegionBean;
import com.solrorel.app.data.entity.order.ProductListEntity;
import com.solrorel.app.data.request.AddressApi;
import com.solrorel.app.data.request.CouponApi;
import com.solrorel.app.ui.adapter.PoiItemAdapter;
import com.solrorel.app.ui.fragment.ConfirmOrderFragment;
import com.solrorel.app.ui.fragment.MainFragment;
import com.solrorel.app.ui.fragment.base.BaseFragment;
import com.solrorel.app.ui.view.BottomBar;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import me.yokeyword.fragmentation.SupportActivity;
import me.yokeyword.fragmentation.SupportFragment;
import shopserver.Model;

public class AddressTest extends ShopTestBase {

    /**
     * Every test logs in with this number, and user() finds the server user by it.
     */
    private static final String PHONE = "13800000001";
    private MainActivity main;

    @Test
    public void addressBookAddsEditsAndDeletes() throws Exception {
        login(PHONE);
        openMine(R.id.addressBtn);
        assertNotNull(findText(screen(), "地址管理"));
        click("新增收货地址");
        // The checks run in form order, each with its message.
        click("保存");
        assertEquals("输入联系人", toast());
        type(R.id.nameEdt, "张三");
        // A seven-digit number fails the phone check and shows its own toast.
        type(R.id.telEdt, "1380000");
        click("保存");
        assertEquals("输入正确的收货人手机号码", toast());
        type(R.id.telEdt, "13800000002");
        click("保存");
        assertEquals("请选择小区/大厦", toast());
        click(R.id.areaTv);
        click(R.id.cityTv);
        // Waits until the city list is shown, then switches the city to Shanghai before searching
        // for a place.
        waitFor(() -> findText(screen(), "杭州市") != null);
        tap(findText(screen(), "上海市"));
        type(R.id.searchEdt, "东方明珠");
        waitFor(() -> findText(list(), "东方明珠") != null);
        tap(findText(list(), "东方明珠"));
        assertEquals("东方明珠", text(R.id.areaTv));
        click("保存");
        assertEquals("请输入门牌号", toast());
        type(R.id.homeNumEdt, "5号楼203室");
        click("保存");
        waitFor(() -> listed("张三"));
        assertEquals("保存成功", toast());
        Model.Address saved = user().addresses.get(0);
        // The area id comes from the chosen city. With no tag tapped the remark is saved as "家";
        // the edit below changes it by tapping "公司".
        assertEquals(310100, saved.areaId);
        assertEquals("5号楼203室", saved.areaDetail);
        assertEquals("家", saved.remark);

        // Tapping a row reopens the form filled with that address.
        tap(findText(list(), "张三"));
        assertEquals("5号楼203室", text(R.id.homeNumEdt));
        type(R.id.nameEdt, "李四");
        click("公司");
        click("保存");
        waitFor(() -> listed("李四"));
        assertEquals("公司", user().addresses.get(0).remark);

        tap(findText(list(), "李四"));
        click("删除地址");
        // Deleting asks for confirmation in a dialog; confirming dismisses it, empties the list to
        // its no-data text and removes the address on the server.
        ShadowDialog dialog = shadowOf(ShadowDialog.getLatestDialog());
        assertNotNull(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定删除吗？"));
        ShadowDialog.getLatestDialog().findViewById(R.id.confirmBtn).performClick();
        waitFor(() -> findText(screen(), "暂无数据") != null);
        assertTrue(dialog.hasBeenDismissed());
        assertTrue(user().addresses.isEmpty());
    }

    @Test
    public void checkoutPicksOnlyAnAddressInRange() throws Exception {
        login(PHONE);
        // Two addresses in area 310100 at different coordinates and one in 330100. The picker must
        // list 张三 and 李四 as usable and 王五 below the out-of-range header.
        saveAddress("张三", 310100, 31.2304, 121.4737);
        saveAddress("李四", 310100, 31.2397, 121.4998);
        saveAddress("王五", 330100, 31.2304, 121.4737);
        post("addCart", new JSONObject().put("id", "1001").put("count", "2").put("sku", "1001-1"));
        main = startApp();
        ((BottomBar) main.findViewById(R.id.bottomBar)).getItem(MainFragment.TAB_CART).performClick();
        waitFor(() -> findText(screen(), "红富士苹果") != null);
        click(R.id.enter_order_settlementBtn);
        waitFor(() -> findText(screen(), "张三") != null);
        click(R.id.layout_confirm_order_address);
        waitFor(() -> findText(screen(), "王五") != null);
        String text = screenText(screen());
        assertTrue(text, text.contains("选择地址\n可用地址\n张三") && text.contains("*以下地址超出配送范围\n王五")
                && text.indexOf("李四") < text.indexOf("*以下地址超出配送范围"));
        // Tapping an out-of-range address keeps the picker open; tapping a usable one returns to
        // ConfirmOrderFragment showing it.
        tap(findText(list(), "王五"));
        assertNotNull(findText(screen(), "选择地址"));
        tap(findText(list(), "李四"));
        assertTrue(((SupportActivity) main).getTopFragment() instanceof ConfirmOrderFragment);
        assertNotNull(findText(screen(), "李四"));
    }

    @Test
    @Config(shadows = ShanghaiGeocoder.class, qualifiers = "h1200dp")
    public void areaPickLocatesSearchesAndKeepsHistory() throws Exception {
        // Grants fine location and sets a last known GPS fix, so the picker can locate the device
        // right away.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(31.2397);
        here.setLongitude(121.4998);
        here.setTime(System.currentTimeMillis());
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        login(PHONE);
        openMine(R.id.addressBtn);
        click("新增收货地址");
        click(R.id.areaTv);
        waitFor(() -> listed("推荐地址"));
        String text = screenText(screen());
        // The current-address block shows the city and feature name from the shadow geocoder,
        // above the recommended places.
        assertTrue(text, text.contains("上海市\n当前地址\n重新定位\n陆家嘴\n") && text.contains("推荐地址\n东方明珠"));
        tap(findText(list(), "东方明珠"));
        assertEquals("东方明珠", text(R.id.areaTv));

        // Keyword picks are kept once each, the newest first.
        pickByKeyword("外滩");
        pickByKeyword("和平饭店");
        pickByKeyword("外滩");
        // The recommended pick is not stored; three keyword picks with one repeat leave two
        // history rows.
        assertEquals(2, ShopApp.getInstance().getDaoSession().getAddressBeanDao().count());
        click(R.id.areaTv);
        waitFor(() -> listed("推荐地址"));
        text = screenText(list());
        assertTrue(text, text.contains("历史搜索\n外滩\n"));
        assertTrue(text, text.indexOf("和平饭店") > text.indexOf("外滩"));
        tap(findText(list(), "外滩"));
        type(R.id.nameEdt, "张三");
        type(R.id.telEdt, "13800000002");
        type(R.id.homeNumEdt, "1号");
        click("保存");
        waitFor(() -> listed("张三"));
        // The saved address takes the picked place name as its aliases and the city's area id.
        assertEquals("外滩", user().addresses.get(0).aliases);
        assertEquals(310100, user().addresses.get(0).areaId);

        // The city picker scopes the keyword search.
        click("新增收货地址");
        // History keeps the five newest picks.
        for (String place : new String[]{"东方明珠", "上海中心大厦", "汤臣一品", "南京东路步行街"}) pickByKeyword(place);
        // The two earlier picks plus four new ones make six distinct places, of which five are
        // kept.
        assertEquals(5, ShopApp.getInstance().getDaoSession().getAddressBeanDao().count());
        click(R.id.areaTv);
        waitFor(() -> listed("推荐地址"));
        click(R.id.cityTv);
        waitFor(() -> findText(screen(), "苏州市") != null);
        text = screenText(screen().findViewById(R.id.recy2));
        // recy2 lists the hot cities and then the served cities.
        assertEquals("热门城市\n上海市\n杭州市\n服务城市\n上海市\n杭州市\n苏州市\n", text);
        tap(findText(screen(), "杭州市"));
        assertEquals("杭州市", text(R.id.cityTv));
        type(R.id.searchEdt, "东方明珠");
        // After switching to 杭州市, a search for a Shanghai landmark finds nothing.
        assertEquals(0, ((PoiItemAdapter) ((RecyclerView) list()).getAdapter()).getData().size());
    }

    @Test
    public void regionsAndCouponCentreAnswerTheServerData() throws Exception {
        login(PHONE);
        openMine(R.id.addressBtn);
        Probe probe = new Probe();
        ((SupportFragment) ((SupportActivity) main).getTopFragment()).start(probe);
        idle(500);
        new AddressApi(probe).loadRegions(310100);
        waitFor(() -> probe.data != null);
        List<RegionBean> regions = (List<RegionBean>) probe.data;
        assertEquals("黄浦区", regions.get(0).getName());
        assertEquals(310104, regions.get(1).getId());
        // Clears the captured data so the next waitFor waits for the coupon answer rather than the
        // regions.
        probe.data = null;
        new CouponApi(probe).loadCouponList(1);
        waitFor(() -> probe.data != null);
        List<ProductListEntity.ProductListBean> coupons = ((ProductListEntity) probe.data).getProductList();
        assertEquals(3, coupons.size());
        assertEquals("水果券", coupons.get(0).getName());
    }

    @Test
    public void myCouponsRedeemACode() throws Exception {
        login(PHONE);
        // Status 2 on the first coupon makes its row use the gray background.
        user().coupons.get(0).status = 2;
        openMine(R.id.couponLayout);
        waitFor(() -> findText(list(), "新人专享券") != null);
        assertEquals(R.drawable.bg_coupon_gray, background("新人专享券"));
        click("兑换");
        // Redeeming with an empty field only shows the input hint.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.input_coupon_code), toast());
        type(R.id.et_coupon_exchange, "FRUIT5");
        click("兑换");
        waitFor(() -> findText(list(), "水果券") != null);
        assertEquals("兑换成功！", toast());
        // A good code adds a green coupon and clears the field; a bad code leaves the user with
        // two coupons.
        assertEquals("", text(R.id.et_coupon_exchange));
        assertEquals(R.drawable.bg_coupon_green, background("水果券"));
        type(R.id.et_coupon_exchange, "NOPE");
        click("兑换");
        waitFor(() -> "兑换码无效".equals(toast()));
        assertEquals(2, user().coupons.size());
    }

    /** A fragment that keeps what a request hands it. */
    public static class Probe extends BaseFragment {
        Object data;

        @Override
        public int getLayoutId() {
            // Reuses an existing layout so the fragment can be started like any page.
            return R.layout.fragment_select_address;
        }

        @Override
        public void onDataLoaded(List list) {
            data = list;
        }

        @Override
        public void onObjectLoaded(Serializable object) {
            data = object;
        }
    }

    /** The device's geocoder, naming the place of any fix. */
    @Implements(Geocoder.class)
    public static class ShanghaiGeocoder {
        /**
         * Reports a geocoder as present, so the app queries it instead of skipping reverse
         * geocoding.
         */
        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.CHINA);
            address.setLocality("上海市");
            address.setFeatureName("陆家嘴");
            address.setAddressLine(0, "上海市浦东新区世纪大道");
            return Collections.singletonList(address);
        }
    }

    /**
     * Opens the area picker, waits for the recommendations, searches and taps the match, which
     * returns to the address form.
     */
    private void pickByKeyword(String keyword) {
        click(R.id.areaTv);
        waitFor(() -> listed("推荐地址"));
        type(R.id.searchEdt, keyword);
        waitFor(() -> findText(list(), keyword) != null);
        tap(findText(list(), keyword));
    }

    /**
     * Saves an address at the server directly, with fixed contact and tag fields; only name, area
     * and coordinates vary.
     */
    private void saveAddress(String name, int areaId, double lat, double lng) throws Exception {
        post("saveAddress", new JSONObject().put("id", 0).put("name", name).put("phone", "13800000002").put("sex", 1)
                .put("areaId", areaId).put("areaDetail", "1号").put("aliases", "大厦").put("remark", "家")
                .put("latitude", lat).put("longitude", lng));
    }

    private Model.User user() {
        for (Model.User user : server.users.values()) if (user.phone.equals(PHONE)) return user;
        return null;
    }

    /**
     * Climbs from the coupon's name text to the row layout and returns the drawable resource its
     * background was created from.
     */
    private int background(String couponName) {
        View row = findText(list(), couponName);
        while (row.getId() != R.id.layout_normal_coupon) row = (View) row.getParent();
        return shadowOf(row.getBackground()).getCreatedFromResId();
    }

    private View screen() {
        // All view helpers search only the page of the top fragment, not the whole activity.
        return ((SupportFragment) ((SupportActivity) main).getTopFragment()).getView();
    }

    private View list() {
        return screen().findViewById(R.id.recy);
    }

    private boolean listed(String text) {
        // Returns false instead of failing when the current page has no recy list.
        return list() != null && findText(list(), text) != null;
    }

    private String text(int id) {
        return ((TextView) screen().findViewById(id)).getText().toString();
    }

    private void openMine(int button) {
        main = startApp();
        ((BottomBar) main.findViewById(R.id.bottomBar)).getItem(MainFragment.TAB_MINE).performClick();
        idle(500);
        // The button is looked up from the activity, since it lives in the mine tab embedded in
        // the main page.
        main.findViewById(button).performClick();
        idle(500);
    }

    private void click(String text) {
        TextView view = findText(screen(), text);
        // Fails with the searched text as the message when no view shows it.
        assertNotNull(text, view);
        view.performClick();
        idle(500);
    }

    private void click(int id) {
        screen().findViewById(id).performClick();
        idle(500);
    }

    private void type(int id, String text) {
        ((TextView) screen().findViewById(id)).setText(text);
        // Idles after setting text so search results and other reactions to the text can arrive.
        idle(300);
    }
}
