/*
 * Product search screen with two states on one layout: the idle state shows hot keywords and saved
 * history in recyHot, and the result state shows products in mRecyclerView. A search from the
 * button, a hot keyword or a history entry asks SearchRequest for page 1 and stores the keyword
 * through greenDAO's SearchDao. The presenter answers through onDataLoaded with hot keywords and
 * through onObjectLoaded with products or cart counts. Clearing the field, the clear button and
 * back all return to the idle state, and back only leaves the screen when no results are shown.
 * The DAO and history query are created in lazyLoad, so searching and refreshing history depend on
 * it having run.
 */
package com.solrorel.app.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.solrorel.app.R;
import com.solrorel.app.ShopApp;
import com.solrorel.app.data.entity.CartCountEntity;
import com.solrorel.app.data.entity.greendao.Search;
import com.solrorel.app.data.entity.greendao.SearchDao;
import com.solrorel.app.data.entity.order.ProductListEntity;
import com.solrorel.app.data.request.CartApi;
import com.solrorel.app.data.request.SearchRequest;
import com.solrorel.app.ui.adapter.ProductListAdapter;
import com.solrorel.app.ui.adapter.search.HotKeyAdapter;
import com.solrorel.app.ui.adapter.search.HotSearchHeaderAdapter;
import com.solrorel.app.ui.adapter.search.SearchHistoryAdapter;
import com.solrorel.app.ui.adapter.search.SearchKeyListener;
import com.solrorel.app.ui.decoration.DividerItemDecoration;
import com.solrorel.app.ui.fragment.base.BaseRecyclerFragment;
import com.solrorel.app.util.DensityUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.talrolin.lib.toolkit.event.EventMessage;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.greendao.query.Query;

public class SearchFragment extends BaseRecyclerFragment {
    @BindView(R.id.clearBtn)
    ImageView clearBtn;
    @BindView(R.id.goCartBtn)
    ImageView goCartBtn;

    @BindView(R.id.searchEdt)
    EditText searchEdt;

    /**
     * Shown only in the result state, and only while the count is above zero.
     */
    @BindView(R.id.cartCountTv)
    TextView cartCountTv;   // 购物车商品数量

    private SearchRequest searchPresenter;
    private CartApi cartPresenter;

    public static SearchFragment newSearchInstance() {
        // An empty Bundle still makes getArguments() return non-null.
        Bundle args = new Bundle();
        SearchFragment fragment = new SearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @OnClick(R.id.backBtn)
    public void onBackBtnClick(View view) {
        // Back first leaves the result state; only when no results were shown does it hide the
        // keyboard and close the screen.
        if (!clearSearchResults()) {
            hideSoftInput();
            pop();
        }
    }

    @OnClick({R.id.searchBtn, R.id.clearBtn, R.id.goCartBtn})
    public void onBtnClick(View view) {
        switch (view.getId()) {
            case R.id.searchBtn:
                search(searchEdt.getText().toString().trim());
                break;
            case R.id.clearBtn:
                clearSearchResults();
                break;
            case R.id.goCartBtn:
                startFragment(TabCartFragment.newInstance(true));
                break;
        }
    }

    /**
     * Returns to the idle state and reports whether results had been shown. Visibility is set to
     * GONE before setText(""), because that text change calls this method again through the
     * watcher, and the second call then sees no results and returns false at once.
     */
    private boolean clearSearchResults() {
        if (mRecyclerView.getVisibility() == View.VISIBLE) {
            mRecyclerView.setVisibility(View.GONE);
            goCartBtn.setVisibility(View.GONE);
            cartCountTv.setVisibility(View.GONE);
            recyHot.setVisibility(View.VISIBLE);

            searchEdt.setText("");
            hideSoftInput();
            return true;
        }
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        searchPresenter = new SearchRequest(this);
        cartPresenter = new CartApi(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search;
    }

    @Override
    protected void setupRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(true));
        mRecyclerView.addOnItemTouchListener(productClickListener);

        initHotRecyclerView();  // 初始化热搜 ＋ 历史记录

    }

