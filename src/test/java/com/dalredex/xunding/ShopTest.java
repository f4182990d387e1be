/*
 * Drives the shop screens under Robolectric against the backend held by the base class. Most tests
 * sign a fresh user in with signIn, seed goods, coupons or earnings through ShopEndpoints, build
 * an activity and click its views, then check both what the screen shows and what the backend
 * recorded. The helpers shown, texts, find and the two row overloads lay out and walk the view
 * tree, so list and recycler rows can be found by their visible text. confirm presses the sure
 * button of the latest dialog once it shows a given message.
 */
package com.dalredex.xunding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.dalredex.xunding.presenter.shop.ContractClientActivity;
import com.dalredex.xunding.presenter.shop.ShopClassifyActivity;
import com.dalredex.xunding.presenter.shop.MyShopCouponActivity;
import com.dalredex.xunding.presenter.shop.PublicOneActivity;
import com.dalredex.xunding.presenter.shop.ShopCommunityActivity;
import com.dalredex.xunding.presenter.shop.ShopDetailsActivity;
import com.dalredex.xunding.presenter.shop.ShopGoodManagerActivity;
import com.dalredex.xunding.presenter.shop.ShopTixianActivity;
import com.dalredex.xunding.presenter.shop.ShopTixianListActivity;
import com.dalredex.xunding.presenter.shop.ShopTxFinishActivity;
import com.dalredex.xunding.utils.SharePrefrenceUtil;
import com.hyphenate.easeui.ui.EaseChatFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import standin.BackendServer;
import standin.ShopEndpoints;

/** Shop area: community goods, goods detail, orders, my goods, seller, withdrawals, against the stand-in. */
public class ShopTest extends AppTestBase {

    /**
     * Static, so it keeps counting across every test in the class and is never reset; each signIn
     * therefore gets a phone number, token and name no earlier user has.
     */
    private static int phones = 0;

    /**
     * Registers a user and saves its token where the app reads it, so screens built afterwards act
     * as that user. With phones at 0 the first call gives phone 13700000001, name 卖家1 and token
     * shop1. A second call in the same test leaves the newer user signed in.
     */
    private BackendServer.User signIn() {
        BackendServer.User user = backend.addUser("1370000" + String.format("%04d", ++phones), "pw", "卖家" + phones);
        // The token is set on the returned user record as well as in the preferences, so the
        // screens' requests and direct calls such as the withdrawal URL below carry the same
        // value.
        user.token = "shop" + phones;
        SharePrefrenceUtil.setUserToken(user.token);
        return user;
    }

    /** Texts of the views with the given id on the screen, laid out as a phone would. */
    static List<String> shown(android.app.Activity activity, int id) {
        View decor = activity.getWindow().getDecorView();
        // Without an explicit measure and layout pass, adapter-backed views such as ListView and
        // ViewPager may have no bound children to walk. The 1080x1920 exact size stands in for a
        // phone screen so that the visible rows get created.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        return texts(decor, id);
    }

