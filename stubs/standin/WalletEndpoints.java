// Stand-in for the wallet part of the app's HTTP backend: each user's balance and pay password (one
// store, which crowdfunding also pays from), the capital flow every change of balance writes, the
// withdrawal account bound to the user, withdrawals, recharge orders, exchange into coins and
// operator applications. Kept in memory. Recharge orders are paid through a billing service: this
// stand-in answers unpaid unless a test calls setPaying(uid, true).
package standin;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

public class WalletEndpoints {

    /** One line of the capital flow: type "1" expense, "2" income; money is signed. */
    public static class Flow {
        public String id, uid, time, info, type;
        public BigDecimal money;
    }

    public static class Withdrawal {
        public String uid, time, shenhe = "审核中";
        public BigDecimal inputmoney, service_fee;
    }

    public static class Order {
        public String id, uid;
        public BigDecimal money;
        public boolean paid, credited;
    }

    public static class Application {
        public String uid, name, qq, weixin, pid, pname, cid, cname;
    }

    public static class Commission {
        public String uid, time, description;
        public int level;
        public BigDecimal money;
    }

    static class Account {
        String type, name, account, bank;
    }

    /** Withdrawal rules: the fee rate and the least and most one withdrawal may take. */
    public static final BigDecimal FEE_RATE = new BigDecimal("0.01");
    public static final BigDecimal MIN = new BigDecimal("10");
    public static final BigDecimal MAX = new BigDecimal("5000");

    private static final Map<BackendServer, WalletEndpoints> BY_SERVER = new WeakHashMap<>();

    private final BackendServer server;
    private final Map<String, BigDecimal> coins = new ConcurrentHashMap<>();
    private final Map<String, Account> accounts = new ConcurrentHashMap<>();
    private final Map<String, Boolean> paying = new ConcurrentHashMap<>();
    public final List<Flow> flows = new ArrayList<>();
    public final List<Withdrawal> withdrawals = new ArrayList<>();
    public final Map<String, Order> orders = new LinkedHashMap<>();
    public final List<Application> applications = new ArrayList<>();
    public final List<Commission> commissions = new ArrayList<>();
    private final List<Map<String, Object>> taskMoney = new ArrayList<>();
    private final List<Map<String, Object>> rewards = new ArrayList<>();
    /** Who invited whom (uid to the inviter's uid), in the order they joined, and when. */
    private final Map<String, String> inviters = new LinkedHashMap<>();
    private final Map<String, String> joined = new ConcurrentHashMap<>();
    private int nextId = 1;

    private final String base;

    private WalletEndpoints(BackendServer server, int port) {
        this.server = server;
        this.base = "http://127.0.0.1:" + port;
    }

    static void register(BackendServer server, int port) {
        WalletEndpoints w = new WalletEndpoints(server, port);
        synchronized (BY_SERVER) {
            BY_SERVER.put(server, w);
        }
        server.on("/mobile/myrelease/mycapitalflow", w::capitalFlow);
        server.on("/mobile/myrelease/capitalflowdetail", w::flowDetail);
        server.on("/mobile/Withdrawals/withdrawal", w::bindState);
        server.on("/mobile/Withdrawals/withdrawalApply", w::withdraw);
        server.on("/mobile/Withdrawals/withdrawalList", w::withdrawList);
        server.on("/mobile/pay/alipay", w::rechargeOrder);
        server.on("/mobile/pay/alipayQuery", w::rechargeQuery);
        server.on("/mobile/mcenter/exchange", w::exchange);
        server.on("/mobile/mcenter/applyOperator", w::applyOperator);
        server.on("/mobile/mcenter/commission", w::commissionList);
        server.on("/mobile/mcenter/mycontract", w::myContract);
        server.on("/mobile/mcenter/myfriends", w::myFriends);
        server.on("/mobile/mcenter/taskmoney", w::taskMoneyList);
        server.on("/mobile/mcenter/rewardlist", w::rewardList);
    }

