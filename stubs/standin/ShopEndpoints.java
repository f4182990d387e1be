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
