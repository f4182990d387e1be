/*
 * Covers vote tasks from publishing to voting. publishVote drives the publish screen's vote tab
 * and pays, and voteList mounts the vote list fragment in a bare host activity. The tests then
 * sign in a second user, vote through SharePublicActivity, and check the points moved and how the
 * list marks a task already voted on. The host controller is kept in a static field so a test can
 * later cycle that activity's lifecycle and check that the list reloads without duplicating rows.
 */
package com.dalredex.xunding;

import static com.dalredex.xunding.TaskPublicTest.signIn;
import static com.dalredex.xunding.TaskPublicTest.text;
import static com.dalredex.xunding.TaskPublicTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.dalredex.xunding.Fragment.VoteFragment;
import com.dalredex.xunding.activity.SharePublicActivity;
import com.dalredex.xunding.activity.TaskdetailsActivity;
import com.dalredex.xunding.view.XListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

import standin.BackendServer;
import standin.CrowdfundingEndpoints;
import standin.TaskEndpoints;

public class VoteTest extends AppTestBase {

    /** Fills the vote form of the publish screen and pays with the given pay password. */
    private static PublicAdActivity publishVote(String title, String votes, String pwd) throws Exception {
        // Clicking rl_vote switches to the vote form, and idling lets it appear before its fields
        // are filled; the target field holds the option being voted for.
        PublicAdActivity a = TaskPublicTest.openPublic();
        a.findViewById(R.id.rl_vote).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("每投一票支付0.2积分", text(a, R.id.tv_fee_color));
        type(a, R.id.et_title, title);
        type(a, R.id.et_content, "选出最美的花");
        type(a, R.id.et_target, "牡丹");
        type(a, R.id.et_money, votes);
        a.findViewById(R.id.tocase_btn).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.pwd_text)).setText(pwd);
        // Returns right after submitting, without waiting for the server, so callers wait on the
        // toast themselves.
        dialog.findViewById(R.id.right_bt).performClick();
        return a;
    }

    /**
     * Controller of the most recent voteList host; each call replaces it.
     */
    private static ActivityController<Activity> host;

    private static XListView voteList() {
        host = Robolectric.buildActivity(Activity.class).setup();
        host.get().getFragmentManager().beginTransaction().add(android.R.id.content, new VoteFragment()).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return host.get().findViewById(R.id.teace_xv);
    }

    @Test
    public void publishAVoteThenAnotherUserVotesForPoints() throws Exception {
        BackendServer.User owner = signIn("13900001501", "10");
        PublicAdActivity a = publishVote("花王评选", "10", "123456");
        // 10 votes × 0.2 = 2.
        assertEquals("2", text(a, R.id.tv_money));
        waitFor(() -> "积分抵扣成功".equals(ShadowToast.getTextOfLatestToast()));
        TaskEndpoints.Task t = TaskPublicTest.last(owner);
        assertEquals("花王评选", t.title);
        assertEquals("2", t.type);
        assertEquals("牡丹", t.object);
        assertEquals(10, t.num);
        // 10 − 2 = 8.0 after the deduction; the task is stored as type 2 with 牡丹 as its object.
        assertEquals(new BigDecimal("8.0"), CrowdfundingEndpoints.of(backend).balance(owner.uid));

        BackendServer.User voter = signIn("13900001502", "0");
        XListView xlv = voteList();
        waitFor(() -> CircleTest.rows(xlv).getCount() > 0);
        assertEquals("花王评选", CircleTest.rowText(xlv, 0, R.id.title));
        // getView builds row 0 afresh to read its isdo marker, which stays hidden while this user
        // has not voted.
        assertEquals(View.GONE, CircleTest.rows(xlv).getView(0, null, xlv).findViewById(R.id.isdo).getVisibility());
        xlv.performItemClick(null, 1, 0);
        // The list's context is the host activity, whose started intents are read here.
        Intent vote = shadowOf((Activity) xlv.getContext()).getNextStartedActivity();
        assertEquals(SharePublicActivity.class.getName(), vote.getComponent().getClassName());
        assertEquals(t.id, vote.getStringExtra("task_id"));
        SharePublicActivity s = Robolectric.buildActivity(SharePublicActivity.class, vote).setup().get();
        assertEquals("花王评选", text(s, R.id.title));
        // Voting pays the voter 0.2 and closes the screen.
        s.findViewById(R.id.btn).performClick();
        waitFor(s::isFinishing);
        assertEquals("领取成功，获得0.2积分", ShadowToast.getTextOfLatestToast());
        assertEquals(new BigDecimal("0.2"), CrowdfundingEndpoints.of(backend).balance(voter.uid));

        // 投过的：标记，点开是任务详情
        XListView again = voteList();
        waitFor(() -> CircleTest.rows(again).getCount() > 0);
        assertEquals(View.VISIBLE, CircleTest.rows(again).getView(0, null, again).findViewById(R.id.isdo).getVisibility());
        again.performItemClick(null, 1, 0);
        Intent detail = shadowOf((Activity) again.getContext()).getNextStartedActivity();
        assertEquals(TaskdetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(t.id, detail.getStringExtra("id"));
        // 从详情回来，列表重新取一遍，不重复
        host.pause().stop().restart().start().resume();
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, CircleTest.rows(again).getCount());
    }

    @Test
    public void aWrongPayPasswordPublishesNoVote() throws Exception {
        BackendServer.User owner = signIn("13900001503", "10");
        // 111111 does not match the 123456 set by signIn.
        publishVote("错密码", "5", "111111");
        waitFor(() -> "积分抵扣失败".equals(ShadowToast.getTextOfLatestToast()));
        // The pause gives any late request time to land before the test checks that no task was
        // stored and the 10 points are intact.
        Thread.sleep(200);
        assertNull(TaskPublicTest.last(owner));
        assertEquals(new BigDecimal("10"), CrowdfundingEndpoints.of(backend).balance(owner.uid));
    }
}
