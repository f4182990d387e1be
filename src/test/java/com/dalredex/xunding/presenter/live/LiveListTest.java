/*
 * Tests the live list screen under Robolectric against the backend that AppTestBase provides. Each
 * test seeds users, a stored shop id and lives into the backend, builds LiveListActivity, and then
 * reads the RecyclerView on each ViewPager page once waitFor sees the expected item count. The
 * stored shop id decides whose lives appear: shop "77" shows only its own two lives, while an
 * empty id also brings in shop "88". scrollToEnd is what the paging tests use to get the next
 * page, and they check the counts 10, 20 and 25.
 */
package com.dalredex.xunding.presenter.live;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dalredex.xunding.AppTestBase;
import com.dalredex.xunding.R;
import com.dalredex.xunding.presenter.main.MainActivity;
import com.dalredex.xunding.utils.ConstsData;
import com.dalredex.xunding.utils.SPUtils;
import com.dalredex.xunding.utils.SharePrefrenceUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.BackendServer;
import standin.LiveEndpoints;
import standin.SellerEndpoints;

public class LiveListTest extends AppTestBase {

    /**
     * Every ViewPager page keeps its list under rv_view, so this works for the shop, preview and
     * video tabs alike.
     */
    static RecyclerView list(View page) {
        return page.findViewById(R.id.rv_view);
    }

    /**
     * If the id is absent, findViewById gives null and getText throws a NullPointerException,
     * which fails the test at that row.
     */
    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Scrolls the list to its last row and lets it come to rest there. */
    static void scrollToEnd(RecyclerView list) {
        // An empty adapter gives position -1 here. scrollToPosition only records the target, and
        // the explicit measure and layout below apply it and create the row views.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // A fixed 480x1600 exact size gives the list room to bind rows, so getChildAt has views to
        // return.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        // Calling the idle state change directly stands in for a fling coming to rest, so scroll
        // listeners see the list resting at its last row.
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
    }

    @Test
    public void tabsListMyShopsLivesTheirSchedulesAndVideos() throws Exception {
        BackendServer.User user = backend.addUser("13900001301", "secret", "主播");
        // The token is built from the uid and stored, so the app's requests carry a token that the
        // backend's user also holds.
        user.token = "live" + user.uid;
        SharePrefrenceUtil.setUserToken(user.token);
        SharePrefrenceUtil.setUserShopID("77");
        LiveEndpoints live = LiveEndpoints.of(backend);
        // The arguments are shop id, shop name, title, state and time. The test expects this
        // later, state "2" live in the first row, labelled 正在直播, and opening the player.
        LiveEndpoints.Live now = live.addLive("77", "鲜果铺", "今晚特卖", "2", 1800000000L);
        live.addLive("77", "鲜果铺", "上周回放", "1", 1700000000L);
        // This live belongs to shop "88", so it must stay out of shop "77"'s list, which is why
        // the wait below expects exactly 2.
        LiveEndpoints.Live other = live.addLive("88", "别家", "不是我的", "2", 1800000100L);
        live.addVideo("种苹果", "http://127.0.0.1/v/1.mp4");

        LiveListActivity a = Robolectric.buildActivity(LiveListActivity.class).setup().get();
        ViewPager pager = a.findViewById(R.id.vp_pagers);
        RecyclerView shop = list(pager.getChildAt(0));
        waitFor(() -> shop.getAdapter().getItemCount() == 2);
        // Rows exist only after a layout pass, so the list is measured and laid out before
        // getChildAt is read.
        shop.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        shop.layout(0, 0, 480, 1600);
        View first = shop.getChildAt(0);
        assertEquals("正在直播", text(first, R.id.tv_state));
        assertEquals("今晚特卖", text(first, R.id.tv_bottom_title));
        assertEquals("鲜果铺", text(first, R.id.tv_top_name));

        // Row 1 is the state "1" live, and clicking it only shows the ended toast without starting
        // an activity.
        shop.getChildAt(1).findViewById(R.id.fl_main).performClick();
        assertEquals("该直播已结束", ShadowToast.getTextOfLatestToast());
        first.findViewById(R.id.fl_main).performClick();
        // The player receives the live's id as the String extra "id", the same extra that watch in
        // LiveRoomTest sets.
        Intent watch = shadowOf(a).getNextStartedActivity();
        assertEquals(LivePlayActivity.class.getName(), watch.getComponent().getClassName());
        assertEquals(now.id, watch.getStringExtra("id"));

        RecyclerView pre = list(pager.getChildAt(1));
        waitFor(() -> pre.getAdapter().getItemCount() == 2);

        // The third page holds the one added video. The wait checks that the pager has three
        // children before it reads that page's list.
        pager.setCurrentItem(2);
        waitFor(() -> pager.getChildCount() == 3 && list(pager.getChildAt(2)).getAdapter().getItemCount() == 1);

        // a viewer without a shop (the main screen saves an empty id) finds every shop's lives and opens another's
        SharePrefrenceUtil.setUserShopID("");
        LiveListActivity viewer = Robolectric.buildActivity(LiveListActivity.class).setup().get();
        ViewPager tabs = viewer.findViewById(R.id.vp_pagers);
        RecyclerView all = list(tabs.getChildAt(0));
        // With the empty shop id, both tabs must show more than shop "77"'s two lives, because
        // shop "88"'s live joins them.
        waitFor(() -> all.getAdapter().getItemCount() > 2 && list(tabs.getChildAt(1)).getAdapter().getItemCount() > 2);
        all.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        all.layout(0, 0, 480, 1600);
        // The row for 别家 is found by its shop name rather than by its position.
        for (int i = 0; i < all.getChildCount(); i++) {
            if (text(all.getChildAt(i), R.id.tv_top_name).equals("别家")) {
                all.getChildAt(i).findViewById(R.id.fl_main).performClick();
            }
        }
        assertEquals(other.id, shadowOf(viewer).getNextStartedActivity().getStringExtra("id"));
    }

