/*
 * Robolectric tests of profile editing with the backend endpoints held in the same process. A user
 * is signed in through AccountTest's helpers. Profile screens then edit the name, sex, head image,
 * region and pay-password entry, open web pages built from the token, clear the cache and sign
 * out. Two UserInfoActivity classes are covered, the one in this package and the one under
 * presenter.user, which routes some rows to other screens. Checks read both the widgets and the
 * backend's user object or endpoint maps, and avatarScreen builds the second screen and waits
 * until its details have arrived.
 */
package com.dalredex.xunding;

import static com.dalredex.xunding.AccountTest.click;
import static com.dalredex.xunding.AccountTest.loggedIn;
import static com.dalredex.xunding.AccountTest.next;
import static com.dalredex.xunding.AccountTest.toast;
import static com.dalredex.xunding.AccountTest.type;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalredex.xunding.presenter.login.AlterUserInfoActivity;
import com.dalredex.xunding.presenter.login.LoginActivity;
import com.dalredex.xunding.presenter.my.Constants;
import com.dalredex.xunding.presenter.my.QuickMarkActivity;
import com.dalredex.xunding.presenter.set.UpdatePayPwdActivity;
import com.dalredex.xunding.presenter.wedgit.WebViewActivity;
import com.dalredex.xunding.utils.Default;
import com.dalredex.xunding.utils.SharePrefrenceUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.ByteArrayInputStream;

import standin.AccountEndpoints;
import standin.BackendServer;

public class ProfileTest extends AppTestBase {

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void editNameSexHeadAndCity() throws Exception {
        BackendServer.User user = loggedIn("13700000001");
        // The controller is kept so the screen's lifecycle can be replayed after the name editor
        // closes.
        ActivityController<UserInfoActivity> controller = Robolectric.buildActivity(UserInfoActivity.class).setup();
        UserInfoActivity info = controller.get();
        assertEquals(user.username, text(info, R.id.tv_username));

        click(info, R.id.rl_username);
        UsernameActivity name = next(info, UsernameActivity.class);
        // A name of only spaces is refused with a toast, read directly, before a valid name is
        // saved.
        type(name, R.id.username, "  ");
        click(name, R.id.btn);
        assertEquals("请输入昵称", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        type(name, R.id.username, "新名字");
        click(name, R.id.btn);
        toast("修改成功");
        assertTrue(name.isFinishing());
        assertEquals("新名字", user.username);
        // The name row is checked after a full stop and restart of the screen.
        controller.pause().stop().restart().start().resume();
        assertEquals("新名字", text(info, R.id.tv_username));

        click(info, R.id.rl_sex);
        // Item 1 of the sex dialog is 女, which the backend keeps as "1".
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        toast("修改成功");
        assertEquals("女", text(info, R.id.tv_sex));
        assertEquals("1", AccountEndpoints.sexes.get(user.uid));
        // A newly built screen also shows 女, so the value comes back from saved state and not only
        // from the edited row.
        assertEquals("女", text(Robolectric.buildActivity(UserInfoActivity.class).setup().get(), R.id.tv_sex));

        click(info, R.id.rl_photo);
        Intent pick = shadowOf(info).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        Uri image = Uri.parse("content://media/external/images/media/7");
        // A few bytes served as the picked image; the upload must reach the backend byte for byte.
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        // Registering the stream on the shadow content resolver means that opening this Uri in the
        // app returns these bytes.
        shadowOf(info.getContentResolver()).registerInputStream(image, new ByteArrayInputStream(bytes));
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(image));
        toast("上传成功");
        // The backend stores uploads under the path it writes into user_head, and the same path is
        // saved locally.
        assertArrayEquals(bytes, backend.uploads.get(user.user_head));
        assertEquals(user.user_head, SharePrefrenceUtil.getUserHead());

        click(info, R.id.rl_area);
        // The region row starts the province picker for a result, so the request is read from the
        // for-result record.
        Intent picker = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals(ProvinceActivity.class.getName(), picker.getComponent().getClassName());
        // The picker answers with result code 100 and ids plus names; the saved city is the three
        // names joined, 广东省 + 广州市 + 天河区.
        shadowOf(info).receiveResult(picker, 100, new Intent().putExtra("pid", "44").putExtra("pname", "广东省").putExtra("cid", "4401")
                .putExtra("cname", "广州市").putExtra("xid", "440106").putExtra("xname", "天河区"));
        toast("修改成功");
        assertEquals("广东省广州市天河区", AccountEndpoints.cities.get(user.uid));
        assertEquals("广东省广州市天河区", SharePrefrenceUtil.getUserCity());
    }

