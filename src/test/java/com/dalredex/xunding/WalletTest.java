package com.dalredex.xunding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dalredex.xunding.bean.PayHistoryBean;
import com.dalredex.xunding.utils.SharePrefrenceUtil;
import com.dalredex.xunding.view.XListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;

import standin.BackendServer;
import standin.WalletEndpoints;

public class WalletTest extends AppTestBase {

    private WalletEndpoints wallet() {
        return WalletEndpoints.of(backend);
    }

    /** A user signed in on this device, with a pay password and a balance on the server. */
    private BackendServer.User signIn(String phone, String balance) {
        BackendServer.User user = backend.addUser(phone, "secret", "钱包用户");
        user.token = "token" + phone;
        SharePrefrenceUtil.setUserToken(user.token);
        SharePrefrenceUtil.setUserUid(user.uid);
        SharePrefrenceUtil.setUserPhone(phone);
        wallet().setPayPassword(user.uid, "123456");
        wallet().setBalance(user.uid, balance);
        return user;
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Clicks the list's footer ("查看更多"), which loads the next page. */
    static void loadMore(XListView xlv) throws Exception {
        java.lang.reflect.Field f = XListView.class.getDeclaredField("footer");
        f.setAccessible(true);
        ((View) f.get(xlv)).performClick();
    }

    @Test
    public void capitalFlowPagesAndFiltersByType() throws Exception {
        BackendServer.User user = signIn("13800000000", "0");
        for (int i = 1; i <= 17; i++) {
            wallet().change(user.uid, new BigDecimal("-" + i), "支出" + i);
        }
        for (int i = 1; i <= 3; i++) {
            wallet().change(user.uid, new BigDecimal(i * 100), "收入" + i);
        }
        CapitalFlowActivity a = Robolectric.buildActivity(CapitalFlowActivity.class).setup().get();
        XListView xlv = a.findViewById(R.id.xlv);
        waitFor(() -> xlv.getAdapter().getCount() == 15 + 2);
        loadMore(xlv);
        waitFor(() -> xlv.getAdapter().getCount() == 20 + 2);
        assertEquals("收入3", ((PayHistoryBean.DataBean) xlv.getAdapter().getItem(1)).getInfo());

        a.findViewById(R.id.tv_cash_type).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView items = dialog.getListView();
        assertEquals(3, items.getCount());
        items.performItemClick(items.getChildAt(2), 2, 2); // 收入
        waitFor(() -> xlv.getAdapter().getCount() == 3 + 2);
        PayHistoryBean.DataBean row = (PayHistoryBean.DataBean) xlv.getAdapter().getItem(3);
        assertEquals("收入1", row.getInfo());
        assertEquals("+100", row.getMoney());

        xlv.performItemClick(null, 3, 3);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(HtmlSettingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(row.getLink(), next.getStringExtra("url"));
        HtmlSettingActivity page = Robolectric.buildActivity(HtmlSettingActivity.class, next).setup().get();
        assertEquals("资金流水详情", text(page, R.id.tv_base_title));
    }
}
