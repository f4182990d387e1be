/*
 * Robolectric tests drive the wallet screens against the backend: capital flow paging and
 * filtering, withdrawing, recharging, exchanging balance for coins, operator applications with a
 * city picker, commissions, team levels, task earnings and rewards. Each test first seeds the
 * backend through WalletEndpoints and signIn, which also writes the token, uid and phone to
 * preferences, so the activity built afterwards sends its requests as that user. Screens are
 * driven by clicking their views, and results are awaited with waitFor before asserting on both
 * the views and the balances the backend holds. XListView adapters count one extra position at
 * each end, so n rows give a count of n + 2 and the first row sits at index 1.
 */
package com.dalredex.xunding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dalredex.xunding.bean.LocationBean;
import com.dalredex.xunding.bean.PayHistoryBean;
import com.dalredex.xunding.presenter.home.activity.AgentActivity;
import com.dalredex.xunding.utils.Constants;
import com.dalredex.xunding.utils.NetUtils;
import com.dalredex.xunding.utils.SharePrefrenceUtil;
import com.dalredex.xunding.view.XListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

import standin.BackendServer;
import standin.WalletEndpoints;

public class WalletTest extends AppTestBase {

    private WalletEndpoints wallet() {
        return WalletEndpoints.of(backend);
    }

    /** A user signed in on this device, with a pay password and a balance on the server. */
    private BackendServer.User signIn(String phone, String balance) {
        // The login password plays no part here: the session comes from writing the token straight
        // into preferences, and user.token gets the same value so requests carrying it match this
        // user; with phone 13800000000 both become token13800000000.
        BackendServer.User user = backend.addUser(phone, "secret", "钱包用户");
        user.token = "token" + phone;
        SharePrefrenceUtil.setUserToken(user.token);
        SharePrefrenceUtil.setUserUid(user.uid);
        SharePrefrenceUtil.setUserPhone(phone);
        // Every signed-in user gets pay password 123456, which the withdraw, exchange and apply
        // dialogs type in; the balance is a decimal string such as "100".
        wallet().setPayPassword(user.uid, "123456");
        wallet().setBalance(user.uid, balance);
        return user;
    }

    /**
     * The cast fails if the id does not name a TextView.
     */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Clicks the list's footer ("查看更多"), which loads the next page. */
    static void loadMore(XListView xlv) throws Exception {
        // The footer is a private field of XListView, so it is reached by reflection; renaming
        // that field breaks every paging test.
        java.lang.reflect.Field f = XListView.class.getDeclaredField("footer");
        f.setAccessible(true);
        ((View) f.get(xlv)).performClick();
    }

    /** Gives the user 17 expenses (支出1 to 支出17) and then 3 incomes (收入1 to 收入3). */
    private void flowOf(BackendServer.User user) {
        // Expenses of -1 to -17 are written first, then incomes of 100, 200 and 300, so 收入3 is the
        // last record written and there are 20 in all, enough for a second page after the first
        // 15.
        for (int i = 1; i <= 17; i++) {
            wallet().change(user.uid, new BigDecimal("-" + i), "支出" + i);
        }
        for (int i = 1; i <= 3; i++) {
            wallet().change(user.uid, new BigDecimal(i * 100), "收入" + i);
        }
    }