    public static WalletEndpoints of(BackendServer server) {
        synchronized (BY_SERVER) {
            return BY_SERVER.get(server);
        }
    }

    public void setPayPassword(String uid, String pwd) {
        server.userByUid(uid).payPassword = pwd;
    }

    public void setBalance(String uid, String money) {
        server.userByUid(uid).balance = new BigDecimal(money);
    }

    public BigDecimal balance(String uid) {
        BackendServer.User user = server.userByUid(uid);
        return user == null ? BigDecimal.ZERO : user.balance;
    }

    public BigDecimal coins(String uid) {
        return coins.getOrDefault(uid, BigDecimal.ZERO);
    }

    /** Adds (or, negative, takes) coins; false, with nothing taken, when the user has too few. */
    public synchronized boolean changeCoins(String uid, BigDecimal money) {
        if (coins(uid).add(money).signum() < 0) {
            return false;
        }
        coins.put(uid, coins(uid).add(money));
        return true;
    }

    /** Binds the account withdrawals go to: type "1" Alipay, "2" a bank card (bank names the bank). */
    public void bind(String uid, String type, String name, String account, String bank) {
        Account a = new Account();
        a.type = type;
        a.name = name;
        a.account = account;
        a.bank = bank;
        accounts.put(uid, a);
    }

    /** The billing service: whether the user's recharge payments go through (a test's own call). */
    public void setPaying(String uid, boolean paid) {
        paying.put(uid, paid);
    }

    /** Adds money (signed) to the balance and writes the line of the capital flow. */
    public synchronized Flow change(String uid, BigDecimal money, String info) {
        server.userByUid(uid).balance = balance(uid).add(money);
        Flow f = new Flow();
        f.id = String.valueOf(nextId++);
        f.uid = uid;
        f.time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        f.info = info;
        f.money = money;
        f.type = money.signum() < 0 ? "1" : "2";
        flows.add(f);
        return f;
    }

    /** Checks the pay password; null when it is right, else the reply to give. */
    Object checkPayPassword(String uid, String pwd) {
        String set = server.userByUid(uid).payPassword;
        if (set == null) {
            return BackendServer.reply(400, "请先设置支付密码", null);
        }
        if (!set.equals(pwd)) {
            return BackendServer.reply(400, "支付密码错误", null);
        }
        return null;
    }

