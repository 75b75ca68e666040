/*
 * Drives the home, category and search screens of a started MainActivity under Robolectric and
 * checks what they show, where taps lead and what the test server records. Each test starts the
 * app, finds views by id or by their visible text, and waits on conditions wherever the screen
 * loads data. The helpers at the end find tab fragments, the top fragment's view, a category page,
 * list rows and the first product name. Cart effects are checked both on screen and through a
 * getCartCount post. addPears grows the server's product list before the app starts, so the
 * category and search lists need a second page.
 */
package com.solrorel.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solrorel.app.data.request.HomeRequest;
import com.solrorel.app.ui.fragment.GoodsTabListFragment;
import com.solrorel.app.ui.fragment.MainFragment;
import com.solrorel.app.ui.fragment.ProductDetailTabFragment;
import com.solrorel.app.ui.fragment.ProductFragment;
import com.solrorel.app.ui.fragment.SearchFragment;
import com.solrorel.app.ui.fragment.TabCartFragment;
import com.solrorel.app.ui.fragment.TabCategoryFragment;
import com.solrorel.app.ui.fragment.TabHomeFragment;
import com.solrorel.app.ui.view.BottomBar;
import com.solrorel.app.util.PrefUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import me.yokeyword.fragmentation.SupportFragment;
import shopserver.Model;

public class CatalogueTest extends ShopTestBase {
    /**
     * Login phone for the tests in this class that add to the cart.
     */
    private static final String PHONE = "13800000009";

    @Test
    public void homeBannersTurnAndBannersChannelsAndBrandsOpenTheirUrls() {
        MainActivity main = startApp();
        View home = tab(main, TabHomeFragment.class).getView();
        // The banner loads after the home data arrives, so the test waits for it before reading
        // it.
        waitFor(() -> home.findViewById(R.id.convenientBanner) != null);
        // The banner's first child is taken as its ViewPager, and its current item is the starting
        // point for the auto-turn check.
        ViewPager banner = (ViewPager) ((ViewGroup) home.findViewById(R.id.convenientBanner)).getChildAt(0);
        int first = banner.getCurrentItem();
        idle(3500);
        // After 3500 ms idle the banner must be exactly one page on; turning twice or not at all
        // fails here.
        assertEquals(first + 1, banner.getCurrentItem());
        tap(banner); // the second banner: catagory/detail?cid=2&title=蔬菜
        assertTrue(main.getTopFragment() instanceof GoodsTabListFragment);
        // A child category name on the opened list shows that its tabs loaded and not just the
        // empty page.
        waitFor(() -> screenText(top(main)).contains("叶菜"));
        back(main);
        // Channels are found by their label text, not by position.
        tap(findText(home, "充值"));
        assertEquals("RechargeOrPayFragment", main.getTopFragment().getClass().getSimpleName());
        back(main);
        RecyclerView list = home.findViewById(R.id.recy);
        tap(rowAt(list, 5)); // the big brand: goods/detail?goodsId=1004
        // The opened page carries the product id from the url in its arguments.
        assertEquals("1004", ((Fragment) main.getTopFragment()).getArguments().getString(""));
        back(main);
        tap(rowAt(list, 6)); // a brand: catagory/detail?cid=12&title=进口水果
        waitFor(() -> screenText(top(main)).contains("热带水果"));
    }

    @Test
    public void homeProductRowOpensTheProductAndItsIconAddsItToTheCart() throws Exception {
        login(PHONE);
        MainActivity main = startApp();
        View home = tab(main, TabHomeFragment.class).getView();
        // Only the scroll matters here: showing row 10 whole brings the recommendation section
        // onto the screen.
        rowAt(home.findViewById(R.id.recy), 10);
        // The screen text is passed as the failure message, so a failed match shows what was on
        // screen.
        assertTrue(screenText(home), screenText(home).contains("今日推荐\n红富士苹果"));
        // The same row view is used again after going back, so its add button is the one on the
        // row just tapped.
        View row = row(findText(home, "赣南脐橙"));
        tap(row);
        assertTrue(main.getTopFragment() instanceof ProductDetailTabFragment);
        assertEquals("1003", ((Fragment) main.getTopFragment()).getArguments().getString(""));
        back(main);
        tap(row.findViewById(R.id.addCartBtn));
        // The on-screen badge is checked first, then the server count confirms that the add
        // reached the cart.
        waitFor(() -> "1".equals(screenText(main.findViewById(R.id.bottomBar)).trim()));
        assertEquals(1, post("getCartCount", new JSONObject()).getJSONObject("data").getInt("totalCount"));
    }

