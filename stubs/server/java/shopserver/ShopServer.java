// Stand-in for the shop server: answers the app's api/v1/shop.aspx calls from memory, seeded from shop-data.json.
package shopserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.imageio.ImageIO;

import shopserver.Model.*;

/**
 * Every call is a POST of {"id", "method", "params"}; the method names a public method of one of
 * the area classes, which answers the data of {"id", "result": {"code", "msg", "data"}}. Code 1 is
 * done, 401 asks for a login, 405 asks for payment, 400 is an error with its message.
 */
public class ShopServer {

    public static final String DATA_FILE = "stubs/server/shop-data.json";

    public final Data data;
    public final Map<Integer, User> users = new LinkedHashMap<>();
    /** accessToken -> user id. */
    public final Map<String, Integer> tokens = new HashMap<>();
    /** phone -> the last 6-digit code sendCode would have sent by SMS. */
    public final Map<String, String> smsCodes = new HashMap<>();
    public final Map<Integer, Order> orders = new LinkedHashMap<>();
    public final Map<String, Integer> searches = new HashMap<>();
    public final List<AfterSale> afterSales = new ArrayList<>();
    public final List<Recharge> recharges = new ArrayList<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    final Map<String, Category> categories = new HashMap<>();
    private final Map<String, byte[]> pictures = new HashMap<>();
    private final Object[] areas = {new Catalog(this), new Account(this), new Orders(this)};
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private int seq = 100;
    private HttpServer http;

    ShopServer(Data data) {
        this.data = data;
        index(data.categories, null);
        for (Product p : data.products) for (Sku k : p.skus) k.product = p;
        searches.putAll(data.hotWords);
    }

    public static ShopServer start(int port) throws IOException {
        System.setProperty("java.awt.headless", "true");
        Data data;
        try (Reader in = Files.newBufferedReader(Paths.get(DATA_FILE), StandardCharsets.UTF_8)) {
            data = new Gson().fromJson(in, Data.class);
        }
        final ShopServer server = new ShopServer(data);
        server.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.http.createContext("/", ex -> server.handle(ex));
        server.http.start();
        return server;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        ShopServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("[shop-server] listening on " + server.baseUrl());
    }

