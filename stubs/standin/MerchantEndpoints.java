// Stand-in for the backend's merchant endpoints (Default.shopList, sellerGoods, shopAdd ... goodsBuy):
// shops registered by signed-in users (one a user), goods published by a shop's owner with the pay password (into
// ShopEndpoints' one goods store), orders of goods (address, remark, a coupon off the price, kept with MyEndpoints' orders) and their shipping.
// Goods photos come as paths already uploaded (images=a,b,...); a shop's four photos as files sent with its form.
package standin;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MerchantEndpoints {

    static final String[] CLASSES = {"美食", "服饰", "家居", "数码"};
    static final int PAGE_SIZE = 10;

    static final Map<String, Map<String, Object>> shops = new LinkedHashMap<>();
    /** Goods live in ShopEndpoints' one store, orders in MyEndpoints'. */
    private static final List<Map<String, Object>> goods = ShopEndpoints.goods;
    private static BackendServer server;

    static void register(BackendServer s) {
        server = s;
        synchronized (MerchantEndpoints.class) {
            shops.clear();
        }
        s.on("/mobile/shop/shoplist", MerchantEndpoints::shopList);
        s.on("/mobile/goods/seller_goods", MerchantEndpoints::sellerGoods);
        s.on("/mobile/goods/label_goods", MerchantEndpoints::labelGoods);
        s.on("/mobile/shop/shopadd", p -> saveShop(p, true));
        s.on("/mobile/shop/shopedit", p -> saveShop(p, false));
        s.on("/mobile/shop/myshop", MerchantEndpoints::myShop);
        s.on("/mobile/goods/goodspublic", MerchantEndpoints::publish);
        s.on("/mobile/goods/goodsbuy", MerchantEndpoints::buy);
        s.on("/mobile/myrelease/goodssend", MerchantEndpoints::send);
    }

    static final String[] SHOP_KEYS = {"title", "keyword", "tel", "why", "address", "pid", "pname", "cid", "cname", "xid", "xname"};

    /** Registers (add) or edits the user's one shop; a shop needs a title, a phone and an address. */
    private static synchronized Object saveShop(Map<String, String> p, boolean add) {
        BackendServer.User user = server.userByToken(p.get("token"));
        if (user == null) {
            return BackendServer.reply(401, "请先登录", null);
        }
        Map<String, Object> shop = shops.get(user.uid);
        if (add == (shop != null)) {
            return BackendServer.reply(400, add ? "您已开过店铺" : "您还没有店铺", null);
        }
        if (need(p, "title").isEmpty() || need(p, "tel").isEmpty() || need(p, "address").isEmpty()) {
            return BackendServer.reply(400, "请填写店铺名称、电话和地址", null);
        }
        if (add) {
            shop = new LinkedHashMap<>();
            shop.put("uid", user.uid);
            shop.put("time", now());
            shop.put("status", "营业中");
            shops.put(user.uid, shop);
        }
        for (String key : SHOP_KEYS) {
            shop.put(key, need(p, key));
        }
        // photos: a photo chosen for place n comes as a file (imageN, kept under its path); the other places stay
        List<String> photos = images((String) shop.getOrDefault("images", ""));
        for (int n = 1; n <= 4; n++) {
            String photo = need(p, "image" + n);
            if (server.uploads.containsKey(photo) && n <= photos.size()) {
                photos.set(n - 1, photo);
            } else if (server.uploads.containsKey(photo)) {
                photos.add(photo);
            }
        }
        shop.put("images", String.join(",", photos));
        return BackendServer.reply(200, add ? "开店成功" : "修改成功", shop);
    }

    private static synchronized Object myShop(Map<String, String> p) {
        BackendServer.User user = server.userByToken(p.get("token"));
        if (user == null) {
            return BackendServer.reply(401, "请先登录", null);
        }
        Map<String, Object> shop = shops.get(user.uid);
        return shop == null ? BackendServer.reply(400, "您还没有店铺", null) : BackendServer.reply(200, "", shop);
    }

    /** A shop owner puts a product on sale: title, price above 0 and category needed, the pay password checked. */
    private static synchronized Object publish(Map<String, String> p) {
        BackendServer.User user = server.userByToken(p.get("token"));
        if (user == null) {
            return BackendServer.reply(401, "请先登录", null);
        }
        if (!shops.containsKey(user.uid)) {
            return BackendServer.reply(400, "请先开店", null);
        }
        if (need(p, "title").isEmpty()) {
            return BackendServer.reply(400, "请填写商品标题", null);
        }
        BigDecimal money;
        try {
            money = new BigDecimal(need(p, "money"));
        } catch (NumberFormatException e) {
            return BackendServer.reply(400, "请填写价格", null);
        }
        if (money.signum() <= 0 || need(p, "class").isEmpty()) {
            return BackendServer.reply(400, money.signum() <= 0 ? "请填写价格" : "请选择分类", null);
        }
        if (user.payPassword == null) {
            return BackendServer.reply(400, "请先设置支付密码", null);
        }
        if (!user.payPassword.equals(p.get("paypwd"))) {
            return BackendServer.reply(400, "支付密码错误", null);
        }
        Map<String, Object> g = ShopEndpoints.newGoods(user, need(p, "title"), money.toPlainString(), need(p, "content"),
                need(p, "class"), need(p, "address"), images(need(p, "images")));
        for (String key : new String[]{"tel", "pid", "pname", "cid", "cname", "xid", "xname"}) {
            g.put(key, need(p, key));
        }
        // photos: paths already uploaded (images=a,b) and photos sent with the form (img0, img1 ... Base64)
        @SuppressWarnings("unchecked")
        List<String> photos = (List<String>) g.get("images");
        for (int i = 0; p.containsKey("img" + i); i++) {
            try {
                if (Base64.getDecoder().decode(p.get("img" + i)).length == 0) {
                    throw new IllegalArgumentException();
                }
            } catch (IllegalArgumentException e) {
                goods.remove(g);
                return BackendServer.reply(400, "图片上传失败", null);
            }
            photos.add("/upload/goods/" + g.get("id") + "_" + i + ".jpg");
        }
        return BackendServer.reply(200, "发布成功", ShopEndpoints.goodsRow(g));
    }

    /** A buyer orders a product on sale to an address, with a remark and a coupon, paid from the balance with the pay password. */
    private static synchronized Object buy(Map<String, String> p) {
        BackendServer.User user = server.userByToken(p.get("token"));
        if (user == null) {
            return BackendServer.reply(401, "请先登录", null);
        }
        Map<String, Object> g = ShopEndpoints.goods(need(p, "gid"));
        if (g == null || !"1".equals(g.get("status"))) {
            return BackendServer.reply(400, "商品已下架", null);
        }
        if (user.uid.equals(g.get("seller"))) {
            return BackendServer.reply(400, "不能购买自己的商品", null);
        }
        if (need(p, "address").isEmpty()) {
            return BackendServer.reply(400, "请选择收货地址", null);
        }
        if (user.payPassword == null) {
            return BackendServer.reply(400, "请先设置支付密码", null);
        }
        if (!user.payPassword.equals(p.get("paypwd"))) {
            return BackendServer.reply(400, "支付密码错误", null);
        }
        BigDecimal price = new BigDecimal((String) g.get("money"));
        // a coupon of the buyer's takes its amount off the price
        Map<String, Object> coupon = need(p, "coupon").isEmpty() ? null : ShopEndpoints.usableCoupon(user.uid, need(p, "coupon"));
        if (coupon == null && !need(p, "coupon").isEmpty()) {
            return BackendServer.reply(400, "优惠券不可用", null);
        }
        if (coupon != null) {
            price = price.subtract(new BigDecimal((String) coupon.get("content"))).max(BigDecimal.ZERO);
        }
        if (user.balance.compareTo(price) < 0) {
            return BackendServer.reply(400, "余额不足", null);
        }
        WalletEndpoints.of(server).change(user.uid, price.negate(), "购买商品");
        // the sale goes to the seller's shop account (ShopEndpoints), which the shop withdraws from
        ShopEndpoints.earn((String) g.get("seller"), price.toPlainString());
        Map<String, Object> order = MyEndpoints.newOrder(user, g, 1, need(p, "address"), need(p, "remark"), 1);
        // the receiver and phone of the address picked on the buy screen
        Map<String, Object> to = MyEndpoints.find(user, need(p, "addressid"));
        if (to != null) {
            order.put("shouhuoren", to.get("name"));
            order.put("phone", to.get("main_phone"));
        }
        if (coupon != null) {
            order.put("money", price.toPlainString());
            ShopEndpoints.useCoupon(coupon, user.uid, order.get("oid"));
        }
        return BackendServer.reply(200, "购买成功", order);
    }

    /** The seller ships a paid order once, with the courier and the tracking number. */
    private static synchronized Object send(Map<String, String> p) {
        BackendServer.User user = server.userByToken(p.get("token"));
        if (user == null) {
            return BackendServer.reply(401, "请先登录", null);
        }
        Map<String, Object> order = null;
        for (Map<String, Object> o : MyEndpoints.allOrders()) {
            if (o.get("id").equals(need(p, "oid")) && user.uid.equals(o.get("suid"))) {
                order = o;
            }
        }
        if (order == null) {
            return BackendServer.reply(400, "订单不存在", null);
        }
        if (!"1".equals(order.get("state"))) {
            return BackendServer.reply(400, "订单已发货", null);
        }
        if (need(p, "kuaidi").isEmpty() || need(p, "danhao").isEmpty()) {
            return BackendServer.reply(400, "请填写快递公司和单号", null);
        }
        order.put("kuaidi", need(p, "kuaidi"));
        order.put("danhao", need(p, "danhao"));
        order.put("kuaidino", need(p, "danhao"));
        MyEndpoints.setStatus(order, 2);
        return BackendServer.reply(200, "发货成功", null);
    }

    /** A seller's goods, as stored (the newest last). */
    public static synchronized List<Map<String, Object>> goodsOf(String suid) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> g : goods) {
            if (g.get("seller").equals(suid)) {
                list.add(new LinkedHashMap<>(g));
            }
        }
        return list;
    }

    /** Orders of a seller's goods (the newest first). */
    public static synchronized List<Map<String, Object>> ordersOf(String suid) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> o : MyEndpoints.allOrders()) {
            if (suid.equals(o.get("suid"))) {
                list.add(new LinkedHashMap<>(o));
            }
        }
        return list;
    }

    static String need(Map<String, String> p, String key) {
        return BackendServer.need(p, key);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }

    static List<String> images(String csv) {
        List<String> list = new ArrayList<>();
        for (String path : csv.split(",")) {
            if (!path.isEmpty()) {
                list.add(path);
            }
        }
        return list;
    }

    /** The region a shop or a product lies in matches an area id at any level (province, city, county). */
    static boolean inArea(Map<String, Object> row, String area) {
        return area.isEmpty() || area.equals(row.get("pid")) || area.equals(row.get("cid")) || area.equals(row.get("xid"));
    }

    /** Shops by region and goods category; money is the lowest price of its goods on sale (of that category). Sort 1: cheapest first, 2: dearest first, else newest first. */
    private static synchronized Object shopList(Map<String, String> p) {
        String area = need(p, "area"), cls = need(p, "class"), sort = need(p, "sort");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> shop : shops.values()) {
            BigDecimal min = null;
            for (Map<String, Object> g : goods) {
                if (g.get("seller").equals(shop.get("uid")) && "1".equals(g.get("status")) && (cls.isEmpty() || cls.equals(g.get("class")))) {
                    BigDecimal price = new BigDecimal((String) g.get("money"));
                    min = min == null || price.compareTo(min) < 0 ? price : min;
                }
            }
            if (!inArea(shop, area) || (!cls.isEmpty() && min == null)) {
                continue;
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", shop.get("uid"));
            row.put("title", shop.get("title"));
            row.put("address", shop.get("address"));
            row.put("money", min == null ? "0" : min.toPlainString());
            row.put("time", shop.get("time"));
            // the older community list (ShopShequActivity) reads name, adress and photo
            row.put("name", shop.get("title"));
            row.put("adress", shop.get("address"));
            List<String> photos = images((String) shop.getOrDefault("images", ""));
            row.put("photo", photos.isEmpty() ? "" : photos.get(0));
            list.add(0, row);
        }
        if ("1".equals(sort) || "2".equals(sort)) {
            Comparator<Map<String, Object>> byMoney = Comparator.comparing(r -> new BigDecimal((String) r.get("money")));
            list.sort("1".equals(sort) ? byMoney : byMoney.reversed());
        }
        return BackendServer.reply(200, "", list);
    }

    /** A seller's goods on sale, pinned (vip) first, then newest first, a page of 10. */
    private static synchronized Object sellerGoods(Map<String, String> p) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> g : goods) {
            if (g.get("seller").equals(need(p, "suid")) && "1".equals(g.get("status"))) {
                rows.add(0, ShopEndpoints.goodsRow(g));
            }
        }
        rows.sort(Comparator.comparing(r -> "0".equals(r.get("vip")) ? 1 : 0));
        return BackendServer.reply(200, "", page(rows, p.get("page")));
    }

    /** Goods on sale under a label (category), pinned (vip) first, then newest first, a page of 10. */
    private static synchronized Object labelGoods(Map<String, String> p) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> g : goods) {
            if (g.get("class").equals(need(p, "label")) && "1".equals(g.get("status"))) {
                rows.add(0, ShopEndpoints.goodsRow(g));
            }
        }
        rows.sort(Comparator.comparing(r -> "0".equals(r.get("vip")) ? 1 : 0));
        return BackendServer.reply(200, "", page(rows, p.get("page")));
    }

    static List<Map<String, Object>> page(List<Map<String, Object>> rows, String page) {
        return BackendServer.page(rows, page, PAGE_SIZE);
    }
}
