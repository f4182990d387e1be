// Stand-in for the task (paid ads) part of the app's HTTP backend: users publish browse / vote /
// share / follow tasks paid for in points out of their balance (num x the unit fee of the kind),
// confirmed with the pay password; others list them. The pay password and the balance are the ones
// WalletEndpoints keeps. Kept in memory.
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
        public String time;
        public final List<String> imgs = new ArrayList<>();
        public final List<Done> done = new ArrayList<>();
    }

    /** One user's doing of a task, and the points it paid. */
    public static class Done {
        public String id, uid, user_name, user_head, addtime;
        /** What the doer wrote (a follow task: the account they followed with). */
        public String content;
        public BigDecimal money;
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
        server.on("/mobile/task/teace", t::list);
        server.on("/mobile/task/my_task", t::myTasks);
    }

    public static TaskEndpoints of(BackendServer server) {
        synchronized (BY_SERVER) {
            return BY_SERVER.get(server);
        }
    }

    public synchronized List<Task> tasks() {
        return new ArrayList<>(tasks);
    }

    private WalletEndpoints wallet() {
        return WalletEndpoints.of(server);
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
            case "taskdetail":
                return detail(params);
            case "do_task":
                return doTask(params);
            case "dotask_list":
                return doneList(params);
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
        String pwd = user.payPassword;
        if (pwd == null || !pwd.equals(params.get("pay_password"))) {
            return BackendServer.reply(400, "支付密码错误", null);
        }
        checked.add(user.uid);
        // the user's values stand beside code in this reply
        Map<String, Object> reply = BackendServer.reply(200, "", null);
        reply.put("pvalue", wallet().balance(user.uid).toPlainString());
        reply.put("uvalue", wallet().balance(user.uid).toPlainString());
        reply.put("name", user.username);
        reply.put("ico", user.user_head);
        return reply;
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
            String pwd = user.payPassword;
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
        wallet().change(user.uid, totle.negate(), "发布任务");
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
        t.time = CircleEndpoints.now();
        t.region = params.getOrDefault("pname", "0") + "/" + params.getOrDefault("cname", "0") + "/" + params.getOrDefault("xname", "0");
        for (int i = 0; params.containsKey("task_img" + i); i++) {
            t.imgs.add(params.get("task_img" + i));
        }
        tasks.add(t);
        return BackendServer.reply(200, "发布成功", null);
    }

    private synchronized Task task(String id) {
        for (Task t : tasks) {
            if (t.id.equals(id)) {
                return t;
            }
        }
        return null;
    }

    private synchronized Object detail(Map<String, String> params) {
        Task t = task(params.getOrDefault("id", ""));
        if (t == null) {
            return BackendServer.reply(400, "任务不存在", null);
        }
        BackendServer.User owner = byUid(t.uid);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", t.id);
        data.put("uid", t.uid);
        data.put("user_name", owner.username);
        data.put("user_head", owner.user_head);
        data.put("time", t.time);
        data.put("title", t.title);
        data.put("content", t.content);
        data.put("address", t.region);
        data.put("tel", t.phone);
        data.put("money", t.money.toPlainString());
        data.put("num", t.num);
        data.put("do_num", t.done.size());
        data.put("imgs", t.imgs);
        data.put("object", t.object);
        data.put("url", t.url);
        return BackendServer.reply(200, "", data);
    }

    /** Doing a task pays its unit fee into the doer's balance, once a user, while any are left. */
    private synchronized Object doTask(Map<String, String> params) {
        BackendServer.User user = server.userByToken(params.get("token"));
        if (user == null) {
            return BackendServer.reply(401, "请先登录", null);
        }
        Task t = task(params.getOrDefault("id", ""));
        if (t == null) {
            return BackendServer.reply(400, "任务不存在", null);
        }
        if (t.uid.equals(user.uid)) {
            return BackendServer.reply(400, "不能领取自己发布的任务", null);
        }
        for (Done d : t.done) {
            if (d.uid.equals(user.uid)) {
                return BackendServer.reply(400, "您已经领取过了", null);
            }
        }
        if (t.done.size() >= t.num) {
            return BackendServer.reply(400, "任务已被领完", null);
        }
        String content = params.getOrDefault("content", "").trim();
        if ("4".equals(t.type) && content.isEmpty()) {
            return BackendServer.reply(400, "请填写您关注用的账号", null);
        }
        Done d = new Done();
        d.content = content;
        d.id = String.valueOf(nextId++);
        d.uid = user.uid;
        d.user_name = user.username;
        d.user_head = user.user_head;
        d.money = t.money;
        d.addtime = CircleEndpoints.now();
        t.done.add(d);
        wallet().change(user.uid, t.money, "完成任务");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("money", t.money.toPlainString());
        data.put("num", t.num);
        data.put("do_num", t.done.size());
        return BackendServer.reply(200, "领取成功，获得" + t.money.toPlainString() + "积分", data);
    }

    private synchronized Object doneList(Map<String, String> params) {
        Task t = task(params.getOrDefault("tid", ""));
        if (t == null) {
            return BackendServer.reply(400, "任务不存在", null);
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = (CircleEndpoints.page(params) - 1) * 10; i < t.done.size() && rows.size() < 10; i++) {
            Done d = t.done.get(i);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", d.id);
            row.put("task_id", t.id);
            row.put("uid", d.uid);
            row.put("user_name", d.user_name);
            row.put("user_head", d.user_head);
            row.put("money", d.money.toPlainString());
            row.put("addtime", d.addtime);
            row.put("content", d.content);
            rows.add(row);
        }
        return BackendServer.reply(200, "", rows);
    }

    /** Tasks (of one task_type if given), newest first, paged; is_do tells whether the asking user did it. */
    private synchronized Object list(Map<String, String> params) {
        String uid = params.getOrDefault("uid", "");
        String type = params.getOrDefault("task_type", "");
        List<Map<String, Object>> rows = new ArrayList<>();
        int skip = (CircleEndpoints.page(params) - 1) * 10;
        for (int i = tasks.size() - 1; i >= 0 && rows.size() < 10; i--) {
            Task t = tasks.get(i);
            if (!type.isEmpty() && !type.equals(t.type) || skip-- > 0) {
                continue;
            }
            BackendServer.User owner = byUid(t.uid);
            boolean did = false;
            for (Done d : t.done) {
                did |= d.uid.equals(uid);
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", t.id);
            row.put("task_type", t.type);
            row.put("task_title", t.title);
            row.put("task_content", t.content);
            row.put("task_money", t.money.toPlainString());
            row.put("money_num", String.valueOf(t.num));
            row.put("has_num", String.valueOf(t.done.size()));
            row.put("addtime", t.time);
            row.put("phone", t.phone);
            row.put("uid", t.uid);
            row.put("user_name", owner.username);
            row.put("user_head", owner.user_head);
            row.put("city_name", t.region);
            row.put("task_thumbimg", t.imgs);
            row.put("task_url", t.url);
            row.put("task_object", t.object);
            row.put("is_do", did ? 1 : 0);
            rows.add(row);
        }
        return BackendServer.reply(200, "", rows);
    }

    /**
     * The tasks of one task_type (query) the user (password = token, the old API's name) did, newest
     * first, paged by page and size; answered as the old API's [code, rows]: id, infoid (the task),
     * from (the points it paid), cover, title, subtitle (its publisher), time.
     */
    private synchronized Object myTasks(Map<String, String> params) {
        BackendServer.User user = server.userByToken(params.get("password"));
        if (user == null) {
            return List.of(401, new ArrayList<>());
        }
        int size;
        try {
            size = Math.max(1, Integer.parseInt(params.getOrDefault("size", "10")));
        } catch (NumberFormatException e) {
            size = 10;
        }
        int skip = (CircleEndpoints.page(params) - 1) * size;
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = tasks.size() - 1; i >= 0 && rows.size() < size; i--) {
            Task t = tasks.get(i);
            if (!t.type.equals(params.getOrDefault("task_type", ""))) {
                continue;
            }
            for (Done d : t.done) {
                if (d.uid.equals(user.uid) && skip-- <= 0) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("id", d.id);
                    row.put("infoid", t.id);
                    row.put("from", d.money.toPlainString());
                    row.put("cover", t.imgs.isEmpty() ? "" : t.imgs.get(0));
                    row.put("title", t.title);
                    row.put("subtitle", byUid(t.uid).username);
                    row.put("time", d.addtime);
                    rows.add(row);
                }
            }
        }
        return List.of(200, rows);
    }
}
