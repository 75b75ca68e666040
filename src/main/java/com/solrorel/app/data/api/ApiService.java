/*
 * Declares the Retrofit interface for the shop backend: every method posts a caller-built
 * RequestBody to the same relative path, api/v1/shop.aspx, resolved against the base URL that
 * ApiServiceManager supplies. Because the path never varies, the server operation that runs is
 * decided by the body's contents, which the presenters build with ApiRequest and a Method value.
 * The interface method that is chosen only fixes how the reply is parsed. Each reply is wrapped in
 * CodeDataMsg, whose code the callbacks check before touching the data. Every method returns a
 * Retrofit Call, which sends nothing until it is enqueued or executed.
 */
package com.solrorel.app.data.api;

import com.solrorel.app.data.PayFor405;
import com.solrorel.app.data.entity.AddImageEntity;
import com.solrorel.app.data.entity.AddressBean;
import com.solrorel.app.data.entity.AddressListEntity;
import com.solrorel.app.data.entity.AfterSaleBean;
import com.solrorel.app.data.entity.CartCountEntity;
import com.solrorel.app.data.entity.CartInfoEntity;
import com.solrorel.app.data.entity.CategoryEntity;
import com.solrorel.app.data.entity.CodeDataMsg;
import com.solrorel.app.data.entity.CountEntity;
import com.solrorel.app.data.entity.CouponBean;
import com.solrorel.app.data.entity.CouponDefaultEntity;
import com.solrorel.app.data.entity.FreightEntity;
import com.solrorel.app.data.entity.HasNewOrderEntity;
import com.solrorel.app.data.entity.HomeEntity;
import com.solrorel.app.data.entity.IdNamePicUrlBean;
import com.solrorel.app.data.entity.LoginInfo;
import com.solrorel.app.data.entity.MessageBean;
import com.solrorel.app.data.entity.OrderCountEntity;
import com.solrorel.app.data.entity.OrderDetailEntity;
import com.solrorel.app.data.entity.PayInfoEntity;
import com.solrorel.app.data.entity.PayInfoEntityForOrder;
import com.solrorel.app.data.entity.PaySuccEntity;
import com.solrorel.app.data.entity.PayTypeInfoBean;
import com.solrorel.app.data.entity.PostDateEntity;
import com.solrorel.app.data.entity.RegionBean;
import com.solrorel.app.data.entity.ServiceTelEntity;
import com.solrorel.app.data.entity.SupportRegionListEntity;
import com.solrorel.app.data.entity.UpdateEntity;
import com.solrorel.app.data.entity.UserInfoEntity;
import com.solrorel.app.data.entity.order.OrderItemBean;
import com.solrorel.app.data.entity.order.ProductCommentEntity;
import com.solrorel.app.data.entity.order.ProductDetailEntity;
import com.solrorel.app.data.entity.order.ProductListEntity;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Retrofit implements this interface at runtime, and ApiServiceManager hands the same built
 * instance to every caller of getApi.
 */
public interface ApiService {

    /**
     * Same request shape as getPayInfo; only the parsed data type differs, PayInfoEntityForOrder
     * instead of PayInfoEntity.
     */
    @POST("api/v1/shop.aspx")
    Call<CodeDataMsg<PayInfoEntityForOrder>> getPayInfoForOrder(@Body RequestBody params);

    @POST("api/v1/shop.aspx")
    Call<CodeDataMsg<AddressListEntity>> getAddressList(@Body RequestBody params);

    /**
     * Parses the data as one AddressBean, while getAddressBeanList expects a bare list of them and
     * getAddressList the AddressListEntity wrapper.
     */
    @POST("api/v1/shop.aspx")
    Call<CodeDataMsg<AddressBean>> getAddress(@Body RequestBody params);

    @POST("api/v1/shop.aspx")
    Call<CodeDataMsg<List<AddressBean>>> getAddressBeanList(@Body RequestBody params);

    @POST("api/v1/shop.aspx")
    Call<CodeDataMsg<List<String>>> getStringList(@Body RequestBody params);

    @POST("api/v1/shop.aspx")
    Call<CodeDataMsg<List<CouponBean>>> getCouponList(@Body RequestBody params);

    @POST("api/v1/shop.aspx")
    Call<CodeDataMsg<List<IdNamePicUrlBean>>> getIdNamePicUrlList(@Body RequestBody params);

    @POST("api/v1/shop.aspx")
    Call<CodeDataMsg<CouponDefaultEntity>> getDefaultCoupon(@Body RequestBody params);

    @POST("api/v1/shop.aspx")
    Call<CodeDataMsg<PostDateEntity>> getPostDate(@Body RequestBody params);

    @POST("api/v1/shop.aspx")
    Call<CodeDataMsg<FreightEntity>> getFreight(@Body RequestBody params);


    @POST("api/v1/shop.aspx")
    Call<CodeDataMsg<OrderCountEntity>> getOrderCount(@Body RequestBody params);


    @POST("api/v1/shop.aspx")
    Call<CodeDataMsg<CartCountEntity>> getCartCount(@Body RequestBody params);


