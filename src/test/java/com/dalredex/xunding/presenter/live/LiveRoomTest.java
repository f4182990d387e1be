/*
 * Tests the viewer side of a live room: LivePlayActivity runs under Robolectric, and a Peer acts
 * as a second device. The Peer is a raw TCP socket to the room server on the port named by the
 * system property xunding.live.port. Messages are single-line JSON objects told apart by "type"
 * (login, say, out, anchor_out, gift, red_packet, rob_red_packet). A Peer keeps every line it
 * receives, and tests poll has through waitFor. signIn runs before watch in each test that needs
 * the user, and backend balances, lives and goods are seeded first so the screen can load them.
 */
package com.dalredex.xunding.presenter.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalredex.xunding.AppTestBase;
import com.dalredex.xunding.R;
import com.dalredex.xunding.presenter.shop.ShopDetailsActivity;
import com.dalredex.xunding.utils.SharePrefrenceUtil;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;

import standin.BackendServer;
import standin.LiveEndpoints;
import standin.ShopEndpoints;
import standin.WalletEndpoints;

/** A viewer's room: the app on one side, another viewer (a plain socket) on the other. */
public class LiveRoomTest extends AppTestBase {

    /** Another device in the room: raw JSON lines over TCP. */
    static class Peer {
        final Socket socket;
        /**
         * The reader thread appends while the test thread iterates in has; a CopyOnWriteArrayList
         * lets both happen without a ConcurrentModificationException.
         */
        final List<JSONObject> got = new CopyOnWriteArrayList<>();

        Peer() throws Exception {
            // Integer.parseInt throws if the property is unset, so the constructor fails before
            // any thread starts.
            socket = new Socket("127.0.0.1", Integer.parseInt(System.getProperty("xunding.live.port")));
            // The thread reads line by line until end of stream. Any exception, including the one
            // raised when the test closes the socket, ends it.
            Thread reader = new Thread(() -> {
                try {
                    BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
                    for (String line; (line = in.readLine()) != null; ) {
                        got.add(new JSONObject(line));
                    }
                } catch (Exception e) {
                    // closed
                }
            });
            // As a daemon, the reader never keeps the JVM running after the tests finish.
            reader.setDaemon(true);
            reader.start();
        }

        void send(String json) throws Exception {
            OutputStream out = socket.getOutputStream();
            // The newline ends each message, matching how the reader splits lines. UTF-8 carries
            // the Chinese names intact.
            out.write((json + "\n").getBytes(StandardCharsets.UTF_8));
            out.flush();
        }

        /**
         * optString returns "" for a missing key and converts numbers to text, so a numeric
         * red_money of 0.33 matches "0.33".
         */
        boolean has(String type, String key, String value) {
            for (JSONObject m : got) {
                if (type.equals(m.optString("type")) && value.equals(m.optString(key))) {
                    return true;
                }
            }
            return false;
        }
    }

    static BackendServer.User signIn(String phone, String name) throws Exception {
        BackendServer.User user = backend.addUser(phone, "secret", name);
        // The token is derived from the uid; uid and name are stored too, because the room
        // messages carry both.
        user.token = "live" + user.uid;
        SharePrefrenceUtil.setUserToken(user.token);
        SharePrefrenceUtil.setUserUid(user.uid);
        SharePrefrenceUtil.setUserName(name);
        // the room socket, once connected, logs this user in
        waitFor(() -> room.received.stream().anyMatch(l -> l.contains("\"uid\":\"" + user.uid + "\"")));
        return user;
    }

    static ActivityController<LivePlayActivity> watch(LiveEndpoints.Live live) {
        // setup runs create, start and resume, and the live id travels as the String extra "id".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LivePlayActivity.class).putExtra("id", live.id);
        return Robolectric.buildActivity(LivePlayActivity.class, intent).setup();
    }

    /**
     * Each chat item's toString is joined with newlines, so tests search with contains for lines
     * such as "甲：你好".
     */
    static String chat(LivePlayActivity a) {
        RecyclerView chats = a.findViewById(R.id.rv_chats);
        StringBuilder text = new StringBuilder();
        List<?> lines = ((com.dalredex.xunding.presenter.live.adapter.ChatListAdapter) chats.getAdapter()).getDataList();
        for (Object line : lines) {
            text.append(line).append('\n');
        }
        return text.toString();
    }