    @Test
    public void categoryTabShowsChildrenOpensTheirListAndSearch() {
        MainActivity main = startApp();
        // Index 1 of the bottom bar is the category tab.
        selectTab(main, 1);
        View category = tab(main, TabCategoryFragment.class).getView();
        waitFor(() -> findText(category, "苹果梨") != null);
        // Names are newline-joined in screen order, so this also checks the order of the first
        // group's children.
        assertTrue(screenText(category).contains("时令水果\n苹果梨\n柑橘橙柚\n进口水果\n热带水果"));
        tap(findText(category, "蔬菜"));
        waitFor(() -> screenText(category).contains("叶菜\n绿叶菜\n根茎\n根茎菜"));
        // Choosing another parent replaces the children shown, so the fruit child 苹果梨 is gone.
        assertNull(findText(category, "苹果梨"));
        tap(findText(category, "绿叶菜"));
        waitFor(() -> screenText(top(main)).contains("叶菜\n全部\n绿叶菜"));
        View goods = top(main);
        // Page 0 is 全部, so index 1 shows that the tapped child's own tab was selected.
        assertEquals(1, ((ViewPager) goods.findViewById(R.id.viewPager)).getCurrentItem());
        back(main);
        tap(findText(category, "搜索商品"));
        assertTrue(main.getTopFragment() instanceof SearchFragment);
    }

    @Test
    public void categoryListFromItsJumpUrlSortsPagesAddsToCartAndOpensTheCart() throws Exception {
        // The extra pears are added before the app starts, so the first list load already sees
        // them.
        addPears(10);
        login(PHONE);
        MainActivity main = startApp();
        tap(findText(tab(main, TabHomeFragment.class).getView(), "水果")); // catagory/detail?cid=1&title=水果
        // Back button, title and then the tabs, with 全部 first.
        waitFor(() -> screenText(top(main)).startsWith("返回\n水果\n全部\n时令水果\n进口水果\n"));
        View goods = top(main);
        // The 全部 page is the ProductFragment whose argument is the parent category id 1.
        View all = page(main, "1");
        RecyclerView list = all.findViewById(R.id.recy);
        waitFor(() -> rows(list) == 10);
        BaseQuickAdapter adapter = (BaseQuickAdapter) list.getAdapter();
        // Scrolling to the last adapter item shows the load-more footer, which asks for the next
        // page.
        list.scrollToPosition(adapter.getItemCount() - 1);
        // The first page holds 10 rows and the category has 15 goods, so the second page brings 5.
        waitFor(() -> adapter.getData().size() == 15);
        list.scrollToPosition(0); // a footer in sight would load the next page at once
        idle(500);
        tap(all.findViewById(R.id.orderBtn1));
        // A new sort reloads from the first page, so the data drops back from 15 to 10 items.
        waitFor(() -> adapter.getData().size() == 10);
        assertEquals("菲律宾香蕉", firstName(all));
        tap(all.findViewById(R.id.orderBtn2));
        // A second tap on the same sort button reverses it, so the product at the head of the list
        // changes from 砀山酥梨 to 泰国金枕榴莲.
        waitFor(() -> "砀山酥梨".equals(firstName(all)));
        tap(all.findViewById(R.id.orderBtn2));
        waitFor(() -> "泰国金枕榴莲".equals(firstName(all)));
        tap(row(findText(all, "泰国金枕榴莲")).findViewById(R.id.addCartBtn));
        // The goods page keeps its own cart count, separate from the bottom bar.
        waitFor(() -> "1".equals(((TextView) goods.findViewById(R.id.cartCountTv)).getText().toString()));
        assertEquals(1, post("getCartCount", new JSONObject()).getJSONObject("data").getInt("totalCount"));
        tap(goods.findViewById(R.id.goCartBtn));
        assertTrue(main.getTopFragment() instanceof TabCartFragment);
    }

