/*
 * Sends a product review and its images for one WriteCommentFragment. uploadReviewImage sends
 * images one at a time, and each reply carries back the slot index it was sent for. The review is
 * posted either with submitReviewWithImages, which takes the image names and paths as strings, or
 * with submitReview, which sends the same fields without them. Both submit paths reuse the
 * uploadImage endpoint with Method.productAddReview and run onReviewSuccess when the reply
 * succeeds.
 */
package com.solrorel.app.data.request;

import com.solrorel.app.data.api.ApiServiceManager;
import com.solrorel.app.data.api.CodeDataCallback;
import com.solrorel.app.data.api.network.params.ApiRequest;
import com.solrorel.app.data.api.network.params.Method;
import com.solrorel.app.data.entity.AddImageEntity;
import com.solrorel.app.data.entity.CodeDataMsg;
import com.solrorel.app.event.MessageEvent;
import com.solrorel.app.ui.fragment.WriteCommentFragment;
import com.talrolin.lib.toolkit.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import okhttp3.RequestBody;

public class WriteCommentPresenter {
    private WriteCommentFragment fragment;

    public WriteCommentPresenter(WriteCommentFragment fragment) {
        this.fragment = fragment;
    }


    /**
     * index is copied onto the returned entity so the caller's slot number travels with the reply,
     * since enqueued uploads may finish in any order.
     */
    public void uploadReviewImage(final int index, String image) {
        RequestBody params = new ApiRequest(Method.uploadBase64Image)
            .addParam("image", image)
            .buildRequestBody();

        ApiServiceManager.getApi().uploadImage(params).enqueue(new CodeDataCallback<AddImageEntity>(fragment) {
            @Override
            public void onDataSuccess(String url, CodeDataMsg<AddImageEntity> data) {
                if (isAlive()) {
                    AddImageEntity entity = data.getData();
                    // A success reply with no data is ignored, so the fragment receives nothing
                    // for that slot.
                    if(entity!=null) {
                        entity.index = index;
                        fragment.onObjectLoaded(entity);
                    }
                }
            }

            // This empty override replaces the version in CodeDataCallback, so the fragment's
            // progress indicator is not hidden when an upload ends.
            @Override
            public void onFinish(String url) {

            }

        });

    }

    public void submitReviewWithImages(String orderid, int star, String review,
                                       String sku, String pid, String imgurlName, String imageUrlPath) {
        RequestBody params = new ApiRequest(Method.productAddReview)
            .addParam("orderId", orderid)
            .addParam("star", star)
            .addParam("content", review)
            .addParam("sku", sku)
            .addParam("pId", pid)
            .addParam("imagesurlName", imgurlName)
            .addParam("imagesurlPath", imageUrlPath)
            .buildRequestBody();

        // The review goes through uploadImage: the Method in the body selects the review
        // operation, and the parsed AddImageEntity is never read.
        ApiServiceManager.getApi().uploadImage(params).enqueue(new CodeDataCallback<AddImageEntity>(fragment) {
            @Override
            public void onDataSuccess(String url, CodeDataMsg<AddImageEntity> data) {
                if (isAlive()) {
                    onReviewSuccess();
                }
            }
        });

    }

    /**
     * Builds the same request as submitReviewWithImages without the two image fields.
     */
    public void submitReview(String orderid, int star, String review,
                                       String sku, String pid) {
        RequestBody params = new ApiRequest(Method.productAddReview)
            .addParam("orderId", orderid)
            .addParam("star", star)
            .addParam("content", review)
            .addParam("sku", sku)
            .addParam("pId", pid)
            .buildRequestBody();

        ApiServiceManager.getApi().uploadImage(params).enqueue(new CodeDataCallback<AddImageEntity>(fragment) {
            @Override
            public void onDataSuccess(String url, CodeDataMsg<AddImageEntity> data) {
                if (isAlive()) {
                    onReviewSuccess();
                }
            }
        });

    }

    /**
     * The toast comes before the event and the delayed close. Code 20002 is posted on the
     * default EventBus for other screens to react to.
     */
    private void onReviewSuccess(){
        ToastUtils.showToast(fragment.getActivity(), "评价成功！");
        EventBus.getDefault().post(new MessageEvent(20002, null));
        fragment.popDelayed();
    }


}
