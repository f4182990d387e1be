/*
 * Drives the crowdfunding screens from start to finish against the shared backend. Each test seeds
 * projects, a user, a balance and a pay password through CrowdfundingEndpoints, then drives the
 * activities through Robolectric. It checks both what the screens show and what the backend
 * recorded, such as the user's balance and the project's sold count. signIn stores the token in
 * preferences before any screen is built, so screens act as that user. open starts the detail
 * screen the way the feed does and waits for its data. post records supports directly on the
 * server, so the list tests begin with entries already in place.
 */
package com.dalredex.xunding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.dalredex.xunding.Adapter.CrowdfundingAdapter;
import com.dalredex.xunding.bean.CrowdfundingBean;
import com.dalredex.xunding.presenter.login.LoginActivity;
import com.dalredex.xunding.utils.Default;
import com.dalredex.xunding.utils.SharePrefrenceUtil;
import com.dalredex.xunding.view.XListView;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import standin.BackendServer;
import standin.CrowdfundingEndpoints;

public class CrowdfundingTest extends AppTestBase {

    /**
     * Endpoints bound to the shared backend field, built on each call rather than cached.
     */
    private CrowdfundingEndpoints cf() {
        return CrowdfundingEndpoints.of(backend);
    }

    /** A user signed in on this device, with a pay password and a balance on the server. */
    private BackendServer.User signIn(String phone, String balance) {
        BackendServer.User user = backend.addUser(phone, "secret", "众筹用户");
        // The token is derived from the phone, so users from different tests never share a token.
        user.token = "token" + phone;
        // Screens read the token from preferences, so it must be stored before any activity under
        // test is built.
        SharePrefrenceUtil.setUserToken(user.token);
        // Tests enter "123456" to pass this check and any other digits to fail it.
        cf().setPayPassword(user.uid, "123456");
        cf().setBalance(user.uid, balance);
        return user;
    }

