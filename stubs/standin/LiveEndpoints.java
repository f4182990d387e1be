// Stand-in for the live-streaming part of the app's HTTP backend: the lives of each shop (now, scheduled,
// finished), the video list, kept in memory. Lives and videos are the server's own data (addLive,
// addVideo); lives also change through the app (start, end).
package standin;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class LiveEndpoints {

    /** state: "0" waiting (scheduled), "1" finished (replay), "2" live now */
    public static class Live {
        public String id, shopId, shopName, shopIcon = "", name, zhuanxiang = "", logo = "", state, rtmp = "";
        public long starttime;
    }

    public static class Video {
        public String id, name, logo = "", url = "";
    }

    private static final Map<BackendServer, LiveEndpoints> BY_SERVER = new WeakHashMap<>();

    final BackendServer server;
    final List<Live> lives = new CopyOnWriteArrayList<>();
    final List<Video> videos = new CopyOnWriteArrayList<>();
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
            if (live.shopId.equals(shopId)) {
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
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Live live : ofShop(p.getOrDefault("shopId", ""))) {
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
}
