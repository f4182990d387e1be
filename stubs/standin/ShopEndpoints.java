// Stand-in for the backend's shop endpoints (Default.getShopCategory, Default.getShoppes, Default.shop_details):
// goods labels (reference data), goods put on sale by users and kept in memory, listed by label a page at a
// time with the pinned ones first, and one goods' detail (its H5 page is WebEndpoints', under the same id) and share content; a seller's own goods (Default.myPublishShopList,
// submitDownShop, deleteMyShopOrder, alterGoodPrice): on sale or off the shelf, put up, taken down,
// deleted, priced; pinning with a bid
// (Default.getSortPrice, submitSortPrice) paid from the seller's balance. This is the one goods store and the one handler of
// each my-goods path for the three screen families (ShopGoodManager, MyShangpin, my.fragment.ShopListFragment); withdrawing shop earnings
// (Default.shopTixianParams, shopTixianApply, shopTixianList: the shop account, which the shop's sales pay into and
// refunds and price changes pay back out of) with the pay password, limits and a fee;
// disputes on an order handed to the platform (Default.submitQuestion); a user's coupons (Default.myShopCoupon; used ones leave it);
// a seller's order management (Default.shopOrder*) on MyEndpoints' one order store: by status, detail (seller or buyer),
// shipping with courier and tracking number, a lower price (the difference goes back), refunds, refusing a refund, reminders,
// deleting a closed or refunded order from the seller's list, the logistics page.
package standin;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ShopEndpoints {

    static final List<String> LABELS = Arrays.asList("美食", "服饰", "家居", "数码");
    static final int PAGE_SIZE = 10;
    static final BigDecimal BID_START = new BigDecimal("5");

    /** The one store of goods (see newGoods). */
    static final List<Map<String, Object>> goods = new ArrayList<>();
    private static final Map<String, BigDecimal> shopMoney = new java.util.concurrent.ConcurrentHashMap<>();
    private static final List<Map<String, Object>> withdrawals = new ArrayList<>();
    static final BigDecimal TX_MIN = new BigDecimal("10");
    static final BigDecimal TX_MAX = new BigDecimal("5000");
    static final BigDecimal TX_FEE = new BigDecimal("0.01");
    public static final List<Map<String, String>> disputes = new java.util.concurrent.CopyOnWriteArrayList<>();
    private static final List<Map<String, Object>> coupons = new ArrayList<>();
    private static int nextId = 1;
    private static BackendServer server;

    static void register(BackendServer s) {
        server = s;
        synchronized (ShopEndpoints.class) {
            goods.clear();
            withdrawals.clear();
        }
        shopMoney.clear();
        disputes.clear();
        synchronized (ShopEndpoints.class) {
            coupons.clear();
        }
        s.on("/mobile/goods/mycoupon", p -> {
            BackendServer.User user = server.userByToken(p.get("token"));
            if (user == null) {
                return BackendServer.reply(401, "请先登录", null);
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            synchronized (ShopEndpoints.class) {
                for (Map<String, Object> c : coupons) {
                    if (user.uid.equals(c.get("uid")) && c.get("use_time") == null) {
                        rows.add(c);
                    }
                }
            }
            int from = Math.min(rows.size(), (Math.max(1, parseInt(p.get("page"))) - 1) * PAGE_SIZE);
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("count", String.valueOf(rows.size()));
            d.put("list", new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + PAGE_SIZE))));
            return BackendServer.reply(200, "", d);
        });
        s.on("/mobile/goods/intervention", p -> {
            BackendServer.User user = server.userByToken(p.get("token"));
            if (user == null) {
                return BackendServer.reply(401, "请先登录", null);
            }
            if (p.getOrDefault("num", "").isEmpty() || p.getOrDefault("content", "").isEmpty()) {
                return BackendServer.reply(400, "请填写订单号和问题", null);
            }
            Map<String, String> d = new LinkedHashMap<>();
            d.put("uid", user.uid);
            d.put("num", p.get("num"));
            d.put("content", p.get("content"));
            disputes.add(d);
            return BackendServer.reply(200, "已提交，平台将介入处理", null);
        });
        s.on("/mobile/goods/getparameter", p -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = 0; i < LABELS.size(); i++) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", String.valueOf(i + 1));
                m.put("name", LABELS.get(i));
                m.put("class_name", LABELS.get(i));
                list.add(m);
            }
            return BackendServer.reply(200, "", list);
        });
        s.on("/mobile/goods/goods_list", ShopEndpoints::list);
        s.on("/mobile/myrelease/goods_list", ShopEndpoints::myGoods);
        s.on("/mobile/myrelease/shelfgoods", p -> own(p, g -> {
            // status "1" puts it back on sale; "0" or none takes it down
            boolean up = "1".equals(p.get("status"));
            if (!up && !"0".equals(p.getOrDefault("status", "0"))) {
                return BackendServer.reply(400, "状态不对", null);
            }
            if (up == "1".equals(g.get("status"))) {
                return BackendServer.reply(400, up ? "只有下架的商品可以上架" : "只有出售中的商品可以下架", null);
            }
            g.put("status", up ? "1" : "0");
            g.put("state", up ? "1" : "3");
            if (!up) {
                g.put("pu", "0");
                g.put("is_top", "0");
            }
            return BackendServer.reply(200, up ? "上架成功" : "下架成功", null);
        }));
        s.on("/mobile/myrelease/goodsprice", p -> own(p, g -> {
            BigDecimal price;
            try {
                price = new BigDecimal(p.getOrDefault("price", "").trim());
            } catch (NumberFormatException e) {
                return BackendServer.reply(400, "请输入正确的价格", null);
            }
            if (price.signum() <= 0) {
                return BackendServer.reply(400, "价格须大于0", null);
            }
            g.put("money", price.toPlainString());
            return BackendServer.reply(200, "定价成功", null);
        }));
        s.on("/mobile/myrelease/goodsdel", p -> own(p, g -> {
            goods.remove(g);
            return BackendServer.reply(200, "删除成功", null);
        }));
        s.on("/mobile/goods/getgoodsBiddingMoney", p -> own(p, g -> {
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("money", bidPrice().toPlainString());
            d.put("price", bidPrice().toPlainString());
            return BackendServer.reply(200, "", d);
        }));
        s.on("/mobile/myrelease/goodsBidding", p -> own(p, g -> {
            BackendServer.User user = server.userByToken(p.get("token"));
            BigDecimal price = bidPrice();
            if (!"1".equals(g.get("status"))) {
                return BackendServer.reply(400, "只有出售中的商品可以置顶", null);
            }
            if (user.balance.compareTo(price) < 0) {
                return BackendServer.reply(400, "余额不足", null);
            }
            WalletEndpoints.of(server).change(user.uid, price.negate(), "商品置顶");
            g.put("pu", "1");
            g.put("is_top", "1");
            g.put("bid", price);
            return BackendServer.reply(200, "置顶成功", null);
        }));
        s.on("/mobile/myrelease/goodsOrder", MyEndpoints::goodsOrder);
        s.on("/mobile/Withdrawals/shopwithdrawal", p -> {
            BackendServer.User user = server.userByToken(p.get("token"));
            if (user == null) {
                return BackendServer.reply(401, "请先登录", null);
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("min_money", TX_MIN.toPlainString());
            d.put("max_money", TX_MAX.toPlainString());
            d.put("fee", TX_FEE.toPlainString());
            d.put("info", "单笔" + TX_MIN + "至" + TX_MAX + "元，手续费" + TX_FEE.movePointRight(2).stripTrailingZeros().toPlainString() + "%");
            d.put("shop_account_money", shopMoneyOf(user.uid).toPlainString());
            d.put("phone", user.phone);
            return BackendServer.reply(200, "", d);
        });
        s.on("/mobile/Withdrawals/shopwithdrawalApply", ShopEndpoints::withdraw);
        s.on("/mobile/Withdrawals/shopwithdrawallist", p -> {
            BackendServer.User user = server.userByToken(p.get("token"));
            if (user == null) {
                return BackendServer.reply(401, "请先登录", null);
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            synchronized (ShopEndpoints.class) {
                for (Map<String, Object> w : withdrawals) {
                    if (user.uid.equals(w.get("uid"))) {
                        rows.add(0, w);
                    }
                }
            }
            int from = Math.min(rows.size(), (Math.max(1, parseInt(p.get("page"))) - 1) * PAGE_SIZE);
            return BackendServer.reply(200, "", new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + PAGE_SIZE))));
        });
        registerOrders(s);
        s.on("/mobile/goods/goods_detail", p -> {
            Map<String, Object> g = goods(p.get("gid"));
            return g == null ? BackendServer.reply(400, "商品不存在", null) : BackendServer.reply(200, "", detail(g));
        });
        s.on("/mobile/goods/goodsshare", p -> {
            Map<String, Object> g = goods(p.get("gid"));
            if (g == null) {
                return BackendServer.reply(400, "商品不存在", null);
            }
            List<?> images = (List<?>) g.get("images");
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("good_name", g.get("title"));
            d.put("contents", g.get("description"));
            d.put("good_thumbimg", images.isEmpty() ? "" : images.get(0));
            d.put("shareUrl", server.base() + "/mobile/goods/details?gid=" + g.get("id"));
            return BackendServer.reply(200, "", d);
        });
    }

    /** A user's goods on sale under a label (1-based index into LABELS); returns its id. */
    public static synchronized String addGoods(String uid, int label, String name, String price, String description,
                                               String address, String picture, boolean pinned) {
        Map<String, Object> g = newGoods(server.userByUid(uid), name, price, description, String.valueOf(label), address, Arrays.asList(picture));
        g.put("pu", pinned ? "1" : "0");
        g.put("is_top", g.get("pu"));
        return (String) g.get("id");
    }

    /**
     * The one store of goods put on sale (ShopEndpoints, MerchantEndpoints and MyEndpoints serve it): seller uid, title, money,
     * class (label), images, status "1" on sale / "0" not, state 1 出售中 / 2 已卖出 / 3 已下架, pu and is_top pinned, buyer once sold.
     */
    public static synchronized Map<String, Object> newGoods(BackendServer.User seller, String title, String money, String description,
                                                            String cls, String address, List<String> images) {
        Map<String, Object> g = new LinkedHashMap<>();
        // one goods, one id: its H5 detail page (WebEndpoints, Default.getShopDetailH5) shows the same goods
        String id = WebEndpoints.addGoods(seller, title, description).id;
        g.put("id", id);
        g.put("goods_sn", "G" + (100000 + Integer.parseInt(id)));
        g.put("seller", seller.uid);
        g.put("title", title);
        g.put("money", money);
        g.put("description", description);
        g.put("class", cls);
        g.put("address", address);
        g.put("images", new ArrayList<>(images));
        g.put("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        g.put("status", "1");
        g.put("state", "1");
        g.put("pu", "0");
        g.put("is_top", "0");
        goods.add(g);
        return g;
    }

    /** The signed-in seller's goods: ShopGoodManagerFragment asks by status (type 1 on sale, 0 off, with shop_id),
     *  my.fragment.ShopListFragment by tab (type 1 published, 2 sold, 3 bought), MyShangpinActivity for all (no type). */
    private static synchronized Object myGoods(Map<String, String> p) {
        BackendServer.User user = server.userByToken(p.get("token"));
        if (user == null) {
            return BackendServer.reply(401, "请先登录", null);
        }
        String type = p.get("type");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = goods.size() - 1; i >= 0; i--) {
            Map<String, Object> g = goods.get(i);
            boolean mine = user.uid.equals(g.get("seller"));
            boolean take = type == null ? mine
                    : p.containsKey("shop_id") ? mine && type.equals(g.get("status"))
                    // 已购买: goods I ordered; 已卖出: my goods with an order (MyEndpoints' one order store)
                    : "3".equals(type) ? MyEndpoints.allOrders().stream().anyMatch(o -> g.get("id").equals(o.get("gid")) && user.uid.equals(o.get("uid")))
                    : mine && ("1".equals(type) || "2".equals(type) && MyEndpoints.lastOrder(g.get("id")) != null);
            if (!take) {
                continue;
            }
            Map<String, Object> d = detail(g);
            d.put("goods_id", g.get("id"));
            d.put("good_thumbimg", d.get("good_arrimg"));
            for (String key : new String[]{"title", "money", "time", "status", "goods_sn", "description", "is_top"}) {
                d.put(key, g.get(key));
            }
            List<?> images = (List<?>) g.get("images");
            d.put("image", images.isEmpty() ? "" : images.get(0));
            d.put("img", d.get("image"));
            d.put("gid", g.get("id"));
            d.put("goods", g.get("title"));
            d.put("price", g.get("money"));
            if (type == null) {
                // MyShangpinActivity reads state as the state of the goods' last order
                Map<String, Object> order = MyEndpoints.lastOrder(g.get("id"));
                d.put("state", order == null ? "" : order.get("state"));
            } else {
                d.put("state", "3".equals(type) ? "4" : "2".equals(type) ? "2" : g.get("state"));
            }
            if (p.containsKey("shop_id")) {
                rows.add(0, d);
            } else {
                rows.add(d);
            }
        }
        int from = Math.min(rows.size(), (Math.max(1, parseInt(p.get("page"))) - 1) * PAGE_SIZE);
        return BackendServer.reply(200, "", new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + PAGE_SIZE))));
    }

    /** A coupon handed to a user: type 1 满可用, 2 无门槛, 3 商品券; status 0 not started, 1 usable, 2 expired. */
    public static synchronized String giveCoupon(String uid, int type, String value, String title, int status) {
        Map<String, Object> c = new LinkedHashMap<>();
        String id = String.valueOf(nextId++);
        c.put("id", id);
        c.put("uid", uid);
        c.put("type", String.valueOf(type));
        c.put("content", value);
        c.put("remark", title);
        c.put("status", String.valueOf(status));
        c.put("add_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        coupons.add(c);
        return id;
    }

    /** The user's coupon of that id if it can be used (status 1, not used yet), else null. */
    public static synchronized Map<String, Object> usableCoupon(String uid, String id) {
        for (Map<String, Object> c : coupons) {
            if (c.get("id").equals(id) && uid.equals(c.get("uid")) && "1".equals(c.get("status")) && c.get("use_time") == null) {
                return c;
            }
        }
        return null;
    }

    /** Marks a coupon used on an order: it leaves the user's coupon list. */
    public static synchronized void useCoupon(Map<String, Object> c, String uid, Object oid) {
        c.put("use_uid", uid);
        c.put("orders", oid);
        c.put("use_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
    }

    /** Earnings paid into a seller's shop account (what the shop's sales bring in). */
    public static void earn(String uid, String amount) {
        shopMoney.merge(uid, new BigDecimal(amount), BigDecimal::add);
    }

    public static BigDecimal shopMoneyOf(String uid) {
        return shopMoney.getOrDefault(uid, BigDecimal.ZERO);
    }

    private static synchronized Object withdraw(Map<String, String> p) {
        BackendServer.User user = server.userByToken(p.get("token"));
        if (user == null) {
            return BackendServer.reply(401, "请先登录", null);
        }
        if (user.payPassword == null) {
            return BackendServer.reply(400, "请先设置支付密码", null);
        }
        if (!user.payPassword.equals(p.get("paypwd"))) {
            return BackendServer.reply(400, "支付密码错误", null);
        }
        BigDecimal money;
        try {
            money = new BigDecimal(p.get("money"));
        } catch (RuntimeException e) {
            return BackendServer.reply(400, "金额不对", null);
        }
        if (money.compareTo(TX_MIN) < 0 || money.compareTo(TX_MAX) > 0) {
            return BackendServer.reply(400, "单笔提现" + TX_MIN + "至" + TX_MAX + "元", null);
        }
        if (money.compareTo(shopMoneyOf(user.uid)) > 0) {
            return BackendServer.reply(400, "可提现余额不足", null);
        }
        shopMoney.put(user.uid, shopMoneyOf(user.uid).subtract(money));
        Map<String, Object> w = new LinkedHashMap<>();
        w.put("uid", user.uid);
        w.put("inputmoney", money.toPlainString());
        w.put("service_fee", money.multiply(TX_FEE).setScale(2, java.math.RoundingMode.HALF_UP).toPlainString());
        w.put("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        w.put("shenhe", "审核中");
        withdrawals.add(w);
        return BackendServer.reply(200, "提现申请已提交", null);
    }

    /** The bid that pins a goods now: one more than the highest bid standing, at least BID_START. */
    static synchronized BigDecimal bidPrice() {
        BigDecimal top = BID_START.subtract(BigDecimal.ONE);
        for (Map<String, Object> g : goods) {
            if (g.get("bid") != null && ((BigDecimal) g.get("bid")).compareTo(top) > 0) {
                top = (BigDecimal) g.get("bid");
            }
        }
        return top.add(BigDecimal.ONE);
    }

    /** Runs an action on one of the signed-in user's own goods. */
    private static synchronized Object own(Map<String, String> p, java.util.function.Function<Map<String, Object>, Object> action) {
        BackendServer.User user = server.userByToken(p.get("token"));
        if (user == null) {
            return BackendServer.reply(401, "请先登录", null);
        }
        Map<String, Object> g = goods(p.get("gid"));
        if (g == null || !user.uid.equals(g.get("seller"))) {
            return BackendServer.reply(400, "商品不存在", null);
        }
        return action.apply(g);
    }

    public static synchronized Map<String, Object> goods(String id) {
        for (Map<String, Object> g : goods) {
            if (g.get("id").equals(id)) {
                return g;
            }
        }
        return null;
    }

    /** One goods as the detail screen reads it (ShopDetailBean.DataBean). */
    static Map<String, Object> detail(Map<String, Object> g) {
        BackendServer.User seller = server.userByUid((String) g.get("seller"));
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("id", g.get("id"));
        d.put("uid", g.get("seller"));
        d.put("good_name", g.get("title"));
        d.put("good_price", g.get("money"));
        d.put("good_content", g.get("description"));
        d.put("address", g.get("address"));
        d.put("city_name", g.get("address"));
        d.put("good_status", g.get("status"));
        d.put("phone", seller.phone);
        d.put("user_name", seller.username);
        d.put("user_head", seller.user_head);
        d.put("addtime", g.get("time"));
        d.put("good_arrimg", g.get("images"));
        return d;
    }

    /** A goods as a list row (ShopBean): Shop's goods_name, price, picture_path, pu, char_room; Merchant's title, money,
     *  first three photos, the seller's name and head, vip. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> goodsRow(Map<String, Object> g) {
        BackendServer.User seller = server.userByUid((String) g.get("seller"));
        List<String> images = (List<String>) g.get("images");
        Map<String, Object> row = new LinkedHashMap<>();
        for (String key : new String[]{"id", "title", "money", "address", "time", "description", "status", "pu"}) {
            row.put(key, g.get(key));
        }
        row.put("goods_name", g.get("title"));
        row.put("price", g.get("money"));
        row.put("picture_path", images.isEmpty() ? "" : images.get(0));
        row.put("vip", g.get("pu"));
        row.put("name", seller.username);
        row.put("photo0", seller.user_head);
        String[] keys = {"photo", "photo1", "photo2"};
        for (int i = 0; i < keys.length; i++) {
            row.put(keys[i], i < images.size() ? images.get(i) : "");
        }
        Map<String, Object> room = new LinkedHashMap<>();
        room.put("create_date", g.get("time"));
        room.put("thumb", seller.user_head);
        room.put("username", seller.username);
        room.put("phone", seller.phone);
        row.put("char_room", room);
        return row;
    }

    private static synchronized Object list(Map<String, String> p) {
        String label = p.getOrDefault("parameter", "");
        int page = Math.max(1, parseInt(p.get("page")));
        List<Map<String, Object>> rows = new ArrayList<>();
        int paid = 0;
        for (Map<String, Object> g : goods) {
            if (label.equals(g.get("class")) && "1".equals(g.get("status"))) {
                if ("1".equals(g.get("pu"))) {
                    rows.add(paid++, goodsRow(g));
                } else {
                    rows.add(goodsRow(g));
                }
            }
        }
        int from = Math.min(rows.size(), (page - 1) * PAGE_SIZE);
        Map<String, Object> r = BackendServer.reply(200, "", new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + PAGE_SIZE))));
        r.put("paid_count", paid);
        r.put("avail_paid_count", rows.size() - paid);
        return r;
    }

    static int parseInt(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    /** The seller's order tabs: (type, name); "refund" lists the orders with a refund asked or made. */
    static final String[][] ORDER_TABS = {{"0", "全部"}, {"20", "待发货"}, {"30", "送货中"}, {"40", "已完成"}, {"refund", "退款"}};

    /** A buyer asks the seller for a refund of an order, with a reason (refund_status 1). */
    public static void askRefund(String oid, String reason) {
        synchronized (MyEndpoints.class) {
            Map<String, Object> o = order(oid);
            o.put("refund_status", "1");
            o.put("refund_reason", reason);
        }
    }

    /** One order of the one store (MyEndpoints'), by id. */
    public static Map<String, Object> order(String oid) {
        for (Map<String, Object> o : MyEndpoints.allOrders()) {
            if (o.get("oid").equals(oid)) {
                return o;
            }
        }
        return null;
    }

    /** The seller's status (OrderType): 20 待发货, 30 送货中, 40 已完成; a refunded order keeps the status it had. */
    static int sellerStatus(Map<String, Object> o) {
        String s = "4".equals(o.get("status")) ? (String) o.get("refund_from") : (String) o.get("status");
        return "1".equals(s) ? 20 : "2".equals(s) ? 30 : 40;
    }

    static String refundStatus(Map<String, Object> o) {
        return (String) o.getOrDefault("refund_status", "0");
    }

    /** An order as the seller's list reads it (ShopOrderManagerBean.DataBean). */
    static Map<String, Object> sellerRow(Map<String, Object> o) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("order_id", o.get("oid"));
        r.put("api_order_code", o.get("order_sn"));
        r.put("create_date", o.get("addtime"));
        r.put("order_type", "1");
        r.put("status", String.valueOf(sellerStatus(o)));
        r.put("refund_status", refundStatus(o));
        r.put("is_refund", refundStatus(o));
        r.put("is_send", sellerStatus(o) > 20 ? "1" : "0");
        r.put("paid", 1);
        r.put("is_del", 0);
        r.put("logistics_status", "");
        r.put("goods_name", o.get("goods_name"));
        r.put("goods_img", o.get("goods_img"));
        r.put("buy_count", o.get("num"));
        r.put("goods_amount", o.get("price"));
        r.put("total_amount", o.get("money"));
        return r;
    }

    /** An order's detail (ShopOrderDetailBean.DataBean) for its seller or its buyer. */
    static Map<String, Object> orderDetail(Map<String, Object> o) {
        BackendServer.User seller = server.userByUid((String) o.get("suid"));
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("id", o.get("oid"));
        d.put("oid", o.get("oid"));
        d.put("order_no", o.get("order_sn"));
        d.put("addtime", o.get("addtime"));
        d.put("order_status", String.valueOf(sellerStatus(o)));
        d.put("deliver_time", o.getOrDefault("deliver_time", ""));
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("name", o.get("shouhuoren"));
        a.put("main_phone", o.get("phone"));
        a.put("address", o.get("address"));
        d.put("address", a);
        d.put("expressname", o.get("kuaidi"));
        d.put("expressorder", o.get("kuaidino"));
        d.put("good_name", o.get("goods_name"));
        d.put("good_thumbimg", o.get("goods_img"));
        d.put("good_price", o.get("price"));
        d.put("one_price", o.get("price"));
        d.put("buy_num", o.get("num"));
        d.put("goods_price", o.get("money"));
        d.put("buy_uid", o.get("uid"));
        d.put("goods_uid", o.get("suid"));
        d.put("goods_id", o.get("gid"));
        d.put("muser_name", seller == null ? "" : seller.username);
        d.put("muser_phone", seller == null ? "" : seller.phone);
        d.put("nuser_name", o.get("username"));
        d.put("nuser_phone", o.get("phone"));
        d.put("remarks", o.get("remark"));
        d.put("refund_status", refundStatus(o));
        d.put("refund_reason", o.getOrDefault("refund_reason", ""));
        return d;
    }

    interface OrderAction {
        Object run(BackendServer.User seller, Map<String, Object> order);
    }

    /** Runs an action on one of the signed-in seller's orders (p: token, oid). */
    static Object sellersOrder(Map<String, String> p, OrderAction action) {
        BackendServer.User user = server.userByToken(p.get("token"));
        if (user == null) {
            return BackendServer.reply(401, "请先登录", null);
        }
        synchronized (MyEndpoints.class) {
            Map<String, Object> o = order(p.getOrDefault("oid", ""));
            if (o == null || !user.uid.equals(o.get("suid")) || o.containsKey("seller_del")) {
                return BackendServer.reply(400, "订单不存在", null);
            }
            return action.run(user, o);
        }
    }

    /** Pays money of an order back to its buyer (written to the capital flow) out of the seller's shop account, where the sale went. */
    static boolean payBack(BackendServer.User seller, Map<String, Object> o, BigDecimal money, String info) {
        if (shopMoneyOf(seller.uid).compareTo(money) < 0) {
            return false;
        }
        shopMoney.merge(seller.uid, money.negate(), BigDecimal::add);
        WalletEndpoints.of(server).change((String) o.get("uid"), money, info);
        return true;
    }

    static void registerOrders(BackendServer s) {
        s.on("/mobile/shoporder/ordertype", p -> {
            List<Map<String, Object>> table = new ArrayList<>();
            for (String[] tab : ORDER_TABS) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", tab[0]);
                row.put("type_name", tab[1]);
                table.add(row);
            }
            return BackendServer.reply(200, "ok", table);
        });
        s.on("/mobile/shoporder/orderlist", p -> {
            BackendServer.User user = server.userByToken(p.get("token"));
            if (user == null) {
                return BackendServer.reply(401, "请先登录", null);
            }
            String type = p.getOrDefault("type", "0");
            List<Map<String, Object>> rows = new ArrayList<>();
            synchronized (MyEndpoints.class) {
                for (Map<String, Object> o : MyEndpoints.allOrders()) {
                    if (!user.uid.equals(o.get("suid")) || o.containsKey("seller_del")) {
                        continue;
                    }
                    if (type.isEmpty() || "0".equals(type) || ("refund".equals(type) ? !"0".equals(refundStatus(o))
                            : type.equals(String.valueOf(sellerStatus(o))))) {
                        rows.add(sellerRow(o));
                    }
                }
            }
            Map<String, Object> r = BackendServer.reply(200, "ok", BackendServer.page(rows, p.get("page"), PAGE_SIZE));
            r.put("row_count", rows.size());
            return r;
        });
        s.on("/mobile/shoporder/orderdetail", p -> {
            BackendServer.User user = server.userByToken(p.get("token"));
            if (user == null) {
                return BackendServer.reply(401, "请先登录", null);
            }
            synchronized (MyEndpoints.class) {
                Map<String, Object> o = order(p.getOrDefault("oid", ""));
                if (o == null || !(user.uid.equals(o.get("suid")) || user.uid.equals(o.get("uid")))) {
                    return BackendServer.reply(400, "订单不存在", null);
                }
                return BackendServer.reply(200, "ok", orderDetail(o));
            }
        });
        s.on("/mobile/shoporder/orderdel", p -> sellersOrder(p, (seller, o) -> {
            if (!"3".equals(refundStatus(o))) {
                return BackendServer.reply(400, "只有已退款的订单可以删除", null);
            }
            o.put("seller_del", "1");
            return BackendServer.reply(200, "删除成功", null);
        }));
        s.on("/mobile/shoporder/ordersend", p -> sellersOrder(p, (seller, o) -> {
            if (!"1".equals(o.get("status"))) {
                return BackendServer.reply(400, "订单不是待发货状态", null);
            }
            if ("1".equals(refundStatus(o))) {
                return BackendServer.reply(400, "买家正在申请退款", null);
            }
            String name = p.getOrDefault("expressname", "").trim();
            String no = p.getOrDefault("expressorder", "").trim();
            if (name.isEmpty() || no.isEmpty()) {
                return BackendServer.reply(400, "请填写快递公司和单号", null);
            }
            o.put("kuaidi", name);
            o.put("kuaidino", no);
            o.put("danhao", no);
            o.put("deliver_time", MerchantEndpoints.now());
            MyEndpoints.setStatus(o, 2);
            return BackendServer.reply(200, "发货成功", null);
        }));
        s.on("/mobile/shoporder/orderprice", p -> sellersOrder(p, (seller, o) -> {
            if (!"1".equals(o.get("status")) || !"0".equals(refundStatus(o))) {
                return BackendServer.reply(400, "只有待发货的订单可以改价", null);
            }
            BigDecimal paid = new BigDecimal((String) o.get("money"));
            BigDecimal price;
            try {
                price = new BigDecimal(p.getOrDefault("price", "").trim());
            } catch (NumberFormatException e) {
                return BackendServer.reply(400, "请输入价格", null);
            }
            if (price.signum() <= 0 || price.compareTo(paid) > 0) {
                return BackendServer.reply(400, "新价格须大于0且不高于买家已付的" + paid.toPlainString() + "元", null);
            }
            if (!payBack(seller, o, paid.subtract(price), "订单改价退还差价")) {
                return BackendServer.reply(400, "余额不足", null);
            }
            o.put("money", price.toPlainString());
            return BackendServer.reply(200, "改价成功", null);
        }));
        s.on("/mobile/shoporder/orderrefund", p -> sellersOrder(p, (seller, o) -> {
            // the seller refunds an order not yet sent, or one whose buyer asked for it
            if (!"1".equals(refundStatus(o)) && !("1".equals(o.get("status")) && "0".equals(refundStatus(o)))) {
                return BackendServer.reply(400, "该订单不能退款", null);
            }
            if (!payBack(seller, o, new BigDecimal((String) o.get("money")), "订单退款")) {
                return BackendServer.reply(400, "余额不足", null);
            }
            o.put("refund_status", "3");
            o.put("refund_from", o.get("status"));
            MyEndpoints.setStatus(o, 4);
            return BackendServer.reply(200, "退款成功", null);
        }));
        s.on("/mobile/shoporder/refuserefund", p -> sellersOrder(p, (seller, o) -> {
            if (!"1".equals(refundStatus(o))) {
                return BackendServer.reply(400, "买家没有申请退款", null);
            }
            o.put("refund_status", "2");
            return BackendServer.reply(200, "已拒绝退款", null);
        }));
        s.on("/mobile/shoporder/orderremind", p -> sellersOrder(p, (seller, o) -> {
            if (!"1".equals(o.get("status"))) {
                return BackendServer.reply(400, "订单不是待发货状态", null);
            }
            String content = p.getOrDefault("content", "").trim();
            if (content.isEmpty()) {
                return BackendServer.reply(400, "请填写提醒内容", null);
            }
            @SuppressWarnings("unchecked")
            List<String> reminds = (List<String>) o.computeIfAbsent("reminds", k -> new ArrayList<String>());
            reminds.add(content);
            return BackendServer.reply(200, "已提醒买家", null);
        }));
        s.on("/mobile/shoporder/logistics", p -> {
            Map<String, Object> o;
            synchronized (MyEndpoints.class) {
                o = order(p.getOrDefault("oid", ""));
            }
            String body = o == null || "".equals(o.get("kuaidi")) ? "<p>暂无物流信息</p>"
                    : "<p>" + WebEndpoints.esc((String) o.get("kuaidi")) + " " + WebEndpoints.esc((String) o.get("kuaidino"))
                    + "</p><p>" + (sellerStatus(o) > 30 ? "已签收" : "运输中") + "</p>";
            return new BackendServer.Html("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>物流跟踪</title></head><body>"
                    + body + "</body></html>");
        });
    }
}