    /** Opens a project the way the home feed does: CrowdfundingActivity with the page's "url". */
    private CrowdfundingActivity open(CrowdfundingEndpoints.Project p) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CrowdfundingActivity.class);
        // The detail URL is the H5 base plus the project id, the same form the adapter test
        // expects for id 7.
        intent.putExtra("url", Default.goLivingDetailH5 + p.id);
        CrowdfundingActivity a = Robolectric.buildActivity(CrowdfundingActivity.class, intent).setup().get();
        // The project's details arrive after setup, so this waits until the title shows the
        // project name before any field is asserted.
        waitFor(() -> p.name.equals(text(a, R.id.title)));
        return a;
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void post(String url, String form) throws Exception {
        // With setDoOutput set, HttpURLConnection sends the form body as a POST.
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        // Reading the whole response waits for the server's reply, so the support is recorded
        // before the test moves on; an error status makes getInputStream throw here.
        c.getInputStream().readAllBytes();
    }

    @Test
    public void homeFeedOpensTheDetailAndItsPage() throws Exception {
        CrowdfundingEndpoints.Project p = cf().addProject("乡村民宿", "100", 50, "每年分红8%", "http://127.0.0.1/page/minsu");
        CrowdfundingActivity a = open(p);
        assertEquals("100元/份", text(a, R.id.price));
        // Nothing is sold yet, so nothing has been raised and all 50 shares remain.
        assertEquals("已筹0元，剩余50份", text(a, R.id.num));
        assertEquals("回报：每年分红8%", text(a, R.id.huibao));
        // The embedded WebView loads the same URL that the intent carried.
        assertEquals(Default.goLivingDetailH5 + p.id, shadowOf((WebView) a.findViewById(R.id.webView)).getLastLoadedUrl());

        // The detail button opens a second activity, which loads the project's own page link
        // rather than the detail URL.
        a.findViewById(R.id.detail).performClick();
        Intent web = shadowOf(a).getNextStartedActivity();
        assertEquals(CrowdfundingWebviewActivity.class.getName(), web.getComponent().getClassName());
        CrowdfundingWebviewActivity page = Robolectric.buildActivity(CrowdfundingWebviewActivity.class, web).setup().get();
        assertEquals("http://127.0.0.1/page/minsu", shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void supportTakesSharesAndThePayPassword() throws Exception {
        BackendServer.User user = signIn("13900000101", "1000");
        CrowdfundingEndpoints.Project p = cf().addProject("果园", "100", 10, "每份回报水果一箱", "");
        CrowdfundingActivity a = open(p);

        // With zero shares, the support button is refused by a toast before any password dialog
        // appears.
        a.findViewById(R.id.btn).performClick();
        assertEquals("请输入支持份数", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        // Each tap of add raises the count by one, so 3 shares at 100 each show 300元.
        for (int i = 0; i < 3; i++) {
            a.findViewById(R.id.add).performClick();
        }
        assertEquals("300元", text(a, R.id.totle_money));
        a.findViewById(R.id.btn).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText pwd = dialog.findViewById(R.id.pwd_text);
        pwd.setText("654321");
        // With a wrong password, a toast appears, the dialog stays open and the balance stays at
        // 1000.
        dialog.findViewById(R.id.right_bt).performClick();
        waitFor(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(dialog.isShowing());
        assertEquals(new BigDecimal("1000"), cf().balance(user.uid));

        pwd.setText("123456");
        // With the right password, the dialog closes, the balance drops from 1000 to 700 (1000 − 3
        // × 100) and the project counts 3 shares sold.
        dialog.findViewById(R.id.right_bt).performClick();
        waitFor(() -> "支持成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(dialog.isShowing());
        assertEquals(new BigDecimal("700"), cf().balance(user.uid));
        assertEquals(3, p.sold);
    }

    @Test
    public void myEntriesListAndOneEntrysDetail() throws Exception {
        BackendServer.User user = signIn("13900000102", "500");
        CrowdfundingEndpoints.Project p = cf().addProject("茶园", "50", 20, "每份回报茶叶一斤", "");
        // Records 2 shares at 50 each straight on the server, so the list has one entry without
        // going through the UI.
        post(Default.aligitySupport, "token=" + user.token + "&gid=" + p.id + "&fen=2&paypwd=123456");

        MyZhongchouActivity m = Robolectric.buildActivity(MyZhongchouActivity.class).setup().get();
        waitFor(() -> MyZhongchouActivity.getAdapter(m).getCount() == 1);
        XListView xlv = m.findViewById(R.id.xlv);
        // The row is built from the adapter directly, because the list itself has had no layout
        // pass to create children.
        View row = MyZhongchouActivity.getAdapter(m).getView(0, null, xlv);
        assertEquals("茶园", ((TextView) row.findViewById(R.id.title)).getText().toString());
        // 2 shares × 50 = 100元.
        assertEquals("支持2份，100元", ((TextView) row.findViewById(R.id.statee)).getText().toString());

        // Position 1, not 0, is what reaches this first entry; the click starts that entry's
        // detail screen.
        xlv.performItemClick(row, 1, 0);
        Intent detail = shadowOf(m).getNextStartedActivity();
        MyZhongchouOrderDetailsActivity d = Robolectric.buildActivity(MyZhongchouOrderDetailsActivity.class, detail).setup().get();
        assertEquals("茶园", text(d, R.id.tv_title));
        assertEquals("支持金额：100元（2份）", text(d, R.id.money));
        assertEquals("众筹中", text(d, R.id.state));
        // 2 of 20 shares sold gives 10.0%.
        assertEquals("项目进度：10.0%", text(d, R.id.jinxing));
        assertEquals("回报：每份回报茶叶一斤", text(d, R.id.huibao));
    }

    @Test
    public void shareCountStaysWithinWhatIsLeft() throws Exception {
        CrowdfundingEndpoints.Project p = cf().addProject("渔场", "20", 5, "每份回报鲜鱼", "");
        CrowdfundingActivity a = open(p);
        EditText fen = a.findViewById(R.id.fen);
        // Typing 9 exceeds the 5 shares left, so the field is set back to 5 and the total becomes
        // 5 × 20 = 100元.
        fen.setText("9");
        assertEquals("5", fen.getText().toString());
        assertEquals("100元", text(a, R.id.totle_money));
        // Seven minus taps starting from 5 stop at 0, and the count never goes negative.
        for (int i = 0; i < 7; i++) {
            a.findViewById(R.id.jian).performClick();
        }
        assertEquals("0", fen.getText().toString());
        assertEquals("0元", text(a, R.id.totle_money));
    }

    @Test
    public void supportBeyondTheBalanceIsRefusedAndNothingIsTaken() throws Exception {
        BackendServer.User user = signIn("13900000103", "150");
        CrowdfundingEndpoints.Project p = cf().addProject("牧场", "100", 10, "每份回报牛奶", "");
        CrowdfundingActivity a = open(p);
        ((EditText) a.findViewById(R.id.fen)).setText("2");
        // 2 shares × 100 = 200, which exceeds the 150 balance.
        a.findViewById(R.id.btn).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.pwd_text)).setText("123456");
        dialog.findViewById(R.id.right_bt).performClick();
        // The server refuses the support: the dialog stays open, the balance remains 150 and no
        // share is sold.
        waitFor(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(dialog.isShowing());
        assertEquals(new BigDecimal("150"), cf().balance(user.uid));
        assertEquals(0, p.sold);
    }

    @Test
    public void myEntriesPageOnAndRefreshStartsOver() throws Exception {
        BackendServer.User user = signIn("13900000104", "1000");
        CrowdfundingEndpoints.Project p = cf().addProject("林场", "10", 100, "每份回报", "");
        // Twelve one-share entries are more than one page holds.
        for (int i = 0; i < 12; i++) {
            post(Default.aligitySupport, "token=" + user.token + "&gid=" + p.id + "&fen=1&paypwd=123456");
        }
        MyZhongchouActivity m = Robolectric.buildActivity(MyZhongchouActivity.class).setup().get();
        // The first page holds 10 entries, and load more adds the remaining 2. Refresh then
        // reloads only the first page, giving 10 rather than 12 or 22.
        waitFor(() -> MyZhongchouActivity.getAdapter(m).getCount() == 10);
        m.onLoadMore();
        waitFor(() -> MyZhongchouActivity.getAdapter(m).getCount() == 12);
        m.onRefresh();
        waitFor(() -> MyZhongchouActivity.getAdapter(m).getCount() == 10);
    }

    @Test
    public void homeFeedRowAsksToLogInFirstThenOpensTheProject() {
        // A minimal bean with id "7", parsed the same way the feed parses its data.
        CrowdfundingBean bean = new Gson().fromJson("{\"id\":\"7\",\"aligityname\":\"菜园\",\"start_funds\":\"10\",\"jindu\":20.0}", CrowdfundingBean.class);
        ArrayList<CrowdfundingBean> list = new ArrayList<>();
        list.add(bean);
        // LoginActivity only hosts the adapter as its context; the activities the adapter starts
        // are recorded on it.
        LoginActivity host = Robolectric.buildActivity(LoginActivity.class).setup().get();
        CrowdfundingAdapter adapter = new CrowdfundingAdapter(host, list);
        View row = adapter.getView(0, null, null);
        // With no token stored, tapping the row sends the user to login.
        row.findViewById(R.id.btn).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        SharePrefrenceUtil.setUserToken("t");
        // Once a token is stored, the same tap opens the project detail with the URL built from id
        // 7.
        row.findViewById(R.id.btn).performClick();
        Intent open = shadowOf(host).getNextStartedActivity();
        assertEquals(CrowdfundingActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(Default.goLivingDetailH5 + "7", open.getStringExtra("url"));
    }
}