    @Test
    public void viewerJoinsChatsAndSeesOthersComeAndGo() throws Exception {
        signIn("13900001311", "甲");
        LiveEndpoints.Live live = LiveEndpoints.of(backend).addLive("77", "鲜果铺", "今晚特卖", "2", 1800000000L);
        Peer other = new Peer();
        // The peer joins first as 乙 with uid 9, so once the app's user enters, the room counts
        // two.
        other.send("{\"type\":\"login\",\"room_id\":\"" + live.id + "\",\"user_name\":\"乙\",\"uid\":\"9\"}");

        ActivityController<LivePlayActivity> c = watch(live);
        LivePlayActivity a = c.get();
        waitFor(() -> chat(a).contains("甲 进入直播间"));
        // Two means the peer plus the signed-in viewer, and leaving drops the count to 1人 below.
        assertEquals("2人", ((TextView) a.findViewById(R.id.tv_num)).getText().toString());
        waitFor(() -> "鲜果铺".equals(((TextView) a.findViewById(R.id.tv_name)).getText().toString()));
        waitFor(() -> a.findViewById(R.id.iv_load).getVisibility() == View.GONE);
        waitFor(() -> other.has("login", "user_name", "甲"));

        // iv_chat opens the input, so et_content and tv_send can be used next.
        a.findViewById(R.id.iv_chat).performClick();
        ((EditText) a.findViewById(R.id.et_content)).setText("你好");
        a.findViewById(R.id.tv_send).performClick();
        waitFor(() -> chat(a).contains("甲：你好"));
        waitFor(() -> other.has("say", "content", "你好"));

        other.send("{\"type\":\"say\",\"room_id\":\"" + live.id + "\",\"user_name\":\"乙\",\"content\":\"欢迎\"}");
        waitFor(() -> chat(a).contains("乙：欢迎"));
        other.send("{\"type\":\"out\",\"room_id\":\"" + live.id + "\",\"user_name\":\"乙\",\"uid\":\"9\"}");
        waitFor(() -> chat(a).contains("乙 离开直播间"));
        assertEquals("1人", ((TextView) a.findViewById(R.id.tv_num)).getText().toString());

        // the anchor ends the live: the viewer sees the summary card
        other.send("{\"type\":\"login\",\"room_id\":\"" + live.id + "\",\"user_name\":\"主播\",\"uid\":\"9\"}");
        other.send("{\"type\":\"anchor_out\",\"room_id\":\"" + live.id + "\"}");
        waitFor(() -> a.findViewById(R.id.tv_finish) != null && a.findViewById(R.id.tv_finish).isShown());
        assertEquals("关注", ((TextView) a.findViewById(R.id.tv_shop)).getText().toString());
        assertEquals("鲜果铺", ((TextView) a.findViewById(R.id.tv_shop_name)).getText().toString());
        // The backend records state "1" for the live once the anchor has ended it.
        assertEquals("1", live.state);

        a.onBackPressed();
        // Backing out sends an out message naming 甲 to the room server.
        waitFor(() -> room.received.stream().anyMatch(l -> l.contains("\"type\":\"out\"") && l.contains("甲")));
        c.destroy();
        // Closing the socket ends the peer's reader thread.
        other.socket.close();
    }

