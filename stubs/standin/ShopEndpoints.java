// Stand-in for the backend's shop endpoints (Default.getShopCategory, Default.getShoppes, Default.shop_details):
// goods labels (reference data), goods put on sale by users and kept in memory, listed by label a page at a
// time with the pinned ones first, and one goods' detail.
package standin;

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

    private static final List<Map<String, Object>> goods = new ArrayList<>();
    private static int nextId = 1;
    private static BackendServer server;

    static void register(BackendServer s) {
        server = s;
        synchronized (ShopEndpoints.class) {
            goods.clear();
        }
        s.on("/mobile/goods/getparameter", p -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = 0; i < LABELS.size(); i++) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", String.valueOf(i + 1));
                m.put("name", LABELS.get(i));
                list.add(m);
            }
            return BackendServer.reply(200, "", list);
        });
        s.on("/mobile/goods/goods_list", ShopEndpoints::list);
        s.on("/mobile/goods/goods_detail", p -> {
            Map<String, Object> g = goods(p.get("gid"));
            return g == null ? BackendServer.reply(400, "商品不存在", null) : BackendServer.reply(200, "", detail(g));
        });
        s.on("/mobile/goods/details", p -> {
            Map<String, Object> g = goods(p.get("gid"));
            if (g == null) {
                return new BackendServer.Html("<html><body>商品不存在</body></html>");
            }
            Map<String, Object> d = detail(g);
            return new BackendServer.Html("<html><body><h3>" + d.get("good_name") + "</h3><p>¥" + d.get("good_price")
                    + "</p><p>" + d.get("good_content") + "</p><script>window.android.pageData('" + d.get("good_name")
                    + "','" + d.get("good_price") + "','" + d.get("city_name") + "');</script></body></html>");
        });
    }

    /** A user's goods on sale under a label (1-based index into LABELS); returns its id. */
    public static synchronized String addGoods(String uid, int label, String name, String price, String description,
                                               String address, String picture, boolean pinned) {
        BackendServer.User user = server.userByUid(uid);
        Map<String, Object> g = new LinkedHashMap<>();
        String id = String.valueOf(nextId++);
        g.put("id", id);
        g.put("uid", uid);
        g.put("label", String.valueOf(label));
        g.put("goods_name", name);
        g.put("price", price);
        g.put("description", description);
        g.put("address", address);
        g.put("picture_path", picture);
        g.put("pu", pinned ? "1" : "0");
        g.put("status", "1");
        Map<String, Object> room = new LinkedHashMap<>();
        room.put("create_date", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        room.put("thumb", user.user_head);
        room.put("username", user.username);
        room.put("phone", user.phone);
        g.put("char_room", room);
        goods.add(g);
        return id;
    }

    static synchronized Map<String, Object> goods(String id) {
        for (Map<String, Object> g : goods) {
            if (g.get("id").equals(id)) {
                return g;
            }
        }
        return null;
    }

    /** One goods as the detail screen reads it (ShopDetailBean.DataBean). */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> detail(Map<String, Object> g) {
        Map<String, Object> room = (Map<String, Object>) g.get("char_room");
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("id", g.get("id"));
        d.put("uid", g.get("uid"));
        d.put("good_name", g.get("goods_name"));
        d.put("good_price", g.get("price"));
        d.put("good_content", g.get("description"));
        d.put("address", g.get("address"));
        d.put("city_name", g.get("address"));
        d.put("good_status", g.get("status"));
        d.put("phone", room.get("phone"));
        d.put("user_name", room.get("username"));
        d.put("user_head", room.get("thumb"));
        d.put("addtime", room.get("create_date"));
        d.put("good_arrimg", Arrays.asList(g.get("picture_path")));
        return d;
    }

    private static synchronized Object list(Map<String, String> p) {
        String label = p.getOrDefault("parameter", "");
        int page = Math.max(1, parseInt(p.get("page")));
        List<Map<String, Object>> rows = new ArrayList<>();
        int paid = 0;
        for (Map<String, Object> g : goods) {
            if (label.equals(g.get("label")) && "1".equals(g.get("status"))) {
                if ("1".equals(g.get("pu"))) {
                    rows.add(paid++, g);
                } else {
                    rows.add(g);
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
}