    @Test
    public void payPasswordAndWebEntriesOpenTheirScreens() {
        loggedIn("13700000002");
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        // With no pay password the row reads 未设置 and opens PayPwdActivity; after setUserPwd(1) the
        // same row opens SetPayPwdActivity.
        assertEquals("未设置", text(info, R.id.tv_paypwd));
        click(info, R.id.rl_paypwd);
        assertEquals(PayPwdActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
        SharePrefrenceUtil.setUserPwd(1);
        click(info, R.id.rl_paypwd);
        assertEquals(SetPayPwdActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
        click(info, R.id.alterPhone);
        Intent phone = shadowOf(info).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), phone.getComponent().getClassName());
        // The web page url is the base plus the token, which for a user signed in with 13700000002
        // is t13700000002.
        assertEquals(Default.alterPhoneH5 + "t13700000002", phone.getStringExtra("url"));
        click(info, R.id.btnChangeCard);
        Intent realName = shadowOf(info).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), realName.getComponent().getClassName());
        assertEquals(com.dalredex.xunding.utils.ApiUtil.realNameH5 + "t13700000002", realName.getStringExtra("url"));
    }

    @Test
    public void showMyQrCode() {
        loggedIn("13700000003");
        SharePrefrenceUtil.setUserCity("广州市");
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        click(info, R.id.qrcode);
        MyQrCodeActivity qr = next(info, MyQrCodeActivity.class);
        // Names here follow the phone's last four digits, so 13700000003 shows 用户0003, and the
        // address comes from the locally saved city.
        assertEquals("用户0003", text(qr, R.id.tv_name));
        assertEquals("广州市", text(qr, R.id.tv_address));
        WebView web = qr.findViewById(R.id.webView);
        // The web view loads the QR page url with the token appended.
        assertEquals(Default.myQrCodeH5 + "t13700000003", shadowOf(web).getLastLoadedUrl());
        click(qr, R.id.back);
        assertTrue(qr.isFinishing());
    }

    @Test
    public void signOutLandsBackOnLogIn() throws Exception {
        BackendServer.User user = loggedIn("13700000004");
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        click(info, R.id.sign_out);
        // The wait covers a finish that happens after the click returns. Afterwards the server
        // token is null, the saved token is empty and the cached login bean is cleared.
        waitFor(info::isFinishing);
        assertEquals(LoginActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
        assertNull(user.token);
        assertEquals("", SharePrefrenceUtil.getUserToken());
        assertNull(Default.userLoginBean);
    }

    @Test
    public void completeTheProfileInOneGo() throws Exception {
        BackendServer.User user = loggedIn("13700000005");
        AlterUserInfoActivity alter = Robolectric.buildActivity(AlterUserInfoActivity.class).setup().get();
        // The editor is filled from the signed-in user: the current name, and 未设置 for the pay
        // password.
        assertEquals(user.username, text(alter, R.id.et_user_name));
        assertEquals("未设置", text(alter, R.id.et_user_pay));
        click(alter, R.id.iv_user_head);
        Intent pick = shadowOf(alter).getNextStartedActivity();
        Uri image = Uri.parse("content://media/external/images/media/8");
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 9, 9};
        shadowOf(alter.getContentResolver()).registerInputStream(image, new ByteArrayInputStream(bytes));
        shadowOf(alter).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(image));
        click(alter, R.id.et_user_city);
        Intent toProvince = shadowOf(alter).getNextStartedActivity();
        assertEquals(ProvinceActivity.class.getName(), toProvince.getComponent().getClassName());
        // the pickers' own walk is RegionPickerTest's; they hand back the names with 100
        shadowOf(alter).receiveResult(toProvince, 100, new Intent().putExtra("pname", "浙江省").putExtra("cname", "杭州市").putExtra("xname", "西湖区"));
        // Only the province and city are shown; the district name handed back is not.
        assertEquals("浙江省杭州市", text(alter, R.id.et_user_city));
        // An empty name is refused at submit with the 请输入昵称 toast.
        type(alter, R.id.et_user_name, "");
        click(alter, R.id.bt_submit);
        assertEquals("请输入昵称", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        type(alter, R.id.et_user_name, "阿杭");
        click(alter, R.id.bt_submit);
        // Once submit finishes the screen, the backend holds the picked image, the new name and
        // the shown city.
        waitFor(alter::isFinishing);
        assertArrayEquals(bytes, backend.uploads.get(user.user_head));
        assertEquals("阿杭", user.username);
        assertEquals("浙江省杭州市", AccountEndpoints.cities.get(user.uid));
        assertEquals(user.user_head, SharePrefrenceUtil.getUserHead());
    }

    @Test
    public void theSecondProfileScreenOpensTheSameEditorsAndSignsOut() throws Exception {
        BackendServer.User user = loggedIn("13700000006");
        // The second profile screen class. Several of its rows lead to different screens from the
        // first one's, such as the pay-password row to UpdatePayPwdActivity and the photo row to
        // the full profile editor.
        com.dalredex.xunding.presenter.user.UserInfoActivity info =
                Robolectric.buildActivity(com.dalredex.xunding.presenter.user.UserInfoActivity.class).setup().get();
        click(info, R.id.rl_sex);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        // The sex change reaches the backend after the click returns, so the test waits for the
        // stored "1".
        waitFor(() -> "1".equals(AccountEndpoints.sexes.get(user.uid)));
        click(info, R.id.rl_username);
        assertEquals(UsernameActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
        click(info, R.id.rl_paypwd);
        assertEquals(UpdatePayPwdActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
        click(info, R.id.rl_photo);
        assertEquals(AlterUserInfoActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
        click(info, R.id.qrcode);
        assertEquals(MyQrCodeActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
        click(info, R.id.alterPhone);
        assertEquals(Default.alterPhoneH5 + user.token, shadowOf(info).getNextStartedActivity().getStringExtra("url"));
        click(info, R.id.btnChangeCard);
        Intent realName = shadowOf(info).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), realName.getComponent().getClassName());
        assertEquals(com.dalredex.xunding.utils.ApiUtil.realNameH5 + user.token, realName.getStringExtra("url"));
        java.io.File junk = new java.io.File(info.getCacheDir(), "junk");
        // A 4096-byte file in the cache directory; tapping the cache row must delete it and show
        // 0KB.
        java.nio.file.Files.write(junk.toPath(), new byte[4096]);
        click(info, R.id.rlCache);
        assertTrue(!junk.exists() && "0KB".equals(text(info, R.id.tvCacheSize)));

        shadowOf(info.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        click(info, R.id.rl_area);
        Intent picker = shadowOf(info).getNextStartedActivityForResult().intent;
        Intent chosen = new Intent().putExtra("pid", "440000").putExtra("pname", "广东省").putExtra("cid", "440300").putExtra("cname", "深圳市");
        // The county picker is driven for real. It is built from the province and city ids and
        // names a city picker would pass, and its own result is fed back with code 100.
        CountyActivity county = Robolectric.buildActivity(CountyActivity.class, chosen).setup().get();
        RegionPickerTest.tap(county, "南山区");
        shadowOf(info).receiveResult(picker, 100, RegionPickerTest.result(county, 100));
        // The area row shows the chosen region at once, while the backend copy is written later,
        // hence the wait.
        assertEquals("广东省深圳市南山区", text(info, R.id.tv_area));
        waitFor(() -> "广东省深圳市南山区".equals(AccountEndpoints.cities.get(user.uid)));
        click(info, R.id.sign_out);
        assertEquals(LoginActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", SharePrefrenceUtil.getUserToken());
        // The server-side token is cleared after the login screen starts, so the test waits for
        // it.
        waitFor(() -> user.token == null);
    }

    @Test
    public void anAddressTheServerRefusesIsNotReportedAsUpdated() throws Exception {
        BackendServer.User user = loggedIn("13700000009");
        // avatarScreen waits for the user's name, so the details have loaded before the area row
        // is tapped.
        com.dalredex.xunding.presenter.user.UserInfoActivity info = avatarScreen(user.username).get();
        shadowOf(info.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        click(info, R.id.rl_area);
        Intent picker = shadowOf(info).getNextStartedActivityForResult().intent;
        // signed in on another phone meanwhile: the saved token no longer holds
        user.token = "t13700000009b";
        // This screen takes the picked region as one address extra. With the replaced token the
        // backend refuses the change, the app shows 请重新登录 and no city is stored.
        shadowOf(info).receiveResult(picker, 100, new Intent().putExtra("address", "江苏省南京市玄武区"));
        toast("请重新登录");
        assertNull(AccountEndpoints.cities.get(user.uid));
    }

    @Test
    public void theAvatarScreenShowsEachUsersSavedDetails() throws Exception {
        byte[] png = java.nio.file.Files.readAllBytes(new java.io.File(TaskPublicTest.photo("head.png")).toPath());
        // Each row holds phone, stored sex ("1" for 女), city and points. The level drawable shows
        // points / 1000 in whole numbers, so 2500 gives level 2 and 0 gives 0.
        String[][] users = {{"13700000007", "1", "浙江省杭州市", "2500"}, {"13700000008", "0", "广东省深圳市", "0"}};
        com.dalredex.xunding.presenter.user.UserInfoActivity info = null;
        for (String[] u : users) {
            BackendServer.User user = loggedIn(u[0]);
            AccountEndpoints.sexes.put(user.uid, u[1]);
            AccountEndpoints.cities.put(user.uid, u[2]);
            // The first of the three point values is the one the level is checked against.
            standin.MyEndpoints.points.put(user.uid, new int[]{Integer.parseInt(u[3]), 0, 0});
            user.user_head = "/upload/head_" + user.uid + ".png";
            // The head path is served with real PNG bytes so the image loader can finish and the
            // photo view gets a drawable.
            backend.uploads.put(user.user_head, png);
            info = avatarScreen(user.username).get();
            assertEquals("1".equals(u[1]) ? "女" : "男", text(info, R.id.tv_sex));
            assertEquals(u[2], text(info, R.id.tv_area));
            assertEquals(Integer.parseInt(u[3]) / 1000, ((ImageView) info.findViewById(R.id.iv_level)).getDrawable().getLevel());
            ImageView photo = info.findViewById(R.id.iv_photo);
            // Glide 先清空头像，载入后才有图
            waitFor(() -> photo.getDrawable() != null);
        }
        // 改性别：回复不清空各行，重开后显示改过的性别
        click(info, R.id.rl_sex);
        // Item 1 picks 女 for the second user, the one still signed in.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        // Waiting for the latest dialog to close lets the save reply arrive before the rows are
        // read.
        waitFor(() -> !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        assertEquals("广东省深圳市", text(info, R.id.tv_area));
        // A new screen for 用户0008 shows the changed sex and the unchanged city from the backend.
        ActivityController<com.dalredex.xunding.presenter.user.UserInfoActivity> screen = avatarScreen("用户0008");
        info = screen.get();
        assertEquals("女", text(info, R.id.tv_sex));
        assertEquals("广东省深圳市", text(info, R.id.tv_area));
        // 选地区：回到界面时 onStart 先取详情，选中的地区在所有回复之后仍在
        shadowOf(info.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        click(info, R.id.rl_area);
        Intent picker = shadowOf(info).getNextStartedActivityForResult().intent;
        // Stopping and restarting puts the onStart detail request in flight, and the short sleep
        // gives it time to go out before the picker result arrives. Resuming afterwards lets both
        // replies land before the area row is checked.
        screen.pause().stop().restart().start();
        Thread.sleep(300);
        shadowOf(info).receiveResult(picker, 100, new Intent().putExtra("address", "江苏省南京市玄武区"));
        screen.resume();
        waitFor(() -> !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        // The backend's city for phone 13700000008 is the picked address, looked up through the
        // phone index.
        assertEquals("江苏省南京市玄武区", AccountEndpoints.cities.get(backend.usersByPhone.get("13700000008").uid));
        assertEquals("江苏省南京市玄武区", text(info, R.id.tv_area));
    }

    private static ActivityController<com.dalredex.xunding.presenter.user.UserInfoActivity> avatarScreen(String name) throws Exception {
        // Builds through setup and returns only once the name row shows the given name, that is
        // after the details reply. The controller is returned so callers can drive the lifecycle.
        ActivityController<com.dalredex.xunding.presenter.user.UserInfoActivity> screen =
                Robolectric.buildActivity(com.dalredex.xunding.presenter.user.UserInfoActivity.class).setup();
        waitFor(() -> name.equals(text(screen.get(), R.id.tv_username)));
        return screen;
    }

    @Test
    public void showAndSaveMyReferralQrCode() throws Exception {
        // mark 1 and a relative register url are the extras the QR screen is opened with.
        Intent intent = new Intent().putExtra("mark", 1).putExtra("url", "/index.php/customer/register?reuid=1001");
        QuickMarkActivity mark = Robolectric.buildActivity(QuickMarkActivity.class, intent).setup().get();
        ImageView iv = mark.findViewById(R.id.iv_mark_mark);
        // The screen saves its QR image without any tap, so the success toast is expected straight
        // after setup.
        toast("保存成功");
        assertTrue(iv.getDrawable() != null);
        // Exactly one non-empty PNG file ends up in the QR save folder.
        java.io.File[] saved = new java.io.File(Constants.QUICK_MARK_PATH).listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".png") && saved[0].length() > 0);
        // After one second of looper time the screen must be finishing.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertTrue(mark.isFinishing());
    }
}
