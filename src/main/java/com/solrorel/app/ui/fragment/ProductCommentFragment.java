/*
 * Lists a product's reviews under a rating header with two tabs: all reviews and reviews with
 * photos. lazyLoad triggers refresh, and onLoadMoreRequested asks the presenter created in
 * onCreate for a page using the selected tab and page index. onObjectLoaded receives each
 * ProductCommentEntity; it builds the header and tabs from the first one only and passes every
 * page's review list to showData. Tapping a review thumbnail opens a preview of that review's
 * large images, and the image loading for that preview is configured on the shared ImagePicker
 * instance.
 */
package com.solrorel.app.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;

import com.solrorel.app.R;
import com.solrorel.app.data.entity.order.ProductCommentBean;
import com.solrorel.app.data.entity.order.ProductCommentEntity;
import com.solrorel.app.data.request.ProductDetailRequest;
import com.solrorel.app.helper.BannerUtils;
import com.solrorel.app.ui.adapter.ProductCommentAdapter;
import com.solrorel.app.ui.decoration.DividerItemDecoration;
import com.solrorel.app.ui.fragment.base.BaseRecyclerFragment;
import com.solrorel.app.ui.view.tabindicatorview.bean.TabItem;
import com.solrorel.app.ui.view.tabindicatorview.view.TabIndicatorView;
import com.solrorel.app.ui.view.tabindicatorview.view.TabItemView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.loader.ImageLoader;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.talrolin.lib.toolkit.util.ListUtils;
import com.solrorel.app.helper.FloatParser;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 商品评论
 */

public class ProductCommentFragment extends BaseRecyclerFragment {

    @BindView(R.id.tvRateValue)
    TextView rateValueTv;
    @BindView(R.id.rbStarShow)
    RatingBar startBar;
    @BindView(R.id.tab_indicator)
    TabIndicatorView tab_indicator;

    ProductCommentEntity commentEntity;
    private ProductDetailRequest presenter;

    public static ProductCommentFragment newInstance(String id) {
        Bundle args = new Bundle();
        args.putString("", id);
        ProductCommentFragment fragment = new ProductCommentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    // 创建时初始化请求
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created once per fragment instance; onLoadMoreRequested relies on it being set.
        presenter = new ProductDetailRequest(this);
    }

    /**
     * Fragment提供的布局文件
     *
     * @return int
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_product_comment_list;
    }

    @Override
    protected void setupRecyclerView() {
        super.setupRecyclerView();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(true));
        // Item clicks are handled by itemClickListener as a touch listener on the RecyclerView,
        // not through the adapter.
        mRecyclerView.addOnItemTouchListener(itemClickListener);
    }

    private OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

        }

        // The tapped child id picks the image the preview opens on: image0 to image4 map to
        // indices 0 to 4, and any other child id leaves index 0. Tapping image2, for example,
        // opens the preview on the third big picture.
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            super.onItemChildClick(adapter, view, position);
            int preImgPosition = 0;
            switch (view.getId()) {
                case R.id.image0:
                    preImgPosition = 0;
                    break;
                case R.id.image1:
                    preImgPosition = 1;
                    break;
                case R.id.image2:
                    preImgPosition = 2;
                    break;
                case R.id.image3:
                    preImgPosition = 3;
                    break;
                case R.id.image4:
                    preImgPosition = 4;
                    break;
            }
            ProductCommentBean bean = (ProductCommentBean) adapter.getItem(position);
            ArrayList<ImageItem> imageItems = new ArrayList<>();
            // A review with no big pictures still launches the preview, with an empty list.
            if (!ListUtils.isEmpty(bean.getBigPic())) {
                for (int i = 0; i < bean.getBigPic().size(); i++) {
                    ImageItem item = new ImageItem();
                    item.path = bean.getBigPic().get(i);
                    imageItems.add(item);
                }
            }
            Intent intent = new Intent(ProductCommentFragment.this.getActivity(), ImagePreviewDelActivity.class);
            intent.putExtra("extra_image_items", imageItems);
            intent.putExtra("selected_image_position", preImgPosition);
            intent.putExtra("extra_from_items", true);
            intent.putExtra("extra_hidden_del", true);
            ProductCommentFragment.this.startActivity(intent);

        }
    };

    /**
     * 初始化View
     */
    @Override
    public void findViews() {
        super.findViews();
        initImagePicker();
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        return new ProductCommentAdapter(new ArrayList());
    }

