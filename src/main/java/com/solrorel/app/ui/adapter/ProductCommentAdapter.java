/*
 * Binds product comments: user name, time, text, avatar and up to five picture thumbnails. When an
 * Activity was given, thumbnail taps come to this adapter's onClick, which opens
 * ImagePreviewDelActivity on currentComment's big pictures at the tapped index. Without an
 * Activity, taps are reported as child clicks instead. currentComment is set only by
 * updateComment, so onClick does nothing until that has been called.
 */
package com.solrorel.app.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.solrorel.app.R;
import com.solrorel.app.data.entity.order.ProductCommentBean;
import com.solrorel.app.helper.BannerUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.talrolin.lib.toolkit.image.ImageLoader;
import com.talrolin.lib.toolkit.util.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class ProductCommentAdapter extends BaseQuickAdapter<ProductCommentBean> implements View.OnClickListener {

    /**
     * The comment whose pictures onClick previews: the last one passed to updateComment, not
     * necessarily the row that was tapped.
     */
    ProductCommentBean currentComment;
    Activity activity;
    public ProductCommentAdapter(List<ProductCommentBean> datas) {
        super(R.layout.item_product_comment, datas);
    }

    /**
     * Starts with no data. Only this constructor sets activity, which routes thumbnail taps to
     * this adapter's onClick.
     */
    public ProductCommentAdapter(Activity activity) {
        super(R.layout.item_product_comment, null);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductCommentBean item) {
        bindComment(helper, item);
    }

    /**
     * Binds the given holder, then remembers the item so onClick can build the preview from it.
     */
    public void updateComment(BaseViewHolder helper, ProductCommentBean item) {
        bindComment(helper, item);
        this.currentComment = item;
    }

    protected void bindComment(BaseViewHolder helper, ProductCommentBean data) {
        helper.setText(R.id.usernameTv, data.getUserName());
        helper.setText(R.id.tv_time, data.getCreateTime());
        helper.setText(R.id.tv_comment_desc, data.getContent());
        ImageLoader.load(helper.itemView.getContext(), BannerUtils.absoluteUrl(data.getPortrait()))
                .placeholder(R.drawable.ic_placeholder_goods)
                .into((ImageView) helper.getView(R.id.profileIv));

        // There are five slots; pictures beyond the fifth are not shown.
        ImageView[] imageViews = new ImageView[]{
                (ImageView)helper.getView(R.id.image0),
                (ImageView)helper.getView(R.id.image1),
                (ImageView)helper.getView(R.id.image2),
                (ImageView)helper.getView(R.id.image3),
                (ImageView)helper.getView(R.id.image4)};
        if (!ListUtils.isEmpty(data.getPic())) {
            helper.setVisible(R.id.imageLayout, true);
            for (int i = 0; i < imageViews.length; i++) {
                // With 3 pictures where the second is empty, image0 and image2 show, while image1,
                // image3 and image4 are gone.
                if (i < data.getPic().size()) {
                    if (!TextUtils.isEmpty(data.getPic().get(i))) {
                        ImageLoader.load(helper.itemView.getContext(), BannerUtils.absoluteUrl(data.getPic().get(i)))
                                .placeholder(R.drawable.ic_placeholder_goods)
                                .into(imageViews[i]);
                        imageViews[i].setVisibility(View.VISIBLE);
                    } else {
                        imageViews[i].setVisibility(View.GONE);
                    }
                } else {
                    imageViews[i].setVisibility(View.GONE);
                }
            }
            // The same five listeners are set every time, hidden slots included. A gone view
            // receives no taps.
            if (activity != null) {
                helper.setOnClickListener(R.id.image0, this);
                helper.setOnClickListener(R.id.image1, this);
                helper.setOnClickListener(R.id.image2, this);
                helper.setOnClickListener(R.id.image3, this);
                helper.setOnClickListener(R.id.image4, this);
            } else {
                helper.addOnClickListener(R.id.image0);
                helper.addOnClickListener(R.id.image1);
                helper.addOnClickListener(R.id.image2);
                helper.addOnClickListener(R.id.image3);
                helper.addOnClickListener(R.id.image4);
            }
        } else {
            helper.setVisible(R.id.imageLayout, false);
        }
    }

    @Override
    public void onClick(View v) {
        if (currentComment != null) {

            // Any id other than the five slots leaves the index at 0.
            int currentPosition = 0;
            switch (v.getId()) {
                case R.id.image0:
                    currentPosition = 0;
                    break;
                case R.id.image1:
                    currentPosition = 1;
                    break;
                case R.id.image2:
                    currentPosition = 2;
                    break;
                case R.id.image3:
                    currentPosition = 3;
                    break;
                case R.id.image4:
                    currentPosition = 4;
                    break;
            }

            ArrayList<ImageItem> imageItems = new ArrayList<>();
            // The preview list comes from getBigPic while the thumbnails came from getPic, so the
            // tapped index assumes both lists are in the same order.
            if (!ListUtils.isEmpty(currentComment.getBigPic())) {
                for (int i = 0; i < currentComment.getBigPic().size(); i++) {
                    ImageItem imageItem = new ImageItem();
                    imageItem.path = currentComment.getBigPic().get(i);
                    imageItems.add(imageItem);
                }
            }
            // The tapped index goes in as selected_image_position. Both flag extras are set to
            // true.
            Intent intent = new Intent(activity, ImagePreviewDelActivity.class);
            intent.putExtra("extra_image_items", imageItems);
            intent.putExtra("selected_image_position", currentPosition);
            intent.putExtra("extra_from_items", true);
            intent.putExtra("extra_hidden_del", true);
            activity.startActivity(intent);
        }
    }
}
