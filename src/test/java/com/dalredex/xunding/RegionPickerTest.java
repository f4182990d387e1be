/*
 * Walks the app's region pickers against the backend's region lists. These are province, city and
 * county screens and their copies for the numbered, long-rent, bank card, operator and profile
 * flows. Each step opens a screen from the intent the previous one started, taps a row by name
 * with tap, and then reads either the next intent or the result the last screen finishes with. The
 * forward-result flag checked on the hops passes a later screen's result back to whoever opened
 * the first screen. The tests therefore only read the result extras of the last screen.
 */
package com.dalredex.xunding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.dalredex.xunding.bean.LocationBean;
import com.dalredex.xunding.view.XListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

public class RegionPickerTest extends AppTestBase {

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static ListAdapter rows(Activity a) {
        // XListView wraps its adapter in a HeaderViewListAdapter. Unwrapping it gives the data
        // rows only, without header or footer positions.
        return ((HeaderViewListAdapter) ((XListView) a.findViewById(R.id.xlv)).getAdapter()).getWrappedAdapter();
    }

    /** Waits for the screen's list, then taps the row with that name. */
    static void tap(Activity a, String name) throws Exception {
        // Rows come from an asynchronous request, so an empty list keeps the poll going until the
        // first rows arrive.
        waitFor(() -> rows(a).getCount() > 0);
        ListAdapter rows = rows(a);
        for (int i = 0; i < rows.getCount(); i++) {
            if (((LocationBean.DataBean) rows.getItem(i)).getName().equals(name)) {
                XListView xlv = a.findViewById(R.id.xlv);
                // ListView positions include header views, so the header count is added to the row
                // index. The view passed is simply the first child.
                xlv.performItemClick(xlv.getChildAt(0), i + xlv.getHeaderViewsCount(), i);
                return;
            }
        }
        // A name that matches no row fails the test and names the missing row.
        throw new AssertionError("no row " + name);
    }

    /** The screen the tap opened (after the row's own request, if any). */
    static Intent next(Activity a) throws Exception {
        ShadowActivity s = shadowOf(a);
        // Some rows send their own request before starting the next screen. The wait ends when an
        // intent appears or the screen finishes; in the second case the returned intent may be
        // null.
        waitFor(() -> s.peekNextStartedActivity() != null || a.isFinishing());
        return s.getNextStartedActivity();
    }

    /**
     * Waits for the screen to finish and checks its result code, which is 100 for the pickers and
     * 2 for the long-rent chain. Returns the result intent for the extras.
     */
    static Intent result(Activity a, int code) throws Exception {
        waitFor(a::isFinishing);
        assertEquals(code, shadowOf(a).getResultCode());
        return shadowOf(a).getResultIntent();
    }

    /**
     * Joins the id and name of each level as pid+pname/cid+cname/xid+xname. A missing extra turns
     * into the text null, which gives the operator picker its trailing nullnull.
     */
    private static String names(Intent r) {
        return r.getStringExtra("pid") + r.getStringExtra("pname") + "/" + r.getStringExtra("cid") + r.getStringExtra("cname")
                + "/" + r.getStringExtra("xid") + r.getStringExtra("xname");
    }

    @Test
    public void provinceCityCountyHandsTheChoiceBackToTheCaller() throws Exception {
        ProvinceActivity province = open(ProvinceActivity.class, new Intent());
        // Creating the province screen stores it in the static field pro.
        assertEquals(province, ProvinceActivity.pro);
        tap(province, "广东省");
        Intent toCity = next(province);
        assertEquals(CityActivity.class.getName(), toCity.getComponent().getClassName());
        assertTrue((toCity.getFlags() & Intent.FLAG_ACTIVITY_FORWARD_RESULT) != 0);
        // The province screen finishes as it hands over to the city screen.
        assertTrue(province.isFinishing());

        CityActivity city = open(CityActivity.class, toCity);
        // The backend lists exactly two cities under 广东省.
        waitFor(() -> rows(city).getCount() == 2);
        tap(city, "深圳市");
        Intent toCounty = next(city);
        assertEquals(CountyActivity.class.getName(), toCounty.getComponent().getClassName());
        assertTrue((toCounty.getFlags() & Intent.FLAG_ACTIVITY_FORWARD_RESULT) != 0);

        CountyActivity county = open(CountyActivity.class, toCounty);
        tap(county, "南山区");
        // The county screen finishes with code 100 and all three levels' ids and names.
        assertEquals("440000广东省/440300深圳市/440305南山区", names(result(county, 100)));
    }

    @Test
    public void numberedPickerCopiesWorkTheSameWay() throws Exception {
        Province6Activity province = open(Province6Activity.class, new Intent());
        tap(province, "天津市");
        City6Activity city = open(City6Activity.class, next(province));
        tap(city, "市辖区");
        County6Activity county = open(County6Activity.class, next(city));
        tap(county, "河东区");
        assertEquals("120000天津市/120100市辖区/120102河东区", names(result(county, 100)));
    }

