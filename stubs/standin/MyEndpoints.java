// Stand-in endpoints of "my" centre (part of the app's HTTP backend): the account summary
// (Default.getUserInfo), delivery addresses, my purchases (the one order store: merchant purchases land here too, and
// Default.getGoodSendState answers from it) and what I published (kept in ShopEndpoints' one goods store), sold and
// bought (read from those orders; a goods' detail shows its last order's receiver and address).
package standin;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MyEndpoints {

    /** Gold and medals (at 0 and 2) of each account by uid; none until granted. Coins (顶币) are WalletEndpoints'. */
    public static final Map<String, int[]> points = new ConcurrentHashMap<>();
    /** When each account was first seen by the centre. */
    static final Map<String, String> regTimes = new ConcurrentHashMap<>();

    /** Each account's delivery addresses by uid, in the order added. */
    public static final Map<String, List<Map<String, Object>>> addresses = new ConcurrentHashMap<>();
    private static int nextAddressId = 1;
    /** Orders by buyer uid; each holds its goods, amounts and status (1 待发货 .. 4 退款). */
    public static final Map<String, List<Map<String, Object>>> orders = new ConcurrentHashMap<>();
    static final String[] ORDER_STATES = {"全部", "待发货", "待收货", "待评价", "退款"};
    private static int nextOrderId = 1;
    static final int PAGE_SIZE = 10;
    /** Game records by game ("wawalog" or "bearlog") and uid, newest first. */
    static final Map<String, List<Map<String, Object>>> games = new ConcurrentHashMap<>();

    /** A claw-machine round: the prize (or none), what it cost and the result. */
    public static synchronized void playWaWa(BackendServer.User user, String prize, String cost, boolean caught) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", String.valueOf(nextOrderId++));
        row.put("name", prize);
        row.put("money", cost);
        row.put("result", caught ? "抓中" : "未抓中");
        row.put("addtime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        games.computeIfAbsent("wawalog" + user.uid, k -> new ArrayList<>()).add(0, row);
    }

    /** A bear-game round: the stake and what came back. */
    public static synchronized void playBear(BackendServer.User user, String bet, String win) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", String.valueOf(nextOrderId++));
        row.put("bet", bet);
        row.put("win", win);
        row.put("addtime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        games.computeIfAbsent("bearlog" + user.uid, k -> new ArrayList<>()).add(0, row);
    }

    private static BackendServer server;

    static void register(BackendServer server) {
        MyEndpoints.server = server;
        points.clear();
        regTimes.clear();
        addresses.clear();
        orders.clear();
        registerAddresses(server);
        registerOrders(server);
        registerGoods(server);
        games.clear();
        for (String game : new String[]{"wawalog", "bearlog"}) {
            server.on("/mobile/game/" + game, p -> {
                BackendServer.User user = server.userByToken(p.get("token"));
                if (user == null) {
                    return BackendServer.reply(401, "请先登录", null);
                }
                List<Map<String, Object>> mine = games.getOrDefault(game + user.uid, new ArrayList<>());
                int page = Math.max(1, Integer.parseInt(p.getOrDefault("page", "1")));
                int from = Math.min(mine.size(), (page - 1) * PAGE_SIZE);
                return BackendServer.reply(200, "ok", new ArrayList<>(mine.subList(from, Math.min(mine.size(), from + PAGE_SIZE))));
            });
        }
        server.on("/mobile/mcenter/userinfo", p -> {
            BackendServer.User user = server.userByToken(p.get("token"));
            if (user == null) {
                return BackendServer.reply(401, "请先登录", null);
            }
            int[] pts = points.getOrDefault(user.uid, new int[3]);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("uid", user.uid);
            data.put("username", user.username);
            data.put("user_head", user.user_head);
            data.put("phone", user.phone);
            data.put("addtime", regTimes.computeIfAbsent(user.uid,
                    k -> new SimpleDateFormat("yyyy-MM-dd").format(new Date())));
            data.put("level", String.valueOf(pts[0] / 1000));
            data.put("sex", AccountEndpoints.sexes.getOrDefault(user.uid, "0"));
            data.put("address", AccountEndpoints.cities.getOrDefault(user.uid, ""));
            data.put("gold", String.valueOf(pts[0]));
            data.put("dingbi", WalletEndpoints.of(server).coins(user.uid).toPlainString());
            data.put("medal", String.valueOf(pts[2]));
            data.put("money", user.balance.toPlainString());
            data.put("registerurl", "http://127.0.0.1/index.php/customer/registerX?uid=" + user.uid);
            // an open shop: its id (a shop goes by its owner's uid) and name
            Map<String, Object> shop = MerchantEndpoints.shops.get(user.uid);
            boolean open = shop != null && "营业中".equals(shop.get("status"));
            data.put("shop_id", open ? user.uid : "");
            data.put("shop_name", open ? shop.get("title") : "");
            return BackendServer.reply(200, "ok", data);
        });
    }

    static void registerAddresses(BackendServer server) {
        server.on("/mobile/mcenter/addresslist", p -> {
            BackendServer.User user = server.userByToken(p.get("token"));
            if (user == null) {
                return BackendServer.reply(401, "请先登录", null);
            }
            return BackendServer.reply(200, "ok", addressesOf(user));
        });
        server.on("/mobile/mcenter/addaddress", p -> saveAddress(server, p, false));
        server.on("/mobile/mcenter/editaddress", p -> saveAddress(server, p, true));
        server.on("/mobile/mcenter/defaultaddress", p -> {
            BackendServer.User user = server.userByToken(p.get("token"));
            if (user == null) {
                return BackendServer.reply(401, "请先登录", null);
            }
            synchronized (MyEndpoints.class) {
                Map<String, Object> address = find(user, p.get("id"));
                if (address == null) {
                    return BackendServer.reply(400, "地址不存在", null);
                }
                makeDefault(user, address);
            }
            return BackendServer.reply(200, "设置成功", null);
        });
        // the buy screen (ShopBuyActivity$1) reads the default's id and its address in full, as the list shows it
        server.on("/mobile/address/getdefault", p -> {
            BackendServer.User user = server.userByToken(p.get("token"));
            if (user == null) {
                return BackendServer.reply(401, "请先登录", null);
            }
            synchronized (MyEndpoints.class) {
                for (Map<String, Object> a : addressesOf(user)) {
                    if ("1".equals(a.get("address_type"))) {
                        Map<String, Object> d = new LinkedHashMap<>(a);
                        d.put("address", "" + a.get("area") + a.get("address"));
                        return BackendServer.reply(200, "ok", d);
                    }
                }
            }
            return BackendServer.reply(400, "暂无默认地址", null);
        });
        server.on("/mobile/mcenter/deladdress", p -> {
            BackendServer.User user = server.userByToken(p.get("token"));
            if (user == null) {
                return BackendServer.reply(401, "请先登录", null);
            }
            synchronized (MyEndpoints.class) {
                Map<String, Object> address = find(user, p.get("id"));
                if (address == null) {
                    return BackendServer.reply(400, "地址不存在", null);
                }
                addressesOf(user).remove(address);
            }
            return BackendServer.reply(200, "删除成功", null);
        });
    }

    static List<Map<String, Object>> addressesOf(BackendServer.User user) {
        return addresses.computeIfAbsent(user.uid, k -> new ArrayList<>());
    }

    static Map<String, Object> find(BackendServer.User user, String id) {
        for (Map<String, Object> address : addressesOf(user)) {
            if (address.get("id").equals(id)) {
                return address;
            }
        }
        return null;
    }

    private static void makeDefault(BackendServer.User user, Map<String, Object> address) {
        for (Map<String, Object> other : addressesOf(user)) {
            other.put("address_type", other == address ? "1" : "0");
        }
    }

    private static synchronized Object saveAddress(BackendServer server, Map<String, String> p, boolean edit) {
        BackendServer.User user = server.userByToken(p.get("token"));
        if (user == null) {
            return BackendServer.reply(401, "请先登录", null);
        }
        for (String key : new String[]{"name", "main_phone", "district", "address"}) {
            if (p.getOrDefault(key, "").trim().isEmpty()) {
                return BackendServer.reply(400, "请填写完整的收货信息", null);
            }
        }
        Map<String, Object> address = edit ? find(user, p.get("id")) : new LinkedHashMap<>();
        if (address == null) {
            return BackendServer.reply(400, "地址不存在", null);
        }
        if (!edit) {
            address.put("id", String.valueOf(nextAddressId++));
            addressesOf(user).add(address);
        }
        for (String key : new String[]{"name", "main_phone", "province", "city", "district", "area", "address", "post_code"}) {
            address.put(key, p.getOrDefault(key, ""));
        }
        address.put("address_type", "0");
        // the first address, or one marked so, is the default
        if ("1".equals(p.get("address_type")) || addressesOf(user).size() == 1) {
            makeDefault(user, address);
        }
        return BackendServer.reply(200, edit ? "修改成功" : "添加成功", null);
    }

    /** A purchase: what a buyer's order list then shows. */
    public static synchronized Map<String, Object> addOrder(BackendServer.User buyer, String goods, int num, String price, int status) {
        Map<String, Object> g = new LinkedHashMap<>();
        g.put("id", String.valueOf(nextOrderId));
        g.put("title", goods);
        g.put("money", price);
        g.put("images", new ArrayList<>());
        Map<String, Object> order = newOrder(buyer, g, num, "", "", status);
        int id = Integer.parseInt((String) order.get("oid"));
        order.put("kuaidi", status >= 2 ? "顺丰速运" : "");
        order.put("kuaidino", status >= 2 ? "SF" + (1000000 + id) : "");
        order.put("danhao", order.get("kuaidino"));
        return order;
    }

    /**
     * An order of a goods (the one order store): the buyer's list reads oid, order_sn, goods_name, num, price, status and
     * status_name; the seller's screens (MerchantEndpoints, MyShangpinDetailsActivity) read id, order_no, title, username,
     * phone, address, remark, state 1 待发货 / 2 已发货, kuaidi and danhao.
     */
    @SuppressWarnings("unchecked")
    public static synchronized Map<String, Object> newOrder(BackendServer.User buyer, Map<String, Object> g, int num, String address, String remark, int status) {
        Map<String, Object> order = new LinkedHashMap<>();
        int id = nextOrderId++;
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
        List<String> images = (List<String>) g.get("images");
        order.put("oid", String.valueOf(id));
        order.put("id", String.valueOf(id));
        order.put("order_sn", "XD" + (100000 + id));
        order.put("order_no", order.get("order_sn"));
        order.put("gid", g.get("id"));
        order.put("suid", g.get("seller"));
        BackendServer.User sellerUser = g.get("seller") == null ? null : server.userByUid((String) g.get("seller"));
        order.put("seller", sellerUser == null ? "卖家" : sellerUser.username);
        order.put("seller_phone", sellerUser == null ? "" : sellerUser.phone);
        order.put("seller_head", sellerUser == null ? "" : sellerUser.user_head);
        order.put("uid", buyer.uid);
        order.put("username", buyer.username);
        order.put("shouhuoren", buyer.username);
        order.put("phone", buyer.phone);
        order.put("user_head", buyer.user_head);
        order.put("goods_name", g.get("title"));
        order.put("title", g.get("title"));
        order.put("goods_img", images.isEmpty() ? "" : images.get(0));
        order.put("image", order.get("goods_img"));
        order.put("num", String.valueOf(num));
        order.put("price", g.get("money"));
        order.put("money", new java.math.BigDecimal((String) g.get("money")).multiply(java.math.BigDecimal.valueOf(num)).toPlainString());
        order.put("addtime", now);
        order.put("time", now);
        order.put("address", address);
        order.put("remark", remark);
        order.put("kuaidi", "");
        order.put("kuaidino", "");
        order.put("danhao", "");
        setStatus(order, status);
        orders.computeIfAbsent(buyer.uid, k -> new ArrayList<>()).add(0, order);
        return order;
    }

    /** Every order, the newest first. */
    static synchronized List<Map<String, Object>> allOrders() {
        List<Map<String, Object>> all = new ArrayList<>();
        for (List<Map<String, Object>> mine : orders.values()) {
            all.addAll(mine);
        }
        all.sort(java.util.Comparator.comparing(o -> -Integer.parseInt((String) o.get("oid"))));
        return all;
    }

    /** The last order of a goods. */
    static Map<String, Object> lastOrder(Object gid) {
        for (Map<String, Object> order : allOrders()) {
            if (order.get("gid").equals(gid)) {
                return order;
            }
        }
        return null;
    }

    /** One order (Default.getGoodSendState): the buyer's by oid (OrderDetailsActivity), or the last of a seller's goods by gid (MyShangpinDetailsActivity). */
    static Object goodsOrder(Map<String, String> p) {
        BackendServer.User user = server.userByToken(p.get("token"));
        if (user == null) {
            return BackendServer.reply(401, "请先登录", null);
        }
        if (p.containsKey("oid")) {
            Map<String, Object> order = buyersOrder(user, p.get("oid"));
            return order == null ? BackendServer.reply(400, "订单不存在", null) : BackendServer.reply(200, "ok", order);
        }
        Map<String, Object> g = ShopEndpoints.goods(p.get("gid"));
        Map<String, Object> order = g == null || !user.uid.equals(g.get("seller")) ? null : lastOrder(g.get("id"));
        return order == null ? BackendServer.reply(400, "暂无订单", null) : BackendServer.reply(200, "", order);
    }

    private static synchronized Map<String, Object> buyersOrder(BackendServer.User user, String oid) {
        for (Map<String, Object> order : orders.getOrDefault(user.uid, new ArrayList<>())) {
            if (order.get("oid").equals(oid)) {
                return order;
            }
        }
        return null;
    }

    static void setStatus(Map<String, Object> order, int status) {
        order.put("status", String.valueOf(status));
        order.put("state", String.valueOf(status));
        order.put("status_name", ORDER_STATES[status]);
    }

    static void registerOrders(BackendServer server) {
        server.on("/mobile/goods/getgoodsorderstatus", p -> {
            List<Map<String, Object>> table = new ArrayList<>();
            for (int i = 0; i < ORDER_STATES.length; i++) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", String.valueOf(i));
                row.put("type_name", ORDER_STATES[i]);
                table.add(row);
            }
            return BackendServer.reply(200, "ok", table);
        });
        server.on("/mobile/myrelease/mybuygoods", p -> {
            BackendServer.User user = server.userByToken(p.get("token"));
            if (user == null) {
                return BackendServer.reply(401, "请先登录", null);
            }
            String type = p.getOrDefault("type", "0");
            List<Map<String, Object>> matching = new ArrayList<>();
            synchronized (MyEndpoints.class) {
                for (Map<String, Object> order : orders.getOrDefault(user.uid, new ArrayList<>())) {
                    if (type.isEmpty() || "0".equals(type) || type.equals(order.get("status"))) {
                        matching.add(order);
                    }
                }
            }
            int page = Math.max(1, Integer.parseInt(p.getOrDefault("page", "1")));
            int from = Math.min(matching.size(), (page - 1) * PAGE_SIZE);
            return BackendServer.reply(200, "ok", matching.subList(from, Math.min(matching.size(), from + PAGE_SIZE)));
        });
        server.on("/mobile/myrelease/confirmgoods", p -> {
            BackendServer.User user = server.userByToken(p.get("token"));
            if (user == null) {
                return BackendServer.reply(401, "请先登录", null);
            }
            synchronized (MyEndpoints.class) {
                Map<String, Object> order = buyersOrder(user, p.get("oid"));
                if (order == null || !"2".equals(order.get("status"))) {
                    return BackendServer.reply(400, "订单不是待收货状态", null);
                }
                setStatus(order, 3);
            }
            return BackendServer.reply(200, "已确认收货", null);
        });
        server.on("/mobile/myrelease/goodsorderdel", p -> {
            BackendServer.User user = server.userByToken(p.get("token"));
            if (user == null) {
                return BackendServer.reply(401, "请先登录", null);
            }
            synchronized (MyEndpoints.class) {
                List<Map<String, Object>> mine = orders.getOrDefault(user.uid, new ArrayList<>());
                for (Map<String, Object> order : mine) {
                    if (order.get("oid").equals(p.get("oid"))) {
                        mine.remove(order);
                        return BackendServer.reply(200, "删除成功", null);
                    }
                }
            }
            return BackendServer.reply(400, "订单不存在", null);
        });
    }

    /** Goods published by users: ShopEndpoints' one store (seller uid, state 1 出售中 / 3 已下架, is_top); sold and bought are read from the orders. */
    public static final List<Map<String, Object>> goods = ShopEndpoints.goods;
    static final String[] GOODS_TABS = {"已发布", "已卖出", "已购买"};

    /** Publishes a goods for sale: what the seller's "published" tab then shows. */
    public static Map<String, Object> publish(BackendServer.User seller, String name, String price) {
        return ShopEndpoints.newGoods(seller, name, price, name + "，九成新", "", "", new ArrayList<>());
    }

    static void registerGoods(BackendServer server) {
        server.on("/mobile/goods/getgoodsstatus", p -> {
            List<Map<String, Object>> table = new ArrayList<>();
            for (int i = 0; i < GOODS_TABS.length; i++) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", String.valueOf(i + 1));
                row.put("type_name", GOODS_TABS[i]);
                table.add(row);
            }
            return BackendServer.reply(200, "ok", table);
        });
        server.on("/mobile/myrelease/goodsdetail", p -> {
            Map<String, Object> row = ShopEndpoints.goods(p.get("gid"));
            if (row == null) {
                return BackendServer.reply(400, "商品不存在", null);
            }
            BackendServer.User seller = server.userByUid((String) row.get("seller"));
            // the goods' last order: its receiver with phone, and the address picked on the buy screen
            Map<String, Object> order = lastOrder(row.get("id"));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("goods", row.get("title"));
            data.put("description", row.get("description"));
            data.put("address", order == null ? "" : order.get("address"));
            data.put("to_user_name", order == null ? "" : order.get("shouhuoren") + " " + order.get("phone"));
            Map<String, Object> userinfo = new LinkedHashMap<>();
            userinfo.put("name", seller.username);
            userinfo.put("t_currency", row.get("money"));
            data.put("userinfo", userinfo);
            return BackendServer.reply(200, "ok", data);
        });
    }
}
