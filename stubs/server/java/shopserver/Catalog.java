// Stand-in for the shop server: catalogue, search, home page, splash ad, cart and favourites.
package shopserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import shopserver.Model.*;
import shopserver.ShopServer.ApiError;
import shopserver.ShopServer.Call;

import static shopserver.ShopServer.map;
import static shopserver.ShopServer.money;
import static shopserver.ShopServer.page;
import static shopserver.ShopServer.round;

class Catalog {

    private final ShopServer s;

    Catalog(ShopServer s) {
        this.s = s;
    }

    public Object categoryList(Call c) {
        String cId = c.str("cId", "");
        List<Category> list = cId.isEmpty() ? s.data.categories : s.category(cId).children;
        int top = c.num("top", 0);
        return categories(c, top > 0 && top < list.size() ? list.subList(0, top) : list, c.bool("includeChildren"));
    }

    private List<Object> categories(Call c, List<Category> list, boolean children) {
        List<Object> out = new ArrayList<>();
        for (Category cat : list) {
            out.add(map("id", cat.id, "name", cat.name, "parentId", cat.parent == null ? "0" : cat.parent.id,
                "pic", c.pic(cat.pic), "description", cat.description, "haschild", !cat.children.isEmpty(),
                "childlist", children ? categories(c, cat.children, true) : null));
        }
        return out;
    }

    public Object productList(Call c) {
        String cId = c.str("cId", "");
        if (!cId.isEmpty()) s.category(cId);
        List<Product> list = new ArrayList<>();
        for (Product p : s.data.products) if (cId.isEmpty() || s.inCategory(p, cId)) list.add(p);
        String order = c.str("orderBy", "default");
        if (order.equals("sales")) {
            Collections.sort(list, (a, b) -> b.sales - a.sales);
        } else if (order.equals("price") || order.equals("pricedesc")) {
            Comparator<Product> byPrice = (a, b) -> Double.compare(s.minPrice(a), s.minPrice(b));
            Collections.sort(list, order.equals("price") ? byPrice : byPrice.reversed());
        }
        return productPage(c, list);
    }

    /** Products whose name, tags, description or category name hold the keyword; each search counts. */
    public Object searchProductList(Call c) {
        String keyword = c.str("keyword");
        if (c.num("page", 1) == 1) s.searches.merge(keyword, 1, Integer::sum);
        String k = keyword.toLowerCase(Locale.ROOT);
        List<Product> list = new ArrayList<>();
        for (Product p : s.data.products) {
            String text = p.name + " " + p.tags + " " + p.shortDesc + " " + s.categories.get(p.cId).name;
            if (text.toLowerCase(Locale.ROOT).contains(k)) list.add(p);
        }
        return productPage(c, list);
    }

    private Object productPage(Call c, List<Product> list) {
        List<Object> beans = new ArrayList<>();
        for (Product p : page(list, c)) beans.add(s.productBean(c, p));
        return map("productList", beans);
    }

    /** The most searched words. */
    public Object hotKeyword(Call c) {
        List<Map.Entry<String, Integer>> words = new ArrayList<>(s.searches.entrySet());
        Collections.sort(words, (a, b) -> a.getValue().equals(b.getValue()) ? a.getKey().compareTo(b.getKey()) : b.getValue() - a.getValue());
        List<String> out = new ArrayList<>();
        for (Map.Entry<String, Integer> e : words.subList(0, Math.min(words.size(), c.num("topcount", 10)))) out.add(e.getKey());
        return out;
    }

