// Stand-in for the task (paid ads) part of the app's HTTP backend: users publish browse / vote /
// share / follow tasks paid for in points out of their balance (num x the unit fee of the kind),
// confirmed with the pay password; others list them. The pay password and the balance are the ones
// CrowdfundingEndpoints keeps. Kept in memory.
package standin;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

public class TaskEndpoints {

    public static class Task {
        public String id, uid, type, title, content, phone, url, object, region;
        public int num;
        public BigDecimal money, totle;
        public final List<String> imgs = new ArrayList<>();
    }

    /** Unit fee (points) of each kind of task and its service fee: the server's price list. */
    static final String[][] FEES = {{"read", "0.5"}, {"share", "1"}, {"care", "2"}, {"vote", "0.2"}};
    /** task_type of each kind, in FEES order. */
    static final String[] TYPES = {"1", "3", "4", "2"};
    private static final Map<BackendServer, TaskEndpoints> BY_SERVER = new WeakHashMap<>();

    private final BackendServer server;
    final List<Task> tasks = new ArrayList<>();
    /** Users whose pay password was just checked (the vote form pays in two steps). */
    private final Set<String> checked = ConcurrentHashMap.newKeySet();
    private int nextId = 1;

    private TaskEndpoints(BackendServer server) {
        this.server = server;
    }

    static void register(BackendServer server) {
        TaskEndpoints t = new TaskEndpoints(server);
        synchronized (BY_SERVER) {
            BY_SERVER.put(server, t);
        }
        server.on("/mobile/task/common", t::common);
        server.on("/mobile/task/points", t::points);
    }

    public static TaskEndpoints of(BackendServer server) {
        synchronized (BY_SERVER) {
            return BY_SERVER.get(server);
        }
    }

    public synchronized List<Task> tasks() {
        return new ArrayList<>(tasks);
    }

    private CrowdfundingEndpoints wallet() {
        return CrowdfundingEndpoints.of(server);
    }

    private Object common(Map<String, String> params) {
        switch (params.getOrDefault("action", "")) {
            case "task_fee":
                Map<String, Object> data = new LinkedHashMap<>();
                for (String[] fee : FEES) {
                    data.put(fee[0], fee[1]);
                    data.put(fee[0] + "_fee", "1");
                }
                return BackendServer.reply(200, "", data);
            case "taskinfo":
                return publish(params);
            default:
                return BackendServer.reply(400, "未知操作", null);
        }
    }

    private Object points(Map<String, String> params) {
        if (!"check_paypwd".equals(params.get("action"))) {
            return BackendServer.reply(400, "未知操作", null);
        }
        BackendServer.User user = byUid(params.get("uid"));
        if (user == null) {
            return BackendServer.reply(401, "请先登录", null);
        }
        String pwd = wallet().payPassword(user.uid);
        if (pwd == null || !pwd.equals(params.get("pay_password"))) {
            return BackendServer.reply(400, "支付密码错误", null);
        }
        checked.add(user.uid);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("pvalue", wallet().balance(user.uid).toPlainString());
        data.put("uvalue", wallet().balance(user.uid).toPlainString());
        data.put("name", user.username);
        data.put("ico", user.user_head);
        return BackendServer.reply(200, "", data);
    }

    private BackendServer.User byUid(String uid) {
        for (BackendServer.User u : server.usersByPhone.values()) {
            if (u.uid.equals(uid)) {
                return u;
            }
        }
        return null;
    }

    private synchronized Object publish(Map<String, String> params) {
        BackendServer.User user = server.userByToken(params.get("token"));
        if (user == null) {
            return BackendServer.reply(401, "请先登录", null);
        }
        String type = params.getOrDefault("task_type", "");
        BigDecimal unit = null;
        for (int i = 0; i < TYPES.length; i++) {
            if (TYPES[i].equals(type)) {
                unit = new BigDecimal(FEES[i][1]);
            }
        }
        if (unit == null) {
            return BackendServer.reply(400, "任务类型错误", null);
        }
        String title = params.getOrDefault("task_title", "").trim();
        String content = params.getOrDefault("task_content", "").trim();
        if (title.isEmpty() || content.isEmpty()) {
            return BackendServer.reply(400, "请填写标题和内容", null);
        }
        int num;
        try {
            num = Integer.parseInt(params.getOrDefault("task_num", ""));
        } catch (NumberFormatException e) {
            num = 0;
        }
        if (num <= 0) {
            return BackendServer.reply(400, "请输入数量", null);
        }
        if (params.containsKey("pay_password")) {
            String pwd = wallet().payPassword(user.uid);
            if (pwd == null || !pwd.equals(params.get("pay_password"))) {
                return BackendServer.reply(400, "支付密码错误", null);
            }
        } else if (!checked.remove(user.uid)) {
            return BackendServer.reply(400, "请先输入支付密码", null);
        }
        BigDecimal totle = unit.multiply(BigDecimal.valueOf(num));
        if (wallet().balance(user.uid).compareTo(totle) < 0) {
            return BackendServer.reply(400, "积分不足", null);
        }
        wallet().setBalance(user.uid, wallet().balance(user.uid).subtract(totle).toPlainString());
        Task t = new Task();
        t.id = String.valueOf(nextId++);
        t.uid = user.uid;
        t.type = type;
        t.title = title;
        t.content = content;
        t.num = num;
        t.money = unit;
        t.totle = totle;
        t.phone = params.getOrDefault("phone", "");
        t.url = params.getOrDefault("task_url", "");
        t.object = params.getOrDefault("task_object", "");
        t.region = params.getOrDefault("pname", "0") + "/" + params.getOrDefault("cname", "0") + "/" + params.getOrDefault("xname", "0");
        for (int i = 0; params.containsKey("task_img" + i); i++) {
            t.imgs.add(params.get("task_img" + i));
        }
        tasks.add(t);
        return BackendServer.reply(200, "发布成功", null);
    }
}
