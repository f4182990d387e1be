/*
 * Drives the task and post screens under Robolectric against the backend inherited from
 * AppTestBase, checking both what the screens show and what the server stores. send posts a form
 * through xUtils' HttpUtils the way the app does and blocks until a reply or an error text
 * arrives. publish uses send to create a two-place task for a new owner; open builds a detail
 * activity for that task, and host puts a fragment into a bare activity. Each signIn switches the
 * user the app acts as, so the order of the signIn calls decides who gets paid. Default.cityName
 * and HttpUrl.TEACE are static fields shared with the app, so tests set them before a screen reads
 * them.
 */
package com.dalredex.xunding;

import static com.dalredex.xunding.TaskPublicTest.signIn;
import static com.dalredex.xunding.TaskPublicTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.EditText;

import com.dalredex.xunding.Fragment.FollowFragment;
import com.dalredex.xunding.Fragment.MyBrowseFragment;
import com.dalredex.xunding.Fragment.MyFollowFragment;
import com.dalredex.xunding.Fragment.ShareFragment;
import com.dalredex.xunding.bean.QuanziBean;
import com.dalredex.xunding.presenter.home.QuanziIndexActivity;
import com.dalredex.xunding.utils.Default;
import com.dalredex.xunding.utils.HttpUrl;
import com.dalredex.xunding.utils.NetUtils;
import com.dalredex.xunding.view.XListView;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.concurrent.atomic.AtomicReference;

import cn.sharesdk.framework.ShareSDK;
import standin.BackendServer;
import standin.CrowdfundingEndpoints;
import standin.TaskEndpoints;

public class CircleTaskTest extends AppTestBase {

