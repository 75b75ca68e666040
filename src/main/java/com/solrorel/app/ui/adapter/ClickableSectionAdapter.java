/*
 * Base for vlayout delegate sections whose rows navigate when tapped. Subclasses supply one layout
 * and a convert method. Each created row view gets this adapter as its click listener. A click
 * reads the URL stored in the view's tag under R.id.tag_id and hands it to UrlJumpHelper, using
 * the context captured at holder creation.
 */
package com.solrorel.app.ui.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.solrorel.app.R;
import com.solrorel.app.helper.UrlJumpHelper;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrolin.lib.toolkit.util.ListUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class ClickableSectionAdapter<T, K extends BaseViewHolder> extends DelegateAdapter.Adapter implements View.OnClickListener {

    protected List<T> items;
    protected Context context;
    /** 段落索引 **/
    public int sectionIndex;

    private int layoutRes = 0;
    private LayoutHelper layoutHelper;

    @Override
    protected void onBindViewHolderWithOffset(RecyclerView.ViewHolder holder, int position, int offsetTotal) {
        // vlayout passes the row's absolute position as offsetTotal; it is stored as-is, so
        // sectionIndex holds the value from the most recent bind of any row.
        setSectionIndex((BaseViewHolder) holder, position, offsetTotal);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItemAt((K) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateDefViewHolder(parent, viewType);
    }

    public void setItems(List<T> items) {
        // A null list becomes an empty one so binding and counting never see null; a non-null list
        // is held by reference, not copied.
        this.items = items == null ? new ArrayList<T>() : items;
        notifyDataSetChanged();
    }

    public void clearItems() {
        if (!ListUtils.isEmpty(items)) {
            // Clearing also empties the caller's list, because the list given to the constructor
            // or to setItems is the same object.
            items.clear();
        }
        notifyDataSetChanged();
    }

    public ClickableSectionAdapter(@LayoutRes int layoutRes, List<T> items, LayoutHelper layoutHelper) {
        this.layoutHelper = layoutHelper;
        this.items = items == null ? new ArrayList<T>() : items;
        this.layoutRes = layoutRes;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // The context is stored here for onClick, so it is the context of the parent of the most
        // recently created holder.
        this.context = parent.getContext();
        BaseViewHolder viewHolder = new BaseViewHolder(LayoutInflater.from(context).inflate(layoutRes, parent, false));
        // Every row shares this adapter as its click listener. convert must put the jump URL
        // under R.id.tag_id for a click to navigate.
        viewHolder.itemView.setOnClickListener(this);
        // A plain BaseViewHolder is created, so the cast holds only when K is BaseViewHolder
        // itself.
        return (K) viewHolder;
    }

    public void bindItemAt(K holder, int position) {
        // The position is local to this section and indexes straight into items.
        convert(holder, items.get(position));
    }

    protected void setSectionIndex(BaseViewHolder holder, int position, int offsetTotal) {
        this.sectionIndex = offsetTotal;
    }

    protected abstract void convert(K holder, final T item);

    @Override
    public int getItemCount() {
        return ListUtils.isEmpty(items) ? 0 : items.size();
    }

    public LayoutHelper getLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onClick(View v) {
        // A row with no tag, or with a tag whose toString is empty, does nothing on click.
        if (v.getTag(R.id.tag_id) != null) {
            String jumpUrl = v.getTag(R.id.tag_id).toString();
            if (!TextUtils.isEmpty(jumpUrl)) {
                UrlJumpHelper.dispatchUrl(context, jumpUrl);
            }
        }
    }
}
