/*
 * Tests the anchor side of live streaming: authenticating through LiveAutherActivity, going live
 * at once or scheduling a live from TxPusher, and ending a live while a socket peer watches the
 * room. Helpers create small picture files, answer the SeparateMorePic picker with one of them,
 * sign in an anchor with a shop id, and mark a user authenticated by posting straight to the
 * backend. Each test reads the backend's live records back and checks state, name, stream address
 * and start time against what the screens sent.
 */
package com.dalredex.xunding.presenter.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;

import com.dalredex.xunding.AppTestBase;
import com.dalredex.xunding.R;
import com.dalredex.xunding.presenter.live.activity.PreLiveActivity;
import com.dalredex.xunding.presenter.live.activity.SeparateMorePic;
import com.dalredex.xunding.utils.SharePrefrenceUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Calendar;

import standin.BackendServer;
import standin.LiveEndpoints;

public class LiveAnchorTest extends AppTestBase {

    static File photo(String name) throws Exception {
        // Only four bytes, not a decodable image; the tests only pass the path along.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(file.toPath(), new byte[]{1, 2, 3, 4});
        return file;
    }

    /** The picker screen the app opens answers with this file. */
    static void pick(Activity a, File file) {
        // The app is expected to launch SeparateMorePic for a result.
        Intent picker = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(SeparateMorePic.class.getName(), picker.getComponent().getClassName());
        // Robolectric records a start-for-result among the plain started activities too; draining
        // it here keeps later peekNextStartedActivity checks from seeing the picker.
        shadowOf(a).getNextStartedActivity();
        // The reply carries the chosen file in the path extra.
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("path", file.getPath()));
    }

    static BackendServer.User anchor(String phone) throws Exception {
        // Signs in through LiveRoomTest and gives the user the shop id shop plus the uid, the same
        // id the scheduled-live test registers a live under.
        BackendServer.User user = LiveRoomTest.signIn(phone, "主播" + phone.substring(9));
        SharePrefrenceUtil.setUserShopID("shop" + user.uid);
        return user;
    }

    static void authenticate(BackendServer.User user) throws Exception {
        // Posts the authentication form straight to the backend, bypassing the screen, with fixed
        // photo names and no upload.
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("xunding.ip") + "/mobile/tv/authentication").openConnection();
        // setDoOutput makes HttpURLConnection send the body as a POST.
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(("token=" + user.token + "&name=a&address=b&phone=c&pos=p.png&nav=n.png").getBytes(StandardCharsets.UTF_8));
        }
        // Reading the whole response makes the request finish before the test goes on.
        c.getInputStream().readAllBytes();
    }

    @Test
    public void authenticationNeedsEveryFieldBothPhotosAndTheAgreement() throws Exception {
        BackendServer.User user = anchor("13900001321");
        LiveAutherActivity a = Robolectric.buildActivity(LiveAutherActivity.class).setup().get();
        a.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.et_name)).setText("张三");
        ((EditText) a.findViewById(R.id.et_address)).setText("杭州西湖区");
        ((EditText) a.findViewById(R.id.et_phone)).setText("13900001321");
        a.findViewById(R.id.tv_submit).performClick();
        // With the text fields filled, the next check is for both ID photos.
        assertEquals("请上传身份证正反面照片", ShadowToast.getTextOfLatestToast());

        a.findViewById(R.id.iv_pos).performClick();
        pick(a, photo("pos.png"));
        a.findViewById(R.id.iv_nav).performClick();
        pick(a, photo("nav.png"));
        a.findViewById(R.id.tv_submit).performClick();
        assertEquals("请阅读并同意直播协议", ShadowToast.getTextOfLatestToast());
        // Without the agreement checked, nothing reaches the backend.
        assertFalse(LiveEndpoints.of(backend).authenticated(user.uid));

        ((CheckBox) a.findViewById(R.id.cb_box)).setChecked(true);
        a.findViewById(R.id.tv_submit).performClick();
        waitFor(() -> "认证资料已提交".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(a.isFinishing());
        assertTrue(LiveEndpoints.of(backend).authenticated(user.uid));
    }

    @Test
    public void anchorGoesLiveNowThenEndsAndSeesTheSummary() throws Exception {
        BackendServer.User user = anchor("13900001322");
        TxPusher prepare = Robolectric.buildActivity(TxPusher.class).setup().get();
        prepare.findViewById(R.id.iv_img).performClick();
        pick(prepare, photo("cover.png"));
        // tv_amusement starts a live right away, and the server refuses until the anchor is
        // authenticated.
        prepare.findViewById(R.id.tv_amusement).performClick();
        waitFor(() -> "请先完成直播认证".equals(ShadowToast.getTextOfLatestToast()));

        authenticate(user);
        prepare.findViewById(R.id.tv_amusement).performClick();
        // The start is asynchronous, so the test waits for the next screen before reading it.
        waitFor(() -> shadowOf(prepare).peekNextStartedActivity() != null);
        Intent live = shadowOf(prepare).getNextStartedActivity();
        assertTrue(prepare.isFinishing());
        assertTrue(live.getBooleanExtra("is_live", false));
        // The intent carries the live id as an int, while the backend looks lives up by string.
        LiveEndpoints.Live created = LiveEndpoints.of(backend).live(String.valueOf(live.getIntExtra("liveId", 0)));
        assertEquals("2", created.state);
        assertEquals(created.rtmp, live.getStringExtra("rtmp"));

        // A socket peer logs into the room as a viewer, so the anchor's join and leave messages
        // can be observed.
        LiveRoomTest.Peer viewer = new LiveRoomTest.Peer();
        viewer.send("{\"type\":\"login\",\"room_id\":\"" + created.id + "\",\"user_name\":\"观众\",\"uid\":\"7\"}");
        // The same intent, pointed back at TxPusher, reopens it with is_live set, and the viewer
        // should then receive anchor_login for this room.
        ActivityController<TxPusher> c = Robolectric.buildActivity(TxPusher.class, live.setClass(RuntimeEnvironment.getApplication(), TxPusher.class)).setup();
        TxPusher pusher = c.get();
        waitFor(() -> viewer.has("anchor_login", "room_id", created.id));

        // Exit asks for confirmation; confirming must send anchor_out, move the live to state 1
        // and show the summary with the user name as shop name.
        pusher.findViewById(R.id.iv_exit).performClick();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.dialog_sure).performClick();
        waitFor(() -> viewer.has("anchor_out", "room_id", created.id));
        assertEquals("1", created.state);
        assertTrue(pusher.findViewById(R.id.tv_finish).isShown());
        assertEquals(SharePrefrenceUtil.getUserName(), ((TextView) pusher.findViewById(R.id.tv_shop_name)).getText().toString());
        // Destroying the pusher and closing the socket keep the connection from lingering into
        // later tests.
        c.destroy();
        viewer.socket.close();
    }

    @Test
    public void anchorSchedulesALiveForAPickedTime() throws Exception {
        BackendServer.User user = anchor("13900001323");
        authenticate(user);
        TxPusher prepare = Robolectric.buildActivity(TxPusher.class).setup().get();
        prepare.findViewById(R.id.iv_img).performClick();
        pick(prepare, photo("cover2.png"));
        // tv_forecast switches to scheduling, which uses a title and a picked time.
        prepare.findViewById(R.id.tv_forecast).performClick();
        ((EditText) prepare.findViewById(R.id.et_title)).setText("周末茶会");

        prepare.findViewById(R.id.tv_time).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Three days ahead; Calendar and DatePicker both count months from 0, so the month passes
        // through unchanged.
        Calendar next = Calendar.getInstance();
        next.add(Calendar.DAY_OF_MONTH, 3);
        ((DatePicker) dialog.findViewById(R.id.datePicker)).updateDate(next.get(Calendar.YEAR), next.get(Calendar.MONTH), next.get(Calendar.DAY_OF_MONTH));
        // tv_next moves the dialog from the date to the time, and findTimePicker searches the
        // dialog's views for the picker.
        dialog.findViewById(R.id.tv_next).performClick();
        TimePicker time = findTimePicker(dialog.getWindow().getDecorView());
        time.setHour(20);
        time.setMinute(30);
        // Setting the picker updates tv_time directly.
        assertEquals("20:30", ((TextView) prepare.findViewById(R.id.tv_time)).getText().toString());

        prepare.findViewById(R.id.tv_start).performClick();
        waitFor(() -> shadowOf(prepare).peekNextStartedActivity() != null);
        Intent done = shadowOf(prepare).getNextStartedActivity();
        assertEquals(PreLiveActivity.class.getName(), done.getComponent().getClassName());
        LiveEndpoints.Live scheduled = LiveEndpoints.of(backend).live(String.valueOf(done.getIntExtra("liveId", 0)));
        assertEquals("0", scheduled.state);
        assertEquals("周末茶会", scheduled.name);
        // The expected start is the picked day at 20:30:00 in seconds; leftover milliseconds from
        // getInstance vanish in the division by 1000.
        next.set(Calendar.HOUR_OF_DAY, 20);
        next.set(Calendar.MINUTE, 30);
        next.set(Calendar.SECOND, 0);
        assertEquals(next.getTimeInMillis() / 1000, scheduled.starttime);
    }

    @Test
    public void aScheduledLiveOfTheListShowsAndIsTheOneThatGoesLive() throws Exception {
        BackendServer.User user = anchor("13900001324");
        authenticate(user);
        // A waiting live with state 0 and a start time in seconds, registered under the anchor's
        // shop id.
        LiveEndpoints.Live scheduled = LiveEndpoints.of(backend).addLive("shop" + user.uid, "茶铺", "周五上新", "0", 1900000000L);
        // the shop's list hands a waiting live to TxPusher by its "id"
        Intent open = new Intent(RuntimeEnvironment.getApplication(), TxPusher.class).putExtra("id", scheduled.id);
        TxPusher prepare = Robolectric.buildActivity(TxPusher.class, open).setup().get();
        // TxPusher loads the live by id and fills the title and time from it.
        waitFor(() -> "周五上新".equals(((EditText) prepare.findViewById(R.id.et_title)).getText().toString()));
        assertEquals(com.dalredex.xunding.utils.TimeUtis.stampToDataSimple(1900000000L), ((TextView) prepare.findViewById(R.id.tv_time)).getText().toString());

        prepare.findViewById(R.id.iv_img).performClick();
        pick(prepare, photo("cover3.png"));
        prepare.findViewById(R.id.tv_amusement).performClick();
        waitFor(() -> shadowOf(prepare).peekNextStartedActivity() != null);
        // Going live reuses the scheduled live's id instead of creating a new one; the next
        // assertions read the same Live object, so the backend must update it in place.
        assertEquals(Integer.parseInt(scheduled.id), shadowOf(prepare).getNextStartedActivity().getIntExtra("liveId", 0));
        assertEquals("2", scheduled.state);
        assertEquals("周五上新", scheduled.name);
    }

    /**
     * Depth-first search that returns the first TimePicker found, or null if the tree has none.
     */
    static TimePicker findTimePicker(android.view.View v) {
        if (v instanceof TimePicker) {
            return (TimePicker) v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                TimePicker t = findTimePicker(((android.view.ViewGroup) v).getChildAt(i));
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }
}