    @Test
    public void searchResultsPageAndAddToCart() throws Exception {
        addPears(10);
        login(PHONE);
        MainActivity main = startSearch();
        View search = top(main);
        ((EditText) search.findViewById(R.id.searchEdt)).setText("梨");
        tap(findText(search, "搜索"));
        RecyclerView results = search.findViewById(R.id.recy);
        // The first page of results holds 10 rows.
        waitFor(() -> rows(results) == 10);
        BaseQuickAdapter adapter = (BaseQuickAdapter) results.getAdapter();
        results.scrollToPosition(adapter.getItemCount() - 1);
        // The second page brings the results for 梨 to 12.
        waitFor(() -> adapter.getData().size() == 12);
        // Loading another page is not a new search: the server counts the keyword once.
        assertEquals(1, (int) server.searches.get("梨"));
        results.scrollToPosition(0);
        // Scrolling back and idling lays out the 砀山酥梨 row again so its button can be found.
        idle(300);
        tap(row(findText(results, "砀山酥梨")).findViewById(R.id.addCartBtn));
        waitFor(() -> "1".equals(((TextView) search.findViewById(R.id.cartCountTv)).getText().toString()));
        assertEquals(1, post("getCartCount", new JSONObject()).getJSONObject("data").getInt("totalCount"));
        tap(search.findViewById(R.id.goCartBtn));
        assertTrue(main.getTopFragment() instanceof TabCartFragment);
    }

    @Test
    public void hotWordsAndHistoryNewestFirstSearchAgainAndHistoryClears() {
        MainActivity main = startSearch();
        View search = top(main);
        View hot = search.findViewById(R.id.recyHot);
        // Hot words and the history header share one list, with the hot words first.
        assertTrue(screenText(hot).startsWith("热门搜索\n苹果\n橙\n榴莲\n香蕉\n青菜\n历史搜索\n"));
        ((EditText) search.findViewById(R.id.searchEdt)).setText("土豆");
        tap(findText(search, "搜索"));
        waitFor(() -> screenText(search.findViewById(R.id.recy)).contains("黄心土豆"));
        // 返回 closes the results and shows the hot list again.
        tap(findText(search, "返回"));
        tap(findText(hot, "橙"));
        waitFor(() -> screenText(search.findViewById(R.id.recy)).contains("赣南脐橙"));
        tap(findText(search, "返回"));
        // History lists the newest search first, so 橙 comes before 土豆.
        assertTrue(screenText(hot).endsWith("历史搜索\n清空\n橙\n土豆\n"));
        tap(findText(hot, "土豆"));
        waitFor(() -> screenText(search.findViewById(R.id.recy)).contains("黄心土豆"));
        // A history tap searches again, so the server now counts 土豆 twice.
        assertEquals(2, (int) server.searches.get("土豆"));
        tap(findText(search, "返回"));
        // Searching 土豆 again moves it to the top instead of adding a second entry.
        assertTrue(screenText(hot).endsWith("历史搜索\n清空\n土豆\n橙\n"));
        tap(findText(hot, "清空"));
        assertTrue(screenText(hot).endsWith("历史搜索\n清空\n"));
        // Clearing deletes the stored search rows as well as the shown ones.
        assertEquals(0, ShopApp.getInstance().getDaoSession().getSearchDao().count());
    }

