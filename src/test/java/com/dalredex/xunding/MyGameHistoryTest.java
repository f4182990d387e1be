/*
 * Checks the game history screen opened from the My tab. Rounds are seeded on the backend through
 * MyEndpoints, and the screen is built from the intent the My tab fires. Its two lists are read by
 * binding a fresh view holder for each row. The left list holds the WaWa rounds and shows first.
 * Tapping the second type switches to the right list, and a refresh of that list picks up a round
 * played after the screen opened.
 */
package com.dalredex.xunding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dalredex.xunding.presenter.main.MainActivity;
import com.dalredex.xunding.presenter.my.MyGameHistoryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import standin.BackendServer;
import standin.MyEndpoints;

public class MyGameHistoryTest extends AppTestBase {

    /**
     * Makes a throwaway holder with view type 0 and binds it to the row, so the text comes
     * straight from the adapter even when the list has not been laid out. This assumes the row
     * uses view type 0.
     */
    static String cell(RecyclerView list, int row, int id) {
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, row);
        return ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void gameRecordsOfBothGames() throws Exception {
        BackendServer.User user = MyCentreTest.signedIn("13600000031");
        MyEndpoints.playWaWa(user, "小熊", "2", false);
        MyEndpoints.playWaWa(user, "兔子", "2", true);
        MyEndpoints.playBear(user, "10", "25");
        MainActivity main = MyCentreTest.myTab();
        main.findViewById(R.id.uv_game).performClick();
        MyGameHistoryActivity games = Robolectric.buildActivity(MyGameHistoryActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView wawa = games.findViewById(R.id.rv_left);
        RecyclerView bear = games.findViewById(R.id.rv_right);
        // Both lists load asynchronously, so both counts are polled until they match what was
        // seeded above: 2 WaWa rounds and 1 bear round.
        waitFor(() -> wawa.getAdapter().getItemCount() == 2 && bear.getAdapter().getItemCount() == 1);
        // Row 0 is the 兔子 round, which was seeded after 小熊 and was caught, so 抓中 follows the name.
        assertEquals("兔子  抓中", cell(wawa, 0, R.id.tv_game_name));
        assertEquals(View.GONE, bear.getVisibility());

        games.findViewById(R.id.ll_type2).performClick();
        assertEquals(View.VISIBLE, bear.getVisibility());
        assertEquals(View.GONE, wawa.getVisibility());
        // The bear round seeded with "10", "25" shows 25 in its money cell.
        assertEquals("25", cell(bear, 0, R.id.tv_game_money));

        // refreshing the shown list reads the new round
        MyEndpoints.playBear(user, "5", "0");
        ((com.github.jdsjlzx.recyclerview.LRecyclerView) bear).refresh();
        waitFor(() -> bear.getAdapter().getItemCount() == 2);
        // Refreshing the bear list leaves the WaWa list's two rows as they were.
        assertTrue(wawa.getAdapter().getItemCount() == 2);
    }
}
