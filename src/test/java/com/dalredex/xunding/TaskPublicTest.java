/*
 * Exercises the task publish screen against the backend. Shared helpers sign a user in on the
 * device, read and type into views, and feed the screen photos as if chosen in the system picker.
 * The tests then fill the form, pay through the pay-password dialog, and check the stored task and
 * the points deducted. signIn, text, type, openPublic and last are static and reused by the other
 * task and vote tests. Fees are per unit, so a typed count times the per-unit fee gives the total
 * shown and charged.
 */
package com.dalredex.xunding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.dalredex.xunding.Fragment.FollowPublicFragment;
import com.dalredex.xunding.utils.SharePrefrenceUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.math.BigDecimal;

import standin.BackendServer;
import standin.CrowdfundingEndpoints;
import standin.TaskEndpoints;

/** Native graphics: the photo tiles decode the picked files (ImageView.setImageURI). */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TaskPublicTest extends AppTestBase {

    /** A user signed in on this device, with a pay password and points on the server. */
    static BackendServer.User signIn(String phone, String balance) {
        // The display name is 任务用户 plus the last two digits of the phone, so 13900001301 gives
        // 任务用户01.
        BackendServer.User user = backend.addUser(phone, "secret", "任务用户" + phone.substring(9));
        // The token is derived from the phone, so each test user has its own; storing token, uid
        // and phone in preferences makes later app requests act as this user, replacing whoever
        // signed in before.
        user.token = "token" + phone;
        SharePrefrenceUtil.setUserToken(user.token);
        SharePrefrenceUtil.setUserUid(user.uid);
        SharePrefrenceUtil.setUserPhone(phone);
        // Every user gets pay password 123456, which the dialogs and TaskDetailTest.publish send;
        // the balance comes in as a string so tests can set exact amounts such as 3 or 100.
        CrowdfundingEndpoints.of(backend).setPayPassword(user.uid, "123456");
        CrowdfundingEndpoints.of(backend).setBalance(user.uid, balance);
        return user;
    }

    /**
     * Throws if the id is missing or is not a TextView; toString turns the CharSequence into a
     * String that assertEquals can compare.
     */
    static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void type(android.app.Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    /** The publish screen, once the fees have come and the first tab (browse) shows. */
    static PublicAdActivity openPublic() throws Exception {
        PublicAdActivity a = Robolectric.buildActivity(PublicAdActivity.class).setup().get();
        waitFor(() -> a.findViewById(R.id.tocase_btn) != null);
        return a;
    }

    /**
     * Writes a 32×32 PNG under the temp directory, overwriting any file of the same name, and
     * returns its path.
     */
    static String photo(String name) throws Exception {
        File f = new File(System.getProperty("java.io.tmpdir"), name);
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(32, 32, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", f);
        return f.getAbsolutePath();
    }

    /** The system picker's answer: content Uris of new PNGs, readable through the content resolver. */
    static Intent picked(Activity a, String... names) throws Exception {
        // The first picked Uri creates the ClipData and later ones are appended to it, the shape a
        // multi-select picker returns.
        Intent data = new Intent();
        for (String name : names) {
            Uri uri = Uri.parse("content://media/external/images/" + name);
            // Registering the stream lets the app open this content Uri through its resolver and
            // read the PNG bytes.
            shadowOf(a.getContentResolver()).registerInputStream(uri, new FileInputStream(photo(name)));
            if (data.getClipData() == null) {
                data.setClipData(ClipData.newRawUri("images", uri));
            } else {
                data.getClipData().addItem(new ClipData.Item(uri));
            }
        }
        return data;
    }

    @Test
    public void publishABrowseTaskWithPhotosPaidWithThePayPassword() throws Exception {
        BackendServer.User user = signIn("13900001301", "100");
        PublicAdActivity a = openPublic();
        // 0.5 points per view is the browse rule the screen shows once the fees have loaded.
        assertEquals("每浏览一次支付0.5积分", text(a, R.id.tv_fee_color));

        type(a, R.id.et_title, "新店开张");
        type(a, R.id.et_content, "全场八折");
        type(a, R.id.et_money, "10");
        // 10 views × 0.5 = 5.
        assertEquals("5", text(a, R.id.tv_money));

        RecyclerView rv = a.findViewById(R.id.rv_photo);
        // Idling the main looper lets the RecyclerView lay out its first tile before getChildAt(0)
        // is used.
        shadowOf(Looper.getMainLooper()).idle();
        // Tile 0 is the add tile that launches the picker.
        rv.getChildAt(0).findViewById(R.id.iv_img).performClick();
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals(1, rv.getAdapter().getItemCount()); // cancelling the picker adds nothing
        rv.getChildAt(0).findViewById(R.id.iv_img).performClick();
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // Two picked images plus the add tile make 3 items.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, picked(a, "shop1.png", "shop2.png"));
        assertEquals(3, rv.getAdapter().getItemCount());

        a.findViewById(R.id.tocase_btn).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("需要费用5积分", ((TextView) dialog.findViewById(R.id.tv_jine)).getText().toString());
        ((EditText) dialog.findViewById(R.id.pwd_text)).setText("654321");
        // A wrong pay password shows the error toast and leaves the screen open for another try.
        dialog.findViewById(R.id.right_bt).performClick();
        waitFor(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());

        a.findViewById(R.id.tocase_btn).performClick();
        dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.pwd_text)).setText("123456");
        dialog.findViewById(R.id.right_bt).performClick();
        // With the right password the screen finishes once the server has accepted the task.
        waitFor(a::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        TaskEndpoints.Task t = last(user);
        assertEquals("新店开张", t.title);
        assertEquals("全场八折", t.content);
        assertEquals(10, t.num);
        // Two image names are stored, and the uploaded bytes behind the second one are non-empty.
        assertEquals(2, t.imgs.size());
        assertTrue(backend.uploads.get(t.imgs.get(1)).length > 0);
        // 100 − 5 = 95.0; equals on BigDecimal needs the ledger to report exactly one decimal
        // place here.
        assertEquals(new BigDecimal("95.0"), CrowdfundingEndpoints.of(backend).balance(user.uid));
    }

    /**
     * Scans every task and keeps the last one owned by the user, so it returns the most recent in
     * the backend's order, or null if the user published none.
     */
    static TaskEndpoints.Task last(BackendServer.User user) {
        TaskEndpoints.Task found = null;
        for (TaskEndpoints.Task t : TaskEndpoints.of(backend).tasks()) {
            if (t.uid.equals(user.uid)) {
                found = t;
            }
        }
        return found;
    }

    @Test
    public void emptyTitleOrContentIsRefusedBeforeThePayPassword() throws Exception {
        BackendServer.User user = signIn("13900001302", "100");
        PublicAdActivity a = openPublic();
        // A count alone is not enough, and the title check fires first.
        type(a, R.id.et_money, "4");
        a.findViewById(R.id.tocase_btn).performClick();
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        type(a, R.id.et_title, "标题");
        // Whitespace-only content counts as empty.
        type(a, R.id.et_content, "  ");
        a.findViewById(R.id.tocase_btn).performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        // Both refusals happen before the pay dialog opens, so nothing reaches the server.
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(last(user));
    }

    @Test
    public void aTaskBeyondThePointsIsRefusedAndNothingIsTaken() throws Exception {
        // 3 points against a cost of 7 × 0.5 = 3.5.
        BackendServer.User user = signIn("13900001303", "3");
        PublicAdActivity a = openPublic();
        type(a, R.id.et_title, "标题");
        type(a, R.id.et_content, "内容");
        type(a, R.id.et_money, "7");
        a.findViewById(R.id.tocase_btn).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.pwd_text)).setText("123456");
        dialog.findViewById(R.id.right_bt).performClick();
        waitFor(() -> "积分不足".equals(ShadowToast.getTextOfLatestToast()));
        // The publish button is usable again after the refusal, and neither a task nor a deduction
        // was made.
        assertTrue(a.findViewById(R.id.tocase_btn).isEnabled());
        assertNull(last(user));
        assertEquals(new BigDecimal("3"), CrowdfundingEndpoints.of(backend).balance(user.uid));
    }

    @Test
    public void publishAFollowTaskNamingTheAccountToFollow() throws Exception {
        BackendServer.User user = signIn("13900001304", "100");
        PublicAdActivity a = openPublic();
        // Switching to the follow tab swaps the form, and idling lets the swap and its fee text
        // settle.
        a.findViewById(R.id.rl_follow).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("每关注一次支付2积分", text(a, R.id.tv_fee_color));
        type(a, R.id.et_title, "关注我们");
        type(a, R.id.et_content, "关注送积分");
        type(a, R.id.et_money, "3");
        // 3 follows × 2 = 6.
        assertEquals("6", text(a, R.id.tv_money));
        a.findViewById(R.id.tocase_btn).performClick();
        // Follow tasks also need et_target, which is checked after title and content.
        assertEquals("请输入要关注的账号", ShadowToast.getTextOfLatestToast());
        type(a, R.id.et_target, "xunding_official");
        a.findViewById(R.id.tocase_btn).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.pwd_text)).setText("123456");
        dialog.findViewById(R.id.right_bt).performClick();
        waitFor(a::isFinishing);
        TaskEndpoints.Task t = last(user);
        // Stored as type 4 with the target account in object; the balance is 100 − 6 = 94.
        assertEquals("4", t.type);
        assertEquals("xunding_official", t.object);
        assertEquals(new BigDecimal("94"), CrowdfundingEndpoints.of(backend).balance(user.uid));
    }

    @Test
    public void aTypedCountKeepsItsTotalWhenTheScreenIsRecreated() throws Exception {
        // Hosts the fragment alone in a bare activity with the arguments the publish screen would
        // supply: fee 2, share_fee 0 and the rule text.
        ActivityController<Activity> c = Robolectric.buildActivity(Activity.class).setup();
        Bundle args = new Bundle();
        args.putString("fee", "2");
        args.putString("share_fee", "0");
        args.putString("rule", "每关注一次支付2积分");
        FollowPublicFragment follow = new FollowPublicFragment();
        follow.setArguments(args);
        c.get().getFragmentManager().beginTransaction().add(android.R.id.content, follow).commitNow();
        type(c.get(), R.id.et_money, "3");
        assertEquals("6", text(c.get(), R.id.tv_money));
        // recreate destroys and rebuilds the activity, and the total must still read 6 from the
        // restored count.
        c.recreate();
        assertEquals("6", text(c.get(), R.id.tv_money));
    }
}
