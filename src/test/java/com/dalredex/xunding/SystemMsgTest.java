/*
 * Covers the system message screen. Its two pager tabs, system messages and tweets, list the
 * current user's inbox from the backend. The tests check opening a message, marking it read,
 * multi-select delete, restore, select-all, a refused change to another user's message, and
 * sending a tweet. Messages are seeded with MainEndpoints.addMessage: type "1" shows on the system
 * tab and "2" on the tweet tab. messageStates reads back the backend's per-title status and is_del
 * values to show what the screen's requests changed.
 */
package com.dalredex.xunding;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dalredex.xunding.presenter.base.BaseViewPagerAdapter;
import com.dalredex.xunding.presenter.home.SystemMsgActivity;
import com.dalredex.xunding.presenter.home.SystemMsgDetailActivity;
import com.dalredex.xunding.presenter.home.activity.SystemMsgSendActivity;
import com.dalredex.xunding.presenter.main.MainActivity;
import com.dalredex.xunding.utils.NetUtils;
import com.dalredex.xunding.utils.SharePrefrenceUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import standin.BackendServer;
import standin.MainEndpoints;

public class SystemMsgTest extends AppTestBase {

    /**
     * User created by the latest call to user; assertions read its uid.
     */
    private BackendServer.User user;

    /**
     * Adds a backend user with that phone and a token built from the phone, stores the token as
     * the app's, and returns the uid.
     */
    private String user(String phone) {
        user = backend.addUser(phone, "pw", "小周");
        SharePrefrenceUtil.setUserToken(user.token = "msg-" + phone);
        return user.uid;
    }

    private static SystemMsgActivity open() {
        return Robolectric.buildActivity(SystemMsgActivity.class).setup().get();
    }

    /** Tab 0: system messages; tab 1: tweets. */
    private static View tab(SystemMsgActivity activity, int i) {
        ViewPager pager = activity.findViewById(R.id.vp_pagers);
        // The page is taken from the pager's adapter rather than from the page on screen, so
        // either tab can be read without swiping.
        return ((BaseViewPagerAdapter) pager.getAdapter()).getItem(i).getView();
    }

