/*
 * Checks where each part of the home screen leads, using data seeded on the server through
 * MainEndpoints. main signs a user in and opens MainActivity. The feed's rows sit in a
 * RecyclerView that is not laid out on its own, so row measures and lays it out before reading a
 * row. clickBanner moves the banner pager to a page and taps whichever page is on screen. Further
 * tests cover picking a live stream on and off Wi-Fi and what signed-out or incomplete profiles
 * are refused. They also cover nearby shops on the map from a shadowed location fix, and the shop
 * list by category and sub-category.
 */
package com.dalredex.xunding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dalredex.xunding.presenter.base.BaseViewPagerAdapter;
import com.dalredex.xunding.presenter.home.LifeCommunityActivity;
import com.dalredex.xunding.presenter.home.ShopMapListActivity;
import android.support.design.widget.TabLayout;
import com.dalredex.xunding.presenter.main.MainActivity;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.dalredex.xunding.bean.UserLoginBean;
import com.dalredex.xunding.config.GlobalConfig;
import com.dalredex.xunding.presenter.home.activity.AccompanyActivity;
import com.dalredex.xunding.presenter.home.activity.AgentActivity;
import com.dalredex.xunding.presenter.home.activity.ExtendActivity;
import com.dalredex.xunding.presenter.home.activity.H5GameActivity;
import com.dalredex.xunding.presenter.home.activity.MyPlayerActivity;
import com.dalredex.xunding.presenter.home.activity.RewardActivity;
import com.dalredex.xunding.presenter.home.activity.ShopActivity;
import com.dalredex.xunding.utils.Default;
import com.dalredex.xunding.utils.SharePrefrenceUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import standin.BackendServer;
import standin.MainEndpoints;

public class HomeTest extends AppTestBase {