    private static int number(String s, int def) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static BigDecimal amount(String s) {
        try {
            BigDecimal m = new BigDecimal(s.trim());
            return m.signum() > 0 && m.scale() <= 2 ? m : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static <T> List<T> page(List<T> all, int page, int rows) {
        int from = Math.min(all.size(), Math.max(0, (page - 1) * rows));
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + rows)));
    }

    /** userId, page, rows; with state, only lines of the given type (1 expense, 2 income). Newest first. */
    private synchronized Object capitalFlow(Map<String, String> p) {
        String uid = p.getOrDefault("userId", "");
        List<Map<String, Object>> all = new ArrayList<>();
        for (int i = flows.size() - 1; i >= 0; i--) {
            Flow f = flows.get(i);
            if (!f.uid.equals(uid) || (p.containsKey("state") && !f.type.equals(p.get("type")))) {
                continue;
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("time", f.time);
            row.put("info", f.info);
            row.put("money", (f.money.signum() > 0 ? "+" : "") + f.money.toPlainString());
            row.put("type", f.type.equals("1") ? "支出" : "收入");
            row.put("link", base + "/mobile/myrelease/capitalflowdetail?id=" + f.id);
            all.add(row);
        }
        return BackendServer.reply(200, "", page(all, number(p.get("page"), 1), number(p.get("rows"), 15)));
    }

    /** The page of one line of the capital flow. */
    private synchronized Object flowDetail(Map<String, String> p) {
        for (Flow f : flows) {
            if (f.id.equals(p.get("id"))) {
                return new BackendServer.Html("<!DOCTYPE html><html><head><meta charset=\"utf-8\"></head><body><p>"
                        + f.info + "</p><p>" + f.money.toPlainString() + "</p><p>" + f.time + "</p></body></html>");
            }
        }
        return new BackendServer.Html("<!DOCTYPE html><html><body><p>记录不存在</p></body></html>");
    }

    private Object bindState(Map<String, String> p) {
        BackendServer.User user = server.userByToken(p.get("token"));
        if (user == null) {
            return BackendServer.reply(401, "请先登录", null);
        }
        Account a = accounts.get(user.uid);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("type", a == null ? "" : a.type);
        data.put("name", a == null ? "" : a.name);
        data.put("account", a == null ? "" : a.account);
        data.put("bank", a == null ? "" : a.bank);
        data.put("phone", user.phone);
        data.put("money", balance(user.uid).toPlainString());
        data.put("fee", FEE_RATE.toPlainString());
        data.put("min", MIN.toPlainString());
        data.put("max", MAX.toPlainString());
        return BackendServer.reply(200, "", data);
    }

    private synchronized Object withdraw(Map<String, String> p) {
        BackendServer.User user = server.userByToken(p.get("token"));
        if (user == null) {
            return BackendServer.reply(401, "请先登录", null);
        }
        if (accounts.get(user.uid) == null) {
            return BackendServer.reply(400, "请先绑定提现账户", null);
        }
        BigDecimal money = amount(p.getOrDefault("money", ""));
        if (money == null) {
            return BackendServer.reply(400, "请输入正确的金额", null);
        }
        if (money.compareTo(MIN) < 0 || money.compareTo(MAX) > 0) {
            return BackendServer.reply(400, "单次提现" + MIN + "至" + MAX + "元", null);
        }
        Object refused = checkPayPassword(user.uid, p.get("paypwd"));
        if (refused != null) {
            return refused;
        }
        if (balance(user.uid).compareTo(money) < 0) {
            return BackendServer.reply(400, "余额不足", null);
        }
        Flow f = change(user.uid, money.negate(), "提现");
        Withdrawal w = new Withdrawal();
        w.uid = user.uid;
        w.time = f.time;
        w.inputmoney = money;
        w.service_fee = money.multiply(FEE_RATE).setScale(2, RoundingMode.HALF_UP);
        withdrawals.add(w);
        return BackendServer.reply(200, "提现申请已提交", null);
    }

    private synchronized Object withdrawList(Map<String, String> p) {
        BackendServer.User user = server.userByToken(p.get("token"));
        if (user == null) {
            return BackendServer.reply(401, "请先登录", null);
        }
        List<Map<String, Object>> all = new ArrayList<>();
        for (int i = withdrawals.size() - 1; i >= 0; i--) {
            Withdrawal w = withdrawals.get(i);
            if (w.uid.equals(user.uid)) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("inputmoney", w.inputmoney.toPlainString());
                row.put("service_fee", w.service_fee.toPlainString());
                row.put("shenhe", w.shenhe);
                row.put("time", w.time);
                all.add(row);
            }
        }
        return BackendServer.reply(200, "", page(all, number(p.get("page"), 1), 10));
    }

    /** A recharge order of the given money, unpaid; the app pays it through the billing service. */
    private synchronized Object rechargeOrder(Map<String, String> p) {
        BackendServer.User user = server.userByToken(p.get("token"));
        if (user == null) {
            return BackendServer.reply(401, "请先登录", null);
        }
        BigDecimal money = amount(p.getOrDefault("money", ""));
        if (money == null) {
            return BackendServer.reply(400, "请输入正确的金额", null);
        }
        Order o = new Order();
        o.id = "CZ" + (nextId++);
        o.uid = user.uid;
        o.money = money;
        orders.put(o.id, o);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("orderid", o.id);
        data.put("money", money.toPlainString());
        return BackendServer.reply(200, "", data);
    }

    /** The order's state after payment: the billing service pays it or not; a paid order is credited once. */
    private synchronized Object rechargeQuery(Map<String, String> p) {
        BackendServer.User user = server.userByToken(p.get("token"));
        Order o = orders.get(p.getOrDefault("orderid", ""));
        if (user == null || o == null || !o.uid.equals(user.uid)) {
            return BackendServer.reply(400, "订单不存在", null);
        }
        if (!o.paid && paying.getOrDefault(user.uid, false)) {
            o.paid = true;
        }
        if (!o.paid) {
            return BackendServer.reply(400, "支付未完成", null);
        }
        if (!o.credited) {
            o.credited = true;
            change(user.uid, o.money, "充值");
        }
        return BackendServer.reply(200, "充值成功", null);
    }

    /** Turns balance into coins (鼎币), one for one, with the pay password. */
    private synchronized Object exchange(Map<String, String> p) {
        BackendServer.User user = server.userByToken(p.get("token"));
        if (user == null) {
            return BackendServer.reply(401, "请先登录", null);
        }
        BigDecimal money = amount(p.getOrDefault("money", ""));
        if (money == null) {
            return BackendServer.reply(400, "请输入正确的金额", null);
        }
        Object refused = checkPayPassword(user.uid, p.get("paypwd"));
        if (refused != null) {
            return refused;
        }
        if (balance(user.uid).compareTo(money) < 0) {
            return BackendServer.reply(400, "余额不足", null);
        }
        change(user.uid, money.negate(), "兑换鼎币");
        changeCoins(user.uid, money);
        return BackendServer.reply(200, "兑换成功", null);
    }

    private synchronized Object applyOperator(Map<String, String> p) {
        BackendServer.User user = server.userByToken(p.get("token"));
        if (user == null) {
            return BackendServer.reply(401, "请先登录", null);
        }
        String name = p.getOrDefault("username", "").trim();
        if (name.isEmpty() || p.getOrDefault("cid", "").isEmpty()) {
            return BackendServer.reply(400, "请填写姓名并选择城市", null);
        }
        Object refused = checkPayPassword(user.uid, p.get("paypwd"));
        if (refused != null) {
            return refused;
        }
        for (Application a : applications) {
            if (a.cid.equals(p.get("cid"))) {
                return BackendServer.reply(400, "该城市已有运营商", null);
            }
        }
        Application a = new Application();
        a.uid = user.uid;
        a.name = name;
        a.qq = p.get("qq");
        a.weixin = p.get("weixin");
        a.pid = p.get("pid");
        a.pname = p.get("pname");
        a.cid = p.get("cid");
        a.cname = p.get("cname");
        applications.add(a);
        return BackendServer.reply(200, "申请已提交，请等待审核", null);
    }

    /** The user joined through the inviter's invitation: the inviter's level-1 member. */
    public synchronized void setInviter(String uid, String inviterUid) {
        inviters.put(uid, inviterUid);
        joined.put(uid, new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
    }

    /** A commission earned from a member of the given level: credited to the balance. */
    public synchronized Commission commission(String uid, int level, String description, String money) {
        Flow f = change(uid, new BigDecimal(money), "会员提成");
        Commission c = new Commission();
        c.uid = uid;
        c.level = level;
        c.description = description;
        c.money = new BigDecimal(money);
        c.time = f.time;
        commissions.add(c);
        return c;
    }

    /** The members `level` steps below the user, in the order they joined. */
    private List<String> members(String uid, int level) {
        List<String> at = new ArrayList<>();
        at.add(uid);
        for (int l = 0; l < level; l++) {
            List<String> below = new ArrayList<>();
            for (Map.Entry<String, String> e : inviters.entrySet()) {
                if (at.contains(e.getValue())) {
                    below.add(e.getKey());
                }
            }
            at = below;
        }
        return at;
    }

    private BackendServer.User userByUid(String uid) {
        for (BackendServer.User u : server.usersByPhone.values()) {
            if (u.uid.equals(uid)) {
                return u;
            }
        }
        return null;
    }

    private List<Map<String, Object>> memberRows(String uid, int level) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (String m : members(uid, level)) {
            BackendServer.User u = userByUid(m);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("uid", m);
            row.put("user_name", u == null ? "" : u.username);
            row.put("user_phone", u == null ? "" : u.phone);
            row.put("user_head", u == null ? "" : u.user_head);
            row.put("add_time", joined.get(m));
            rows.add(row);
        }
        return rows;
    }

    private synchronized Object commissionList(Map<String, String> p) {
        BackendServer.User user = server.userByToken(p.get("token"));
        if (user == null) {
            return BackendServer.reply(401, "请先登录", null);
        }
        int level = number(p.get("level"), 1);
        List<Map<String, Object>> all = new ArrayList<>();
        for (int i = commissions.size() - 1; i >= 0; i--) {
            Commission c = commissions.get(i);
            if (c.uid.equals(user.uid) && c.level == level) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("description", c.description);
                row.put("money", c.money.toPlainString());
                row.put("time", c.time);
                all.add(row);
            }
        }
        return BackendServer.reply(200, "", page(all, number(p.get("page"), 1), 10));
    }

    /** The members of a level with their count: {count, list}. */
    private synchronized Object myContract(Map<String, String> p) {
        BackendServer.User user = server.userByToken(p.get("token"));
        if (user == null) {
            return BackendServer.reply(401, "请先登录", null);
        }
        List<Map<String, Object>> all = memberRows(user.uid, number(p.get("level"), 1));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("count", all.size());
        data.put("list", page(all, number(p.get("page"), 1), 10));
        return BackendServer.reply(200, "", data);
    }

    /** The members of a level as a plain list. */
    private synchronized Object myFriends(Map<String, String> p) {
        BackendServer.User user = server.userByToken(p.get("token"));
        if (user == null) {
            return BackendServer.reply(401, "请先登录", null);
        }
        List<Map<String, Object>> all = memberRows(user.uid, number(p.get("level"), 1));
        return BackendServer.reply(200, "", page(all, number(p.get("page"), 1), 10));
    }

    /** Task earnings taken out of the user's balance, with the fee and where it stands. */
    public synchronized void taskMoney(String uid, String money, String handler, String status) {
        Flow f = change(uid, new BigDecimal(money).negate(), "任务收益提现");
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("uid", uid);
        row.put("money", money);
        row.put("handler", handler);
        row.put("status", status);
        row.put("time", f.time);
        taskMoney.add(0, row);
    }

    /** The giver rewards (打赏) the item with the given id out of the giver's balance. */
    public synchronized void reward(String id, String giverUid, String money) {
        Flow f = change(giverUid, new BigDecimal(money).negate(), "打赏");
        BackendServer.User giver = userByUid(giverUid);
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", id);
        row.put("nick_name", giver == null ? "" : giver.username);
        row.put("insert_time", f.time);
        row.put("money", money);
        rewards.add(0, row);
    }

    private synchronized Object taskMoneyList(Map<String, String> p) {
        BackendServer.User user = server.userByToken(p.get("token"));
        if (user == null) {
            return BackendServer.reply(401, "请先登录", null);
        }
        List<Map<String, Object>> mine = new ArrayList<>();
        for (Map<String, Object> row : taskMoney) {
            if (row.get("uid").equals(user.uid)) {
                mine.add(row);
            }
        }
        return BackendServer.reply(200, "", page(mine, number(p.get("page"), 1), 10));
    }

    private synchronized Object rewardList(Map<String, String> p) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> row : rewards) {
            if (row.get("id").equals(p.get("id"))) {
                list.add(row);
            }
        }
        return BackendServer.reply(200, "", list);
    }
}
