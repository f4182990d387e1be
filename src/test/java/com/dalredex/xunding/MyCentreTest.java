/*
 * Robolectric tests of the "my" tab of the main screen, run against a test backend seeded per
 * test. Each test signs a user in by writing the token and name to shared preferences, then builds
 * MainActivity and switches tabs, so the screen loads with that session. The tests then check the
 * account figures shown and which screen each menu entry starts, with its URL extra. The
 * shop-centre test follows the dialogs shown when the user has no shop and when an application is
 * refused.
 */
package com.dalredex.xunding;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.dalredex.xunding.presenter.main.MainActivity;
import com.dalredex.xunding.presenter.my.QuickMarkActivity;
import com.dalredex.xunding.presenter.my.RadPacketActivity;
import com.dalredex.xunding.presenter.wedgit.WebViewActivity;
import com.dalredex.xunding.utils.Default;
import com.dalredex.xunding.utils.SharePrefrenceUtil;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

import standin.BackendServer;
import standin.MyEndpoints;

public class MyCentreTest extends AppTestBase {

    static BackendServer.User signedIn(String phone) {
        // The phone is taken to be eleven digits, and substring(7) keeps its last four. For
        // example, "13600000001" gives the name "用户0001" and the token "tok13600000001".
        BackendServer.User user = backend.addUser(phone, "pw", "用户" + phone.substring(7));
        user.token = "tok" + phone;
        // These writes must come before myTab() builds the activity, since the screen reads its
        // session from these preferences.
        SharePrefrenceUtil.setUserToken(user.token);
        SharePrefrenceUtil.setUserName(user.username);
        return user;
    }

    /** The signed-in user opens a shop through the backend. */
    static void openShop(String title) throws Exception {
        java.util.Map<String, String> params = new java.util.HashMap<>();
        params.put("token", SharePrefrenceUtil.getUserToken());
        params.put("title", title);
        params.put("tel", "13600009999");
        params.put("address", "中山路1号");
        // A one-element array lets the callback lambda hand its reply out; waitFor polls until the
        // callback has filled it.
        com.dalredex.xunding.utils.NetUtils.BaseMsgResonse[] reply = new com.dalredex.xunding.utils.NetUtils.BaseMsgResonse[1];
        com.dalredex.xunding.utils.NetUtils.getInstance().post(Default.shopAdd, params,
                com.dalredex.xunding.utils.NetUtils.BaseMsgResonse.class, r -> reply[0] = r, null);
        waitFor(() -> reply[0] != null);
        assertEquals(200, reply[0].getCode());
    }

