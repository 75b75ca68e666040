package com.solrorel.app.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.solrorel.app.data.entity.HomeEntity;
import com.solrorel.app.data.entity.home.GoodsListEntity;
import com.solrorel.app.data.request.HomeRequest;
import com.solrorel.app.ui.adapter.home.BannerAdapter;
import com.solrorel.app.ui.adapter.home.BrandListAdapter;
import com.solrorel.app.ui.adapter.home.ChannelAdapter;
import com.solrorel.app.ui.adapter.home.ProductListAdapter;
import com.solrorel.app.ui.fragment.base.BaseRecyclerFragment;
import com.talrolin.lib.toolkit.util.ListUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Home tab. One vlayout list shows the banner carousel, the channel grid, the big and small brand
 * pictures, then each goods section: its title row followed by its products. The title bar shows
 * the region description. Pulling down reloads the whole page.
 */
public class TabHomeFragment extends BaseRecyclerFragment implements FragmentMarker {

    private HomeRequest presenter;
    private DelegateAdapter delegateAdapter;

    public static TabHomeFragment newInstance() {
        Bundle args = new Bundle();
        TabHomeFragment fragment = new TabHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new HomeRequest(this);
    }

    @Override
    protected void setupRecyclerView() {
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        // The product list uses its layout ids as view types, which only the consistent-type mode
        // passes through. The other sections all use type 0, so its views are never pooled across them.
        delegateAdapter = new DelegateAdapter(layoutManager, true);
        mRecyclerView.getRecycledViewPool().setMaxRecycledViews(0, 0);
        mRecyclerView.setAdapter(delegateAdapter);
    }

    @Override
    public void findViews() {
        super.findViews();
        setTitleBarAction("消息", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startFragment(MessageFragment.newInstance());
            }
        });
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        setProgressVisible(true);
        refresh();
    }

    @Override
    public void onLoadMoreRequested() {
        presenter.loadHome();
    }

    @Override
    public void onObjectLoaded(Serializable object) {
        super.onObjectLoaded(object);
        if (object instanceof HomeEntity) {
            HomeEntity home = (HomeEntity) object;
            setTitle(home.getRegionDesc());
            // The banner section has one row, and only when there are banners.
            BannerAdapter bannerAdapter = new BannerAdapter(new SingleLayoutHelper(),
                    ListUtils.isEmpty(home.getBanner()) ? null : Collections.singletonList(0));
            bannerAdapter.setBanners(home.getBanner());
            List<Object> rows = new ArrayList<>();
            if (home.getGoodsList() != null) {
                for (GoodsListEntity goods : home.getGoodsList()) {
                    rows.add(goods);
                    if (goods.getProductList() != null) {
                        rows.addAll(goods.getProductList());
                    }
                }
            }
            delegateAdapter.setAdapters(Arrays.<DelegateAdapter.Adapter>asList(bannerAdapter,
                    new ChannelAdapter(new GridLayoutHelper(4), home.getChannel()),
                    new BrandListAdapter(new LinearLayoutHelper(), home.getDirectTrainBig()),
                    new BrandListAdapter(new GridLayoutHelper(2), home.getDirectTrain()),
                    new ProductListAdapter(this, new LinearLayoutHelper(), rows)));
        }
    }
}
