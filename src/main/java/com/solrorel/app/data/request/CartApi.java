/*
 * Sends cart, favorite and new-order requests for one BaseFragment and reports the results back to
 * it. Each method builds a RequestBody with ApiRequest and enqueues it on the shared API. The
 * reply is handled in a CodeDataCallback bound to that fragment, and only while isAlive() holds.
 * Queries hand their data to onObjectLoaded or onDataLoaded. Item changes make a TabCartFragment
 * call requireLogin, while favorite changes update a ProductDetailTabFragment or a CollectFragment
 * directly. addToCart also plays a fly animation and posts the new total count on the default
 * EventBus when that animation ends.
 */
package com.solrorel.app.data.request;

import android.text.TextUtils;
import android.widget.ImageView;

import com.solrorel.app.data.api.ApiServiceManager;
import com.solrorel.app.data.api.CodeDataCallback;
import com.solrorel.app.data.api.network.params.ApiRequest;
import com.solrorel.app.data.api.network.params.Method;
import com.solrorel.app.data.entity.CartCountEntity;
import com.solrorel.app.data.entity.CartInfoEntity;
import com.solrorel.app.data.entity.CodeDataMsg;
import com.solrorel.app.data.entity.HasNewOrderEntity;
import com.solrorel.app.data.entity.order.ProductListEntity;
import com.solrorel.app.helper.FlyToAnimator;
import com.solrorel.app.ui.fragment.CollectFragment;
import com.solrorel.app.ui.fragment.ProductDetailTabFragment;
import com.solrorel.app.ui.fragment.TabCartFragment;
import com.solrorel.app.ui.fragment.base.BaseFragment;
import com.talrolin.lib.toolkit.util.ToastUtils;

