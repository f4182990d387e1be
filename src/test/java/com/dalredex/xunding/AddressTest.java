/*
 * Drives the address book end to end under Robolectric. The test opens the address list from the
 * My tab and adds two addresses through the add screen. It then edits one, makes it the default
 * and deletes the other. Last, it opens the list in pick mode so an address comes back as a
 * result. The helpers reach private popup fields by reflection, so they depend on those field
 * names. Saved data is checked in MyEndpoints.addresses under the user's uid, and assertions
 * re-read the list the test took from it.
 */
package com.dalredex.xunding;

import static com.dalredex.xunding.AccountTest.click;
import static com.dalredex.xunding.AccountTest.next;
import static com.dalredex.xunding.AccountTest.toast;
import static com.dalredex.xunding.AccountTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.widget.ListPopupWindow;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dalredex.xunding.bean.AddressBean;
import com.dalredex.xunding.presenter.main.MainActivity;
import com.dalredex.xunding.presenter.my.AddressListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import standin.BackendServer;
import standin.MyEndpoints;

public class AddressTest extends AppTestBase {

    @SuppressWarnings("unchecked")
    static <T> T field(Object owner, String name) throws Exception {
        // getDeclaredField searches only the runtime class itself, so a field declared in a
        // superclass throws NoSuchFieldException; the cast to T is unchecked, so a wrong type
        // fails later at the caller as ClassCastException.
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(owner);
    }

    /** Picks province, city and county in the screen's region popup. */
    static void pickRegion(Activity screen, String... names) throws Exception {
        click(screen, R.id.ll_diqu);
        // Read after the click, once the popup exists; one popup object serves all three levels.
        Object pop = field(screen, "locationPopWindow");
        for (String name : names) {
            // Fetched again for each level, after the previous pick has started loading that
            // level's names.
            List<String> shown = field(pop, "locationNameList");
            // Names arrive asynchronously; clicking before the wanted name is listed and the
            // progress dialog has closed would pass indexOf's -1 as the item position.
            waitFor(() -> {
                try {
                    return shown.contains(name) && !((ProgressDialog) field(pop, "progressDialog")).isShowing();
                } catch (Exception e) {
                    // BooleanSupplier cannot throw checked exceptions, so reflection failures are
                    // rethrown as an assertion failure.
                    throw new AssertionError(e);
                }
            });
            ((ListPopupWindow) field(pop, "listShopClassifyPopupWindow")).performItemClick(shown.indexOf(name));
        }
    }

    /** Adds an address through the add screen started from the list. */
    static void add(AddressListActivity list, String name, boolean asDefault) throws Exception {
        click(list, R.id.add_address);
        ShouAddressActivity add = next(list, ShouAddressActivity.class);
        type(add, R.id.et_name, name);
        type(add, R.id.et_tel, "13812345678");
        pickRegion(add, "浙江省", "宁波市", "鄞州区");
        type(add, R.id.et_address, "中山路 1 号");
        if (asDefault) {
            click(add, R.id.rb);
        }
        click(add, R.id.btn);
        toast("添加成功");
        // The add screen finishing confirms the save closed it and control went back to the list.
        assertTrue(add.isFinishing());
    }

    static int count(AddressListActivity list) {
        ListView xlv = list.findViewById(R.id.xlv_address);
        // The list has a header, so its adapter is a HeaderViewListAdapter; the wrapped adapter's
        // count holds only address rows.
        return ((HeaderViewListAdapter) xlv.getAdapter()).getWrappedAdapter().getCount();
    }

    static View row(AddressListActivity list, int index) {
        ListView xlv = list.findViewById(R.id.xlv_address);
        // index + 1 skips the single header row; with a null convertView each call builds a fresh
        // row whose click listeners are the adapter's.
        return xlv.getAdapter().getView(index + 1, null, xlv);
    }

