/*
 * Shows the favourites screen to a user who has already seen the onboarding, with A1@101 marked
 * after a first sync. It then checks the texts of the single row and where each tapped part of it
 * leads. The clicked helper taps a view and reads the next started intent through nextStarted;
 * assertGroup checks the group extras that intent carries.
 */
package com.dratenix.it.webcontrol.mobile.alsatua.modules.main.fav;

import static com.dratenix.it.webcontrol.mobile.alsatua.TestSupport.nextStarted;
import static com.dratenix.it.webcontrol.mobile.alsatua.TestSupport.startMain;
import static com.dratenix.it.webcontrol.mobile.alsatua.TestSupport.texts;
import static com.dratenix.it.webcontrol.mobile.alsatua.TestSupport.viewWithText;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dratenix.it.webcontrol.mobile.alsatua.R;
import com.dratenix.it.webcontrol.mobile.alsatua.data.model.stop.StopDataManager;
import com.dratenix.it.webcontrol.mobile.alsatua.modules.main.MainActivity;
import com.dratenix.it.webcontrol.mobile.alsatua.modules.main.list.groupDetail.GroupDetailActivity;
import com.dratenix.it.webcontrol.mobile.alsatua.modules.main.list.groupDetail.stopDetail.StopDetailActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FavFragmentTest {

    /**
     * Taps the view, takes the next activity start and checks that it targets the expected class.
     */
    private static Intent clicked(MainActivity main, View view, Class<?> opened) {
        view.performClick();
        Intent intent = nextStarted(main);
        assertEquals(opened.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Group detail is opened by group name plus a direction string.
     */
    private static void assertGroup(Intent intent, String name, String direction) {
        assertEquals(name, intent.getStringExtra("name"));
        assertEquals(direction, intent.getStringExtra("direction"));
    }

    @Test
    public void favouriteRowShowsItsLinesAndOpensTheStopAndTheGroups() {
        // A returning user: the onboarding was seen before.
        RuntimeEnvironment.getApplication().getSharedPreferences("data", Context.MODE_PRIVATE)
                .edit().putBoolean("tutSeen", true).commit();
        // The first start syncs the stub data so the lookup finds A1@101; a second start is needed
        // because the favourites bar is chosen at start.
        startMain();
        StopDataManager stops = new StopDataManager();
        stops.setFavourite(true, stops.getStopByCompoundId("A1@101"));
        MainActivity main = startMain().get();

        RecyclerView list = main.findViewById(R.id.favourite_recyclerView);
        assertEquals(1, list.getChildCount());
        View row = list.getChildAt(0);
        // The row shows the code and name, then the linked lines C1 and BUHO1, then the stop's own
        // line A1.
        assertEquals(Arrays.asList("101", "Plaza Mayor", "C1", "BUHO1", "A1"), texts(row));

        assertEquals("A1@101", clicked(main, row, StopDetailActivity.class).getStringExtra("code"));
        // The text label sits inside its clickable parent, so the tap goes to the parent. C1 opens
        // group C with direction "1".
        View link = (View) viewWithText(row, "C1").getParent();
        assertGroup(clicked(main, link, GroupDetailActivity.class), "C", "1");
        View ownLine = (View) viewWithText(row, "A1").getParent();
        assertGroup(clicked(main, ownLine, GroupDetailActivity.class), "A", "1");
    }
}
