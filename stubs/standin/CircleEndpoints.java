// Stand-in for the circles (quanzi) part of the app's HTTP backend: users' posts (text and photos,
// with the city they were posted from) listed nearby (same city), popular (most comments first) or
// nationwide (newest first), paged; comments, deleting one's own post, tips paid from the balance to the
// author. Kept in memory.
package standin;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class CircleEndpoints {

    public static class Post {
        public String id, uid, username, user_head, city, title, time;
        public final List<String> imgs = new ArrayList<>();
        /** Each comment: uid, username, content, time, user_head. */
        public final List<String[]> comments = new ArrayList<>();
    }

    private static final Map<BackendServer, CircleEndpoints> BY_SERVER = new WeakHashMap<>();
    private static final int PAGE_SIZE = 10;

    private final BackendServer server;
    /** Users' shops as a homepage shows them: name, address, status, phone, images (";"-joined). */
    private final Map<String, String[]> shops = new java.util.concurrent.ConcurrentHashMap<>();
    final List<Post> posts = new ArrayList<>();
    private int nextId = 1;

    private CircleEndpoints(BackendServer server) {
        this.server = server;
    }

    static void register(BackendServer server) {
        CircleEndpoints c = new CircleEndpoints(server);
        synchronized (BY_SERVER) {
            BY_SERVER.put(server, c);
        }
        server.on("/mobile/quanzi/quanzi_list", c::list);
        server.on("/mobile/quanzi/quanzi_add", c::add);
        server.on("/mobile/service/findSaysListById", c::saysOf);
        server.on("/mobile/quanzi/comment_list", c::comments);
        server.on("/mobile/quanzi/comment_add", c::comment);
        server.on("/mobile/quanzi/quanzi_del", c::delete);
        server.on("/mobile/quanzi/shop_info", c::shopOf);
        server.on("/mobile/quanzi/dashang", c::tip);
    }

    public static CircleEndpoints of(BackendServer server) {
        synchronized (BY_SERVER) {
            return BY_SERVER.get(server);
        }
    }

    public void setShop(String uid, String itemname, String address, String status, String phone, String images) {
        shops.put(uid, new String[]{itemname, address, status, phone, images});
    }

    public synchronized List<Post> posts() {
        return new ArrayList<>(posts);
    }

    static int page(Map<String, String> params) {
        try {
            return Math.max(1, Integer.parseInt(params.getOrDefault("page", "1")));
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }

    private synchronized Object add(Map<String, String> params) {
        BackendServer.User user = server.userByToken(params.get("token"));
        if (user == null) {
            return BackendServer.reply(401, "请先登录", null);
        }
        String content = params.getOrDefault("content", "").trim();
        if (content.isEmpty()) {
            return BackendServer.reply(400, "请输入内容", null);
        }
        Post p = new Post();
        p.id = String.valueOf(nextId++);
        p.uid = user.uid;
        p.username = user.username;
        p.user_head = user.user_head;
        p.city = params.getOrDefault("city", "");
        p.title = content;
        p.time = now();
        for (int i = 0; params.containsKey("photo" + i); i++) {
            p.imgs.add(params.get("photo" + i));
        }
        posts.add(p);
        return BackendServer.reply(200, "发布成功", null);
    }

    private synchronized Object list(Map<String, String> params) {
        String type = params.getOrDefault("type", "3");
        List<Post> all = new ArrayList<>();
        for (int i = posts.size() - 1; i >= 0; i--) {
            Post p = posts.get(i);
            if (!"1".equals(type) || p.city.equals(params.getOrDefault("city", ""))) {
                all.add(p);
            }
        }
        if ("2".equals(type)) {
            all.sort(Comparator.comparingInt((Post p) -> p.comments.size()).reversed());
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = (page(params) - 1) * PAGE_SIZE; i < all.size() && rows.size() < PAGE_SIZE; i++) {
            rows.add(row(all.get(i)));
        }
        return BackendServer.reply(200, "", rows);
    }

    Map<String, Object> row(Post p) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", p.id);
        row.put("uid", p.uid);
        row.put("username", p.username);
        row.put("user_head", p.user_head);
        row.put("city", p.city);
        row.put("title", p.title);
        row.put("photo", p.imgs.isEmpty() ? "" : p.imgs.get(0));
        row.put("imgs", p.imgs);
        row.put("time", p.time);
        row.put("comment_num", p.comments.size());
        List<String> last = new ArrayList<>();
        for (int i = Math.max(0, p.comments.size() - 3); i < p.comments.size(); i++) {
            last.add(p.comments.get(i)[1] + "：" + p.comments.get(i)[2]);
        }
        row.put("comments", last);
        return row;
    }

    /** One user's posts, newest first: userId, current (page), pageSize. */
    private synchronized Object saysOf(Map<String, String> params) {
        int size;
        try {
            size = Math.max(1, Integer.parseInt(params.getOrDefault("pageSize", "10")));
        } catch (NumberFormatException e) {
            size = 10;
        }
        int skip;
        try {
            skip = (Math.max(1, Integer.parseInt(params.getOrDefault("current", "1"))) - 1) * size;
        } catch (NumberFormatException e) {
            skip = 0;
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = posts.size() - 1; i >= 0 && rows.size() < size; i--) {
            if (posts.get(i).uid.equals(params.get("userId")) && skip-- <= 0) {
                rows.add(row(posts.get(i)));
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("records", rows);
        return BackendServer.reply(200, "", data);
    }

    /** A user's shop, answered as [code, {data}] as the homepage's shop tab reads it. */
    private Object shopOf(Map<String, String> params) {
        String[] shop = shops.get(params.getOrDefault("uid", ""));
        if (shop == null) {
            return List.of(400, BackendServer.reply(400, "还没有开店", null));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("itemname", shop[0]);
        data.put("address", shop[1]);
        data.put("ststus", shop[2]);
        data.put("rphone", shop[3]);
        data.put("iimages", shop[4]);
        return List.of(200, BackendServer.reply(200, "", data));
    }

    private Post post(String id) {
        for (Post p : posts) {
            if (p.id.equals(id)) {
                return p;
            }
        }
        return null;
    }

    private List<Map<String, Object>> commentRows(Post p) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = 0; i < p.comments.size(); i++) {
            String[] c = p.comments.get(i);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", String.valueOf(i + 1));
            row.put("uid", c[0]);
            row.put("username", c[1]);
            row.put("content", c[2]);
            row.put("time", c[3]);
            row.put("user_head", c[4]);
            rows.add(row);
        }
        return rows;
    }

    private synchronized Object comments(Map<String, String> params) {
        Post p = post(params.getOrDefault("cid", ""));
        if (p == null) {
            return BackendServer.reply(400, "说说不存在", null);
        }
        return BackendServer.reply(200, "", commentRows(p));
    }

    /** Adds a comment and answers with all the post's comments. */
    private synchronized Object comment(Map<String, String> params) {
        BackendServer.User user = server.userByToken(params.get("token"));
        if (user == null) {
            return BackendServer.reply(401, "请先登录", null);
        }
        Post p = post(params.getOrDefault("cid", ""));
        if (p == null) {
            return BackendServer.reply(400, "说说不存在", null);
        }
        String content = params.getOrDefault("content", "").trim();
        if (content.isEmpty()) {
            return BackendServer.reply(400, "请输入评论内容", null);
        }
        p.comments.add(new String[]{user.uid, user.username, content, now(), user.user_head});
        return BackendServer.reply(200, "评论成功", commentRows(p));
    }

    private synchronized Object delete(Map<String, String> params) {
        BackendServer.User user = server.userByToken(params.get("token"));
        if (user == null) {
            return BackendServer.reply(401, "请先登录", null);
        }
        Post p = post(params.getOrDefault("cid", ""));
        if (p == null) {
            return BackendServer.reply(400, "说说不存在", null);
        }
        if (!p.uid.equals(user.uid)) {
            return BackendServer.reply(400, "只能删除自己的说说", null);
        }
        posts.remove(p);
        return BackendServer.reply(200, "删除成功", null);
    }

    /** A tip to a post's author: the points go from the tipper's balance to the author's, with the pay password. */
    private synchronized Object tip(Map<String, String> params) {
        BackendServer.User user = server.userByToken(params.get("token"));
        if (user == null) {
            return BackendServer.reply(401, "请先登录", null);
        }
        Post p = post(params.getOrDefault("cid", ""));
        if (p == null) {
            return BackendServer.reply(400, "说说不存在", null);
        }
        if (p.uid.equals(user.uid)) {
            return BackendServer.reply(400, "不能打赏自己的说说", null);
        }
        java.math.BigDecimal money;
        try {
            money = new java.math.BigDecimal(params.getOrDefault("money", ""));
        } catch (NumberFormatException e) {
            money = java.math.BigDecimal.ZERO;
        }
        if (money.signum() <= 0) {
            return BackendServer.reply(400, "请输入打赏的积分", null);
        }
        WalletEndpoints wallet = WalletEndpoints.of(server);
        Object refused = wallet.checkPayPassword(user.uid, params.get("pay_password"));
        if (refused != null) {
            return refused;
        }
        if (wallet.balance(user.uid).compareTo(money) < 0) {
            return BackendServer.reply(400, "积分不足", null);
        }
        wallet.change(user.uid, money.negate(), "打赏说说");
        wallet.change(p.uid, money, "说说收到打赏");
        return BackendServer.reply(200, "打赏成功", null);
    }
}