    /** Texts of the views with the given id under a view tree. */
    private static List<String> texts(View root, int id) {
        List<String> out = new ArrayList<>();
        // Only TextViews and their subclasses count; a view with a matching id but no text is
        // skipped.
        if (root.getId() == id && root instanceof TextView) {
            out.add(((TextView) root).getText().toString());
        }
        // Depth-first, parent before children, so the list comes out in view-tree order; the
        // ordered assertions below rely on this.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) root).getChildAt(i), id));
            }
        }
        return out;
    }

    @Test
    public void communityGoodsByLabel() throws Exception {
        BackendServer.User seller = signIn();
        // The numeric argument picks the label: goods with 1 show on the first page, and goods
        // with 2 on the 服饰 page. The final flag pins 羊毛围巾.
        ShopEndpoints.addGoods(seller.uid, 1, "手工米糕", "12.50", "现做现卖", "东街 3 号", "/upload/g1.png", false);
        ShopEndpoints.addGoods(seller.uid, 2, "棉布衬衫", "88", "九成新", "西街 8 号", "/upload/g2.png", false);
        ShopEndpoints.addGoods(seller.uid, 2, "羊毛围巾", "45", "置顶的", "西街 9 号", "/upload/g3.png", true);

        ShopCommunityActivity activity = Robolectric.buildActivity(ShopCommunityActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        // The tabs arrive from a request, so their texts are read only after all four exist.
        waitFor(() -> tabs.getTabCount() == 4);
        assertEquals("服饰", tabs.getTabAt(1).getText().toString());

        waitFor(() -> shown(activity, R.id.shop_new_username).contains("手工米糕"));
        ((ViewPager) activity.findViewById(R.id.home_viewpager)).setCurrentItem(1);
        waitFor(() -> shown(activity, R.id.shop_new_username).contains("羊毛围巾"));
        // 美食 page, then 服饰 with its pinned goods first; each page holds only its label's goods
        assertEquals(Arrays.asList("手工米糕", "羊毛围巾", "棉布衬衫"), shown(activity, R.id.shop_new_username));
        // the preloaded pages' requests end here, not in the next test
        waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }

    @Test
    public void communityGoodsKeepTheirLabelWhenTheScreenIsRecreated() throws Exception {
        BackendServer.User seller = signIn();
        ShopEndpoints.addGoods(seller.uid, 1, "桂花糕", "8", "", "东街 5 号", "/upload/g10.png", false);
        org.robolectric.android.controller.ActivityController<ShopCommunityActivity> screen =
                Robolectric.buildActivity(ShopCommunityActivity.class).setup();
        waitFor(() -> shown(screen.get(), R.id.shop_new_username).contains("桂花糕"));
        // recreate builds a new activity instance from saved state, so screen.get() is called
        // again afterwards instead of keeping the old reference.
        screen.recreate();
        waitFor(() -> shown(screen.get(), R.id.shop_new_username).contains("桂花糕"));
        waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }

    @Test
    public void goodsDetailCallBuyChat() throws Exception {
        BackendServer.User seller = signIn();
        String gid = ShopEndpoints.addGoods(seller.uid, 4, "实木书桌", "260", "搬家转让", "南街 1 号", "/upload/g4.png", false);
        // The second signIn makes a different user the viewer, so the seller's own phone and name
        // must come from the goods rather than from the session.
        signIn();
        ShopDetailsActivity activity = Robolectric.buildActivity(ShopDetailsActivity.class,
                new Intent().putExtra("gid", gid)).setup().get();
        // Checked right after setup with no wait, so the details URL is loaded during setup.
        assertTrue(shadowOf((WebView) activity.findViewById(R.id.web_view)).getLastLoadedUrl().endsWith("/mobile/goods/details?gid=" + gid));

        // The phone comes back from a request into the activity's private tel field. Reading it by
        // reflection tells when the call button has a number to offer.
        waitFor(() -> seller.phone.equals(ReflectionHelpers.getField(activity, "tel")));
        activity.findViewById(R.id.call).performClick();
        // The call button asks first. Pressing sure starts ACTION_DIAL with a tel: URI, which only
        // fills the dialer.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(seller.phone, ((TextView) dialog.findViewById(R.id.dialog_content)).getText().toString());
        dialog.findViewById(R.id.dialog_sure).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + seller.phone, dial.getDataString());

        activity.findViewById(R.id.buy).performClick();
        // getNextStartedActivity hands out started intents in order, so each click's intent is
        // read right after that click.
        Intent buy = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShopBuyActivity.class.getName(), buy.getComponent().getClassName());
        assertEquals(gid, buy.getStringExtra("gid"));
        assertEquals("实木书桌", buy.getStringExtra("good_name"));
        assertEquals("/upload/g4.png", buy.getStringExtra("images"));

        activity.findViewById(R.id.btn_chat).performClick();
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(EasemobActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(seller.username, chat.getStringExtra("toUserName"));
        // the seller was kept for the chat screen, which titles the conversation with the name
        EasemobActivity chatScreen = Robolectric.buildActivity(EasemobActivity.class, chat).setup().get();
        // Runs pending main-looper work, including the fragment commit, before the chat fragment's
        // title is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(seller.username, ((EaseChatFragment) chatScreen.getSupportFragmentManager()
                .findFragmentById(R.id.fl_easemob)).titleView.getText().toString());
    }

    @Test
    public void goodsDetailShareButtonSharesTheGoods() throws Exception {
        BackendServer.User seller = signIn();
        String gid = ShopEndpoints.addGoods(seller.uid, 4, "紫砂茶壶", "120", "手工", "西街 3 号", "/upload/g8.png", false);
        ShopDetailsActivity activity = Robolectric.buildActivity(ShopDetailsActivity.class,
                new Intent().putExtra("gid", gid)).setup().get();
        // Sharing uses the loaded goods fields, so the test waits until good_name is filled before
        // clicking share.
        waitFor(() -> "紫砂茶壶".equals(ReflectionHelpers.getField(activity, "good_name")));
        activity.findViewById(R.id.iv_share).performClick();
        Platform.ShareParams shared = ShareSDK.getPlatform("Wechat").getShared();
        assertEquals("紫砂茶壶", shared.getTitle());
        // The share text is the price, then 元, a space and the address: 120 and 西街 3 号 give 120元
        // 西街 3 号.
        assertEquals("120元 西街 3 号", shared.getText());
        assertTrue(shared.getUrl().endsWith("/mobile/goods/details?gid=" + gid));
        assertEquals("/upload/g8.png", shared.getImageUrl());
    }

    /** The list row showing the goods with this name (the child of its list). */
    private static View row(android.app.Activity activity, String name) {
        // Called only for its layout pass; the returned texts are ignored.
        shown(activity, R.id.tv_name);
        View v = find(activity.getWindow().getDecorView(), R.id.tv_name, name);
        // Climbs from the matching TextView to the ancestor whose parent is the ListView, which is
        // the row itself. When no text matches, v is null and null is returned.
        while (v != null && !(v.getParent() instanceof android.widget.ListView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    private static View find(View root, int id, String text) {
        // Any view carrying the id is cast to TextView, so the id must belong only to text views.
        if (root.getId() == id && ((TextView) root).getText().toString().equals(text)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), id, text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /** Confirms the latest dialog once it shows the text. */
    private static void confirm(String text) throws Exception {
        // Waits until the newest dialog is showing and its content contains the text. A partial
        // match lets a short word like 下架 match a longer prompt.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_content)).getText().toString().contains(text));
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_sure).performClick();
    }

    @Test
    public void myGoodsDownPinDelete() throws Exception {
        BackendServer.User seller = signIn();
        // 12 covers the 5 that pinning costs, leaving the 7 checked after the pin.
        seller.balance = new BigDecimal("12");
        String a = ShopEndpoints.addGoods(seller.uid, 4, "旧台灯", "30", "能用", "北街 2 号", "/upload/g5.png", false);
        String b = ShopEndpoints.addGoods(seller.uid, 4, "藤椅", "70", "结实", "北街 2 号", "/upload/g6.png", false);
        ShopGoodManagerActivity activity = Robolectric.buildActivity(ShopGoodManagerActivity.class).setup().get();
        waitFor(() -> row(activity, "旧台灯") != null && row(activity, "藤椅") != null);

        // Rows are looked up again before each use because the lists rebind after every action,
        // and a row held from before may no longer be on screen.
        row(activity, "旧台灯").findViewById(R.id.tv_down).performClick();
        confirm("下架");
        // taken down: it leaves the on-sale tab and the off-shelf tab shows it with 上架 and 删除
        waitFor(() -> row(activity, "旧台灯") != null && row(activity, "旧台灯").findViewById(R.id.ll_type_store).getVisibility() == View.VISIBLE);
        // Status "0" is the off-shelf state that the off-shelf tab lists.
        assertEquals("0", ShopEndpoints.goods(a).get("status"));

        row(activity, "藤椅").findViewById(R.id.tv_top).performClick();
        confirm("置顶需出价5元");
        waitFor(() -> "1".equals(ShopEndpoints.goods(b).get("pu")));
        assertEquals(new BigDecimal("7"), seller.balance);

        // In an off-shelf row, tv_top2 is the delete action, as its 删除 prompt shows.
        row(activity, "旧台灯").findViewById(R.id.tv_top2).performClick();
        confirm("删除");
        // A deleted goods is gone from the list and from the backend alike.
        waitFor(() -> row(activity, "旧台灯") == null);
        assertNull(ShopEndpoints.goods(a));
    }

    @Test
    public void priceTheFirstPageGoodsThenPutUpAndShare() throws Exception {
        BackendServer.User seller = signIn();
        // as the first goods page leaves it: no price, off the shelf
        String id = ShopEndpoints.addGoods(seller.uid, 4, "竹椅", "0", "手编竹椅", "东街", "/upload/g8.png", false);
        // goods(id) returns the stored map itself, so this put takes the goods off the shelf
        // before the screen loads it.
        ShopEndpoints.goods(id).put("status", "0");
        ShopGoodManagerActivity activity = Robolectric.buildActivity(ShopGoodManagerActivity.class).setup().get();
        waitFor(() -> row(activity, "竹椅") != null);
        // 上传商品 opens that first goods page
        activity.findViewById(R.id.tv_up_shop_good).performClick();
        assertEquals(PublicOneActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // tv_alter2 opens a bottom sheet for typing the price.
        row(activity, "竹椅").findViewById(R.id.tv_alter2).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.iv_bottom_send).performClick();
        // An empty price is refused with a toast at once, before any request.
        assertEquals("不能发送空消息", ShadowToast.getTextOfLatestToast());
        ((EditText) sheet.findViewById(R.id.input_et_content)).setText("35");
        sheet.findViewById(R.id.iv_bottom_send).performClick();
        waitFor(() -> "定价成功".equals(ShadowToast.getTextOfLatestToast()));
        // The row shows the new price with a ¥ prefix once the list reloads.
        waitFor(() -> shown(activity, R.id.tv_money).contains("¥35"));
        assertEquals("35", ShopEndpoints.goods(id).get("money"));

        row(activity, "竹椅").findViewById(R.id.tv_up).performClick();
        confirm("上架");
        waitFor(() -> "1".equals(ShopEndpoints.goods(id).get("status")) && row(activity, "竹椅") != null
                && row(activity, "竹椅").findViewById(R.id.ll_type_online).getVisibility() == View.VISIBLE);
        row(activity, "竹椅").findViewById(R.id.tv_share).performClick();
        // The list's share goes to WechatMoments, while the details screen shares to Wechat.
        waitFor(() -> ShareSDK.getPlatform("WechatMoments").getShared() != null
                && "竹椅".equals(ShareSDK.getPlatform("WechatMoments").getShared().getTitle()));
        Platform.ShareParams shared = ShareSDK.getPlatform("WechatMoments").getShared();
        assertTrue(shared.getUrl().endsWith("/mobile/goods/details?gid=" + id));
        assertTrue(shared.getImageUrl().endsWith("/upload/g8.png"));
    }

    @Test
    public void myGoodsKeepTheirTabWhenTheScreenIsRecreated() throws Exception {
        BackendServer.User seller = signIn();
        // An empty description and address are accepted when the goods is stored.
        String id = ShopEndpoints.addGoods(seller.uid, 4, "铜壶", "40", "", "", "/upload/g9.png", false);
        org.robolectric.android.controller.ActivityController<ShopGoodManagerActivity> screen =
                Robolectric.buildActivity(ShopGoodManagerActivity.class).setup();
        waitFor(() -> row(screen.get(), "铜壶") != null);
        screen.recreate();
        // the on-sale tab still lists it, with the on-sale actions
        waitFor(() -> row(screen.get(), "铜壶") != null);
        assertEquals(View.VISIBLE, row(screen.get(), "铜壶").findViewById(R.id.ll_type_online).getVisibility());
        row(screen.get(), "铜壶").findViewById(R.id.tv_down).performClick();
        confirm("下架");
        waitFor(() -> "0".equals(ShopEndpoints.goods(id).get("status")));
        waitFor(() -> row(screen.get(), "铜壶") != null && row(screen.get(), "铜壶").findViewById(R.id.ll_type_store).getVisibility() == View.VISIBLE);
    }

    @Test
    public void pinRefusedWithoutBalance() throws Exception {
        BackendServer.User seller = signIn();
        // 4 is below the 5 a pin costs.
        seller.balance = new BigDecimal("4");
        String b = ShopEndpoints.addGoods(seller.uid, 4, "鱼竿", "50", "", "", "/upload/g7.png", false);
        ShopGoodManagerActivity activity = Robolectric.buildActivity(ShopGoodManagerActivity.class).setup().get();
        waitFor(() -> row(activity, "鱼竿") != null);
        row(activity, "鱼竿").findViewById(R.id.tv_top).performClick();
        confirm("置顶需出价5元");
        waitFor(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal, pu stays "0" and the balance stays unchanged.
        assertEquals("0", ShopEndpoints.goods(b).get("pu"));
        assertEquals(new BigDecimal("4"), seller.balance);
    }

    @Test
    public void withdrawShopEarnings() throws Exception {
        BackendServer.User seller = signIn();
        seller.payPassword = "654321";
        // Puts 300 into the shop earnings that the withdrawal screen reads.
        ShopEndpoints.earn(seller.uid, "300");
        ShopTixianActivity activity = Robolectric.buildActivity(ShopTixianActivity.class).setup().get();
        TextView shown = activity.findViewById(R.id.tixian);
        waitFor(() -> shown.getText().toString().contains("300"));
        ((EditText) activity.findViewById(R.id.money)).setText("200");
        // The amount received updates as soon as the text changes, with two decimals: entering 200
        // shows 198.00.
        assertEquals("实际到账：198.00元", ((TextView) activity.findViewById(R.id.tv_finall)).getText().toString());

        activity.findViewById(R.id.submit).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_paypwd)).setText("111111");
        // button1 is the dialog's positive button.
        dialog.findViewById(android.R.id.button1).performClick();
        waitFor(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong pay password leaves the earnings at 300.
        assertEquals(new BigDecimal("300"), ShopEndpoints.shopMoneyOf(seller.uid));

        ((EditText) dialog.findViewById(R.id.et_paypwd)).setText("654321");
        dialog.findViewById(android.R.id.button1).performClick();
        // Success shows up as a new screen being started or this one finishing, so the test waits
        // for either.
        waitFor(() -> shadowOf(activity).getNextStartedActivity() != null || activity.isFinishing());
        // 300 minus the 200 withdrawn leaves 100.
        assertEquals(new BigDecimal("100"), ShopEndpoints.shopMoneyOf(seller.uid));

        ShopTxFinishActivity finish = Robolectric.buildActivity(ShopTxFinishActivity.class,
                new Intent().putExtra("money", "200")).setup().get();
        assertEquals("¥200", ((TextView) finish.findViewById(R.id.tv_money)).getText().toString());
        finish.findViewById(R.id.tv_record).performClick();
        assertEquals(ShopTixianListActivity.class.getName(), shadowOf(finish).getNextStartedActivity().getComponent().getClassName());
        ShopTixianListActivity list = Robolectric.buildActivity(ShopTixianListActivity.class).setup().get();
        // The record shows the withdrawn amount as -200, and its state as 审核中.
        waitFor(() -> shown(list, R.id.tv_money).contains("-200"));
        assertTrue(shown(list, R.id.tv_state).contains("审核中"));

        for (int i = 0; i < 10; i++) { // ten newer records push the first to page 2
            // These applications skip the UI. Ten at 10 each spend exactly the 100 left.
            new java.net.URL(backend.base() + "/mobile/Withdrawals/shopwithdrawalApply?paypwd=654321&money=10&token="
                    + seller.token).openStream().close();
        }
        com.dalredex.xunding.view.XListView records = Robolectric.buildActivity(ShopTixianListActivity.class).setup().get()
                .findViewById(R.id.xlv_view);
        // The adapter counts two more than the records shown, so 12 means a full first page of
        // ten, and 13 after loading more means the eleventh record came from page 2.
        waitFor(() -> records.getAdapter().getCount() == 10 + 2);
        WalletTest.loadMore(records);
        waitFor(() -> records.getAdapter().getCount() == 11 + 2);
    }

    @Test
    public void withdrawRefusedAboveEarnings() throws Exception {
        BackendServer.User seller = signIn();
        seller.payPassword = "654321";
        ShopEndpoints.earn(seller.uid, "50");
        ShopTixianActivity activity = Robolectric.buildActivity(ShopTixianActivity.class).setup().get();
        waitFor(() -> ((TextView) activity.findViewById(R.id.tixian)).getText().toString().contains("50"));
        ((EditText) activity.findViewById(R.id.money)).setText("80");
        activity.findViewById(R.id.submit).performClick();
        // These refusals come with no wait, so the amount checks happen on the screen before any
        // request.
        assertEquals("可提现余额不足", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.money)).setText("5");
        activity.findViewById(R.id.submit).performClick();
        assertEquals("最低提现10元", ShadowToast.getTextOfLatestToast());
        // 不成数的金额按 0 算，不闪退
        ((EditText) activity.findViewById(R.id.money)).setText(".");
        activity.findViewById(R.id.submit).performClick();
        assertEquals("最低提现10元", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void openDispute() throws Exception {
        BackendServer.User buyer = signIn();
        ContractClientActivity activity = Robolectric.buildActivity(ContractClientActivity.class,
                new Intent().putExtra("num", "D20261213001")).setup().get();
        activity.findViewById(R.id.tv_contract_client).performClick();
        // An empty description is refused with a toast before anything is sent.
        assertEquals("请描述问题", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.et_contract_content)).setText("卖家发错了货");
        activity.findViewById(R.id.tv_contract_client).performClick();
        waitFor(activity::isFinishing);
        assertEquals("已提交，平台将介入处理", ShadowToast.getTextOfLatestToast());
        // The newest dispute is the last one stored. Its uid, order number and text are compared
        // together as one list.
        Map<String, String> d = ShopEndpoints.disputes.get(ShopEndpoints.disputes.size() - 1);
        assertEquals(Arrays.asList(buyer.uid, "D20261213001", "卖家发错了货"), Arrays.asList(d.get("uid"), d.get("num"), d.get("content")));
    }

    @Test
    public void listCouponsAndPickOne() throws Exception {
        BackendServer.User user = signIn();
        // Arguments are owner, type, amount, title and a state; state 2 marks the expired 过期的券.
        ShopEndpoints.giveCoupon(user.uid, 1, "10", "满100减10", 1);
        ShopEndpoints.giveCoupon(user.uid, 2, "5", "过期的券", 2);
        // Belongs to another user and must not appear, which is why two titles are expected.
        ShopEndpoints.giveCoupon(backend.addUser("13611112222", "pw", "别人").uid, 2, "8", "别人的券", 1);
        MyShopCouponActivity activity = Robolectric.buildActivity(MyShopCouponActivity.class).setup().get();
        waitFor(() -> shown(activity, R.id.tv_title).size() == 2);
        assertEquals(Arrays.asList("满100减10", "过期的券"), shown(activity, R.id.tv_title));
        // Type 1 shows 满可用 and type 2 shows 无门槛, in the same order as the titles.
        assertEquals(Arrays.asList("满可用", "无门槛"), shown(activity, R.id.iv_type));

        // opened to pick a coupon for an order: a usable one goes back, an expired one does nothing
        String id = ShopEndpoints.giveCoupon(user.uid, 3, "20", "商品券", 1);
        MyShopCouponActivity pick = Robolectric.buildActivity(MyShopCouponActivity.class,
                new Intent().putExtra("select", true)).setup().get();
        waitFor(() -> shown(pick, R.id.tv_title).size() == 3);
        // Tapping an expired coupon leaves the screen open with no result.
        row(pick, R.id.tv_title, "过期的券").performClick();
        assertFalse(pick.isFinishing());
        row(pick, R.id.tv_title, "商品券").performClick();
        assertTrue(pick.isFinishing());
        // The picked coupon's id goes back in the result intent under coupon.
        assertEquals(id, shadowOf(pick).getResultIntent().getStringExtra("coupon"));
    }

    /** The coupon row (the recycler view's child) showing this text. */
    static View row(android.app.Activity activity, int id, String text) {
        // Unlike the ListView row above, there is no layout pass and no null guard here. Callers
        // first wait on shown, and the text must exist.
        View v = find(activity.getWindow().getDecorView(), id, text);
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    @Test
    public void editShopCategories() throws Exception {
        // The two categories in the JSON fill the first two rows, sv_view1 and sv_view2.
        ShopClassifyActivity activity = Robolectric.buildActivity(ShopClassifyActivity.class, new Intent().putExtra("shopJson",
                "[{\"id\":\"7\",\"type_name\":\"茶叶\"},{\"id\":\"8\",\"type_name\":\"茶具\"}]")).setup().get();
        assertEquals("茶具", ((EditText) activity.findViewById(R.id.sv_view2).findViewById(R.id.edt_content)).getText().toString());
        ((EditText) activity.findViewById(R.id.sv_view1).findViewById(R.id.edt_content)).setText("绿茶");
        // Deletes category 8 (茶具). Below, a third row gets a new name and has no id.
        activity.findViewById(R.id.sv_view2).findViewById(R.id.iv_delete).performClick();
        ((EditText) activity.findViewById(R.id.sv_view3).findViewById(R.id.edt_content)).setText("茶点");
        // leaving with changes asks first; 保存 hands the categories back: ids kept, the deleted one gone
        activity.findViewById(R.id.iv_back).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_sure).performClick();
        assertTrue(activity.isFinishing());
        // Kept rows keep their id (7), a new row gets an empty id, and the deleted 8 is absent;
        // each object lists type_name before id.
        assertEquals("[{\"type_name\":\"绿茶\",\"id\":\"7\"},{\"type_name\":\"茶点\",\"id\":\"\"}]",
                shadowOf(activity).getResultIntent().getStringExtra("shopJson"));
    }
}
