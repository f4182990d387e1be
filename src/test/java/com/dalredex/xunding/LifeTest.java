/*
 * Drives the life section: the home screen, the rental and job lists, their detail screens and the
 * paid publish forms. Test data is seeded by posting straight through the app's NetUtils with the
 * signed-in user's saved token. Screens are then built with Robolectric and polled with waitFor
 * until their asynchronous loads land. Paid steps in the UI go through the pay-password dialog,
 * whose password signIn fixes at 123456. Balances are topped up and read back through
 * LifeEndpoints. signIn has to run before call, seedRental or seedJob, because all three read the
 * token it stores.
 */
package com.dalredex.xunding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dalredex.xunding.utils.Default;
import com.dalredex.xunding.utils.NetUtils;
import com.dalredex.xunding.utils.SharePrefrenceUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.BackendServer;
import standin.LifeEndpoints;

/** Life: the life home, rentals and jobs, against the stand-in backend. */
public class LifeTest extends AppTestBase {

    /**
     * Shared by every test in the class and never reset, so each signIn in a run gets a fresh
     * phone and token. For example, the first call gives the suffix 0001 and the token token1.
     */
    private static int phones = 0;

    /** A signed-in user (token saved as the app does) with a pay password and a balance. */
    private BackendServer.User signIn(String balance) throws Exception {
        // %04d zero-pads the counter to four digits, so the number stays eleven characters long up
        // to the 9999th user.
        BackendServer.User user = backend.addUser("1390000" + String.format("%04d", ++phones), "pw", "用户" + phones);
        user.token = "token" + phones;
        SharePrefrenceUtil.setUserToken(user.token);
        // The pay password is set through the app's own request while this user's token is saved.
        // That is why every paid request and every dialog in these tests uses 123456.
        assertEquals(200, call(Default.setPayPassWord, "paypwd", "123456").getCode());
        // balance is a decimal string such as "0.5", and the tests compare results as BigDecimal
        // values.
        LifeEndpoints.deposit(user.uid, balance);
        return user;
    }

    /** Posts through the app's NetUtils with the saved token and waits for the reply. */
    private NetUtils.BaseMsgResonse call(String url, String... kv) throws Exception {
        Map<String, String> params = new HashMap<>();
        params.put("token", SharePrefrenceUtil.getUserToken());
        // kv is read as key, value pairs, and an odd length throws on kv[i + 1]. The token is put
        // in first, so a "token" key inside kv would replace it.
        for (int i = 0; i < kv.length; i += 2) {
            params.put(kv[i], kv[i + 1]);
        }
        // A one-element array lets the success lambda store the reply, since a captured local must
        // be effectively final. waitFor then polls until the slot is filled.
        NetUtils.BaseMsgResonse[] reply = new NetUtils.BaseMsgResonse[1];
        NetUtils.getInstance().post(url, params, NetUtils.BaseMsgResonse.class, r -> reply[0] = r, null);
        waitFor(() -> reply[0] != null);
        return reply[0];
    }

    /**
     * Key/value pairs naming a province, city and county. The seed helpers send them as request
     * parameters, and region() turns them into intent extras, so both paths describe the same
     * place.
     */
    private static final String[] REGION = {"pid", "11", "pname", "北京", "cid", "1101", "cname", "北京市", "xid", "110105", "xname", "朝阳区"};

    /**
     * Posts a rental with fixed details in the REGION place, paying with the signIn password. The
     * poster's balance must cover the rental fee, or the 200 check fails and prints the server's
     * message.
     */
    private String seedRental(String title, String money) throws Exception {
        String[] kv = {"title", title, "money", money, "tel", "13911112222", "address", "望京街1号", "area", "60",
                "huxing", "两室一厅", "livetype", "整租", "facility", "空调,冰箱", "paypwd", "123456"};
        NetUtils.BaseMsgResonse r = call(Default.rentPublic, concat(kv, REGION));
        assertEquals(r.getMsg(), 200, r.getCode());
        return title;
    }

