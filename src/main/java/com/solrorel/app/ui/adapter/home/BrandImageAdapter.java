/*
 * Shows one brand picture per entry as a vlayout DelegateAdapter section. The layout helper given
 * to the constructor is handed back to the delegate as-is. onCreateViewHolder and onBindViewHolder
 * only forward to inflateViewHolder and bindViewHolder. The row count follows the banners list,
 * and setBanners replaces that list and triggers a full refresh.
 */
package com.solrorel.app.ui.adapter.home;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.solrorel.app.R;
import com.solrorel.app.data.entity.IdNamePicUrlBean;
import com.solrorel.app.helper.BannerUtils;
import com.talrolin.lib.toolkit.image.ImageLoader;
import com.talrolin.lib.toolkit.util.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class BrandImageAdapter extends DelegateAdapter.Adapter {

    private LayoutHelper layoutHelper;

    private Context context;

    private List<IdNamePicUrlBean> banners = new ArrayList<>();

    /**
     * Stores the caller's list itself and redraws all rows, so later changes the caller makes to
     * that list show only after another notify.
     */
    public void setBanners(List<IdNamePicUrlBean> banners) {
        this.banners = banners;
        notifyDataSetChanged();
    }

    public BrandImageAdapter(Context context, LayoutHelper layoutHelper) {
        this.layoutHelper = layoutHelper;
        this.context = context;

    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return inflateViewHolder(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because every holder this adapter creates comes from inflateViewHolder.
        bindViewHolder((ViewHolder) viewHolder, i);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.coverIv)
        ImageView coverIv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        // Passing false lets RecyclerView attach the row itself, while parent still supplies the
        // layout params for inflation.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_brand, parent, false));
    }

    public void bindViewHolder(final ViewHolder holder, int position) {
        // Position must be inside banners, because getItemCount reports exactly its size.
        IdNamePicUrlBean banner = banners.get(position);

        // Turns the picture path into a full URL and shows the goods placeholder until the image
        // loads.
        ImageLoader.load(context, BannerUtils.absoluteUrl(banner.getPic())).placeholder(R.drawable.ic_placeholder_goods).into(holder.coverIv);

    }


    @Override
    public int getItemCount() {
        // Reports 0 whenever ListUtils says the list is empty, so the section then takes no space.
        return ListUtils.isEmpty(banners) ? 0 : banners.size();
    }

}