    @Override
    public void findViews() {
        super.findViews();
        searchEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Emptying the field by hand also leaves the result state, and the clear button
                // shows only while there is text.
                if (TextUtils.isEmpty(s.toString())) {
                    clearSearchResults();
                    clearBtn.setVisibility(View.GONE);
                } else {
                    clearBtn.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private OnItemClickListener productClickListener = new OnItemClickListener() {
        @Override
        public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            ProductListEntity.ProductListBean productBean = (ProductListEntity.ProductListBean) adapter.getItem(position);
            // Opening a product is posted as an EventMessage carrying the detail fragment instead
            // of being started from here.
            EventBus.getDefault().post(new EventMessage(ProductDetailTabFragment.newInstance(productBean.getId() + "")));
            hideSoftInput();
        }

        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            super.onItemChildClick(adapter, view, position);
            ProductListEntity.ProductListBean productBean = (ProductListEntity.ProductListBean) adapter.getItem(position);
            // The cover image is found in the clicked child's parent row and passed, with
            // goCartBtn, to addToCart along with quantity "1" and the product's sku.
            ImageView animImg = (ImageView) ((ViewGroup) view.getParent()).findViewById(R.id.coverIv);
            cartPresenter.addToCart(productBean.getId() + "", "1", productBean.getSku(), animImg, goCartBtn);
            hideSoftInput();
        }
    };

    private void searchProducts(String keyword) {
        // A new search always restarts from page 1.
        pageIndex = 1;
        searchPresenter.searchProducts(keyword, pageIndex);
    }

    private void search(String keyword) {
        // An empty keyword is neither searched nor saved.
        if (TextUtils.isEmpty(keyword)) return;
        searchProducts(keyword);    // 请求商品列表
        saveSearchHistory(keyword); // 保存搜索记录
    }

    private void saveSearchHistory(String keyword) {
        // Stores the keyword with the current time; greenDAO's insertOrReplace replaces a row with
        // the same primary key, and refreshHistory then reloads the list newest first.
        searchDao.insertOrReplace(new Search(keyword, System.currentTimeMillis()));
        refreshHistory();
    }

    /****************************** 处理历史记录 ****************************/

    private SearchDao searchDao;
    /**
     * Built once in lazyLoad, sorted by Date descending, and rerun by refreshHistory.
     */
    private Query<Search> searchQuery;


    /****************************** 处理热词 *****************************/
    List<DelegateAdapter.Adapter> delegateAdapters = new LinkedList<>();
    /**
     * Combines the four sub-adapters into recyHot; their order in delegateAdapters is their order
     * on screen.
     */
    DelegateAdapter delegateAdapter;
    private HotKeyAdapter hotKeyAdapter;
    private SearchHistoryAdapter historyAdapter;
    @BindView(R.id.recyHot)
    RecyclerView recyHot;
    private HotSearchHeaderAdapter hotTitleAdapter;
    private HotSearchHeaderAdapter historyTitleAdapter;

    /**
     * Builds the idle list from four stacked sections: hot search title, a four-column grid of hot
     * keywords, history title and history entries. The grid and history list start empty and are
     * filled by onDataLoaded and refreshHistory.
     */
    private void initHotRecyclerView() {
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getActivity());
        recyHot.setLayoutManager(layoutManager);

        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        recyHot.setRecycledViewPool(viewPool);
        viewPool.setMaxRecycledViews(0, 1);
        viewPool.setMaxRecycledViews(1, 10);
        viewPool.setMaxRecycledViews(2, 1);
        viewPool.setMaxRecycledViews(3, 10);

        delegateAdapter = new DelegateAdapter(layoutManager, true);
        recyHot.setAdapter(delegateAdapter);

        //热门搜索 标题
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper(2);
        List<String> hotTitle = new ArrayList<>();
        hotTitle.add("热门搜索");
        hotTitleAdapter = new HotSearchHeaderAdapter(linearLayoutHelper, hotTitle);
        delegateAdapters.add(hotTitleAdapter);

        // 10 dp converted to pixels, used for both grid gaps and all four grid margins.
        int padding = DensityUtil.dp2px(10.0F);
        //热门搜索列表
        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(4);
        gridLayoutHelper.setAutoExpand(false);
        gridLayoutHelper.setBgColor(Color.WHITE);
        gridLayoutHelper.setVGap(padding);
        gridLayoutHelper.setHGap(padding);
        gridLayoutHelper.setMargin(padding, padding, padding, padding);
        hotKeyAdapter = new HotKeyAdapter(gridLayoutHelper, null);
        hotKeyAdapter.setListener(hotWordClickListener);
        delegateAdapters.add(hotKeyAdapter);