    @Test
    public void capitalFlowPagesAndFiltersByType() throws Exception {
        flowOf(signIn("13800000000", "0"));
        CapitalFlowActivity a = Robolectric.buildActivity(CapitalFlowActivity.class).setup().get();
        XListView xlv = a.findViewById(R.id.xlv);
        // The first page holds 15 of the 20 records; the footer load adds the remaining 5, giving
        // 20 + 2.
        waitFor(() -> xlv.getAdapter().getCount() == 15 + 2);
        loadMore(xlv);
        waitFor(() -> xlv.getAdapter().getCount() == 20 + 2);
        // The first row is 收入3, the last record written, so the list runs newest first.
        assertEquals("收入3", ((PayHistoryBean.DataBean) xlv.getAdapter().getItem(1)).getInfo());

        a.findViewById(R.id.tv_cash_type).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView items = dialog.getListView();
        // Three type choices appear because this account has both expenses and incomes; index 0 is
        // 全部, 1 is 支出 and 2 is 收入.
        assertEquals(3, items.getCount());
        items.performItemClick(items.getChildAt(2), 2, 2); // 收入
        waitFor(() -> xlv.getAdapter().getCount() == 3 + 2);
        // With three incomes listed newest first, index 3 is the oldest, 收入1, shown with a plus
        // sign as +100.
        PayHistoryBean.DataBean row = (PayHistoryBean.DataBean) xlv.getAdapter().getItem(3);
        assertEquals("收入1", row.getInfo());
        assertEquals("+100", row.getMoney());

        // Tapping a row opens the detail web screen with the row's link as the url extra; building
        // that screen from the same intent checks its title.
        xlv.performItemClick(null, 3, 3);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(HtmlSettingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(row.getLink(), next.getStringExtra("url"));
        HtmlSettingActivity page = Robolectric.buildActivity(HtmlSettingActivity.class, next).setup().get();
        assertEquals("资金流水详情", text(page, R.id.tv_base_title));
    }

    @Test
    public void capitalFlowOpenedOrFilteredOfflineLoadsItsOwnRequestOnRetry() throws Exception {
        flowOf(signIn("13800000021", "0"));
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) org.robolectric.RuntimeEnvironment
                .getApplication().getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // The active network is saved so it can be put back after the screen has opened with none.
        android.net.NetworkInfo online = cm.getActiveNetworkInfo();
        // With no active network the screen shows the retry layer instead of loading.
        shadowOf(cm).setActiveNetworkInfo(null);
        CapitalFlowActivity a = Robolectric.buildActivity(CapitalFlowActivity.class).setup().get();
        XListView xlv = a.findViewById(R.id.xlv);
        shadowOf(cm).setActiveNetworkInfo(online);
        // Back online, the retry must send the first page of the unfiltered list: 15 rows.
        retry(a);
        waitFor(() -> xlv.getAdapter().getCount() == 15 + 2);

        // Filtering while offline fails again; the next retry must repeat that filtered request,
        // so only a page of 10 of the 17 expenses appears, not another all-types page of 15.
        shadowOf(cm).setActiveNetworkInfo(null);
        a.findViewById(R.id.tv_cash_type).performClick();
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        items.performItemClick(items.getChildAt(1), 1, 1); // 支出, ten a page
        shadowOf(cm).setActiveNetworkInfo(online);
        retry(a);
        waitFor(() -> xlv.getAdapter().getCount() == 10 + 2);
    }

    /** Clicks the "网络加载失败,点此重试" layer laid over the screen. */
    private static void retry(Activity a) {
        android.view.ViewGroup content = a.findViewById(android.R.id.content);
        // The retry layer is the last child added to the content view; asserting its text makes
        // the test fail plainly if some other view sits on top.
        View layer = content.getChildAt(content.getChildCount() - 1);
        assertEquals("网络加载失败,点此重试", ((TextView) layer).getText().toString());
        layer.performClick();
    }

