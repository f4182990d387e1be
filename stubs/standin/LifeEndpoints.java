// Stand-in for the backend's life endpoints (Default.lifeClass ... Default.myZhaopin, Default.setPayPassWord):
// categories and banners (reference data), rentals and jobs posted by signed-in users and kept in memory,
// the posting fee and the job contact fee paid from the user's balance with the pay password. Photos come as
// paths already uploaded (images=a,b,...) or as files uploaded with the post (img0, img1 ...).
package standin;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class LifeEndpoints {

    static final List<String> LIVETYPES = Arrays.asList("整租", "合租", "单间", "短租");
    static final List<String> FACILITIES = Arrays.asList("宽带", "空调", "洗衣机", "冰箱", "热水器", "电视", "床", "衣柜", "暖气", "天然气");
    static final BigDecimal RENT_FEE = new BigDecimal("5");
    static final BigDecimal RECRUIT_FEE = new BigDecimal("10");
    static final BigDecimal CONTACT_FEE = new BigDecimal("1");
    static final int PAGE_SIZE = 10;

    private static final List<Map<String, Object>> rentals = new ArrayList<>();
    private static final List<Map<String, Object>> jobs = new ArrayList<>();
    private static final Set<String> bought = new HashSet<>();
    private static int nextId = 1;
    private static BackendServer server;

    static void register(BackendServer s) {
        server = s;
        synchronized (LifeEndpoints.class) {
            rentals.clear();
            jobs.clear();
            bought.clear();
        }
        s.on("/mobile/life/lifeclass", p -> BackendServer.reply(200, "", lifeClasses()));
        s.on("/mobile/life/banner", p -> BackendServer.reply(200, "", Arrays.asList(
                banner("/upload/life/banner1.png", "/mobile/life/page?id=1"),
                banner("/upload/life/banner2.png", "/mobile/life/page?id=2"))));
        s.on("/mobile/life/zufangoption", p -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("livetype", LIVETYPES);
            data.put("facility", FACILITIES);
            data.put("fee", RENT_FEE.intValue());
            return BackendServer.reply(200, "", data);
        });
        s.on("/mobile/life/zufanglist", p -> BackendServer.reply(200, "", page(rows(rentals, null), p.get("page"))));
        s.on("/mobile/life/zhaopinlist", p -> BackendServer.reply(200, "", page(rows(jobs, null), p.get("page"))));
        s.on("/mobile/myrelease/myzufang", p -> mine(rentals, p));
        s.on("/mobile/myrelease/myzhaopin", p -> mine(jobs, p));
        s.on("/mobile/life/zufangdetails", LifeEndpoints::zufangDetails);
        s.on("/mobile/life/zhaopindetails", LifeEndpoints::zhaopinDetails);
        s.on("/mobile/life/zufangpublic", LifeEndpoints::rentPublic);
        s.on("/mobile/life/zhaopinpublic", LifeEndpoints::recruitPublic);
        s.on("/mobile/life/zhaopinbuy", LifeEndpoints::buy);
    }

    /** Money paid into a user's balance (a test's own top-up); the balance starts at 0. */
    public static void deposit(String uid, String amount) {
        WalletEndpoints.of(server).change(uid, new BigDecimal(amount), "充值");
    }

    public static BigDecimal balanceOf(String uid) {
        return server.userByUid(uid).balance;
    }

    private static List<Map<String, Object>> lifeClasses() {
        List<Map<String, Object>> list = new ArrayList<>();
        String[][] rows = {{"租房", "1"}, {"招聘", "2"}, {"发布租房", "3"}, {"发布招聘", "4"}, {"我的租房", "5"}, {"我的招聘", "6"}};
        for (int i = 0; i < rows.length; i++) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", String.valueOf(i + 1));
            m.put("name", rows[i][0]);
            m.put("icon", "/upload/life/class" + (i + 1) + ".png");
            m.put("type", rows[i][1]);
            m.put("fee", "4".equals(rows[i][1]) ? RECRUIT_FEE.toPlainString() : "3".equals(rows[i][1]) ? RENT_FEE.toPlainString() : "0");
            m.put("rule", "4".equals(rows[i][1]) ? "发布招聘需支付" + RECRUIT_FEE + "元，信息展示30天" : "");
            list.add(m);
        }
        return list;
    }

    private static Map<String, Object> banner(String img, String url) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("img", img);
        m.put("url", url);
        return m;
    }

    /** List rows, newest first; only the user's own when uid is given. */
    private static synchronized List<Map<String, Object>> rows(List<Map<String, Object>> posts, String uid) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = posts.size() - 1; i >= 0; i--) {
            Map<String, Object> post = posts.get(i);
            if (uid != null && !uid.equals(post.get("uid"))) {
                continue;
            }
            Map<String, Object> row = new LinkedHashMap<>();
            for (String key : new String[]{"id", "title", "money", "address", "time", "xueli", "jingyan"}) {
                if (post.containsKey(key)) {
                    row.put(key, post.get(key));
                }
            }
            List<?> images = (List<?>) post.get("images");
            row.put("image", images.isEmpty() ? "" : images.get(0));
            list.add(row);
        }
        return list;
    }

    private static List<Map<String, Object>> page(List<Map<String, Object>> rows, String page) {
        return BackendServer.page(rows, page, PAGE_SIZE);
    }

    private static Object mine(List<Map<String, Object>> posts, Map<String, String> p) {
        BackendServer.User user = server.userByToken(p.get("token"));
        if (user == null) {
            return BackendServer.reply(401, "请先登录", null);
        }
        return BackendServer.reply(200, "", rows(posts, user.uid));
    }

    private static synchronized Map<String, Object> find(List<Map<String, Object>> posts, String id) {
        for (Map<String, Object> post : posts) {
            if (post.get("id").equals(id)) {
                return post;
            }
        }
        return null;
    }

    private static Object zufangDetails(Map<String, String> p) {
        Map<String, Object> post = find(rentals, p.get("id"));
        if (post == null) {
            return BackendServer.reply(400, "房源不存在", null);
        }
        return BackendServer.reply(200, "", post);
    }

    /** The job's contact phone is shown only to its poster and to users who paid the contact fee. */
    private static Object zhaopinDetails(Map<String, String> p) {
        Map<String, Object> post = find(jobs, p.get("id"));
        if (post == null) {
            return BackendServer.reply(400, "职位不存在", null);
        }
        BackendServer.User user = server.userByToken(p.get("token"));
        Map<String, Object> data = new LinkedHashMap<>(post);
        boolean open = user != null && (user.uid.equals(post.get("uid")) || bought.contains(user.uid + ":" + post.get("id")));
        if (!open) {
            data.remove("tel");
        }
        data.put("price", CONTACT_FEE.toPlainString());
        return BackendServer.reply(200, "", data);
    }

    private static String need(Map<String, String> p, String key) {
        return BackendServer.need(p, key);
    }

    /** Common checks of a paid request: signed in, pay password set and right, balance enough. Null if all pass. */
    private static Object payCheck(BackendServer.User user, Map<String, String> p, BigDecimal fee) {
        if (user == null) {
            return BackendServer.reply(401, "请先登录", null);
        }
        String pwd = user.payPassword;
        if (pwd == null) {
            return BackendServer.reply(400, "请先设置支付密码", null);
        }
        if (!pwd.equals(p.get("paypwd"))) {
            return BackendServer.reply(400, "支付密码错误", null);
        }
        if (user.balance.compareTo(fee) < 0) {
            return BackendServer.reply(400, "余额不足", null);
        }
        return null;
    }

    private static Map<String, Object> newPost(BackendServer.User user, Map<String, String> p) {
        Map<String, Object> post = new LinkedHashMap<>();
        post.put("uid", user.uid);
        post.put("username", user.username);
        post.put("user_head", user.user_head);
        post.put("time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        for (String key : new String[]{"address", "tel", "content", "pid", "pname", "cid", "cname", "xid", "xname"}) {
            post.put(key, need(p, key));
        }
        List<String> images = new ArrayList<>();
        for (String path : need(p, "images").split(",")) {
            if (!path.isEmpty()) {
                images.add(path);
            }
        }
        for (int i = 0; p.containsKey("img" + i); i++) {
            images.add(p.get("img" + i));
        }
        post.put("images", images);
        return post;
    }

    private static synchronized Object publish(List<Map<String, Object>> posts, Map<String, Object> post, BackendServer.User user, BigDecimal fee) {
        WalletEndpoints.of(server).change(user.uid, fee.negate(), "发布费");
        post.put("id", String.valueOf(nextId++));
        posts.add(post);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", post.get("id"));
        return BackendServer.reply(200, "发布成功", data);
    }

    private static Object rentPublic(Map<String, String> p) {
        BackendServer.User user = server.userByToken(p.get("token"));
        if (user == null) {
            return BackendServer.reply(401, "请先登录", null);
        }
        if (need(p, "title").isEmpty()) {
            return BackendServer.reply(400, "请填写标题", null);
        }
        if (!need(p, "money").matches("\\d+(\\.\\d{1,2})?") || new BigDecimal(need(p, "money")).signum() <= 0) {
            return BackendServer.reply(400, "请填写租金", null);
        }
        if (need(p, "tel").isEmpty()) {
            return BackendServer.reply(400, "请填写联系电话", null);
        }
        if (need(p, "pid").isEmpty()) {
            return BackendServer.reply(400, "请选择区域", null);
        }
        Object refused = payCheck(user, p, RENT_FEE);
        if (refused != null) {
            return refused;
        }
        Map<String, Object> post = newPost(user, p);
        post.put("title", need(p, "title"));
        post.put("money", need(p, "money"));
        post.put("area", need(p, "area"));
        post.put("huxing", need(p, "huxing"));
        post.put("livetype", need(p, "livetype"));
        List<String> facility = new ArrayList<>();
        for (String name : need(p, "facility").split(",")) {
            if (FACILITIES.contains(name)) {
                facility.add(name);
            }
        }
        post.put("facility", facility);
        return publish(rentals, post, user, RENT_FEE);
    }

    private static Object recruitPublic(Map<String, String> p) {
        BackendServer.User user = server.userByToken(p.get("token"));
        if (user == null) {
            return BackendServer.reply(401, "请先登录", null);
        }
        if (need(p, "zhiwei").isEmpty()) {
            return BackendServer.reply(400, "请填写职位", null);
        }
        if (need(p, "yuexin").isEmpty()) {
            return BackendServer.reply(400, "请填写月薪", null);
        }
        if (need(p, "tel").isEmpty()) {
            return BackendServer.reply(400, "请填写联系电话", null);
        }
        if (need(p, "pid").isEmpty()) {
            return BackendServer.reply(400, "请选择区域", null);
        }
        Object refused = payCheck(user, p, RECRUIT_FEE);
        if (refused != null) {
            return refused;
        }
        Map<String, Object> post = newPost(user, p);
        post.put("title", need(p, "zhiwei"));
        post.put("money", need(p, "yuexin"));
        for (String key : new String[]{"number", "worktime", "link", "fuli"}) {
            post.put(key, need(p, key));
        }
        post.put("xueli", need(p, "xueli").isEmpty() ? "不限" : need(p, "xueli"));
        post.put("jingyan", need(p, "jingyan").isEmpty() ? "不限" : need(p, "jingyan"));
        return publish(jobs, post, user, RECRUIT_FEE);
    }

    private static Object buy(Map<String, String> p) {
        BackendServer.User user = server.userByToken(p.get("token"));
        Map<String, Object> post = find(jobs, p.get("id"));
        if (post == null) {
            return BackendServer.reply(400, "职位不存在", null);
        }
        Object refused = payCheck(user, p, CONTACT_FEE);
        if (refused != null) {
            return refused;
        }
        synchronized (LifeEndpoints.class) {
            if (bought.add(user.uid + ":" + post.get("id"))) {
                WalletEndpoints.of(server).change(user.uid, CONTACT_FEE.negate(), "查看招聘电话");
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("tel", post.get("tel"));
        return BackendServer.reply(200, "支付成功", data);
    }
}
