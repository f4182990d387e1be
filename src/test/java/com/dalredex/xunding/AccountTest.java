/*
 * Walks through the account screens the way a user would, with Robolectric building each activity
 * and JUnit checking the results. Each test types into fields, clicks buttons, and waits for the
 * expected toast or screen change. It then checks the app's saved preferences and the records of
 * the backend the app talks to. The helpers keep tests short: toast consumes one expected message
 * at a time, and next opens the screen the previous one started, using its intent. The backend
 * field and waitFor come from AppTestBase.
 */
package com.dalredex.xunding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import java.time.Duration;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.EditText;
import android.widget.TextView;

import com.dalredex.xunding.presenter.login.LoginActivity;
import com.dalredex.xunding.utils.SharePrefrenceUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import com.dalredex.xunding.presenter.set.AlterPayPassWordActivity;
import com.dalredex.xunding.presenter.set.UpdatePayPwdActivity;

import standin.AccountEndpoints;
import standin.BackendServer;
import standin.WalletEndpoints;

public class AccountTest extends AppTestBase {

    /**
     * Replaces the whole text of the EditText with this id.
     */
    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    /**
     * Waits until the latest toast reads text. If waiting fails, the error names the toast
     * actually shown. Resetting afterwards means the next call cannot match this same toast again.
     */
    static void toast(String text) throws InterruptedException {
        try {
            waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        } catch (AssertionError e) {
            throw new AssertionError("toast: " + ShadowToast.getTextOfLatestToast());
        }
        ShadowToast.reset();
    }