    /** Types the amount, submits and, when the pay-password dialog opens, confirms with pwd. */
    private static void withdraw(TixianActivity a, String amount, String pwd) {
        ((EditText) a.findViewById(R.id.et_money)).setText(amount);
        a.findViewById(R.id.btn_submit).performClick();
        // With pwd null no dialog is expected, as when the screen refuses the amount itself;
        // otherwise the latest dialog must be the pay-password one, or the lookups below find no
        // views.
        if (pwd != null) {
            Dialog d = ShadowDialog.getLatestDialog();
            ((EditText) d.findViewById(R.id.pwd_text)).setText(pwd);
            d.findViewById(R.id.right_bt).performClick();
        }
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void withdrawToTheBoundAccountAndSeeTheRecord() throws Exception {
        BackendServer.User user = signIn("13900000001", "100");
        // Binding type 1 uses an email address as the account, which the screen shows in
        // tv_zhifu_no.
        wallet().bind(user.uid, "1", "张三", "zhangsan@example.com", "");
        TixianActivity a = Robolectric.buildActivity(TixianActivity.class).setup().get();
        waitFor(() -> text(a, R.id.tv_tixian_all).contains("100"));
        assertEquals("zhangsan@example.com", text(a, R.id.tv_zhifu_no));

        // 150 is over the balance of 100 shown, so the screen refuses it locally with a toast and
        // opens no pay-password dialog.
        withdraw(a, "150", null);
        assertEquals("余额不足", toast());
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog); // no pay-password dialog

        // A withdrawal of 60 carries a fee of 0.60, so the screen shows an arrival of 60 - 0.60 =
        // 59.40.
        withdraw(a, "60", "123456");
        assertEquals("实际到账：59.40元", text(a, R.id.tv_finall));
        waitFor(() -> "提现申请已提交".equals(toast()));
        assertEquals("60", shadowOf(a).getNextStartedActivity().getStringExtra("money")); // the withdrawal result screen
        // compareTo makes 40 match 40.00 whatever the scale; the full 60 has left the balance of
        // 100.
        assertEquals(0, new BigDecimal("40").compareTo(wallet().balance(user.uid)));
        // The screen reloads its balance after the submission.
        waitFor(() -> text(a, R.id.tv_tixian_all).contains("40"));

        a.findViewById(R.id.tv_tixian).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        TixianListActivity list = Robolectric.buildActivity(TixianListActivity.class, next).setup().get();
        XListView xlv = list.findViewById(R.id.xlv);
        // The withdrawal list then holds one record showing the amount, the fee and the pending
        // state.
        waitFor(() -> xlv.getAdapter().getCount() == 1 + 2);
        View row = xlv.getAdapter().getView(1, null, xlv);
        assertEquals("-60", ((TextView) row.findViewById(R.id.tv_money)).getText().toString());
        assertEquals("手续费：0.60", ((TextView) row.findViewById(R.id.tv_fee)).getText().toString());
        assertEquals("审核中", ((TextView) row.findViewById(R.id.tv_state)).getText().toString());
    }

    @Test
    public void serverRefusesAWithdrawalOverTheBalanceOrWithAWrongPassword() throws Exception {
        BackendServer.User user = signIn("13900000002", "100");
        // Binding type 2 is a bank card, whose bank name the screen shows in tv_zhifu_name.
        wallet().bind(user.uid, "2", "李四", "6222000011112222", "工商银行");
        TixianActivity a = Robolectric.buildActivity(TixianActivity.class).setup().get();
        waitFor(() -> text(a, R.id.tv_tixian_all).contains("100"));
        assertEquals("工商银行", text(a, R.id.tv_zhifu_name));

        // A wrong pay password is refused by the server.
        withdraw(a, "60", "000000");
        waitFor(() -> "支付密码错误".equals(toast()));
        // The screen still shows 100, so its local check passes and only the server can refuse the
        // 60.
        wallet().setBalance(user.uid, "30"); // spent elsewhere since the screen loaded
        withdraw(a, "60", "123456");
        waitFor(() -> "余额不足".equals(toast()));
        // Neither refusal changes the balance or leaves a withdrawal record for this user.
        assertEquals(0, new BigDecimal("30").compareTo(wallet().balance(user.uid)));
        assertTrue(wallet().withdrawals.stream().noneMatch(w -> w.uid.equals(user.uid)));
    }

