package com.solrorel.app.data.api.network.params;

/**
 * Remote method names. toString returns the string passed to the constructor (selectAddressList),
 * not the constant name (addressList). The two differ for addressList, version, listMethods and
 * about.
 */
public enum Method {
    /**
     * 登录
     */
    login("login"),
    /**
     * 三方登录
     */
    loginByThird("loginByThird"),
    /**
     * 修改手机
     */
    updatePhone("updatePhone"),
    /**
     * 用户资料更新
     */
    updateUserInfo("updateUserInfo"),
    /**
     * 用户资料更新
     */
    updateUser("updateUser"),
    /**
     * 系统版本
     */
    version("system.version"),
    /**
     * 获取所以公开api的请求方式
     */
    listMethods("system.listMethods"),
    /**
     * 系统关于
     */
    about("system.about"),
    /**
     * 订单提交
     */
    submitOrder("submitOrder"),
    /**
     * 摇一摇
     */
    shakeProduct("shakeProduct"),
    /**
     * 设置默认地址
     */
    setAddressDefault("setAddressDefault"),
    /**
     * 商品搜索
     */
    searchProductList("searchProductList"),
    /**
     * 添加、保存地址
     */
    saveAddress("saveAddress"),
    /**
     * 注册
     */
    registerUser("registerUser"),
    /**
     * 注册点，开启服务
     */
    registerStatement("registerStatement"),
    /**
     * 商品推荐
     */
    productRec("productRec"),
    /**
     * 产品列表
     */
    productList("productList"),
    /**
     * 商品详情
     */
    productDetail("productDetail"),
    /**
     * 商品常用语接口
     */
    productCommon("productCommon"),
    /**
     * 商品评论
     */
    productReview("productReview"),
    /**
     * 商品收藏
     */
    productAddFav("productAddFav"),
    /**
     * 取消收藏
     */
    cancelFavByPid("cancelFavByPid"),
    /**
     * 我的收藏
     */
    myFavorList("myFavorList"),
    /**
     * 获取验证码
     */
    sendCode("sendCode"),
    /**
     * 订单列表
     */
    orderList("orderList"),
    /**
     * 订单详情（包括退货）
     */
    orderDetail("orderDetail"),
    /**
     * 我的积分
     */
    myIntegral("myIntegral"),
    /**
     * 优惠卷
     */
    myCunpon("myCunpon"),
    /**
     * 登出
     */
    logOut("logOut"),
    /**
     * 服务消息
     */
    liveMessage("liveMessage"),
    /**
     * 感到热搜
     */
    hotKeyword("hotKeyword"),
    /**
     * 首页接口
     */
    homeIndex("homeIndex"),
    /**
     * 服务条款
     */
    helpList("helpList"),

    /**
     * Detail of an entry from helpList.
     */
    helpDetail("helpDetail"),
    /**
     * 查询用户是否存在
     */
    hasUserByUserName("hasUserByUserName"),

    getUserInfo("getUserInfo"),

    categoryList("categoryList"),
    /**
     * 获取我的购物车列表
     */
    cartInfo("cartInfo"),
    /**
     * 添加到购物车
     */
    addCart("addCart"),
    /**
     * 当前可用优惠券
     */
    couponList("couponList"),
    /**
     * 获取支付方式列表
     */
    getPayList("getPayList"),
    /**
     * 支付充值
     */
    doRecharge("doRecharge"),
    /**
     * 更新购物车商品
     */
    updateItemCount("updateItemCount"),
    /**
     * 删除购物车中的item
     */
    removeItem("removeItem"),
    /**
     * 选择地址信息
     */
    selectAddress("selectAddress"),
    /**
     * 地区地址信息
     */
    getRegionList("getRegionList"),
    /**
     *订单支付
     */
    doPayment("doPayment"),
    /**
     * 获取用户中心信息
     */
    mine("mine"),
    /**
     * 售后信息列表
     */
    afterSaleHistory("afterSaleHistory"),

    /**
     * 售后详情列表
     */
    afterSaleDetail("afterSaleDetail"),
    /**
     * 我的地址列表
     */
    addressList("selectAddressList"),
    /**
     * 消息列表
     */
    messageList("messageList"),
    /**
     * 默认地址
     */
    getDefaultAddress("getDefaultAddress"),
    /**
     * 删除地址
     */
    delAddress("delAddress"),
    /**
     * 我的默认优惠券
     */
    getDefaultCoupon("getDefaultCoupon"),
    /**
     * 所有可用优惠卷
     */
    getCoupons("getCoupons"),
    /**
     * 我的优惠券列表(全部)
     */
    myCoupon("myCoupon"),
    /**
     * 绑定优惠券
     */
    bindCouponInfo("bindCouponInfo"),
    /**
     * 取消订单
     */
    cancelOrder("cancelOrder"),
    /**
     * 获取自提时间列表。
     */
    getPostTime("getPostTime"),
    /**
     * 选中的商品
     */
    selectedItem("selectedItem"),
    /**
     * 运费接口
     */
    getFreight("getFreight"),
    /**
     * 订单数量
     */
    getOrderCount("getOrderCount"),
    /**
     * 获取购物车信息数量。
     */
    getCartCount("getCartCount"),
    /**
     * 是否有新订单
     */
    hasNewOrder("hasNewOrder"),
    /**
     * 全选
     */
    selectedItemAll("selectedItemAll"),
    /**
     * 上传图片
     */
    uploadBase64Image("uploadBase64Image"),
    /**
     * 修改用户头像
     */
    updateUserFace("updateUserFace"),
    /**
     * 增加商品点评
     */
    productAddReview("productAddReview"),
    /**
     * 标记消息已读
     */
    messageMarkRead("messageMarkRead"),
    /**
     * 启动页广告
     */
    getAdInfo("getAdInfo"),
    /**
     * 所有的支持区域列表
     */
    getSupportRegionList("getSupportRegionList"),
    /**
     * 检查应用新版本
     */
    checkVersion("checkVersion"),
    /**
     * 点击商品取货，弹框时间接接口
     */
    getShipTime("getShipTime"),
    /**
     * 根据坐标获取相关区域信息
     */
    getRegionId("getRegionId"),
    /**
     * 获取客服电话
     */
    getServiceTel("getServiceTel"),
    /**
     * 确认收货
     */
    completeOrder("completeOrder"),
    /**
     * 取消支付
     */
    cancelPay("cancelPay"),
    /**
     * 支付完成
     */
    paySuccess("paySuccess"),
    /**
     * 计算订单总价
     */
    getTotalPrice("getTotalPrice");
    private String method;

    Method(String method) {
        this.method = method;
    }

    @Override
    public String toString() {
        return method;
    }
}
