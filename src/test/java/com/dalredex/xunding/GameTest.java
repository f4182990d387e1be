/*
 * Tests staking coins (鼎币) on the bear game and following the stake into the user's game list.
 * Each test gives a signed-in user coins through the wallet endpoints, adds a game, and opens
 * GameBearActivity with open, which waits until the game's name shows. stake taps play, fills in
 * the password dialog and confirms it. Coin balances are then read back from the backend to check
 * what was charged or paid out. The tests also cover refusals for a missing choice, a bad amount,
 * too few coins and a round that has already been settled.
 */
package com.dalredex.xunding;

import static com.dalredex.xunding.TaskPublicTest.signIn;
import static com.dalredex.xunding.TaskPublicTest.text;
import static com.dalredex.xunding.TaskPublicTest.type;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.dalredex.xunding.view.XListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

import standin.BackendServer;
import standin.GameEndpoints;
import standin.WalletEndpoints;

public class GameTest extends AppTestBase {

    private static GameBearActivity open(GameEndpoints.Game game) throws Exception {
        // The activity is built without extras, yet it shows the game just added; the test waits
        // for that game's name.
        GameBearActivity a = Robolectric.buildActivity(GameBearActivity.class).setup().get();
        waitFor(() -> game.name.equals(text(a, R.id.tv_name)));
        return a;
    }

    private static Dialog stake(GameBearActivity a, String pwd) {
        a.findViewById(R.id.btn_play).performClick();
        // The latest dialog is the password dialog opened by tapping play. It is returned so the
        // caller can check its text.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.pwd_text)).setText(pwd);
        dialog.findViewById(R.id.right_bt).performClick();
        return dialog;
    }

    /** A signed-in user with no balance and these coins (顶币). */
    private static BackendServer.User withCoins(String phone, String coins) {
        // signIn's "0" leaves the user with no balance; coins are added separately through the
        // wallet.
        BackendServer.User user = signIn(phone, "0");
        WalletEndpoints.of(backend).changeCoins(user.uid, new BigDecimal(coins));
        return user;
    }

    private static BigDecimal coins(BackendServer.User user) {
        return WalletEndpoints.of(backend).coins(user.uid);
    }

    @Test
    public void stakeOnTheBearThenSeeMyGameSettled() throws Exception {
        BackendServer.User user = withCoins("13900001701", "100");
        GameEndpoints.Game game = GameEndpoints.of(backend).addGame("熊大今天会出现吗？");
        GameBearActivity a = open(game);
        assertEquals("我的鼎币：100", text(a, R.id.tv_dingbi));
        // Tapping play before choosing yes or no is refused with a toast.
        a.findViewById(R.id.btn_play).performClick();
        assertEquals("请先选择是或否", ShadowToast.getTextOfLatestToast());

        a.findViewById(R.id.iv_bear_yes).performClick();
        assertEquals("我选择：是", text(a, R.id.tv_yesorno));
        // Three adds and one subtract leave 20, so each step is 10: 10, 20, 30, then back to 20.
        for (int i = 0; i < 3; i++) {
            a.findViewById(R.id.iv_add).performClick();
        }
        a.findViewById(R.id.iv_subtract).performClick();
        assertEquals("20", text(a, R.id.tv_money));

        // A wrong password is refused, and the coins stay at 100.
        Dialog dialog = stake(a, "000000");
        assertEquals("下注20鼎币", ((TextView) dialog.findViewById(R.id.tv_jine)).getText().toString());
        waitFor(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(new BigDecimal("100"), coins(user));
        // The right password takes 100 to 80 coins (100 − 20), and the prize pool shows the 20
        // staked.
        dialog = stake(a, "123456");
        waitFor(() -> "我的鼎币：80".equals(text(a, R.id.tv_dingbi)));
        assertEquals("下注成功", ShadowToast.getTextOfLatestToast());
        assertEquals("奖池：20鼎币", text(a, R.id.tv_money_all));

        MyGameListActivity mine = Robolectric.buildActivity(MyGameListActivity.class).setup().get();
        XListView xlv = mine.findViewById(R.id.xlv);
        // The list row shows the question and the choice, and is marked as not yet drawn.
        waitFor(() -> CircleTest.rows(xlv).getCount() == 1);
        assertEquals("熊大今天会出现吗？  我选：是", CircleTest.rowText(xlv, 0, R.id.select));
        assertEquals("未开奖", CircleTest.rowText(xlv, 0, R.id.shouyi));

        // Settling with "1" takes the user from 80 to 120 coins. After a refresh, the row shows a
        // 20-coin gain on the 20 staked.
        GameEndpoints.of(backend).settle(game, "1");
        assertEquals(new BigDecimal("120"), coins(user));
        mine.onRefresh();
        waitFor(() -> "收益20鼎币".equals(CircleTest.rowText(xlv, 0, R.id.shouyi)));
        assertEquals("投入20鼎币", CircleTest.rowText(xlv, 0, R.id.touru));
        // Position 1 reaches the row, and the click reopens the game with its id as the "gid"
        // extra.
        xlv.performItemClick(null, 1, 0);
        Intent again = shadowOf(mine).getNextStartedActivity();
        assertEquals(GameBearActivity.class.getName(), again.getComponent().getClassName());
        assertEquals(game.id, again.getStringExtra("gid"));
    }

    @Test
    public void aStakeBeyondMyCoinsOrOnASettledRoundIsRefused() throws Exception {
        BackendServer.User user = withCoins("13900001702", "15");
        GameEndpoints.Game game = GameEndpoints.of(backend).addGame("熊二会赢吗？");
        GameBearActivity a = open(game);
        a.findViewById(R.id.iv_bear_no).performClick();
        // An 11-digit amount is refused at play, and the next add shows 10, so the typed value
        // does not carry over.
        type(a, R.id.tv_money, "99999999999");
        a.findViewById(R.id.btn_play).performClick();
        assertEquals("请输入下注的鼎币", ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.iv_add).performClick();
        assertEquals("10", text(a, R.id.tv_money));
        // 20 exceeds the 15 coins held, so the server refuses the stake and the coins stay at 15.
        type(a, R.id.tv_money, "20");
        stake(a, "123456");
        waitFor(() -> "鼎币不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(new BigDecimal("15"), coins(user));

        // Once the round is settled, even a 10-coin stake within the balance is refused.
        GameEndpoints.of(backend).settle(game, "2");
        type(a, R.id.tv_money, "10");
        stake(a, "123456");
        waitFor(() -> "本局已开奖".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(new BigDecimal("15"), coins(user));
    }
}