    @Test
    public void longRentDrillDownReturnsAnyRowOrALeafWithCode2() throws Exception {
        // pid 1 with an empty pname starts the long-rent chain at its top level.
        Intent start = new Intent().putExtra("pid", "1").putExtra("pname", "");
        City1Activity city1 = open(City1Activity.class, start);
        // The 不限 row ends the chain at once with code 2. It puts its name in city2 and sets no
        // cityId.
        tap(city1, "不限");
        Intent any = result(city1, 2);
        assertEquals("不限", any.getStringExtra("city2"));
        assertNull(any.getStringExtra("cityId"));

        // The first City1 screen has finished, so the same start intent is opened again for the
        // drill-down path.
        city1 = open(City1Activity.class, start);
        tap(city1, "北京市");
        Intent toCity2 = next(city1);
        assertEquals(City2Activity.class.getName(), toCity2.getComponent().getClassName());
        assertEquals("北京市", toCity2.getStringExtra("city1"));

        City2Activity city2 = open(City2Activity.class, toCity2);
        tap(city2, "市辖区");
        Intent toCity3 = next(city2);
        City3Activity city3 = open(City3Activity.class, toCity3);
        // a row without children is returned as it is (the third row, with no children of its own)
        tap(city3, "西城区");
        // The leaf's own id comes back as cityId and its parent's id as ppid.
        Intent leaf = result(city3, 2);
        assertEquals("西城区", leaf.getStringExtra("city2"));
        assertEquals("110102", leaf.getStringExtra("cityId"));
        assertEquals("110100", leaf.getStringExtra("ppid"));

        // The earlier city3 finished with the leaf result, so a fresh one is opened to go a level
        // deeper.
        city3 = open(City3Activity.class, toCity3);
        tap(city3, "东城区");
        Intent toCity4 = next(city3);
        City4Activity city4 = open(City4Activity.class, toCity4);
        tap(city4, "景山街道");
        Intent street = result(city4, 2);
        assertEquals("110101002", street.getStringExtra("cityId"));
        // the deepest choice travels back up through each level to the screen that opened City1
        shadowOf(city3).receiveResult(toCity4, 2, street);
        // Delivering city4's result to city3 makes city3 finish with the same code 2 and the
        // street's name in city2.
        assertEquals("景山街道", result(city3, 2).getStringExtra("city2"));
    }

    @Test
    public void bankCardPickerHandsBackProvinceCityAndCounty() throws Exception {
        ProvinceBindBankActivity province = open(ProvinceBindBankActivity.class, new Intent());
        tap(province, "浙江省");
        CityBindBankActivity city = open(CityBindBankActivity.class, next(province));
        tap(city, "杭州市");
        CountyBankBankActivity county = open(CountyBankBankActivity.class, next(city));
        tap(county, "西湖区");
        assertEquals("330000浙江省/330100杭州市/330106西湖区", names(result(county, 100)));
    }

    @Test
    public void operatorPickerSendsTheCityToTheApplication() throws Exception {
        ProvinceYunyingActivity province = open(ProvinceYunyingActivity.class, new Intent());
        tap(province, "四川省");
        CityYunyingActivity city = open(CityYunyingActivity.class, next(province));
        tap(city, "成都市");
        // The operator picker stops at city level, so the county extras are absent and show as
        // nullnull.
        assertEquals("510000四川省/510100成都市/nullnull", names(result(city, 100)));
    }

    @Test
    public void profileCityPickerGoesOnToTheCountyAndReturns() throws Exception {
        // The profile picker starts at city level, so the province's id and name come in the start
        // intent.
        Intent start = new Intent().putExtra("pid", "440000").putExtra("pname", "广东省");
        com.dalredex.xunding.presenter.login.CityActivity city =
                open(com.dalredex.xunding.presenter.login.CityActivity.class, start);
        tap(city, "广州市");
        Intent toCounty = next(city);
        assertTrue((toCounty.getFlags() & Intent.FLAG_ACTIVITY_FORWARD_RESULT) != 0);
        com.dalredex.xunding.presenter.login.CountyActivity county =
                open(com.dalredex.xunding.presenter.login.CountyActivity.class, toCounty);
        tap(county, "天河区");
        assertEquals("440000广东省/440100广州市/440106天河区", names(result(county, 100)));
    }

    @Test
    public void anEmptyRegionListShowsTheEmptyState() throws Exception {
        // A county id given as the city id asks for the children of a leaf, so the list comes back
        // with no rows.
        Intent leaf = new Intent().putExtra("pid", "440000").putExtra("pname", "广东省")
                .putExtra("cid", "440305").putExtra("cname", "南山区");
        CountyActivity county = open(CountyActivity.class, leaf);
        ViewGroup content = county.findViewById(android.R.id.content);
        // The empty-state text view is added as the last child of the content view once the
        // request returns, so the test polls for it.
        waitFor(() -> content.getChildAt(content.getChildCount() - 1) instanceof TextView);
        TextView empty = (TextView) content.getChildAt(content.getChildCount() - 1);
        assertEquals("暂无地区", empty.getText().toString());
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(0, rows(county).getCount());
        // An empty list leaves the screen open rather than finishing it.
        assertFalse(county.isFinishing());
    }
}
