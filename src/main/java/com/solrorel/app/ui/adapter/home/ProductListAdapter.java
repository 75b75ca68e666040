/*
 * Shows a mixed list of product rows and section titles as one vlayout section. getItemViewType
 * returns a layout resource id, which inflateViewHolder inflates directly. bindViewHolder then
 * fills either the product views or the title text. Every holder shares one click listener that
 * opens a product page by the id stored in the row's tag_id, and title rows never set that tag.
 * The fragment constructor builds the CartApi that the add-to-cart button uses. setItems replaces
 * the list and addItems appends to it in place, and both refresh every row.
 */
package com.solrorel.app.ui.adapter.home;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.solrorel.app.R;
import com.solrorel.app.data.entity.order.ProductListEntity.ProductListBean;
import com.solrorel.app.data.entity.home.ProductListTitleBean;
import com.solrorel.app.data.request.CartApi;
import com.solrorel.app.helper.BannerUtils;
import com.solrorel.app.helper.PriceSpannableBuilder;
import com.solrorel.app.helper.UrlJumpHelper;
import com.solrorel.app.ui.adapter.CountedAddressViewHolder;
import com.solrorel.app.ui.fragment.MainFragment;
import com.solrorel.app.ui.fragment.base.BaseFragment;
import com.talrolin.lib.toolkit.image.ImageLoader;
import com.talrolin.lib.toolkit.util.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class ProductListAdapter extends DelegateAdapter.Adapter {

    private LayoutHelper layoutHelper;

    /**
     * Template for item layout params, which bindViewHolder copies onto each row.
     */
    private VirtualLayoutManager.LayoutParams layoutParams;

    private Context context;

    /**
     * Only the fragment constructor sets this, so the add-to-cart button needs an adapter built
     * through that constructor.
     */
    CartApi cartApi;

    /**
     * Raw list that holds ProductListBean and ProductListTitleBean objects side by side, and the
     * view type tells them apart.
     */
    List items = new ArrayList<>();

    BaseFragment fragment;
    ViewGroup rootView;

    public ProductListAdapter(Context context, LayoutHelper layoutHelper, List<?> items,
                              @NonNull VirtualLayoutManager.LayoutParams layoutParams) {
        this.context = context;
        this.layoutHelper = layoutHelper;
        if (this.items != null) {
            this.items = items;
        }

        this.layoutParams = layoutParams;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return inflateViewHolder(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // All view types produce a CountedAddressViewHolder, so this cast holds for every row.
        bindViewHolder((CountedAddressViewHolder) viewHolder, i);
    }

    public ProductListAdapter(BaseFragment fragment, LayoutHelper layoutHelper, List<?> items) {
        // Rows fill the width and take their content height.
        this(fragment.getActivity(), layoutHelper, items, new VirtualLayoutManager.LayoutParams(VirtualLayoutManager.LayoutParams.MATCH_PARENT, VirtualLayoutManager.LayoutParams.WRAP_CONTENT));
        this.fragment = fragment;
        // The context from fragment.getActivity() is cast to Activity, so it must be one.
        rootView = (ViewGroup) ((Activity) context).getWindow().getDecorView();
        cartApi = new CartApi(fragment);
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public int getItemViewType(int position) {
        // Checks the bounds before each instanceof, so an out-of-range position falls through to
        // the default type instead of throwing.
        return position >= 0 && position < items.size() && items.get(position) instanceof ProductListBean ? R.layout.item_product :
                position >= 0 && position < items.size() && items.get(position) instanceof ProductListTitleBean ? R.layout.item_product_title : super.getItemViewType(position);
    }

    // the view type is the layout resource to inflate
    public CountedAddressViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        CountedAddressViewHolder holder = new CountedAddressViewHolder(LayoutInflater.from(context).inflate(viewType, parent, false));
        // The listener is added once per holder and reads the tag when the tap happens, so a
        // recycled row opens the product it is bound to now.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (view.getTag(R.id.tag_id) != null) {
                    String pid = view.getTag(R.id.tag_id).toString();
                    // Skips rows whose tag turns into an empty string, so only a real id builds a
                    // product URL.
                    if (!TextUtils.isEmpty(pid)) {
                        UrlJumpHelper.dispatchUrl(context, (UrlJumpHelper.buildProductUrl(pid)));
                    }
                }


            }
        });
        return holder;
    }

    public void bindViewHolder(final CountedAddressViewHolder holder, int position) {
        // Each bind gives the row its own copy of the shared params, so changing one row's params
        // cannot touch the others.
        holder.itemView.setLayoutParams(new VirtualLayoutManager.LayoutParams(layoutParams));
        int type = getItemViewType(position);
        // Any type other than item_product is treated as a title in the else branch.
        if (type == R.layout.item_product) {
            final ProductListBean product = (ProductListBean) getItem(position);
            // Stores the id for the shared click listener in inflateViewHolder.
            holder.itemView.setTag(R.id.tag_id, product.getId());

            holder.setText(R.id.titleTv, product.getName());
            holder.setText(R.id.descTv, "" + product.getTags());
            // Builds the price text as the currency sign, then the sale price, then the SKU value,
            // so a price of 12.5 with an SKU value of "/box" gives "￥12.5/box".
            holder.setText(R.id.priceTv, PriceSpannableBuilder.buildPriceSpannable(holder.itemView.getContext(), "￥" + product.getSalePrice() + product.getSkuValue(), 13));
            ImageLoader.load(context, BannerUtils.thumbnailUrl(product.getPic())).placeholder(R.drawable.ic_placeholder_goods).into((ImageView) holder.getView(R.id.iconIv));
            ((ImageView) holder.getView(R.id.addCartBtn)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Converts the id to a string and always adds a quantity of "1". It passes the
                    // row's icon view and MainFragment.tabIcon along with the SKU.
                    cartApi.addToCart(product.getId() + "", "1", product.getSku(), (ImageView) holder.getView(R.id.iconIv), MainFragment.tabIcon);

                }
            });
        } else {
            // Title rows set no tag_id, so a tap on them does nothing.
            ProductListTitleBean title = (ProductListTitleBean) getItem(position);
            holder.setText(R.id.titleTv, title.getName());
        }

    }

    public Object getItem(int position) {
        return items.get(position);
    }


    @Override
    public int getItemCount() {
        return ListUtils.isEmpty(items) ? 0 : items.size();
    }

    public void setItems(List items) {
        // Adopts the caller's list without copying it.
        this.items = items;
        notifyDataSetChanged();
    }

    public void addItems(List items) {
        // A null argument is ignored and causes no refresh.
        if (items != null) {
            if (this.items == null) {
                this.items = items;
            } else {
                // Appends into the current list in place, which may be the same list object the
                // caller passed in earlier.
                this.items.addAll(items);
            }
            notifyDataSetChanged();

        }

    }
}