import java.util.List;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class CartApi {

    /**
     * Receives the results and is passed to every callback, so each CartApi serves only the
     * fragment it was built with.
     */
    private BaseFragment fragment;

    public CartApi(BaseFragment fragment) {
        this.fragment = fragment;
    }


    /**
     * The whole cart comes back as one CartInfoEntity, delivered through onObjectLoaded.
     */
    public void loadCart() {
        RequestBody requestBody = new ApiRequest(Method.cartInfo).buildRequestBody();
        ApiServiceManager.getApi().getCartInfo(requestBody).enqueue(new CodeDataCallback<CartInfoEntity>(fragment) {
            @Override
            public void onDataSuccess(String msg, CodeDataMsg<CartInfoEntity> response) {
                if (isAlive())
                    fragment.onObjectLoaded(response.getData());
            }
        });
    }

    /**
     * id, count and sku are all sent as strings. fromView and toView are final so the anonymous
     * callbacks can reach them, and they are used only after the server confirms the add.
     */
    public void addToCart(String id, String count, String sku, final ImageView fromView, final ImageView toView) {
        RequestBody requestBody = new ApiRequest(Method.addCart)
                .addParam("id", id)
                .addParam("count", count)
                .addParam("sku", sku)
                .buildRequestBody();
        ApiServiceManager.getApi().addToCart(requestBody).enqueue(new CodeDataCallback<CartCountEntity>(fragment) {
            @Override
            public void onDataSuccess(String msg, final CodeDataMsg<CartCountEntity> response) {
                if (isAlive()){
                    // The fragment receives the CartCountEntity right away through onObjectLoaded.
                    // The total count is posted only from onFlyFinished, after the animation has
                    // run.
                    FlyToAnimator.playFlyAnimation(fragment.getActivity(), fromView, toView, new FlyToAnimator.FlyEndListener() {
                        @Override
                        public void onFlyFinished() {
                            // Posts the value from getTotalCount itself rather than a
                            // MessageEvent, so a subscriber has to listen for that value's type.
                            EventBus.getDefault().post(response.getData().getTotalCount());
                        }
                    });
                    fragment.onObjectLoaded(response.getData());
                }

            }
        });
    }

    /**
     * Sends the item id under itemId. The reply body is ignored. On success only a TabCartFragment
     * reacts, by calling requireLogin, and other fragments get no callback.
     */
    public void updateItemCount(String id, String itemCount) {
        RequestBody requestBody = new ApiRequest(Method.updateItemCount)
                .addParam("itemId", id)
                .addParam("count", itemCount)
                .buildRequestBody();
        ApiServiceManager.getApi().submitAction(requestBody).enqueue(new CodeDataCallback<Object>(fragment) {
            @Override
            public void onDataSuccess(String msg, CodeDataMsg<Object> response) {
                if (isAlive() && fragment instanceof TabCartFragment)
                    ((TabCartFragment) fragment).requireLogin();
            }
        });
    }

    /**
     * ids is sent as one string under itemIds, so combining several ids into that string is left
     * to the caller.
     */
    public void removeItem(String ids) {
        RequestBody requestBody = new ApiRequest(Method.removeItem).addParam("itemIds", ids).buildRequestBody();
        ApiServiceManager.getApi().submitAction(requestBody).enqueue(new CodeDataCallback<Object>(fragment) {
            @Override
            public void onDataSuccess(String msg, CodeDataMsg<Object> response) {
                if (isAlive() && fragment instanceof TabCartFragment)
                    ((TabCartFragment) fragment).requireLogin();
            }
        });
    }

    /**
     * Works like updateItemCount: the reply body is ignored, and only a live TabCartFragment
     * reacts, through requireLogin.
     */
    public void selectItem(String id) {
        RequestBody requestBody = new ApiRequest(Method.selectedItem).addParam("id", id).buildRequestBody();
        ApiServiceManager.getApi().submitAction(requestBody).enqueue(new CodeDataCallback<Object>(fragment) {
            @Override
            public void onDataSuccess(String msg, CodeDataMsg<Object> response) {
                if (isAlive() && fragment instanceof TabCartFragment)
                    ((TabCartFragment) fragment).requireLogin();
            }
        });
    }

    /**
     * The count arrives as a CartCountEntity through onObjectLoaded. addToCart delivers the same
     * type, so the fragment cannot tell the two replies apart by type alone.
     */
    public void loadCartCount() {
        RequestBody requestBody = new ApiRequest(Method.getCartCount).buildRequestBody();
        ApiServiceManager.getApi().getCartCount(requestBody).enqueue(new CodeDataCallback<CartCountEntity>(fragment) {
            @Override
            public void onDataSuccess(String msg, CodeDataMsg<CartCountEntity> response) {
                if (isAlive())
                    fragment.onObjectLoaded(response.getData());
            }

            // Unauthorized responses are ignored here
            @Override
            public void onUnauthorized(String msg, int errorCode, CodeDataMsg<CartCountEntity> response) {
            }
        });
    }

    /**
     * The boolean is sent as an int, so true becomes 1 and false becomes 0.
     */
    public void selectAllItems(boolean selected) {
        RequestBody requestBody = new ApiRequest(Method.selectedItemAll)
                .addParam("select", selected ? 1 : 0)
                .buildRequestBody();
        ApiServiceManager.getApi().submitAction(requestBody).enqueue(new CodeDataCallback<Object>(fragment) {
            @Override
            public void onDataSuccess(String msg, CodeDataMsg<Object> response) {
                if (isAlive() && fragment instanceof TabCartFragment)
                    ((TabCartFragment) fragment).requireLogin();
            }
        });
    }

    /**
     * Only a ProductDetailTabFragment reacts. It sets its collect state to true and shows the
     * server message as a toast, but only if that message is not empty.
     */
    public void addFavorite(String productId) {
        RequestBody requestBody = new ApiRequest(Method.productAddFav).addParam("pId", productId).buildRequestBody();
        ApiServiceManager.getApi().submitAction(requestBody).enqueue(new CodeDataCallback<Object>(fragment) {
            @Override
            public void onDataSuccess(String msg, CodeDataMsg<Object> response) {
                if (isAlive() && fragment instanceof ProductDetailTabFragment) {
                    ((ProductDetailTabFragment) fragment).setCollectState(true);
                    if (!TextUtils.isEmpty(response.getMessage()))
                        ToastUtils.showToast(fragment.getContext(), response.getMessage());
                }
            }
        });
    }

    /**
     * productId is final because the callback passes it to CollectFragment.removeProduct. A
     * ProductDetailTabFragment clears its collect state instead.
     */
    public void cancelFavorite(final String productId) {
        RequestBody requestBody = new ApiRequest(Method.cancelFavByPid).addParam("pId", productId).buildRequestBody();
        ApiServiceManager.getApi().submitAction(requestBody).enqueue(new CodeDataCallback<Object>(fragment) {
            @Override
            public void onDataSuccess(String msg, CodeDataMsg<Object> response) {
                if (isAlive() && fragment instanceof ProductDetailTabFragment) {
                    ((ProductDetailTabFragment) fragment).setCollectState(false);
                } else if (isAlive() && fragment instanceof CollectFragment) {
                    ((CollectFragment) fragment).removeProduct(productId);
                }
                // Unlike addFavorite, the toast is shown for any live fragment type, whenever the
                // server message is not empty.
                if (isAlive() && !TextUtils.isEmpty(response.getMessage()))
                    ToastUtils.showToast(fragment.getContext(), response.getMessage());
            }
        });
    }

    /**
     * page and pageSize are passed through unchanged. The favorites come back as a list of
     * ProductListBean, delivered through onDataLoaded.
     */
    public void loadFavoriteList(int page, int pageSize) {
        RequestBody requestBody = new ApiRequest(Method.myFavorList)
                .addParam("page", page)
                .addParam("pageSize", pageSize)
                .buildRequestBody();
        ApiServiceManager.getApi().getProductListItems(requestBody).enqueue(new CodeDataCallback<List<ProductListEntity.ProductListBean>>(fragment) {
            @Override
            public void onDataSuccess(String msg, CodeDataMsg<List<ProductListEntity.ProductListBean>> response) {
                if (isAlive())
                    fragment.onDataLoaded(response.getData());
            }
        });
    }

    /**
     * Takes no params. The HasNewOrderEntity reply goes to onObjectLoaded.
     */
    public void loadHasNewOrder(){
        RequestBody requestBody=new ApiRequest(Method.hasNewOrder).buildRequestBody();
        ApiServiceManager.getApi().checkNewOrder(requestBody).enqueue(new CodeDataCallback<HasNewOrderEntity>(fragment) {
            @Override
            public void onDataSuccess(String msg, CodeDataMsg<HasNewOrderEntity> response) {
                if (isAlive())
                    fragment.onObjectLoaded(response.getData());
            }
        });
    }
}
