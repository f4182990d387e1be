/*
 * Covers the shop section: browsing merchants by region, category and sort order, viewing a
 * seller's goods, buying with addresses and coupons, registering a shop and its photos,
 * publishing, taking goods down, pinning, shipping, and opening chats between buyer and seller.
 * Sellers and goods are seeded through NetUtils requests made with the token of the user signIn
 * created last. The backend's endpoint helpers are then read to check balances, orders and stored
 * fields. Screens are built with Robolectric and polled with waitFor, and RecyclerViews are
 * measured and laid out by hand so their rows exist. The current user is switched by saving
 * another token with SharePrefrenceUtil.
 */
package com.dalredex.xunding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import java.math.BigDecimal;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalredex.xunding.presenter.my.AddressListActivity;
import com.dalredex.xunding.presenter.my.MyPublishShopDetailActivity;
import com.dalredex.xunding.presenter.shop.MyShopCouponActivity;
import com.dalredex.xunding.presenter.shop.ShopTixianActivity;
import com.dalredex.xunding.utils.Default;
import com.dalredex.xunding.utils.NetUtils;
import com.dalredex.xunding.utils.SharePrefrenceUtil;
import com.dalredex.xunding.view.XListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import standin.LifeEndpoints;
import standin.MerchantEndpoints;
import standin.ShopEndpoints;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.BackendServer;

/** Shop: merchants, a seller's goods, publishing, buying and shipping, against the stand-in backend. */
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the photo tiles decode real images
public class MerchantTest extends AppTestBase {

    /**
     * Counts sign-ins for the whole class and is never reset. The prefix differs from LifeTest's,
     * so the two classes never produce the same number. For example, the first call here gives the
     * suffix 0001 and the token shoptoken1.
     */
    private static int phones = 0;

    /** A signed-in user (token saved as the app does) with a pay password. */
    private BackendServer.User signIn() throws Exception {
        BackendServer.User user = backend.addUser("1370000" + String.format("%04d", ++phones), "pw", "商家" + phones);
        user.token = "shoptoken" + phones;
        SharePrefrenceUtil.setUserToken(user.token);
        SharePrefrenceUtil.setUserUid(user.uid);
        // The pay password is set while this user's token is saved, so every purchase, publish and
        // dialog in the class pays with 123456.
        assertEquals(200, call(Default.setPayPassWord, "paypwd", "123456").getCode());
        return user;
    }

    private NetUtils.BaseMsgResonse call(String url, String... kv) throws Exception {
        Map<String, String> params = new HashMap<>();
        params.put("token", SharePrefrenceUtil.getUserToken());
        for (int i = 0; i < kv.length; i += 2) {
            params.put(kv[i], kv[i + 1]);
        }
        NetUtils.BaseMsgResonse[] reply = new NetUtils.BaseMsgResonse[1];
        NetUtils.getInstance().post(url, params, NetUtils.BaseMsgResonse.class, r -> reply[0] = r, null);
        waitFor(() -> reply[0] != null);
        return reply[0];
    }

    /** A seller with a shop in the given province (id, name) and goods: title, price, category id in threes. */
    private BackendServer.User seller(String shop, String pid, String pname, String... goods) throws Exception {
        BackendServer.User user = signIn();
        // The shop is registered with a province only, and the city and county are sent empty.
        // Region filtering in these tests therefore works at province level.
        assertEquals(200, call(Default.shopAdd, "title", shop, "tel", "13800001111", "address", pname + "路1号",
                "pid", pid, "pname", pname, "cid", "", "cname", "", "xid", "", "xname", "").getCode());
        // goods is read in triples of title, price and category id, and a length that is not a
        // multiple of 3 throws. Each good gets its own image path from its index; for example, the
        // second good gets /upload/g3.jpg.
        for (int i = 0; i < goods.length; i += 3) {
            NetUtils.BaseMsgResonse r = call(Default.goodsPublic, "title", goods[i], "money", goods[i + 1], "class", goods[i + 2],
                    "address", pname, "pid", pid, "paypwd", "123456", "images", "/upload/g" + i + ".jpg");
            assertEquals(r.getMsg(), 200, r.getCode());
        }
        return user;
    }