    public Object productDetail(Call c) {
        Product p = s.product(c.num("pId"));
        User u = s.userOrNull(c);
        List<String> pics = new ArrayList<>();
        for (String pic : p.pics) pics.add(c.pic(pic));
        Map<String, Object> skuData = new LinkedHashMap<>();
        double max = 0;
        for (Sku k : p.skus) {
            StringBuilder key = new StringBuilder();
            for (Integer id : k.props) key.append(key.length() > 0 ? "," : "").append(id);
            skuData.put(key.toString(), skuBean(k));
            max = Math.max(max, k.price);
        }
        // The app looks a choice in the first group up by its id alone: the first in-stock sku
        // that carries it, else the first that does.
        for (int pass = 0; pass < 2; pass++)
            for (Sku k : p.skus)
                if (k.props.size() > 1 && (pass == 1 || k.stock > 0))
                    skuData.putIfAbsent("" + k.props.get(0), skuBean(k));
        return map("sku", s.defaultSku(p).sku, "name", p.name, "tags", p.tags, "shortDesc", p.shortDesc,
            "pic", pics.get(0), "bigPic", pics, "xmltext", p.html, "salePrice", money(s.minPrice(p)), "unit", p.unit,
            "isFav", u != null && u.favs.contains(p.id), "reviewRate", rate(p.reviews), "reviewStar", "" + star(p.reviews),
            "reviewCount", p.reviews.size(), "defaultReview", p.reviews.isEmpty() ? null : review(c, p.reviews.get(0)),
            "attributes", p.attributes, "productProperty", p.properties, "skuData", skuData,
            "defaultPrice", map("minPrice", money(s.minPrice(p)), "maxPrice", money(max)));
    }

    private static Object skuBean(Sku k) {
        return map("sku", k.sku, "price", money(k.price), "count", k.stock);
    }

    /** Reviews newest first, all or those with pictures, with the rates of all. */
    public Object productReview(Call c) {
        Product p = s.product(c.num("pId"));
        boolean withPictures = c.num("imageReview", 0) == 1;
        List<Object> list = new ArrayList<>();
        int images = 0;
        for (Review r : p.reviews) {
            if (!r.pics.isEmpty()) images++;
            if (!withPictures || !r.pics.isEmpty()) list.add(review(c, r));
        }
        return map("reviewlist", page(list, c), "reviewRate", rate(p.reviews), "reviewStar", star(p.reviews),
            "totalCount", p.reviews.size(), "imageCount", images);
    }

    private Object review(Call c, Review r) {
        List<String> pics = new ArrayList<>();
        for (String pic : r.pics) pics.add(c.pic(pic));
        return map("userName", r.userName, "portrait", c.pic(r.portrait), "createTime", r.time, "content", r.content,
            "pic", pics, "bigPic", pics);
    }

    /** The share of reviews with 4 or 5 stars, as "0.95". */
    private String rate(List<Review> reviews) {
        int good = 0;
        for (Review r : reviews) if (r.star >= 4) good++;
        return reviews.isEmpty() ? "1.00" : money((double) good / reviews.size());
    }

    private float star(List<Review> reviews) {
        int sum = 0;
        for (Review r : reviews) sum += r.star;
        return reviews.isEmpty() ? 5f : Math.round(sum * 10f / reviews.size()) / 10f;
    }

    public Object homeIndex(Call c) {
        Home h = s.data.home;
        List<Object> goods = new ArrayList<>();
        for (Section section : h.sections) {
            List<Object> products = new ArrayList<>();
            for (Integer id : section.products) products.add(s.productBean(c, s.product(id)));
            goods.add(map("name", section.name, "productList", products));
        }
        return map("regionDesc", h.regionDesc, "banner", links(c, h.banner), "channel", links(c, h.channel),
            "goodsList", goods, "directTrain", links(c, h.directTrain), "directTrainBig", links(c, h.directTrainBig));
    }

    /** The ads of the given type (1 = splash). */
    public Object getAdInfo(Call c) {
        int type = c.num("type", 1);
        List<Link> ads = new ArrayList<>();
        for (Ad ad : s.data.ads) if (ad.type == type) ads.add(ad);
        return links(c, ads);
    }

    private List<Object> links(Call c, List<? extends Link> links) {
        List<Object> out = new ArrayList<>();
        for (Link l : links) out.add(map("name", l.name, "pic", c.pic(l.pic), "url", l.url));
        return out;
    }

    // ---- cart ----

