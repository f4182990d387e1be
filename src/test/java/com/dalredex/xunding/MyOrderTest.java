/*
 * Robolectric tests of the buyer's order screens against backend endpoints held in the same
 * process. A signed-in user gets two seeded orders, opens the order list from the my tab and
 * filters it by the 待收货 tab. The user then confirms receipt in the detail screen and deletes the
 * order. The helpers read whichever tab page the ViewPager currently shows, so they are called
 * again after each tab switch rather than cached. Assertions check both the widgets and the
 * backend maps, which the app's requests change in place.
 */
package com.dalredex.xunding;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dalredex.xunding.presenter.main.MainActivity;
import com.dalredex.xunding.presenter.my.MyOrderActivity;
import com.dalredex.xunding.presenter.my.fragment.OrderListFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import standin.BackendServer;
import standin.MyEndpoints;

public class MyOrderTest extends AppTestBase {

    /** The order list of the tab the pager shows. */
    static ListView shownList(MyOrderActivity screen) {
        ViewPager pager = screen.findViewById(R.id.vp_myorder_pagers);
        // instantiateItem on the pager's adapter hands back the fragment already placed at the
        // current position, so the list returned belongs to the tab selected at the moment of the
        // call.
        OrderListFragment page = (OrderListFragment) ((android.support.v4.app.FragmentStatePagerAdapter) pager.getAdapter())
                .instantiateItem(pager, pager.getCurrentItem());
        return page.getView().findViewById(R.id.xlv_order);
    }

    static int count(ListView list) {
        // Counts only the wrapped adapter's items, so the header and footer rows the
        // HeaderViewListAdapter adds are left out; a count of 2 means two orders.
        return ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount();
    }

    static String name(ListView list, int index) {
        // Adapter position 0 is the list header, so data row index maps to position index + 1; the
        // row is inflated fresh with no convert view.
        View row = list.getAdapter().getView(index + 1, null, list);
        return ((TextView) row.findViewById(R.id.tv_order_name)).getText().toString();
    }

    @Test
    public void purchasesByStatusOpenAndDelete() throws Exception {
        BackendServer.User user = MyCentreTest.signedIn("13600000021");
        MyEndpoints.addOrder(user, "毛巾", 2, "9.50", 1);
        // The cup is seeded as the only order the 待收货 tab lists, and its map is kept so the test
        // can read the status the backend writes back.
        Map<String, Object> cup = MyEndpoints.addOrder(user, "杯子", 1, "20", 2);
        MainActivity main = MyCentreTest.myTab();
        main.findViewById(R.id.uv_order).performClick();
        MyOrderActivity screen = Robolectric.buildActivity(MyOrderActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        TabLayout tabs = screen.findViewById(R.id.tb_myorder_tabs);
        waitFor(() -> tabs.getTabCount() == 5);
        assertEquals("待收货", tabs.getTabAt(2).getText().toString());
        // The list loads after setup returns; the cup, added second, is expected first.
        waitFor(() -> count(shownList(screen)) == 2);
        ListView all = shownList(screen);
        assertEquals("杯子", name(all, 0));
        View row = all.getAdapter().getView(1, null, all);
        assertEquals("¥20", ((TextView) row.findViewById(R.id.tv_order_money)).getText().toString());

        tabs.getTabAt(2).select();
        // Running the main looper lets the tab change swap the pager page before the list is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> count(shownList(screen)) == 1);
        assertEquals("杯子", name(shownList(screen), 0));

        // open it and confirm receipt; a stale screen confirming again is refused
        ListView receiving = shownList(screen);
        receiving.performItemClick(receiving.getAdapter().getView(1, null, receiving), 1, 0);
        Intent open = shadowOf(screen).getNextStartedActivity();
        OrderDetailsActivity detail = Robolectric.buildActivity(OrderDetailsActivity.class, open).setup().get();
        // Both screens load the cup while it still awaits receipt. The stale one keeps its confirm
        // button after the other confirms, so its request reaches the backend and is refused.
        OrderDetailsActivity stale = Robolectric.buildActivity(OrderDetailsActivity.class, open).setup().get();
        TextView express = detail.findViewById(R.id.order_details_kuaidino);
        waitFor(() -> express.getText().toString().startsWith("SF"));
        assertEquals("杯子", ((TextView) detail.findViewById(R.id.order_details_title)).getText().toString());
        detail.findViewById(R.id.btn_shouhuo).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_sure).performClick();
        AccountTest.toast("已确认收货");
        assertEquals("3", cup.get("status"));
        assertEquals(View.GONE, detail.findViewById(R.id.btn_shouhuo).getVisibility());
        stale.findViewById(R.id.btn_shouhuo).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_sure).performClick();
        AccountTest.toast("订单不是待收货状态");

        // delete it after confirming
        receiving.getAdapter().getView(1, null, receiving).findViewById(R.id.tv_order_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_sure).performClick();
        AccountTest.toast("删除成功");
        assertEquals(0, count(receiving));
        MyPublishTest.loadMore(receiving); // no next page: the order stays gone
        assertEquals(0, count(receiving));
        // The towel still exists, so deleting removed only the cup from the backend's order list.
        assertEquals(1, MyEndpoints.orders.get(user.uid).size());
    }
}
