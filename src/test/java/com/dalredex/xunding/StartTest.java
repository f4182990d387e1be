/*
 * Covers start-up: the splash delay and the first-run guide, the guide pages and their exit,
 * AppStart routing by saved token, the login form, and the application's start work. afterSplash
 * builds a fresh splash each time and advances the main looper's clock, so a second call in one
 * test sees what the first one saved. The guide's back test replaces the SecurityManager so that
 * System.exit becomes a catchable exception, and it puts the old one back in finally.
 */
package com.dalredex.xunding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.support.v4.view.ViewPager;
import android.widget.Button;
import android.widget.EditText;

import com.dalredex.xunding.presenter.login.LoginActivity;
import com.dalredex.xunding.presenter.splash.AppStart;
import com.dalredex.xunding.presenter.splash.GuideActivity;
import com.dalredex.xunding.presenter.splash.SplashActivity;
import com.dalredex.xunding.utils.SharePrefrenceUtil;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;

public class StartTest extends AppTestBase {

    private Intent afterSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Nothing starts after 2900 ms, but by 3100 ms the splash has finished and started its
        // next screen, which pins the delay between those two times.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void splashShowsTheGuideOnFirstRunThenGoesStraightOn() {
        assertEquals(GuideActivity.class.getName(), afterSplash().getComponent().getClassName());
        // The first splash records that the guide was shown, so the second goes straight to
        // AppStart.
        assertEquals(AppStart.class.getName(), afterSplash().getComponent().getClassName());
    }

    @Test
    public void guideHasFourPagesAndTheLastContinues() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ViewPager pager = guide.findViewById(R.id.vp_activity_guide);
        assertEquals(4, pager.getAdapter().getCount());
        // Jumps to the last page (index 3) without animation; idle lets the pager create it.
        pager.setCurrentItem(3, false);
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < pager.getChildCount(); i++) {
            // Clicks every child that has a listener, since the continue control is not looked up
            // by id.
            if (pager.getChildAt(i).hasOnClickListeners()) {
                pager.getChildAt(i).performClick();
            }
        }
        assertEquals(AppStart.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }

    @Test
    public void backOnTheGuideExits() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        SecurityManager old = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            // Every other permission check passes, so only exit is intercepted. The status ends up
            // in the message, and "exit 1" shows that back called System.exit(1).
            @Override public void checkPermission(java.security.Permission p) { }
            @Override public void checkExit(int status) { throw new SecurityException("exit " + status); }
        });
        try {
            guide.onBackPressed();
            // Reached only if back returned without exiting.
            throw new AssertionError("did not exit");
        } catch (SecurityException e) {
            assertEquals("exit 1", e.getMessage());
        } finally {
            System.setSecurityManager(old);
        }
    }

    @Test
    public void appStartSendsToLoginOrToTheMainScreen() {
        AppStart start = Robolectric.buildActivity(AppStart.class).setup().get();
        assertEquals(LoginActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        // With no saved token AppStart goes to login; with any token, such as "t", it goes to the
        // main screen.
        SharePrefrenceUtil.setUserToken("t");
        start = Robolectric.buildActivity(AppStart.class).setup().get();
        assertEquals("com.dalredex.xunding.presenter.main.MainActivity", shadowOf(start).getNextStartedActivity().getComponent().getClassName());
    }

    private LoginActivity typeLogin(String phone, String pwd) {
        // Each call builds a new login screen, so an earlier attempt's state does not carry over.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.et_pwd)).setText(pwd);
        ((Button) login.findViewById(R.id.btn_login)).performClick();
        return login;
    }

    @Test
    public void loginRefusesAnEmptyPhoneAndAWrongPassword() throws Exception {
        backend.addUser("13800000001", "secret1", "小明");
        typeLogin("", "secret1");
        // An empty phone is refused at once, with no request.
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        typeLogin("13800000001", "wrong");
        waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A failed login leaves the saved token empty.
        assertEquals("", SharePrefrenceUtil.getUserToken());
    }

    @Test
    public void loginKeepsTheUserAndGoesOn() throws Exception {
        backend.addUser("13800000002", "secret2", "小红");
        LoginActivity login = typeLogin("13800000002", "secret2");
        waitFor(login::isFinishing);
        // The saved token is the one the backend gave this user.
        assertEquals(backend.usersByPhone.get("13800000002").token, SharePrefrenceUtil.getUserToken());
        assertEquals("小红", com.dalredex.xunding.utils.Default.userLoginBean.getData().getUsername());
        assertEquals(AppStart.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void applicationStartsItsServicesAndJoinsTheLiveSocket() throws Exception {
        assertNotNull(MyApplication.applicationContext);
        // room comes from the base class; the application joins the live socket on start, so at
        // least one client connects.
        waitFor(() -> room.clientCount() > 0);
    }

    @Test
    public void aServiceProcessStartLeavesTheChatClientAlone() throws Exception {
        backend.addUser("13800000003", "secret3", "小刚");
        // Logs the chat client in first, so there is a session a restart could disturb.
        EMClient.getInstance().login("13800000003", "secret3", new EMCallBack() {
            @Override public void onSuccess() { }
            @Override public void onError(int code, String message) { }
            @Override public void onProgress(int progress, String status) { }
        });
        waitFor(EMClient.getInstance()::isLoggedInBefore);
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        // Makes the current pid appear as the ":remote" service process. The onCreate below then
        // runs as a service-process start, and the logged-in user must survive it.
        shadowOf(app.getSystemService(ActivityManager.class)).setProcesses(Collections.singletonList(
                new ActivityManager.RunningAppProcessInfo(app.getPackageName() + ":remote", Process.myPid(), null)));
        app.onCreate();
        assertEquals("13800000003", EMClient.getInstance().getCurrentUser());
    }
}
