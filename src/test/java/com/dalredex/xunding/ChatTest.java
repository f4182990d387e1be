/*
 * Tests the app's chat against a chat service reached through EMClient. It covers sending and
 * receiving text, a resend that first signs in to chat, the local IMdb cache of senders' names and
 * heads, notifications, both conversation lists, and sign-out when the account signs in elsewhere.
 * Phone is a second device with its own EMClient that records what it receives. The app's side is
 * EMClient.getInstance(), signed in through appSignsIn. The servers start once per class in
 * AppTestBase, so each test uses its own phone numbers, and helpers idle the main looper after
 * actions because replies are delivered on it.
 */
package com.dalredex.xunding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dalredex.xunding.presenter.chat.ConvesationListFragment;
import com.dalredex.xunding.presenter.login.LoginActivity;
import com.dalredex.xunding.utils.AnyEventType;
import com.dalredex.xunding.utils.SharePrefrenceUtil;
import com.dalredex.xunding.utils.db.IMdb;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.EaseConstant;
import com.hyphenate.easeui.ui.EaseChatFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class ChatTest extends AppTestBase {

    /** Another phone on the chat service, signed in as user; it keeps what it receives. */
    static class Phone implements EMMessageListener {
        /**
         * A separate client instance, not the shared getInstance(), so the app and this phone can
         * be signed in at the same time.
         */
        final EMClient client = new EMClient();
        final List<EMMessage> received = new ArrayList<>();

        Phone(String user) throws Exception {
            client.createAccount(user, "pw");
            signIn(client, user, "pw");
            // The listener is added only after sign-in, so messages that arrive earlier are not
            // recorded in received.
            client.chatManager().addMessageListener(this);
        }

        void send(String to, String text, String name, String head) {
            EMMessage message = EMMessage.createTxtSendMessage(text, to);
            // The "name" and "headerUrl" attributes carry the sender's display details, which the
            // receiving app stores in its cache.
            message.setAttribute("name", name);
            message.setAttribute("headerUrl", head);
            client.chatManager().sendMessage(message);
            // Idling the main looper delivers the message before send returns, so callers can
            // assert right away.
            shadowOf(Looper.getMainLooper()).idle();
        }

        /**
         * Only ordinary messages are kept; commands, acks and changes are ignored.
         */
        @Override public void onMessageReceived(List<EMMessage> messages) { received.addAll(messages); }
        @Override public void onCmdMessageReceived(List<EMMessage> messages) { }
        @Override public void onMessageReadAckReceived(List<EMMessage> messages) { }
        @Override public void onMessageDeliveryAckReceived(List<EMMessage> messages) { }
        @Override public void onMessageChanged(EMMessage message, Object change) { }
    }

    static void signIn(EMClient client, String user, String pwd) throws Exception {
        // The callback may run off the test thread, so the outcome goes through an AtomicReference
        // that waitFor polls.
        AtomicReference<String> result = new AtomicReference<>();
        client.login(user, pwd, new EMCallBack() {
            @Override public void onSuccess() { result.set("ok"); }
            // Failures are recorded as "error" plus the code, so the assertion below shows the
            // code when sign-in fails.
            @Override public void onError(int code, String message) { result.set("error " + code); }
            @Override public void onProgress(int progress, String status) { }
        });
        waitFor(() -> result.get() != null);
        assertEquals("ok", result.get());
    }

    /** The app's own phone signs in to chat as me. */
    private static void appSignsIn(String me) throws Exception {
        EMClient.getInstance().createAccount(me, "pw");
        signIn(EMClient.getInstance(), me, "pw");
    }

    private static IMdb.UserDate cached(String phone) {
        // A lambda cannot assign a local variable, so the row read inside the transaction is
        // passed out through an AtomicReference.
        AtomicReference<IMdb.UserDate> user = new AtomicReference<>();
        IMdb.getInstance().beginTrans((IMdb db, SQLiteDatabase database) -> {
            // At most one cached row may exist per phone; a duplicate insert for the same sender
            // fails here.
            assertTrue(db.queryByPhone(phone, database).size() <= 1);
            user.set(db.querySingleByPhone(phone, database));
        });
        return user.get();
    }

    private static EaseChatFragment openChat(String userId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EasemobActivity.class)
                .putExtra(EaseConstant.EXTRA_USER_ID, userId);
        EasemobActivity chat = Robolectric.buildActivity(EasemobActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The chat screen hosts its EaseChatFragment in fl_easemob, and the fragment is found
        // there after setup and an idle.
        return (EaseChatFragment) chat.getSupportFragmentManager().findFragmentById(R.id.fl_easemob);
    }

    private static void type(EaseChatFragment chat, String text) {
        // Setting the input text and clicking send goes through the fragment's own send path
        // without a keyboard.
        chat.inputText.setText(text);
        chat.sendButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String shown(ListView list, int row) {
        // Assumes the row holds a text message; any other body type throws ClassCastException.
        return ((EMTextMessageBody) ((EMMessage) list.getAdapter().getItem(row)).getBody()).getMessage();
    }

    @Test
    public void sendingAMessageShowsItAndReachesTheReceiver() throws Exception {
        appSignsIn("13911110001");
        Phone bob = new Phone("13911110002");
        SharePrefrenceUtil.setUserName("Alice");
        SharePrefrenceUtil.setUserHead("http://img/alice.png");
        // Caching Bob's name for his number beforehand is what makes the chat title show "Bob"
        // instead of the number.
        IMdb.getInstance().beginTrans((db, database) -> db.insertSingle("http://img/bob.png", "Bob", "13911110002", database));

        EaseChatFragment chat = openChat("13911110002");
        assertEquals("Bob", chat.titleView.getText().toString());
        type(chat, "你好");

        assertEquals("你好", shown(chat.messageList, 0));
        // Bob already has the message here, because sending idles the looper.
        assertEquals(1, bob.received.size());
        EMMessage got = bob.received.get(0);
        assertEquals("13911110001", got.getFrom());
        assertEquals("你好", ((EMTextMessageBody) got.getBody()).getMessage());
        assertEquals("Alice", got.getStringAttribute("name", null));
        assertEquals("http://img/alice.png", got.getStringAttribute("headerUrl", null));
        assertEquals(1, bob.client.chatManager().getConversation("13911110001").getUnreadMsgCount());
    }

    @Test
    public void afterTheAppLogInAFailedMessageSignsInToChatWithThePhoneAndGoes() throws Exception {
        // The account exists only on the app's backend; login stores the phone and password, but
        // the chat client is not yet signed in.
        backend.addUser("13911110011", "secret", "Carol");
        Phone dan = new Phone("13911110012");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText("13911110011");
        ((EditText) login.findViewById(R.id.et_pwd)).setText("secret");
        login.findViewById(R.id.btn_login).performClick();
        waitFor(login::isFinishing);

        EaseChatFragment chat = openChat("13911110012");
        type(chat, "在吗");
        // The first send fails because chat is not signed in, so the message waits with a resend
        // button and Dan has nothing.
        assertEquals(View.VISIBLE, chat.resendButton.getVisibility());
        assertTrue(dan.received.isEmpty());

        chat.resendButton.performClick();
        waitFor(() -> dan.received.size() == 1);
        // Resend signed the shared client in to chat with the login phone and then sent the
        // message.
        assertEquals("13911110011", EMClient.getInstance().getCurrentUser());
        assertEquals("13911110011", dan.received.get(0).getFrom());
        assertEquals(View.GONE, chat.resendButton.getVisibility());
        // The resent message takes the failed one's row and does not add a copy.
        assertEquals(1, chat.messageList.getAdapter().getCount());
    }

    @Test
    public void aWrongChatPasswordKeepsTheMessageWaiting() throws Exception {
        // The chat account's password "other" differs from the stored login password "secret", so
        // resend's chat sign-in must fail.
        EMClient.getInstance().createAccount("13911110021", "other");
        SharePrefrenceUtil.setUserPhone("13911110021");
        SharePrefrenceUtil.setUserLoginPwd("secret");
        EaseChatFragment chat = openChat("13911110022");
        type(chat, "hello");
        chat.resendButton.performClick();
        waitFor(() -> "聊天登录失败".equals(ShadowToast.getTextOfLatestToast()));
        // After the failed sign-in no chat user is set and the message still waits for resend.
        assertNull(EMClient.getInstance().getCurrentUser());
        assertEquals(View.VISIBLE, chat.resendButton.getVisibility());
    }

    @Test
    public void anIncomingMessageIsCachedAndNotified() throws Exception {
        appSignsIn("13911110031");
        Phone erin = new Phone("13911110032");
        erin.send("13911110031", "hi", "Erin", "http://img/erin.png");

        IMdb.UserDate user = cached("13911110032");
        assertEquals("Erin", user.getName());
        assertEquals("http://img/erin.png", user.getHead());
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Takes the first notification the app posted for Erin's message.
        Notification notification = shadowOf(nm).getAllNotifications().get(0);
        // The notification text is the sender's name, " : ", then the message text.
        assertEquals("Erin : hi", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(EasemobActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("13911110032", open.getStringExtra(EaseConstant.EXTRA_USER_ID));

        // 对方改了昵称和头像：缓存更新，仍只有一条
        erin.send("13911110031", "again", "Erin2", "http://img/erin2.png");
        // The second message's new name and head replace the cached values, and cached() also
        // checks that there is still only one row.
        user = cached("13911110032");
        assertEquals("Erin2", user.getName());
        assertEquals("http://img/erin2.png", user.getHead());
    }

    @Test
    public void theConversationListShowsNamesFromTheCacheNewestFirst() throws Exception {
        appSignsIn("13911110041");
        Phone frank = new Phone("13911110042");
        Phone grace = new Phone("13911110043");
        frank.send("13911110041", "one", "Frank", "http://img/frank.png");
        // Short sleeps keep message timestamps apart, so the newest-first order checked below does
        // not depend on timing.
        Thread.sleep(5);
        // Grace sends a blank name and an empty head, and the list then shows her number instead.
        grace.send("13911110041", "two", " ", "");
        Thread.sleep(5);
        grace.send("13911110041", "three", " ", "");

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ConvesationListFragment list = new ConvesationListFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        RecyclerView rv = list.getView().findViewById(R.id.rv_view);
        // Robolectric does not lay out views on its own; without measure and layout,
        // findViewHolderForAdapterPosition would return null.
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 800);
        // Grace's two messages share one conversation, so there are two rows and hers shows an
        // unread count of 2.
        assertEquals(2, rv.getAdapter().getItemCount());
        View first = rv.findViewHolderForAdapterPosition(0).itemView;
        View second = rv.findViewHolderForAdapterPosition(1).itemView;
        // 没有昵称的缓存显示号码
        assertEquals("13911110043", ((TextView) first.findViewById(R.id.name)).getText().toString());
        assertEquals("three", ((TextView) first.findViewById(R.id.message)).getText().toString());
        assertEquals("2", ((TextView) first.findViewById(R.id.unread_msg_number)).getText().toString());
        assertEquals("Frank", ((TextView) second.findViewById(R.id.name)).getText().toString());
        // The state view stays hidden while the list has conversations.
        assertEquals(View.GONE, list.getView().findViewById(R.id.tv_state).getVisibility());

        second.findViewById(R.id.list_itease_layout).performClick();
        Intent open = shadowOf(host).getNextStartedActivity();
        assertEquals(EasemobActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("13911110042", open.getStringExtra(EaseConstant.EXTRA_USER_ID));

        // 主界面把新消息转给会话列表：Frank 的会话排到最前
        Thread.sleep(5);
        frank.send("13911110041", "four", "Frank", "http://img/frank.png");
        // The test relies on this call refreshing from the conversations themselves, so an empty
        // list is passed.
        list.onMessageReceived(new ArrayList<>());
        shadowOf(Looper.getMainLooper()).idle();
        // Laying out again rebinds the holders, so position 0 reflects the new order.
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 800);
        first = rv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Frank", ((TextView) first.findViewById(R.id.name)).getText().toString());
        assertEquals("four", ((TextView) first.findViewById(R.id.message)).getText().toString());
    }

    @Test
    public void recentFriendsOpenAChat() throws Exception {
        appSignsIn("13911110051");
        Phone henry = new Phone("13911110052");
        henry.send("13911110051", "yo", "Henry", "");

        // 转屏重建后仍只有一份列表，点一行照样打开聊天，聊天页重建后也只有一份
        ZuijinFriendsActivity friends = Robolectric.buildActivity(ZuijinFriendsActivity.class).setup().recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, friends.getSupportFragmentManager().getFragments().size());
        Fragment fragment = friends.getSupportFragmentManager().findFragmentById(R.id.fl_zuijin_friends);
        ListView rows = ((com.hyphenate.easeui.ui.EaseConversationListFragment) fragment).getConversationList();
        assertEquals(1, rows.getAdapter().getCount());
        // Tapping the only row should start the chat screen with Henry's number as the user id.
        shadowOf(rows).performItemClick(0);
        Intent open = shadowOf(friends).getNextStartedActivity();
        assertEquals(EasemobActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("13911110052", open.getStringExtra(EaseConstant.EXTRA_USER_ID));
        // The chat screen is rebuilt too, and it must still hold a single fragment.
        EasemobActivity chat = Robolectric.buildActivity(EasemobActivity.class, open).setup().recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, chat.getSupportFragmentManager().getFragments().size());
    }

    /**
     * greenrobot EventBus 2 delivers events to public methods named onEvent, so the class and
     * method are public.
     */
    public static class Events {
        final List<String> got = new ArrayList<>();

        public void onEvent(AnyEventType event) {
            got.add(event.getMsg());
        }
    }

    @Test
    public void signingInOnAnotherPhonePutsTheAppOff() throws Exception {
        appSignsIn("13911110061");
        Events events = new Events();
        EventBus.getDefault().register(events);
        try {
            // A second client signing in with the same account makes the app post
            // USER_LOGIN_ANOTHER_DEVICE and drop its own chat user.
            signIn(new EMClient(), "13911110061", "pw");
            assertEquals(Collections.singletonList("USER_LOGIN_ANOTHER_DEVICE"), events.got);
            assertNull(EMClient.getInstance().getCurrentUser());
        } finally {
            // Unregistering in finally keeps later tests from posting into this list even when an
            // assertion fails.
            EventBus.getDefault().unregister(events);
        }
    }
}