        //历史搜索 标题
        LinearLayoutHelper headerLayoutHelper = new LinearLayoutHelper(2);
        List<String> historyTitle = new ArrayList<>();
        historyTitle.add("历史搜索");
        historyTitleAdapter = new HotSearchHeaderAdapter(headerLayoutHelper, historyTitle);
        // Selecting on the history title deletes all stored history and empties the list; before
        // lazyLoad searchDao is null and nothing happens.
        historyTitleAdapter.setListener(new SearchKeyListener() {
            @Override
            public void onKeySelected(String key) {
                if (searchDao != null) {
                    searchDao.deleteAll();
                    if (historyAdapter != null) {
                        historyAdapter.setItems(null);
                    }
                }
            }
        });
        delegateAdapters.add(historyTitleAdapter);

        //搜索记录
        LinearLayoutHelper linearLayoutHelper1 = new LinearLayoutHelper(2);
        linearLayoutHelper1.setDividerHeight(2);
        historyAdapter = new SearchHistoryAdapter(linearLayoutHelper1, null);
        // History entries share the hot keyword listener, so tapping one fills the field and
        // searches it again.
        historyAdapter.setListener(hotWordClickListener);
        delegateAdapters.add(historyAdapter);

        delegateAdapter.setAdapters(delegateAdapters);
        recyHot.requestLayout();
    }

    private SearchKeyListener hotWordClickListener = new SearchKeyListener() {
        @Override
        public void onKeySelected(String key) {
            // setText fires the watcher, which shows the clear button; search then saves the
            // keyword again with a new time, so it moves to the top of history.
            searchEdt.setText(key);
            search(key);
        }
    };

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // The DAO and query must exist before refreshHistory runs, and search relies on them too.
        // Hot keywords are requested with the argument 20.
        searchDao = ShopApp.getInstance().getDaoSession().getSearchDao();
        searchQuery = searchDao.queryBuilder().orderDesc(SearchDao.Properties.Date).build();
        refreshHistory();
        searchPresenter.loadHotKeywords(20);
    }

    private void refreshHistory() {
        List<Search> history = searchQuery.list();
        historyAdapter.setItems(history);
    }

    @Override
    public void onDataLoaded(List objectList) {
        super.onDataLoaded(objectList);
        hotKeyAdapter.setItems(objectList);
    }

    @Override
    public void onObjectLoaded(Serializable result) {
        super.onObjectLoaded(result);
        // Products switch to the result state; the cart badge is left to updateCartCount.
        if (result instanceof ProductListEntity) {
            mRecyclerView.setVisibility(View.VISIBLE);
            goCartBtn.setVisibility(View.VISIBLE);
            recyHot.setVisibility(View.GONE);
            showData(((ProductListEntity) result).getProductList());
        } else if (result instanceof CartCountEntity) {
            updateCartCount(((CartCountEntity) result).getTotalCount());
        }
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        return new ProductListAdapter(null);
    }

    @Override
    public void onLoadMoreRequested() {
        // Reads the keyword from the field at this moment and uses the current pageIndex, unlike
        // searchProducts, which resets it to 1.
        searchPresenter.searchProducts(searchEdt.getText().toString().trim(), pageIndex);
    }

    @Override
    protected boolean onBackDefault() {
        // Same as clearSearchResults, but it skips hideSoftInput.
        if (mRecyclerView.getVisibility() == View.VISIBLE) {
            mRecyclerView.setVisibility(View.GONE);
            goCartBtn.setVisibility(View.GONE);
            cartCountTv.setVisibility(View.GONE);
            recyHot.setVisibility(View.VISIBLE);

            searchEdt.setText("");
            return true;
        } else {
            return super.onBackDefault();
        }
    }

    public void updateCartCount(int count) {
        // The badge may already be unbound when a count arrives. A count of 0 hides it, and a
        // count of 3 shows "3".
        if (cartCountTv != null) {
            cartCountTv.setText(count + "");
            cartCountTv.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        }
    }
}
