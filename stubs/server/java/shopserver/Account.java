// Stand-in for the shop server: login by SMS code, profile, pictures, messages, version, addresses and regions.
package shopserver;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import shopserver.Model.*;
import shopserver.ShopServer.ApiError;
import shopserver.ShopServer.Call;

import static shopserver.ShopServer.map;
import static shopserver.ShopServer.money;
import static shopserver.ShopServer.page;

class Account {

    private final ShopServer s;
    private final Random random = new Random();

    Account(ShopServer s) {
        this.s = s;
    }

    private static String phone(Call c) {
        String phone = c.str("phone", "");
        if (!phone.matches("1\\d{10}")) throw new ApiError(400, "请输入正确的手机号码");
        return phone;
    }

    /** There is no SMS here: the code is kept in smsCodes and printed. */
    public Object sendCode(Call c) {
        String phone = phone(c);
        String code = String.format("%06d", random.nextInt(1000000));
        s.smsCodes.put(phone, code);
        System.out.println("[shop-server] SMS code for " + phone + ": " + code);
        c.msg = "验证码已发送";
        return "";
    }

    private void checkCode(Call c, String phone) {
        if (!c.str("code", "").equals(s.smsCodes.get(phone))) throw new ApiError(400, "验证码错误");
        s.smsCodes.remove(phone);
    }

    /** Logs in with the code sent to the phone; the first login creates the user. */
    public Object login(Call c) {
        String phone = phone(c);
        checkCode(c, phone);
        for (User u : s.users.values()) if (phone.equals(u.phone)) return loginInfo(c, u, null);
        User u = newUser(phone.substring(0, 3) + "****" + phone.substring(7));
        u.phone = phone;
        return loginInfo(c, u, null);
    }

    /** Logs in with the third-party account the token names (type 1 = WeChat). */
    public Object loginByThird(Call c) {
        String id = c.num("type", 1) + ":" + c.str("userToken");
        for (User u : s.users.values()) if (id.equals(u.thirdId)) return loginInfo(c, u, null);
        User u = newUser("微信用户");
        u.thirdId = id;
        s.message(u, "绑定手机号", "绑定手机号后可用验证码登录", "shuguoxian://personal/bindPhone");
        return loginInfo(c, u, null);
    }

    public Object updatePhone(Call c) {
        User u = s.user(c);
        String phone = phone(c);
        checkCode(c, phone);
        for (User other : s.users.values()) {
            if (other != u && phone.equals(other.phone)) throw new ApiError(400, "该手机号已绑定其他账号");
        }
        u.phone = phone;
        Object info = loginInfo(c, u, c.token);
        c.msg = "手机号已更换";
        return info;
    }

    private User newUser(String nickName) {
        User u = new User();
        u.id = s.nextId();
        u.nickName = nickName;
        s.users.put(u.id, u);
        for (CouponType type : s.data.coupons) if (type.onSignUp) Orders.grant(s, u, type);
        s.message(u, "欢迎光临", "注册成功，新人优惠券已放入您的账户", "shuguoxian://coupon/center");
        return u;
    }