    @Test
    public void giftIsPaidFromTheBalanceOrRefusedAndRanksTheGiver() throws Exception {
        BackendServer.User user = signIn("13900001312", "丙");
        LiveEndpoints live = LiveEndpoints.of(backend);
        WalletEndpoints wallet = WalletEndpoints.of(backend);
        // A balance of 5 affords the 1 coin 玫瑰 but not the 100 coin 跑车.
        wallet.setBalance(user.uid, "5");
        live.addGift("玫瑰", "1");
        live.addGift("跑车", "100");
        LiveEndpoints.Live show = live.addLive("78", "花店", "花艺直播", "2", 1800000000L);
        Peer other = new Peer();
        other.send("{\"type\":\"login\",\"room_id\":\"" + show.id + "\",\"user_name\":\"丁\",\"uid\":\"8\"}");

        ActivityController<LivePlayActivity> c = watch(show);
        LivePlayActivity a = c.get();
        waitFor(() -> chat(a).contains("丙 进入直播间"));
        a.findViewById(R.id.iv_send_gift).performClick();
        // The gift panel is ready once its list binds both gifts.
        waitFor(() -> a.findViewById(R.id.rv_view) != null && ((RecyclerView) a.findViewById(R.id.rv_view)).getAdapter().getItemCount() == 2);
        RecyclerView list = a.findViewById(R.id.rv_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 400);
        assertEquals("5.0", ((TextView) a.findViewById(R.id.tv_remain)).getText().toString());

        // Row 1 is 跑车 at 100, above the balance of 5, so it is refused and the balance stays 5.
        list.getChildAt(1).findViewById(R.id.ll_layout).performClick();
        a.findViewById(R.id.tv_gift).performClick();
        waitFor(() -> "余额不足，请充值".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(new BigDecimal("5"), wallet.balance(user.uid));

        // Row 0 is 玫瑰 at 1: 5 - 1 leaves 4, shown as "4.0", with a wallet flow of -1 for this
        // user.
        list.getChildAt(0).findViewById(R.id.ll_layout).performClick();
        a.findViewById(R.id.tv_gift).performClick();
        waitFor(() -> chat(a).contains("丙 送出 玫瑰"));
        // the gift plays in the gift view with its giver
        View gift = a.findViewById(R.id.gv_view);
        assertEquals("送出玫瑰", ((TextView) gift.findViewById(R.id.gift_name)).getText().toString());
        assertEquals("丙", ((TextView) gift.findViewById(R.id.tv_name)).getText().toString());
        waitFor(() -> "4.0".equals(((TextView) a.findViewById(R.id.tv_remain)).getText().toString()));
        assertEquals(new BigDecimal("4"), wallet.balance(user.uid));
        assertTrue(wallet.flows.stream().anyMatch(f -> f.uid.equals(user.uid) && f.money.compareTo(BigDecimal.ONE.negate()) == 0));
        waitFor(() -> other.has("gift", "gift_name", "玫瑰"));
        // The peer's gift message names the giver under reward_name.
        assertTrue(other.has("gift", "reward_name", "丙"));

        a.onBackPressed();
        // After the back press, the rank button on the same activity opens the ranking, whose
        // tv_ge_ren text starts with 1.
        a.findViewById(R.id.tv_rank).performClick();
        waitFor(() -> {
            View ge = a.findViewById(R.id.tv_ge_ren);
            return ge != null && ((TextView) ge).getText().toString().startsWith("1");
        });
        RecyclerView rank = a.findViewById(R.id.rec_view);
        rank.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        rank.layout(0, 0, 480, 400);
        assertEquals("丙", ((TextView) rank.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("1", ((TextView) rank.getChildAt(0).findViewById(R.id.tv_reward_num)).getText().toString());
        c.destroy();
        other.socket.close();
    }

    @Test
    public void redPacketIsPaidHeldAndGrabbedOnceAUser() throws Exception {
        BackendServer.User user = signIn("13900001313", "戊");
        LiveEndpoints live = LiveEndpoints.of(backend);
        WalletEndpoints wallet = WalletEndpoints.of(backend);
        // Ten covers the 1.00 packet shown in the dialog, leaving 9.00.
        wallet.setBalance(user.uid, "10");
        BackendServer.User mate = backend.addUser("13900001314", "secret", "己");
        mate.token = "live" + mate.uid;
        LiveEndpoints.Live show = live.addLive("79", "茶铺", "品茶", "2", 1800000000L);
        Peer other = new Peer();
        // The peer logs in as 己 with that user's uid, so its grab request below can use 己's token.
        other.send("{\"type\":\"login\",\"room_id\":\"" + show.id + "\",\"user_name\":\"己\",\"uid\":\"" + mate.uid + "\"}");

        ActivityController<LivePlayActivity> c = watch(show);
        LivePlayActivity a = c.get();
        waitFor(() -> chat(a).contains("戊 进入直播间"));
        a.findViewById(R.id.iv_reward).performClick();
        waitFor(() -> a.findViewById(R.id.tv_packet) != null);
        a.findViewById(R.id.tv_packet).performClick();
        waitFor(() -> "100金币".equals(((TextView) a.findViewById(R.id.iv_low)).getText().toString()));
        assertEquals("￥ 1.00", ((TextView) a.findViewById(R.id.iv_title)).getText().toString());
        a.findViewById(R.id.tv_packet_refer).performClick();

        // Passing "type" as both the key and the value only checks that some red_packet message
        // has arrived.
        waitFor(() -> other.has("red_packet", "type", "red_packet"));
        assertEquals(new BigDecimal("9.00"), wallet.balance(user.uid));
        // red_id is taken from the first red_packet message the peer saw.
        String redId = other.got.stream().filter(m -> "red_packet".equals(m.optString("type"))).findFirst().get().optString("red_id");
        // red_id and room_id are written without quotes, so they go out as JSON numbers.
        other.send("{\"type\":\"rob_red_packet\",\"token\":\"" + mate.token + "\",\"red_id\":" + redId + ",\"room_id\":" + show.id + "}");
        waitFor(() -> other.has("rob_red_packet", "red_money", "0.33"));

        waitFor(() -> a.findViewById(R.id.tv_packet_msg) != null
                && "开".equals(((TextView) a.findViewById(R.id.tv_packet_msg)).getText().toString()));
        a.findViewById(R.id.tv_packet_msg).performClick();
        // The app user's grab adds 0.33: 9.00 + 0.33 gives the 9.33 checked next.
        waitFor(() -> "抢到0.33元".equals(((TextView) a.findViewById(R.id.tv_packet_msg)).getText().toString()));
        assertEquals(new BigDecimal("9.33"), wallet.balance(user.uid));

        other.send("{\"type\":\"rob_red_packet\",\"token\":\"" + mate.token + "\",\"red_id\":" + redId + ",\"room_id\":" + show.id + "}");
        // A second grab by the same user returns red_money 0, so 己's balance stays at the 0.33
        // from the first grab.
        waitFor(() -> other.has("rob_red_packet", "red_money", "0"));
        assertEquals(new BigDecimal("0.33"), wallet.balance(mate.uid));
        c.destroy();
        other.socket.close();
    }

    @Test
    public void goodsOfTheLiveOpenTheirDetailToBuy() throws Exception {
        BackendServer.User seller = backend.addUser("13900001317", "secret", "果农");
        signIn("13900001315", "庚");
        LiveEndpoints live = LiveEndpoints.of(backend);
        LiveEndpoints.Live show = live.addLive(seller.uid, "果园", "摘果", "2", 1800000000L);
        // Only goods linked to the live count: two are linked, with stock 20 and 8, while 不在直播里 is
        // not.
        live.addLiveGoods(show.id, ShopEndpoints.addGoods(seller.uid, 1, "红富士", "39.9", "脆", "果园", "/upload/a.png", false), 20);
        String gid = ShopEndpoints.addGoods(seller.uid, 1, "黄元帅", "29.9", "绵", "果园", "/upload/b.png", false);
        live.addLiveGoods(show.id, gid, 8);
        ShopEndpoints.addGoods(seller.uid, 1, "不在直播里", "1", "", "", "/upload/c.png", false);

        ActivityController<LivePlayActivity> c = watch(show);
        LivePlayActivity a = c.get();
        a.findViewById(R.id.iv_shop).performClick();
        waitFor(() -> a.findViewById(R.id.tv_all_num) != null && "2".equals(((TextView) a.findViewById(R.id.tv_all_num)).getText().toString()));
        RecyclerView goods = a.findViewById(R.id.rv_view);
        goods.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        goods.layout(0, 0, 480, 800);
        View second = goods.getChildAt(1);
        assertEquals("黄元帅", ((TextView) second.findViewById(R.id.tv_title)).getText().toString());
        // The second row is 黄元帅, and its stock line shows the 8 passed to addLiveGoods.
        assertEquals("共计8件库存", ((TextView) second.findViewById(R.id.tv_stock)).getText().toString());

        second.findViewById(R.id.ll_main).performClick();
        Intent detail = org.robolectric.Shadows.shadowOf(a).getNextStartedActivity();
        // The detail intent carries the live id as an int extra, parsed from the String show.id.
        assertEquals(Integer.parseInt(show.id), detail.getIntExtra("live_id", 0));
        // The player is destroyed before the detail page is built.
        c.destroy();
        ShopDetailsActivity page = Robolectric.buildActivity(ShopDetailsActivity.class, detail).setup().get();
        // The page's private field tel is read through reflection and must equal the seller's
        // phone once the goods have loaded.
        waitFor(() -> seller.phone.equals(org.robolectric.util.ReflectionHelpers.getField(page, "tel")));
        page.findViewById(R.id.buy).performClick();
        // Buying starts the next screen with the goods id in the String extra "gid".
        assertEquals(gid, org.robolectric.Shadows.shadowOf(page).getNextStartedActivity().getStringExtra("gid"));
    }

    @Test
    public void leavingBeforeTheRoomInfoArrivesLeavesItUnshown() throws Exception {
        LiveEndpoints.Live show = LiveEndpoints.of(backend).addLive("82", "米铺", "新米", "2", 1800000000L);
        // The backend's private endpoint map is read so the original live_info handler can be
        // called and restored.
        Map<String, BackendServer.Endpoint> endpoints = ReflectionHelpers.getField(backend, "endpoints");
        BackendServer.Endpoint info = endpoints.get("/mobile/tv/live_info");
        CountDownLatch left = new CountDownLatch(1);
        // the room info is answered only once the viewer has left
        backend.on("/mobile/tv/live_info", p -> {
            try {
                left.await();
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            return info.answer(p);
        });
        // finally restores the original handler even if an assertion fails, so later tests see the
        // normal answer.
        try {
            ActivityController<LivePlayActivity> c = watch(show);
            // The activity is fully torn down before the blocked request is released.
            c.pause().stop().destroy();
            left.countDown();
            // The sleep gives the backend time to answer, and idling the main looper then runs
            // whatever callback the app posted.
            Thread.sleep(500);
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            // An empty shop name shows the late answer was not applied to the destroyed screen.
            assertEquals("", ((TextView) c.get().findViewById(R.id.tv_name)).getText().toString());
        } finally {
            backend.on("/mobile/tv/live_info", info);
        }
    }

    @Test
    public void floatWindowKeepsTheLiveAndGoesBackFullScreen() throws Exception {
        signIn("13900001316", "辛");
        LiveEndpoints.Live show = LiveEndpoints.of(backend).addLive("81", "渔场", "出海", "2", 1800000000L);
        ActivityController<LivePlayActivity> c = watch(show);
        LivePlayActivity a = c.get();
        waitFor(() -> chat(a).contains("辛 进入直播间"));

        // The float button finishes the activity and starts VideoFloatWindow.
        a.findViewById(R.id.iv_float).performClick();
        assertTrue(a.isFinishing());
        Intent floating = org.robolectric.Shadows.shadowOf(a).getNextStartedService();
        assertEquals(com.dalredex.xunding.presenter.live.service.VideoFloatWindow.class.getName(), floating.getComponent().getClassName());
        c.destroy();

        com.dalredex.xunding.presenter.live.service.VideoFloatWindow window =
                Robolectric.buildService(com.dalredex.xunding.presenter.live.service.VideoFloatWindow.class, floating).create().startCommand(0, 1).get();
        // The window manager's shadow lists the added views, and the last one is taken as the
        // small player window.
        List<View> shown = ((org.robolectric.shadows.ShadowWindowManagerImpl) org.robolectric.shadow.api.Shadow.extract(window.mWindowManager)).getViews();
        View mini = shown.get(shown.size() - 1);
        // Going full screen stops the service and starts LivePlayActivity from the application
        // context.
        mini.findViewById(R.id.iv_full).performClick();
        assertTrue(org.robolectric.Shadows.shadowOf(window).isStoppedBySelf());
        Intent full = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LivePlayActivity.class.getName(), full.getComponent().getClassName());

        ActivityController<LivePlayActivity> again = Robolectric.buildActivity(LivePlayActivity.class, full).setup();
        waitFor(() -> chat(again.get()).contains("辛 进入直播间"));
        // The reopened player rejoins the room, and MyApplication keeps the current live's id in
        // liveId.
        assertEquals(show.id, com.dalredex.xunding.MyApplication.getInstance().liveId);
        again.destroy();
    }
}