    private MainActivity main() {
        // The user is added and their token stored before MainActivity is built, so the feed loads
        // as signed in.
        BackendServer.User user = backend.addUser("13700000001", "pw", "小张");
        user.token = "home-token";
        SharePrefrenceUtil.setUserToken(user.token);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).getNextStartedActivity(); // the help overlay
        return main;
    }

    /** Lays the home feed out tall enough for all its rows; returns row `position`. */
    private static View row(MainActivity main, int position) {
        RecyclerView feed = main.findViewById(R.id.rv_home);
        // Two rounds of measure, layout and looper idle are run, so views that are bound or added
        // after the first pass also get laid out.
        for (int i = 0; i < 2; i++) {
            // A height of 8000 px fits all four rows; findViewHolderForAdapterPosition returns
            // null for a row that was not laid out.
            feed.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
            feed.layout(0, 0, 1080, 8000);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return feed.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the banner page `fromEnd` pages from the last (the server keeps the class's earlier banners before). */
    private static void clickBanner(MainActivity main, int fromEnd) {
        // The banner view's first child is its ViewPager.
        ViewPager pager = (ViewPager) ((ViewGroup) row(main, 0).findViewById(R.id.banner)).getChildAt(0);
        // getCount() − fromEnd means fromEnd 1 is the last page and 2 the second to last; passing
        // false jumps there without scrolling.
        pager.setCurrentItem(pager.getAdapter().getCount() - fromEnd, false);
        // A fresh layout lets the pager place its pages at the new position.
        row(main, 0);
        for (int i = 0; i < pager.getChildCount(); i++) {
            // The page on screen is the child whose left edge equals the pager's scroll offset,
            // and only that page is clicked.
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                pager.getChildAt(i).performClick();
            }
        }
    }

    private static Intent opened(MainActivity main, View row, int id) {
        row.findViewById(id).performClick();
        // Returns what the tap started, or null if it started nothing.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void theHomeFeedShowsTheServersBannerCategoriesAndLists() throws Exception {
        MainEndpoints.addBanner("/upload/b1.png", "http://127.0.0.1/activity/1", "开业大酬宾");
        // The game banner is added after the plain one, so it is the last page and the plain
        // banner is second to last.
        MainEndpoints.addGameBanner("/upload/b2.png", "竞猜", 7, true, true, false);
        MainEndpoints.addType("美食", "http://127.0.0.1/t1.png");
        int hotels = MainEndpoints.addType("酒店", "http://127.0.0.1/t2.png");
        MainEndpoints.addSpecial("茶叶", "http://127.0.0.1/s1.png", "http://127.0.0.1/goods/tea", true);
        // This special is inactive and is left out, which is why the count below is 1.
        MainEndpoints.addSpecial("下架的", "http://127.0.0.1/s2.png", "http://127.0.0.1/goods/off", false);
        // 2500 of 10000 gives a progress of 25. The second project is fully funded.
        String id = MainEndpoints.addProject(1, "果园众筹", "8.5", "100", 10000, 2500);
        MainEndpoints.addProject(2, "民宿众筹", "6", "500", 20000, 20000);

        MainActivity main = main();
        RecyclerView feed = main.findViewById(R.id.rv_home);
        // The feed has four rows once the server's data has arrived.
        waitFor(() -> feed.getAdapter().getItemCount() == 4);
        View head = row(main, 0);
        clickBanner(main, 2);
        // The plain banner opens its link as the intent's data.
        assertEquals("http://127.0.0.1/activity/1", shadowOf(main).getNextStartedActivity().getDataString());
        clickBanner(main, 1);
        Intent game = shadowOf(main).getNextStartedActivity();
        assertEquals(H5GameActivity.class.getName(), game.getComponent().getClassName());
        // The game banner opens H5GameActivity with the banner's game id 7.
        assertEquals("7", game.getStringExtra("gameId"));

        LinearLayout shortcuts = main.findViewById(R.id.ll_shortcuts);
        View hotelEntry = null;
        for (int i = 0; i < shortcuts.getChildCount(); i++) {
            // Shortcut entries are matched by their text. The hotel entry opens the shop list with
            // that type's id as a string.
            if ("酒店".equals(((TextView) shortcuts.getChildAt(i)).getText().toString())) {
                hotelEntry = shortcuts.getChildAt(i);
            }
        }
        hotelEntry.performClick();
        Intent byType = shadowOf(main).getNextStartedActivity();
        assertEquals(ShopMapListActivity.class.getName(), byType.getComponent().getClassName());
        assertEquals(String.valueOf(hotels), byType.getStringExtra("type"));

        RecyclerView special = head.findViewById(R.id.rv_item_home_bottom);
        assertEquals(1, special.getAdapter().getItemCount());
        special.getChildAt(0).performClick();
        assertEquals("http://127.0.0.1/goods/tea", shadowOf(main).getNextStartedActivity().getDataString());

        // Laying the feed out as far as row 3 binds the project list inside it.
        row(main, 3);
        RecyclerView projects = main.findViewById(R.id.rv_view);
        assertEquals(2, projects.getAdapter().getItemCount());
        // The nested project list gets its own measure and layout so that its children exist.
        projects.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        projects.layout(0, 0, 1080, 2000);
        View first = projects.getChildAt(0);
        assertEquals("果园众筹", ((TextView) first.findViewById(R.id.tv_shop_bottom_title)).getText().toString());
        assertEquals(25, ((ProgressBar) first.findViewById(R.id.pb_bottom_pro)).getProgress());
        // The empty-list placeholder stays hidden because there are projects.
        assertEquals(View.GONE, main.findViewById(R.id.tv_null).getVisibility());
        first.performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(CrowdfundingActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(Default.goLivingDetailH5 + id, detail.getStringExtra("url"));
    }

    @Test
    public void eachShortcutOfTheFeedOpensItsScreen() throws Exception {
        MainActivity main = main();
        RecyclerView feed = main.findViewById(R.id.rv_home);
        waitFor(() -> feed.getAdapter().getItemCount() == 4);
        View head = row(main, 0);
        // Each pair holds a shortcut's view id and the activity its tap should start.
        Object[][] screens = {{R.id.tv_item_home_conversation, AccompanyActivity.class}, {R.id.tv_item_home_shop, ShopActivity.class},
                {R.id.tv_item_home_reward, RewardActivity.class}, {R.id.tv_item_home_agent, AgentActivity.class},
                {R.id.tv_item_home_extend, ExtendActivity.class}};
        for (Object[] screen : screens) {
            assertEquals(((Class<?>) screen[1]).getName(), opened(main, head, (Integer) screen[0]).getComponent().getClassName());
        }

        // The service shortcut shows a dialog with the service number, and confirming it places a
        // call with ACTION_CALL.
        head.findViewById(R.id.tv_item_home_service).performClick();
        Dialog service = ShadowDialog.getLatestDialog();
        assertEquals(GlobalConfig.ServicePhone, ((TextView) service.findViewById(R.id.dialog_content)).getText().toString());
        service.findViewById(R.id.dialog_sure).performClick();
        Intent call = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:" + GlobalConfig.ServicePhone, call.getDataString());

        // 直播：选一场；不在 WIFI 上先提示流量，继续才播放
        head.findViewById(R.id.tv_item_home_live).performClick();
        // The live choices appear in a popup list. Off Wi-Fi, picking one starts nothing until the
        // data warning dialog is confirmed.
        ListView lives = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        lives.performItemClick(null, 0, 0);
        assertNull(shadowOf(main).getNextStartedActivity());
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_sure).performClick();
        Intent player = shadowOf(main).getNextStartedActivity();
        assertEquals(MyPlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("1", player.getStringExtra("playUrl"));
    }

    @Test
    public void onWifiALivePickPlaysWithoutTheDataWarning() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Makes the active network a connected Wi-Fi network before the activity is built.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        MainActivity main = main();
        RecyclerView feed = main.findViewById(R.id.rv_home);
        waitFor(() -> feed.getAdapter().getItemCount() == 4);
        row(main, 0).findViewById(R.id.tv_item_home_live).performClick();
        ((ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).performItemClick(null, 2, 0);
        // On Wi-Fi, no warning dialog appears and the pick starts the player at once.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(MyPlayerActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void signedOutTheLiveRewardAndSignedInBannersDoNothingAndAdultGamesRefuseMinors() throws Exception {
        // Banners are added in the order g1, g2, g3, so g3 is last (fromEnd 1), g2 is fromEnd 2
        // and g1 is fromEnd 3.
        MainEndpoints.addGameBanner("/upload/g1.png", "会员竞猜", 7, true, true, false);
        MainEndpoints.addGameBanner("/upload/g2.png", "成人竞猜", 8, true, false, true);
        MainEndpoints.addGameBanner("/upload/g3.png", "新游戏", 9, false, false, false);
        MainActivity main = main();
        RecyclerView feed = main.findViewById(R.id.rv_home);
        waitFor(() -> feed.getAdapter().getItemCount() == 4);
        View head = row(main, 0);
        // A signed-in user with a blank profile.
        APP.user = new UserLoginBean.DataBean();
        // The g2 banner is refused with the under-18 toast, and g3 with the "not open" toast.
        clickBanner(main, 2);
        assertEquals("您未满18岁,无法参与", ShadowToast.getTextOfLatestToast());
        clickBanner(main, 1);
        assertEquals("游戏未开放", ShadowToast.getTextOfLatestToast());

        // Clearing preferences removes the token, after which the g1 banner, reward and live start
        // nothing and show no popup, while conversation still opens.
        SharePrefrenceUtil.clearAll();
        clickBanner(main, 3);
        head.findViewById(R.id.tv_item_home_reward).performClick();
        head.findViewById(R.id.tv_item_home_live).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        assertEquals(AccompanyActivity.class.getName(), opened(main, head, R.id.tv_item_home_conversation).getComponent().getClassName());
    }

    @Test
    @Config(shadows = ShadowAMapLocationClient.class, instrumentedPackages = "com.amap.api.location")
    public void nearbyShopsAreMarkedOnTheMapAndAShopsCardCallsIt() throws Exception {
        // The second shop lies far from the fix set below, and only the first shop gets a marker.
        MainEndpoints.addShop("老王面馆", "13511112222", 30.2750, 120.1560, "三十年老店", "http://127.0.0.1/shop/laowang");
        MainEndpoints.addShop("外滩酒店", "02100000000", 31.2400, 121.4900, "江景房", "http://127.0.0.1/shop/bund");
        // The assignment sets the user's token and stores it in preferences in one expression.
        SharePrefrenceUtil.setUserToken(backend.addUser("13700000002", "pw", "小李").token = "map-token");
        LifeCommunityActivity life = Robolectric.buildActivity(LifeCommunityActivity.class).setup().get();
        View card = life.findViewById(R.id.cv_card);
        // The shop card stays hidden until a marker is tapped.
        assertEquals(View.GONE, card.getVisibility());

        // A location fix close to the first shop; its card shows a distance of 132m from this
        // point.
        ShadowAMapLocationClient.fix(30.2741, 120.1551, "杭州市");
        MapView map = life.findViewById(R.id.map_view);
        waitFor(() -> !map.getMap().getMapScreenMarkers().isEmpty());
        List<Marker> markers = map.getMap().getMapScreenMarkers();
        assertEquals(1, markers.size());
        assertEquals("老王面馆", markers.get(0).getTitle());

        // Tapping the marker fills the card with that shop. The phone icon then opens the dialer
        // with ACTION_DIAL, rather than placing a call.
        map.getMap().tap(markers.get(0));
        assertEquals(View.VISIBLE, card.getVisibility());
        assertEquals("老王面馆", ((TextView) life.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("三十年老店", ((TextView) life.findViewById(R.id.tv_intro)).getText().toString());
        assertEquals("132m", ((TextView) life.findViewById(R.id.tv_distant)).getText().toString());
        life.findViewById(R.id.iv_phone).performClick();
        Intent call = shadowOf(life).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:13511112222", call.getDataString());
    }

    private static View page(ShopMapListActivity list) {
        ViewPager pager = list.findViewById(R.id.vp_pagers);
        // Returns the view of the current page's fragment. It is null until that view is created,
        // which the wait below checks.
        return ((BaseViewPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
    }

    private static String[] names(RecyclerView rv, int id) {
        // A fixed 800 × 3000 layout gives every item a child view, so the names come back in
        // display order.
        rv.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 800, 3000);
        String[] names = new String[rv.getChildCount()];
        for (int i = 0; i < names.length; i++) {
            names[i] = ((TextView) rv.getChildAt(i).findViewById(id)).getText().toString();
        }
        return names;
    }

    @Test
    public void nearbyShopsAreListedByCategoryAndSubCategory() throws Exception {
        int food = MainEndpoints.addType("美食", "");
        int hotel = MainEndpoints.addType("酒店", "");
        String noodles = MainEndpoints.addClassify(food, "面食");
        String hotpot = MainEndpoints.addClassify(food, "火锅");
        MainEndpoints.addShop("老王面馆", "1", 30.2745, 120.1555, "", "", food, noodles);
        MainEndpoints.addShop("小龙坎火锅", "2", 30.2800, 120.1600, "", "", food, hotpot);
        // The hotel shop is near but of another type, and the Beijing noodle shop is the right
        // type but far away; both are left out of the food list.
        MainEndpoints.addShop("如家酒店", "3", 30.2746, 120.1556, "", "", hotel, "");
        MainEndpoints.addShop("北京面馆", "4", 39.9000, 116.4000, "", "", food, noodles);
        SharePrefrenceUtil.setUserToken(backend.addUser("13700000003", "pw", "小赵").token = "list-token");
        // The user's position is set directly in Default, and the list measures nearness from it.
        Default.latitude = 30.2741;
        Default.longitude = 120.1551;

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopMapListActivity.class).putExtra("type", String.valueOf(food));
        ShopMapListActivity list = Robolectric.buildActivity(ShopMapListActivity.class, intent).setup().get();
        TabLayout tabs = list.findViewById(R.id.tl_table);
        // Waits for one tab per type, the page's view, and its two shops.
        waitFor(() -> tabs.getTabCount() == 2 && page(list) != null
                && ((RecyclerView) page(list).findViewById(R.id.rv_view)).getAdapter().getItemCount() == 2);
        // Opened with the food type, the first tab is selected.
        assertEquals(0, tabs.getSelectedTabPosition());
        assertEquals("美食", tabs.getTabAt(0).getText().toString());
        RecyclerView shops = page(list).findViewById(R.id.rv_view);
        assertEquals("[老王面馆, 小龙坎火锅]", Arrays.toString(names(shops, R.id.tv_title)));

        RecyclerView left = page(list).findViewById(R.id.rv_left_view);
        waitFor(() -> left.getAdapter().getItemCount() == 2);
        assertEquals("[面食, 火锅]", Arrays.toString(names(left, R.id.tv_name)));
        // Tapping the second sub-category (火锅) narrows the list to the one hotpot shop.
        left.getChildAt(1).performClick();
        waitFor(() -> shops.getAdapter().getItemCount() == 1);
        assertEquals("[小龙坎火锅]", Arrays.toString(names(shops, R.id.tv_title)));

        // The same intent is reused with the hotel type, which selects tab 1 instead.
        intent.putExtra("type", String.valueOf(hotel));
        ShopMapListActivity hotels = Robolectric.buildActivity(ShopMapListActivity.class, intent).setup().get();
        TabLayout hotelTabs = hotels.findViewById(R.id.tl_table);
        waitFor(() -> hotelTabs.getTabCount() == 2);
        assertEquals(1, hotelTabs.getSelectedTabPosition());
        // 等列表回复到了再结束，免得它落进下一个用例
        waitFor(() -> page(hotels) != null && ((RecyclerView) page(hotels).findViewById(R.id.rv_view)).getAdapter().getItemCount() == 1);
    }
}