    /**
     * 配置图片预览所用的 ImagePicker
     */
    private void initImagePicker() {
        // Settings go to the instance returned by getInstance, so they also apply wherever else
        // that instance is used. They turn on the camera and saved rectangular crop, allow five
        // images at most, and set an 800 by 800 focus box with 1000 by 1000 output.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
                // Picker paths are resolved with BannerUtils.absoluteUrl before loading, and the
                // goods placeholder shows until the image arrives.
                com.talrolin.lib.toolkit.image.ImageLoader.load(activity, BannerUtils.absoluteUrl(path))
                        .placeholder(R.drawable.ic_placeholder_goods)
                        .into(imageView);
            }

            @Override
            public void clearMemoryCache() {
            }
        });   //设置图片加载器
        imagePicker.setShowCamera(true);
        imagePicker.setCrop(true);
        imagePicker.setSaveRectangle(true);
        imagePicker.setSelectLimit(5);
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪风格
        imagePicker.setFocusWidth(800);
        imagePicker.setFocusHeight(800);
        imagePicker.setOutPutX(1000);
        imagePicker.setOutPutY(1000);
    }

    /**
     * 请求数据
     */
    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        refresh();
    }

    /**
     * 获取数据并刷新界面
     */
    @Override
    public void onObjectLoaded(Serializable obj) {
        super.onObjectLoaded(obj);
        if (obj instanceof ProductCommentEntity) {
            // Only the first loaded entity builds the header and tabs; later pages and tab
            // switches update the list without registering the tab listener again.
            if (commentEntity == null) {
                commentEntity = (ProductCommentEntity) obj;
                bindHeader(commentEntity);
            }
            showData(((ProductCommentEntity) obj).getReviewlist());
        }
    }

    private void bindHeader(ProductCommentEntity commentEntity) {
        // The parsed rate is scaled to a percentage and truncated by the int cast. For example, a
        // parsed value of 0.956 becomes 95.6 and is shown as "95%" above 好评.
        rateValueTv.setText((int) (FloatParser.parseFloatOrFraction(commentEntity.getReviewRate()) * 100) + "%\n好评");
        startBar.setRating(commentEntity.getReviewStar());

        ArrayList<TabItem> tabItemList = new ArrayList<>();
        TabItem rdbItem = new TabItem();
        rdbItem.title = "评价 " + commentEntity.getTotalCount();
        rdbItem.position = 0;
        tabItemList.add(rdbItem);

        rdbItem = new TabItem();
        rdbItem.title = "晒图 " + commentEntity.getImageCount();
        rdbItem.position = 1;
        tabItemList.add(rdbItem);
        tab_indicator.setTabItems(tabItemList, new TabIndicatorView.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabItemView view, int position) {
                // Reselecting the current tab does nothing; a different tab stores its index for
                // onLoadMoreRequested and then calls refresh.
                if (selectedTabPosition != position) {
                    selectedTabPosition = position;
                    refresh();
                }
            }
        });
        // Because selectedTabPosition starts at 0, checking tab 0 by default cannot cause an extra
        // refresh through the listener.
        tab_indicator.setDefaultCheckedPos(0);
    }

    @Override
    protected void onClearData() {
        super.onClearData();

    }

    @Override
    public void onLoadMoreRequested() {
        // The selected tab index, 0 for all reviews or 1 for photo reviews, is sent with the base
        // class's argument and page index.
        presenter.loadProductReviews(argument, selectedTabPosition, pageIndex);
    }

    int selectedTabPosition = 0;

}