    /** Posts a form to the stand-in as the app does and answers the reply. */
    private static String send(String url, String... kv) throws Exception {
        // Every value goes into the body, so the request is sent as a POST form, like the app's
        // own calls.
        RequestParams params = new RequestParams();
        // kv holds alternating names and values, so its length must be even; with an odd length
        // the last step reads kv[kv.length] and throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < kv.length; i += 2) {
            params.addBodyParameter(kv[i], kv[i + 1]);
        }
        // The reference carries the reply out of the callback, and null means no answer has come
        // yet.
        AtomicReference<String> reply = new AtomicReference<>();
        new HttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                reply.set(responseInfo.result);
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                // On failure the error message takes the reply's place, so a caller receives text
                // either way and can assert on it, as aFollowTaskIsNotPaidWithoutTheAccount does.
                reply.set(msg);
            }
        });
        // Waiting here makes send synchronous, so the calls after it see the server's state as it
        // is once the request has finished.
        waitFor(() -> reply.get() != null);
        return reply.get();
    }

    /** A task of the given kind (3 share, 4 follow) with two places, by a new signed-in user. */
    private static TaskEndpoints.Task publish(String phone, String type, String object, String url) throws Exception {
        // The second signIn argument is the user's starting balance, as the tip test shows: a user
        // started at 10 who tips 3 is left with 7. The owner starts with 100 and pays for the task
        // with password 123456.
        BackendServer.User owner = signIn(phone, "100");
        // task_num 2 is the number of places, which the detail screens show as 0/2 and then 1/2.
        // Every task gets the title that open waits for.
        send(HttpUrl.COMMON, "action", "taskinfo", "token", owner.token, "task_type", type, "task_title", "关注有礼",
                "task_content", "关注就送", "task_num", "2", "phone", "057100001111", "pay_password", "123456",
                "task_object", object, "task_url", url);
        // The new task is looked up for this owner through TaskPublicTest.last instead of being
        // read from the reply, which is discarded.
        return TaskPublicTest.last(owner);
    }

    private static <T extends Activity> T open(Class<T> screen, TaskEndpoints.Task t) throws Exception {
        // The id extra is the only thing that tells the detail screen which task to load.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("id", t.id);
        T d = Robolectric.buildActivity(screen, intent).setup().get();
        // setup returns before the detail request is answered, so the title is polled. This works
        // only because publish gives every task the same title.
        waitFor(() -> "关注有礼".equals(text(d, R.id.tv_title)));
        return d;
    }

    private static XListView host(android.app.Fragment fragment, int listId) {
        // A plain Activity hosts the fragment, so the fragment can be tested alone. commitNow
        // attaches it synchronously, which means its views exist by the time findViewById runs.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        host.getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return host.findViewById(listId);
    }

    private static EditText editIn(View v) {
        // This is a depth-first search that returns the first EditText at or under v, or null if
        // there is none.
        if (v instanceof EditText) {
            return (EditText) v;
        }
        // The loop condition checks instanceof before the cast, so a leaf view ends the loop
        // without ever being cast.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            EditText e = editIn(((ViewGroup) v).getChildAt(i));
            if (e != null) {
                return e;
            }
        }
        return null;
    }

    /** Clicks "领取积分" on the follow detail's dialog after typing the account followed with. */
    private static void followWith(FollowDetailsActivity d, String account) {
        d.findViewById(R.id.buy).performClick();
        // The buy click has just shown this dialog. The support AlertDialog cast is needed to
        // reach getButton.
        android.support.v7.app.AlertDialog dialog = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        editIn(dialog.getWindow().getDecorView()).setText(account);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work the positive button posted, such as the toast for
        // an empty account that the caller checks right away.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void followAFollowTaskFromItsListWithTheAccountFollowedWith() throws Exception {
        // Type 4 is a follow task, whose task_object is the account to follow; its url is left
        // empty.
        TaskEndpoints.Task t = publish("13900001501", "4", "xunding_official", "");
        BackendServer.User doer = signIn("13900001502", "0");
        XListView xlv = host(new FollowFragment(), R.id.teace_xv);
        // Counting rows on the wrapped adapter keeps XListView's header and footer out of the
        // count.
        waitFor(() -> CircleTest.rows(xlv).getCount() > 0);
        // Position 1 is the first task, because the list's header takes position 0 of the wrapping
        // adapter.
        xlv.performItemClick(null, 1, 0);
        // The fragment's context is the activity built in host, and Robolectric records the intent
        // there without starting the next screen.
        Intent detail = shadowOf((Activity) xlv.getContext()).getNextStartedActivity();
        assertEquals(FollowDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(t.id, detail.getStringExtra("id"));
        // Because the started screen is only recorded, the detail activity is built here from a
        // fresh intent carrying the same task id.
        FollowDetailsActivity d = open(FollowDetailsActivity.class, t);
        assertEquals("xunding_official", text(d, R.id.tv_zhanghao));
        assertEquals("已关注0/2次", text(d, R.id.tv_num));

        // An empty account must be refused with a toast; the balance check further down shows that
        // this attempt paid nothing.
        followWith(d, "");
        assertEquals("请填写您关注用的账号", ShadowToast.getTextOfLatestToast());
        followWith(d, "my_account");
        // The counter changes only after the server has answered, so it is polled. One follow
        // raises it from 0/2 to 1/2 and pays the doer 2 points.
        waitFor(() -> "已关注1/2次".equals(text(d, R.id.tv_num)));
        assertEquals("领取成功，获得2积分", ShadowToast.getTextOfLatestToast());
        assertEquals(new BigDecimal("2"), CrowdfundingEndpoints.of(backend).balance(doer.uid));
        // The server keeps the typed account as the content of the task's first completion.
        assertEquals("my_account", t.done.get(0).content);
    }

    @Test
    public void aFollowTaskIsNotPaidWithoutTheAccount() throws Exception {
        TaskEndpoints.Task t = publish("13900001503", "4", "acc", "");
        BackendServer.User doer = signIn("13900001504", "0");
        // The test calls do_task directly, without the screen, to show that the server itself
        // turns away a content of a single space.
        String reply = send(HttpUrl.COMMON, "action", "do_task", "id", t.id, "token", doer.token, "content", " ");
        assertTrue(reply, reply.contains("请填写您关注用的账号"));
        assertEquals(0, t.done.size());
        // compareTo is used instead of equals because BigDecimal.equals also compares scale, and a
        // zero of 0.00 would fail against ZERO.
        assertEquals(0, BigDecimal.ZERO.compareTo(CrowdfundingEndpoints.of(backend).balance(doer.uid)));
    }

    @Test
    public void shareAShareTaskThenTakeItsPoints() throws Exception {
        // Type 3 is a share task; its task_url is the link that gets shared, and the shared URL is
        // checked against it later.
        TaskEndpoints.Task t = publish("13900001505", "3", "", "http://shop.example/sale");
        BackendServer.User doer = signIn("13900001506", "0");
        XListView xlv = host(new ShareFragment(), R.id.teace_xv);
        waitFor(() -> CircleTest.rows(xlv).getCount() > 0);
        // Item 0 of the wrapped adapter is the first row, a BrowseBean whose task type must be the
        // share type 3.
        assertEquals("3", ((com.dalredex.xunding.bean.BrowseBean) CircleTest.rows(xlv).getItem(0)).getTask_type());
        ShareDetailsActivity d = open(ShareDetailsActivity.class, t);
        assertEquals("http://shop.example/sale", text(d, R.id.tv_share_url));

        // The buy click opens a dialog whose positive button shares the link to WechatMoments and
        // records the share.
        d.findViewById(R.id.buy).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        ((android.support.v7.app.AlertDialog) ask).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // One share moves the counter to 1/2 and pays 1 point, which is half the 2 a follow pays.
        waitFor(() -> "已分享1/2次".equals(text(d, R.id.tv_num)));
        assertEquals("http://shop.example/sale", ShareSDK.getPlatform("WechatMoments").getShared().getUrl());
        assertEquals(new BigDecimal("1"), CrowdfundingEndpoints.of(backend).balance(doer.uid));

        // 不分享就不领
        d.findViewById(R.id.buy).performClick();
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The negative button records nothing, so the list still holds only the first share.
        assertEquals(1, t.done.size());
    }

    @Test
    public void aSharePageThatFailedToLoadIsAskedForAgain() throws Exception {
        // Eleven tasks fill more than one page: the first load shows 10 rows, and the 11th can
        // only come from page 2.
        for (int i = 0; i < 11; i++) {
            // %02d gives eleven different phones, from 13900001600 to 13900001610, so every task
            // has its own new owner.
            publish(String.format("139000016%02d", i), "3", "", "http://shop.example/" + i);
        }
        XListView xlv = host(new ShareFragment(), R.id.teace_xv);
        waitFor(() -> CircleTest.rows(xlv).getCount() == 10);
        // HttpUrl.TEACE is a static field the fragment reads, so replacing it makes only the next
        // page request fail. The old value is saved so it can be put back.
        String url = HttpUrl.TEACE;
        HttpUrl.TEACE = backend.base() + "/unreachable"; // page 2 fails
        try {
            WalletTest.loadMore(xlv);
            // The failed page shows NetUtils.ERROR_MSG as a toast.
            waitFor(() -> NetUtils.ERROR_MSG.equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            // Restoring the URL in finally means a failed wait cannot leave the broken URL in
            // place for later tests.
            HttpUrl.TEACE = url;
        }
        // With the real URL back, a second loadMore must fetch page 2 and go past 10 rows, so the
        // failed attempt must not have been counted as a loaded page.
        WalletTest.loadMore(xlv);
        waitFor(() -> CircleTest.rows(xlv).getCount() > 10);
    }

    @Test
    public void myTaskTabsListTheTasksIDidOfTheirKind() throws Exception {
        TaskEndpoints.Task follow = publish("13900001507", "4", "acc", "");
        // Type 1 is the kind that MyBrowseFragment lists; it is used here so each of the two tabs
        // has exactly one task to show.
        TaskEndpoints.Task browse = publish("13900001513", "1", "", "");
        BackendServer.User doer = signIn("13900001508", "0");
        send(HttpUrl.COMMON, "action", "do_task", "id", follow.id, "token", doer.token, "content", "me");
        // The browse task is done without any content, unlike the follow task above, which needs
        // an account.
        send(HttpUrl.COMMON, "action", "do_task", "id", browse.id, "token", doer.token);
        XListView follows = host(new MyFollowFragment(), R.id.xlv);
        waitFor(() -> CircleTest.rows(follows).getCount() == 1);
        assertEquals("关注有礼", CircleTest.rowText(follows, 0, R.id.title));
        // The money column shows the reward for one place: 2 points for a follow here and 0.5 for
        // a browse below.
        assertEquals("2积分", CircleTest.rowText(follows, 0, R.id.money));
        assertEquals("任务用户07", CircleTest.rowText(follows, 0, R.id.state));
        XListView browses = host(new MyBrowseFragment(), R.id.xlv);
        waitFor(() -> CircleTest.rows(browses).getCount() == 1);
        assertEquals("0.5积分", CircleTest.rowText(browses, 0, R.id.money));
    }

    private static void post(BackendServer.User user, String content) throws Exception {
        // The post takes whatever Default.cityName holds when it is sent, so callers set the city
        // first to choose where the post goes.
        send(Default.ip + "/mobile/quanzi/quanzi_add", "token", user.token, "content", content, "city", Default.cityName);
    }

    @Test
    public void myPostsListOnlyMineAndOpenOne() throws Exception {
        // Another user posts first. A list showing exactly one row then proves the screen lists
        // only the signed-in user's posts.
        BackendServer.User other = signIn("13900001509", "0");
        post(other, "别人的说说");
        BackendServer.User me = signIn("13900001510", "0");
        post(me, "我的说说");
        MyShuoshuoActivity a = Robolectric.buildActivity(MyShuoshuoActivity.class).setup().get();
        XListView xlv = a.findViewById(R.id.xlv);
        waitFor(() -> CircleTest.rows(xlv).getCount() == 1);
        assertEquals("我的说说", ((QuanziBean) CircleTest.rows(xlv).getItem(0)).getTitle());
        // Position 1 is the first post, because of the list header; the click must open
        // QuanziActivity.
        xlv.performItemClick(null, 1, 0);
        Intent open = shadowOf(a).getNextStartedActivity();
        assertEquals(QuanziActivity.class.getName(), open.getComponent().getClassName());
        // The back button finishes the screen.
        a.findViewById(R.id.back).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void myPublicationsOpenEachListAndAskToOpenAShopWhenThereIsNone() throws Exception {
        signIn("13900001511", "0");
        MyPublicActivity a = Robolectric.buildActivity(MyPublicActivity.class).setup().get();
        // rows[i] and screens[i] pair by index: clicking each row must start the screen at the
        // same index.
        int[] rows = {R.id.shuoshuo, R.id.zhaopin, R.id.zufang};
        Class<?>[] screens = {MyShuoshuoActivity.class, MyZhaopinActivity.class, MyZufangActivity.class};
        for (int i = 0; i < rows.length; i++) {
            a.findViewById(rows[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        }
        // This user has no shop, so R.id.dianpu shows a dialog offering to open one. The dialog
        // comes only after a server answer, which is why the wait follows.
        a.findViewById(R.id.dianpu).performClick();
        // The wait passes only once a dialog holding dialog_sure is shown. Confirming it must
        // start ShopAddActivity.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_sure) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_sure).performClick();
        assertEquals(ShopAddActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theVotePageLoadsAndItsLinksStayInIt() throws Exception {
        // The screen receives its page through the url extra and must load exactly that URL.
        String url = Default.ip + "/mobile/task/vote?id=1";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VoteWebviewActivity.class).putExtra("url", url);
        VoteWebviewActivity a = Robolectric.buildActivity(VoteWebviewActivity.class, intent).setup().get();
        WebView web = a.findViewById(R.id.webView);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        // The link request is built by hand as a main-frame GET with a gesture, because the shadow
        // WebView produces no navigations of its own.
        WebResourceRequest link = new WebResourceRequest() {
            public Uri getUrl() {
                return Uri.parse(url + "&vote=2");
            }

            public boolean isForMainFrame() {
                return true;
            }

            public boolean isRedirect() {
                return false;
            }

            public boolean hasGesture() {
                return true;
            }

            public String getMethod() {
                return "GET";
            }

            public java.util.Map<String, String> getRequestHeaders() {
                return new java.util.HashMap<>();
            }
        };
        // Returning true means the client handled the link itself; the next assert shows it did so
        // by loading the link in the same WebView.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link));
        assertEquals(url + "&vote=2", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void theCirclesIndexListsNearbyPopularAndNationalPosts() throws Exception {
        BackendServer.User me = signIn("13900001512", "0");
        // The city is switched before each post so the two posts land in different cities, then
        // set back to 温州市 for the screen that opens next.
        Default.cityName = "温州市";
        post(me, "温州的说说");
        Default.cityName = "台州市";
        post(me, "台州的说说");
        Default.cityName = "温州市";
        QuanziIndexActivity a = Robolectric.buildActivity(QuanziIndexActivity.class).setup().get();
        XListView xlv = a.findViewById(R.id.qzxlv);
        // The list that opens first holds only the post from the current city, 温州市.
        waitFor(() -> CircleTest.rows(xlv).getCount() == 1);
        assertEquals("温州的说说", ((QuanziBean) CircleTest.rows(xlv).getItem(0)).getTitle());
        a.findViewById(R.id.quanguo).performClick();
        // After the quanguo tab is clicked the first row changes to the 台州市 post, and iv_quanguo
        // becomes visible to mark the tab.
        waitFor(() -> "台州的说说".equals(((QuanziBean) CircleTest.rows(xlv).getItem(0)).getTitle()));
        assertEquals(View.VISIBLE, a.findViewById(R.id.iv_quanguo).getVisibility());
        xlv.performItemClick(null, 1, 0);
        assertEquals(QuanziActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        a.findViewById(R.id.fabu).performClick();
        assertEquals(PublicOneActivityTemp.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tipAnothersPostAndDeleteMyOwnFromTheList() throws Exception {
        BackendServer.User author = signIn("13900001514", "0");
        Default.cityName = "丽水市";
        post(author, "求打赏");
        // This user starts with a balance of 10, and tipping 3 must leave 7.
        BackendServer.User me = signIn("13900001515", "10");
        post(me, "我的");
        QuanziIndexActivity a = Robolectric.buildActivity(QuanziIndexActivity.class).setup().get();
        XListView xlv = a.findViewById(R.id.qzxlv);
        waitFor(() -> CircleTest.rows(xlv).getCount() == 2);
        // Rows are built fresh from the adapter. Row 0 is this user's post because it was made
        // last; row 1 is the other user's.
        View mine = CircleTest.rows(xlv).getView(0, null, xlv);
        View theirs = CircleTest.rows(xlv).getView(1, null, xlv);
        // A user's own row hides dashang, and another user's row hides delete.
        assertEquals(View.GONE, mine.findViewById(R.id.dashang).getVisibility());
        assertEquals(View.GONE, theirs.findViewById(R.id.delete).getVisibility());

        theirs.findViewById(R.id.dashang).performClick();
        Dialog amount = ShadowDialog.getLatestDialog();
        ((EditText) amount.findViewById(R.id.et_money)).setText("3");
        // The amount dialog hands on to a second dialog that asks for the pay password.
        amount.findViewById(R.id.right_bt).performClick();
        Dialog pay = ShadowDialog.getLatestDialog();
        ((EditText) pay.findViewById(R.id.pwd_text)).setText("654321");
        pay.findViewById(R.id.right_bt).performClick();
        // A wrong password, 654321, is refused with a toast. The later balances show that this
        // attempt moved no money.
        waitFor(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // Each dashang click shows a new pair of dialogs, so both are fetched again.
        theirs.findViewById(R.id.dashang).performClick();
        amount = ShadowDialog.getLatestDialog();
        ((EditText) amount.findViewById(R.id.et_money)).setText("3");
        amount.findViewById(R.id.right_bt).performClick();
        pay = ShadowDialog.getLatestDialog();
        ((EditText) pay.findViewById(R.id.pwd_text)).setText("123456");
        pay.findViewById(R.id.right_bt).performClick();
        waitFor(() -> "打赏成功".equals(ShadowToast.getTextOfLatestToast()));
        // 10 − 3 = 7 is left for the tipper and 0 + 3 = 3 goes to the author, which also shows the
        // refused attempt took nothing.
        assertEquals(new BigDecimal("7"), CrowdfundingEndpoints.of(backend).balance(me.uid));
        assertEquals(new BigDecimal("3"), CrowdfundingEndpoints.of(backend).balance(author.uid));

        // The row view built earlier still deletes the post; the positive button of the confirm
        // dialog sends the delete.
        mine.findViewById(R.id.delete).performClick();
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After the delete the list reloads to one row, the other user's post.
        waitFor(() -> CircleTest.rows(xlv).getCount() == 1);
        assertEquals("求打赏", ((QuanziBean) CircleTest.rows(xlv).getItem(0)).getTitle());
    }
}
