/*
 * Robolectric tests that drive the seller screens against an in-process backend: applying to open
 * a shop, the more menu's shop entry, shop settings and categories, the map point, publishing
 * goods, the withdrawal result and a paged goods list. Each test first calls signIn, which creates
 * a fresh backend user and stores its token so that the screens' requests run as that user, then
 * builds an activity, clicks and types, and waits for asynchronous replies with waitFor. The
 * helpers answer the photo picker with a small image, tap rows in popup lists and place the map
 * point. Assertions check both what the screen shows and the records the backend kept, such as
 * shopOf, goodsOf, backend.uploads and the user's balance.
 */
package com.dalredex.xunding.presenter.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListPopupWindow;
import android.widget.TextView;
import android.widget.TimePicker;

import com.dalredex.xunding.AppTestBase;
import com.dalredex.xunding.R;
import com.dalredex.xunding.presenter.main.MainActivity;
import com.dalredex.xunding.TixianListActivity;
import com.dalredex.xunding.presenter.shop.fragment.ShopListFragment;
import com.dalredex.xunding.presenter.shop.fragment.ShopMapLocationFragment;
import android.support.v4.app.FragmentActivity;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.dalredex.xunding.utils.SharePrefrenceUtil;
import com.dalredex.xunding.view.XListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import standin.BackendServer;
import standin.SellerEndpoints;
import standin.ShopEndpoints;

/** Seller area: apply as a seller, shop settings and categories, first goods page, withdrawal result, simple list. */
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the photo tiles decode real images
public class SellerTest extends AppTestBase {

    /**
     * Static, so it keeps counting across every test in the class; signIn increments it before
     * use, so the first user gets phone 13600000001, the second 13600000002, and no two users
     * share a phone.
     */
    private static int phones = 0;

    /**
     * Must run before an activity is built, since the screens read the stored token when they send
     * requests. The pay password 123456 is what the fee payment is checked against, and balance is
     * parsed as a BigDecimal, so "150" later compares equal to 150 through compareTo whatever its
     * scale.
     */
    private BackendServer.User signIn(String balance) {
        BackendServer.User user = backend.addUser("1360000" + String.format("%04d", ++phones), "pw", "店主" + phones);
        user.token = "seller" + phones;
        user.payPassword = "123456";
        user.balance = new BigDecimal(balance);
        SharePrefrenceUtil.setUserToken(user.token);
        return user;
    }

    /**
     * The id must name an EditText in the activity's current layout; a missing view ends in a
     * NullPointerException.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Reads any TextView (EditText included) as a plain String so it can be compared with
     * assertEquals.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Base64 text of the image bytes that pickPhoto serves as the chosen picture.
     */
    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==";

    /** Answers the photo picker the screen just opened with a small picture. */
    private static void pickPhoto(Activity a) {
        // Takes the next intent the activity started for a result, so the click that opens the
        // picker must come right before this call; an ACTION_PICK check makes a different launch
        // fail here.
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // nanoTime gives each picked photo its own content URI, so registering a second or third
        // stream does not reuse the URI of an earlier one.
        Uri image = Uri.parse("content://media/external/images/media/" + System.nanoTime());
        shadowOf(a.getContentResolver()).registerInputStream(image, new ByteArrayInputStream(android.util.Base64.decode(PNG, 0)));
        // receiveResult sends the result back under the pick intent's own request code, so the
        // screen handles it just as it would a real picker reply.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(image));
    }

    /** Taps the row with this text in the popup list once it is showing. */
    private static void choose(ListPopupWindow popup, String item) throws Exception {
        // The popup can appear only after an asynchronous load, so this waits; if null was passed
        // in, the condition stays false because the parameter can never change. Rows are matched
        // with equals against the adapter's items, so the items must equal the given strings,
        // otherwise the loop ends in the AssertionError.
        waitFor(() -> popup != null && popup.isShowing());
        for (int i = 0; i < popup.getListView().getAdapter().getCount(); i++) {
            if (item.equals(popup.getListView().getAdapter().getItem(i))) {
                popup.performItemClick(i);
                return;
            }
        }
        throw new AssertionError("no " + item);
    }

