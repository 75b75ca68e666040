/*
 * Shows one product's detail page and lets the user pick a priced variant. onCreate builds the
 * request object and the item spacing. lazyLoad shows progress and asks the request to load the
 * detail for the base class's argument. The result comes back through onObjectLoaded, which fills
 * the banner, web description, title, prices, the grouped property grid, ratings and attributes,
 * and passes the HTML, product id, share info and favorite state to the parent
 * ProductDetailTabFragment. Taps on the property grid go through itemClickListener, which tracks
 * selectedPropertyId and prices the choice from skuMap; several methods cast getParentFragment()
 * to ProductDetailTabFragment.
 */
package com.solrorel.app.ui.fragment;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.solrorel.app.R;
import com.solrorel.app.data.request.ProductDetailRequest;
import com.solrorel.app.data.entity.order.ProductCommentBean;
import com.solrorel.app.data.entity.order.ProductDetailEntity;
import com.solrorel.app.helper.BannerUtils;
import com.solrorel.app.helper.PriceSpannableBuilder;
import com.solrorel.app.ui.adapter.AttributeAdapter;
import com.solrorel.app.ui.adapter.ProductCommentAdapter;
import com.solrorel.app.ui.adapter.ProductPropertyAdapter;
import com.solrorel.app.ui.decoration.SpaceItemDecoration;
import com.solrorel.app.ui.fragment.base.BaseRecyclerFragment;
import com.solrorel.app.ui.view.scrolldetail.GradationScrollView;
import com.solrorel.app.ui.view.scrolldetail.ScrollViewContainer;
import com.solrorel.app.util.DensityUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.loader.ImageLoader;
import com.lzy.imagepicker.view.CropImageView;
import com.talrolin.lib.toolkit.util.ListUtils;
import com.solrorel.app.helper.FloatParser;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

/**
 * 商品信息展示
 */
