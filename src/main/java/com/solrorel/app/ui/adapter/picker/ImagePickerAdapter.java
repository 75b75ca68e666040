/*
 * Shows picked images in a RecyclerView grid with an optional trailing "add" tile. setData copies
 * the given images and appends an empty ImageItem as the add tile while the count is below
 * maxCount. getData returns the images without that tile. Each ImageViewHolder either shows the
 * add icon or loads the picture through the ImagePicker's image loader. Taps on a row or its
 * delete button go to one listener, together with the row's position.
 */
package com.solrorel.app.ui.adapter.picker;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.solrorel.app.R;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;
import java.util.List;

public class ImagePickerAdapter extends RecyclerView.Adapter {

    private int maxCount;   //图片最大选择数量
    /**
     * Backing list for the grid. While hasAddButton is true, its last element is an empty
     * ImageItem acting as the add tile, so the list holds one more entry than there are real
     * pictures.
     */
    private List<ImageItem> items;
    private OnImageItemClickListener listener; //点击监听

    private LayoutInflater inflater;
    private Context context;

    private boolean hasAddButton;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindImageViewHolder((ImageViewHolder) holder,position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
       return createImageViewHolder(parent,viewType);
    }

    public interface OnImageItemClickListener {
        void onBtnImageItemClick(View view,int position);
    }

    public void setOnItemClickListener(OnImageItemClickListener l) {
        this.listener = l;
    }

    /**
     * Copies the list so the caller's list never gains the add tile. With maxCount 9, a list of 3
     * gives 4 rows ending in the add tile, and a list of 9 gives 9 rows with no tile.
     */
    public void setData(List<ImageItem> list) {
        items = new ArrayList<>(list);
        if(getItemCount() < maxCount){
            items.add(new ImageItem());
            hasAddButton = true;
        }
        else {
            hasAddButton = false;
        }
        notifyDataSetChanged();
    }

    /**
     * Strips the add tile so only real pictures come back, copying the sublist into a new list.
     */
    public List<ImageItem> getData() {
        if(hasAddButton) {
            return new ArrayList<>(items.subList(0, items.size() - 1));
        }
        else
            return items;
    }

    public ImagePickerAdapter(Context context, List<ImageItem> list,int maxImgCount){
        this.context = context;
        this.maxCount = maxImgCount;
        inflater = LayoutInflater.from(context);
        // maxCount must already be assigned here, because setData compares the list size against
        // it.
        setData(list);
    }

    public ImageViewHolder createImageViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.list_item_image, parent, false);
        return new ImageViewHolder(view);
    }

    public void bindImageViewHolder(ImageViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView imageView;
        private ImageView deleteButton;
        private int position;

        public ImageViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.iv_img);
            deleteButton = (ImageView) itemView.findViewById(R.id.deleteBtn);
        }

        /**
         * The stored position is -1 for the add tile, so onClick reports -1 when that tile is
         * tapped. The listener tells a delete tap from a whole-row tap by the view it receives.
         */
        public void bind(int position) {
            itemView.setOnClickListener(this);
            ImageItem item = items.get(position);
            if(hasAddButton && position == getItemCount()-1){
                imageView.setImageResource(R.drawable.ic_add_pic);
                this.position = -1;
                deleteButton.setVisibility(View.GONE);
            }else{
                // Casts context to Activity, so the adapter must be built with an Activity.
                // Pictures are requested at 400 by 400.
                ImagePicker.getInstance().getImageLoader().displayImage((Activity) context, item.path, imageView, 400, 400);
                this.position = position;
                deleteButton.setVisibility(View.VISIBLE);
                deleteButton.setOnClickListener(this);
            }

        }

        /**
         * Both the row and its delete button route here with the same stored position.
         */
        @Override
        public void onClick(View v) {
            if (listener != null)
                listener.onBtnImageItemClick(v, position);
        }
    }
}
