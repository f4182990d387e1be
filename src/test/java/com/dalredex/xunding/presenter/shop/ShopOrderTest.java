/*
 * Robolectric tests of a seller's order management (shipping, changing the price, refunds,
 * deleting) and of the order detail as seller and as buyer, run against an in-process backend.
 * Each test calls order, which creates a new seller and buyer, credits the seller with the price,
 * signs the seller in and has the buyer place a paid order, then returns the backend's order map,
 * whose fields the test presets or reads afterwards. manager opens the order list, row finds a
 * goods row on the current tab after a phone-size layout, and started builds whichever screen the
 * last click launched from its own intent, so screens chain as on a device. Status and
 * refund_status are strings, with the values each test asserts.
 */
package com.dalredex.xunding.presenter.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.dalredex.xunding.AppTestBase;
import com.dalredex.xunding.R;
import com.dalredex.xunding.presenter.my.bean.MyOrderBean;
import com.dalredex.xunding.utils.Default;
import com.dalredex.xunding.utils.SharePrefrenceUtil;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.net.URL;
import java.util.Scanner;
import java.util.Map;

import standin.BackendServer;
import standin.MyEndpoints;
import standin.ShopEndpoints;

/** A seller's order management (ship, price, refund, delete) and an order's detail as seller and as buyer. */
public class ShopOrderTest extends AppTestBase {

    /**
     * Static and shared by all the tests; each order call takes two numbers, so the first call
     * gives the seller 13600000001 and the buyer 13600000002, and both tokens end in 2 ("so2",
     * "bo2").
     */
    private static int phones = 0;
    /**
     * Set by order and read later for ids, names and balances.
     */
    private BackendServer.User seller, buyer;

    /** A paid order (待发货) of a new seller's goods by a new buyer; the seller is signed in. */
    private Map<String, Object> order(String goods, String price) {
        seller = backend.addUser("1360000" + String.format("%04d", ++phones), "pw", "卖家" + phones);
        buyer = backend.addUser("1360000" + String.format("%04d", ++phones), "pw", "买家" + phones);
        seller.token = "so" + phones;
        buyer.token = "bo" + phones;
        // The seller's shop money starts at the price, so a full refund of 40 brings it to 0 and a
        // price cut from 80 to 65 leaves 65.
        ShopEndpoints.earn(seller.uid, price);
        SharePrefrenceUtil.setUserToken(seller.token);
        // The order map is the backend's own record, so a test that puts a status such as "2" into
        // it changes what the screens load.
        return MyEndpoints.newOrder(buyer, MyEndpoints.publish(seller, goods, price), 1, "南街 5 号", "放门口", 1);
    }

    private static ShopOrderManagerActivity manager() {
        ShopOrderManagerActivity activity = Robolectric.buildActivity(ShopOrderManagerActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tl_layout);
        // The tabs fill in asynchronously; this uses waitForQuietly because the method declares no
        // checked exception.
        waitForQuietly(() -> tabs.getTabCount() == 5);
        return activity;
    }

    /** The row of the goods on the manager's current tab, laid out as a phone would; null when none. */
    private static View row(ShopOrderManagerActivity activity, String goods) {
        // Uses the fragment of the pager's current page; its view is null before the page is
        // created, and the callers' waits retry until it exists.
        View page = activity.shopFragmentList.get(((ViewPager) activity.findViewById(R.id.vp_pagers)).getCurrentItem()).getView();
        if (page == null) {
            return null;
        }
        View decor = activity.getWindow().getDecorView();
        // Measuring and laying out the whole window at exactly 1080x1920 makes the list create and
        // place its rows; without it the search may find no rows.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        return find(page, goods);
    }

