/*
 * Two-level category browser: a vertical tab strip on the left lists top-level categories, and a
 * three-column staggered grid on the right shows the selected one's children, each as a header
 * followed by its own children. refreshCartCount asks the CategoryApi for the list, and
 * onDataLoaded stores it, keeps the selected tab if it is still in range, fills the grid and
 * rebuilds the tabs. Picking a tab refills the grid from the stored list. Tapping any grid item
 * opens a goods list with that item's id and the matching second-level category.
 */
package com.solrorel.app.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.solrorel.app.R;
import com.solrorel.app.data.entity.CategoryEntity;
import com.solrorel.app.data.request.CategoryApi;
import com.solrorel.app.ui.adapter.CategorySectionAdapter;
import com.solrorel.app.ui.fragment.base.BaseFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.talrolin.lib.toolkit.util.ListUtils;

import java.util.List;

import q.rorbin.verticaltablayout.VerticalTabLayout;

public class TabCategoryFragment extends BaseFragment implements FragmentMarker {
    @BindView(R.id.recy)
    RecyclerView mRecyclerView;
    @BindView(R.id.leftTab)
    VerticalTabLayout leftTab;
    private CategorySectionAdapter categoryAdapter;
    private CategoryApi presenter;
    private List<CategoryEntity> categories;
    /**
     * Index of the selected top-level tab; it survives reloads and goes back to 0 if the new list
     * is shorter, so 5 with a list of 3 becomes 0.
     */
    private int selectedPos;
    /**
     * Children of the selected top-level category; findChildById searches only this list.
     */
    private List<CategoryEntity> childCategories;

    private OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onSimpleItemClick(final BaseQuickAdapter adapter, final View view, final int position) {
            CategoryEntity categoryEntity = (CategoryEntity) adapter.getItem(position);
            // A header looks itself up and a plain item looks up its parent, so both pass the
            // second-level category that contains the tapped item.
            if (categoryEntity.isHeader) {
                startFragment(GoodsTabListFragment.newInstanceWithEntity(categoryEntity.getId(), findChildById(categoryEntity.getId())));
            } else {
                startFragment(GoodsTabListFragment.newInstanceWithEntity(categoryEntity.getId(), findChildById(categoryEntity.getParentId())));
            }
        }
    };

    @OnClick({R.id.searchBtn})
    public void onBtnClick(View view) {
        switch (view.getId()) {
            case R.id.searchBtn:
                startFragment(SearchFragment.newSearchInstance());
                break;
        }
    }

    public static TabCategoryFragment newInstance() {
        Bundle args = new Bundle();
        TabCategoryFragment fragment = new TabCategoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_category;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.presenter = new CategoryApi(this);
    }

    @Override
    public void findViews() {
        super.findViews();
        this.setBackVisible(true);
        this.setTitle("分类");
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        mRecyclerView.addOnItemTouchListener(itemClickListener);
        leftTab.addOnTabSelectedListener(new VerticalTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(q.rorbin.verticaltablayout.widget.TabView tab, int position) {
                selectedPos = position;
                // Tab positions match list indexes because onDataLoaded adds the tabs in list
                // order.
                CategoryEntity categoryEntity = categories.get(position);
                showChildren(categoryEntity);
            }

            @Override
            public void onTabReselected(q.rorbin.verticaltablayout.widget.TabView tab, int position) {

            }
        });
        categoryAdapter = new CategorySectionAdapter(null);
        mRecyclerView.setAdapter(categoryAdapter);
    }

    private void showChildren(CategoryEntity categoryEntity) {
        // A null category or a null child list leaves the grid as it was.
        if (categoryEntity != null && categoryEntity.getChildlist() != null) {
            childCategories = categoryEntity.getChildlist();
            // Old items are cleared and the adapter notified before the new ones are added.
            categoryAdapter.getData().clear();
            categoryAdapter.notifyDataSetChanged();
            for (int i = 0; i < categoryEntity.getChildlist().size(); i++) {
                CategoryEntity entity = categoryEntity.getChildlist().get(i);
                // Every second-level category is marked as a header on the loaded entity itself,
                // and its own children follow as ordinary items.
                entity.isHeader = true;
                categoryAdapter.addData(entity);
                if (entity.getChildlist() != null && entity.getChildlist().size() > 0) {
                    categoryAdapter.addData(entity.getChildlist());
                }
            }
        }
    }

    @Override
    public void refreshCartCount() {
        super.refreshCartCount();
        if (ListUtils.isEmpty(categories)) {
            // The spinner appears only while no categories have been loaded; the list is reloaded
            // on every call.
            setProgressVisible(true);
        }
        presenter.loadCategories(null);
    }

    public void onDataLoaded(List data) {
        if (!ListUtils.isEmpty(data)) {
            this.categories = data;

            // A saved index outside the new list falls back to the first tab.
            if (selectedPos < 0 || selectedPos >= data.size()) {
                selectedPos = 0;
            }
            CategoryEntity categoryEntity = (CategoryEntity) data.get(selectedPos);
            showChildren(categoryEntity);

            // The tabs are rebuilt from scratch on every load, and the selected position is set
            // before they are added.
            leftTab.removeAllTabs();
            leftTab.setSelectPos(selectedPos);
            int colorSelect = getResources().getColor(R.color.tab_select);
            int colorUnSelect = getResources().getColor(R.color.tab_un_select);
            for (int i = 0; i < data.size(); i++) {
                leftTab.addTab(new q.rorbin.verticaltablayout.widget.QTabView(getContext()).setBackground(R.drawable.category_item_bg)
                        .setTitle(new q.rorbin.verticaltablayout.widget.TabView.TabTitle(new q.rorbin.verticaltablayout.widget.TabView.TabTitle.Builder()
                                .setTextColor(colorSelect, colorUnSelect).setContent(((CategoryEntity) data.get(i)).getName() + ""))));
            }
        }
    }

    //根据当前选中左侧的子分类 寻找对应的子分类
    public CategoryEntity findChildById(String categoryId) {
        // Linear search by id with TextUtils.equals; it returns null when no children are loaded
        // or none match.
        if (childCategories != null) {
            for (int i = 0; i < childCategories.size(); i++) {
                if (TextUtils.equals(childCategories.get(i).getId(), categoryId)) {
                    return childCategories.get(i);
                }
            }
        } else {
            return null;
        }

        return null;
    }
}
