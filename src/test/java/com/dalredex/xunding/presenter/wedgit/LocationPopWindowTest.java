/*
 * Drives LocationPopWindow inside a Robolectric activity through a three-level pick: province,
 * then city, then district. After each pick it checks the text written to the address view. At the
 * end it checks the three ids given to the listener and that the list popup has closed.
 */
package com.dalredex.xunding.presenter.wedgit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.widget.TextView;

import com.dalredex.xunding.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LocationPopWindowTest extends AppTestBase {

    /**
     * Waits for the level showing a name to load, then clicks that name's row by its position in
     * the current list.
     */
    private static void pick(LocationPopWindow pop, String name) throws Exception {
        // Clicking before the list holds the name would make indexOf return -1. Clicking while the
        // progress dialog is up could hit the previous level's rows.
        waitFor(() -> pop.locationNameAdapter != null && pop.locationNameList.contains(name)
                && !pop.progressDialog.isShowing());
        pop.listShopClassifyPopupWindow.performItemClick(pop.locationNameList.indexOf(name));
    }

    @Test
    public void pickingThreeLevelsFillsTheTextAndReturnsTheIds() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        TextView address = new TextView(host);
        host.setContentView(address);
        // A lambda cannot assign local variables, so the listener writes the province, city and
        // area ids into this array.
        String[] ids = new String[3];
        LocationPopWindow pop = new LocationPopWindow(host);
        pop.setShopAddressView(address);
        pop.setLocationListenner((p, c, a) -> {
            ids[0] = p;
            ids[1] = c;
            ids[2] = a;
        });
        // The popup must be showing before the first pick, because pick clicks rows of
        // listShopClassifyPopupWindow.
        pop.showAddressView();
        pick(pop, "浙江省");
        pick(pop, "宁波市");
        // After two levels the view holds both names joined by "/", with no trailing separator.
        assertEquals("浙江省/宁波市", address.getText().toString());
        pick(pop, "鄞州区");
        assertEquals("浙江省/宁波市/鄞州区", address.getText().toString());
        // Slots 0 to 2 hold the listener's p, c and a arguments, joined with spaces.
        assertEquals("330000 330200 330212", String.join(" ", ids));
        // Picking the third level is expected to close the list popup.
        assertFalse(pop.listShopClassifyPopupWindow.isShowing());
    }
}
