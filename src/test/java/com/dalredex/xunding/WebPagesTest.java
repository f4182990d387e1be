/*
 * Each test signs in through the real login screen or seeds the backend, opens a page by address
 * or intent, and drives it with three helpers in order: started tells the WebViewClient which
 * address is now loaded, load fetches that address and runs its one-line scripts, and tap runs the
 * onclick of an element found in the fetched HTML. run picks calls out with the CALL and ARG
 * patterns and ends by idling the main looper, so UI work posted by the bridge is done before
 * assertions. Results are then read from the title view, the intents the activity started,
 * preferences and the backend.
 */
package com.dalredex.xunding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.dalredex.xunding.presenter.login.LoginActivity;
import com.dalredex.xunding.presenter.shop.ShopDetailsActivity;
import com.dalredex.xunding.presenter.wedgit.WebViewActivity;
import com.dalredex.xunding.utils.Default;
import com.dalredex.xunding.utils.SharePrefrenceUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowProgressDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import standin.BackendServer;
import standin.CrowdfundingEndpoints;
import standin.ShopEndpoints;
import standin.WalletEndpoints;
import standin.WebEndpoints;

/**
 * The H5 pages in WebViewActivity (and the goods page in the goods detail). Robolectric's WebView runs no script, so the test does what the
 * page's script would: it fetches the page the WebView loaded and makes its android.x(...) calls on the
 * object the activity registered with addJavascriptInterface (only @JavascriptInterface methods).
 */
public class WebPagesTest extends AppTestBase {

    /**
     * Arguments end at the first ')', so they must not contain one. Example:
     * android.getSp('recharge_mobile') gives name getSp and argument text 'recharge_mobile'.
     */
    private static final Pattern CALL = Pattern.compile("android\\.(\\w+)\\(([^)]*)\\)");
    /**
     * An argument is a single-quoted string (group 1, backslash escapes allowed), true, false or
     * location.href; any other token, such as a number, is skipped and not passed.
     */
    private static final Pattern ARG = Pattern.compile("'((?:[^'\\\\]|\\\\.)*)'|true|false|location\\.href");