    /**
     * Depth-first search for a view with id item_ll_main whose item_tv_name equals the goods name;
     * it returns the first such row or null.
     */
    private static View find(View v, String goods) {
        if (v.getId() == R.id.item_ll_main && goods.equals(((TextView) v.findViewById(R.id.item_tv_name)).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), goods);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The screen the last click started, as the system would start it. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T started(Activity from, Class<T> type) {
        // Asserting the class first turns a wrong launch into a clear failure before the screen is
        // built with that intent.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void confirm() throws Exception {
        // Waits for a dialog that is actually showing, then taps its confirm button.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_sure).performClick();
    }

    /**
     * Turns an interruption into an AssertionError so that waitFor can be used where
     * InterruptedException cannot be declared.
     */
    private static void waitForQuietly(java.util.function.BooleanSupplier condition) {
        try {
            waitFor(condition);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void shipWithTrackingFromTheSellersDetail() throws Exception {
        Map<String, Object> o = order("青瓷茶杯", "60");
        ShopOrderManagerActivity activity = manager();
        waitFor(() -> row(activity, "青瓷茶杯") != null);
        // A paid order waiting to be shipped shows "待提醒" on the list.
        assertEquals("待提醒", text(row(activity, "青瓷茶杯"), R.id.item_tv_state));

        row(activity, "青瓷茶杯").performClick();
        ShopOrderDetailActivity detail = started(activity, ShopOrderDetailActivity.class);
        waitFor(() -> ((TextView) detail.findViewById(R.id.order_details_username1)).getText().toString().equals(buyer.username));
        assertEquals("南街 5 号", ((TextView) detail.findViewById(R.id.order_details_address)).getText().toString());
        ((EditText) detail.findViewById(R.id.order_details_kuaidi)).setText("顺丰速运");
        ((EditText) detail.findViewById(R.id.order_details_kuaidino)).setText("SF123456");
        // Shipping needs both the courier and the tracking number typed, and then a confirmation.
        detail.findViewById(R.id.order_details_shouhuo).performClick();
        confirm();
        waitFor(detail::isFinishing);
        // Shipping sets status "2" and stores the number under kuaidino.
        assertEquals("2", o.get("status"));
        assertEquals("SF123456", o.get("kuaidino"));
        // the list hears of it and shows the order on its way; its button opens the tracking
        waitFor(() -> "送貨中".equals(text(row(activity, "青瓷茶杯"), R.id.item_tv_state)));
        row(activity, "青瓷茶杯").findViewById(R.id.item_tv_send).performClick();
        ShopTrackingActivity tracking = started(activity, ShopTrackingActivity.class);
        // The tracking line starts with the courier, two spaces and the number.
        waitFor(() -> ((TextView) tracking.findViewById(R.id.tv_info)).getText().toString().startsWith("顺丰速运  SF123456"));
        // its logistics page: the web view loads the backend's page of this order
        tracking.findViewById(R.id.tv_sure).performClick();
        TaoBaoWebViewActivity web = started(tracking, TaoBaoWebViewActivity.class);
        String url = shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl();
        // The logistics URL is Default.shopOrderLogistics followed by the order id.
        assertEquals(Default.shopOrderLogistics + o.get("oid"), url);
        // A Scanner with the \A delimiter reads the whole page as one token, and that page must
        // contain the courier and the number.
        assertTrue(new Scanner(new URL(url).openStream(), "UTF-8").useDelimiter("\\A").next().contains("顺丰速运 SF123456"));
    }

    @Test
    public void shipWithoutTrackingNumberRefused() throws Exception {
        Map<String, Object> o = order("竹篮", "20");
        Intent intent = new Intent().putExtra("oid", (String) o.get("oid"));
        OrderFahuoActivity ship = Robolectric.buildActivity(OrderFahuoActivity.class, intent).setup().get();
        ((EditText) ship.findViewById(R.id.et_first)).setText("顺丰速运");
        ship.findViewById(R.id.tv_sure).performClick();
        waitFor(() -> "请填写快递公司和单号".equals(ShadowToast.getTextOfLatestToast()));
        // Refused, the order keeps status "1".
        assertEquals("1", o.get("status"));
    }

    @Test
    public void changePriceFromTheDetailGivesTheDifferenceBack() throws Exception {
        Map<String, Object> o = order("木凳", "80");
        ShopOrderManagerActivity activity = manager();
        waitFor(() -> row(activity, "木凳") != null);
        row(activity, "木凳").performClick();
        ShopOrderDetailActivity detail = started(activity, ShopOrderDetailActivity.class);
        detail.findViewById(R.id.tv_alter).performClick();
        ShopUpdateOrderPriceActivity price = started(detail, ShopUpdateOrderPriceActivity.class);
        EditText money = price.findViewById(R.id.et_first);
        // 90 is above the price of 80, so it is refused with a toast that starts with this rule.
        money.setText("90");
        price.findViewById(R.id.tv_sure).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith("新价格须大于0且不高于"));
        money.setText("65");
        price.findViewById(R.id.tv_sure).performClick();
        waitFor(price::isFinishing);
        // The buyer gets back 80 − 65 = 15 and the seller keeps 65; assertEquals on BigDecimal
        // uses equals, which also compares scale, so 15.00 would fail.
        assertEquals(new BigDecimal("15"), buyer.balance);
        assertEquals(new BigDecimal("65"), ShopEndpoints.shopMoneyOf(seller.uid));
        // The list row shows the new total.
        waitFor(() -> "訂單總價：HKD65".equals(text(row(activity, "木凳"), R.id.item_tv_money)));
    }

    @Test
    public void buyerAsksRefundBeforeShippingSellerRefuses() throws Exception {
        Map<String, Object> o = order("铁锅", "45");
        // The refund is asked before the list opens, so the row shows "退款中" at once.
        ShopEndpoints.askRefund((String) o.get("oid"), "买错了");
        ShopOrderManagerActivity activity = manager();
        waitFor(() -> row(activity, "铁锅") != null);
        assertEquals("退款中", text(row(activity, "铁锅"), R.id.item_tv_state));
        // For a refund request, tapping the state opens the reason page, which shows the buyer's
        // reason.
        row(activity, "铁锅").findViewById(R.id.item_tv_state).performClick();
        ShopRefundReasonActivity reason = started(activity, ShopRefundReasonActivity.class);
        waitFor(() -> ((TextView) reason.findViewById(R.id.tv_info)).getText().toString().endsWith("原因：买错了"));
        reason.findViewById(R.id.tv_refuse).performClick();
        waitFor(reason::isFinishing);
        // Refusing sets refund_status "2", and the list row shows the refusal.
        assertEquals("2", o.get("refund_status"));
        waitFor(() -> "拒绝退款".equals(text(row(activity, "铁锅"), R.id.item_tv_state)));
    }

    @Test
    public void refundThenDelete() throws Exception {
        Map<String, Object> o = order("旧书包", "40");
        ShopOrderManagerActivity activity = manager();
        waitFor(() -> row(activity, "旧书包") != null);
        // 待发货: the state opens the direct refund
        row(activity, "旧书包").findViewById(R.id.item_tv_state).performClick();
        OrderRefundActivity refund = started(activity, OrderRefundActivity.class);
        refund.findViewById(R.id.tv_sure).performClick();
        waitFor(refund::isFinishing);
        // The full 40 goes back to the buyer, the seller's money drops to 0 and the status becomes
        // "4".
        assertEquals(new BigDecimal("40"), buyer.balance);
        assertEquals(new BigDecimal("0"), ShopEndpoints.shopMoneyOf(seller.uid));
        assertEquals("4", o.get("status"));

        // The row then shows as finished with a visible delete button; once confirmed, the row
        // leaves the list while the record stays, marked with seller_del.
        waitFor(() -> row(activity, "旧书包").findViewById(R.id.item_tv_del).getVisibility() == View.VISIBLE);
        assertEquals("已完成", text(row(activity, "旧书包"), R.id.item_tv_state));
        row(activity, "旧书包").findViewById(R.id.item_tv_del).performClick();
        confirm();
        waitFor(() -> row(activity, "旧书包") == null);
        assertTrue(o.containsKey("seller_del"));
    }

    @Test
    public void buyerAsksRefundAfterShippingSellerConfirmsReturn() throws Exception {
        Map<String, Object> o = order("台灯", "30");
        // Marking the order shipped before the request makes this the after-shipping case.
        o.put("status", "2");
        ShopEndpoints.askRefund((String) o.get("oid"), "灯不亮");
        ShopOrderManagerActivity activity = manager();
        waitFor(() -> row(activity, "台灯") != null);
        assertEquals("退款中", text(row(activity, "台灯"), R.id.item_tv_state));
        // For this case the row's send button, not its state, opens the return confirmation.
        row(activity, "台灯").findViewById(R.id.item_tv_send).performClick();
        ShopSureRebackActivity reback = started(activity, ShopSureRebackActivity.class);
        reback.findViewById(R.id.tv_sure).performClick();
        waitFor(reback::isFinishing);
        // Confirming the return sets refund_status "3" and gives the buyer the full 30.
        assertEquals("3", o.get("refund_status"));
        assertEquals(new BigDecimal("30"), buyer.balance);
    }

    @Test
    public void refundRefusedOnceShippedWithoutRequest() throws Exception {
        Map<String, Object> o = order("花瓶", "50");
        // Shipped with no refund request, so the direct refund has to be refused.
        o.put("status", "2");
        Intent intent = new Intent().putExtra("oid", (String) o.get("oid"));
        OrderRefundActivity refund = Robolectric.buildActivity(OrderRefundActivity.class, intent).setup().get();
        refund.findViewById(R.id.tv_sure).performClick();
        waitFor(() -> "该订单不能退款".equals(ShadowToast.getTextOfLatestToast()));
        // The seller's money stays at 50 and no refund_from is recorded.
        assertEquals(new BigDecimal("50"), ShopEndpoints.shopMoneyOf(seller.uid));
        assertNull(o.get("refund_from"));
    }

    @Test
    public void buyerSeesTheDetailAndConfirmsReceipt() throws Exception {
        Map<String, Object> o = order("陶壶", "70");
        o.put("kuaidi", "中通快递");
        o.put("kuaidino", "ZT778899");
        o.put("status", "2");
        // Signing in the buyer makes this detail load as the buyer.
        SharePrefrenceUtil.setUserToken(buyer.token);
        // The map goes through Gson into the bean the screen expects, so only keys that match bean
        // fields carry over, such as the courier and number put above.
        MyOrderBean.DataBean bean = new Gson().fromJson(new Gson().toJson(o), MyOrderBean.DataBean.class);
        Intent intent = new Intent().putExtra("orderBean", bean);
        ShopOrderDetailForBuyerActivity detail = Robolectric.buildActivity(ShopOrderDetailForBuyerActivity.class, intent).setup().get();
        assertEquals("ZT778899", ((TextView) detail.findViewById(R.id.order_details_kuaidino)).getText().toString());
        assertEquals(seller.username, ((TextView) detail.findViewById(R.id.order_details_username1)).getText().toString());
        detail.findViewById(R.id.order_details_shouhuo).performClick();
        confirm();
        waitFor(detail::isFinishing);
        // Confirming receipt sets status "3".
        assertEquals("3", o.get("status"));
    }

    @Test
    public void buyerTakesAnOrderToThePlatform() throws Exception {
        Map<String, Object> o = order("砂锅", "35");
        SharePrefrenceUtil.setUserToken(buyer.token);
        MyOrderBean.DataBean bean = new Gson().fromJson(new Gson().toJson(o), MyOrderBean.DataBean.class);
        ShopOrderDetailForBuyerActivity detail = Robolectric.buildActivity(ShopOrderDetailForBuyerActivity.class,
                new Intent().putExtra("orderBean", bean)).setup().get();
        detail.findViewById(R.id.tv_contract_client).performClick();
        ContractClientActivity contract = started(detail, ContractClientActivity.class);
        ((EditText) contract.findViewById(R.id.et_contract_content)).setText("收到的砂锅裂了");
        contract.findViewById(R.id.tv_contract_client).performClick();
        waitFor(contract::isFinishing);
        // Each complaint is appended to disputes, so the last entry is this one; num holds the
        // order's order_sn.
        Map<String, String> d = ShopEndpoints.disputes.get(ShopEndpoints.disputes.size() - 1);
        assertEquals(java.util.Arrays.asList(buyer.uid, o.get("order_sn"), "收到的砂锅裂了"), java.util.Arrays.asList(d.get("uid"), d.get("num"), d.get("content")));
    }
}