    private static List<String> rows(RecyclerView rv) {
        // A RecyclerView creates child views only during layout, so it is measured at an exact 480
        // by 4000 and laid out. That height is tall enough for the few shops these tests seed.
        // Each entry is the shop title and price joined by a space.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 4000);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            titles.add(((TextView) rv.getChildAt(i).findViewById(R.id.item_shop_title)).getText()
                    + " " + ((TextView) rv.getChildAt(i).findViewById(R.id.item_shop_money)).getText());
        }
        return titles;
    }

    private static void pick(ShopIndexActivity activity, int filter, int position) throws Exception {
        activity.findViewById(filter).performClick();
        // The filter opens a popup window whose content is the choice list. That list may fill
        // asynchronously, so the test waits until the position exists before clicking it.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = (ListView) pop.getContentView();
        waitFor(() -> list.getAdapter().getCount() > position);
        list.performItemClick(null, position, position);
    }

    @Test
    public void browseMerchantsByRegionCategoryAndSortThenSeeASellersGoods() throws Exception {
        // Each shop shows the lowest price among its goods, so the Beijing shop shows 30, the
        // smaller of 88 and 30. Sorting by price puts that shop first. Filtering to category 1
        // recomputes its price from the 88 item alone. Choosing the third province leaves only the
        // Zhejiang shop.
        seller("京味小馆", "110000", "北京市", "烤鸭", "88", "1", "T恤", "30", "2");
        BackendServer.User zj = seller("西湖茶庄", "330000", "浙江省", "龙井", "120", "1");
        ShopIndexActivity activity = Robolectric.buildActivity(ShopIndexActivity.class).setup().get();
        RecyclerView rv = activity.findViewById(R.id.recyclerView);
        waitFor(() -> rv.getAdapter().getItemCount() >= 2);
        // newest first; the price is the lowest of the shop's goods
        assertTrue(rows(rv).indexOf("西湖茶庄 ￥120 起/人") < rows(rv).indexOf("京味小馆 ￥30 起/人"));
        pick(activity, R.id.rl_paixu, 1); // 价格从低到高
        waitFor(() -> rows(rv).indexOf("京味小馆 ￥30 起/人") < rows(rv).indexOf("西湖茶庄 ￥120 起/人"));
        pick(activity, R.id.rl_fenlei, 0); // 美食: the lowest price of that category
        waitFor(() -> rows(rv).contains("京味小馆 ￥88 起/人"));
        assertTrue(rows(rv).indexOf("京味小馆 ￥88 起/人") < rows(rv).indexOf("西湖茶庄 ￥120 起/人"));
        pick(activity, R.id.rl_diqu, 2); // 浙江省 (北京市, 天津市, 浙江省 ...)
        assertEquals("浙江省", ((TextView) activity.findViewById(R.id.diqu)).getText().toString());
        waitFor(() -> rows(rv).size() == 1);
        assertEquals("[西湖茶庄 ￥120 起/人]", rows(rv).toString());

        // The shop tile passes the seller's uid as suid. The goods screen then shows the shop
        // title and each price with two decimals.
        rv.getChildAt(0).findViewById(R.id.shop).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(zj.uid, next.getStringExtra("suid"));
        ShopShequNewActivity goods = Robolectric.buildActivity(ShopShequNewActivity.class, next).setup().get();
        XListView xlv = goods.findViewById(R.id.xlv);
        waitFor(() -> xlv.getAdapter().getCount() > 2);
        assertEquals("西湖茶庄", ((TextView) goods.findViewById(R.id.title)).getText().toString());
        View row = xlv.getAdapter().getView(1, null, xlv);
        assertEquals("龙井", ((TextView) row.findViewById(R.id.tv_shuoshuo)).getText().toString());
        assertEquals("¥ 120.00", ((TextView) row.findViewById(R.id.tv_money)).getText().toString());
    }

    /**
     * Only the first image path has bytes in backend.uploads, and the list must load that first
     * photo, which Glide wraps as a GlideBitmapDrawable. A shop with no goods shows a price of 0.
     */
    @Test
    public void theMerchantListShowsTheShopsFirstPhoto() throws Exception {
        BackendServer.User user = seller("照相馆", "310000", "上海市");
        backend.uploads.put("/upload/shopfront.png", png());
        standin.SellerEndpoints.shopOf(user.uid).put("images", "/upload/shopfront.png,/upload/inside.png");
        ShopIndexActivity activity = Robolectric.buildActivity(ShopIndexActivity.class).setup().get();
        RecyclerView rv = activity.findViewById(R.id.recyclerView);
        waitFor(() -> rows(rv).contains("照相馆 ￥0 起/人"));
        android.widget.ImageView pic = rv.getChildAt(rows(rv).indexOf("照相馆 ￥0 起/人")).findViewById(R.id.item_shop_pic);
        waitFor(() -> pic.getDrawable() instanceof com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable);
    }

    /** Opens the buy screen of a seller's first product as the goods list does. */
    private ActivityController<ShopBuyActivity> openBuy(BackendServer.User seller) throws Exception {
        ShopShequNewActivity goods = Robolectric.buildActivity(ShopShequNewActivity.class,
                new Intent().putExtra("suid", seller.uid).putExtra("title", "店")).setup().get();
        XListView xlv = goods.findViewById(R.id.xlv);
        waitFor(() -> xlv.getAdapter().getCount() > 2);
        // Position 1 is the first good after the list header. The intent the click starts is what
        // builds the buy screen.
        xlv.performItemClick(null, 1, 1);
        return Robolectric.buildActivity(ShopBuyActivity.class, shadowOf(goods).getNextStartedActivity()).setup();
    }

    /** Adds a delivery address of the signed-in user, as the address screens do. */
    private void address(String street, String asDefault) throws Exception {
        // address_type "1" marks the default address; the buy screen later fills in the one added
        // with "1".
        assertEquals(200, call(Default.addAddress, "name", "王先生", "main_phone", "13800002222", "area", "广东省/广州市/天河区",
                "district", "天河区", "address", street, "address_type", asDefault).getCode());
    }

    private static void pay(ShopBuyActivity buy, String pwd) {
        // Tapping ok opens the pay dialog only after the local checks pass, and the latest dialog
        // is taken to be that pay dialog.
        buy.findViewById(R.id.ok).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.pwd_text)).setText(pwd);
        dialog.findViewById(R.id.right_bt).performClick();
    }

    /**
     * With a balance of 30 and a price of 25, the wrong password leaves no order and the right one
     * leaves 5. Pausing and resuming the buy screen makes it load the default address again after
     * the two addresses were added.
     */
    @Test
    public void buyAProductWithAnAddressAndRemarkAndTheSellerHasTheOrder() throws Exception {
        BackendServer.User seller = seller("粤式茶餐厅", "440000", "广东省", "叉烧饭", "25", "1");
        BackendServer.User buyer = signIn();
        LifeEndpoints.deposit(buyer.uid, "30");
        ActivityController<ShopBuyActivity> screen = openBuy(seller);
        ShopBuyActivity buy = screen.get();
        assertEquals("叉烧饭", ((TextView) buy.findViewById(R.id.buy_title)).getText().toString());
        buy.findViewById(R.id.ok).performClick();
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());

        // back from adding two addresses: the default is filled in, and a picked one replaces it
        address("天河路1号", "0");
        address("天河路2号", "1");
        screen.pause().resume();
        waitFor(() -> "广东省/广州市/天河区天河路2号".equals(text(buy, R.id.tv_address)));
        buy.findViewById(R.id.tv_address).performClick();
        Intent picker = shadowOf(buy).getNextStartedActivityForResult().intent;
        // The address list is built from the exact intent the buy screen started, and the result
        // the list sets is handed back to the buy screen as RESULT_OK.
        AddressListActivity list = Robolectric.buildActivity(AddressListActivity.class, picker).setup().get();
        waitFor(() -> AddressTest.count(list) == 2);
        ((ListView) list.findViewById(R.id.xlv_address)).performItemClick(null, 1, 0);
        shadowOf(buy).receiveResult(picker, Activity.RESULT_OK, shadowOf(list).getResultIntent());
        assertEquals("广东省/广州市/天河区天河路1号", text(buy, R.id.tv_address));
        ((EditText) buy.findViewById(R.id.tv_remark)).setText("不要辣");
        pay(buy, "000000");
        waitFor(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, MerchantEndpoints.ordersOf(seller.uid).size());

        pay(buy, "123456");
        waitFor(buy::isFinishing);
        List<Map<String, Object>> orders = MerchantEndpoints.ordersOf(seller.uid);
        assertEquals(1, orders.size());
        assertEquals("广东省/广州市/天河区天河路1号", orders.get(0).get("address"));
        assertEquals("不要辣", orders.get(0).get("remark"));
        assertEquals(0, new BigDecimal("5").compareTo(LifeEndpoints.balanceOf(buyer.uid)));

        // my publications: the buyer's 已购买 and the seller's 已卖出 hold it; the detail shows the receiver, phone and picked address
        MyPublishShopDetailActivity bought = MyPublishTest.detailOnTab(2);
        waitFor(() -> "叉烧饭".equals(text(bought, R.id.mypublishshop_details_title)));
        // Saving the seller's token switches the current user, so the next screen is built for the
        // seller.
        SharePrefrenceUtil.setUserToken(seller.token);
        MyPublishShopDetailActivity detail = MyPublishTest.detailOnTab(1);
        waitFor(() -> "广东省/广州市/天河区天河路1号".equals(text(detail, R.id.mypublishshop_details_address)));
        assertEquals("王先生 13800002222", text(detail, R.id.mypublishshop_details_shouhuoren));
        assertEquals("25币", text(detail, R.id.mypublishshop_details_money));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_contract_client).getVisibility());
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * The coupon worth 10 brings the price of 25 down to 15. The buyer's 30 falls to 15 and the
     * seller's shop money rises by 15, so the seller is credited the amount paid, not the list
     * price. The last call shows that a used coupon is refused.
     */
    @Test
    public void buyWithAPickedCouponPaysThePriceLessTheCoupon() throws Exception {
        BackendServer.User seller = seller("潮汕牛肉店", "440000", "广东省", "牛肉丸", "25", "1");
        BackendServer.User buyer = signIn();
        LifeEndpoints.deposit(buyer.uid, "30");
        address("天河路3号", "1");
        String coupon = ShopEndpoints.giveCoupon(buyer.uid, 2, "10", "无门槛10元", 1);
        ShopBuyActivity buy = openBuy(seller).get();
        waitFor(() -> "广东省/广州市/天河区天河路3号".equals(text(buy, R.id.tv_address)));
        assertEquals("选择优惠券", text(buy, R.id.tv_coupon)); // not 暂无可用优惠券: the user holds one
        buy.findViewById(R.id.fl_mycoupon).performClick();
        Intent picker = shadowOf(buy).getNextStartedActivityForResult().intent;
        MyShopCouponActivity coupons = Robolectric.buildActivity(MyShopCouponActivity.class, picker).setup().get();
        waitFor(() -> ShopTest.shown(coupons, R.id.tv_title).contains("无门槛10元"));
        ShopTest.row(coupons, R.id.tv_title, "无门槛10元").performClick();
        shadowOf(buy).receiveResult(picker, Activity.RESULT_OK, shadowOf(coupons).getResultIntent());
        assertEquals("￥15", text(buy, R.id.buy_final_money));

        pay(buy, "123456");
        waitFor(buy::isFinishing);
        assertEquals(0, new BigDecimal("15").compareTo(LifeEndpoints.balanceOf(buyer.uid)));
        assertEquals(0, new BigDecimal("15").compareTo(ShopEndpoints.shopMoneyOf(seller.uid)));
        // the coupon is used up
        String gid = MerchantEndpoints.goodsOf(seller.uid).get(0).get("id").toString();
        assertEquals("优惠券不可用", call(Default.goodsBuy, "gid", gid, "address", "天河路3号", "paypwd", "123456", "coupon", coupon).getMsg());
    }

    /**
     * With no shop yet, MyShopActivity finishes and starts ShopAddActivity. The region picker
     * answers with code 100. The shop page shows the province, city and street joined together,
     * and editing the phone leaves that address unchanged.
     */
    @Test
    public void registerMyShopSeeItAndEditIt() throws Exception {
        signIn();
        MyShopActivity mine = Robolectric.buildActivity(MyShopActivity.class).setup().get();
        waitFor(mine::isFinishing); // no shop yet: on to the register form
        Intent next = shadowOf(mine).getNextStartedActivity();
        assertEquals(ShopAddActivity.class.getName(), next.getComponent().getClassName());
        ShopAddActivity add = Robolectric.buildActivity(ShopAddActivity.class, next).setup().get();
        ((EditText) add.findViewById(R.id.et_tel)).setText("13912345678");
        ((EditText) add.findViewById(R.id.et_address)).setText("春熙路8号");
        add.findViewById(R.id.tv_address).performClick();
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivityForResult().intent, 100, new Intent().putExtra("pid", "510000")
                .putExtra("pname", "四川省").putExtra("cid", "510100").putExtra("cname", "成都市").putExtra("xid", "").putExtra("xname", ""));
        add.findViewById(R.id.ok).performClick();
        assertEquals("请输入店铺名称", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_title)).setText("蜀香火锅");
        add.findViewById(R.id.ok).performClick();
        waitFor(add::isFinishing);
        assertEquals("开店成功", ShadowToast.getTextOfLatestToast());

        MyShopActivity shop = Robolectric.buildActivity(MyShopActivity.class).setup().get();
        waitFor(() -> text(shop, R.id.title).equals("蜀香火锅"));
        assertEquals("四川省成都市春熙路8号", text(shop, R.id.address));
        shop.findViewById(R.id.update).performClick();
        ShopUpdateActivity edit = Robolectric.buildActivity(ShopUpdateActivity.class, shadowOf(shop).getNextStartedActivity()).setup().get();
        // The edit screen must show the saved phone before the test changes it, so the new value
        // replaces one that was actually loaded.
        waitFor(() -> text(edit, R.id.et_tel).equals("13912345678"));
        ((EditText) edit.findViewById(R.id.et_tel)).setText("02888886666");
        edit.findViewById(R.id.ok).performClick();
        waitFor(edit::isFinishing);
        MyShopActivity again = Robolectric.buildActivity(MyShopActivity.class).setup().get();
        waitFor(() -> text(again, R.id.tel).equals("02888886666"));
        assertEquals("四川省成都市春熙路8号", text(again, R.id.address));
    }

    /** Answers the photo picker the screen just opened with a small picture. */
    private static void pickPhoto(Activity a) {
        // nanoTime gives each pick its own content URI, so a second photo in the same test has a
        // separate registered stream.
        android.net.Uri image = android.net.Uri.parse("content://media/external/images/" + System.nanoTime());
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(image, new java.io.ByteArrayInputStream(png()));
        // Answers whatever activity-for-result the photo tile just started, so this must be called
        // right after the tile is clicked.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(image));
    }

    /**
     * The first photo is uploaded when the shop is registered, and the edit screen must show it
     * loaded. Adding a second photo keeps the first path at index 0, with the new upload stored
     * after it.
     */
    @Test
    public void shopPhotosAreUploadedAndShownOnReopening() throws Exception {
        BackendServer.User user = signIn();
        ShopAddActivity add = Robolectric.buildActivity(ShopAddActivity.class).setup().get();
        ((EditText) add.findViewById(R.id.et_title)).setText("茶馆");
        ((EditText) add.findViewById(R.id.et_tel)).setText("13912340000");
        ((EditText) add.findViewById(R.id.et_address)).setText("宽窄巷子1号");
        // The region is supplied through onNewIntent with a province only.
        add.onNewIntent(new Intent().putExtra("pid", "510000").putExtra("pname", "四川省"));
        add.findViewById(R.id.iv1).performClick();
        pickPhoto(add);
        add.findViewById(R.id.ok).performClick();
        waitFor(add::isFinishing);
        String first = standin.SellerEndpoints.shopOf(user.uid).get("images").toString();
        assertTrue(backend.uploads.containsKey(first));

        ShopUpdateActivity edit = Robolectric.buildActivity(ShopUpdateActivity.class).setup().get();
        android.widget.ImageView iv1 = edit.findViewById(R.id.iv1);
        waitFor(() -> iv1.getDrawable() instanceof com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable);
        edit.findViewById(R.id.iv2).performClick();
        pickPhoto(edit);
        edit.findViewById(R.id.ok).performClick();
        waitFor(edit::isFinishing);
        String[] photos = standin.SellerEndpoints.shopOf(user.uid).get("images").toString().split(",");
        assertEquals(first, photos[0]);
        assertTrue(backend.uploads.containsKey(photos[1]));
    }

    private static byte[] png() {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        // A 4 by 4 ARGB bitmap compressed to PNG gives a small real image for both the content
        // resolver and the uploads map.
        android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    @Test
    public void publishAProductWithPhotoCategoryAndRegionMissingTitleRefused() throws Exception {
        BackendServer.User user = seller("川味小铺", "510000", "四川省");
        ShopPublicActivity pub = Robolectric.buildActivity(ShopPublicActivity.class).setup().get();
        pub.findViewById(R.id.submit).performClick();
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        ((EditText) pub.findViewById(R.id.et_title)).setText("麻辣香肠");
        ((EditText) pub.findViewById(R.id.et_price)).setText("45.5");
        // The categories come from a request, so each poll clicks the class row again until an
        // AlertDialog is the latest dialog.
        waitFor(() -> {
            pub.findViewById(R.id.ll_class).performClick();
            return ShadowDialog.getLatestDialog() instanceof android.support.v7.app.AlertDialog;
        });
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        assertEquals("美食", text(pub, R.id.tv_class));
        pub.findViewById(R.id.tv_quyu).performClick();
        shadowOf(pub).receiveResult(shadowOf(pub).getNextStartedActivityForResult().intent, 100, new Intent().putExtra("pid", "510000")
                .putExtra("pname", "四川省").putExtra("cid", "510100").putExtra("cname", "成都市").putExtra("xid", "").putExtra("xname", ""));

        RecyclerView photos = pub.findViewById(R.id.rv_photo);
        // Measured and laid out by hand so the photo tiles exist; tile 0 is the add tile. After
        // one pick the adapter holds two items, while the server receives one image.
        photos.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        photos.layout(0, 0, 480, 800);
        photos.getChildAt(0).findViewById(R.id.iv_img).performClick(); // the add tile
        android.net.Uri image = android.net.Uri.parse("content://media/external/images/1");
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(image, new java.io.ByteArrayInputStream(png()));
        shadowOf(pub).receiveResult(shadowOf(pub).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(image));
        assertEquals(2, photos.getAdapter().getItemCount());

        pub.findViewById(R.id.submit).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.pwd_text)).setText("123456");
        dialog.findViewById(R.id.right_bt).performClick();
        waitFor(pub::isFinishing);
        Map<String, Object> g = MerchantEndpoints.goodsOf(user.uid).get(0);
        assertEquals("麻辣香肠", g.get("title"));
        assertEquals("45.50", g.get("money"));
        assertEquals("1", g.get("class"));
        assertEquals("成都市", g.get("cname"));
        assertEquals(1, ((List<?>) g.get("images")).size());
    }

    @Test
    public void manageMyGoodsTakeOneDownAndShipASoldOrder() throws Exception {
        BackendServer.User seller = seller("湘味坊", "440000", "广东省", "剁椒鱼头", "68", "1", "腊肉", "40", "1");
        String sold = MerchantEndpoints.goodsOf(seller.uid).get(0).get("id").toString();
        BackendServer.User buyer = signIn();
        LifeEndpoints.deposit(buyer.uid, "100");
        // The address string also carries the receiver, and the order screen shows it unchanged.
        NetUtils.BaseMsgResonse bought = call(Default.goodsBuy, "gid", sold, "address", "深圳市南山路9号 李女士", "remark", "周末送", "paypwd", "123456");
        assertEquals(bought.getMsg(), 200, bought.getCode());
        SharePrefrenceUtil.setUserToken(seller.token);

        MyShangpinActivity mine = Robolectric.buildActivity(MyShangpinActivity.class).setup().get();
        XListView xlv = mine.findViewById(R.id.xlv);
        // The header, two goods and the footer make four rows, hence the count must exceed 3.
        waitFor(() -> xlv.getAdapter().getCount() > 3);
        View down = xlv.getAdapter().getView(1, null, xlv); // newest first: 腊肉, on sale
        assertEquals("腊肉", text(down, R.id.tv_title));
        assertEquals("在售", text(down, R.id.tv_wancheng));
        down.findViewById(R.id.btn_down).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_sure).performClick();
        waitFor(() -> "已下架".equals(text(xlv.getAdapter().getView(1, null, xlv), R.id.tv_wancheng)));

        View row = xlv.getAdapter().getView(2, null, xlv);
        assertEquals("待发货", text(row, R.id.tv_wancheng));
        row.findViewById(R.id.btn_alter).performClick();
        // The ship button starts the order screen for result, and that intent is used to build the
        // screen.
        MyShangpinDetailsActivity order = Robolectric.buildActivity(MyShangpinDetailsActivity.class,
                shadowOf(mine).getNextStartedActivityForResult().intent).setup().get();
        waitFor(() -> text(order, R.id.tv_address).equals("深圳市南山路9号 李女士"));
        assertEquals("周末送", text(order, R.id.tv_remark));
        assertEquals(buyer.username, text(order, R.id.tv_name1));
        order.findViewById(R.id.btn).performClick();
        assertEquals("请填写快递公司和单号", ShadowToast.getTextOfLatestToast());
        ((EditText) order.findViewById(R.id.et_kuaidi)).setText("顺丰");
        ((EditText) order.findViewById(R.id.et_kuaidino)).setText("SF1234567890");
        order.findViewById(R.id.btn).performClick();
        waitFor(() -> text(order, R.id.tv_state).equals("已发货"));
        assertEquals("顺丰 SF1234567890", text(order, R.id.tv_alter_info));
        assertEquals("SF1234567890", MerchantEndpoints.ordersOf(seller.uid).get(0).get("danhao"));
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** The titles in the current label page of the community. */
    private static List<String> labelRows(ShopShequFenActivity community) {
        android.support.v4.view.ViewPager pager = community.findViewById(R.id.home_viewpager);
        // Takes the fragment for the current tab from the pager's adapter. Until that fragment has
        // a view the result is empty, so waitFor keeps polling.
        android.support.v4.app.Fragment page = ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
        List<String> titles = new ArrayList<>();
        if (page.getView() != null) {
            XListView xlv = page.getView().findViewById(R.id.xlv);
            // Starts at 1 and stops before the last index to skip the list header and footer.
            for (int i = 1; i < xlv.getAdapter().getCount() - 1; i++) {
                titles.add(text(xlv.getAdapter().getView(i, null, xlv), R.id.tv_shuoshuo));
            }
        }
        return titles;
    }

    /**
     * There are four label tabs, the first for food. Each tab shows only goods of its own
     * category: class 1 under the first tab and class 2 under the second.
     */
    @Test
    public void browseTheMerchantCommunityByLabel() throws Exception {
        seller("闽南小吃", "440000", "广东省", "沙茶面", "18", "1", "棉麻衬衫", "99", "2");
        ShopShequFenActivity community = Robolectric.buildActivity(ShopShequFenActivity.class).setup().get();
        android.support.design.widget.TabLayout tabs = community.findViewById(R.id.tab_layout);
        waitFor(() -> tabs.getTabCount() == 4);
        assertEquals("美食", tabs.getTabAt(0).getText().toString());
        waitFor(() -> labelRows(community).contains("沙茶面"));
        assertTrue(!labelRows(community).contains("棉麻衬衫"));
        tabs.getTabAt(1).select(); // 服饰
        waitFor(() -> labelRows(community).contains("棉麻衬衫"));
        assertTrue(!labelRows(community).contains("沙茶面"));
    }

    @Test
    public void pinMyGoodsWithABidFromTheBalance() throws Exception {
        BackendServer.User seller = seller("鲜果铺", "440000", "广东省", "荔枝", "30", "1");
        MyShangpinActivity mine = Robolectric.buildActivity(MyShangpinActivity.class).setup().get();
        XListView xlv = mine.findViewById(R.id.xlv);
        waitFor(() -> xlv.getAdapter().getCount() > 2);
        // an empty balance can't pay the bid
        xlv.getAdapter().getView(1, null, xlv).findViewById(R.id.btn_top).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_sure).performClick();
        waitFor(() -> "置顶失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("0", MerchantEndpoints.goodsOf(seller.uid).get(0).get("is_top"));

        LifeEndpoints.deposit(seller.uid, "50");
        BigDecimal before = LifeEndpoints.balanceOf(seller.uid);
        xlv.getAdapter().getView(1, null, xlv).findViewById(R.id.btn_top).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The dialog's text is reached through its window's decor view, which the View overload of
        // text accepts.
        String ask = text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.dialog_content);
        BigDecimal bid = new BigDecimal(ask.replaceAll("[^0-9.]", ""));
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_sure).performClick();
        waitFor(() -> "1".equals(MerchantEndpoints.goodsOf(seller.uid).get(0).get("is_top")));
        assertEquals(0, before.subtract(bid).compareTo(LifeEndpoints.balanceOf(seller.uid)));
        waitFor(() -> xlv.getAdapter().getView(1, null, xlv).findViewById(R.id.btn_top).getVisibility() == View.GONE);
    }

    @Test
    public void contactTheSellerOfABoughtOrderAndTheBuyerOfASoldOne() throws Exception {
        BackendServer.User seller = seller("茶叶店", "440000", "广东省", "单丛", "88", "1");
        String gid = MerchantEndpoints.goodsOf(seller.uid).get(0).get("id").toString();
        BackendServer.User buyer = signIn();
        LifeEndpoints.deposit(buyer.uid, "100");
        assertEquals(200, call(Default.goodsBuy, "gid", gid, "address", "潮州路1号", "remark", "", "paypwd", "123456").getCode());
        com.google.gson.Gson gson = new com.google.gson.Gson();
        Object order = gson.fromJson(gson.toJson(MerchantEndpoints.ordersOf(seller.uid).get(0)),
                com.dalredex.xunding.presenter.my.bean.MyOrderBean.DataBean.class);
        OrderDetailsActivity bought = Robolectric.buildActivity(OrderDetailsActivity.class,
                new Intent().putExtra("order", (java.io.Serializable) order)).setup().get();
        bought.findViewById(R.id.contact).performClick();
        chatOpened(bought, seller);

        SharePrefrenceUtil.setUserToken(seller.token);
        MyShangpinDetailsActivity sold = Robolectric.buildActivity(MyShangpinDetailsActivity.class, new Intent().putExtra("id", gid)).setup().get();
        waitFor(() -> text(sold.getWindow().getDecorView(), R.id.tv_name1).equals(buyer.username));
        sold.findViewById(R.id.contact).performClick();
        chatOpened(sold, buyer);
    }

    /** The chat with the user opened, and the user's name is kept for the conversation pages. */
    private static void chatOpened(Activity from, BackendServer.User with) {
        // The chat is addressed by phone. The name is read back from IMdb inside a transaction, so
        // the lambda writes it into a one-element array.
        Intent chat = shadowOf(from).getNextStartedActivity();
        assertEquals(EasemobActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(with.phone, chat.getStringExtra("userId"));
        String[] name = new String[1];
        com.dalredex.xunding.utils.db.IMdb.getInstance().beginTrans((db, database) -> name[0] = db.querySingleByPhone(with.phone, database).getName());
        assertEquals(with.username, name[0]);
    }

    @Test
    public void theShopCommunityListsShopsAndLeadsToItsCategoriesAndTheMerchantSearch() throws Exception {
        seller("老街面馆", "440000", "广东省", "牛腩面", "22", "1");
        seller("街角甜品", "440000", "广东省", "双皮奶", "12", "1");
        ShopShequActivity community = Robolectric.buildActivity(ShopShequActivity.class).setup().get();
        XListView xlv = community.findViewById(R.id.xlv);
        waitFor(() -> xlv.getAdapter().getCount() > 2);
        View first = xlv.getAdapter().getView(1, null, xlv); // newest first, two a row
        assertEquals("街角甜品 ¥12", text(first, R.id.title1) + " " + text(first, R.id.money1));
        assertEquals("老街面馆 ¥22", text(first, R.id.title2) + " " + text(first, R.id.money2));

        community.findViewById(R.id.share).performClick();
        ShopShequFenActivity byLabel = Robolectric.buildActivity(ShopShequFenActivity.class,
                shadowOf(community).getNextStartedActivity()).setup().get();
        byLabel.findViewById(R.id.share).performClick();
        assertEquals(ShopIndexActivity.class.getName(), shadowOf(byLabel).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theCommunityRowsShowOnlyShopsThereAreWithoutReadingPastTheList() throws Exception {
        ShopShequActivity community = Robolectric.buildActivity(ShopShequActivity.class).setup().get();
        // rows[size] is the row count expected for a list of that many shops, for sizes 0 to 8.
        // Every row's view is built without a convertView, so a row that read past the list would
        // throw. The adapter for 8 shops is kept for the scrolling check.
        int[] rows = {0, 0, 1, 2, 2, 4, 5, 5, 6};
        com.dalredex.xunding.Adapter.ShopShequAdapter full = null;
        for (int size = 0; size <= 8; size++) {
            ArrayList<com.dalredex.xunding.bean.ShopBean> shops = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                shops.add(new com.google.gson.Gson().fromJson("{\"name\":\"店" + i + "\",\"money\":\"1\"}", com.dalredex.xunding.bean.ShopBean.class));
            }
            com.dalredex.xunding.Adapter.ShopShequAdapter adapter = new com.dalredex.xunding.Adapter.ShopShequAdapter(community, shops);
            assertEquals(rows[size], adapter.getCount());
            for (int row = 0; row < adapter.getCount(); row++) {
                adapter.getView(row, null, null);
            }
            full = adapter;
        }
        // scrolled on, a row takes up only a scrapped row of its own layout
        ListView list = new ListView(community);
        list.setAdapter(full);
        for (int row = 0; row < full.getCount(); row++) {
            // The list is only 40 pixels high, so each selection lays out just the selected row's
            // neighbourhood. After the last selection the first child must show the eighth shop,
            // 店7, in its second slot.
            list.setSelection(row);
            list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 800, 40);
        }
        assertEquals("店7", text(list.getChildAt(0), R.id.title2));
    }

    @Test
    public void buyingAndShippingRules() throws Exception {
        BackendServer.User seller = seller("赣南脐橙", "440000", "广东省", "脐橙", "50", "5");
        String gid = MerchantEndpoints.goodsOf(seller.uid).get(0).get("id").toString();
        String[] order = {"gid", gid, "address", "广州市1号", "paypwd", "123456"};
        assertEquals("不能购买自己的商品", call(Default.goodsBuy, order).getMsg());
        BackendServer.User buyer = signIn();
        LifeEndpoints.deposit(buyer.uid, "49.99");
        assertEquals("余额不足", call(Default.goodsBuy, order).getMsg());
        assertEquals(0, new BigDecimal("49.99").compareTo(LifeEndpoints.balanceOf(buyer.uid)));
        assertEquals("商品不存在", call(Default.submitDownShop, "gid", gid).getMsg()); // not the buyer's to take down
        LifeEndpoints.deposit(buyer.uid, "0.01");
        assertEquals(200, call(Default.goodsBuy, order).getCode());
        assertEquals(0, new BigDecimal("50").compareTo(standin.ShopEndpoints.shopMoneyOf(seller.uid)));

        SharePrefrenceUtil.setUserToken(seller.token);
        // the shop's withdrawal screen offers what it sold
        ShopTixianActivity tixian = Robolectric.buildActivity(ShopTixianActivity.class).setup().get();
        // The withdrawal screen shows the shop money from the single sale.
        waitFor(() -> "可提现余额：50元".equals(text(tixian, R.id.tixian)));
        String oid = MerchantEndpoints.ordersOf(seller.uid).get(0).get("id").toString();
        assertEquals(200, call(Default.goodsSend, "oid", oid, "kuaidi", "中通", "danhao", "ZT1").getCode());
        assertEquals("订单已发货", call(Default.goodsSend, "oid", oid, "kuaidi", "中通", "danhao", "ZT2").getMsg());
        assertEquals(200, call(Default.submitDownShop, "gid", gid).getCode());
        SharePrefrenceUtil.setUserToken(buyer.token);
        assertEquals("商品已下架", call(Default.goodsBuy, order).getMsg());
    }
}
