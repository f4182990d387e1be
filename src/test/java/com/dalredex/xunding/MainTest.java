/*
 * Checks MainActivity's start-up work and navigation: sign-in from LoginActivity through AppStart,
 * the bottom tabs, forced sign-out when the saved token is refused, pressing back twice to exit,
 * the first-use help screen, update offers and downloads, announcements, location fixes, the chat
 * list and the way into going live. signedIn creates a backend user, saves its token and name and
 * builds MainActivity. On a first start MainActivity also records a HelpActivity intent, which
 * several tests pop off before reading their own. Many server answers arrive after setup returns,
 * so tests poll with waitFor or idle the main looper before they assert.
 */
package com.dalredex.xunding;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalredex.xunding.presenter.login.LoginActivity;
import com.dalredex.xunding.presenter.main.MainActivity;
import com.dalredex.xunding.presenter.splash.AppStart;
import com.dalredex.xunding.presenter.splash.HelpActivity;
import com.dalredex.xunding.utils.Default;
import com.dalredex.xunding.utils.SharePrefrenceUtil;

import com.dalredex.xunding.utils.NetUtils;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import standin.BackendServer;
import standin.MainEndpoints;

public class MainTest extends AppTestBase {

    private MainActivity signedIn(String phone) {
        // The user name is saved too, because the tvMy page shows it.
        BackendServer.User user = backend.addUser(phone, "pw", "用户" + phone);
        user.token = "tok" + phone;
        SharePrefrenceUtil.setUserToken(user.token);
        SharePrefrenceUtil.setUserName(user.username);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static TextView text(View root, int id) {
        return (TextView) root.findViewById(id);
    }

    @Test
    public void logInLandsOnTheMainScreenAndTheTabsSwitch() throws Exception {
        backend.addUser("13900000001", "pw1", "小明");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText("13900000001");
        ((EditText) login.findViewById(R.id.et_pwd)).setText("pw1");
        login.findViewById(R.id.btn_login).performClick();
        waitFor(login::isFinishing);
        // AppStart is built from the intent that LoginActivity recorded, and it then records its
        // own intent to MainActivity.
        AppStart start = Robolectric.buildActivity(AppStart.class, shadowOf(login).getNextStartedActivity()).setup().get();
        Intent toMain = shadowOf(start).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
        // the main screen signs in to chat with the phone and the login password
        waitFor(() -> "13900000001".equals(com.hyphenate.chat.EMClient.getInstance().getCurrentUser()));
        ViewPager pager = main.findViewById(R.id.vpMain);
        assertEquals(0, pager.getCurrentItem());
        assertTrue(main.findViewById(R.id.tvHome).isSelected());

        main.findViewById(R.id.tvMy).performClick();
        // Idling lets the click's page change run before the pager is checked.
        shadowOf(Looper.getMainLooper()).idle();
        // The tab indexes are tvHome 0, tvMoney 1, tvConversation 2 and tvMy 3, and the pager
        // index and selected state change together.
        assertEquals(3, pager.getCurrentItem());
        assertTrue(main.findViewById(R.id.tvMy).isSelected());
        assertFalse(main.findViewById(R.id.tvHome).isSelected());
        assertEquals("小明", text(main.getWindow().getDecorView(), R.id.tv_name).getText().toString());

        main.findViewById(R.id.tvMoney).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());
        assertEquals("消息", text(main.getWindow().getDecorView(), R.id.title).getText().toString());
        main.findViewById(R.id.tvConversation).performClick();
        assertEquals(2, pager.getCurrentItem());
        assertTrue(main.findViewById(R.id.tvConversation).isSelected());
    }

