// Stand-in for the shop server: coupons, checkout, payment (gateways answer unpaid), orders, reviews and after-sale.
package shopserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import shopserver.Model.*;
import shopserver.ShopServer.ApiError;
import shopserver.ShopServer.Call;

import static shopserver.ShopServer.map;
import static shopserver.ShopServer.money;
import static shopserver.ShopServer.page;
import static shopserver.ShopServer.round;

class Orders {

    private static final DateTimeFormatter SLOT = DateTimeFormatter.ofPattern("yyyy-MM-dd H:mm");
    private final ShopServer s;

    Orders(ShopServer s) {
        this.s = s;
    }

    // ---- coupons ----

    static Coupon grant(ShopServer s, User u, CouponType type) {
        Coupon coupon = new Coupon();
        coupon.code = type.code + "-" + s.nextId();
        coupon.type = type;
        u.coupons.add(0, coupon);
        return coupon;
    }

    /** 1 usable, 2 used, 3 expired. */
    static int status(Coupon coupon) {
        return coupon.status == 1 && expired(coupon.type) ? 3 : coupon.status;
    }

    private static boolean expired(CouponType type) {
        return type.endDate.compareTo(LocalDate.now().toString()) < 0;
    }

    private Map<String, Object> couponBean(String code, CouponType t, int status) {
        return map("couponCode", code, "couponName", t.name, "couponPrice", t.price,
            "limitStr", t.min > 0 ? "满" + money(t.min) + "元可用" : "无门槛", "endDate", t.endDate,
            "className", t.className, "status", status);
    }

    /** The listed {sku, count} as lines. */
    private List<Line> items(Call c) {
        List<Line> lines = new ArrayList<>();
        for (JsonElement e : c.arr("productList")) {
            JsonObject item = e.getAsJsonObject();
            lines.add(line(s.sku(item.get("sku").getAsString()), item.get("count").getAsInt()));
        }
        return lines;
    }

    private static Line line(Sku k, int count) {
        Line l = new Line();
        l.sku = k;
        l.count = count;
        return l;
    }

    /** Usable when not used or expired and the goods of its category reach its minimum. */
    private boolean usable(Coupon coupon, List<Line> lines) {
        double covered = 0;
        for (Line l : lines) {
            if (coupon.type.cId == null || s.inCategory(l.sku.product, coupon.type.cId)) covered += l.sku.price * l.count;
        }
        return status(coupon) == 1 && covered > 0 && covered >= coupon.type.min;
    }

    /** The user's coupons usable for the listed goods, the largest first. */
    private List<Coupon> usable(Call c) {
        List<Line> lines = items(c);
        List<Coupon> out = new ArrayList<>();
        for (Coupon coupon : s.user(c).coupons) if (usable(coupon, lines)) out.add(coupon);
        Collections.sort(out, (a, b) -> Double.compare(b.type.price, a.type.price));
        return out;
    }

    public Object getCoupons(Call c) {
        List<Object> out = new ArrayList<>();
        for (Coupon coupon : usable(c)) out.add(couponBean(coupon.code, coupon.type, 1));
        return out;
    }

    public Object getDefaultCoupon(Call c) {
        List<Coupon> list = usable(c);
        return map("couponCount", list.size(),
            "defaultCoupon", list.isEmpty() ? null : couponBean(list.get(0).code, list.get(0).type, 1));
    }

    /** The user's coupons: type 0 all, else those of that status. */
    public Object myCoupon(Call c) {
        int type = c.num("type", 0);
        List<Object> out = new ArrayList<>();
        for (Coupon coupon : s.user(c).coupons) {
            if (type == 0 || status(coupon) == type) out.add(couponBean(coupon.code, coupon.type, status(coupon)));
        }
        return page(out, c);
    }

    /** Redeems a coupon code, once per user. */
    public Object bindCouponInfo(Call c) {
        User u = s.user(c);
        String code = c.str("couponCode");
        for (CouponType type : s.data.coupons) {
            if (!type.code.equalsIgnoreCase(code)) continue;
            for (Coupon held : u.coupons) if (held.type == type) throw new ApiError(400, "您已兑换过该优惠券");
            if (expired(type)) throw new ApiError(400, "优惠券已过期");
            grant(s, u, type);
            c.msg = "兑换成功";
            return null;
        }
        throw new ApiError(400, "兑换码无效");
    }