    private void index(List<Category> list, Category parent) {
        for (Category c : list) {
            c.parent = parent;
            categories.put(c.id, c);
            index(c.children, c);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] body;
            String type = "application/json; charset=utf-8";
            if (path.equals("/api/v1/shop.aspx") && ex.getRequestMethod().equals("POST")) {
                body = api(ex).getBytes(StandardCharsets.UTF_8);
            } else {
                synchronized (this) {
                    body = file(path.substring(1));
                }
                type = path.endsWith(".apk") ? "application/vnd.android.package-archive"
                    : path.endsWith(".jpg") ? "image/jpeg" : "image/png";
            }
            if (body == null) {
                ex.sendResponseHeaders(404, -1);
                return;
            }
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
        } finally {
            ex.close();
        }
    }

    private String api(HttpExchange ex) throws IOException {
        int id = 0;
        Object data = null;
        int code = 1;
        String msg;
        try (InputStream in = ex.getRequestBody()) {
            JsonObject req = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            id = req.has("id") ? req.get("id").getAsInt() : 0;
            JsonElement params = req.get("params");
            String host = ex.getRequestHeaders().getFirst("Host");
            Call c = new Call(params != null && params.isJsonObject() ? params.getAsJsonObject() : new JsonObject(),
                host == null ? baseUrl() : "http://" + host + "/",
                ex.getRequestHeaders().getFirst("accessToken"), ex.getRequestHeaders().getFirst("version"));
            synchronized (this) {
                data = invoke(req.get("method").getAsString(), c);
            }
            msg = c.msg;
        } catch (ApiError e) {
            code = e.code;
            msg = e.getMessage();
            data = e.data;
        } catch (RuntimeException e) {
            code = 400;
            msg = "参数错误: " + e;
        }
        return GSON.toJson(map("id", id, "result", map("code", code, "msg", msg, "data", data)));
    }

    /** The area method named like the call, taking the call; an unknown name is an error. */
    private Object invoke(String method, Call c) {
        for (Object area : areas) {
            Method m;
            try {
                m = area.getClass().getMethod(method, Call.class);
            } catch (NoSuchMethodException e) {
                continue;
            }
            try {
                return m.invoke(area, c);
            } catch (InvocationTargetException e) {
                throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new ApiError(400, "未知方法: " + method);
    }

    /** Placeholder pictures (one solid colour each), uploaded pictures and the update package. */
    private byte[] file(String path) throws IOException {
        if (path.startsWith("upload/")) return uploads.get(path);
        if (path.equals("download/" + data.app.file)) {
            return ("Stand-in update package " + data.app.version + "\n").getBytes(StandardCharsets.UTF_8);
        }
        if (!path.startsWith("img/") || !path.endsWith(".png")) return null;
        String name = path.substring(4, path.length() - 4);
        String colour = data.pictures.get(name);
        if (colour == null) return null;
        if (!pictures.containsKey(name)) {
            BufferedImage image = new BufferedImage(120, 120, BufferedImage.TYPE_INT_RGB);
            int rgb = Color.decode(colour).getRGB();
            for (int x = 0; x < 120; x++) for (int y = 0; y < 120; y++) image.setRGB(x, y, rgb);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            pictures.put(name, out.toByteArray());
        }
        return pictures.get(name);
    }

    // ---- shared by the areas ----

    int nextId() {
        return ++seq;
    }

    User user(Call c) {
        User u = userOrNull(c);
        if (u == null) throw new ApiError(401, "请先登录");
        return u;
    }

    User userOrNull(Call c) {
        Integer id = c.token == null ? null : tokens.get(c.token);
        return id == null ? null : users.get(id);
    }

    Product product(int id) {
        for (Product p : data.products) if (p.id == id) return p;
        throw new ApiError(400, "商品不存在");
    }

    Sku sku(String code) {
        for (Product p : data.products) for (Sku k : p.skus) if (k.sku.equals(code)) return k;
        throw new ApiError(400, "商品规格不存在");
    }

    Category category(String id) {
        Category c = categories.get(id);
        if (c == null) throw new ApiError(400, "分类不存在");
        return c;
    }

    boolean inCategory(Product p, String cId) {
        for (Category c = categories.get(p.cId); c != null; c = c.parent) if (c.id.equals(cId)) return true;
        return false;
    }

    /** The sku a list row adds to the cart: the first one in stock. */
    Sku defaultSku(Product p) {
        for (Sku k : p.skus) if (k.stock > 0) return k;
        return p.skus.get(0);
    }

    double minPrice(Product p) {
        double min = Double.MAX_VALUE;
        for (Sku k : p.skus) min = Math.min(min, k.price);
        return min;
    }

    String skuValue(Product p, Sku k) {
        StringBuilder b = new StringBuilder();
        for (Property prop : p.properties) {
            if (k.props.contains(prop.id)) b.append(b.length() > 0 ? " " : "").append(prop.value);
        }
        return b.toString();
    }

    /** A ProductListBean. */
    Map<String, Object> productBean(Call c, Product p) {
        Sku k = defaultSku(p);
        return map("id", p.id, "name", p.name, "pic", c.pic(p.pics.get(0)), "tags", p.tags,
            "salePrice", money(minPrice(p)), "skuValue", skuValue(p, k), "sku", k.sku);
    }

    /** A BillsItemBean of a cart row or an order line. */
    Map<String, Object> bill(Call c, Sku k, int count, String id, String orderId) {
        Product p = k.product;
        String value = skuValue(p, k);
        return map("id", id, "pId", "" + p.id, "orderId", orderId, "name", p.name, "pic", c.pic(p.pics.get(0)),
            "price", money(k.price), "originalPrice", money(k.originalPrice), "sku", k.sku, "skuValue", value,
            "unit", p.unit, "count", count, "totalPrice", money(k.price * count), "maxBuyCount", k.stock,
            "status", k.stock > 0 ? 1 : 0, "weight", count + "×" + (value.isEmpty() ? p.unit : value));
    }

    /** The city (or one of its regions) of an id, or null. */
    City city(int id) {
        for (City city : data.cities) {
            if (city.id == id) return city;
            for (City region : city.regions) if (region.id == id) return city;
        }
        return null;
    }

    /** Whether an address lies within its city's delivery range (an address without coordinates counts by its city). */
    boolean inRange(Address a) {
        City city = city(a.areaId);
        if (city == null) return false;
        if (a.latitude == 0 && a.longitude == 0) return true;
        double dLat = Math.toRadians(a.latitude - city.lat), dLng = Math.toRadians(a.longitude - city.lng);
        double h = Math.pow(Math.sin(dLat / 2), 2)
            + Math.cos(Math.toRadians(city.lat)) * Math.cos(Math.toRadians(a.latitude)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371 * Math.asin(Math.sqrt(h)) <= city.rangeKm;
    }

    Address address(User u, int id) {
        for (Address a : u.addresses) if (a.id == id) return a;
        throw new ApiError(400, "地址不存在");
    }

    /** Freight for a goods total: free from the threshold on, else the fee. */
    Map<String, Object> freight(double goods) {
        Freight f = data.freight;
        boolean free = goods >= f.threshold;
        return map("freight", free ? 0.0 : f.fee,
            "desc", free ? "已满" + money(f.threshold) + "元，免运费" : "还差" + money(f.threshold - goods) + "元免运费",
            "hasLink", free ? 0 : 1, "linkTxt", f.linkTxt, "linkUrl", f.linkUrl);
    }

    void message(User u, String title, String content, String url) {
        Message m = new Message();
        m.id = nextId();
        m.title = title;
        m.content = content;
        m.time = now();
        m.url = url;
        u.messages.add(0, m);
    }

    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
    }

    static String money(double d) {
        return String.format(Locale.ROOT, "%.2f", d);
    }

    static double round(double d) {
        return Math.round(d * 100) / 100.0;
    }

    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return m;
    }

    static <T> List<T> page(List<T> list, Call c) {
        int size = c.num("pageSize", 10);
        int from = Math.max(0, (c.num("page", 1) - 1) * size);
        return from >= list.size() ? new ArrayList<T>() : new ArrayList<>(list.subList(from, Math.min(list.size(), from + size)));
    }

    /** An error answer: a code other than 1 and its message, with data for a 405. */
    static class ApiError extends RuntimeException {
        final int code;
        final Object data;

        ApiError(int code, String msg) {
            this(code, msg, null);
        }

        ApiError(int code, String msg, Object data) {
            super(msg);
            this.code = code;
            this.data = data;
        }
    }

    /** One call: its params and headers, and the message the answer carries. */
    public static class Call {
        final JsonObject p;
        final String base, token, version;
        String msg = "";

        Call(JsonObject p, String base, String token, String version) {
            this.p = p;
            this.base = base;
            this.token = token;
            this.version = version;
        }

        private JsonElement get(String k) {
            JsonElement e = p.get(k);
            return e == null || e.isJsonNull() ? null : e;
        }

        String str(String k, String def) {
            JsonElement e = get(k);
            return e == null ? def : e.getAsString().trim();
        }

        /** A string that must be given. */
        String str(String k) {
            String s = str(k, "");
            if (s.isEmpty()) throw new ApiError(400, "缺少参数: " + k);
            return s;
        }

        int num(String k, int def) {
            JsonElement e = get(k);
            return e == null || e.getAsString().trim().isEmpty() ? def : num(k);
        }

        int num(String k) {
            try {
                return Integer.parseInt(str(k));
            } catch (NumberFormatException e) {
                throw new ApiError(400, "参数不正确: " + k);
            }
        }

        boolean bool(String k) {
            JsonElement e = get(k);
            return e != null && Arrays.asList("true", "1").contains(e.getAsString());
        }

        JsonArray arr(String k) {
            JsonElement e = get(k);
            return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
        }

        JsonObject obj(String k) {
            JsonElement e = get(k);
            return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }

        /** A picture path as a full url on this server. */
        String pic(String path) {
            return path == null || path.isEmpty() || path.startsWith("http") ? path : base + path;
        }
    }
}