    /** Opens the screen the activity started last, as the system would. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from, Class<T> type) {
        // Fails unless the last screen started is of the given class. Building it from that intent
        // passes its extras along, such as the phone number the step-two screens receive.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup runs the activity through create, start and resume, so its views exist.
        return (T) Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Registers with a referrer code from the login screen, then logs in with the new account on
     * the login screen that stayed open.
     */
    @Test
    public void registerFromLoginThenLogInWithTheNewAccount() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tv_register);
        RegisterActivity reg = next(login, RegisterActivity.class);
        type(reg, R.id.et_phone, "13900000001");
        click(reg, R.id.get_code);
        toast("验证码已发送");
        // The code button is disabled while its countdown runs.
        assertFalse(reg.findViewById(R.id.get_code).isClickable());
        // Moves the main looper's clock 16 seconds ahead, so the countdown ends without real
        // waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16)); // the count-down frees it again
        assertTrue(reg.findViewById(R.id.get_code).isClickable());
        assertEquals("获取验证码", ((TextView) reg.findViewById(R.id.get_code)).getText().toString());
        type(reg, R.id.et_pwd, "pass123");
        // AccountEndpoints records every code it sends, so the test can type the right one.
        type(reg, R.id.et_code, AccountEndpoints.sentCodes.get("13900000001"));
        type(reg, R.id.et_person, "1000");
        click(reg, R.id.btn_reg);
        toast("注册成功");
        assertTrue(reg.isFinishing());
        // The referrer typed into et_person must reach the backend under the new user's uid.
        assertEquals("1000", AccountEndpoints.referrers.get(backend.usersByPhone.get("13900000001").uid));

        type(login, R.id.et_phone, "13900000001");
        type(login, R.id.et_pwd, "pass123");
        click(login, R.id.btn_login);
        waitFor(login::isFinishing);
        // A successful login saves the backend's token for this user.
        assertEquals(backend.usersByPhone.get("13900000001").token, SharePrefrenceUtil.getUserToken());
    }

    /**
     * A registered phone is refused both when asking for a code and when registering, and a wrong
     * code creates no account.
     */
    @Test
    public void registerRefusesAKnownPhoneAndAWrongCode() throws Exception {
        backend.addUser("13900000002", "pass123", "老王");
        RegisterActivity reg = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(reg, R.id.et_phone, "13900000002");
        click(reg, R.id.get_code);
        toast("该手机号已注册");
        assertTrue(reg.findViewById(R.id.get_code).isClickable());
        type(reg, R.id.et_pwd, "other12");
        type(reg, R.id.et_code, "000000");
        click(reg, R.id.btn_reg);
        // Even with a made-up code, registering a known phone fails with the phone message and
        // leaves the existing password as it was.
        toast("该手机号已注册");
        assertEquals("pass123", backend.usersByPhone.get("13900000002").password);

        type(reg, R.id.et_phone, "13900000003");
        click(reg, R.id.get_code);
        toast("验证码已发送");
        String code = AccountEndpoints.sentCodes.get("13900000003");
        // Picks a code that surely differs from the one sent.
        type(reg, R.id.et_code, code.equals("000000") ? "111111" : "000000");
        click(reg, R.id.btn_reg);
        toast("验证码错误");
        assertNull(backend.usersByPhone.get("13900000003"));
        // The screen stays open for another try.
        assertFalse(reg.isFinishing());
    }

    /**
     * Recovers the login password in two steps: a code screen, then a new-password screen.
     */
    @Test
    public void recoverTheLoginPassword() throws Exception {
        backend.addUser("13900000004", "oldpass", "小李");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tv_forgot);
        Forget1Activity step1 = next(login, Forget1Activity.class);
        type(step1, R.id.et_phone, "13900000004");
        click(step1, R.id.get_code);
        toast("验证码已发送");
        type(step1, R.id.et_code, "x");
        click(step1, R.id.btn_reg);
        // A malformed code is refused, and the user stays on step one.
        toast("验证码错误");
        type(step1, R.id.et_code, AccountEndpoints.sentCodes.get("13900000004"));
        click(step1, R.id.btn_reg);
        waitFor(step1::isFinishing);
        Forget2Activity step2 = next(step1, Forget2Activity.class);
        // Step two receives the phone number from step one's intent.
        assertEquals("13900000004", ((EditText) step2.findViewById(R.id.et_phone)).getText().toString());
        type(step2, R.id.et_pwd, "newpass");
        click(step2, R.id.btn_ok);
        toast("密码修改成功");
        // After success the flow returns to the login screen.
        assertEquals(LoginActivity.class.getName(), shadowOf(step2).getNextStartedActivity().getComponent().getClassName());
        assertEquals("newpass", backend.usersByPhone.get("13900000004").password);
    }

    /** A user of the stand-in backend, logged in as LoginActivity leaves it. */
    static BackendServer.User loggedIn(String phone) {
        // For 13900000005 the user name is 用户0005, using the last four digits.
        BackendServer.User user = backend.addUser(phone, "pass123", "用户" + phone.substring(7));
        // The same token is kept on the backend user and in the app's saved login, as a real login
        // would leave it.
        user.token = "t" + phone;
        SharePrefrenceUtil.setUserToken(user.token);
        SharePrefrenceUtil.setUserPhone(phone);
        SharePrefrenceUtil.setUserName(user.username);
        return user;
    }

    /**
     * Setting a first pay password needs two matching entries, and the saved pay-password state
     * must come back after a fresh login.
     */
    @Test
    public void setThePayPasswordRefusingMismatchedEntries() throws Exception {
        BackendServer.User user = loggedIn("13900000005");
        PayPwdActivity set = Robolectric.buildActivity(PayPwdActivity.class).setup().get();
        type(set, R.id.pwd, "123456");
        type(set, R.id.repwd, "123457");
        click(set, R.id.btn);
        // Read at once, without waiting, so the mismatch toast must appear synchronously, before
        // any request.
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        type(set, R.id.repwd, "123456");
        click(set, R.id.btn);
        toast("支付密码设置成功");
        assertTrue(set.isFinishing());
        assertEquals("123456", user.payPassword);
        // The saved pay-password state becomes 1.
        assertEquals(1, SharePrefrenceUtil.getUserPwd());

        // a later log-in brings the pay-password state back
        SharePrefrenceUtil.clearAll();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_phone, "13900000005");
        type(login, R.id.et_pwd, "pass123");
        click(login, R.id.btn_login);
        waitFor(login::isFinishing);
        // It can only come from the login response, since clearAll wiped it.
        assertEquals(1, SharePrefrenceUtil.getUserPwd());
    }

    /**
     * Both change screens need the current pay password, and the second screen must see the
     * password set by the first.
     */
    @Test
    public void changeThePayPasswordOnlyWithTheOldOne() throws Exception {
        BackendServer.User user = loggedIn("13900000006");
        user.payPassword = "111111";
        SharePrefrenceUtil.setUserPwd(1);
        SetPayPwdActivity change = Robolectric.buildActivity(SetPayPwdActivity.class).setup().get();
        type(change, R.id.oldPwd, "999999");
        type(change, R.id.newPwd, "222222");
        type(change, R.id.reNewPwd, "222223");
        click(change, R.id.btn);
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        type(change, R.id.reNewPwd, "222222");
        click(change, R.id.btn);
        // With matching new entries, a wrong old password is refused.
        toast("原支付密码错误");
        type(change, R.id.oldPwd, "111111");
        click(change, R.id.btn);
        toast("支付密码设置成功");
        assertEquals("222222", user.payPassword);

        UpdatePayPwdActivity update = Robolectric.buildActivity(UpdatePayPwdActivity.class).setup().get();
        type(update, R.id.oldPwd, "111111");
        type(update, R.id.newPwd, "333333");
        type(update, R.id.reNewPwd, "333333");
        click(update, R.id.btn);
        // 111111 is no longer current after the first change, so it is refused.
        toast("支付密码错误");
        type(update, R.id.oldPwd, "222222");
        click(update, R.id.btn);
        toast("支付密码设置成功");
        assertTrue(update.isFinishing());
        assertEquals("333333", user.payPassword);
    }

    /**
     * Recovers the pay password through an SMS code, with the phone taken from the saved login.
     */
    @Test
    public void recoverThePayPasswordWithAnSmsCode() throws Exception {
        BackendServer.User user = loggedIn("13900000007");
        user.payPassword = "111111";
        SharePrefrenceUtil.setUserPwd(1);
        SetPayPwdActivity change = Robolectric.buildActivity(SetPayPwdActivity.class).setup().get();
        click(change, R.id.forget);
        ForgetPaypwd1Activity step1 = next(change, ForgetPaypwd1Activity.class);
        // Prefilled from the phone that loggedIn saved.
        assertEquals("13900000007", ((EditText) step1.findViewById(R.id.et_phone)).getText().toString());
        click(step1, R.id.get_code);
        toast("验证码已发送");
        type(step1, R.id.et_code, AccountEndpoints.sentCodes.get("13900000007"));
        click(step1, R.id.btn_reg);
        waitFor(step1::isFinishing);
        ForgetPaypwd2Activity step2 = next(step1, ForgetPaypwd2Activity.class);
        type(step2, R.id.et_pwd, "12ab");
        click(step2, R.id.btn_ok);
        // Entries that are not six digits are refused.
        toast("支付密码为6位数字");
        type(step2, R.id.et_pwd, "654321");
        click(step2, R.id.btn_ok);
        toast("支付密码设置成功");
        assertTrue(step2.isFinishing());
        assertEquals("654321", user.payPassword);
    }

    /**
     * Changes the pay password across the three pages of AlterPayPassWordActivity: the old
     * password, the new one and its repeat.
     */
    @Test
    public void changeThePayPasswordPageByPage() throws Exception {
        BackendServer.User user = loggedIn("13900000008");
        user.payPassword = "111111";
        AlterPayPassWordActivity alter = Robolectric.buildActivity(AlterPayPassWordActivity.class).setup().get();
        ViewPager pager = alter.findViewById(R.id.vp_pagers);
        java.util.List<android.support.v4.app.Fragment> pages = alter.getSupportFragmentManager().getFragments();
        // Pages 0, 1 and 2 hold the old password, the new one and its repeat.
        assertEquals(3, pages.size());
        ((EditText) pages.get(0).getView().findViewById(R.id.pet_pass)).setText("999999");
        // Typing alone is enough, since the page checks the entry without a button press.
        waitFor(() -> "支付密码错误".equals(((TextView) pages.get(0).getView().findViewById(R.id.tv_error)).getText().toString()));
        ((EditText) pages.get(0).getView().findViewById(R.id.pet_pass)).setText("111111");
        // Once the check answers, the right old password moves the pager to page 1.
        waitFor(() -> pager.getCurrentItem() == 1);
        ((EditText) pages.get(1).getView().findViewById(R.id.pet_pass)).setText("222222");
        // Typing the new password moves to page 2 at once.
        assertEquals(2, pager.getCurrentItem());
        ((EditText) pages.get(2).getView().findViewById(R.id.pet_pass)).setText("222223");
        pages.get(2).getView().findViewById(R.id.bt_sure).performClick();
        // Runs the work the click posted to the main looper.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // A mismatch sends the user back to page 1, with the error shown there.
        assertEquals(1, pager.getCurrentItem());
        assertEquals("两次输入的密码不一致，请重新输入", ((TextView) pages.get(1).getView().findViewById(R.id.tv_error)).getText().toString());
        ((EditText) pages.get(1).getView().findViewById(R.id.pet_pass)).setText("222222");
        ((EditText) pages.get(2).getView().findViewById(R.id.pet_pass)).setText("222222");
        pages.get(2).getView().findViewById(R.id.bt_sure).performClick();
        waitFor(alter::isFinishing);
        assertEquals("222222", user.payPassword);
    }

    /**
     * Claims a password red packet: a wrong password fails, the right one pays once, and a second
     * claim is refused. The payout must reach the balance and the capital flow.
     */
    @Test
    public void claimAPasswordRedPacketOnce() throws Exception {
        BackendServer.User user = loggedIn("13900000009");
        AccountEndpoints.RedPacket packet = new AccountEndpoints.RedPacket();
        packet.password = "恭喜发财";
        // A packet of 10 with 2 shares left. The first claim is expected to pay 5.0 and leave 1
        // share.
        packet.count = 2;
        packet.money = 10;
        AccountEndpoints.redPackets.put("r1", packet);
        // The screen picks its packet by the id extra.
        Intent intent = new Intent().putExtra("id", "r1");
        PasswordRedActivity red = Robolectric.buildActivity(PasswordRedActivity.class, intent).setup().get();
        type(red, R.id.pwd, "恭喜");
        click(red, R.id.ok);
        toast("口令错误");
        type(red, R.id.pwd, "恭喜发财");
        click(red, R.id.ok);
        toast("领取成功，获得5.0元");
        assertTrue(red.isFinishing());
        // A fresh screen for the same packet, as on a second visit.
        red = Robolectric.buildActivity(PasswordRedActivity.class, intent).setup().get();
        type(red, R.id.pwd, "恭喜发财");
        click(red, R.id.ok);
        toast("您已领过这个红包");
        // the claim went to the balance, with its line in the capital flow
        WalletEndpoints.Flow flow = WalletEndpoints.of(backend).flows.stream().filter(f -> f.uid.equals(user.uid)).findFirst().get();
        // Checks the first flow record of this user, read as its info and money joined by a space.
        assertEquals("口令红包 5.0", flow.info + " " + flow.money);
        assertEquals("5.0", user.balance.toPlainString());
        // Two shares minus the one successful claim.
        assertEquals(1, packet.count);
    }
}