    private BackendServer.User logIn(String phone, String name) throws Exception {
        // The password is pw followed by the phone; logging in through LoginActivity leaves in
        // preferences the token the app received, and the backend's record returned carries the
        // token the pages are checked against.
        backend.addUser(phone, "pw" + phone, name);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.et_pwd)).setText("pw" + phone);
        ((Button) login.findViewById(R.id.btn_login)).performClick();
        waitFor(login::isFinishing);
        return backend.usersByPhone.get(phone);
    }

    private static WebViewActivity open(Intent intent) {
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    }

    private static WebViewActivity open(String url) {
        return open(new Intent().putExtra("url", url));
    }

    private static String loadedUrl(Activity web) {
        // The URL last passed to loadUrl, as recorded by the WebView's shadow.
        return shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl();
    }

    private static String fetch(String url) throws Exception {
        // Reads the page over a real connection to the backend and decodes it as UTF-8.
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Makes each bridge call in the script text, in order, as the page would; returns the last result. */
    private static Object run(Activity web, String js) throws Exception {
        // The bridge object registered under the name android; its methods are found by
        // reflection.
        Object bridge = shadowOf((WebView) web.findViewById(R.id.web_view)).getJavascriptInterface("android");
        Object result = null;
        Matcher call = CALL.matcher(js);
        while (call.find()) {
            List<Object> args = new ArrayList<>();
            for (Matcher arg = ARG.matcher(call.group(2)); arg.find(); ) {
                // Quoted strings lose their escaping backslashes, so a quoted it\'s becomes it's;
                // location.href becomes the loaded URL; true and false become Booleans.
                args.add(arg.group(1) != null ? arg.group(1).replaceAll("\\\\(.)", "$1")
                        : arg.group().equals("location.href") ? loadedUrl(web) : Boolean.valueOf(arg.group()));
            }
            Method target = null;
            // A method matches by name, argument count and the annotation only; argument types are
            // not checked, and if several match, the last in getMethods order is used.
            for (Method m : bridge.getClass().getMethods()) {
                if (m.getName().equals(call.group(1)) && m.getParameterCount() == args.size()
                        && m.isAnnotationPresent(JavascriptInterface.class)) {
                    target = m;
                }
            }
            if (target == null) {
                continue; // the page calls it only where the bridge has it (if (android.x))
            }
            target.setAccessible(true);
            result = target.invoke(bridge, args.toArray());
        }
        // Idling runs the work the bridge posted to the main thread, such as view updates or
        // started screens, before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return result;
    }

    /** What the WebView tells its client when the page it loaded starts (Robolectric's WebView does not). */
    private static void started(Activity web) {
        WebView view = web.findViewById(R.id.web_view);
        // Sent for the currently loaded URL so the client records which page is open before any
        // bridge call is made.
        shadowOf(view).getWebViewClient().onPageStarted(view, loadedUrl(web), null);
    }

    /** Loads the page the activity opened and runs its scripts. */
    private static String load(Activity web) throws Exception {
        started(web);
        String html = fetch(loadedUrl(web));
        // Without DOTALL, '.' stops at line breaks, so only a script written on one line between
        // the tags runs; scripts run in page order.
        Matcher script = Pattern.compile("<script>(.*?)</script>").matcher(html);
        while (script.find()) {
            run(web, script.group(1));
        }
        return html;
    }

    private static void tap(WebViewActivity web, String html, String id) throws Exception {
        // The id attribute must come before onclick in the same tag.
        Matcher m = Pattern.compile("id=\"" + id + "\"[^>]*onclick=\"([^\"]*)\"").matcher(html);
        // Fails with the id as message when the element is missing.
        assertTrue(id, m.find());
        // Undoes the HTML escaping of &quot; and &amp; so the handler reads as script.
        run(web, m.group(1).replace("&quot;", "\"").replace("&amp;", "&"));
    }

    private static String title(WebViewActivity web) {
        return ((TextView) web.findViewById(R.id.tv_title)).getText().toString();
    }

    private static Intent next(WebViewActivity web) {
        return shadowOf(web).getNextStartedActivity();
    }

    @Test
    public void eachAddressOpensWithTheUsersTokenAndItsPageSetsTheTitle() throws Exception {
        BackendServer.User user = logIn("13900000001", "阿明");
        CrowdfundingEndpoints.Project project = WebEndpoints.addProject(backend, user, "茶园众筹", "年化百分之六");
        String gid = ShopEndpoints.addGoods(user.uid, 1, "茶叶礼盒", "99", "明前龙井", "西湖", "/upload/t.png", false);
        // Each row holds the address opened, the title the page must set and a text its HTML must
        // contain; the list, project and goods pages take no token.
        String[][] pages = {
                {Default.getMoneyDetail + SharePrefrenceUtil.getUserToken(), "账单明细", "阿明"},
                {Default.goToPhoneRechargeH5 + SharePrefrenceUtil.getUserToken(), "手机充值", "阿明"},
                {Default.alterPhoneH5 + SharePrefrenceUtil.getUserToken(), "修改手机号", "13900000001"},
                {Default.goMyLivingDetailH5 + SharePrefrenceUtil.getUserToken(), "我发起的众筹", "茶园众筹"},
                {Default.goGotal + SharePrefrenceUtil.getUserToken(), "积分兑换", "阿明"},
                {Default.goLivingDetailListH5, "众筹项目", "茶园众筹"},
                {Default.goLivingDetailH5 + project.id, "茶园众筹", "年化百分之六"},
                {Default.getShopDetailH5 + gid, "茶叶礼盒", "明前龙井"},
        };
        for (String[] page : pages) {
            WebViewActivity web = open(page[0]);
            assertEquals(page[0], loadedUrl(web));
            // An address either carries this user's token or has no token= parameter at all.
            assertTrue(page[0].contains(user.token) || !page[0].contains("token="));
            assertTrue(page[0], load(web).contains(page[2]));
            // The title is set by the page's script calling the bridge during load.
            assertEquals(page[1], title(web));
            assertFalse(web.isFinishing());
        }
    }

    @Test
    public void listItemOpensItsDetailWhichCallsSharesAndCanBeClosed() throws Exception {
        BackendServer.User seller = logIn("13900000002", "老王");
        CrowdfundingEndpoints.Project project = WebEndpoints.addProject(backend, seller, "果园众筹", "九十天回款");
        WebViewActivity list = open(Default.goLivingDetailListH5);
        // The list marks each item as item followed by the project id; tapping it starts another
        // WebViewActivity for the detail address.
        tap(list, load(list), "item" + project.id);
        Intent detail = next(list);
        assertEquals(WebViewActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(Default.goLivingDetailH5 + project.id, detail.getStringExtra("url"));

        WebViewActivity web = open(detail);
        String html = load(web);
        View share = web.findViewById(R.id.iv_share);
        // After load the share icon is visible; it starts a chooser whose wrapped intent carries
        // the project name, its description and the detail address.
        assertEquals(View.VISIBLE, share.getVisibility());
        share.performClick();
        Intent chooser = next(web);
        String text = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("果园众筹") && text.contains("九十天回款") && text.contains(detail.getStringExtra("url")));
        tap(web, html, "call");
        // The call button dials the seller's phone.
        assertEquals("tel:13900000002", next(web).getDataString());
        web.findViewById(R.id.iv_back).performClick();
        assertTrue(web.isFinishing());
    }

    @Test
    public void rechargePageSendsTheTokenItReadsAndStoresTheNumber() throws Exception {
        BackendServer.User user = logIn("13900000003", "小李");
        WebViewActivity web = open(Default.goToPhoneRechargeH5 + SharePrefrenceUtil.getUserToken());
        load(web);
        // the form's submit, as its script builds it: the token comes from the bridge
        String token = (String) run(web, "android.getToken()");
        assertEquals(user.token, token);
        // The form submits the token it read plus mobile and money; the result page titles itself
        // 充值订单.
        String submitted = Default.goToPhoneRechargeH5 + token + "&mobile=13700000000&money=50";
        ((WebView) web.findViewById(R.id.web_view)).loadUrl(submitted);
        load(web);
        assertEquals("充值订单", title(web));
        // The page stored the number under recharge_mobile through the bridge.
        assertEquals("13700000000", run(web, "android.getSp('recharge_mobile')"));
        WebViewActivity bills = open(Default.getMoneyDetail + token);
        // The order appears in this user's bills as unpaid and not in another user's.
        assertTrue(load(bills).contains("手机充值 13700000000 50元 待支付"));
        WebViewActivity other = open(Default.getMoneyDetail + logIn("13900000004", "小周").token);
        assertFalse(load(other).contains("13700000000"));
    }

    @Test
    public void aPageOfAnotherSiteGetsNoTokenNoStoredValueAndOpensNoScreen() throws Exception {
        BackendServer.User user = logIn("13900000013", "小孙");
        WebViewActivity web = open(Default.goToPhoneRechargeH5 + user.token);
        load(web);
        // On the recharge page the bridge hands out the token and stores recharge_mobile as
        // 13700000000.
        assertEquals(user.token, run(web, "android.getToken()"));
        run(web, "android.setSp('recharge_mobile', '13700000000')");
        // the user follows a link to another site in the same page
        ((WebView) web.findViewById(R.id.web_view)).loadUrl("https://news.example/today");
        // Reporting the new start switches the bridge to the other site's address.
        started(web);
        // There the token and stored values read as empty, setSp is ignored and goActivity starts
        // no TixianActivity.
        assertEquals("", run(web, "android.getToken()"));
        assertEquals("", run(web, "android.getSp('recharge_mobile')"));
        run(web, "android.setSp('recharge_mobile', '13600000000')");
        run(web, "android.goActivity('" + TixianActivity.class.getName() + "', '')");
        // Drains every intent started so far; none may be TixianActivity.
        for (Intent started; (started = next(web)) != null; ) {
            assertFalse(started.getComponent().getClassName().equals(TixianActivity.class.getName()));
        }
        // The value stored on the recharge page is still the one kept.
        assertEquals("13700000000", SharePrefrenceUtil.getAppSp().getString("recharge_mobile", ""));
    }

    @Test
    public void changePhonePageStoresTheNewNumberAndRefusesOneInUse() throws Exception {
        logIn("13900000005", "甲");
        BackendServer.User user = logIn("13900000006", "乙");
        WebViewActivity web = open(Default.alterPhoneH5 + user.token);
        ((WebView) web.findViewById(R.id.web_view)).loadUrl(Default.alterPhoneH5 + user.token + "&phone=13900000005");
        // 13900000005 belongs to 甲, so the change fails, the stored phone stays and the page stays
        // open.
        load(web);
        assertEquals("修改失败", title(web));
        assertEquals("13900000006", SharePrefrenceUtil.getUserPhone());
        assertFalse(web.isFinishing());
        ((WebView) web.findViewById(R.id.web_view)).loadUrl(Default.alterPhoneH5 + user.token + "&phone=13900000007");
        load(web);
        // A free number is saved in preferences and in the backend, which now finds the same user
        // under it, and the page closes.
        assertEquals("13900000007", SharePrefrenceUtil.getUserPhone());
        assertEquals(user, backend.usersByPhone.get("13900000007"));
        assertTrue(web.isFinishing());
    }

    @Test
    public void aStaleTokenClosesThePageUnlessThePageHoldsBack() throws Exception {
        logIn("13900000008", "丙");
        WebViewActivity web = open(Default.goGotal + "stale");
        // With canBack(false) the stale token leaves the screen open; after canBack(true) the same
        // load finishes it.
        run(web, "android.canBack(false)");
        load(web);
        assertFalse(web.isFinishing());
        run(web, "android.canBack(true)");
        load(web);
        assertTrue(web.isFinishing());
    }

    @Test
    public void aFileInputPicksAPhotoForUpload() throws Exception {
        WebViewActivity web = open(Default.goLivingDetailListH5);
        // A one-slot array because the lambda cannot assign a local variable.
        Uri[][] picked = new Uri[1][];
        WebView view = web.findViewById(R.id.web_view);
        shadowOf(view).getWebChromeClient().onShowFileChooser(view, uris -> picked[0] = uris, null);
        ShadowActivity.IntentForResult pick = shadowOf(web).getNextStartedActivityForResult();
        Intent wanted = pick.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, wanted.getAction());
        assertEquals("image/*", wanted.getType());
        Uri photo = Uri.parse("content://media/external/images/media/7");
        // Returning a content Uri delivers it to the callback as the first element.
        shadowOf(web).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(photo));
        assertEquals(photo, picked[0][0]);
    }

    @Test
    public void goodsPageSharesItsGoodsWithAFriendAndToMoments() throws Exception {
        BackendServer.User seller = backend.addUser("13900000009", "pw", "老赵");
        String gid = ShopEndpoints.addGoods(seller.uid, 1, "手工月饼", "88", "五仁豆沙", "东街 2 号", "/upload/m.png", false);
        WebViewActivity web = open(Default.getShopDetailH5 + gid);
        String html = load(web);
        // Tapping friend shares the goods to the Wechat platform with title, text, image path and
        // the goods detail address on the backend for this gid.
        tap(web, html, "friend");
        Platform friend = ShareSDK.getPlatform("Wechat");
        waitFor(() -> friend.getShared() != null && "手工月饼".equals(friend.getShared().getTitle()));
        assertEquals("五仁豆沙", friend.getShared().getText());
        assertEquals("/upload/m.png", friend.getShared().getImageUrl());
        assertEquals(backend.base() + "/mobile/goods/details?gid=" + gid, friend.getShared().getUrl());
        // Moments gets the same goods address as the friend share.
        tap(web, html, "moments");
        Platform moments = ShareSDK.getPlatform("WechatMoments");
        waitFor(() -> moments.getShared() != null && "手工月饼".equals(moments.getShared().getTitle()));
        assertEquals(friend.getShared().getUrl(), moments.getShared().getUrl());
    }

    @Test
    public void goodsDetailTakesTitlePriceAndCityFromItsPageToTheBuyScreen() throws Exception {
        logIn("13900000011", "小陈");
        String gid = ShopEndpoints.addGoods(backend.addUser("13900000012", "pw", "老钱").uid, 1, "青团&艾糕", "6.5", "艾草", "北街 5 号", "/upload/q.png", false);
        ShopDetailsActivity detail = Robolectric.buildActivity(ShopDetailsActivity.class, new Intent().putExtra("gid", gid)).setup().get();
        // The page hands title, price and city to the activity through pageData; the & in the
        // title stays unescaped inside the script.
        assertTrue(load(detail).contains("android.pageData('青团&艾糕', '6.5', '北街 5 号')"));
        // Buy passes them on as good_name, good_price and city_name.
        detail.findViewById(R.id.buy).performClick();
        Intent buy = shadowOf(detail).getNextStartedActivity();
        assertEquals("青团&艾糕", buy.getStringExtra("good_name"));
        assertEquals("6.5", buy.getStringExtra("good_price"));
        assertEquals("北街 5 号", buy.getStringExtra("city_name"));
    }

    @Test
    public void billsPageWithdrawsOnlyWithABoundAccount() throws Exception {
        BackendServer.User user = logIn("13900000010", "小吴");
        WebViewActivity web = open(Default.getMoneyDetail + user.token);
        String html = load(web);
        // With no bound account the tap only shows a toast, closes its progress dialog and starts
        // no TixianActivity.
        tap(web, html, "withdraw");
        waitFor(() -> "请先绑定提现账户".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowProgressDialog.getLatestDialog().isShowing());
        for (Intent started; (started = next(web)) != null; ) {
            assertFalse(started.getComponent().getClassName().equals(TixianActivity.class.getName()));
        }
        // After binding, the same tap opens TixianActivity; peek waits without consuming the
        // intent.
        WalletEndpoints.of(backend).bind(user.uid, "1", "小吴", "wu@example.com", "");
        tap(web, html, "withdraw");
        waitFor(() -> shadowOf(web).peekNextStartedActivity() != null);
        assertEquals(TixianActivity.class.getName(), next(web).getComponent().getClassName());
    }
}