public class ProductDetailFragment extends BaseRecyclerFragment {
    /**
     * Created in onCreate() and used by lazyLoad() to fetch the product detail.
     */
    private ProductDetailRequest presenter;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.convenientBanner)
    ConvenientBanner mBanner;
    @BindView(R.id.scrollview)
    GradationScrollView scrollView;
    @BindView(R.id.ll_offset)
    LinearLayout llOffset;
    @BindView(R.id.sv_container)
    ScrollViewContainer container;
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.descTv)
    TextView descTv;
    @BindView(R.id.priceTv0)
    TextView priceTv0;
    @BindView(R.id.priceTv)
    TextView priceTv;
    @BindView(R.id.priceLabelTv)
    TextView priceLabelTv;
    @BindView(R.id.tvRateValue)
    TextView rateValueTv;
    @BindView(R.id.rbStarShow)
    RatingBar startBar;
    @BindView(R.id.itemCommentLayout)
    LinearLayout itemCommentLayout;//默认评论
    @BindView(R.id.coverIv)
    ImageView coverIv;
    @BindView(R.id.recy1)
    RecyclerView recyAttributes;
    @BindView(R.id.countTv)
    TextView countTv;
    /**
     * Id of the current first-group choice; a second-group tap is priced with the key
     * "selectedId,tappedId".
     */
    String selectedPropertyId;//选中的规格id
    /**
     * Keys are one property id or two ids joined by a comma, as built in itemClickListener; it
     * stays null until data loads, and showPriceByKey returns early until then.
     */
    HashMap<String, ProductDetailEntity.SkuData> skuMap;//服务器返回的sku map
    /**
     * Holds 10dp in pixels. The grid decoration puts 40% of it on the left and right and all of it
     * below; if 10dp is 30 px, that gives 12, 12 and 30.
     */
    private int itemSpacing;
    private AttributeAdapter attributeAdapter;
    /**
     * Puts the product id into the arguments bundle of a new fragment.
     */
    public static ProductDetailFragment newInstance(String pId) {
        Bundle args = new Bundle();
        args.putString("", pId);
        ProductDetailFragment fragment = new ProductDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The request object must exist before lazyLoad, which calls it.
        presenter = new ProductDetailRequest(this);
        itemSpacing = DensityUtil.dp2px(10.0F);
    }

    /**
     * Both the comment link and the comment count switch the parent to tab index 2; a parent of
     * any other type fails the cast with ClassCastException.
     */
    @OnClick({R.id.goCommentPageTv, R.id.countTv})
    public void onBtnClick(View v) {
        if (R.id.countTv == v.getId()) {
            ((ProductDetailTabFragment) getParentFragment()).selectTab(2);
        } else {
            ((ProductDetailTabFragment) getParentFragment()).selectTab(2);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_product_detal;
    }

    @Override
    protected void setupRecyclerView() {
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 4);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.right = (int) (itemSpacing * 0.4);
                outRect.left = (int) (itemSpacing * 0.4);
                outRect.bottom = itemSpacing;
            }
        });
        // Taps reach the adapter items through this touch listener, so the selection logic lives
        // in itemClickListener.
        mRecyclerView.addOnItemTouchListener(itemClickListener);
        //设置参数
        recyAttributes.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyAttributes.addItemDecoration(new SpaceItemDecoration(2));
        // With nested scrolling off, both lists stay inside the page's own scroll views instead of
        // handling scroll gestures themselves.
        mRecyclerView.setNestedScrollingEnabled(false);
        recyAttributes.setNestedScrollingEnabled(false);
    }

    /**
     * Header rows are ignored. With no selection yet, only an item in the first group's key can
     * become selected, and other taps are dropped. A tap in the selected item's group replaces the
     * selection and prices by its id alone. A tap in another group marks it preselected and prices
     * the pair only if the adapter reports the item enabled; for example, selected id 12 plus
     * tapped id 31 gives the key "12,31".
     */
    private OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
            if (baseQuickAdapter instanceof ProductPropertyAdapter) {
                ProductDetailEntity.ProductPropertyBean propertyBean = (ProductDetailEntity.ProductPropertyBean) baseQuickAdapter.getItem(position);
                if (propertyBean.isHeader) {
                    //点击的为分组标题,不处理
                } else {
                    // The first item's key identifies the first group, because onObjectLoaded
                    // inserts a header before each group.
                    if (((ProductPropertyAdapter) baseQuickAdapter).getSelectedProperty() == null) {//还没有选中的属性
                        if (TextUtils.equals(propertyBean.getKey(), ((ProductPropertyAdapter) baseQuickAdapter).getFirstItem().getKey())) {
                            ((ProductPropertyAdapter) baseQuickAdapter).setSelectedProperty(propertyBean);
                        } else {
                            return;
                        }

                    }
                    if (TextUtils.equals(propertyBean.getKey(), ((ProductPropertyAdapter) baseQuickAdapter).getSelectedProperty().getKey())) {
                        ((ProductPropertyAdapter) baseQuickAdapter).setSelectedProperty(propertyBean);
                        // Stored as a string so it can be concatenated into the combined sku key.
                        selectedPropertyId = "" + propertyBean.getId();
                        showPriceByKey(selectedPropertyId);
                        baseQuickAdapter.notifyDataSetChanged();
                    } else {
                        //预选中
                        if (((ProductPropertyAdapter) baseQuickAdapter).isItemEnabled(position)) {//列表中有可用组合
                            ((ProductPropertyAdapter) baseQuickAdapter).setPreselected(propertyBean);
                            // A combination that is not in skuMap leaves the price unchanged,
                            // because showPriceByKey does nothing for absent keys.
                            showPriceByKey(selectedPropertyId + "," + propertyBean.getId());
                            baseQuickAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        }
    };

    /**
     * Returns without a change when skuMap is null or lacks the key, so the last shown price stays
     * on screen.
     */
    private void showPriceByKey(String mKey) {
        if (skuMap == null) return;
        if (skuMap.containsKey(mKey)) {
            // The plain price is replaced straight away by the formatted text from showSkuPrice.
            priceTv.setText("" + skuMap.get(mKey).getPrice());
            showSkuPrice(skuMap.get(mKey));
        }
    }

    /**
     * Formats the price with a yen sign at size 18 and gives the parent this sku as the product id
     * for later actions.
     */
    private void showSkuPrice(ProductDetailEntity.SkuData skuData) {
        Spannable spannable = PriceSpannableBuilder.buildPriceSpannable(getActivity(), "￥" + skuData.getPrice(
                ), 18);
        priceTv.setText(spannable);
        ((ProductDetailTabFragment) getParentFragment()).setProductId(skuData.getSku());
    }

    /**
     * 获取商品属性列表adapter
     *
     * @return
     */
    @Override
    protected BaseQuickAdapter createAdapter() {
        // Created empty; onObjectLoaded supplies the rows through showData.
        return new ProductPropertyAdapter(null);
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        setProgressVisible(true);
        presenter.loadProductDetail(argument);
    }

    @Override
    public void findViews() {
        super.findViews();
        // JavaScript, zoom, wide viewport and DOM storage are enabled for the HTML description
        // loaded in onObjectLoaded.
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);
        settings.setUseWideViewPort(true);
        settings.setDomStorageEnabled(true);
        //设置加载进来的页面自适应手机屏幕
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links clicked in the description open inside this WebView, and returning true
                // stops the system from handling them.
                view.loadUrl(url);
                return true;
            }
        });
        // On ECLAIR_MR1 or later, overview mode is switched on through an anonymous object's
        // method, so wide pages are zoomed out to fit the screen width.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ECLAIR_MR1) {
            new Object() {
                public void applyOverviewMode(boolean b) {
                    settings.setLoadWithOverviewMode(b);
                }
            }.applyOverviewMode(true);//开启自动缩放
        }
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // The default-review block stays hidden until showDefaultReview finds content to show.
        itemCommentLayout.setVisibility(View.GONE);
    }


    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
    }

    //循环遍历直接找到第一个ImageView
    private ImageView findFirstImageView(ViewGroup viewGroup) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            if (viewGroup.getChildAt(i) instanceof ViewGroup) {
                ImageView found = findFirstImageView((ViewGroup) viewGroup.getChildAt(i));
                if (found != null) {
                    return found;
                }
            } else if (viewGroup.getChildAt(i) instanceof ImageView) {
                return (ImageView) viewGroup.getChildAt(i);
            }
        }
        return null;
    }

    @Override
    public void onObjectLoaded(Serializable object) {
        super.onObjectLoaded(object);
        if (object instanceof ProductDetailEntity) {
            final ProductDetailEntity entity = (ProductDetailEntity) object;
            //Banner
            BannerUtils.setupStringBanner(mBanner, entity.getBigPic());
            // Gives the parent a banner image as flyImageView; assigning coverIv further down
            // replaces it before this method returns.
            ImageView con = findFirstImageView(mBanner);
            if (con != null) {
                ProductDetailTabFragment.flyImageView = con;
            }
            // Posting defers the HTML load to a later pass on the UI thread, so unbind may already
            // have set webView to null, hence the check.
            getActivity().getWindow().getDecorView().post(new Runnable() {
                @Override
                public void run() {
                    if (webView != null) {
                        webView.loadDataWithBaseURL("http://app.example/", entity.getXmltext(), "text/html", "UTF-8", null);
                    }
                }
            });

            priceTv0.setText("单价：￥" + entity.getSalePrice() + "/" + entity.getUnit());
            titleTv.setText(entity.getName());
            descTv.setText(entity.getTags());
            boolean hasProductSkus = false;//是否有规格列表
            if (!ListUtils.isEmpty(entity.getProductProperty())) {
                List<ProductDetailEntity.ProductPropertyBean> productPropertyBeens = entity.getProductProperty();
                if (!ListUtils.isEmpty(productPropertyBeens)) {
                    //header
                    productPropertyBeens.add(0, new ProductDetailEntity.ProductPropertyBean(true, productPropertyBeens.get(0).getKey()));
                    for (int i = 1; i < productPropertyBeens.size(); i++) {
                        ProductDetailEntity.ProductPropertyBean mBean = productPropertyBeens.get(i);

                        if (productPropertyBeens.get(i - 1).isHeader) {
                            continue;
                        }
                        if (!TextUtils.equals(mBean.getKey(), productPropertyBeens.get(i - 1).getKey())) {
                            productPropertyBeens.add(i, new ProductDetailEntity.ProductPropertyBean(true, mBean.getKey()));
                        }
                    }
                    // Index 1 is the first real item, because index 0 is always the inserted
                    // header.
                    selectedPropertyId = "" + productPropertyBeens.get(1).getId();
                }
                ensureAdapter(false);
                // The adapter gets the same map, which it can use when it reports which items are
                // enabled.
                skuMap = entity.getSkuData();
                if (adapter instanceof ProductPropertyAdapter) {
                    ((ProductPropertyAdapter) adapter).setSkuMap(skuMap);
                }
                showData(productPropertyBeens);
                String price0 = "";
                String price1 = "";
                // Without a default price, both ends of the range stay empty strings.
                if (entity.getDefaultPrice() != null) {
                    price0 = "" + entity.getDefaultPrice().getMinPrice();
                    price1 = "" + entity.getDefaultPrice().getMaxPrice();
                }
                Spannable spannable = PriceSpannableBuilder.buildPriceSpannable(getActivity(), "￥" + price0 + "~￥" + price1, 18);
                priceTv.setText(spannable);
                // When this is true, the product id is left for sku selection in showSkuPrice
                // rather than taken from the entity.
                hasProductSkus = true;
            } else {
                //若无productProperty，显示默认价格
                Spannable spannable = PriceSpannableBuilder.buildPriceSpannable(getActivity(), "￥" + entity.getSalePrice(), 18);
                priceTv.setText(spannable);
            }
            priceLabelTv.setVisibility(View.VISIBLE);
            if (getParentFragment() instanceof ProductDetailTabFragment) {
                ((ProductDetailTabFragment) getParentFragment()).setHtmlContent(entity.getXmltext());
                if (!hasProductSkus) {
                    ((ProductDetailTabFragment) getParentFragment()).setProductId(entity.getSku());
                }
            }
            com.talrolin.lib.toolkit.image.ImageLoader.load(getActivity(), entity.getPic()).into(coverIv);
            ProductDetailTabFragment.flyImageView = coverIv;
            if (getParentFragment() instanceof ProductDetailTabFragment) {
                ((ProductDetailTabFragment) getParentFragment()).setShareInfo(null, entity.getPic(), entity.getName(), entity.getShortDesc());
                ((ProductDetailTabFragment) getParentFragment()).updateCollectState(entity.getIsFav());
            }
            //评论
            rateValueTv.setText(((int) (FloatParser.parseFloatOrFraction(entity.getReviewRate()) * 100.0F)) + "%\n好评");
            startBar.setRating(FloatParser.parseFloatOrFraction(entity.getReviewStar()));
            countTv.setText("评论("+entity.getReviewCount()+")条");
            countTv.setVisibility(View.VISIBLE);
            if (entity.getDefaultReview() != null) {
                showDefaultReview(entity.getDefaultReview());
            }
            //属性列表
            if (!ListUtils.isEmpty(entity.getAttributes())) {
                attributeAdapter = new AttributeAdapter(entity.getAttributes());
                recyAttributes.setAdapter(attributeAdapter);
                recyAttributes.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 显示默认评论
     *
     * @param bean
     */
    private void showDefaultReview(final ProductCommentBean bean) {
        // Returns early for a null comment or one with empty content. Otherwise it sets up the
        // image picker, binds the comment into itemCommentLayout through a one-off adapter and
        // holder, and then shows it.
        if (bean == null || TextUtils.isEmpty(bean.getContent())) return;
        initImagePicker();
        ProductCommentAdapter adapter = new ProductCommentAdapter(getActivity());
        BaseViewHolder holder = new BaseViewHolder(itemCommentLayout);
        adapter.updateComment(holder, bean);
        itemCommentLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Each call resets the shared ImagePicker singleton. Image paths are made absolute with
     * BannerUtils.absoluteUrl and loaded with a goods placeholder, and the settings allow up to 5
     * images with an 800-pixel rectangular crop saved at 1000x1000.
     */
    private void initImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
                com.talrolin.lib.toolkit.image.ImageLoader.load(activity, BannerUtils.absoluteUrl(path)).placeholder(R
                        .drawable.ic_placeholder_goods).into(imageView);
            }

            @Override
            public void clearMemoryCache() {
                //这里是清除缓存的方法,根据需要自己实现
            }

        });
        imagePicker.setShowCamera(true);//显示拍照按钮
        imagePicker.setCrop(true);//允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(true);//是否按矩形区域保存
        imagePicker.setSelectLimit(5);//选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);//裁剪框的形状
        imagePicker.setFocusWidth(800);//裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);//裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);//保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);//保存文件的高度。单位像素
    }

    /**
     * Left empty because this page loads no further rows.
     */
    @Override
    public void onLoadMoreRequested() {
    }

}
