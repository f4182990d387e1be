// Stand-in for the backend's H5 pages that the app opens in presenter.wedgit.WebViewActivity (the
// addresses in utils.Default: getMoneyDetail, goToPhoneRechargeH5, alterPhoneH5, goLivingDetailListH5,
// goLivingDetailH5, goMyLivingDetailH5, goGotal, getShopDetailH5). Each page is small HTML whose script
// calls the app's JS bridge (window.android): at load in <script>, and on taps in onclick attributes. The goods page
// is the goods detail's (presenter.shop.ShopDetailsActivity): where the bridge has pageData it gives it the goods'
// title, price and city from ShopEndpoints' store and hides its buttons; in WebViewActivity it
// names its goods to the app and shares it (content from ShopEndpoints' goodsshare); the bills page withdraws.
// State in memory: goods shown by the pages, recharge orders, point exchanges; the crowdfunding projects
// (Aligity) are CrowdfundingEndpoints' own.
package standin;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class WebEndpoints {

    /** A goods item, or a crowdfunding project (Aligity), as the detail pages show it. */
    public static class Item {
        public String id, ownerUid, title, intro, phone;
    }

    /** One line of a user's bill: a phone recharge order (unpaid until paid) or a point exchange. */
    static class Bill {
        String uid, what, state;
    }

    private static final AtomicInteger nextId = new AtomicInteger(1);
    static final Map<String, Item> goods = new ConcurrentHashMap<>();
    static final List<Bill> bills = new CopyOnWriteArrayList<>();

    static void register(BackendServer server) {
        server.on("/mobile/index/opentemplate", p -> template(server, p));
        server.on("/mobile/aligity/detailview1", p -> detail(item(CrowdfundingEndpoints.of(server).project(p.get("gid"))), "项目详情"));
        server.on("/mobile/goods/details", p -> detail(goods.get(p.get("gid")), "商品详情"));
    }

    /** Starts a crowdfunding project (Aligity) by the user; the list pages show it. */
    public static CrowdfundingEndpoints.Project addProject(BackendServer server, BackendServer.User owner, String title, String intro) {
        CrowdfundingEndpoints.Project p = CrowdfundingEndpoints.of(server).addProject(title, "100", 100, intro, "");
        p.ownerUid = owner.uid;
        p.phone = owner.phone;
        return p;
    }

    private static Item item(CrowdfundingEndpoints.Project p) {
        if (p == null) {
            return null;
        }
        Item item = new Item();
        item.id = p.id;
        item.ownerUid = p.ownerUid;
        item.title = p.name;
        item.intro = p.repayment;
        item.phone = p.phone;
        return item;
    }

    private static List<Item> projects(BackendServer server, String ownerUid) {
        List<Item> items = new ArrayList<>();
        for (CrowdfundingEndpoints.Project p : CrowdfundingEndpoints.of(server).projects()) {
            if (ownerUid == null || ownerUid.equals(p.ownerUid)) {
                items.add(item(p));
            }
        }
        return items;
    }

    /** Puts a goods item on sale by the user; its detail page is Default.getShopDetailH5 + id. */
    public static Item addGoods(BackendServer.User owner, String title, String intro) {
        return add(goods, owner, title, intro);
    }

    private static Item add(Map<String, Item> into, BackendServer.User owner, String title, String intro) {
        Item item = new Item();
        item.id = String.valueOf(nextId.getAndIncrement());
        item.ownerUid = owner.uid;
        item.title = title;
        item.intro = intro;
        item.phone = owner.phone;
        into.put(item.id, item);
        return item;
    }

    private static Object template(BackendServer server, Map<String, String> p) {
        String page = p.get("cla") + "/" + p.get("met");
        if (page.equals("Aligity/list")) {
            return list("众筹项目", projects(server, null));
        }
        BackendServer.User user = server.userByToken(p.get("token"));
        if (user == null) {
            // 登录失效：提示后关掉页面
            return page("登录已失效", "<p>登录已失效，请重新登录</p>", "android.goBack('');");
        }
        switch (page) {
            case "Member/paylist":
                return payList(user);
            case "Lifeservice/phone":
                return recharge(user, p.get("mobile"), p.get("money"));
            case "Member/editphone":
                return editPhone(server, user, p.get("phone"));
            case "Member/createlifelist":
                return list("我发起的众筹", projects(server, user.uid));
            case "Member/exchange":
                return exchange(user, p.get("points"));
            default:
                return page("页面不存在", "<p>页面不存在</p>", "");
        }
    }

    private static Object payList(BackendServer.User user) {
        StringBuilder rows = new StringBuilder("<p>" + esc(user.username) + " 的账单</p><ul>");
        for (Bill bill : bills) {
            if (bill.uid.equals(user.uid)) {
                rows.append("<li>").append(esc(bill.what)).append(" ").append(esc(bill.state)).append("</li>");
            }
        }
        rows.append("</ul><button id=\"withdraw\" onclick=\"android.sendMessageByCore('bindState', '{}')\">提现</button>");
        return page("账单明细", rows.toString(), "android.setTitle('账单明细');");
    }

    /** Without a number: the form. With one: an order for the user, unpaid; the page remembers the number. */
    private static Object recharge(BackendServer.User user, String mobile, String money) {
        if (mobile == null) {
            return page("手机充值", "<p>" + esc(user.username) + "</p><form><input name=\"mobile\" value=\""
                    + esc(user.phone) + "\"/><input name=\"money\"/></form>"
                    + "<script>document.forms[0].mobile.value = android.getSp('recharge_mobile') || '"
                    + js(user.phone) + "';</script>", "android.setTitle('手机充值');");
        }
        if (!mobile.matches("1\\d{10}") || money == null || !money.matches("\\d+")) {
            return page("手机充值", "<p>请输入正确的手机号和金额</p>", "android.setTitle('手机充值');");
        }
        Bill bill = new Bill();
        bill.uid = user.uid;
        bill.what = "手机充值 " + mobile + " " + money + "元";
        bill.state = "待支付";
        bills.add(bill);
        return page("充值订单", "<p>" + esc(bill.what) + " " + bill.state + "</p>",
                "android.setSp('recharge_mobile', '" + mobile + "'); android.setTitle('充值订单');");
    }

    /** Changes the user's phone on the server, then tells the app the new number. */
    private static Object editPhone(BackendServer server, BackendServer.User user, String phone) {
        if (phone == null) {
            return page("修改手机号", "<p>当前手机号 " + esc(user.phone) + "</p><form><input name=\"phone\"/></form>",
                    "android.setTitle('修改手机号');");
        }
        synchronized (server) {
            if (!phone.matches("1\\d{10}") || server.usersByPhone.containsKey(phone)) {
                return page("修改手机号", "<p>手机号无效或已被使用</p>", "android.setTitle('修改失败');");
            }
            server.usersByPhone.remove(user.phone);
            user.phone = phone;
            server.usersByPhone.put(phone, user);
        }
        return page("修改手机号", "<p>修改成功</p>", "android.alterPhone('" + phone + "');");
    }

    private static Object exchange(BackendServer.User user, String points) {
        if (points != null && points.matches("\\d+")) {
            Bill bill = new Bill();
            bill.uid = user.uid;
            bill.what = "积分兑换 " + points;
            bill.state = "已提交";
            bills.add(bill);
        }
        return page("积分兑换", "<p>" + esc(user.username) + "</p><form><input name=\"points\"/></form>",
                "android.setTitle('积分兑换');");
    }

    private static Object list(String title, List<Item> items) {
        StringBuilder rows = new StringBuilder("<ul>");
        for (Item item : items) {
            rows.append("<li id=\"item").append(item.id).append("\" onclick=\"android.goLivingDetail('")
                    .append(item.id).append("')\">").append(esc(item.title)).append("</li>");
        }
        return page(title, rows.append("</ul>").toString(), "android.setTitle('" + title + "');");
    }

    private static Object detail(Item item, String kind) {
        if (item == null) {
            return page(kind, "<p>内容不存在</p>", "android.setTitle('" + kind + "');");
        }
        String body = "<h3>" + esc(item.title) + "</h3><p>" + esc(item.intro) + "</p><div id=\"acts\">"
                + "<button id=\"call\" onclick=\"android.callPhone('" + item.phone + "')\">拨打电话</button>"
                + "<button id=\"chat\" onclick=\"android.conversation('{&quot;phone&quot;:&quot;" + item.phone
                + "&quot;}')\">联系发布人</button>";
        String script = "android.setTitle('" + js(item.title) + "'); android.setShareUrl(location.href, '"
                + js(item.title) + "', '" + js(item.intro) + "', '');";
        if (kind.equals("商品详情")) {
            body += "<button id=\"friend\" onclick=\"android.shareFriend()\">分享给好友</button><button id=\"moments\""
                    + " onclick=\"android.sendMessageByCore('goodsShare', '{&quot;gid&quot;:&quot;" + item.id + "&quot;}')\">分享到朋友圈</button>";
            script += " android.sendMessageByCore('shopShare', '{\"shopId\":\"" + item.id + "\"}');";
            Map<String, Object> d = ShopEndpoints.detail(ShopEndpoints.goods(item.id));
            script = "if (window.android && android.pageData) { android.pageData('" + js((String) d.get("good_name")) + "', '"
                    + js(String.valueOf(d.get("good_price"))) + "', '" + js((String) d.get("city_name"))
                    + "'); document.getElementById('acts').hidden = true; } else { " + script + " }";
        }
        return page(item.title, body + "</div>", script);
    }

    private static BackendServer.Html page(String title, String body, String script) {
        return new BackendServer.Html("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title)
                + "</title></head><body>" + body + "<script>" + script + "</script></body></html>");
    }

    static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String js(String s) {
        return s == null ? "" : s.replace("\\", "\\\\").replace("'", "\\'").replace("<", "\\x3c");
    }
}