    /** Adds count (empty = 1) of a sku to the cart, merging with the same sku; answers the total count. */
    public Object addCart(Call c) {
        User u = s.user(c);
        Product p = s.product(c.num("id"));
        String code = c.str("sku", "");
        Sku k = null;
        for (Sku each : p.skus) if (each.sku.equals(code) || code.isEmpty() && p.skus.size() == 1) k = each;
        if (k == null) throw new ApiError(400, code.isEmpty() ? "请选择规格" : "商品规格不存在");
        int count = c.num("count", 1);
        if (count < 1) throw new ApiError(400, "数量不正确");
        CartItem item = null;
        for (CartItem each : u.cart) if (each.sku == k) item = each;
        int total = count + (item == null ? 0 : item.count);
        if (total > k.stock) throw new ApiError(400, k.stock == 0 ? "商品已售罄" : "库存不足");
        if (item == null) {
            item = new CartItem();
            item.id = s.nextId();
            item.sku = k;
            u.cart.add(0, item);
        }
        item.count = total;
        c.msg = "已加入购物车";
        return getCartCount(c);
    }

    public Object getCartCount(Call c) {
        int total = 0;
        for (CartItem item : s.user(c).cart) total += item.count;
        return map("totalCount", total);
    }

    /** The cart rows and the total of the selected ones. */
    public Object cartInfo(Call c) {
        List<Object> rows = new ArrayList<>();
        double price = 0;
        for (CartItem item : s.user(c).cart) {
            Map<String, Object> row = s.bill(c, item.sku, item.count, "" + item.id, null);
            row.put("selected", item.selected);
            rows.add(row);
            if (item.selected) price += item.sku.price * item.count;
        }
        return map("cartList", rows, "price", round(price));
    }

    private CartItem cartItem(User u, String id) {
        for (CartItem item : u.cart) if (("" + item.id).equals(id)) return item;
        throw new ApiError(400, "购物车中没有该商品");
    }

    /** Flips the selection of one row. */
    public Object selectedItem(Call c) {
        CartItem item = cartItem(s.user(c), c.str("id"));
        item.selected = !item.selected;
        return null;
    }

    public Object selectedItemAll(Call c) {
        boolean select = c.num("select") == 1;
        for (CartItem item : s.user(c).cart) item.selected = select;
        return null;
    }

    public Object updateItemCount(Call c) {
        CartItem item = cartItem(s.user(c), c.str("itemId"));
        int count = c.num("count");
        if (count < 1) throw new ApiError(400, "数量不能小于1");
        if (count > item.sku.stock) throw new ApiError(400, "库存不足");
        item.count = count;
        return null;
    }

    /** Removes the rows whose ids are listed, comma separated. */
    public Object removeItem(Call c) {
        User u = s.user(c);
        List<CartItem> gone = new ArrayList<>();
        for (String id : c.str("itemIds").split(",")) gone.add(cartItem(u, id.trim()));
        u.cart.removeAll(gone);
        c.msg = "已删除";
        return null;
    }

    /** Freight of the listed {sku, count}. */
    public Object getFreight(Call c) {
        double goods = 0;
        for (JsonElement e : c.arr("productList")) {
            JsonObject item = e.getAsJsonObject();
            goods += s.sku(item.get("sku").getAsString()).price * item.get("count").getAsInt();
        }
        return s.freight(round(goods));
    }

    // ---- favourites ----

    public Object productAddFav(Call c) {
        User u = s.user(c);
        Product p = s.product(c.num("pId"));
        u.favs.remove(p.id);
        u.favs.add(p.id);
        c.msg = "收藏成功";
        return null;
    }

    public Object cancelFavByPid(Call c) {
        User u = s.user(c);
        if (!u.favs.remove(c.num("pId"))) throw new ApiError(400, "未收藏该商品");
        c.msg = "已取消收藏";
        return null;
    }

    /** Favourites, the latest first. */
    public Object myFavorList(Call c) {
        List<Integer> ids = new ArrayList<>(s.user(c).favs);
        Collections.reverse(ids);
        List<Object> beans = new ArrayList<>();
        for (Integer id : page(ids, c)) beans.add(s.productBean(c, s.product(id)));
        return beans;
    }
}