    @POST("api/v1/shop.aspx")
    Call<CodeDataMsg<HasNewOrderEntity>> checkNewOrder(@Body RequestBody params);

    /**
     * The data is typed Object, so callers of this method and of submitUpdate rely on the
     * CodeDataMsg code rather than on typed data.
     */
    @POST("api/v1/shop.aspx")
    Call<CodeDataMsg<Object>> submitAction(@Body RequestBody params);

    /**
     * WriteCommentPresenter also uses this method to submit reviews; there the Method in the body
     * selects the operation and the parsed AddImageEntity is not read.
     */
    @POST("api/v1/shop.aspx")
    Call<CodeDataMsg<AddImageEntity>> uploadImage(@Body RequestBody params);

    /**
     * This is the only method that declares JSON Content-Type and Accept headers; the others rely
     * on the media type of the RequestBody they are given.
     */
    @Headers({
        "Content-Type: application/json",
        "Accept: application/json"
    })
    @POST("api/v1/shop.aspx")
    Call<CodeDataMsg<HomeEntity>> getHomeData(@Body RequestBody params);

    @POST("api/v1/shop.aspx")
    Call<CodeDataMsg<List<CategoryEntity>>> getCategoryList(@Body RequestBody params);

    @POST("api/v1/shop.aspx")
    Call<CodeDataMsg<List<OrderItemBean>>> getOrderItemList(@Body RequestBody params);

    /**
     * getProductList parses the whole ProductListEntity, while getProductListItems expects the
     * data field itself to be a list of the nested ProductListBean items.
     */
    @POST("api/v1/shop.aspx")
    Call<CodeDataMsg<ProductListEntity>> getProductList(@Body RequestBody params);

    @POST("api/v1/shop.aspx")
    Call<CodeDataMsg<List<ProductListEntity.ProductListBean>>> getProductListItems(@Body RequestBody params);

    @POST("api/v1/shop.aspx")
    Call<CodeDataMsg<CartInfoEntity>> getCartInfo(@Body RequestBody params);

    @POST("api/v1/shop.aspx")
    Call<CodeDataMsg<ProductDetailEntity>> getProductDetail(@Body RequestBody params);

    @POST("api/v1/shop.aspx")
    Call<CodeDataMsg<ProductCommentEntity>> getProductComments(@Body RequestBody params);

    @POST("api/v1/shop.aspx")
    Call<CodeDataMsg<OrderDetailEntity>> getOrderDetail(@Body RequestBody params);


    /**
     * fetchString and fetchStringOther have identical signatures and differ only in name, so the
     * body alone decides which string comes back.
     */
    @POST("api/v1/shop.aspx")
    Call<CodeDataMsg<String>> fetchString(@Body RequestBody params);

    @POST("api/v1/shop.aspx")
    Call<CodeDataMsg<LoginInfo>> login(@Body RequestBody params);

    /**
     * Adding to the cart parses the same CartCountEntity as getCartCount.
     */
    @POST("api/v1/shop.aspx")
    Call<CodeDataMsg<CartCountEntity>> addToCart(@Body RequestBody params);

    @POST("api/v1/shop.aspx")
    Call<CodeDataMsg<UserInfoEntity>> getUserInfo(@Body RequestBody params);

    @POST("api/v1/shop.aspx")
    Call<CodeDataMsg<List<PayTypeInfoBean>>> getPayTypes(@Body RequestBody params);

    @POST("api/v1/shop.aspx")
    Call<CodeDataMsg<List<RegionBean>>> getRegions(@Body RequestBody params);

    @POST("api/v1/shop.aspx")
    Call<CodeDataMsg<SupportRegionListEntity>> getSupportRegions(@Body RequestBody param);

    @POST("api/v1/shop.aspx")
    Call<CodeDataMsg<List<AfterSaleBean>>> getAfterSaleList(@Body RequestBody params);

    @POST("api/v1/shop.aspx")
    Call<CodeDataMsg<List<MessageBean>>> getMessages(@Body RequestBody params);

    @POST("api/v1/shop.aspx")
    Call<CodeDataMsg<Object>> submitUpdate(@Body RequestBody params);

    @POST("api/v1/shop.aspx")
    Call<CodeDataMsg<PayFor405>> getPayFor405(@Body RequestBody params);

    @POST("api/v1/shop.aspx")
    Call<CodeDataMsg<CountEntity>> getCount(@Body RequestBody params);


    @POST("api/v1/shop.aspx")
    Call<CodeDataMsg<UpdateEntity>> checkUpdate(@Body RequestBody params);

    @POST("api/v1/shop.aspx")
    Call<CodeDataMsg<String>> fetchStringOther(@Body RequestBody params);

    @POST("api/v1/shop.aspx")
    Call<CodeDataMsg<ServiceTelEntity>> getServiceTel(@Body RequestBody params);

    @POST("api/v1/shop.aspx")
    Call<CodeDataMsg<PayInfoEntity>> getPayInfo(@Body RequestBody params);

    @POST("api/v1/shop.aspx")
    Call<CodeDataMsg<PaySuccEntity>> getPaySuccess(@Body RequestBody params);



}