    @Test
    public void theMainScreenSavesMyShopSoTheListsShowItsOwnLives() throws Exception {
        BackendServer.User user = backend.addUser("13900001302", "secret", "店主");
        user.token = "live" + user.uid;
        SharePrefrenceUtil.setUserToken(user.token);
        // The shop is opened under the user's uid, so the lives added under user.uid are this
        // shop's and the one with shop id "" is someone else's.
        SellerEndpoints.openShop(user.uid, "自家铺", user.phone);
        LiveEndpoints live = LiveEndpoints.of(backend);
        live.addLive(user.uid, "自家铺", "自家直播", "2", 1800000000L);
        live.addLive(user.uid, "自家铺", "明日预告", "0", 1900000000L);
        live.addLive("", "别人", "别人的直播", "2", 1800000100L);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // MainActivity stores the shop id, here equal to the uid, and the shop name. The wait
        // polls until the stored id matches.
        waitFor(() -> user.uid.equals(SharePrefrenceUtil.getUserShopID()));
        assertEquals("自家铺", SPUtils.get(main, ConstsData.UserInfo.SHOP_NAME, ""));
        // The first started activity is the help overlay; consuming it leaves the live list as the
        // next started intent.
        shadowOf(main).getNextStartedActivity(); // the help overlay
        main.findViewById(R.id.ivMore).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_more_live).performClick();
        // The activity is built from the intent the main screen started, so any extras it passes
        // take effect.
        LiveListActivity a = Robolectric.buildActivity(LiveListActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ViewPager pager = a.findViewById(R.id.vp_pagers);
        // Both tabs expect exactly the shop's two lives, so 别人的直播 must not be counted.
        waitFor(() -> list(pager.getChildAt(0)).getAdapter().getItemCount() == 2);
        waitFor(() -> list(pager.getChildAt(1)).getAdapter().getItemCount() == 2);
    }

    /** Signs in the owner of a shop with that many lives in one state, and gives the live list's tab. */
    private RecyclerView ownersTab(String phone, String shopId, int lives, String state, int tab) {
        BackendServer.User user = backend.addUser(phone, "secret", "主播");
        user.token = "live" + user.uid;
        SharePrefrenceUtil.setUserToken(user.token);
        SharePrefrenceUtil.setUserShopID(shopId);
        for (int i = 0; i < lives; i++) {
            // Times count down by i so each live is distinct; for 25 lives they run from
            // 1600000000 down to 1599999976.
            LiveEndpoints.of(backend).addLive(shopId, "老店", "直播" + i, state, 1600000000L - i);
        }
        LiveListActivity a = Robolectric.buildActivity(LiveListActivity.class).setup().get();
        return list(((ViewPager) a.findViewById(R.id.vp_pagers)).getChildAt(tab));
    }

    @Test
    public void theShopsLivesLoadPageAfterPage() throws Exception {
        // Twenty-five ended lives arrive in pages of ten, giving counts of 10, then 20, then the
        // last 5 for 25.
        RecyclerView shop = ownersTab("13900001303", "91", 25, "1", 0);
        waitFor(() -> shop.getAdapter().getItemCount() == 10);
        scrollToEnd(shop);
        waitFor(() -> shop.getAdapter().getItemCount() == 20);
        scrollToEnd(shop);
        waitFor(() -> shop.getAdapter().getItemCount() == 25);
    }

    @Test
    public void previewsLoadTheNextPageNotTheFirstAgain() throws Exception {
        RecyclerView pre = ownersTab("13900001304", "92", 12, "0", 1);
        waitFor(() -> pre.getAdapter().getItemCount() == 10);
        scrollToEnd(pre);
        waitFor(() -> pre.getAdapter().getItemCount() > 10);
        // Exactly 12 shows that the second request appended the remaining two previews to the
        // first ten.
        assertEquals(12, pre.getAdapter().getItemCount());
    }
}
