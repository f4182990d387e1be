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
import com.dalredex.xunding.utils.SharePrefrenceUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import standin.BackendServer;
import standin.LiveEndpoints;

public class LiveListTest extends AppTestBase {

    static RecyclerView list(View page) {
        return page.findViewById(R.id.rv_view);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void tabsListMyShopsLivesTheirSchedulesAndVideos() throws Exception {
        BackendServer.User user = backend.addUser("13900001301", "secret", "主播");
        user.token = "live" + user.uid;
        SharePrefrenceUtil.setUserToken(user.token);
        SharePrefrenceUtil.setUserShopID("77");
        LiveEndpoints live = LiveEndpoints.of(backend);
        LiveEndpoints.Live now = live.addLive("77", "鲜果铺", "今晚特卖", "2", 1800000000L);
        live.addLive("77", "鲜果铺", "上周回放", "1", 1700000000L);
        live.addLive("88", "别家", "不是我的", "2", 1800000100L);
        live.addVideo("种苹果", "http://127.0.0.1/v/1.mp4");

        LiveListActivity a = Robolectric.buildActivity(LiveListActivity.class).setup().get();
        ViewPager pager = a.findViewById(R.id.vp_pagers);
        RecyclerView shop = list(pager.getChildAt(0));
        waitFor(() -> shop.getAdapter().getItemCount() == 2);
        shop.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        shop.layout(0, 0, 480, 1600);
        View first = shop.getChildAt(0);
        assertEquals("正在直播", text(first, R.id.tv_state));
        assertEquals("今晚特卖", text(first, R.id.tv_bottom_title));
        assertEquals("鲜果铺", text(first, R.id.tv_top_name));

        shop.getChildAt(1).findViewById(R.id.fl_main).performClick();
        assertEquals("该直播已结束", ShadowToast.getTextOfLatestToast());
        first.findViewById(R.id.fl_main).performClick();
        Intent watch = shadowOf(a).getNextStartedActivity();
        assertEquals(LivePlayActivity.class.getName(), watch.getComponent().getClassName());
        assertEquals(now.id, watch.getStringExtra("id"));

        RecyclerView pre = list(pager.getChildAt(1));
        waitFor(() -> pre.getAdapter().getItemCount() == 2);

        pager.setCurrentItem(2);
        waitFor(() -> pager.getChildCount() == 3 && list(pager.getChildAt(2)).getAdapter().getItemCount() == 1);
    }
}