    /**
     * more is appended after REGION, so callers can add fields such as images. A repeated key
     * overwrites the earlier value, because call puts the pairs into a map in order.
     */
    private void seedJob(String zhiwei, String yuexin, String... more) throws Exception {
        String[] kv = {"zhiwei", zhiwei, "yuexin", yuexin, "tel", "13922223333", "address", "中关村", "worktime", "9:00-18:00",
                "content", "负责门店收银", "paypwd", "123456"};
        NetUtils.BaseMsgResonse r = call(Default.recruitPublic, concat(concat(kv, REGION), more));
        assertEquals(r.getMsg(), 200, r.getCode());
    }

    /**
     * Arrays.copyOf pads a with nulls up to the combined length, and arraycopy then fills that
     * tail with b, so a's pairs come first.
     */
    private static String[] concat(String[] a, String[] b) {
        String[] all = java.util.Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, all, a.length, b.length);
        return all;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void type(Activity a, int id, String value) {
        ((EditText) a.findViewById(id)).setText(value);
    }

    private static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    /**
     * Polls instead of asserting at once, because the toasts awaited here are raised by network
     * replies.
     */
    private static void waitForToast(String text) throws InterruptedException {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Types the pay password into the open dialog and confirms. */
    private static void payWith(String pwd) {
        // Only the most recent dialog is used, so it must be the pay dialog that the preceding
        // click opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.pwd_text)).setText(pwd);
        dialog.findViewById(R.id.right_bt).performClick();
    }

    private static Intent region() {
        Intent region = new Intent();
        // Steps by two, so each even index is an extra's key and the next index is its value.
        for (int i = 0; i < REGION.length; i += 2) {
            region.putExtra(REGION[i], REGION[i + 1]);
        }
        return region;
    }

    /** Taps the form's add-photo button and picks these new photos in the system's picker. */
    private static void pickPhotos(Activity form, String... names) throws Exception {
        form.findViewById(R.id.select_potho).performClick();
        // The click must have started an activity for result. receiveResult answers that pending
        // intent, and picked builds the returned photo selection.
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, TaskPublicTest.picked(form, names));
    }

    /** Opens the newest of my posts (row 1 of the list) in its detail screen. */
    private static <T extends Activity> T openMine(Class<? extends Activity> list, Class<T> detail) throws Exception {
        Activity mine = Robolectric.buildActivity(list).setup().get();
        ListView xlv = mine.findViewById(R.id.xlv);
        // More than two rows means the header, at least one post and the footer are all present,
        // so row 1 is the newest post.
        waitFor(() -> xlv.getAdapter().getCount() > 2);
        // Clicking row 1 makes the list start the detail screen, and that started intent is used
        // to build the detail activity.
        xlv.performItemClick(xlv.getAdapter().getView(1, null, xlv), 1, 0);
        return Robolectric.buildActivity(detail, next(mine)).setup().get();
    }