    @Test
    public void rechargeIsCreditedOnlyOncePaid() throws Exception {
        BackendServer.User user = signIn("13900000003", "10");
        RechargeActivity a = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.et_money)).setText("50");
        // While the backend does not take the payment, submitting must neither credit the balance
        // nor close the screen.
        a.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> "支付未完成".equals(toast()));
        assertEquals(0, new BigDecimal("10").compareTo(wallet().balance(user.uid)));
        assertFalse(a.isFinishing());

        wallet().setPaying(user.uid, true); // the billing service now takes the payment
        // Once paid, the balance becomes 10 + 50 = 60 and the screen finishes.
        a.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> "充值成功".equals(toast()));
        assertTrue(a.isFinishing());
        assertEquals(0, new BigDecimal("60").compareTo(wallet().balance(user.uid)));
    }

    @Test
    public void exchangeBalanceIntoCoinsWithThePayPassword() throws Exception {
        BackendServer.User user = signIn("13900000004", "100");
        DuihuanActivity a = Robolectric.buildActivity(DuihuanActivity.class).setup().get();
        EditText money = a.findViewById(R.id.et_money);
        // 200 is over the balance of 100, yet the dialog still opens and the exchange is refused;
        // then 30 succeeds. Waiting for each dialog to close keeps the second submit from finding
        // the first dialog as the latest.
        for (String amount : new String[]{"200", "30"}) {
            money.setText(amount);
            a.findViewById(R.id.btn_submit).performClick();
            Dialog d = ShadowDialog.getLatestDialog();
            ((EditText) d.findViewById(R.id.pwd_text)).setText("123456");
            d.findViewById(R.id.right_bt).performClick();
            waitFor(() -> !d.isShowing());
        }
        waitFor(() -> "兑换成功".equals(toast()));
        assertTrue(a.isFinishing());
        // Only the 30 moved: balance 100 - 30 = 70 and coins 30.
        assertEquals(0, new BigDecimal("70").compareTo(wallet().balance(user.uid)));
        assertEquals(0, new BigDecimal("30").compareTo(wallet().coins(user.uid)));
    }

    /** Waits for the region list, then taps the row with that name; returns the screen it opens. */
    private static Intent pick(Activity a, String name) throws Exception {
        XListView xlv = a.findViewById(R.id.xlv);
        // A count above 2 means at least one region row has arrived.
        waitFor(() -> xlv.getAdapter().getCount() > 2);
        // Positions 0 and count - 1 are skipped because they hold no LocationBean.
        for (int i = 1; i < xlv.getAdapter().getCount() - 1; i++) {
            if (((LocationBean.DataBean) xlv.getAdapter().getItem(i)).getName().equals(name)) {
                xlv.performItemClick(null, i, i);
                // A row either starts the next page or, on the last level, finishes with a result;
                // peek waits without consuming the intent, and in the finishing case
                // getNextStartedActivity returns null.
                waitFor(() -> shadowOf(a).peekNextStartedActivity() != null || a.isFinishing());
                return shadowOf(a).getNextStartedActivity();
            }
        }
        throw new AssertionError("no row " + name);
    }

    @Test
    public void applyAsTheOperatorOfAChosenCity() throws Exception {
        BackendServer.User user = signIn("13900000005", "0");
        ActivityController<YunyingshangActivity> c = Robolectric.buildActivity(YunyingshangActivity.class).setup();
        YunyingshangActivity a = c.get();
        ((EditText) a.findViewById(R.id.et_username)).setText("王五");
        ((EditText) a.findViewById(R.id.et_weixin)).setText("wangwu");
        // Submitting without a city is refused locally, before any password dialog.
        a.findViewById(R.id.btn_pay).performClick();
        assertEquals("请选择申请的城市", toast());

        chooseCity(a);
        assertEquals("四川省 成都市", text(a, R.id.tv_city));

        a.findViewById(R.id.btn_pay).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.pwd_text)).setText("123456");
        d.findViewById(R.id.right_bt).performClick();
        // The form finishes once the server accepts the application.
        waitFor(a::isFinishing);
        // The newest application is the last in the list; joining its five fields lets one
        // assertion check them all.
        WalletEndpoints.Application app = wallet().applications.get(wallet().applications.size() - 1);
        assertEquals(user.uid + "王五wangwu510100成都市", app.uid + app.name + app.weixin + app.cid + app.cname);
    }

    /** Taps the form's city, picks 四川省 成都市; the province page forwards the city page's result to the form. */
    private static void chooseCity(Activity form) throws Exception {
        form.findViewById(R.id.tv_city).performClick();
        Intent toProvince = shadowOf(form).getNextStartedActivity();
        Activity province = Robolectric.buildActivity(ProvinceYunyingActivity.class, toProvince).setup().get();
        // The province page's click starts the city page, and pick returns that intent, so the
        // city page is built with the province it carries.
        Activity city = Robolectric.buildActivity(CityYunyingActivity.class, pick(province, "四川省")).setup().get();
        pick(city, "成都市");
        // The city's result code and intent are handed to the form under toProvince, the intent
        // the form itself started, so they reach the form's handler for its own request.
        shadowOf(form).receiveResult(toProvince, shadowOf(city).getResultCode(), shadowOf(city).getResultIntent());
    }

    @Test
    public void theHomeFeedsAgentFormGetsTheChosenCity() throws Exception {
        // AgentActivity uses the same province and city pages and must show the same result; it
        // needs no signed-in user.
        Activity agent = Robolectric.buildActivity(AgentActivity.class).setup().get();
        chooseCity(agent);
        assertEquals("四川省 成都市", text(agent, R.id.tv_city));
    }

    /** The list of the tab fragment held in the activity's field. */
    static XListView tabList(Activity a, String field) throws Exception {
        // The fragment is a private field of the activity, read by reflection; its view exists
        // only once setup has attached it, so call this after buildActivity(...).setup().
        java.lang.reflect.Field f = a.getClass().getDeclaredField(field);
        f.setAccessible(true);
        android.app.Fragment fragment = (android.app.Fragment) f.get(a);
        return fragment.getView().findViewById(R.id.xlv);
    }

    @Test
    public void commissionsByLevel() throws Exception {
        BackendServer.User user = signIn("13900000006", "0");
        // Two level-1 commissions of 5.00 and 3.50 and one level-2 commission of 1.20; each is
        // also credited, so the balance ends at 9.70.
        wallet().commission(user.uid, 1, "一级会员赵六充值", "5.00");
        wallet().commission(user.uid, 1, "一级会员孙七充值", "3.50");
        wallet().commission(user.uid, 2, "二级会员周八充值", "1.20");
        HuiyuantichengListActivity a = Robolectric.buildActivity(HuiyuantichengListActivity.class).setup().get();
        XListView one = tabList(a, "oneFriendsFragment");
        waitFor(() -> one.getAdapter().getCount() == 2 + 2);
        // rl_vote switches to the level-2 tab, which must show while the level-1 list hides.
        a.findViewById(R.id.rl_vote).performClick();
        XListView two = tabList(a, "twoFriendsFragment");
        waitFor(two::isShown);
        assertFalse(one.isShown());
        waitFor(() -> two.getAdapter().getCount() == 1 + 2);
        View row = two.getAdapter().getView(1, null, two);
        assertEquals("二级会员周八充值", ((TextView) row.findViewById(R.id.tv_fee)).getText().toString());
        // A level-2 row shows its text in tv_fee and its amount with a plus sign.
        assertEquals("+1.20", ((TextView) row.findViewById(R.id.tv_money)).getText().toString());
        assertEquals(0, new BigDecimal("9.70").compareTo(wallet().balance(user.uid)));
    }

    @Test
    public void aCommissionPageThatFailedToLoadIsAskedForAgain() throws Exception {
        BackendServer.User user = signIn("13900000013", "0");
        // Twelve commissions make a first page of 10 and a second of 2.
        for (int i = 1; i <= 12; i++) {
            wallet().commission(user.uid, 1, "一级会员充值" + i, "1.00");
        }
        HuiyuantichengListActivity a = Robolectric.buildActivity(HuiyuantichengListActivity.class).setup().get();
        XListView one = tabList(a, "oneFriendsFragment");
        waitFor(() -> one.getAdapter().getCount() == 10 + 2);
        String url = Constants.TICHENG;
        // Pointing the static endpoint at an unknown path makes page 2 fail with the network error
        // toast; finally restores it even if the wait fails, so later tests use the real endpoint.
        Constants.TICHENG = backend.base() + "/unreachable"; // page 2 fails
        try {
            loadMore(one);
            waitFor(() -> NetUtils.ERROR_MSG.equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            Constants.TICHENG = url;
        }
        // Next the server refuses the stale token; after either failure the list must not count
        // page 2 as loaded.
        user.token = "expired"; // page 2 is refused
        loadMore(one);
        waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        // Restoring the stored token lets the third attempt fetch page 2, giving 12 rows.
        user.token = SharePrefrenceUtil.getUserToken();
        loadMore(one);
        waitFor(() -> one.getAdapter().getCount() == 12 + 2);
    }

    @Test
    public void myTeamByLevel() throws Exception {
        BackendServer.User user = signIn("13900000007", "0");
        BackendServer.User b = backend.addUser("13900000071", "x", "成员乙");
        BackendServer.User c = backend.addUser("13900000072", "x", "成员丙");
        BackendServer.User d = backend.addUser("13900000073", "x", "成员丁");
        BackendServer.User e = backend.addUser("13900000074", "x", "成员戊");
        // b and c are invited by the user, d by b and e by d, so the user's first level is b and
        // c, the second d and the third e.
        wallet().setInviter(b.uid, user.uid);
        wallet().setInviter(c.uid, user.uid);
        wallet().setInviter(d.uid, b.uid);
        wallet().setInviter(e.uid, d.uid);
        XiajiActivity a = Robolectric.buildActivity(XiajiActivity.class).setup().get();
        XListView one = tabList(a, "oneFriendsFragment");
        waitFor(() -> one.getAdapter().getCount() == 2 + 2);
        // The left counter shows the size of the first level, 2.
        assertEquals("一级会员：2", text(a, R.id.tv_left_num));
        // Row 2 is the second first-level member, 成员丙, with the phone it was added with.
        View row = one.getAdapter().getView(2, null, one);
        assertEquals("成员丙", ((TextView) row.findViewById(R.id.username)).getText().toString());
        assertEquals("13900000072", ((TextView) row.findViewById(R.id.tv_phone)).getText().toString());

        a.findViewById(R.id.rl_vote).performClick();
        XListView two = tabList(a, "twoFriendsFragment");
        waitFor(() -> two.isShown() && two.getAdapter().getCount() == 1 + 2);
        assertEquals("成员丁", ((TextView) two.getAdapter().getView(1, null, two).findViewById(R.id.username)).getText().toString());

        // rl_share switches to the third level.
        a.findViewById(R.id.rl_share).performClick();
        XListView three = tabList(a, "threeFriendsFragment");
        waitFor(() -> three.isShown() && three.getAdapter().getCount() == 1 + 2);
        assertEquals("成员戊", ((TextView) three.getAdapter().getView(1, null, three).findViewById(R.id.username)).getText().toString());
    }

    @Test
    public void taskEarningsAndRewardRecords() throws Exception {
        BackendServer.User user = signIn("13900000008", "100");
        // A task payout of 20 with fee 0.20, already paid; it shows as -20 and, with the 6.6
        // reward below, leaves 100 - 20 - 6.6 = 73.4.
        wallet().taskMoney(user.uid, "20", "0.20", "已到账");
        TaskMoneyListActivity tasks = Robolectric.buildActivity(TaskMoneyListActivity.class).setup().get();
        XListView xlv = tasks.findViewById(R.id.xlv);
        waitFor(() -> xlv.getAdapter().getCount() == 1 + 2);
        View row = xlv.getAdapter().getView(1, null, xlv);
        assertEquals("-20", ((TextView) row.findViewById(R.id.tv_money)).getText().toString());
        assertEquals("已到账", ((TextView) row.findViewById(R.id.tv_state)).getText().toString());

        // The reward goes from this user to post7; RecordActivity lists the rewards of the post
        // whose id arrives in the id extra.
        wallet().reward("post7", user.uid, "6.6");
        Intent intent = new Intent().putExtra("id", "post7");
        RecordActivity records = Robolectric.buildActivity(RecordActivity.class, intent).setup().get();
        XListView list = records.findViewById(R.id.xlv);
        waitFor(() -> list.getAdapter().getCount() == 1 + 2);
        View reward = list.getAdapter().getView(1, null, list);
        assertEquals("钱包用户", ((TextView) reward.findViewById(R.id.username)).getText().toString());
        // The reward row names the giver and puts ￥ before the amount.
        assertEquals("￥6.6", ((TextView) reward.findViewById(R.id.money)).getText().toString());
        assertEquals(0, new BigDecimal("73.4").compareTo(wallet().balance(user.uid)));
    }

    @Test
    public void licaiHubAndPhoneRechargePage() throws Exception {
        signIn("13900000009", "0");
        MyLicaiActivity hub = Robolectric.buildActivity(MyLicaiActivity.class).setup().get();
        // Tapping rl_zhongchou opens MyZhongchouActivity.
        hub.findViewById(R.id.rl_zhongchou).performClick();
        assertEquals(MyZhongchouActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());

        // The phone recharge page loads the H5 address with the stored token appended, here
        // token13900000009.
        RechargeWebviewActivity page = Robolectric.buildActivity(RechargeWebviewActivity.class).setup().get();
        android.webkit.WebView web = page.findViewById(R.id.webview);
        assertEquals(com.dalredex.xunding.utils.Default.goToPhoneRechargeH5 + "token13900000009",
                shadowOf(web).getLastLoadedUrl());
    }

    /**
     * Returns the state layer laid over the screen, or null when the content view holds only the
     * screen's own layout or its top view is not a TextView.
     */
    private static TextView stateLayer(Activity a) {
        android.view.ViewGroup content = a.findViewById(android.R.id.content);
        View last = content.getChildAt(content.getChildCount() - 1);
        return content.getChildCount() > 1 && last instanceof TextView ? (TextView) last : null;
    }

    @Test
    public void anEmptyFlowTypeShowsTheEmptyStateUntilRecordsCome() throws Exception {
        BackendServer.User user = signIn("13900000010", "0");
        // A single income of 8 leaves the account with no expenses.
        wallet().change(user.uid, new BigDecimal("8"), "收入");
        CapitalFlowActivity a = Robolectric.buildActivity(CapitalFlowActivity.class).setup().get();
        XListView xlv = a.findViewById(R.id.xlv);
        waitFor(() -> xlv.getAdapter().getCount() == 1 + 2);
        // Picks 支出, which is empty, then 全部, which has the one record.
        for (String pick : new String[]{"支出", "全部"}) {
            a.findViewById(R.id.tv_cash_type).performClick();
            ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
            assertEquals(2, items.getCount()); // no income option for this account
            // In the two-item list, 支出 is index 1 and 全部 index 0.
            int which = pick.equals("支出") ? 1 : 0;
            items.performItemClick(items.getChildAt(which), which, which);
            if (pick.equals("支出")) {
                waitFor(() -> stateLayer(a) != null);
                assertEquals("暂无记录!", stateLayer(a).getText().toString());
            }
        }
        // Switching back to all records must show the row again and remove the empty-state layer.
        waitFor(() -> xlv.getAdapter().getCount() == 1 + 2);
        assertEquals(null, stateLayer(a));
    }
}
