/*
 * Checks the group list on the main screen under Robolectric. startMain launches MainActivity,
 * which on a first start opens the onboarding screen on top of it. Pausing and resuming the
 * controller plays the return from that screen, and the list fills on that resume. The single test
 * then reads each card's name, route and text colour in order, and clicks the third card to check
 * the intent that opens the group detail.
 */
package com.dratenix.it.webcontrol.mobile.alsatua.modules.main.list;

import static com.dratenix.it.webcontrol.mobile.alsatua.TestSupport.idle;
import static com.dratenix.it.webcontrol.mobile.alsatua.TestSupport.nextStarted;
import static com.dratenix.it.webcontrol.mobile.alsatua.TestSupport.startMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.graphics.Color;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratenix.it.webcontrol.mobile.alsatua.R;
import com.dratenix.it.webcontrol.mobile.alsatua.modules.main.MainActivity;
import com.dratenix.it.webcontrol.mobile.alsatua.modules.main.list.groupDetail.GroupDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ListFragmentTest {

    @Test
    public void groupCardsInOrderShowTheirFirstRouteAndOpenTheDetail() {
        ActivityController<MainActivity> controller = startMain();
        MainActivity main = controller.get();
        // The onboarding intent is read here so that the next one read, after the click below,
        // belongs to the group detail.
        assertNotNull(nextStarted(main)); // the onboarding, over main
        controller.pause().resume(); // back from it
        // Runs pending main-looper work so the recycler has laid out its cards before they are
        // counted.
        idle();

        RecyclerView list = main.findViewById(R.id.group_recycler);
        String[][] rows = {
                {"A", "Plaza Mayor - Hospital Norte", "#FFFFFF"},
                {"C", "Plaza Mayor - Estación", "#FFFFFF"},
                {"BÚHO", "Plaza Mayor - Polígono Norte", "#FFD54F"}};
        // getChildCount counts only attached child views, so this holds only while all three cards
        // are laid out at once.
        assertEquals(rows.length, list.getChildCount());
        for (int i = 0; i < rows.length; i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.group_name);
            TextView route = list.getChildAt(i).findViewById(R.id.group_route);
            assertEquals(rows[i][0], name.getText().toString());
            assertEquals(rows[i][1], route.getText().toString());
            // The third card, BÚHO, uses a different colour from the other two for both its name
            // and its route.
            assertEquals(Color.parseColor(rows[i][2]), name.getCurrentTextColor());
            assertEquals(Color.parseColor(rows[i][2]), route.getCurrentTextColor());
        }

        // Index 2 is the BÚHO card; the detail learns which group to show from the "name" extra
        // alone.
        list.getChildAt(2).performClick();
        Intent detail = nextStarted(main);
        assertEquals(GroupDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("BÚHO", detail.getStringExtra("name"));
    }
}