    /** Opens the main screen on the "my" tab. */
    static MainActivity myTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tvMy).performClick();
        // Idling the main looper runs the tasks the click posted, so the tab's views exist before
        // tests look them up.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static String text(Activity root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Clicks the entry and returns the screen it starts. */
    static Intent open(Activity root, int id) {
        root.findViewById(id).performClick();
        // getNextStartedActivity removes the intent it returns, so each call sees only the screen
        // started by this click, or null if none was started.
        return shadowOf(root).getNextStartedActivity();
    }

    @Test
    public void accountSummaryAndMenuEntries() throws Exception {
        BackendServer.User user = signedIn("13600000001");
        // The backend name is changed after the preferences were written with "用户0001". Waiting
        // for "新昵称" therefore shows that the tab displays what the backend returns, not the cached
        // name.
        user.username = "新昵称";
        // With the values {2500, 0, 3}, the first appears as gold and the third as medals; the
        // assertions below also expect grade LV2.
        MyEndpoints.points.put(user.uid, new int[]{2500, 0, 3});
        standin.WalletEndpoints.of(backend).changeCoins(user.uid, new java.math.BigDecimal("40"));
        standin.WalletEndpoints.of(backend).setBalance(user.uid, "12.50");
        MainActivity root = myTab();
        waitFor(() -> "新昵称".equals(text(root, R.id.tv_name)));
        // The name can arrive before the other replies, so the looper runs one more second to let
        // the coin, balance and points callbacks land.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("2500", text(root, R.id.tv_jinbi));
        assertEquals("40", text(root, R.id.tv_dingbi));
        assertEquals("3", text(root, R.id.tv_xunzhang));
        assertEquals("12.50", text(root, R.id.tv_cash));
        assertEquals("LV2", text(root, R.id.tv_grade));

        assertEquals(UserInfoActivity.class.getName(), open(root, R.id.iv_set).getComponent().getClassName());
        assertEquals(com.dalredex.xunding.presenter.user.UserInfoActivity.class.getName(),
                open(root, R.id.user_center_photo).getComponent().getClassName());
        Intent share = open(root, R.id.tv_share);
        assertEquals(QuickMarkActivity.class.getName(), share.getComponent().getClassName());
        assertEquals(SharePrefrenceUtil.getShareUrl(), share.getStringExtra("url"));
        // The share URL comes from preferences and must end in this user's uid, so the loaded
        // account summary is what stored it.
        assertEquals(true, share.getStringExtra("url").endsWith("uid=" + user.uid));
        Intent bills = open(root, R.id.uv_deduct);
        assertEquals(WebViewActivity.class.getName(), bills.getComponent().getClassName());
        // Each web entry passes its Default URL prefix with the raw token appended directly.
        assertEquals(Default.getMoneyDetail + user.token, bills.getStringExtra("url"));
        assertEquals(Default.goGotal + user.token, open(root, R.id.tv_convert).getStringExtra("url"));
        assertEquals(Default.goMyLivingDetailH5 + user.token, open(root, R.id.uv_living).getStringExtra("url"));
        assertEquals(ZuijinFriendsActivity.class.getName(), open(root, R.id.uv_friend).getComponent().getClassName());
        assertEquals(RadPacketActivity.class.getName(), open(root, R.id.uv_rad_packet).getComponent().getClassName());
        assertEquals(RechargeActivity.class.getName(), open(root, R.id.tv_recharge).getComponent().getClassName());
        assertEquals(PublicAdActivity.class.getName(), open(root, R.id.uv_publish).getComponent().getClassName());
        assertEquals(com.dalredex.xunding.presenter.shop.MyShopCouponActivity.class.getName(),
                open(root, R.id.uv_shop_coupon).getComponent().getClassName());
    }

    @Test
    public void shopCentreWithoutAShopOffersToOpenOne() throws Exception {
        BackendServer.User user = signedIn("13600000003");
        MainActivity root = myTab();
        root.findViewById(R.id.uv_shop_center).performClick();
        // The dialog only appears after the shop status comes back from the backend, hence the
        // wait.
        waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null);
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals("您还没有店铺，是否去开店？", ((TextView) dialog.findViewById(R.id.dialog_content)).getText().toString());
        dialog.findViewById(R.id.dialog_sure).performClick();
        assertEquals(ShopAddActivity.class.getName(), shadowOf(root).getNextStartedActivity().getComponent().getClassName());

        // a refused application: the reason, and applying again
        standin.SellerEndpoints.openShop(user.uid, "店", "13600000003");
        // Reviewing with false and a reason marks the application refused, and the dialog text is
        // a fixed prefix followed by that reason.
        standin.SellerEndpoints.review(user.uid, false, "证件不清楚");
        root.findViewById(R.id.uv_shop_center).performClick();
        // getLatestDialog keeps returning the first dialog until a new one is shown, so the test
        // waits for a different instance.
        waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != dialog);
        android.app.Dialog refused = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals("入驻申请未通过：证件不清楚", ((TextView) refused.findViewById(R.id.dialog_content)).getText().toString());
        refused.findViewById(R.id.dialog_sure).performClick();
        assertEquals(com.dalredex.xunding.presenter.shop.SellerAutherActivity.class.getName(),
                shadowOf(root).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void redPacketsPageClosesWithBack() throws Exception {
        signedIn("13600000002");
        MainActivity root = myTab();
        // The intent from the click is passed to buildActivity, so the page starts with the same
        // extras the menu gave it.
        RadPacketActivity packets = Robolectric.buildActivity(RadPacketActivity.class, open(root, R.id.uv_rad_packet)).setup().get();
        packets.findViewById(R.id.iv_radpacket_back).performClick();
        // isFinishing turns true once the back button's handler has called finish().
        assertEquals(true, packets.isFinishing());
    }
}
