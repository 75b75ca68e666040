/*
 * Shows a banner carousel in a vlayout section and sends banner taps to the URL dispatcher. The
 * Integer data list only sets how many rows exist, and its values are never read. Every row shows
 * the whole shared banners list. setBanners swaps that list without a refresh, so the change
 * appears at the next bind. A tap reads the list that is current at tap time.
 */
package com.solrorel.app.ui.adapter.home;

import com.alibaba.android.vlayout.LayoutHelper;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.solrorel.app.R;
import com.solrorel.app.data.entity.IdNamePicUrlBean;
import com.solrorel.app.helper.BannerUtils;
import com.solrorel.app.helper.UrlJumpHelper;
import com.solrorel.app.ui.adapter.ClickableSectionAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class BannerAdapter extends ClickableSectionAdapter<Integer, BaseViewHolder> {

    public BannerAdapter(LayoutHelper layoutHelper, List<Integer> data) {
        super(R.layout.item_banner_layout, data, layoutHelper);
    }

    @Override
    protected void convert(final BaseViewHolder holder, Integer item) {
        ConvenientBanner banner = holder.getView(R.id.convenientBanner);
        if (banner != null) {
            // Fills the carousel from the field, not from item, so every row shows the same banner
            // set.
            BannerUtils.setupEntityBanner(banner, banners);
            banner.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(int position) {

                    // The position is an index into banners as it stands at tap time, so replacing
                    // the list after binding changes which entity a tap resolves to.
                    IdNamePicUrlBean entity = banners.get(position);
                    UrlJumpHelper.dispatchUrl(holder.getConvertView().getContext(), entity.getUrl());
                }
            });
        }
    }


    /**
     * Starts as an empty list so that a bind before setBanners shows an empty carousel.
     */
    List<IdNamePicUrlBean> banners = new ArrayList<>();

    public void setBanners(List<IdNamePicUrlBean> banners) {
        // Keeps the caller's list without calling notifyDataSetChanged, so views already bound
        // keep their old pages until they are bound again.
        this.banners = banners;
    }
}
