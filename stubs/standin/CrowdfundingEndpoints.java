// Stand-in for the crowdfunding (aligity) part of the app's HTTP backend: projects sold in shares,
// supporting one with the user's pay password out of the user's balance, and the user's entries.
// Kept in memory. Projects are the server's own data (added through addProject); a user's pay
// password and balance are the wallet's (WalletEndpoints), set through setPayPassword / setBalance.
package standin;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

public class CrowdfundingEndpoints {

    public static class Project {
        public String id, name, info, repayment, imgfile = "", ownerUid = "", phone = "";
        public BigDecimal price, rate;
        public int shares, sold, term, days;
        /** The home feed's group (1, 2 or 3) the project is listed in. */
        public int group = 1;
    }

    static class Entry {
        String id, uid, batch_no, add_time, end_time;
        Project project;
        int fen;
        BigDecimal funds;
    }

    private static final Map<BackendServer, CrowdfundingEndpoints> BY_SERVER = new WeakHashMap<>();
    private static final int PAGE_SIZE = 10;

    private final BackendServer server;
    private final Map<String, Project> projects = new ConcurrentHashMap<>();
    private final List<Entry> entries = new ArrayList<>();
    private int nextId = 1;

    private CrowdfundingEndpoints(BackendServer server) {
        this.server = server;
    }

    static void register(BackendServer server) {
        CrowdfundingEndpoints cf = new CrowdfundingEndpoints(server);
        synchronized (BY_SERVER) {
            BY_SERVER.put(server, cf);
        }
        server.on("/mobile/aligity/detail", cf::detail);
        server.on("/mobile/aligity/support", cf::support);
        server.on("/mobile/myrelease/aligity_list", cf::myList);
    }

    public static CrowdfundingEndpoints of(BackendServer server) {
        synchronized (BY_SERVER) {
            return BY_SERVER.get(server);
        }
    }

    /** A project of `shares` shares at `price` each; info is the address of its detail page. */
    public synchronized Project addProject(String name, String price, int shares, String repayment, String info) {
        Project p = new Project();
        p.id = String.valueOf(nextId++);
        p.name = name;
        p.price = new BigDecimal(price);
        p.shares = shares;
        p.repayment = repayment;
        p.info = info;
        p.rate = new BigDecimal("8");
        p.term = 12;
        p.days = 30;
        projects.put(p.id, p);
        return p;
    }

    /** The projects, as the H5 pages (WebEndpoints) and the home feed (MainEndpoints) list them. */
    Collection<Project> projects() {
        return projects.values();
    }

    Project project(String id) {
        return id == null ? null : projects.get(id);
    }

    private WalletEndpoints wallet() {
        return WalletEndpoints.of(server);
    }

    public void setPayPassword(String uid, String pwd) {
        wallet().setPayPassword(uid, pwd);
    }

    public void setBalance(String uid, String money) {
        wallet().setBalance(uid, money);
    }

    public BigDecimal balance(String uid) {
        return wallet().balance(uid);
    }

    private static double jindu(Project p) {
        return p.sold * 100.0 / p.shares;
    }

    private Object detail(Map<String, String> params) {
        Project p = projects.get(params.getOrDefault("gid", ""));
        if (p == null) {
            return BackendServer.reply(400, "项目不存在", null);
        }
        synchronized (this) {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("id", p.id);
            data.put("aligityname", p.name);
            data.put("aligi_info", p.info);
            data.put("imgfile", p.imgfile);
            data.put("start_funds", p.price.toPlainString());
            data.put("raise_funds", p.price.multiply(BigDecimal.valueOf(p.sold)).toPlainString());
            data.put("remain_money", p.price.multiply(BigDecimal.valueOf(p.shares - p.sold)).toPlainString());
            data.put("jindu", jindu(p));
            data.put("repayment_golg", p.rate.doubleValue());
            data.put("term", String.valueOf(p.term));
            data.put("lefttime", p.days + "天");
            data.put("repayment", p.repayment);
            return BackendServer.reply(200, "", data);
        }
    }

    private synchronized Object support(Map<String, String> params) {
        BackendServer.User user = server.userByToken(params.get("token"));
        if (user == null) {
            return BackendServer.reply(401, "请先登录", null);
        }
        Project p = projects.get(params.getOrDefault("gid", ""));
        if (p == null) {
            return BackendServer.reply(400, "项目不存在", null);
        }
        int fen;
        try {
            fen = Integer.parseInt(params.getOrDefault("fen", ""));
        } catch (NumberFormatException e) {
            fen = 0;
        }
        if (fen <= 0) {
            return BackendServer.reply(400, "请输入支持份数", null);
        }
        if (fen > p.shares - p.sold) {
            return BackendServer.reply(400, "剩余份数不足", null);
        }
        Object refused = wallet().checkPayPassword(user.uid, params.get("paypwd"));
        if (refused != null) {
            return refused;
        }
        BigDecimal cost = p.price.multiply(BigDecimal.valueOf(fen));
        if (balance(user.uid).compareTo(cost) < 0) {
            return BackendServer.reply(400, "余额不足", null);
        }
        wallet().change(user.uid, cost.negate(), "众筹支持 " + p.name);
        p.sold += fen;
        Entry e = new Entry();
        e.id = String.valueOf(nextId++);
        e.uid = user.uid;
        e.project = p;
        e.fen = fen;
        e.funds = cost;
        Calendar now = Calendar.getInstance();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        e.batch_no = "ZC" + new SimpleDateFormat("yyyyMMdd").format(now.getTime()) + String.format("%04d", Integer.parseInt(e.id));
        e.add_time = format.format(now.getTime());
        now.add(Calendar.MONTH, p.term);
        e.end_time = format.format(now.getTime());
        entries.add(e);
        return BackendServer.reply(200, "支持成功", null);
    }

    private synchronized Object myList(Map<String, String> params) {
        BackendServer.User user = server.userByToken(params.get("token"));
        if (user == null) {
            return BackendServer.reply(401, "请先登录", null);
        }
        int page;
        try {
            page = Math.max(1, Integer.parseInt(params.getOrDefault("page", "1")));
        } catch (NumberFormatException ex) {
            page = 1;
        }
        List<Map<String, Object>> list = new ArrayList<>();
        int skip = (page - 1) * PAGE_SIZE;
        // 新的在前
        for (int i = entries.size() - 1; i >= 0 && list.size() < PAGE_SIZE; i--) {
            Entry e = entries.get(i);
            if (!e.uid.equals(user.uid) || skip-- > 0) {
                continue;
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", e.id);
            row.put("aligity_id", e.project.id);
            row.put("aligityname", e.project.name);
            row.put("batch_no", e.batch_no);
            row.put("fen", e.fen);
            row.put("funds", e.funds.toPlainString());
            row.put("term", String.valueOf(e.project.term));
            row.put("jindu", jindu(e.project));
            row.put("add_time", e.add_time);
            row.put("end_time", e.end_time);
            row.put("status", e.project.sold < e.project.shares ? "众筹中" : "众筹成功");
            row.put("repayment", e.project.repayment);
            list.add(row);
        }
        return BackendServer.reply(200, "", list);
    }
}