    /** The LoginInfo of the user, with a new token unless one is given. */
    private Object loginInfo(Call c, User u, String token) {
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            s.tokens.put(token, u.id);
        }
        c.msg = "登录成功";
        return map("access_token", token, "expires_time", "" + (System.currentTimeMillis() / 1000 + 30 * 86400),
            "refresh_token", UUID.randomUUID().toString().replace("-", ""), "userId", "" + u.id, "url", "");
    }

    public Object mine(Call c) {
        User u = s.user(c);
        int coupons = 0;
        for (Coupon coupon : u.coupons) if (Orders.status(coupon) == 1) coupons++;
        return map("nickName", u.nickName, "portrait", c.pic(u.portrait), "birthday", u.birthday, "sex", u.sex,
            "phone", u.phone, "balance", money(u.balance), "couponCount", "" + coupons);
    }

    public Object updateUser(Call c) {
        User u = s.user(c);
        String sex = c.str("sex", "");
        String birthday = c.str("birthday", "");
        String nickName = c.str("nickName", "");
        if (!sex.isEmpty() && !sex.equals("0") && !sex.equals("1")) throw new ApiError(400, "性别不正确");
        if (!birthday.isEmpty() && !pastDate(birthday)) throw new ApiError(400, "生日不正确");
        if (nickName.length() > 20) throw new ApiError(400, "昵称不能超过20个字");
        u.sex = sex;
        u.birthday = birthday;
        if (!nickName.isEmpty()) u.nickName = nickName;
        c.msg = "修改成功";
        return null;
    }

    private static boolean pastDate(String date) {
        try {
            return !LocalDate.parse(date).isAfter(LocalDate.now());
        } catch (DateTimeParseException e) {
            return false;
        }
    }

    public Object updateUserFace(Call c) {
        User u = s.user(c);
        u.portrait = store(c.str("image"));
        c.msg = "头像已更新";
        return null;
    }

    public Object uploadBase64Image(Call c) {
        s.user(c);
        String path = store(c.str("image"));
        return map("path", c.pic(path), "names", path.substring(path.lastIndexOf('/') + 1));
    }

    /** Keeps a base64 PNG or JPEG and answers the path it is served under. */
    private String store(String image) {
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(image.substring(image.indexOf(',') + 1));
        } catch (IllegalArgumentException e) {
            throw new ApiError(400, "图片格式不正确");
        }
        boolean png = bytes.length > 4 && bytes[0] == (byte) 0x89 && bytes[1] == 'P';
        boolean jpeg = bytes.length > 4 && bytes[0] == (byte) 0xFF && bytes[1] == (byte) 0xD8;
        if (!png && !jpeg) throw new ApiError(400, "图片格式不正确");
        String path = "upload/" + s.nextId() + (png ? ".png" : ".jpg");
        s.uploads.put(path, bytes);
        return path;
    }

    public Object getOrderCount(Call c) {
        User u = s.user(c);
        int[] counts = new int[10];
        int toReview = 0;
        for (Order o : s.orders.values()) {
            if (o.userId != u.id) continue;
            counts[Orders.advance(o)]++;
            if (o.status == 9) for (Line l : o.lines) if (!l.reviewed) toReview++;
        }
        return map("waitPayCount", counts[1], "waitPostCount", counts[2], "deliveryCount", counts[4], "waitEvaluateCount", toReview);
    }

    public Object getServiceTel(Call c) {
        return map("tel", s.data.serviceTel);
    }

    public Object messageList(Call c) {
        List<Object> out = new ArrayList<>();
        for (Message m : page(s.user(c).messages, c)) {
            out.add(map("id", m.id, "title", m.title, "content", m.content, "time", m.time, "url", m.url, "isRead", m.read ? "1" : "0"));
        }
        return out;
    }

    public Object messageMarkRead(Call c) {
        int id = c.num("id");
        for (Message m : s.user(c).messages) {
            if (m.id == id) {
                m.read = true;
                return null;
            }
        }
        throw new ApiError(400, "消息不存在");
    }

    /** "1" while the user has orders not yet seen in the order list; "0" when logged out. */
    public Object hasNewOrder(Call c) {
        User u = s.userOrNull(c);
        return map("hasNewOrder", u != null && u.hasNewOrder ? "1" : "0");
    }

    /** The newer version, compared with the client's version header, or no data when it is current. */
    public Object checkVersion(Call c) {
        App app = s.data.app;
        if (compare(app.version, c.version == null ? "0" : c.version) <= 0) {
            c.msg = "已是最新版本";
            return null;
        }
        return map("descr", app.descr, "versionNum", app.version, "versionUrl", c.pic("download/" + app.file),
            "forceUpdate", app.forceUpdate);
    }

    private static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = (i < x.length ? Integer.parseInt(x[i]) : 0) - (i < y.length ? Integer.parseInt(y[i]) : 0);
            if (d != 0) return d;
        }
        return 0;
    }

    // ---- addresses and regions ----

    static Object addressBean(Address a) {
        return map("id", a.id, "areaId", a.areaId, "areaName", a.areaName, "name", a.name, "sex", a.sex, "phone", a.phone,
            "areaDetail", a.areaDetail, "isDefault", a.isDefault, "aliases", a.aliases, "longitude", a.longitude,
            "latitude", a.latitude, "remark", a.remark, "address", a.areaName + a.aliases);
    }

    public Object selectAddressList(Call c) {
        List<Object> out = new ArrayList<>();
        for (Address a : page(s.user(c).addresses, c)) out.add(addressBean(a));
        return out;
    }

    /** Adds (id 0) or edits an address; the first one is the default. */
    public Object saveAddress(Call c) {
        User u = s.user(c);
        int id = c.num("id", 0);
        Address a = id == 0 ? new Address() : s.address(u, id);
        String name = c.str("name", "");
        String phone = c.str("phone", "");
        City city = s.city(c.num("areaId", 0));
        if (name.isEmpty()) throw new ApiError(400, "请输入联系人");
        if (!phone.matches("1\\d{10}")) throw new ApiError(400, "请输入正确的收货人手机号码");
        if (city == null) throw new ApiError(400, "请选择小区/大厦");
        if (c.str("areaDetail", "").isEmpty()) throw new ApiError(400, "请输入门牌号");
        a.name = name;
        a.phone = phone;
        a.sex = c.num("sex", 1);
        a.areaId = c.num("areaId");
        a.areaName = city.name;
        a.areaDetail = c.str("areaDetail");
        a.aliases = c.str("aliases", "");
        a.remark = c.str("remark", "");
        a.longitude = Double.parseDouble(c.str("longitude", "0"));
        a.latitude = Double.parseDouble(c.str("latitude", "0"));
        if (id == 0) {
            a.id = s.nextId();
            a.isDefault = u.addresses.isEmpty();
            u.addresses.add(a);
        }
        c.msg = "保存成功";
        return null;
    }

    public Object delAddress(Call c) {
        User u = s.user(c);
        Address a = s.address(u, c.num("id"));
        u.addresses.remove(a);
        if (a.isDefault && !u.addresses.isEmpty()) u.addresses.get(0).isDefault = true;
        c.msg = "删除成功";
        return null;
    }

    public Object getDefaultAddress(Call c) {
        for (Address a : s.user(c).addresses) if (a.isDefault) return addressBean(a);
        return null;
    }

    /** The addresses inside and outside the delivery range. */
    public Object selectAddress(Call c) {
        List<Object> inside = new ArrayList<>(), outside = new ArrayList<>();
        for (Address a : s.user(c).addresses) (s.inRange(a) ? inside : outside).add(addressBean(a));
        return map("inside", inside, "outside", outside);
    }

    public Object getSupportRegionList(Call c) {
        List<Object> hot = new ArrayList<>(), all = new ArrayList<>();
        for (City city : s.data.cities) {
            if (city.hot) hot.add(map("id", city.id, "name", city.name));
            all.add(map("id", city.id, "name", city.name));
        }
        return map("hotCity", hot, "suppCity", all);
    }

    /** The id of the served city with this name. */
    public Object getRegionId(Call c) {
        String name = c.str("regionName");
        for (City city : s.data.cities) {
            if (city.name.equals(name) || city.name.equals(name + "市")) return "" + city.id;
        }
        throw new ApiError(400, name + "暂未开通配送服务");
    }

    /** The regions of a city, or the cities for id 0. */
    public Object getRegionList(Call c) {
        int id = c.num("regionId", 0);
        City city = s.city(id);
        if (id != 0 && (city == null || city.id != id)) throw new ApiError(400, "地区不存在");
        List<Object> out = new ArrayList<>();
        for (City region : id == 0 ? s.data.cities : city.regions) out.add(map("id", region.id, "name", region.name));
        return out;
    }
}
