// Stand-in for the shop server: the seed data read from shop-data.json and the state kept in memory.
package shopserver;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Model {

    /** The whole data file. */
    public static class Data {
        public String serviceTel;
        public App app;
        public Freight freight;
        public List<Integer> shipHours;
        public Map<String, String> pictures;
        public List<Category> categories;
        public List<Product> products;
        public Home home;
        public List<Ad> ads;
        public Map<String, Integer> hotWords;
        public List<City> cities;
        public List<PayType> payTypes;
        public List<CouponType> coupons;
    }

    public static class App { public String version, descr, forceUpdate, file; }

    public static class Freight { public double threshold, fee; public String linkTxt, linkUrl; }

    public static class Category {
        public String id, name, pic, description;
        public List<Category> children = new ArrayList<>();
        transient Category parent;
    }

    public static class Product {
        public int id, sales;
        public String cId, name, tags, shortDesc, unit, html;
        public List<String> pics;
        public List<Map<String, String>> attributes = new ArrayList<>();
        public List<Property> properties = new ArrayList<>();
        public List<Sku> skus;
        public List<Review> reviews = new ArrayList<>();
    }

    public static class Property { public int id; public String key, value; }

    public static class Sku {
        public String sku;
        public List<Integer> props = new ArrayList<>();
        public double price, originalPrice;
        public int stock;
        public transient Product product;
    }

    public static class Review {
        public String userName, portrait, time, content, sku;
        public int star;
        public List<String> pics = new ArrayList<>();
    }

    /** A picture with a name and a jump url: banners, channels, brands, ads. */
    public static class Link { public String name, pic, url; }

    public static class Ad extends Link { public int type; }

    public static class Home {
        public String regionDesc;
        public List<Link> banner, channel, directTrain, directTrainBig;
        public List<Section> sections;
    }

    public static class Section { public String name; public List<Integer> products; }

    /** A city the shop delivers in: within rangeKm of its centre. */
    public static class City {
        public int id;
        public String name;
        public double lat, lng, rangeKm;
        public boolean hot;
        public List<City> regions = new ArrayList<>();
    }

    public static class PayType { public String id, name, desc, logo, gateway, appId, partnerId; public boolean recharge; }

    public static class CouponType {
        public String code, name, className, endDate, cId;
        public double price, min;
        public boolean onSignUp, center, onPay;
    }

    public static class User {
        public int id;
        public String phone, thirdId, nickName, sex = "", birthday = "", portrait;
        public double balance;
        public boolean hasNewOrder;
        public final List<CartItem> cart = new ArrayList<>();
        public final Set<Integer> favs = new LinkedHashSet<>();
        public final List<Address> addresses = new ArrayList<>();
        public final List<Coupon> coupons = new ArrayList<>();
        public final List<Message> messages = new ArrayList<>();
    }

    public static class CartItem { public int id, count; public Sku sku; public boolean selected = true; }

    public static class Address {
        public int id, areaId, sex;
        public String name, phone, areaName, areaDetail, aliases, remark;
        public double longitude, latitude;
        public boolean isDefault;
    }

    /** A coupon a user holds; status 1 usable, 2 used. */
    public static class Coupon { public String code; public CouponType type; public int status = 1; }

    public static class Message { public int id; public String title, content, time, url; public boolean read; }

    /** status: 1 unpaid, 2 to ship, 4 on its way, 9 done, 3 cancelled. */
    public static class Order {
        public int id, userId, status = 1;
        public String code, time, remark, shipDate, shipTime, payName = "在线支付", couponCode, pendingTrade;
        public boolean paid, cod;
        public double goods, freight, discount, amount;
        public Address address;
        public final List<Line> lines = new ArrayList<>();
        public final List<Coupon> granted = new ArrayList<>();
    }

    public static class Line { public Sku sku; public int count; public boolean reviewed; }

    public static class AfterSale { public int serviceNo, userId, orderId; public String orderCode, time; public double amount; }

    /** A top-up waiting for its gateway; status "unpaid" or "cancelled". */
    public static class Recharge { public int id, userId; public double amount; public String trade, status = "unpaid"; }
}
