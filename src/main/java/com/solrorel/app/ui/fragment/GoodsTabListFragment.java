/*
 * Shows one product category as a row of swipeable tabs: one page per child category plus a
 * leading "全部" tab, with a cart button and an unread-count badge. One of two factories puts the
 * category id and either a full CategoryEntity or a title into the arguments, and parseArguments
 * reads them back. findViews applies the title, and lazyLoad either builds the tabs from the
 * entity's children at once or asks CategoryApi for them; onDataLoaded then builds the tabs from
 * the loaded list. Both paths end in setupViewPager, which reads the childCategories field they
 * fill.
 */
package com.solrorel.app.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solrorel.app.R;
import com.solrorel.app.data.entity.CategoryEntity;
import com.solrorel.app.data.request.CategoryApi;
import com.solrorel.app.helper.NavigatorHelper;
import com.solrorel.app.ui.adapter.ProductPagerAdapter;
import com.solrorel.app.ui.fragment.base.BaseFragment;
import com.solrorel.app.ui.view.NoScrollViewPager;
import com.talrolin.lib.toolkit.util.ListUtils;

import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

public class GoodsTabListFragment extends BaseFragment {

    @BindView(R.id.viewPager)
    NoScrollViewPager mViewPager;
    @BindView(R.id.magicIndicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.goCartBtn)
    ImageView goCartBtn;

    public ImageView getGoCartBtn() {
        return goCartBtn;
    }

    @BindView(R.id.cartCountTv)
    TextView cartCountTv;
    CategoryEntity category;
    String title;
    /**
     * Tab list shared by lazyLoad, onDataLoaded and setupViewPager; setupViewPager inserts the
     * "全部" entry at index 0 of this same list object, so the list must accept add.
     */
    private List childCategories;

    public GoodsTabListFragment() {
    }

    /**
     * Entity path: lazyLoad finds the category already present and builds the tabs without a
     * request. No title is stored, so the title comes from the entity's name.
     */
    public static GoodsTabListFragment newInstanceWithEntity(String categoryId, CategoryEntity entity) {
        Bundle bundle = new Bundle();
        bundle.putString("id", categoryId);
        bundle.putSerializable("entity", entity);
        GoodsTabListFragment fragment = new GoodsTabListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Title path: no entity is stored, so lazyLoad loads the child categories for categoryId
     * through CategoryApi.
     */
    public static GoodsTabListFragment newInstanceWithTitle(String categoryId, String title) {
        Bundle bundle = new Bundle();
        bundle.putString("id", categoryId);
        bundle.putString("title", title);
        GoodsTabListFragment fragment = new GoodsTabListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @OnClick(R.id.goCartBtn)
    public void onBtnClick(View view) {
        switch (view.getId()) {
            case R.id.goCartBtn:
                start(TabCartFragment.newInstance(true));
                break;
        }
    }

    @Override
    public void parseArguments(Bundle bundle) {
        super.parseArguments(bundle);
        // A key the factory did not put reads back as null, so the title path leaves category null
        // and the entity path leaves title null.
        argument = bundle.getString("id");
        title = bundle.getString("title");
        category = (CategoryEntity) bundle.getSerializable("entity");
    }

    @Override
    public void findViews() {
        super.findViews();
        setBackVisible(true);
        // Skipped on the entity path, where lazyLoad sets the title from the category name
        // instead.
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // A non-null category means the entity factory was used; its own id is handed to
        // setupViewPager for the leading "全部" tab.
        if (null != category) {
            setTitle(category.getName());
            childCategories = category.getChildlist();
            setupViewPager(category.getId());
        } else {
            new CategoryApi(this).loadCategories(argument);
        }
    }

    @Override
    public void refreshCartCount() {
        super.refreshCartCount();
        // The badge value comes from the static MainFragment.unreadCount, not from a request made
        // here.
        setCartCount(MainFragment.unreadCount);
    }

    private void setupViewPager(String targetId) {
        // With no children no tabs are built, and the pager is left without an adapter.
        if (ListUtils.isEmpty(childCategories)) {
            return;
        }
        CategoryEntity entity = new CategoryEntity(targetId, "全部");
        childCategories.add(0, entity);
        // The pager keeps up to 30 pages on each side of the current one alive, so switching among
        // the tabs does not rebuild their product lists.
        mViewPager.setOffscreenPageLimit(30);
        final ProductPagerAdapter adapter = new ProductPagerAdapter(getChildFragmentManager(), childCategories);
        mViewPager.setAdapter(adapter);
        NavigatorHelper navigatorHelper = new NavigatorHelper();
        magicIndicator.setNavigator(navigatorHelper.createAdjustableIndicator(getContext(), childCategories, mViewPager, false));
        ViewPagerHelper.bind(magicIndicator, mViewPager);
        //跳入 id 与传入参数一致的页面
        for (int i = 0; i < childCategories.size(); i++) {
            // break keeps the first match. If no tab's id equals argument, the pager stays on page
            // 0.
            if (childCategories.get(i) instanceof CategoryEntity &&
                    TextUtils.equals(argument, ((CategoryEntity) childCategories.get(i)).getId())) {
                mViewPager.setCurrentItem(i);
                break;
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_productlist_tab;
    }

    @Override
    public void onDataLoaded(List categories) {
        // A null or empty result leaves the page without tabs. Otherwise the loaded list replaces
        // the field, and the "全部" tab is built with the requested id.
        if (!ListUtils.isEmpty(categories)) {
            childCategories = categories;
            setupViewPager(argument);
        }
    }

    public void setCartCount(int count) {
        // The field is null before views are bound and after unbind clears it, so calls outside
        // that window do nothing. Example: a count of 3 shows "3", while 0 or below hides the
        // badge.
        if (cartCountTv != null) {
            cartCountTv.setText("" + count);
            cartCountTv.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        }
    }
}