    /**
     * The long waitFor covers the four separate loads the home screen makes: the category texts,
     * the newest rental, the newest job and the banner pages. Asserting before all four arrive
     * would read empty views.
     */
    @Test
    public void lifeHomeShowsCategoriesBannerAndTheNewestRentalsAndJobs() throws Exception {
        signIn("100");
        seedRental("向阳单间", "1500");
        seedJob("收银员", "4000");
        LifeIndexActivity home = Robolectric.buildActivity(LifeIndexActivity.class).setup().get();
        waitFor(() -> text(home, R.id.tv6).length() > 0 && text(home, R.id.tv_address1).length() > 0
                && text(home, R.id.title_job1).length() > 0 && ((ViewPager) ((ViewGroup) home.findViewById(R.id.banner)).getChildAt(0)).getAdapter() != null);
        assertEquals("租房", text(home, R.id.tv1));
        assertEquals("我的招聘", text(home, R.id.tv6));
        // The banner's first child is its ViewPager. Clicking page 0 opens CrowdfundingActivity
        // with a page URL built on Default.ip.
        ViewPager pager = (ViewPager) ((ViewGroup) home.findViewById(R.id.banner)).getChildAt(0);
        assertEquals(2, pager.getAdapter().getCount());
        pager.getChildAt(0).performClick();
        Intent page = next(home);
        assertEquals(CrowdfundingActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(Default.ip + "/mobile/life/page?id=1", page.getStringExtra("url"));
        assertEquals("望京街1号", text(home, R.id.tv_address1));
        assertEquals("1500元/月", text(home, R.id.tv_money1));
        assertEquals("收银员", text(home, R.id.title_job1));
        assertEquals("4000", text(home, R.id.money_job1));
        // The job was seeded without an education field, so the list shows the default label.
        assertEquals("不限", text(home, R.id.xueli_job1));

        home.findViewById(R.id.ll4).performClick();
        Intent publish = next(home);
        assertEquals(RecruitPublicActivity.class.getName(), publish.getComponent().getClassName());
        // The home screen passes the publishing fee to the publish screen as a string extra.
        assertEquals("10", publish.getStringExtra("fee"));
        home.findViewById(R.id.ll_zufang1).performClick();
        assertEquals(ZufangDetailsActivity.class.getName(), next(home).getComponent().getClassName());
        home.findViewById(R.id.qq1).performClick();
        assertEquals(ZhaopinDetailsActivity.class.getName(), next(home).getComponent().getClassName());
        home.findViewById(R.id.zufang).performClick();
        assertEquals(ZufangActivity.class.getName(), next(home).getComponent().getClassName());
    }

    /**
     * Row 1 is the seeded rental because row 0 of the list is the header. The money line joins the
     * rent, the unit and the living type. The facility string "空调,冰箱" is split on the comma into
     * two tag views, kept in the order given.
     */
    @Test
    public void browseRentalsAndOpenOneToDial() throws Exception {
        signIn("100");
        seedRental("南北通透两居", "3200");
        ZufangActivity list = Robolectric.buildActivity(ZufangActivity.class).setup().get();
        ListView xlv = list.findViewById(R.id.xlv);
        waitFor(() -> xlv.getAdapter().getCount() > 2);
        View row = xlv.getAdapter().getView(1, null, xlv);
        assertEquals("南北通透两居", ((TextView) row.findViewById(R.id.title)).getText().toString());
        xlv.performItemClick(row, 1, 0);
        Intent open = next(list);
        assertEquals(ZufangDetailsActivity.class.getName(), open.getComponent().getClassName());

        ZufangDetailsActivity details = Robolectric.buildActivity(ZufangDetailsActivity.class, open).setup().get();
        waitFor(() -> text(details, R.id.tv_title).length() > 0);
        assertEquals("南北通透两居", text(details, R.id.tv_title));
        assertEquals("3200元/月  整租", text(details, R.id.money));
        assertTrue(text(details, R.id.jianjie).contains("北京北京市朝阳区望京街1号"));
        ViewGroup shebei = details.findViewById(R.id.shebei);
        assertEquals(2, shebei.getChildCount());
        assertEquals("空调", ((TextView) shebei.getChildAt(0)).getText().toString());
        details.findViewById(R.id.dial).performClick();
        Intent dial = next(details);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13911112222", dial.getDataString());
    }

    /**
     * No signIn is needed here. The unknown id makes the detail request end in the not-found
     * toast, and the title view stays empty.
     */
    @Test
    public void unknownRentalIsReported() throws Exception {
        Intent open = new Intent().putExtra("id", "999999");
        ZufangDetailsActivity details = Robolectric.buildActivity(ZufangDetailsActivity.class, open).setup().get();
        waitForToast("房源不存在");
        assertEquals("", text(details, R.id.tv_title));
    }

    /**
     * A balance of 3 is below the rental fee of 5, which exercises the insufficient-balance path.
     * Depositing 10 brings it to 13, and paying 5 leaves the 8 asserted further down.
     */
    @Test
    public void postARentalPaidWithThePayPasswordAndSeeItInMyRentals() throws Exception {
        BackendServer.User user = signIn("3");
        ActivityController<RentPublicActivity> controller = Robolectric.buildActivity(RentPublicActivity.class).setup();
        RentPublicActivity form = controller.get();
        ViewGroup xingshi = form.findViewById(R.id.xingshi), have = form.findViewById(R.id.have), have2 = form.findViewById(R.id.have2);
        // The facility rows fill in from a request, so the test waits for have2 to get children
        // before it counts them.
        waitFor(() -> have2.getChildCount() > 0);
        assertEquals(2, xingshi.getChildCount());
        assertEquals(10, have.getChildCount() + have2.getChildCount());

        type(form, R.id.et_title, "地铁口一居室");
        type(form, R.id.et_tel, "13955556666");
        type(form, R.id.et_address, "酒仙桥路2号");
        // The local checks run before any dialog opens, rent first and then region. Each click
        // therefore shows only the first missing field's toast and opens no pay dialog.
        form.findViewById(R.id.submit).performClick();
        assertEquals("请输入租金", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        type(form, R.id.et_zujin, "2800");
        form.findViewById(R.id.submit).performClick();
        assertEquals("请选择区域", ShadowToast.getTextOfLatestToast());

        // 区域一行打开选省页，选择器以 100 交回省、市、县
        form.findViewById(R.id.tv_quyu).performClick();
        Intent picker = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(ProvinceActivity.class.getName(), picker.getComponent().getClassName());
        // The region picker answers with result code 100, not RESULT_OK, and the form shows the
        // three names joined by spaces.
        shadowOf(form).receiveResult(picker, 100, region());
        assertEquals("北京 北京市 朝阳区", text(form, R.id.tv_quyu));
        // xingshi acts as a single choice: picking 1 and then 0 leaves only 0 selected. The have
        // tags toggle independently, and tapping have2's first tag twice leaves it unselected, so
        // exactly two facilities are sent.
        xingshi.getChildAt(1).performClick();
        xingshi.getChildAt(0).performClick();
        assertTrue(xingshi.getChildAt(0).isSelected());
        assertFalse(xingshi.getChildAt(1).isSelected());
        have.getChildAt(1).performClick();
        have.getChildAt(0).performClick();
        have2.getChildAt(0).performClick();
        have2.getChildAt(0).performClick();
        assertFalse(have2.getChildAt(0).isSelected());

        form.findViewById(R.id.submit).performClick();
        assertEquals("需要支付5元", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_jine)).getText().toString());
        // A wrong password is refused even though the balance is also too low, so the
        // insufficient-balance toast appears only with the right password. The form stays open
        // after either failure.
        payWith("654321");
        waitForToast("支付密码错误");
        form.findViewById(R.id.submit).performClick();
        payWith("123456");
        waitForToast("余额不足");
        assertFalse(form.isFinishing());

        LifeEndpoints.deposit(user.uid, "10");
        form.findViewById(R.id.submit).performClick();
        payWith("123456");
        waitFor(form::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        assertEquals(new BigDecimal("8"), LifeEndpoints.balanceOf(user.uid));

        MyZufangActivity mine = Robolectric.buildActivity(MyZufangActivity.class).setup().get();
        ListView xlv = mine.findViewById(R.id.xlv);
        waitFor(() -> xlv.getAdapter().getCount() > 2);
        assertEquals(3, xlv.getAdapter().getCount()); // the list header, the post and the list footer
        View row = xlv.getAdapter().getView(1, null, xlv);
        assertEquals("地铁口一居室", ((TextView) row.findViewById(R.id.title)).getText().toString());
        assertEquals("2800", ((TextView) row.findViewById(R.id.money)).getText().toString());

        xlv.performItemClick(row, 1, 0);
        ZufangDetailsActivity details = Robolectric.buildActivity(ZufangDetailsActivity.class, next(mine)).setup().get();
        waitFor(() -> text(details, R.id.money).length() > 0);
        assertEquals("2800元/月  整租", text(details, R.id.money));
        ViewGroup shebei = details.findViewById(R.id.shebei);
        assertEquals(2, shebei.getChildCount());
        assertEquals("宽带", ((TextView) shebei.getChildAt(0)).getText().toString());
        assertEquals("空调", ((TextView) shebei.getChildAt(1)).getText().toString());
    }

    @Test
    public void aRentalPostedWithPhotosShowsThemInItsBanner() throws Exception {
        signIn("100");
        ActivityController<RentPublicActivity> controller = Robolectric.buildActivity(RentPublicActivity.class).setup();
        RentPublicActivity form = controller.get();
        waitFor(() -> ((ViewGroup) form.findViewById(R.id.have2)).getChildCount() > 0);
        type(form, R.id.et_title, "带图两居");
        type(form, R.id.et_zujin, "3000");
        type(form, R.id.et_tel, "13955556666");
        // Here the region arrives through onNewIntent instead of the picker result, and this form
        // accepts it that way too.
        controller.newIntent(region());
        pickPhotos(form, "rent1.png", "rent2.png", "rent3.png", "rent4.png");
        assertEquals(View.VISIBLE, form.findViewById(R.id.ll2).getVisibility());
        ((ViewGroup) form.findViewById(R.id.ll1)).getChildAt(0).performClick(); // 点按一张即移除
        assertEquals(View.GONE, form.findViewById(R.id.ll2).getVisibility());
        form.findViewById(R.id.submit).performClick();
        payWith("123456");
        waitFor(form::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());

        ZufangDetailsActivity details = openMine(MyZufangActivity.class, ZufangDetailsActivity.class);
        ViewPager pager = (ViewPager) ((ViewGroup) details.findViewById(R.id.banner)).getChildAt(0);
        waitFor(() -> pager.getAdapter() != null);
        assertEquals(3, pager.getAdapter().getCount());
    }

    /**
     * Calls the publish endpoint directly to check the server-side rules. An empty rent and a
     * negative rent both get the same message. The unchanged balance of 100 shows no fee was
     * taken, and an unknown token gets code 401.
     */
    @Test
    public void theServerRefusesARentalWithoutRentOrSignIn() throws Exception {
        BackendServer.User user = signIn("100");
        NetUtils.BaseMsgResonse r = call(Default.rentPublic, concat(new String[]{"title", "无租金", "money", "", "tel", "1", "paypwd", "123456"}, REGION));
        assertEquals("请填写租金", r.getMsg());
        r = call(Default.rentPublic, concat(new String[]{"title", "负租金", "money", "-5", "tel", "1", "paypwd", "123456"}, REGION));
        assertEquals("请填写租金", r.getMsg());
        assertEquals(new BigDecimal("100"), LifeEndpoints.balanceOf(user.uid));
        SharePrefrenceUtil.setUserToken("nobody");
        assertEquals(401, call(Default.myZufang).getCode());
    }

    /**
     * The seeker is a second user holding 0.5, which is below the 1 yuan phone fee. After a
     * deposit of 1 the balance is 1.5, and paying leaves 0.5. The content hides the phone until
     * payment, then ends with it, and the buy button disappears.
     */
    @Test
    public void browseJobsAndOpenOneThenPayToSeeThePhone() throws Exception {
        signIn("100");
        seedJob("店长", "8000", "images", "/upload/a.png,/upload/b.png,/upload/c.png");
        ZhaopinActivity list = Robolectric.buildActivity(ZhaopinActivity.class).setup().get();
        ListView xlv = list.findViewById(R.id.xlv);
        waitFor(() -> xlv.getAdapter().getCount() > 2);
        View row = xlv.getAdapter().getView(1, null, xlv);
        assertEquals("店长", ((TextView) row.findViewById(R.id.title)).getText().toString());
        assertEquals("8000", ((TextView) row.findViewById(R.id.money)).getText().toString());
        xlv.performItemClick(row, 1, 0);
        Intent open = next(list);
        assertEquals(ZhaopinDetailsActivity.class.getName(), open.getComponent().getClassName());

        // signIn saves the seeker's token, so the detail screen opens as someone other than the
        // poster.
        BackendServer.User seeker = signIn("0.5");
        ZhaopinDetailsActivity details = Robolectric.buildActivity(ZhaopinDetailsActivity.class, open).setup().get();
        waitFor(() -> text(details, R.id.content).length() > 0);
        assertTrue(text(details, R.id.content).startsWith("职位：店长\n"));
        assertFalse(text(details, R.id.content).contains("13922223333"));
        assertEquals("8000", text(details, R.id.money));
        assertEquals(View.VISIBLE, details.findViewById(R.id.ll3).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.image11).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.ll2).getVisibility());