    @Test
    public void regionIdFromCityNameIsStoredOrRefused() {
        MainActivity main = startApp();
        // The request reports back to the home fragment it was built with.
        HomeRequest request = new HomeRequest((TabHomeFragment) tab(main, TabHomeFragment.class));
        request.loadRegionId("上海");
        // A city the server knows stores its region id under the areaId preference.
        waitFor(() -> "310100".equals(PrefUtils.getString("areaId")));
        request.loadRegionId("火星");
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("火星暂未开通配送服务", screenText(ShadowToast.getLatestToast().getView()).trim());
        // A refused city shows a toast and leaves the earlier stored id unchanged.
        assertEquals("310100", PrefUtils.getString("areaId"));
    }

    /** Adds pears to the 苹果梨 category, all priced as 砀山酥梨 and never sold. */
    private void addPears(int count) {
        // Index 1 of the server's products is the pear the new ones copy.
        Model.Product pear = server.data.products.get(1);
        for (int i = 0; i < count; i++) {
            Model.Product p = new Model.Product();
            // Ids start at 2000 and go up by one per pear, so the first test product ids are not
            // reused.
            p.id = 2000 + i;
            p.cId = pear.cId;
            p.name = "梨" + i;
            // The same pics and skus lists are assigned, not copied, so all the added pears share
            // the source pear's objects.
            p.pics = pear.pics;
            p.skus = pear.skus;
            server.data.products.add(p);
        }
    }

    /**
     * Opens search from the category tab and returns once the hot word 青菜 shows, so callers start
     * with a loaded hot list.
     */
    private MainActivity startSearch() {
        MainActivity main = startApp();
        selectTab(main, 1);
        tap(findText(main.getWindow().getDecorView(), "搜索商品"));
        waitFor(() -> findText(top(main), "青菜") != null);
        return main;
    }

    private static SupportFragment tab(MainActivity main, Class<? extends SupportFragment> type) {
        // Tab fragments are children of MainFragment, not of the activity.
        return main.findFragment(MainFragment.class).findChildFragment(type);
    }

    private static View top(MainActivity main) {
        // The view of whatever fragment is on top of the stack, such as a page pushed by a tap.
        return ((Fragment) main.getTopFragment()).getView();
    }

    /** The product page of the category tab with this id. */
    private static View page(MainActivity main, String categoryId) {
        // Only the top fragment's child pages are searched, so the goods list must already be on
        // top.
        for (Fragment f : ((Fragment) main.getTopFragment()).getChildFragmentManager().getFragments()) {
            if (f instanceof ProductFragment && categoryId.equals(f.getArguments().getString(""))) return f.getView();
        }
        // Failing with an AssertionError makes a missing page fail the test with its id.
        throw new AssertionError("no page " + categoryId);
    }

    private static String firstName(View page) {
        RecyclerView list = page.findViewById(R.id.recy);
        // After scrolling to the start and idling, child 0 is the row at adapter position 0.
        list.scrollToPosition(0);
        idle(500);
        return ((TextView) list.getChildAt(0).findViewById(R.id.titleTv)).getText().toString();
    }

    private static void selectTab(MainActivity main, int index) {
        ((BottomBar) main.findViewById(R.id.bottomBar)).getItem(index).performClick();
        // The idle lets the tab switch and its first load run before the caller reads the screen.
        idle(1000);
    }

    private static void back(MainActivity main) {
        // Back goes through the activity's handling, which pops the top fragment; the idle lets
        // the pop finish.
        main.onBackPressed();
        idle(500);
    }

    /** Scrolls the list down until the row at the position shows whole. */
    private static View rowAt(RecyclerView list, int position) {
        // At most 30 steps of 50 px, 1500 px in all, before the test fails.
        for (int i = 0; i < 30; i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            // The row must be bound and its bottom inside the list, so it is fully on screen and
            // can be tapped.
            if (holder != null && holder.itemView.getBottom() <= list.getHeight()) return holder.itemView;
            list.scrollBy(0, 50);
            idle(50);
        }
        throw new AssertionError("no row " + position);
    }

    /** The list row that holds the view. */
    private static View row(View view) {
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        // The view whose parent is the RecyclerView is the row's item view.
        return view;
    }
}