    /** Opens the map from the row, drags it so that its pin is on this point, then goes back to the form. */
    private static void pointOnMap(Activity a, int row, double lat, double lng) throws Exception {
        // Clicking the row shows the map fragment in fl_main; tv_location being shown is the sign
        // that the map page is up.
        a.findViewById(row).performClick();
        waitFor(() -> a.findViewById(R.id.tv_location) != null && a.findViewById(R.id.tv_location).isShown());
        // The cast requires the screen to be a FragmentActivity whose fl_main holds a
        // ShopMapLocationFragment at this moment.
        ShopMapLocationFragment map = (ShopMapLocationFragment) ((FragmentActivity) a).getSupportFragmentManager().findFragmentById(R.id.fl_main);
        // Moving the camera takes the place of a user's drag; the form later shows longitude
        // first, so 30.25, 120.15 becomes "120.15,30.25".
        map.getMap().moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(lat, lng)));
        // Back closes the map page; waiting until tv_location is hidden makes sure the form has
        // taken the point before the caller reads it.
        a.onBackPressed();
        waitFor(() -> !a.findViewById(R.id.tv_location).isShown());
    }

    /**
     * Waits instead of asserting at once because these toasts follow a server reply that arrives
     * later.
     */
    private static void toast(String text) throws Exception {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void applyAsASellerPayingTheFee() throws Exception {
        // Balance 150 against a fee of 100 leaves 50 after paying, as the last assertion checks.
        BackendServer.User user = signIn("150");
        SellerAutherActivity a = Robolectric.buildActivity(SellerAutherActivity.class).setup().get();
        // The fee comes from the backend, so the test waits until the price label shows it.
        waitFor(() -> "¥100".equals(text(a, R.id.tv_price)));

        // Each submit stops at the first missing item with a synchronous toast: name, then
        // category, then the three photos, then the agreement.
        a.findViewById(R.id.tv_submit).performClick();
        assertEquals("请填写店铺名称", ShadowToast.getTextOfLatestToast());
        type(a, R.id.et_name, "老街面馆");
        type(a, R.id.et_person_name, "王五");
        type(a, R.id.et_card_number, "11010119900101123X");
        type(a, R.id.et_phone, "13600001111");
        a.findViewById(R.id.tv_submit).performClick();
        assertEquals("请选择店铺分类", ShadowToast.getTextOfLatestToast());

        a.findViewById(R.id.fl_type_left).performClick();
        a.findViewById(R.id.tv_shop_category).performClick();
        // The category chosen by name is stored by the backend as shop_classify "1".
        choose(a.listShopClassifyPopupWindow, "餐饮美食");
        a.findViewById(R.id.tv_shop_type_category).performClick();
        // The sub-category popup is set only after the click is handled, so the test waits for the
        // field before choosing from it.
        waitFor(() -> a.listPopupWindow != null);
        choose(a.listPopupWindow, "美食");
        a.findViewById(R.id.tv_shop_address).performClick();
        // Province, city and district each open a new popup; every round waits for listPopupWindow
        // to be replaced by a new instance before choosing, so a choice never lands on the
        // previous level's list.
        for (String place : new String[]{"浙江省", "杭州市", "西湖区"}) {
            ListPopupWindow before = a.listPopupWindow;
            waitFor(() -> a.listPopupWindow != before);
            choose(a.listPopupWindow, place);
        }
        assertEquals("浙江省 杭州市 西湖区", text(a, R.id.tv_shop_address));
        type(a, R.id.et_shop_address_detail, "北山街 8 号");
        pointOnMap(a, R.id.tv_longitude, 30.25, 120.15);
        assertEquals("120.15,30.25", text(a, R.id.tv_longitude));
        // Two dialogs follow one another, start time then end time; the start is accepted
        // unchanged, which the result shows to be 01:00, and the end hour is set to 22.
        a.findViewById(R.id.tv_shop_time).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        Dialog end = ShadowDialog.getLatestDialog();
        ((TimePicker) end.findViewById(R.id.timePicker)).setCurrentHour(22);
        end.findViewById(R.id.tv_sure).performClick();
        assertEquals("01:00-22:00", text(a, R.id.tv_shop_time));
        type(a, R.id.et_shop_intro, "三十年老店");
        // The counter shows the intro length out of 100, and the five characters typed give
        // "5/100".
        assertEquals("5/100", text(a, R.id.tv_service_length));
        a.findViewById(R.id.tv_submit).performClick();
        assertEquals("请上传营业执照和身份证正反面照片", ShadowToast.getTextOfLatestToast());
        // Three photos, matching the toast's business licence and both sides of the identity card.
        for (int id : new int[]{R.id.iv_p1, R.id.iv_p2, R.id.iv_p3}) {
            a.findViewById(id).performClick();
            pickPhoto(a);
        }
        a.findViewById(R.id.tv_submit).performClick();
        assertEquals("请阅读并同意入驻协议", ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.cb_check).performClick();
        // No shop exists yet, which proves that the record is created only once the fee is paid.
        assertNull(SellerEndpoints.shopOf(user.uid));

        // Submit now opens the pay-password dialog, and btSurepay is its confirm button, which the
        // screen holds as a field.
        a.findViewById(R.id.tv_submit).performClick();
        Dialog pay = ShadowDialog.getLatestDialog();
        ((EditText) pay.findViewById(R.id.et_pwd)).setText("123456");
        a.btSurepay.performClick();
        // The screen finishes only after the backend accepts the payment.
        waitFor(a::isFinishing);
        assertEquals("入驻申请已提交，请等待审核", ShadowToast.getTextOfLatestToast());
        Map<String, Object> shop = SellerEndpoints.shopOf(user.uid);
        assertEquals("老街面馆", shop.get("title"));
        assertEquals("北山街 8 号", shop.get("address"));
        assertEquals("1", shop.get("shop_classify"));
        assertEquals(3, ((List<?>) shop.get("documents")).size());
        // Coordinates are stored as strings, longitude and latitude, just as the form showed them.
        assertEquals(Arrays.asList("120.15", "30.25"), Arrays.asList(shop.get("longitude"), shop.get("latitude")));
        // 150 minus the fee of 100 leaves 50; compareTo is used so that a scale such as 50.00
        // still counts as equal.
        assertEquals(0, new BigDecimal("50").compareTo(user.balance));
    }

    /** Opens 我的店铺 in the main screen's more menu and returns the dialog it shows for the seller state. */
    private static Dialog myShop(MainActivity main) throws Exception {
        // Keeps the previous dialog so that the wait below needs a new one; without it a dialog
        // left from an earlier call would pass at once.
        Dialog before = ShadowDialog.getLatestDialog();
        main.findViewById(R.id.ivMore).performClick();
        // The more menu is a PopupWindow, and its content view holds the shop entry.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_more_shop).performClick();
        // The dialog appears only after the seller state arrives from the backend, so the test
        // waits until a new dialog is showing.
        waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void theMoreMenuLeadsBySellerState() throws Exception {
        BackendServer.User user = signIn("0");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Each myShop call loads the state afresh, so changes made to the backend between calls
        // show up in the next dialog.
        Dialog none = myShop(main);
        assertEquals("您还没有店铺，是否申请入驻？", ((TextView) none.findViewById(R.id.dialog_content)).getText().toString());
        none.findViewById(R.id.dialog_sure).performClick();
        // With no shop, confirming leads to the application screen.
        assertEquals(SellerAutherActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // openShop returns the shop record itself, so putting status on it changes what the
        // backend reports next.
        SellerEndpoints.openShop(user.uid, "老街面馆", "13600005555").put("status", "审核中");
        assertEquals("入驻申请审核中，请耐心等待", ((TextView) myShop(main).findViewById(R.id.dialog_content)).getText().toString());
        // A refusal carries its reason, and the dialog text ends with it.
        SellerEndpoints.review(user.uid, false, "证件照片不清楚");
        Dialog refused = myShop(main);
        assertEquals("入驻申请未通过：证件照片不清楚", ((TextView) refused.findViewById(R.id.dialog_content)).getText().toString());
        refused.findViewById(R.id.dialog_cancel).performClick();
        SellerEndpoints.review(user.uid, true, "");
        Dialog open = myShop(main);
        // An approved shop leads to the settings screen when confirmed, and to publishing goods
        // when cancelled.
        open.findViewById(R.id.dialog_sure).performClick();
        assertEquals(MyShopSetActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        myShop(main).findViewById(R.id.dialog_cancel).performClick();
        assertEquals(PublicOneActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void serverRefusesAnApplicationWithAWrongPasswordOrTooLittleMoney() throws Exception {
        // Balance 80 is below the fee of 100, so the second attempt must be refused for money.
        BackendServer.User user = signIn("80");
        SellerAutherActivity a = Robolectric.buildActivity(SellerAutherActivity.class).setup().get();
        // The fee has to be loaded before submitting, because the payment step depends on it.
        waitFor(() -> a.fee == 100);
        // every field the screen checks, set as its pickers would
        type(a, R.id.et_name, "小卖部");
        type(a, R.id.et_person_name, "赵六");
        type(a, R.id.et_card_number, "110101199001011234");
        type(a, R.id.et_phone, "13600002222");
        // These calls and the plain field writes below set the category, sub-category, region and
        // opening hours directly, as the popups would, so this test does not depend on those
        // pickers.
        SellerAutherActivity.access$802(a, 1);
        SellerAutherActivity.access$602(a, "11");
        a.shopGoodTypeId = "2";
        SellerAutherActivity.access$902(a, "110000");
        SellerAutherActivity.access$1002(a, "110100");
        SellerAutherActivity.access$1102(a, "110105");
        type(a, R.id.et_shop_address_detail, "朝阳路 1 号");
        a.shopStratTime = "08:00";
        a.shopEndTime = "20:00";
        type(a, R.id.et_shop_intro, "日用百货");
        for (int id : new int[]{R.id.iv_p1, R.id.iv_p2, R.id.iv_p3}) {
            a.findViewById(id).performClick();
            pickPhoto(a);
        }
        ((android.widget.CheckBox) a.findViewById(R.id.cb_check)).setChecked(true);

        // First a wrong password, then the right password with too little money; each attempt
        // waits for its toast and then for submit to be enabled again, so the next click cannot
        // land while the previous request is still pending.
        for (String[] attempt : new String[][]{{"000000", "支付密码错误"}, {"123456", "余额不足，请先充值"}}) {
            a.findViewById(R.id.tv_submit).performClick();
            ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_pwd)).setText(attempt[0]);
            a.btSurepay.performClick();
            toast(attempt[1]);
            waitFor(() -> a.findViewById(R.id.tv_submit).isEnabled());
        }
        // After both refusals the screen stays open, no shop exists and the balance is still 80.
        assertFalse(a.isFinishing());
        assertNull(SellerEndpoints.shopOf(user.uid));
        assertEquals(0, new BigDecimal("80").compareTo(user.balance));
    }

    @Test
    public void editShopSettingsAndCategories() throws Exception {
        BackendServer.User user = signIn("0");
        // The returned map is the backend's record of the shop, which the assertions after saving
        // read.
        Map<String, Object> shop = SellerEndpoints.openShop(user.uid, "老街面馆", "13600003333");
        MyShopSetActivity a = Robolectric.buildActivity(MyShopSetActivity.class).setup().get();
        waitFor(() -> "老街面馆".equals(text(a, R.id.tv_name)));

        a.findViewById(R.id.ll_shop_name).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.input_et_content)).setText("新街面馆");
        // The send icon applies the name typed into the input dialog to the name row at once.
        input.findViewById(R.id.iv_bottom_send).performClick();
        assertEquals("新街面馆", text(a, R.id.tv_name));

        // categories: page 2 adds two, one left empty is dropped
        a.findViewById(R.id.ll_shoplassify).performClick();
        // The category page is started for a result; building it from the same intent gives it the
        // extras the settings screen passed.
        Intent open = shadowOf(a).getNextStartedActivityForResult().intent;
        ShopClassify2Activity classify = Robolectric.buildActivity(ShopClassify2Activity.class, open).setup().get();
        RecyclerView rv = classify.findViewById(R.id.rv_view);
        // Each round lays the list out so that children exist, taps the last child, which adds a
        // row, lays out again and types into the new row, now the second-to-last child. The empty
        // second name is dropped on save, which leaves "汤面、拌面".
        for (String name : new String[]{"汤面", "", "拌面"}) {
            // A measure spec of 0 means UNSPECIFIED, so the list takes whatever size its rows need
            // before the fixed layout.
            rv.measure(0, 0);
            rv.layout(0, 0, 1080, 1920);
            rv.getChildAt(rv.getChildCount() - 1).performClick();
            rv.measure(0, 0);
            rv.layout(0, 0, 1080, 1920);
            ((EditText) rv.getChildAt(rv.getChildCount() - 2).findViewById(R.id.edt_content)).setText(name);
        }
        classify.findViewById(R.id.bt_save).performClick();
        assertTrue(classify.isFinishing());
        // Hands the category page's result intent back under the same request, as the system would
        // after it finishes.
        shadowOf(a).receiveResult(open, Activity.RESULT_OK, shadowOf(classify).getResultIntent());
        assertEquals("汤面、拌面", text(a, R.id.tv_assortment));

        // The first tile of the photo grid opens the picker, and the picked photo is uploaded when
        // the settings are saved.
        RecyclerView photos = a.findViewById(R.id.rv_shop_set_list_view);
        photos.measure(0, 0);
        photos.layout(0, 0, 1080, 1920);
        photos.getChildAt(0).findViewById(R.id.iv_img).performClick();
        pickPhoto(a);
        a.findViewById(R.id.tv_save).performClick();
        waitFor(a::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals("新街面馆", shop.get("title"));
        List<?> pics = (List<?>) shop.get("shop_pic");
        assertEquals(1, pics.size());
        // The stored shop_pic entry must be a path that the backend actually received as an
        // upload.
        assertTrue(backend.uploads.containsKey(pics.get(0)));
        // The categories come back in the order they were typed, each with its type_name.
        List<Map<String, String>> types = (List<Map<String, String>>) shop.get("shop_user_type");
        assertEquals(Arrays.asList("汤面", "拌面"), Arrays.asList(types.get(0).get("type_name"), types.get(1).get("type_name")));

        // reopened, the categories keep their ids; page 2 leaving with changes asks, "不保存" hands nothing back
        MyShopSetActivity again = Robolectric.buildActivity(MyShopSetActivity.class).setup().get();
        waitFor(() -> "汤面、拌面".equals(text(again, R.id.tv_assortment)));
        // The regex keeps only the first "id":"…" value in the JSON: the lazy prefix stops at the
        // first id and the group takes word characters, so text such as
        // [{"id":"7","type_name":"汤面"},…] gives "7". This holds only while the JSON has no line
        // breaks, since . does not match them.
        assertEquals(types.get(0).get("id"), again.shopClassifyJsonStr.replaceAll(".*?\"id\":\"(\\w+)\".*", "$1"));
        ShopClassify2Activity page2 = Robolectric.buildActivity(ShopClassify2Activity.class,
                new Intent().putExtra("shopJson", again.shopClassifyJsonStr)).setup().get();
        // With nothing changed, back finishes the page at once.
        page2.onBackPressed();
        assertTrue(page2.isFinishing());
        page2 = Robolectric.buildActivity(ShopClassify2Activity.class, new Intent().putExtra("shopJson", again.shopClassifyJsonStr)).setup().get();
        // Renaming the first category counts as a change, so back asks first, and "不保存" then
        // finishes without setting any result.
        page2.shopClassifyAdapter.getResultListDate().get(0).setName("牛肉面");
        page2.onBackPressed();
        assertFalse(page2.isFinishing());
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_cancel).performClick();
        assertTrue(page2.isFinishing());
        assertNull(shadowOf(page2).getResultIntent());
    }

    @Test
    public void mapPointFromTheShopSettings() throws Exception {
        BackendServer.User user = signIn("0");
        Map<String, Object> shop = SellerEndpoints.openShop(user.uid, "渔具店", "13600006666");
        MyShopSetActivity a = Robolectric.buildActivity(MyShopSetActivity.class).setup().get();
        waitFor(() -> "渔具店".equals(text(a, R.id.tv_name)));
        // The settings screen uses its own row, ll_longtitude, to open the map, and saving stores
        // the point in the same longitude and latitude fields.
        pointOnMap(a, R.id.ll_longtitude, 31.23, 121.47);
        assertEquals("121.47,31.23", text(a, R.id.tv_longitude));
        a.findViewById(R.id.tv_save).performClick();
        waitFor(a::isFinishing);
        assertEquals(Arrays.asList("121.47", "31.23"), Arrays.asList(shop.get("longitude"), shop.get("latitude")));
    }

    @Test
    public void publishGoodsWithPhotos() throws Exception {
        BackendServer.User user = signIn("0");
        PublicOneActivity a = Robolectric.buildActivity(PublicOneActivity.class).setup().get();
        // Publishing checks the description first and then asks for at least one photo.
        a.findViewById(R.id.tv_public).performClick();
        assertEquals("请输入商品描述", ShadowToast.getTextOfLatestToast());
        type(a, R.id.et_content, "自家种的橘子，十斤一箱");
        a.findViewById(R.id.tv_public).performClick();
        assertEquals("请至少添加一张商品照片", ShadowToast.getTextOfLatestToast());
        RecyclerView rv = a.findViewById(R.id.rv_photo_view);
        // Each round lays the grid out and taps the image in the last tile, which opens the
        // picker, and two photos are added this way.
        for (int i = 0; i < 2; i++) {
            rv.measure(0, 0);
            rv.layout(0, 0, 1080, 1920);
            rv.getChildAt(rv.getChildCount() - 1).findViewById(R.id.iv_img).performClick();
            pickPhoto(a);
        }
        // no shop yet: refused
        a.findViewById(R.id.tv_public).performClick();
        // The refusal comes from the server, so the toast is awaited; the form stays open with
        // what was entered.
        toast("您还没有店铺，请先申请入驻");
        assertFalse(a.isFinishing());

        // With a shop opened, the same form is submitted again without typing anything anew.
        SellerEndpoints.openShop(user.uid, "果园", "13600004444");
        a.findViewById(R.id.tv_public).performClick();
        waitFor(a::isFinishing);
        Map<String, Object> g = SellerEndpoints.goodsOf(user.uid).get(0);
        assertEquals("自家种的橘子，十斤一箱", g.get("description"));
        // New goods are stored with status "0".
        assertEquals("0", g.get("status")); // off the shelf until priced
        List<?> images = (List<?>) g.get("images");
        assertEquals(2, images.size());
        // The second image path must be one that the backend received as an upload.
        assertTrue(backend.uploads.containsKey(images.get(1)));
    }

    @Test
    public void withdrawalResult() throws Exception {
        signIn("0");
        // The amount and the bank come only from the intent extras, and the screen prefixes ¥ and
        // builds the bank sentence from them.
        UserTxFinishActivity a = Robolectric.buildActivity(UserTxFinishActivity.class,
                new Intent().putExtra("money", "60").putExtra("bank", "工商银行")).setup().get();
        assertEquals("¥60", text(a, R.id.tv_money));
        assertEquals("提现到 工商银行，等待审核", text(a, R.id.tv_bank));
        // The record link opens the withdrawal list and finishes this screen at the same time.
        a.findViewById(R.id.tv_record).performClick();
        assertEquals(TixianListActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void communitySimpleListPagesAndRefreshes() throws Exception {
        BackendServer.User user = signIn("0");
        // Twelve goods in category 3, two more than the first page holds.
        for (int i = 1; i <= 12; i++) {
            ShopEndpoints.addGoods(user.uid, 3, "台灯" + i, "30", "九成新", "东街", "/upload/lamp.png", false);
        }
        ShopCommunityActivity community = Robolectric.buildActivity(ShopCommunityActivity.class).setup().get();
        // Waits for the pager adapter so that the activity has finished its own setup before
        // another fragment is added.
        waitFor(() -> ((ViewPager) community.findViewById(R.id.home_viewpager)).getAdapter() != null);
        ShopListFragment list = new ShopListFragment(community, 3);
        // commitNow adds the list fragment for category 3 synchronously, so its view exists on the
        // next line.
        community.getSupportFragmentManager().beginTransaction().add(list, "simple").commitNow();
        XListView xlv = list.getView().findViewById(R.id.xlv_list);
        // The first page loads 10 of the 12; in this adapter position 1, not 0, holds the first
        // goods, "台灯1".
        waitFor(() -> list.lists.size() == 10);
        assertEquals("台灯1", ((TextView) xlv.getAdapter().getView(1, null, xlv).findViewById(R.id.tv_shuoshuo)).getText().toString());
        // Loading more brings the last 2 for 12 in all, and refreshing reloads only the first
        // page, which gives 10 again.
        list.onLoadMore();
        waitFor(() -> list.lists.size() == 12);
        list.onRefresh();
        waitFor(() -> list.lists.size() == 10);
        // Waits until every shown dialog is closed, so that no loading dialog is still open when
        // the test ends.
        waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }
}
