// Stand-in endpoints of the main screen and the home feed (part of the app's HTTP backend): the
// home feed (Default.getHomeNew: banners, category entries, the special goods that are shown,
// crowdfunding groups of CrowdfundingEndpoints' projects), the shops near a point by category and sub-category (Default.getMapShopList,
// getShopType, getShopLeftClassify), the published app
// version (Default.checkAppVersion), the announcement shown in a dialog (Default.getAppNews), and each
// user's system messages and tweets: list, read, delete, restore, send (Default.getSystemMsgList,
// changeMsgStatus, sendSystemMsg).
package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MainEndpoints {

    /** The published release; null until one is published. */
    static volatile Map<String, Object> release;
    /** The announcement in force; null when there is none. */
    static volatile Map<String, Object> notice;

    static void register(BackendServer server) {
        registerHome(server);
        registerMessages(server);
        release = null;
        notice = null;
        server.on("/mobile/index/appNew", p -> release == null
                ? BackendServer.reply(400, "暂无新版本", null)
                : BackendServer.reply(200, "ok", release));
        server.on("/mobile/index/appNotice", p -> {
            if (server.userByToken(p.get("token")) == null) {
                return BackendServer.reply(401, "请先登录", null);
            }
            return notice == null ? BackendServer.reply(400, "暂无公告", null) : BackendServer.reply(200, "ok", notice);
        });
    }

    /** Publishes a release: what a later version check reports. */
    public static void publishRelease(String version, String describe, String url, boolean must) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("app_version", version);
        data.put("app_describe", describe);
        data.put("app_url", url);
        data.put("app_must", must ? "1" : "0");
        release = data;
    }

    /** Puts up an announcement for signed-in users. */
    public static synchronized void announce(String title, String url) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", String.valueOf(nextId++));
        data.put("title", title);
        data.put("url", url);
        notice = data;
    }


    static final List<Map<String, Object>> banners = new ArrayList<>();
    static final List<Map<String, Object>> types = new ArrayList<>();
    static final List<Map<String, Object>> specials = new ArrayList<>();
    private static BackendServer server;
    private static int nextId = 1;

    static final List<Map<String, Object>> shops = new ArrayList<>();
    static final List<Map<String, Object>> classifies = new ArrayList<>();
    static final int PAGE_SIZE = 10;
    /** Shops farther than this from the asker are not nearby. */
    static final double NEAR_METRES = 5000;

    static void registerHome(BackendServer server) {
        synchronized (MainEndpoints.class) {
            shops.clear();
            classifies.clear();
            banners.clear();
            types.clear();
            specials.clear();
        }
        MainEndpoints.server = server;
        server.on("/mobile/index/nearShop", p -> {
            if (server.userByToken(p.get("token")) == null) {
                return BackendServer.reply(401, "请先登录", null);
            }
            double lat, lng;
            try {
                lat = Double.parseDouble(p.get("lat"));
                lng = Double.parseDouble(p.get("lng"));
            } catch (RuntimeException e) {
                return BackendServer.reply(400, "位置不正确", null);
            }
            List<Map<String, Object>> near = new ArrayList<>();
            synchronized (MainEndpoints.class) {
                for (Map<String, Object> shop : shops) {
                    if (!isEmpty(p.get("type")) && !p.get("type").equals(shop.get("shop_type"))
                            || !isEmpty(p.get("classify")) && !p.get("classify").equals(shop.get("classify"))) {
                        continue;
                    }
                    double metres = distance(lat, lng, Double.parseDouble((String) shop.get("shop_latitude")),
                            Double.parseDouble((String) shop.get("shop_longitude")));
                    if (metres <= NEAR_METRES) {
                        Map<String, Object> row = new LinkedHashMap<>(shop);
                        row.put("metres", metres);
                        row.put("juli", metres < 1000 ? Math.round(metres) + "m" : String.format("%.1fkm", metres / 1000));
                        near.add(row);
                    }
                }
            }
            near.sort((a, b) -> Double.compare((Double) a.get("metres"), (Double) b.get("metres")));
            near.forEach(row -> row.remove("metres"));
            if (!isEmpty(p.get("page"))) {
                int page = Integer.parseInt(p.get("page"));
                int from = Math.min((page - 1) * PAGE_SIZE, near.size());
                near = new ArrayList<>(near.subList(from, Math.min(from + PAGE_SIZE, near.size())));
            }
            return BackendServer.reply(200, "ok", near);
        });
        server.on("/mobile/index/shopType", p -> {
            synchronized (MainEndpoints.class) {
                List<Map<String, Object>> all = new ArrayList<>();
                for (Map<String, Object> type : types) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("id", type.get("id"));
                    row.put("type_name", type.get("type_name"));
                    all.add(row);
                }
                Map<String, Object> type = new LinkedHashMap<>();
                type.put("slide", 0);
                type.put("all", all);
                type.put("online", new ArrayList<>());
                type.put("line", new ArrayList<>());
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("type", type);
                data.put("fee", 0);
                return BackendServer.reply(200, "ok", data);
            }
        });
        server.on("/mobile/index/shopClassify", p -> {
            synchronized (MainEndpoints.class) {
                List<Map<String, Object>> rows = new ArrayList<>();
                for (Map<String, Object> classify : classifies) {
                    if (classify.get("type").equals(p.get("type"))) {
                        Map<String, Object> row = new LinkedHashMap<>(classify);
                        row.remove("type");
                        rows.add(row);
                    }
                }
                int page = isEmpty(p.get("page")) ? 1 : Integer.parseInt(p.get("page"));
                int from = Math.min((page - 1) * PAGE_SIZE, rows.size());
                return BackendServer.reply(200, "ok", new ArrayList<>(rows.subList(from, Math.min(from + PAGE_SIZE, rows.size()))));
            }
        });
        // 我的打赏记录页：资金流水里的打赏（打出为负，收到为正）
        server.on("/mobile/index/myreward", p -> {
            BackendServer.User user = server.userByToken(p.get("token"));
            StringBuilder rows = new StringBuilder();
            if (user != null) {
                WalletEndpoints wallet = WalletEndpoints.of(server);
                synchronized (wallet) {
                    for (WalletEndpoints.Flow f : wallet.flows) {
                        if (f.uid.equals(user.uid) && f.info.contains("打赏")) {
                            rows.append("<li>").append(f.time).append(" ").append(f.money.toPlainString()).append("</li>");
                        }
                    }
                }
            }
            return new BackendServer.Html("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>打赏</title></head><body>"
                    + (user == null ? "<p>请先登录</p>" : rows.length() == 0 ? "<p>暂无打赏</p>" : "<ul>" + rows + "</ul>") + "</body></html>");
        });
        server.on("/mobile/index/index_info", p -> {
            synchronized (MainEndpoints.class) {
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("banner", new ArrayList<>(banners));
                data.put("indextype", new ArrayList<>(types));
                List<Map<String, Object>> shown = new ArrayList<>();
                for (Map<String, Object> special : specials) {
                    if ("1".equals(special.get("is_show"))) {
                        shown.add(special);
                    }
                }
                data.put("specialgoods", shown);
                data.put("agilityData", groups(server));
                data.put("product_list", new ArrayList<>());
                return BackendServer.reply(200, "ok", data);
            }
        });
    }

    public static synchronized void addBanner(String img, String url, String info) {
        Map<String, Object> banner = new LinkedHashMap<>();
        banner.put("img", img);
        banner.put("url", url);
        banner.put("info", info);
        banner.put("jumpType", "1");
        banners.add(banner);
    }

    /** A banner that opens a game (jumpType 2): open or not, for signed-in users only, for adults only. */
    public static synchronized void addGameBanner(String img, String name, int gameId, boolean open, boolean login, boolean adults) {
        Map<String, Object> banner = new LinkedHashMap<>();
        banner.put("img", img);
        banner.put("info", name);
        banner.put("jumpType", "2");
        banner.put("name", name);
        banner.put("goodsImage", img);
        banner.put("gameId", gameId);
        banner.put("goodsType", 1);
        banner.put("isOpenGoods", open ? 1 : 0);
        banner.put("isVerificationLogin", login ? 1 : 0);
        banner.put("isVerificationAge", adults ? 1 : 0);
        banner.put("isActivity", 0);
        banners.add(banner);
    }

    /** A shop category, shown as a home entry. Returns its id. */
    public static synchronized int addType(String name, String img) {
        Map<String, Object> type = new LinkedHashMap<>();
        int id = nextId++;
        type.put("id", id);
        type.put("type_name", name);
        type.put("type_img", img);
        types.add(type);
        return id;
    }

    /** A sub-category of a shop category. Returns its id. */
    public static synchronized String addClassify(int typeId, String name) {
        Map<String, Object> classify = new LinkedHashMap<>();
        String id = String.valueOf(nextId++);
        classify.put("id", id);
        classify.put("name", name);
        classify.put("type", String.valueOf(typeId));
        classifies.add(classify);
        return id;
    }

    public static synchronized void addSpecial(String name, String img, String detailUrl, boolean shown) {
        Map<String, Object> special = new LinkedHashMap<>();
        special.put("id", String.valueOf(nextId++));
        special.put("type_name", name);
        special.put("type_img", img);
        special.put("detailurl", detailUrl);
        special.put("is_show", shown ? "1" : "0");
        specials.add(special);
    }

    /** A crowdfunding project listed in group 1, 2 or 3 at `startFunds` a share; raised of funds gives its progress. Returns its id. */
    public static synchronized String addProject(int group, String name, String rate, String startFunds, double funds, double raised) {
        CrowdfundingEndpoints.Project p = CrowdfundingEndpoints.of(server).addProject(name, startFunds,
                (int) Math.round(funds / Double.parseDouble(startFunds)), "", "");
        p.sold = (int) Math.round(raised / Double.parseDouble(startFunds));
        p.rate = new java.math.BigDecimal(rate);
        p.group = group;
        return p.id;
    }

    /** The crowdfunding projects by group, as the home feed lists them. */
    private static Map<String, List<Map<String, Object>>> groups(BackendServer server) {
        Map<String, List<Map<String, Object>>> groups = new LinkedHashMap<>();
        for (CrowdfundingEndpoints.Project p : CrowdfundingEndpoints.of(server).projects()) {
            java.math.BigDecimal funds = p.price.multiply(java.math.BigDecimal.valueOf(p.shares));
            java.math.BigDecimal raised = p.price.multiply(java.math.BigDecimal.valueOf(p.sold));
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", p.id);
            item.put("aligityname", p.name);
            item.put("interest_rate", p.rate.toPlainString());
            item.put("start_funds", p.price.toPlainString());
            item.put("funds", funds.toPlainString());
            item.put("raise_funds", raised.toPlainString());
            item.put("remain_money", funds.subtract(raised).toPlainString());
            item.put("jindu", String.valueOf(Math.round(p.sold * 100.0 / p.shares)));
            item.put("term", String.valueOf(p.days));
            item.put("joinnum", String.valueOf(p.sold));
            groups.computeIfAbsent(String.valueOf(p.group), k -> new ArrayList<>()).add(item);
        }
        return groups;
    }

    /** A shop on the map. Returns its id. */
    public static synchronized String addShop(String name, String phone, double lat, double lng, String reason, String url) {
        return addShop(name, phone, lat, lng, reason, url, 0, "");
    }

    /** A shop of a category and sub-category. Returns its id. */
    public static synchronized String addShop(String name, String phone, double lat, double lng, String reason, String url,
                                              int typeId, String classifyId) {
        Map<String, Object> shop = new LinkedHashMap<>();
        String id = String.valueOf(nextId++);
        shop.put("id", id);
        shop.put("shop_name", name);
        shop.put("shop_phone", phone);
        shop.put("shop_latitude", String.valueOf(lat));
        shop.put("shop_longitude", String.valueOf(lng));
        shop.put("recommend_reason", reason);
        shop.put("start_time", "09:00");
        shop.put("end_time", "21:00");
        shop.put("sell_num", "0");
        shop.put("url", url);
        shop.put("shop_type", String.valueOf(typeId));
        shop.put("classify", classifyId);
        shops.add(shop);
        return id;
    }

    private static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }

    /** Great-circle distance in metres. */
    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** A message in one user's box: type 1 a system message, 2 a tweet. */
    static class Msg {
        String id, uid, type, title, msg, sendTime;
        String status = "0", isDel = "0";

        Map<String, Object> row() {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", id);
            row.put("uid", uid);
            row.put("title", title);
            row.put("msg", msg);
            row.put("send_time", sendTime);
            row.put("status", status);
            row.put("is_del", isDel);
            return row;
        }
    }

    static final List<Msg> messages = new ArrayList<>();

    /** Puts a message of type 1 (system) or 2 (tweet) in a user's box. Returns its id. */
    public static synchronized String addMessage(String uid, String type, String title, String msg) {
        Msg m = new Msg();
        m.id = String.valueOf(nextId++);
        m.uid = uid;
        m.type = type;
        m.title = title;
        m.msg = msg;
        m.sendTime = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date());
        messages.add(0, m);
        return m.id;
    }

    /** A user's messages as the store holds them (for a test's look). */
    public static synchronized Map<String, String> messageStates(String uid) {
        Map<String, String> states = new LinkedHashMap<>();
        for (Msg m : messages) {
            if (m.uid.equals(uid)) {
                states.put(m.title, "status=" + m.status + " is_del=" + m.isDel);
            }
        }
        return states;
    }

    static void registerMessages(BackendServer server) {
        synchronized (MainEndpoints.class) {
            messages.clear();
        }
        // type system: the user's system messages not deleted, {count, list}; type inbox: all the
        // user's tweets, deleted ones too, as {sms_id, recept_id, sms_type, tag, listBean}
        server.on("/mobile/message/msg_list", p -> {
            BackendServer.User user = server.userByToken(p.get("token"));
            if (user == null) {
                return BackendServer.reply(401, "请先登录", null);
            }
            boolean inbox = "inbox".equals(p.get("type"));
            List<Msg> mine = new ArrayList<>();
            synchronized (MainEndpoints.class) {
                for (Msg m : messages) {
                    if (m.uid.equals(user.uid) && m.type.equals(inbox ? "2" : "1") && (inbox || "0".equals(m.isDel))) {
                        mine.add(m);
                    }
                }
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Msg m : BackendServer.page(mine, p.get("page"), PAGE_SIZE)) {
                if (inbox) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("sms_id", m.id);
                    row.put("recept_id", m.uid);
                    row.put("sms_type", m.type);
                    row.put("tag", 1);
                    row.put("listBean", m.row());
                    rows.add(row);
                } else {
                    rows.add(m.row());
                }
            }
            if (inbox) {
                Map<String, Object> reply = BackendServer.reply(200, "ok", null);
                reply.put("result", rows);
                return reply;
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("count", String.valueOf(mine.size()));
            data.put("list", rows);
            return BackendServer.reply(200, "ok", data);
        });
        // ids: "|id,recept_id,type,|" joined by commas; status read, del or revert; only the user's own
        server.on("/mobile/message/msg_status", p -> {
            BackendServer.User user = server.userByToken(p.get("token"));
            if (user == null) {
                return BackendServer.reply(401, "请先登录", null);
            }
            String status = BackendServer.need(p, "status");
            if (!status.equals("read") && !status.equals("del") && !status.equals("revert")) {
                return BackendServer.reply(400, "操作不正确", null);
            }
            java.util.regex.Matcher group = java.util.regex.Pattern.compile("\\|([^,|]*),([^,|]*),([^,|]*),[^|]*\\|")
                    .matcher(BackendServer.need(p, "ids"));
            List<Msg> chosen = new ArrayList<>();
            synchronized (MainEndpoints.class) {
                while (group.find()) {
                    Msg found = null;
                    for (Msg m : messages) {
                        if (m.id.equals(group.group(1)) && m.uid.equals(user.uid)) {
                            found = m;
                        }
                    }
                    if (found == null) {
                        return BackendServer.reply(400, "消息不存在", null);
                    }
                    chosen.add(found);
                }
                if (chosen.isEmpty()) {
                    return BackendServer.reply(400, "请选择消息", null);
                }
                for (Msg m : chosen) {
                    if (status.equals("read")) {
                        m.status = "1";
                    } else {
                        m.isDel = status.equals("del") ? "1" : "0";
                    }
                }
            }
            return BackendServer.reply(200, "ok", null);
        });
        // a tweet goes to every user's inbox
        server.on("/mobile/message/msg_send", p -> {
            if (server.userByToken(p.get("token")) == null) {
                return BackendServer.reply(401, "请先登录", null);
            }
            String title = BackendServer.need(p, "title"), msg = BackendServer.need(p, "msg");
            if (title.isEmpty() || msg.isEmpty()) {
                return BackendServer.reply(400, "请填写标题和内容", null);
            }
            for (BackendServer.User u : server.usersByPhone.values()) {
                addMessage(u.uid, "2", title, msg);
            }
            return BackendServer.reply(200, "ok", null);
        });
    }
}