    /** The coupon centre: coupons anyone may redeem by their code, also named as the product rows the app reads them as. */
    public Object couponList(Call c) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (CouponType type : s.data.coupons) if (type.center) out.add(couponBean(type.code, type, expired(type) ? 3 : 1));
        for (Map<String, Object> coupon : out) coupon.putAll(map("name", coupon.get("couponName"), "sku", coupon.get("couponCode")));
        return map("productList", page(out, c));
    }

    // ---- checkout ----

    /** Delivery slots every half hour within the shipping hours, from an hour ahead, for three days. */
    public Object getShipTime(Call c) {
        Address a = s.address(s.user(c), c.num("addressId"));
        if (!s.inRange(a)) throw new ApiError(400, "该地址超出配送范围");
        LocalDateTime earliest = LocalDateTime.now().plusHours(1);
        List<Object> days = new ArrayList<>();
        for (int d = 0; d < 3; d++) {
            LocalDate date = LocalDate.now().plusDays(d);
            List<Object> hours = new ArrayList<>();
            for (int h = s.data.shipHours.get(0); h < s.data.shipHours.get(1); h++) {
                List<String> minutes = new ArrayList<>();
                for (int m = 0; m < 60; m += 30) if (date.atTime(h, m).isAfter(earliest)) minutes.add(String.format("%02d", m));
                if (!minutes.isEmpty()) hours.add(map("hour", String.format("%02d", h), "minute", minutes));
            }
            if (!hours.isEmpty()) days.add(map("date", date.toString(), "time", hours));
        }
        return map("shipTypeId", 1, "datetime", days);
    }

    /** Orders the listed cart rows with the coupon and freight; they leave the cart and the order waits for payment. */
    public Object submitOrder(Call c) {
        User u = s.user(c);
        Order o = new Order();
        List<CartItem> picked = new ArrayList<>();
        for (JsonElement e : c.arr("productList")) {
            String itemId = e.getAsJsonObject().get("itemId").getAsString();
            CartItem item = null;
            for (CartItem each : u.cart) if (("" + each.id).equals(itemId)) item = each;
            if (item == null) throw new ApiError(400, "购物车中没有该商品");
            if (item.count > item.sku.stock) throw new ApiError(400, item.sku.product.name + "库存不足");
            picked.add(item);
            o.lines.add(line(item.sku, item.count));
        }
        if (picked.isEmpty()) throw new ApiError(400, "请选择商品");
        o.address = s.address(u, c.num("shipId"));
        if (!s.inRange(o.address)) throw new ApiError(400, "该地址超出配送范围");
        JsonObject time = c.obj("PackageSendTimes");
        o.shipDate = time.has("date") ? time.get("date").getAsString() : "";
        o.shipTime = time.has("time") ? time.get("time").getAsString() : "";
        try {
            if (LocalDateTime.parse(o.shipDate + " " + o.shipTime, SLOT).isBefore(LocalDateTime.now())) throw new ApiError(400, "请选择配送时间");
        } catch (DateTimeParseException ex) {
            throw new ApiError(400, "请选择配送时间");
        }
        for (Line l : o.lines) o.goods += l.sku.price * l.count;
        o.goods = round(o.goods);
        Coupon coupon = null;
        String code = c.str("couponCode", "");
        for (Coupon held : u.coupons) if (held.code.equals(code)) coupon = held;
        if (!code.isEmpty() && (coupon == null || !usable(coupon, o.lines))) throw new ApiError(400, "优惠券不可用");
        o.discount = coupon == null ? 0 : Math.min(coupon.type.price, o.goods);
        o.freight = (Double) s.freight(o.goods).get("freight");
        o.amount = round(o.goods - o.discount + o.freight);
        for (Line l : o.lines) {
            l.sku.stock -= l.count;
            l.sku.product.sales += l.count;
        }
        u.cart.removeAll(picked);
        if (coupon != null) {
            coupon.status = 2;
            o.couponCode = coupon.code;
        }
        o.id = s.nextId();
        o.userId = u.id;
        o.code = "SO" + LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE) + o.id;
        o.time = ShopServer.now();
        o.remark = c.str("remark", "");
        s.orders.put(o.id, o);
        changed(u, o, "订单已提交", "请尽快付款");
        c.msg = "下单成功";
        return map("orderid", "" + o.id, "orderCode", o.code, "allprice", money(o.amount), "paymenttype", o.payName);
    }

    // ---- payment ----

    /** The pay types; a top-up can use the online gateways only. */
    public Object getPayList(Call c) {
        User u = s.userOrNull(c);
        boolean recharge = c.bool("recharge");
        List<Object> out = new ArrayList<>();
        for (PayType t : s.data.payTypes) {
            if (recharge && !t.recharge) continue;
            String desc = t.gateway.equals("accountbalance") && u != null ? t.desc + "（余额￥" + money(u.balance) + "）" : t.desc;
            out.add(map("id", t.id, "name", t.name, "desc", desc, "logo", c.pic(t.logo)));
        }
        return out;
    }

    private PayType payType(String id) {
        for (PayType t : s.data.payTypes) if (t.id.equals(id)) return t;
        throw new ApiError(400, "支付方式不存在");
    }

    /**
     * Balance pays at once if it covers the amount (and brings the coupons given on payment); cash on delivery places the order unpaid; WeChat Pay
     * and Alipay answer the parameters for their gateway, which can't be reached here, so the order stays unpaid.
     */
    public Object doPayment(Call c) {
        User u = s.user(c);
        Order o = order(u, c.str("orderId"));
        PayType t = payType(c.str("paymentId"));
        if (o.paid || o.status == 3 || o.status == 9) throw new ApiError(400, "订单" + statusStr(o) + "，无需支付");
        if (t.gateway.equals("accountbalance")) {
            if (u.balance < o.amount) throw new ApiError(400, "余额不足，请先充值");
            u.balance = round(u.balance - o.amount);
            o.paid = true;
            o.pendingTrade = null;
            o.payName = t.name;
            if (o.status == 1) o.status = 2;
            for (CouponType type : s.data.coupons) if (type.onPay) o.granted.add(grant(s, u, type));
            changed(u, o, "支付成功", "我们将按时为您配送");
            return payInfo(u, t, "支付成功", null);
        }
        if (t.gateway.equals("cod")) {
            if (o.status != 1) throw new ApiError(400, "订单已下单，请选择在线支付");
            o.status = 2;
            o.cod = true;
            o.payName = t.name;
            changed(u, o, "下单成功", "请在收货时付款");
            Map<String, Object> info = payInfo(u, t, "下单成功，请在收货时付款", null);
            info.put("buttonList", successButtons(o));
            return info;
        }
        o.pendingTrade = "T" + s.nextId();
        return payInfo(u, t, "", gateway(t, o.pendingTrade, o.amount, "订单" + o.code));
    }

    /** A top-up through an online gateway; the balance grows only once it is paid, which can't happen here. */
    public Object doRecharge(Call c) {
        User u = s.user(c);
        double amount;
        try {
            amount = round(Double.parseDouble(c.str("rechargMoney")));
        } catch (NumberFormatException e) {
            amount = 0;
        }
        if (amount <= 0) throw new ApiError(400, "请输入正确的充值金额");
        PayType t = payType(c.str("paymentId"));
        if (!t.recharge) throw new ApiError(400, "该支付方式不能用于充值");
        Recharge r = new Recharge();
        r.id = s.nextId();
        r.userId = u.id;
        r.amount = amount;
        r.trade = "R" + r.id;
        s.recharges.add(r);
        return payInfo(u, t, "", gateway(t, r.trade, amount, "余额充值"));
    }

    /** Drops the gateway payment of the order, or the user's unpaid top-ups when no order is given. */
    public Object cancelPay(Call c) {
        User u = s.user(c);
        String id = c.str("orderId", "");
        if (id.isEmpty() || id.equals("null")) {
            for (Recharge r : s.recharges) if (r.userId == u.id && r.status.equals("unpaid")) r.status = "cancelled";
        } else {
            order(u, id).pendingTrade = null;
        }
        c.msg = "已取消支付";
        return map("message", c.msg);
    }

    /** The result page of a paid (or cash on delivery) order, with the coupons its payment brought. */
    public Object paySuccess(Call c) {
        User u = s.user(c);
        Order o = order(u, c.str("orderId"));
        if (!o.paid && !o.cod) throw new ApiError(400, "订单尚未支付");
        List<Object> coupons = new ArrayList<>();
        for (Coupon coupon : o.granted) coupons.add(couponBean(coupon.code, coupon.type, status(coupon)));
        return map("paymentName", o.payName, "message", o.paid ? "支付成功，我们将按时为您配送" : "下单成功，请在收货时付款",
            "couponList", coupons, "buttonList", successButtons(o), "userId", u.id, "rechargeBlance", (int) u.balance);
    }

    /** What the result page of a paid or cash on delivery order leads to. */
    private static List<Object> successButtons(Order o) {
        List<Object> buttons = new ArrayList<>();
        buttons.add(button("查看订单", "shuguoxian://order/detail?orderId=" + o.id, true));
        buttons.add(button("返回首页", "shuguoxian://tab/view?index=0", false));
        return buttons;
    }

    private Map<String, Object> payInfo(User u, PayType t, String message, String result) {
        return map("paymentName", t.name, "message", message, "result", result, "paymentId", Integer.parseInt(t.id),
            "gateway", t.gateway, "userId", u.id, "rechargeBlance", (int) u.balance);
    }

    /** The parameters the app hands to the WeChat Pay or Alipay SDK, signed with a digest. */
    private String gateway(PayType t, String trade, double amount, String subject) {
        boolean wechat = t.gateway.equals("wechat_app");
        Map<String, Object> p = new TreeMap<>(wechat
            ? map("appid", t.appId, "partnerid", t.partnerId, "prepayid", "wx" + trade, "package", "Sign=WXPay",
                "noncestr", digest(trade + System.nanoTime()).substring(0, 16), "timestamp", "" + System.currentTimeMillis() / 1000)
            : map("app_id", t.appId, "method", "alipay.trade.app.pay", "charset", "utf-8", "sign_type", "RSA2", "version", "1.0",
                "timestamp", ShopServer.now() + ":00", "biz_content", ShopServer.GSON.toJson(map("out_trade_no", trade,
                    "total_amount", money(amount), "subject", subject, "product_code", "QUICK_MSECURITY_PAY"))));
        // Signs the sorted, unencoded query with a bare MD5 hex digest and no key. Alipay differs:
        // for sign_type RSA2 it needs an RSA signature over SHA-256 made with the merchant's
        // private key. WeChat Pay also differs: it appends the merchant API key to the string
        // before hashing.
        p.put("sign", digest(query(p, false)));
        return wechat ? ShopServer.GSON.toJson(p) : query(p, true);
    }

    private static String query(Map<String, Object> p, boolean encode) {
        StringBuilder b = new StringBuilder();
        try {
            for (Map.Entry<String, Object> e : p.entrySet()) {
                String value = "" + e.getValue();
                b.append(b.length() > 0 ? "&" : "").append(e.getKey()).append('=').append(encode ? URLEncoder.encode(value, "UTF-8") : value);
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return b.toString();
    }

    private static String digest(String text) {
        try {
            return String.format("%032X", new BigInteger(1, MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- orders ----

    private Order order(User u, String id) {
        Order o = null;
        try {
            o = s.orders.get(Integer.parseInt(id));
        } catch (NumberFormatException ignored) {
        }
        if (o == null || o.userId != u.id) throw new ApiError(400, "订单不存在");
        advance(o);
        return o;
    }

    /** An order to ship is on its way once its delivery slot has begun. */
    static int advance(Order o) {
        if (o.status == 2 && !LocalDateTime.now().isBefore(LocalDateTime.parse(o.shipDate + " " + o.shipTime, SLOT))) o.status = 4;
        return o.status;
    }

    private void changed(User u, Order o, String title, String content) {
        u.hasNewOrder = true;
        s.message(u, title, "订单" + o.code + "：" + content, "shuguoxian://order/detail?orderId=" + o.id);
    }

    private static String statusStr(Order o) {
        switch (o.status) {
            case 1: return "待付款";
            case 2: return o.cod && !o.paid ? "待发货（货到付款）" : "待发货";
            case 4: return "配送中";
            case 9: return "已完成";
            default: return "已取消";
        }
    }

    private static Object button(String text, String url, boolean primary) {
        return map("text", text, "url", url, "textColor", primary ? "#4CAF50" : "#666666", "bgColor", primary ? "#4CAF50" : "#999999");
    }

    /** The buttons of an order, as jump urls the app dispatches. */
    private List<Object> buttons(Order o, boolean inList) {
        List<Object> out = new ArrayList<>();
        String id = "orderId=" + o.id;
        if (o.status == 1 || o.status == 2) out.add(button("取消订单", "shuguoxian://order/cancel?" + id, false));
        if (!o.paid && o.status != 3 && o.status != 9) {
            out.add(button("去支付", "shuguoxian://order/pay?" + id + "&amount=" + money(o.amount), true));
        }
        if (o.status == 4) out.add(button("确认收货", "shuguoxian://order/complete?" + id, true));
        for (Line l : o.lines) {
            if (o.status == 9 && !l.reviewed) {
                out.add(button("去评价", "shuguoxian://order/review?" + id + "&pid=" + l.sku.product.id + "&sku=" + l.sku.sku, true));
                break;
            }
        }
        if (inList) out.add(button("查看详情", "shuguoxian://order/detail?" + id, false));
        return out;
    }

    private List<Object> bills(Call c, Order o, boolean toReview) {
        List<Object> out = new ArrayList<>();
        for (Line l : o.lines) if (!toReview || !l.reviewed) out.add(s.bill(c, l.sku, l.count, l.sku.sku, "" + o.id));
        return out;
    }

    /** Type 0 all, 1 unpaid, 2 to ship, 3 on its way, 4 lines to review; the newest first. */
    public Object orderList(Call c) {
        User u = s.user(c);
        u.hasNewOrder = false;
        int type = c.num("type", 0);
        int[] status = {0, 1, 2, 4, 9};
        if (type < 0 || type > 4) throw new ApiError(400, "订单类型不正确");
        List<Order> list = new ArrayList<>();
        for (Order o : s.orders.values()) {
            if (o.userId != u.id || type != 0 && advance(o) != status[type]) continue;
            if (type == 4 && bills(c, o, true).isEmpty()) continue;
            list.add(0, o);
        }
        List<Object> out = new ArrayList<>();
        for (Order o : page(list, c)) {
            int count = 0;
            for (Line l : o.lines) if (type != 4 || !l.reviewed) count += l.count;
            out.add(map("id", o.id, "orderId", "" + o.id, "orderCode", o.code, "time", o.time, "statusStr", statusStr(o),
                "totalPrice", money(o.amount), "billsCount", count, "payTypename", o.payName, "bills", bills(c, o, type == 4),
                "buttonList", buttons(o, true)));
        }
        return out;
    }

    public Object orderDetail(Call c) {
        Order o = order(s.user(c), c.str("id"));
        Address a = o.address;
        return map("orderCode", o.code, "status", o.status, "statusStr", statusStr(o), "time", o.time, "remark", o.remark,
            "shipTime", o.shipDate + " " + o.shipTime, "bills", bills(c, o, false), "buttonList", buttons(o, false),
            "distributionInfo", map("name", a.name, "phone", a.phone, "addressArea", a.areaName + a.aliases, "address", a.areaDetail),
            "paymentInfo", map("totalPrice", money(o.goods), "orderPrice", money(o.goods), "freight", money(o.freight),
                "returnPrice", money(o.discount), "amount", money(o.amount)));
    }

    /** Cancels an order not yet on its way: stock and coupon come back, a paid amount goes back to the balance. */
    public Object cancelOrder(Call c) {
        User u = s.user(c);
        Order o = order(u, c.str("id"));
        if (o.status != 1 && o.status != 2) throw new ApiError(400, "订单" + statusStr(o) + "，不能取消");
        for (Line l : o.lines) {
            l.sku.stock += l.count;
            l.sku.product.sales -= l.count;
        }
        for (Coupon coupon : u.coupons) if (coupon.code.equals(o.couponCode)) coupon.status = 1;
        if (o.paid) {
            u.balance = round(u.balance + o.amount);
            AfterSale a = new AfterSale();
            a.serviceNo = s.nextId();
            a.userId = u.id;
            a.orderId = o.id;
            a.orderCode = o.code;
            a.amount = o.amount;
            a.time = ShopServer.now();
            s.afterSales.add(0, a);
        }
        o.status = 3;
        o.pendingTrade = null;
        changed(u, o, "订单已取消", o.paid ? money(o.amount) + "元已退回余额" : "已取消");
        c.msg = "订单已取消";
        return null;
    }

    /** Confirms receipt of an order on its way; an unpaid one answers 405 with the url to pay it. */
    public Object completeOrder(Call c) {
        User u = s.user(c);
        Order o = order(u, c.str("id"));
        if (o.status != 4) throw new ApiError(400, "订单" + statusStr(o) + "，不能确认收货");
        if (!o.paid) {
            String url = "shuguoxian://order/pay?orderId=" + o.id + "&amount=" + money(o.amount);
            throw new ApiError(405, "订单尚未付款，请先付款", map("amount", money(o.amount), "orderId", "" + o.id, "url", url));
        }
        o.status = 9;
        changed(u, o, "订单已完成", "欢迎评价");
        c.msg = "已确认收货";
        return null;
    }

    /** Reviews a line of a completed order once. */
    public Object productAddReview(Call c) {
        User u = s.user(c);
        Order o = order(u, c.str("orderId"));
        int pId = c.num("pId");
        String sku = c.str("sku", "");
        Line line = null;
        for (Line l : o.lines) if (l.sku.product.id == pId && (sku.isEmpty() || l.sku.sku.equals(sku)) && !l.reviewed) line = l;
        if (o.status != 9 || line == null) throw new ApiError(400, "没有待评价的商品");
        int star = c.num("star", 5);
        if (star < 1 || star > 5) throw new ApiError(400, "评分不正确");
        if (c.str("content", "").length() < 2) throw new ApiError(400, "评价内容至少2个字");
        Review r = new Review();
        r.userName = u.nickName;
        r.portrait = u.portrait;
        r.time = ShopServer.now();
        r.content = c.str("content");
        r.star = star;
        r.sku = line.sku.sku;
        for (String path : c.str("imagesurlPath", "").split("\\|")) if (!path.isEmpty()) r.pics.add(path);
        line.sku.product.reviews.add(0, r);
        line.reviewed = true;
        c.msg = "评价成功";
        return null;
    }

    // ---- after-sale: the refunds of cancelled paid orders ----

    private Object afterSaleBean(AfterSale a) {
        return map("serviceNo", a.serviceNo, "orderId", "" + a.orderId, "orderCode", a.orderCode, "type", "退款",
            "statusStr", "已完成", "amount", money(a.amount), "time", a.time);
    }

    public Object afterSaleHistory(Call c) {
        User u = s.user(c);
        List<Object> out = new ArrayList<>();
        for (AfterSale a : s.afterSales) if (a.userId == u.id) out.add(afterSaleBean(a));
        return page(out, c);
    }

    public Object afterSaleDetail(Call c) {
        User u = s.user(c);
        int no = c.num("serviceNO");
        for (AfterSale a : s.afterSales) {
            if (a.userId == u.id && a.serviceNo == no) return Collections.singletonList(afterSaleBean(a));
        }
        throw new ApiError(400, "服务单不存在");
    }
}