    @Test
    public void addEditSetDefaultDeleteAndPick() throws Exception {
        BackendServer.User user = MyCentreTest.signedIn("13600000011");
        MainActivity main = MyCentreTest.myTab();
        main.findViewById(R.id.uv_address).performClick();
        // setup() runs create, start and resume on the activity the My tab's click started, so the
        // list is live before any click.
        ActivityController<AddressListActivity> controller = Robolectric.buildActivity(AddressListActivity.class,
                shadowOf(main).getNextStartedActivity()).setup();
        AddressListActivity list = controller.get();

        // an empty name is refused before anything is sent
        click(list, R.id.add_address);
        ShouAddressActivity add = next(list, ShouAddressActivity.class);
        type(add, R.id.et_tel, "13812345678");
        click(add, R.id.btn);
        assertEquals("请输入收货人姓名", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // An empty list on the server shows that the missing name stopped the save before a
        // request was sent.
        assertTrue(MyEndpoints.addresses.get(user.uid).isEmpty());

        // a pick left after the province starts again at the province when the popup is reopened
        pickRegion(add, "浙江省");
        Object pop = field(add, "locationPopWindow");
        List<String> shown = field(pop, "locationNameList");
        waitFor(() -> shown.contains("宁波市"));
        ((ListPopupWindow) field(pop, "listShopClassifyPopupWindow")).dismiss();
        pickRegion(add, "浙江省", "宁波市", "鄞州区");
        // The chosen names are joined with "/" into the area field.
        assertEquals("浙江省/宁波市/鄞州区", ((TextView) add.findViewById(R.id.tv_diqu)).getText().toString());

        add(list, "张三", false);
        add(list, "李四", false);
        // A full pause-to-resume cycle makes the list show the two new entries, which the wait
        // below checks.
        controller.pause().stop().restart().start().resume();
        ListView xlv = list.findViewById(R.id.xlv_address);
        waitFor(() -> count(list) == 2);
        List<Map<String, Object>> saved = MyEndpoints.addresses.get(user.uid);
        assertEquals("浙江省/宁波市/鄞州区", saved.get(0).get("area"));
        // Both adds left the default box unticked, yet the saved data marks the first address "1"
        // and the second "0".
        assertEquals("1", saved.get(0).get("address_type"));
        assertEquals("0", saved.get(1).get("address_type"));

        // edit the second one
        row(list, 1).findViewById(R.id.btn_address_update).performClick();
        UpdateAddressActivity edit = next(list, UpdateAddressActivity.class);
        assertEquals("李四", ((TextView) edit.findViewById(R.id.et_name)).getText().toString());
        type(edit, R.id.et_name, "李四四");
        click(edit, R.id.btn);
        toast("修改成功");
        assertEquals("李四四", saved.get(1).get("name"));

        // set it as the default
        controller.pause().stop().restart().start().resume();
        // Adapter position 2 is address row 1, because position 0 is the header.
        waitFor(() -> "李四四".equals(((AddressBean) xlv.getAdapter().getItem(2)).name));
        row(list, 1).findViewById(R.id.ll_address_default).performClick();
        toast("设置成功");
        // Setting row 1 as default flips the stored flags, so exactly one address holds "1".
        assertEquals("0", saved.get(0).get("address_type"));
        assertEquals("1", saved.get(1).get("address_type"));
        waitFor(() -> row(list, 1).findViewById(R.id.iv_address_default).isSelected());

        // delete the first one after confirming
        row(list, 0).findViewById(R.id.btn_address_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_sure).performClick();
        toast("删除成功");
        assertEquals(1, saved.size());
        // After the delete, position 1 (the first row past the header) holds the remaining
        // address.
        assertEquals("李四四", ((AddressBean) xlv.getAdapter().getItem(1)).name);

        // pick one for an order
        AddressListActivity pickFor = Robolectric.buildActivity(AddressListActivity.class,
                new Intent().putExtra("canResultBack", "1")).setup().get();
        ListView pickList = pickFor.findViewById(R.id.xlv_address);
        waitFor(() -> count(pickFor) == 1);
        // Position 1 is the first address row, because position 0 is the header.
        pickList.performItemClick(row(pickFor, 0), 1, 0);
        assertTrue(pickFor.isFinishing());
        // The returned "address" is the area followed directly by the street, with no separator.
        assertEquals("浙江省/宁波市/鄞州区中山路 1 号", shadowOf(pickFor).getResultIntent().getStringExtra("address"));
    }
}
