// Stand-in for the backend's seller application and shop settings (Default.shopClassify, shopGoodClassify,
// sellerApply, shopSet, shopSetSave, shopUpImg, goodsPublicOne): the shop kinds (offline / online, reference data)
// and the entry fee; a user applies as a seller with every field, three document photos and the pay password, the
// fee drawn from the balance, which opens his one shop (MerchantEndpoints' shops); the shop's settings read and saved
// (name, logo, phone, address, hours, intro, up to 6 photos, up to 5 own goods categories); photos uploaded; a first
// goods draft (description and photos) put in ShopEndpoints' one goods store, off the shelf until priced.
package standin;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SellerEndpoints {

    static final int FEE = 100;
    /** Shop kinds: offline (line) and online, each {id, name}. */
    static final String[][] LINE = {{"1", "餐饮美食"}, {"2", "生活服务"}, {"3", "休闲娱乐"}};
    static final String[][] ONLINE = {{"11", "网店零售"}, {"12", "数字服务"}};
    static final int MAX_PHOTOS = 6;
    static final int MAX_TYPES = 5;

    private static final Map<String, Map<String, Object>> shops = MerchantEndpoints.shops;
    private static BackendServer server;
    private static int nextTypeId = 1;

    static void register(BackendServer s) {
        server = s;
        s.on("/mobile/shop/shoptype", p -> {
            Map<String, Object> type = new LinkedHashMap<>();
            type.put("line", kinds(LINE));
            type.put("online", kinds(ONLINE));
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("type", type);
            d.put("fee", FEE);
            return BackendServer.reply(200, "", d);
        });
        s.on("/mobile/shop/goodstype", p -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = 0; i < ShopEndpoints.LABELS.size(); i++) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", String.valueOf(i + 1));
                m.put("name", ShopEndpoints.LABELS.get(i));
                list.add(m);
            }
            return BackendServer.reply(200, "", list);
        });
        s.on("/mobile/shop/apply", SellerEndpoints::apply);
        s.on("/mobile/shop/shopstate", p -> {
            BackendServer.User user = server.userByToken(p.get("token"));
            if (user == null) {
                return BackendServer.reply(401, "请先登录", null);
            }
            Map<String, Object> shop = shops.get(user.uid);
            Map<String, Object> d = new LinkedHashMap<>();
            Object status = shop == null ? null : shop.get("status");
            d.put("state", shop == null ? "0" : "审核中".equals(status) ? "1" : "未通过".equals(status) ? "3" : "2");
            d.put("shop_name", shop == null ? "" : shop.get("title"));
            d.put("reason", shop == null ? "" : shop.getOrDefault("reason", ""));
            return BackendServer.reply(200, "", d);
        });
        s.on("/mobile/shop/shopset", p -> mine(p, SellerEndpoints::settings));
        s.on("/mobile/shop/shopsetsave", p -> mine(p, shop -> save(p, shop)));
        s.on("/mobile/shop/upimg", p -> {
            if (server.userByToken(p.get("token")) == null) {
                return BackendServer.reply(401, "请先登录", null);
            }
            List<String> urls = photos(p);
            if (urls.isEmpty()) {
                return BackendServer.reply(400, "没有收到图片", null);
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("url", urls);
            d.put("thumburl", urls);
            return BackendServer.reply(200, "", d);
        });
        s.on("/mobile/goods/goodspublicone", p -> mine(p, shop -> {
            String content = MerchantEndpoints.need(p, "content");
            List<String> photos = photos(p);
            if (content.isEmpty() || photos.isEmpty()) {
                return BackendServer.reply(400, content.isEmpty() ? "请填写商品描述" : "请至少上传一张照片", null);
            }
            Map<String, Object> g = ShopEndpoints.newGoods(server.userByToken(p.get("token")),
                    content.length() > 20 ? content.substring(0, 20) : content, "0", content,
                    String.valueOf(shop.getOrDefault("goods_type", "")), String.valueOf(shop.getOrDefault("address", "")), photos);
            // 还没有价格：放在已下架里，在商品管理里定价后上架
            g.put("status", "0");
            g.put("state", "3");
            return BackendServer.reply(200, "发布成功，请在商品管理中定价上架", ShopEndpoints.goodsRow(g));
        }));
    }

    private static synchronized Object apply(Map<String, String> p) {
        BackendServer.User user = server.userByToken(p.get("token"));
        if (user == null) {
            return BackendServer.reply(401, "请先登录", null);
        }
        if (shops.containsKey(user.uid) && !"未通过".equals(shops.get(user.uid).get("status"))) {
            return BackendServer.reply(400, "您已开过店铺", null);
        }
        String shopType = MerchantEndpoints.need(p, "shop_type");
        String[][] kinds = "0".equals(shopType) ? LINE : "1".equals(shopType) ? ONLINE : new String[0][];
        String reason = MerchantEndpoints.need(p, "shop_name").isEmpty() ? "请填写店铺名称"
                : MerchantEndpoints.need(p, "name").isEmpty() ? "请填写联系人姓名"
                : !MerchantEndpoints.need(p, "card").matches("\\d{17}[\\dXx]") ? "请填写18位身份证号"
                : !MerchantEndpoints.need(p, "phone").matches("1\\d{10}") ? "请填写11位手机号"
                : name(kinds, MerchantEndpoints.need(p, "shop_classify")) == null ? "请选择店铺分类"
                : !Arrays.asList("1", "2", "3", "4").contains(MerchantEndpoints.need(p, "goods_type")) ? "请选择主营类目"
                : MerchantEndpoints.need(p, "xid").isEmpty() ? "请选择店铺所在地区"
                : MerchantEndpoints.need(p, "address_detail").isEmpty() ? "请填写详细地址"
                : MerchantEndpoints.need(p, "start_time").isEmpty() || MerchantEndpoints.need(p, "end_time").isEmpty() ? "请选择营业时间"
                : MerchantEndpoints.need(p, "shop_intro").isEmpty() ? "请填写店铺介绍"
                : photos(p).size() < 3 ? "请上传营业执照和身份证正反面照片" : null;
        if (reason != null) {
            return BackendServer.reply(400, reason, null);
        }
        if (user.payPassword == null) {
            return BackendServer.reply(400, "请先设置支付密码", null);
        }
        if (!user.payPassword.equals(p.get("paypwd"))) {
            return BackendServer.reply(400, "支付密码错误", null);
        }
        if (user.balance.compareTo(BigDecimal.valueOf(FEE)) < 0) {
            return BackendServer.reply(400, "余额不足，请先充值", null);
        }
        WalletEndpoints.of(server).change(user.uid, BigDecimal.valueOf(FEE).negate(), "卖家入驻费");
        Map<String, Object> shop = new LinkedHashMap<>();
        shop.put("uid", user.uid);
        shop.put("time", MerchantEndpoints.now());
        shop.put("status", "审核中");
        shop.put("title", p.get("shop_name"));
        shop.put("tel", p.get("phone"));
        shop.put("address", p.get("address_detail"));
        shop.put("region", MerchantEndpoints.need(p, "address"));
        for (String key : new String[]{"pid", "cid", "xid", "name", "card", "shop_type", "shop_classify", "goods_type",
                "start_time", "end_time", "shop_intro", "buy_type", "longitude", "latitude"}) {
            shop.put(key, MerchantEndpoints.need(p, key));
        }
        shop.put("documents", photos(p));
        shop.put("shop_img", "");
        shop.put("shop_pic", new ArrayList<String>());
        shop.put("shop_user_type", new ArrayList<Map<String, String>>());
        shops.put(user.uid, shop);
        return BackendServer.reply(200, "入驻申请已提交，请等待审核", null);
    }

    /** The shop as the settings screen reads it (ShopSetBean.DataBean). */
    private static Object settings(Map<String, Object> shop) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("shop_name", shop.get("title"));
        d.put("shop_img", shop.getOrDefault("shop_img", ""));
        String[][] kinds = "1".equals(shop.get("shop_type")) ? ONLINE : LINE;
        d.put("shop_type", name(kinds, String.valueOf(shop.get("shop_classify"))));
        d.put("phone", shop.get("tel"));
        d.put("address", shop.getOrDefault("region", ""));
        d.put("address_detail", shop.get("address"));
        for (String key : new String[]{"start_time", "end_time", "shop_intro"}) {
            d.put(key, shop.getOrDefault(key, ""));
        }
        d.put("longitude", number(shop.get("longitude")));
        d.put("latitude", number(shop.get("latitude")));
        d.put("shop_pic", shop.getOrDefault("shop_pic", new ArrayList<String>()));
        d.put("shop_user_type", shop.getOrDefault("shop_user_type", new ArrayList<Map<String, String>>()));
        return BackendServer.reply(200, "", d);
    }

    @SuppressWarnings("unchecked")
    private static Object save(Map<String, String> p, Map<String, Object> shop) {
        if (MerchantEndpoints.need(p, "shop_name").isEmpty() || MerchantEndpoints.need(p, "phone").isEmpty()) {
            return BackendServer.reply(400, "请填写店铺名称和电话", null);
        }
        List<String> pics = MerchantEndpoints.images(MerchantEndpoints.need(p, "shop_pic"));
        if (pics.size() > MAX_PHOTOS) {
            return BackendServer.reply(400, "店铺照片最多" + MAX_PHOTOS + "张", null);
        }
        List<Map<String, String>> asked = new ArrayList<>();
        if (!MerchantEndpoints.need(p, "shop_user_type").isEmpty()) {
            try {
                asked = new Gson().fromJson(p.get("shop_user_type"), new TypeToken<List<Map<String, String>>>() {
                }.getType());
            } catch (RuntimeException e) {
                return BackendServer.reply(400, "商品分类不对", null);
            }
        }
        // 名字为空的不算；原有分类的 id 保留，新的给新 id
        List<String> ownIds = new ArrayList<>();
        for (Map<String, String> old : (List<Map<String, String>>) shop.getOrDefault("shop_user_type", new ArrayList<>())) {
            ownIds.add(old.get("id"));
        }
        List<Map<String, String>> types = new ArrayList<>();
        for (Map<String, String> t : asked) {
            String name = t.getOrDefault("type_name", "") == null ? "" : t.getOrDefault("type_name", "").trim();
            if (name.isEmpty()) {
                continue;
            }
            Map<String, String> type = new LinkedHashMap<>();
            type.put("id", ownIds.contains(t.get("id")) ? t.get("id") : String.valueOf(nextTypeId++));
            type.put("type_name", name);
            types.add(type);
        }
        if (types.size() > MAX_TYPES) {
            return BackendServer.reply(400, "商品分类最多" + MAX_TYPES + "个", null);
        }
        shop.put("title", p.get("shop_name"));
        shop.put("tel", p.get("phone"));
        for (String key : new String[]{"shop_img", "start_time", "end_time", "shop_intro", "longitude", "latitude"}) {
            shop.put(key, MerchantEndpoints.need(p, key));
        }
        if (!MerchantEndpoints.need(p, "address_detail").isEmpty()) {
            shop.put("address", p.get("address_detail"));
        }
        shop.put("shop_pic", pics);
        shop.put("shop_user_type", types);
        return BackendServer.reply(200, "保存成功", null);
    }

    /** Runs an action on the signed-in user's shop. */
    private static synchronized Object mine(Map<String, String> p, java.util.function.Function<Map<String, Object>, Object> action) {
        BackendServer.User user = server.userByToken(p.get("token"));
        if (user == null) {
            return BackendServer.reply(401, "请先登录", null);
        }
        Map<String, Object> shop = shops.get(user.uid);
        return shop == null ? BackendServer.reply(400, "您还没有店铺，请先申请入驻", null) : action.apply(shop);
    }

    /** The uploaded photos img0, img1 ... (paths the server keeps them under). */
    private static List<String> photos(Map<String, String> p) {
        List<String> list = new ArrayList<>();
        for (int i = 0; p.containsKey("img" + i); i++) {
            byte[] file = server.uploads.get(p.get("img" + i));
            if (file != null && file.length > 0) {
                list.add(p.get("img" + i));
            }
        }
        return list;
    }

    private static List<Map<String, Object>> kinds(String[][] kinds) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String[] k : kinds) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", Integer.parseInt(k[0]));
            m.put("type_name", k[1]);
            list.add(m);
        }
        return list;
    }

    private static String name(String[][] kinds, String id) {
        for (String[] k : kinds) {
            if (k[0].equals(id)) {
                return k[1];
            }
        }
        return null;
    }

    private static double number(Object value) {
        try {
            return Double.parseDouble(String.valueOf(value));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A user's shop opened (as an accepted application would leave it), for tests to start from. */
    public static synchronized Map<String, Object> openShop(String uid, String name, String phone) {
        Map<String, Object> shop = new LinkedHashMap<>();
        shop.put("uid", uid);
        shop.put("time", MerchantEndpoints.now());
        shop.put("status", "营业中");
        shop.put("title", name);
        shop.put("tel", phone);
        shop.put("address", "");
        shop.put("shop_type", "0");
        shop.put("shop_classify", "1");
        shop.put("goods_type", "1");
        shop.put("shop_pic", new ArrayList<String>());
        shop.put("shop_user_type", new ArrayList<Map<String, String>>());
        shops.put(uid, shop);
        return shop;
    }

    public static synchronized Map<String, Object> shopOf(String uid) {
        return shops.get(uid);
    }

    /** A user's goods in the one goods store. */
    public static List<Map<String, Object>> goodsOf(String uid) {
        List<Map<String, Object>> list = new ArrayList<>();
        synchronized (ShopEndpoints.class) {
            for (Map<String, Object> g : ShopEndpoints.goods) {
                if (uid.equals(g.get("seller"))) {
                    list.add(g);
                }
            }
        }
        return list;
    }

    /** The platform's review of an application: passed, the shop opens; refused (with the reason), the user may apply again. */
    public static synchronized void review(String uid, boolean pass, String reason) {
        Map<String, Object> shop = shops.get(uid);
        shop.put("status", pass ? "营业中" : "未通过");
        shop.put("reason", reason);
    }
}
