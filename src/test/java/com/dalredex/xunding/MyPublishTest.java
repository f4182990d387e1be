/*
 * Robolectric tests of a seller's published goods. Goods are seeded through the backend endpoints,
 * and the shop centre screen is opened from the my tab. Rows are pinned, taken down and deleted
 * through each row's action and its confirm dialog. The helpers look up the list of the pager's
 * current tab page and skip the list header. confirm waits for the dialog before pressing its sure
 * button, and detailOnTab gives other tests a path from a chosen tab to a goods detail screen.
 */
package com.dalredex.xunding;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dalredex.xunding.presenter.main.MainActivity;
import com.dalredex.xunding.presenter.my.MyPublishShopActivity;
import com.dalredex.xunding.presenter.my.MyPublishShopDetailActivity;
import com.dalredex.xunding.presenter.my.fragment.ShopListFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.util.Map;

import standin.BackendServer;
import standin.MyEndpoints;

public class MyPublishTest extends AppTestBase {

    static ListView shownList(MyPublishShopActivity screen) {
        ViewPager pager = screen.findViewById(R.id.vp_mypublish_pagers);
        ShopListFragment page = (ShopListFragment) ((FragmentStatePagerAdapter) pager.getAdapter())
                .instantiateItem(pager, pager.getCurrentItem());
        return page.getView().findViewById(R.id.xlv_publish);
    }

    static int count(ListView list) {
        return ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount();
    }

    static View row(ListView list, int index) {
        return list.getAdapter().getView(index + 1, null, list);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Clicks the list's footer, which asks for the next page, and waits for the reply. */
    static void loadMore(ListView list) throws Exception {
        // The footer is the adapter's last position, after the wrapped items and the header; the
        // wait ends once its text reads 查看更多.
        TextView footer = (TextView) list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list);
        footer.performClick();
        waitFor(() -> footer.getText().toString().equals("查看更多"));
    }

    /** Clicks a row's action and confirms the dialog it opens. */
    static void confirm(ListView list, int index, int action) throws Exception {
        row(list, index).findViewById(action).performClick();
        // The dialog may appear only after the click is handled, so the wait checks both that one
        // exists and that it is showing.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_sure).performClick();
    }

    @Test
    public void publishedByTabPinTakeDownAndDelete() throws Exception {
        BackendServer.User seller = MyCentreTest.signedIn("13600000041");
        Map<String, Object> bike = MyEndpoints.publish(seller, "自行车", "200");
        MyEndpoints.publish(seller, "书架", "80");
        // Worked numbers: pinning the bike takes the balance from 6.00 to 1.00, so one pin costs
        // 5.00, and a second pin with 1.00 left is refused with 余额不足.
        seller.balance = new BigDecimal("6.00");
        MyCentreTest.openShop("二手小铺");

        // the shop centre is a shop owner's
        MainActivity main = MyCentreTest.myTab();
        main.findViewById(R.id.uv_shop_center).performClick();
        Intent[] next = new Intent[1];
        // A one-element array carries the started intent out of the lambda, which cannot assign a
        // local; polling covers a start that happens after the click returns.
        waitFor(() -> (next[0] = shadowOf(main).getNextStartedActivity()) != null);
        MyPublishShopActivity screen = Robolectric.buildActivity(MyPublishShopActivity.class, next[0]).setup().get();
        TabLayout tabs = screen.findViewById(R.id.tl_mypublish_tabs);
        waitFor(() -> tabs.getTabCount() == 3);
        assertEquals("已卖出", tabs.getTabAt(1).getText().toString());
        waitFor(() -> count(shownList(screen)) == 2);
        ListView published = shownList(screen);
        // The shelf, published second, comes first in the list.
        assertEquals("书架", text(row(published, 0), R.id.tv_publish_name));

        // pin the bike: costs the top price from the balance; a second pin finds too little left
        confirm(published, 1, R.id.tv_publish_top);
        AccountTest.toast("置顶成功");
        assertEquals("1", bike.get("is_top"));
        assertEquals(new BigDecimal("1.00"), seller.balance);
        assertEquals("已置顶", text(row(published, 1), R.id.tv_publish_top));
        confirm(published, 0, R.id.tv_publish_top);
        AccountTest.toast("余额不足");

        // take the bike down: it stays, with no pin or take-down left
        confirm(published, 1, R.id.tv_publish_down);
        AccountTest.toast("下架成功");
        // Taking the bike down writes state 3 into its backend map.
        assertEquals("3", bike.get("state"));
        assertEquals(View.GONE, row(published, 1).findViewById(R.id.tv_publish_down).getVisibility());

        // delete the shelf
        confirm(published, 0, R.id.tv_publish_delete);
        AccountTest.toast("删除成功");
        // The row is removed from the list without a reload, leaving only the bike.
        assertEquals(1, count(published));
        loadMore(published); // no next page: the shelf stays gone
        assertEquals(1, count(published));
        // Only the bike remains among the seller's goods in the backend, so taking it down did not
        // delete it.
        assertEquals(1, MyEndpoints.goods.stream().filter(g -> seller.uid.equals(g.get("seller"))).count());
    }

    /** The signed-in user's publications opened on a tab (1 已卖出, 2 已购买) that lists one goods: opens its detail. */
    static MyPublishShopDetailActivity detailOnTab(int tab) throws Exception {
        // Built with no intent, so it shows the publications of whoever the caller signed in; the
        // caller must arrange exactly one goods on the chosen tab.
        MyPublishShopActivity screen = Robolectric.buildActivity(MyPublishShopActivity.class).setup().get();
        TabLayout tabs = screen.findViewById(R.id.tl_mypublish_tabs);
        waitFor(() -> tabs.getTabCount() == 3);
        tabs.getTabAt(tab).select();
        // Idling the main looper lets the tab selection switch the pager page before shownList
        // reads it.
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> count(shownList(screen)) == 1);
        // Clicks adapter position 1, the first data row, then builds the detail screen from the
        // intent that click started.
        shownList(screen).performItemClick(row(shownList(screen), 0), 1, 0);
        return Robolectric.buildActivity(MyPublishShopDetailActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
    }
}
