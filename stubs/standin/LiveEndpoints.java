// Stand-in for the live-streaming part of the app's HTTP backend: the lives of each shop (now, scheduled,
// finished; an empty shop id asks for every shop's), the video list, kept in memory. Lives and videos are the server's own data (addLive,
// addVideo); lives also change through the app (start, end). Gifts and red packets are paid through the
// user's one balance (WalletEndpoints.change); a live's goods are goods of ShopEndpoints' one store.
package standin;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class LiveEndpoints {

    /** state: "0" waiting (scheduled), "1" finished (replay), "2" live now */
    public static class Live {
        public String id, shopId, shopName, shopIcon = "", name, zhuanxiang = "", logo = "", state, rtmp = "";
        public long starttime;
    }

    public static class Gift {
        public String id, name, images = "";
        public BigDecimal price;
    }

    /** One gift given in a live: who, how much. */
    static class Reward {
        String liveId, uid, name, head;
        BigDecimal amount;
    }

    /** A red packet held in a room: its amount, split into SHARES equal parts, one a user. */
    static class Packet {
        String id, liveId;
        BigDecimal amount, left;
        final List<String> robbedBy = new ArrayList<>();
    }

    static final int SHARES = 3;
    /** The red-packet tiers: code, price (paid from the balance), score shown. */
    static final String[][] TIERS = {{"1", "1.00", "100"}, {"2", "5.00", "500"}, {"3", "10.00", "1000"}};

    public static class Video {
        public String id, name, logo = "", url = "";
    }

    private static final Map<BackendServer, LiveEndpoints> BY_SERVER = new WeakHashMap<>();

    final BackendServer server;
    final List<Live> lives = new CopyOnWriteArrayList<>();
    final List<Video> videos = new CopyOnWriteArrayList<>();
    final List<Gift> gifts = new CopyOnWriteArrayList<>();
    final List<Reward> rewards = new CopyOnWriteArrayList<>();
    final Map<String, Packet> packets = new ConcurrentHashMap<>();
    /** uid -> the authentication submitted (name, address, phone, two photos) */
    final Map<String, Map<String, String>> authentications = new ConcurrentHashMap<>();
    private int nextId = 1;

    private LiveEndpoints(BackendServer server) {
        this.server = server;
    }

    static void register(BackendServer server) {
        LiveEndpoints live = new LiveEndpoints(server);
        synchronized (BY_SERVER) {
            BY_SERVER.put(server, live);
        }
        server.on("/mobile/tv/shop_video", live::shopVideos);
        server.on("/mobile/tv/pre_list", live::preList);
        server.on("/content/videoList", live::videoList);
        server.on("/mobile/tv/live_info", live::liveInfo);
        server.on("/mobile/index/room_img", live::giftList);
        server.on("/mobile/index/room_userimg", live::rankHeads);
        server.on("/mobile/tvlist/reward_sort", live::rewardRank);
        server.on("/mobile/tv/red_packet_list", live::packetTiers);
        server.on("/mobile/tv/authentication", live::authenticate);
        server.on("/mobile/tv/live_create", live::createLive);
        server.on("/mobile/tv/live_goods", live::goodsOfLive);
    }

    public static LiveEndpoints of(BackendServer server) {
        synchronized (BY_SERVER) {
            return BY_SERVER.get(server);
        }
    }

    public synchronized Live addLive(String shopId, String shopName, String name, String state, long starttime) {
        Live live = new Live();
        live.id = String.valueOf(nextId++);
        live.shopId = shopId;
        live.shopName = shopName;
        live.name = name;
        live.state = state;
        live.starttime = starttime;
        if ("2".equals(state)) {
            live.rtmp = "rtmp://127.0.0.1/live/" + live.id;
        }
        lives.add(live);
        return live;
    }

    public synchronized Video addVideo(String name, String url) {
        Video video = new Video();
        video.id = String.valueOf(nextId++);
        video.name = name;
        video.url = url;
        videos.add(video);
        return video;
    }

    public Live live(String id) {
        for (Live live : lives) {
            if (live.id.equals(id)) {
                return live;
            }
        }
        return null;
    }

    private List<Live> ofShop(String shopId) {
        List<Live> list = new ArrayList<>();
        for (Live live : lives) {
            if (shopId.isEmpty() || live.shopId.equals(shopId)) {
                list.add(live);
            }
        }
        list.sort(Comparator.comparingLong((Live l) -> l.starttime).reversed());
        return list;
    }

    private static int intParam(Map<String, String> p, String name, int def) {
        try {
            return Integer.parseInt(p.get(name));
        } catch (RuntimeException e) {
            return def;
        }
    }

    private Object shopVideos(Map<String, String> p) {
        if (server.userByToken(p.get("token")) == null) {
            return BackendServer.reply(401, "请先登录", null);
        }
        List<Live> list = ofShop(p.getOrDefault("shopId", ""));
        int size = intParam(p, "pageSize", 10);
        int from = Math.min(list.size(), (intParam(p, "pageNo", 1) - 1) * size);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Live live : list.subList(from, Math.min(list.size(), from + size))) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", live.id);
            row.put("tv_state", live.state);
            row.put("tv_name", live.name);
            row.put("tv_zhuanxiang", live.zhuanxiang);
            row.put("tv_shopName", live.shopName);
            row.put("tv_shopIcon", live.shopIcon);
            row.put("tv_logo", live.logo);
            rows.add(row);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("tvList", rows);
        return BackendServer.reply(200, "", data);
    }

    private Object preList(Map<String, String> p) {
        if (server.userByToken(p.get("token")) == null) {
            return BackendServer.reply(401, "请先登录", null);
        }
        List<Live> list = ofShop(p.getOrDefault("shopId", ""));
        int size = intParam(p, "pageSize", 10);
        int from = Math.min(list.size(), (intParam(p, "pageNo", 1) - 1) * size);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Live live : list.subList(from, Math.min(list.size(), from + size))) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", live.id);
            row.put("lr_state", live.state);
            row.put("lr_starttime", String.valueOf(live.starttime));
            row.put("lr_name", live.name);
            row.put("lr_zhuanxiang", live.zhuanxiang);
            row.put("lr_logo", live.logo);
            rows.add(row);
        }
        return BackendServer.reply(200, "", rows);
    }

    /** The content service answers code 1 on success. */
    private Object videoList(Map<String, String> p) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Video video : videos) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", video.id);
            row.put("tv_name", video.name);
            row.put("tv_logo", video.logo);
            row.put("tv_url", video.url);
            rows.add(row);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("tv_list", rows);
        return BackendServer.reply(1, "", data);
    }

    public synchronized Gift addGift(String name, String price) {
        Gift gift = new Gift();
        gift.id = String.valueOf(nextId++);
        gift.name = name;
        gift.price = new BigDecimal(price);
        gifts.add(gift);
        return gift;
    }

    /** Pays a gift in a live out of the user's balance; the balance left, or refused. */
    synchronized BigDecimal reward(BackendServer.User user, String giftId, String liveId) {
        Gift gift = null;
        for (Gift g : gifts) {
            if (g.id.equals(giftId)) {
                gift = g;
            }
        }
        if (gift == null) {
            throw new IllegalStateException("礼物不存在");
        }
        BigDecimal left = WalletEndpoints.of(server).balance(user.uid).subtract(gift.price);
        if (left.signum() < 0) {
            throw new IllegalStateException("余额不足，请充值");
        }
        WalletEndpoints.of(server).change(user.uid, gift.price.negate(), "直播礼物：" + gift.name);
        Reward reward = new Reward();
        reward.liveId = liveId;
        reward.uid = user.uid;
        reward.name = user.username;
        reward.head = user.user_head;
        reward.amount = gift.price;
        rewards.add(reward);
        return left;
    }

    private Object liveInfo(Map<String, String> p) {
        if (p.getOrDefault("id", "").isEmpty()) {
            // no live named: may the asking user go live (anchor authentication)?
            BackendServer.User user = server.userByToken(p.get("token"));
            if (user == null) {
                return BackendServer.reply(401, "请先登录", null);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("verification", authenticated(user.uid) ? "1" : "0");
            return BackendServer.reply(200, "", data);
        }
        Live live = live(p.getOrDefault("id", ""));
        if (live == null) {
            return BackendServer.reply(400, "直播不存在", null);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", live.id);
        data.put("rtmp", live.rtmp);
        data.put("thumb_imgs", live.shopIcon);
        data.put("name", live.shopName);
        data.put("title", live.name);
        data.put("starttime", String.valueOf(live.starttime));
        data.put("verification", "1");
        return BackendServer.reply(200, "", data);
    }

    private Object giftList(Map<String, String> p) {
        BackendServer.User user = server.userByToken(p.get("token"));
        if (user == null) {
            return BackendServer.reply(401, "请先登录", null);
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Gift gift : gifts) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", gift.id);
            row.put("goods_name", gift.name);
            row.put("goods_price", gift.price.toPlainString());
            row.put("images", gift.images);
            rows.add(row);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("gift", rows);
        data.put("money", WalletEndpoints.of(server).balance(user.uid).doubleValue());
        return BackendServer.reply(200, "", data);
    }

    /** The givers of a live, most given first, with their totals. */
    private List<Reward> totals(String liveId) {
        Map<String, Reward> byUid = new LinkedHashMap<>();
        for (Reward r : rewards) {
            if (r.liveId.equals(liveId)) {
                Reward t = byUid.computeIfAbsent(r.uid, k -> {
                    Reward n = new Reward();
                    n.uid = r.uid;
                    n.name = r.name;
                    n.head = r.head;
                    n.amount = BigDecimal.ZERO;
                    return n;
                });
                t.amount = t.amount.add(r.amount);
            }
        }
        List<Reward> list = new ArrayList<>(byUid.values());
        list.sort((a, b) -> b.amount.compareTo(a.amount));
        return list;
    }

    private Object rankHeads(Map<String, String> p) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Reward r : totals(p.getOrDefault("room_id", ""))) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("uid", r.uid);
            row.put("head", r.head);
            row.put("name", r.name);
            rows.add(row);
        }
        return BackendServer.reply(200, "", rows);
    }

    private Object rewardRank(Map<String, String> p) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Reward r : totals(p.getOrDefault("liveId", ""))) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("lg_nickname", r.name);
            row.put("lg_head", r.head);
            row.put("rewardTotal", r.amount.toPlainString());
            rows.add(row);
        }
        return BackendServer.reply(200, "", rows);
    }

    /** Pays a red packet of a tier into a room out of the user's balance; the packet's id and the balance left. */
    synchronized String[] sendPacket(BackendServer.User user, String code, String liveId) {
        String[] tier = null;
        for (String[] t : TIERS) {
            if (t[0].equals(code)) {
                tier = t;
            }
        }
        if (tier == null) {
            throw new IllegalStateException("请选择红包");
        }
        BigDecimal left = WalletEndpoints.of(server).balance(user.uid).subtract(new BigDecimal(tier[1]));
        if (left.signum() < 0) {
            throw new IllegalStateException("余额不足，请充值");
        }
        WalletEndpoints.of(server).change(user.uid, new BigDecimal(tier[1]).negate(), "直播红包");
        Packet packet = new Packet();
        packet.id = String.valueOf(nextId++);
        packet.liveId = liveId;
        packet.amount = new BigDecimal(tier[1]);
        packet.left = packet.amount;
        packets.put(packet.id, packet);
        return new String[]{packet.id, left.toPlainString()};
    }

    /** One share of the packet to the user (the last share takes what is left); zero when none is left or already taken. */
    synchronized BigDecimal robPacket(BackendServer.User user, String redId) {
        Packet packet = packets.get(redId);
        if (packet == null || packet.robbedBy.contains(user.uid) || packet.robbedBy.size() >= SHARES) {
            return BigDecimal.ZERO;
        }
        packet.robbedBy.add(user.uid);
        BigDecimal share = packet.robbedBy.size() == SHARES ? packet.left
                : packet.amount.divide(BigDecimal.valueOf(SHARES), 2, java.math.RoundingMode.DOWN);
        packet.left = packet.left.subtract(share);
        WalletEndpoints.of(server).change(user.uid, share, "抢红包");
        return share;
    }

    private Object packetTiers(Map<String, String> p) {
        if (server.userByToken(p.get("token")) == null) {
            return BackendServer.reply(401, "请先登录", null);
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (String[] t : TIERS) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("goodsCode", t[0]);
            row.put("newPrice", Double.parseDouble(t[1]));
            row.put("payScore", Integer.parseInt(t[2]));
            rows.add(row);
        }
        return BackendServer.reply(200, "", rows);
    }

    public boolean authenticated(String uid) {
        return authentications.containsKey(uid);
    }

    /** The anchor left the room: the live is over. */
    void endLive(String liveId) {
        Live live = live(liveId);
        if (live != null && "2".equals(live.state)) {
            live.state = "1";
        }
    }

    private Object authenticate(Map<String, String> p) {
        BackendServer.User user = server.userByToken(p.get("token"));
        if (user == null) {
            return BackendServer.reply(401, "请先登录", null);
        }
        for (String field : new String[]{"name", "address", "phone", "pos", "nav"}) {
            if (p.getOrDefault(field, "").isEmpty()) {
                return BackendServer.reply(400, "认证资料不完整", null);
            }
        }
        authentications.put(user.uid, new LinkedHashMap<>(p));
        return BackendServer.reply(200, "认证资料已提交", null);
    }

    /**
     * An anchor's new live: a time written "yyyy年MM月dd日HH时mm分ss秒" (now) starts it at once and answers its
     * push address; a time "yyyy-M-d H:m:ss" schedules it; with the id of a scheduled live of the shop, that live is
     * started or moved instead of a new one. Answers {status, liveId, rtmpUrl} or {status, data}.
     */
    private Object createLive(Map<String, String> p) {
        Map<String, Object> answer = new LinkedHashMap<>();
        BackendServer.User user = server.userByToken(p.get("token"));
        String error = null;
        if (user == null) {
            error = "请先登录";
        } else if (!authenticated(user.uid)) {
            error = "请先完成直播认证";
        } else if (p.getOrDefault("image", "").isEmpty()) {
            error = "请选择直播图片";
        }
        String time = p.getOrDefault("time", "");
        long start = 0;
        boolean now = time.contains("年");
        if (error == null) {
            try {
                start = new java.text.SimpleDateFormat(now ? "yyyy年MM月dd日HH时mm分ss秒" : "yyyy-M-d H:m:ss").parse(time).getTime() / 1000;
            } catch (java.text.ParseException e) {
                error = "请选择时间";
            }
            if (error == null && !now && start <= System.currentTimeMillis() / 1000) {
                error = "开播时间已过";
            }
        }
        // a scheduled live of the anchor's shop (id) is the one started or moved
        Live live = p.getOrDefault("id", "").isEmpty() ? null : live(p.get("id"));
        if (error == null && !p.getOrDefault("id", "").isEmpty()
                && (live == null || !"0".equals(live.state) || !live.shopId.equals(p.getOrDefault("shopID", "")))) {
            error = "直播不存在";
        }
        if (error != null) {
            answer.put("status", "0");
            answer.put("msg", error);
            answer.put("message", error);
            return answer;
        }
        if (live == null) {
            live = addLive(p.getOrDefault("shopID", ""), user.username, "", "0", start);
        }
        live.name = p.getOrDefault("title", "");
        live.starttime = start;
        live.logo = p.get("image");
        if (now) {
            live.state = "2";
            live.rtmp = "rtmp://127.0.0.1/live/" + live.id;
        }
        answer.put("status", "1");
        if (now) {
            answer.put("liveId", Integer.parseInt(live.id));
            answer.put("rtmpUrl", live.rtmp);
        } else {
            answer.put("data", Integer.parseInt(live.id));
        }
        return answer;
    }

    /** Puts a goods of ShopEndpoints' one store on sale in a live, with the stock shown there. */
    public void addLiveGoods(String liveId, String gid, int store) {
        synchronized (ShopEndpoints.class) {
            Map<String, Object> goods = ShopEndpoints.goods(gid);
            goods.put("live", liveId);
            goods.put("store", store);
        }
    }

    /** The goods on sale in a live, from ShopEndpoints' one store; bought counts its orders, the stock is what is left. */
    @SuppressWarnings("unchecked")
    private Object goodsOfLive(Map<String, String> p) {
        List<Map<String, Object>> all = new ArrayList<>();
        synchronized (ShopEndpoints.class) {
            for (Map<String, Object> goods : ShopEndpoints.goods) {
                if (p.getOrDefault("liveId", "").equals(goods.get("live")) && "1".equals(goods.get("status"))) {
                    all.add(goods);
                }
            }
        }
        int size = intParam(p, "pageSize", 10);
        int from = Math.min(all.size(), (intParam(p, "pageNo", 1) - 1) * size);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> goods : all.subList(from, Math.min(all.size(), from + size))) {
            int sold = 0;
            for (Map<String, Object> order : MyEndpoints.allOrders()) {
                sold += goods.get("id").equals(order.get("gid")) ? 1 : 0;
            }
            List<String> images = (List<String>) goods.get("images");
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("goodId", Integer.parseInt((String) goods.get("id")));
            row.put("lt_logo", images.isEmpty() ? "" : images.get(0));
            row.put("lt_title", goods.get("title"));
            row.put("lt_price", goods.get("money"));
            row.put("lt_wy_begin", String.valueOf(sold));
            row.put("lt_store", String.valueOf(Math.max(0, (int) goods.get("store") - sold)));
            rows.add(row);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("goodList", rows);
        data.put("totalCounts", String.valueOf(all.size()));
        return BackendServer.reply(200, "", data);
    }
}