    @Test
    public void aSavedSignInTheServerNoLongerAcceptsEndsOnTheLogInScreen() throws Exception {
        BackendServer.User user = backend.addUser("13900000009", "pw", "旧设备");
        user.token = "tok-elsewhere"; // signed in on another phone since
        // The saved token differs from the one the server holds for this user, so the server
        // refuses it.
        SharePrefrenceUtil.setUserToken("tok-here");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(main::isFinishing);
        assertEquals("您的账号已在其他设备登录", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // Signing out leaves the saved token as an empty string.
        assertEquals("", SharePrefrenceUtil.getUserToken());
        Intent next = shadowOf(main).getNextStartedActivity();
        // Other screens may be recorded before LoginActivity, so the queue is read until
        // LoginActivity shows up.
        while (!LoginActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(main).getNextStartedActivity();
        }
        // the screen's requests (the sign-out last) are all answered
        Thread.sleep(200);
        // A thread named HttpUtils that is not WAITING is still working on a request. Waiting
        // until there are none means no reply lands after the test ends.
        waitFor(() -> Thread.getAllStackTraces().keySet().stream()
                .noneMatch(t -> "HttpUtils".equals(t.getName()) && t.getState() != Thread.State.WAITING));
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() throws Exception {
        MainActivity main = signedIn("13900000002");
        View hint = main.findViewById(R.id.tvBackState);
        // The first press returns true, meaning it is consumed, shows the hint and does not
        // finish.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(View.VISIBLE, hint.getVisibility());
        assertFalse(main.isFinishing());
        // after two seconds the first press is forgotten
        waitFor(() -> hint.getVisibility() == View.GONE);
        // Once the hint has gone, this press counts as a first press again, so nothing exits.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(main.isFinishing());
        SecurityManager old = System.getSecurityManager();
        // System.exit would stop the test JVM, so this SecurityManager turns exit into an
        // exception. checkPermission allows everything else, so the rest of the test still runs.
        System.setSecurityManager(new SecurityManager() {
            @Override public void checkPermission(java.security.Permission p) { }
            @Override public void checkExit(int status) { throw new SecurityException("exit " + status); }
        });
        try {
            main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            // This line runs only if the second quick press did not call System.exit.
            throw new AssertionError("did not exit");
        } catch (SecurityException e) {
            // The exit status must be 0.
            assertEquals("exit 0", e.getMessage());
        } finally {
            System.setSecurityManager(old);
        }
        // finish was called before the exit, since nothing after the exit call ran.
        assertTrue(main.isFinishing());
    }

    @Test
    public void theHelpOverlayShowsOnlyOnFirstUse() {
        MainActivity main = signedIn("13900000003");
        assertEquals(HelpActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // A second start, with the same saved preferences, records no HelpActivity intent.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void aNewerReleaseIsOfferedAndTheSameOneIsNot() throws Exception {
        // A release with the app's own version name must not be offered.
        MainEndpoints.publishRelease(BuildConfig.VERSION_NAME, "当前版本", "http://127.0.0.1/app.apk", false);
        signedIn("13900000004");
        // The pause and the idle give the version check time to be answered before the test
        // asserts that no dialog appeared.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // Version 9.9 counts as newer than the app's own version, so this time a dialog must
        // appear.
        MainEndpoints.publishRelease("9.9", "修复了已知问题", "http://127.0.0.1/app.apk", false);
        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        Dialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        View root = dialog.getWindow().getDecorView();
        // The title is 新版本 followed by the version, and the content is the release note.
        assertEquals("新版本9.9", text(root, R.id.dialog_title).getText().toString());
        assertEquals("修复了已知问题", text(root, R.id.dialog_content).getText().toString());
        text(root, R.id.dialog_cancel).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void theUpdateIsDownloadedIntoTheAppsOwnFilesAndInstalledFromThere() throws Exception {
        byte[] apk = {'P', 'K', 3, 4, 9};
        // The bytes are served at /app-9.9.apk through backend.uploads and must reach the device
        // unchanged.
        backend.uploads.put("/app-9.9.apk", apk);
        MainEndpoints.publishRelease("9.9", "修复了已知问题", backend.base() + "/app-9.9.apk", false);
        // External storage is reported as mounted for the update path, even though the file ends
        // up in internal storage.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        MainActivity main = signedIn("13900000007");
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        text(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView(), R.id.dialog_sure).performClick();
        Intent install;
        // Other started screens, such as the help overlay, are skipped until the intent with the
        // APK MIME type appears.
        do {
            waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
            install = shadowOf(main).getNextStartedActivity();
        } while (!"application/vnd.android.package-archive".equals(install.getType()));
        // The download goes to updata.apk inside the app's internal files folder.
        File saved = new File(main.getFilesDir(), "updata.apk");
        assertArrayEquals(apk, Files.readAllBytes(saved.toPath()));
        // The install intent points at a FileProvider content URI whose authority is the package
        // name plus .fileprovider, and it grants read access to that URI.
        assertEquals(FileProvider.getUriForFile(main, main.getPackageName() + ".fileprovider", saved), install.getData());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void theAnnouncementShowsAndOpensItsPage() throws Exception {
        MainEndpoints.announce("春节放假通知", "http://127.0.0.1/notice/1");
        MainActivity main = signedIn("13900000005");
        waitFor(() -> newsDialog() != null);
        Dialog dialog = newsDialog();
        assertEquals("春节放假通知", ((TextView) dialog.findViewById(R.id.tv_news_title)).getText().toString());
        shadowOf(main).getNextStartedActivity(); // the help overlay
        dialog.findViewById(R.id.tv_news_go).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        // The go button opens the announcement's URL with ACTION_VIEW.
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("http://127.0.0.1/notice/1", open.getDataString());
        dialog.findViewById(R.id.iv_news_close).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    @Config(shadows = ShadowAMapLocationClient.class, instrumentedPackages = "com.amap.api.location")
    public void theFixIsKeptAsCityAndCoordinates() {
        MainActivity main = signedIn("13900000006");
        ShadowAMapLocationClient.fix(30.2741, 120.1551, "杭州市");
        // The shadow location client delivers the fix, which lands in Default's static fields; the
        // 1e-9 tolerance covers double rounding.
        assertEquals(30.2741, Default.latitude, 1e-9);
        assertEquals(120.1551, Default.longitude, 1e-9);
        assertEquals("杭州市", Default.cityName);
        // The city is also saved in preferences and shown in tv_city.
        assertEquals("杭州市", SharePrefrenceUtil.getUserCity());
        assertEquals("杭州市", text(main.getWindow().getDecorView(), R.id.tv_city).getText().toString());
    }

    private static Dialog newsDialog() {
        // Returns the first shown dialog that is still showing and contains tv_news_title, or null
        // if there is none.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.tv_news_title) != null) {
                return dialog;
            }
        }
        return null;
    }

    @Test
    public void theMessagesTabListsChatsByTheirCachedNamesAndOpensAChatAndTheTeam() throws Exception {
        // A chat account for the receiving phone is created and signed in before the message is
        // sent to it.
        com.hyphenate.chat.EMClient.getInstance().createAccount("13900000031", "pw");
        ChatTest.signIn(com.hyphenate.chat.EMClient.getInstance(), "13900000031", "pw");
        new ChatTest.Phone("13900000032").send("13900000031", "在吗", "老赵", "");
        // The sender's name 老赵 is cached in IMdb against its phone, and the chat row shows that
        // cached name.
        com.dalredex.xunding.utils.db.IMdb.getInstance().beginTrans((db, database) -> db.insertSingle("", "老赵", "13900000032", database));
        MainActivity main = signedIn("13900000031");
        shadowOf(main).getNextStartedActivity(); // the help overlay
        main.findViewById(R.id.tvMoney).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The chat list is reached by position: child 1 of the first child of fl_conversation.
        android.widget.ListView chats = (android.widget.ListView) ((android.view.ViewGroup) ((android.view.ViewGroup) main.findViewById(R.id.fl_conversation)).getChildAt(0)).getChildAt(1);
        // The ListView creates no child rows until it is measured and laid out, so the test does
        // both at 800×1000 before it reads getChildAt(0).
        chats.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        chats.layout(0, 0, 800, 1000);
        // The row shows the cached name followed by (1), for the one message sent.
        assertEquals("老赵 (1)", ((TextView) ((android.view.ViewGroup) chats.getChildAt(0)).getChildAt(0)).getText().toString());
        chats.performItemClick(chats.getChildAt(0), 0, 0);
        Intent chat = shadowOf(main).getNextStartedActivity();
        assertEquals(EasemobActivity.class.getName(), chat.getComponent().getClassName());
        // Opening the chat passes the sender's phone as the EaseUI user id.
        assertEquals("13900000032", chat.getStringExtra(com.hyphenate.easeui.EaseConstant.EXTRA_USER_ID));
        main.findViewById(R.id.tuandui).performClick();
        assertEquals(XiajiActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theMessagesTabSaysWhenChatIsNotSignedInAndTappingItSignsInAgain() throws Exception {
        MainActivity main = signedIn("13900000033");
        shadowOf(main).getNextStartedActivity(); // the help overlay
        main.findViewById(R.id.tvMoney).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Child 0 is the error view, which is visible while chat is not signed in.
        View error = ((android.view.ViewGroup) ((android.view.ViewGroup) main.findViewById(R.id.fl_conversation)).getChildAt(0)).getChildAt(0);
        assertEquals(View.VISIBLE, error.getVisibility());
        error.performClick();
        // With no phone or login password saved, tapping it tries to sign in again and fails with
        // a toast.
        waitFor(() -> "聊天登录失败".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, error.getVisibility());

        // Once a phone and password are saved, the next tap signs in to chat and hides the error
        // view.
        SharePrefrenceUtil.setUserPhone("13900000033");
        SharePrefrenceUtil.setUserLoginPwd("pw");
        error.performClick();
        waitFor(() -> "13900000033".equals(com.hyphenate.chat.EMClient.getInstance().getCurrentUser()));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, error.getVisibility());
    }

    @Test
    public void goingLiveFromTheMorePopupAsksForAuthenticationFirst() throws Exception {
        MainActivity main = signedIn("13900000041");
        shadowOf(main).getNextStartedActivity(); // the help overlay
        main.findViewById(R.id.ivMore).performClick();
        // The popup from ivMore is reached through the application's latest PopupWindow.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_more_push).performClick();
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        // A user without authentication is sent to LiveAutherActivity first.
        assertEquals(com.dalredex.xunding.presenter.live.LiveAutherActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        Map<String, String> auth = new HashMap<>();
        // The authentication form is sent straight to the server with "x" in each of the five
        // fields, plus this user's token.
        for (String field : new String[]{"name", "address", "phone", "pos", "nav"}) {
            auth.put(field, "x");
        }
        auth.put("token", "tok13900000041");
        NetUtils.BaseMsgResonse[] reply = new NetUtils.BaseMsgResonse[1];
        // NetUtils parses the reply as a BaseMsgResonse and hands it to the success callback; null
        // is passed as the last argument.
        NetUtils.getInstance().post(Default.ip + "/mobile/tv/authentication", auth, NetUtils.BaseMsgResonse.class, r -> reply[0] = r, null);
        waitFor(() -> reply[0] != null);
        main.findViewById(R.id.ivMore).performClick();
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_more_push).performClick();
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        // After authenticating, the same menu item opens TxPusher.
        assertEquals(com.dalredex.xunding.presenter.live.TxPusher.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