        details.findViewById(R.id.buy).performClick();
        assertEquals("支付1元查看联系电话", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_jine)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.no_find_pwd).performClick();
        assertEquals(ForgetPaypwd1Activity.class.getName(), next(details).getComponent().getClassName());
        // A five-digit password is refused on the device without a request, so the toast is
        // asserted at once.
        payWith("12345");
        assertEquals("请输入6位数字密码", ShadowToast.getTextOfLatestToast());
        payWith("123456");
        waitForToast("余额不足");
        LifeEndpoints.deposit(seeker.uid, "1");
        details.findViewById(R.id.buy).performClick();
        payWith("123456");
        waitForToast("支付成功");
        assertTrue(text(details, R.id.content).endsWith("联系电话：13922223333"));
        assertEquals(View.GONE, details.findViewById(R.id.buy).getVisibility());
        assertEquals(new BigDecimal("0.5"), LifeEndpoints.balanceOf(seeker.uid));
    }

    /**
     * The fee and rule arrive as intent extras, as the home screen sends them. With a balance of
     * 20 and a fee of 10, 10 remains. Validation checks the salary first and then the region.
     */
    @Test
    public void postAJobAndSeeItInMyJobs() throws Exception {
        BackendServer.User user = signIn("20");
        Intent start = new Intent().putExtra("fee", "10").putExtra("rule", "发布招聘需支付10元");
        ActivityController<RecruitPublicActivity> controller = Robolectric.buildActivity(RecruitPublicActivity.class, start).setup();
        RecruitPublicActivity form = controller.get();
        assertEquals("合计：10元", text(form, R.id.tv_money));
        type(form, R.id.et_zhiwei, "厨师");
        type(form, R.id.et_tel, "13977778888");
        form.findViewById(R.id.btn).performClick();
        assertEquals("请输入月薪", ShadowToast.getTextOfLatestToast());
        type(form, R.id.et_yuexin, "6000");
        form.findViewById(R.id.btn).performClick();
        assertEquals("请选择区域", ShadowToast.getTextOfLatestToast());
        controller.newIntent(region());
        assertEquals("北京 北京市 朝阳区", text(form, R.id.et_quyu));
        form.findViewById(R.id.btn).performClick();
        assertEquals("需要支付10元", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_jine)).getText().toString());
        payWith("123456");
        waitFor(form::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        assertEquals(new BigDecimal("10"), LifeEndpoints.balanceOf(user.uid));

        MyZhaopinActivity mine = Robolectric.buildActivity(MyZhaopinActivity.class).setup().get();
        ListView xlv = mine.findViewById(R.id.xlv);
        waitFor(() -> xlv.getAdapter().getCount() > 2);
        assertEquals(3, xlv.getAdapter().getCount());
        View row = xlv.getAdapter().getView(1, null, xlv);
        assertEquals("厨师", ((TextView) row.findViewById(R.id.title)).getText().toString());
        xlv.performItemClick(row, 1, 0);
        ZhaopinDetailsActivity details = Robolectric.buildActivity(ZhaopinDetailsActivity.class, next(mine)).setup().get();
        waitFor(() -> text(details, R.id.content).length() > 0);
        assertTrue(text(details, R.id.content).endsWith("联系电话：13977778888")); // the poster sees the phone
        assertEquals(View.GONE, details.findViewById(R.id.buy).getVisibility());
    }

    /**
     * Two photos are uploaded with the job. Tapping the second image opens PhotoViewActivity at
     * position 1 with both paths, and the second path must map to non-empty bytes in
     * backend.uploads.
     */
    @Test
    public void aJobPostedWithPhotosOpensThemFullScreenFromItsDetail() throws Exception {
        signIn("20");
        Intent start = new Intent().putExtra("fee", "10").putExtra("rule", "发布招聘需支付10元");
        ActivityController<RecruitPublicActivity> controller = Robolectric.buildActivity(RecruitPublicActivity.class, start).setup();
        RecruitPublicActivity form = controller.get();
        type(form, R.id.et_zhiwei, "摄影师");
        type(form, R.id.et_yuexin, "7000");
        type(form, R.id.et_tel, "13977778888");
        controller.newIntent(region());
        pickPhotos(form, "job1.png", "job2.png");
        form.findViewById(R.id.btn).performClick();
        payWith("123456");
        waitFor(form::isFinishing);

        ZhaopinDetailsActivity details = openMine(MyZhaopinActivity.class, ZhaopinDetailsActivity.class);
        waitFor(() -> details.findViewById(R.id.ll2).getVisibility() == View.VISIBLE);
        details.findViewById(R.id.image22).performClick();
        Intent full = next(details);
        assertEquals(PhotoViewActivity.class.getName(), full.getComponent().getClassName());
        assertEquals(1, full.getIntExtra("position", -1));
        List<String> images = full.getStringArrayListExtra("image_list");
        assertEquals(2, images.size());
        assertTrue(backend.uploads.get(images.get(1)).length > 0);
    }
}