    private static RecyclerView rows(View tab) {
        RecyclerView rv = tab.findViewById(R.id.rv_systemmsg_list);
        // A list with no laid-out parent has no child rows. An exact 800×3000 measure and layout
        // attaches rows tall enough for the few seeded here. With the list at its top, child
        // indices then match adapter positions.
        rv.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 800, 3000);
        return rv;
    }

    private static String name(RecyclerView rv, int i) {
        // Reads a child view, so it only works on a list that rows has just laid out.
        return ((TextView) rv.getChildAt(i).findViewById(R.id.tv_name)).getText().toString();
    }

    @Test
    public void theMessagesTabOpensSystemMessagesAndReadingOneMarksItRead() throws Exception {
        // This message belongs to uid "0", not to the user signed in below. The count of 2 later
        // shows it is left out of that user's inbox.
        MainEndpoints.addMessage("0", "1", "别人的", "不给你看");
        SharePrefrenceUtil.setUserToken(backend.addUser("13600000010", "pw", "小吴").token = "msg-main");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).getNextStartedActivity(); // the help overlay
        main.findViewById(R.id.tv_system_msg).performClick();
        assertEquals(SystemMsgActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // user runs while this argument list is evaluated, so user.uid is already set for the next
        // line.
        MainEndpoints.addMessage(user("13600000011"), "1", "维护通知", "今晚十点停机维护");
        MainEndpoints.addMessage(user.uid, "1", "活动上线", "新人红包");
        SystemMsgActivity activity = open();
        waitFor(() -> rows(tab(activity, 0)).getAdapter().getItemCount() == 2);
        RecyclerView rv = rows(tab(activity, 0));
        // The later-added 活动上线 heads the list.
        assertEquals("活动上线", name(rv, 0));
        rv.getChildAt(1).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(SystemMsgDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Opening the second row marks 维护通知 read on the backend (status=1), while 活动上线 stays
        // unread.
        waitFor(() -> MainEndpoints.messageStates(user.uid).get("维护通知").equals("status=1 is_del=0"));
        assertEquals("status=0 is_del=0", MainEndpoints.messageStates(user.uid).get("活动上线"));
        SystemMsgDetailActivity shown = Robolectric.buildActivity(SystemMsgDetailActivity.class, detail).setup().get();
        assertEquals("维护通知", ((TextView) shown.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("今晚十点停机维护", ((TextView) shown.findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void severalTweetsAreSelectedDeletedAfterConfirmingAndRestored() throws Exception {
        String uid = user("13600000012");
        for (String title : new String[]{"一", "二", "三"}) {
            MainEndpoints.addMessage(uid, "2", title, "推文" + title);
        }
        SystemMsgActivity activity = open();
        View tweets = tab(activity, 1);
        waitFor(() -> rows(tweets).getAdapter().getItemCount() == 3);
        RecyclerView rv = rows(tweets);
        // A long press enters selection mode and shows the bottom bar.
        rv.getChildAt(0).performLongClick();
        assertEquals(View.VISIBLE, tweets.findViewById(R.id.ll_right_bottom_operator).getVisibility());
        // The first row is selected by tapping it and the third by its switch, leaving 二
        // unselected. Deleting then asks for confirmation in a dialog.
        rows(tweets).getChildAt(0).performClick();
        rows(tweets).getChildAt(2).findViewById(R.id.sc_sw).performClick();
        tweets.findViewById(R.id.tv_for_more_state_rightphone).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_sure).performClick();
        // Waits for the later of the two deletes before reading both states.
        waitFor(() -> "status=0 is_del=1".equals(MainEndpoints.messageStates(user.uid).get("三")));
        Map<String, String> states = MainEndpoints.messageStates(user.uid);
        assertEquals("status=0 is_del=1", states.get("一"));
        assertEquals("status=0 is_del=0", states.get("二"));
        // After the reload, 三 heads the list with （已删除） after its name, and 二 is second.
        waitFor(() -> name(rows(tweets), 0).equals("三（已删除）"));
        assertEquals("二", name(rows(tweets), 1));

        // a deleted one chosen: the bar offers 还原
        rows(tweets).getChildAt(0).performLongClick();
        // With only the deleted 三 chosen, the action button reads 还原 and restores it without a
        // dialog.
        rows(tweets).getChildAt(0).performClick();
        assertEquals("还原", ((TextView) tweets.findViewById(R.id.tv_for_more_state_rightphone)).getText().toString());
        tweets.findViewById(R.id.tv_for_more_state_rightphone).performClick();
        waitFor(() -> "status=0 is_del=0".equals(MainEndpoints.messageStates(user.uid).get("三")));
        // Restoring touches only the chosen row, so 一 stays deleted.
        assertEquals("status=0 is_del=1", MainEndpoints.messageStates(user.uid).get("一"));
    }

    @Test
    public void selectAllDeletesEverySystemMessageAfterConfirming() throws Exception {
        MainEndpoints.addMessage(user("13600000013"), "1", "甲", "a");
        MainEndpoints.addMessage(user.uid, "1", "乙", "b");
        SystemMsgActivity activity = open();
        View system = tab(activity, 0);
        waitFor(() -> rows(system).getAdapter().getItemCount() == 2);
        // Selection mode with no row chosen: confirming only shows a toast.
        rows(system).getChildAt(0).performLongClick();
        system.findViewById(R.id.tv_for_more_state_rightphone).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_sure).performClick();
        assertEquals("请选择至少一条消息", ShadowToast.getTextOfLatestToast());

        // Select all turns the button's label into 取消全选.
        system.findViewById(R.id.tv_for_more_sel_all).performClick();
        assertEquals("取消全选", ((TextView) system.findViewById(R.id.tv_for_more_sel_all)).getText().toString());
        system.findViewById(R.id.tv_for_more_state_rightphone).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_sure).performClick();
        // Every system message is deleted, so the list becomes empty.
        waitFor(() -> rows(system).getAdapter().getItemCount() == 0);
        assertEquals("{乙=status=0 is_del=1, 甲=status=0 is_del=1}", MainEndpoints.messageStates(user.uid).toString());
        // The empty label shows and the bottom bar hides.
        assertEquals(View.VISIBLE, system.findViewById(R.id.tv_left_msg_none).getVisibility());
        assertEquals(View.GONE, system.findViewById(R.id.ll_left_bottom_operator).getVisibility());
    }

    @Test
    public void anotherUsersMessageCannotBeChangedAndASentTweetReachesEveryInbox() throws Exception {
        // addMessage returns the new message's id.
        String theirs = MainEndpoints.addMessage("999", "1", "他的", "x");
        user("13600000014");
        SystemMsgActivity activity = open();
        NetUtils.BaseMsgResonse[] reply = new NetUtils.BaseMsgResonse[1];
        // Calls the inbox API directly with an item built from the message id, its owner uid 999
        // and type 1 between pipes. The backend answers 400 and leaves the message unchanged.
        NetUtils.getInstance().changeInboxStatus(activity, "|" + theirs + ",999,1,|", "del", r -> reply[0] = r, null);
        waitFor(() -> reply[0] != null);
        assertEquals(400, reply[0].getCode());
        assertEquals("status=0 is_del=0", MainEndpoints.messageStates("999").get("他的"));

        // The send-box button on the tweet tab opens the sender screen.
        tab(activity, 1).findViewById(R.id.tv_right_msg_sendbox).performClick();
        Intent send = shadowOf(activity).getNextStartedActivity();
        SystemMsgSendActivity sender = Robolectric.buildActivity(SystemMsgSendActivity.class, send).setup().get();
        ((TextView) sender.findViewById(R.id.et_msg_title)).setText("周末聚会");
        ((TextView) sender.findViewById(R.id.et_msg_content)).setText("周六下午三点");
        sender.findViewById(R.id.tv_msg_send).performClick();
        // The tab is read again after sending so the poll sees the refreshed list.
        View tweets = tab(activity, 1);
        waitFor(() -> rows(tweets).getAdapter().getItemCount() == 1); // the sent event refreshed the inbox
        assertEquals("周末聚会", name(rows(tweets), 0));
    }
}
