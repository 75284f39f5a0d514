/*
 * Drives GroupDetailActivity, the screen listing one group's stops, in both of its directions. The
 * helpers flatten each stop row to its visible texts, find the tappable chip around a line label,
 * and click a button and return the intent it started. The first test reaches the detail from the
 * main list and follows each way out of it: stop row, link chip, info, map and back. It switches
 * to the reverse direction halfway, so the later assertions depend on that switch. The second test
 * launches the screen directly with a "direction" extra and checks which line is listed and which
 * button is dimmed.
 */
package com.dratenix.it.webcontrol.mobile.alsatua.modules.main.list.groupDetail;

import static com.dratenix.it.webcontrol.mobile.alsatua.TestSupport.idle;
import static com.dratenix.it.webcontrol.mobile.alsatua.TestSupport.intent;
import static com.dratenix.it.webcontrol.mobile.alsatua.TestSupport.launch;
import static com.dratenix.it.webcontrol.mobile.alsatua.TestSupport.nextStarted;
import static com.dratenix.it.webcontrol.mobile.alsatua.TestSupport.startMain;
import static com.dratenix.it.webcontrol.mobile.alsatua.TestSupport.texts;
import static com.dratenix.it.webcontrol.mobile.alsatua.TestSupport.viewWithText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratenix.it.webcontrol.mobile.alsatua.R;
import com.dratenix.it.webcontrol.mobile.alsatua.data.model.group.GroupDataManager;
import com.dratenix.it.webcontrol.mobile.alsatua.modules.main.MainActivity;
import com.dratenix.it.webcontrol.mobile.alsatua.modules.main.list.groupDetail.infoGroup.InfoGroupActivity;
import com.dratenix.it.webcontrol.mobile.alsatua.modules.main.list.groupDetail.stopDetail.StopDetailActivity;
import com.dratenix.it.webcontrol.mobile.alsatua.modules.map.MapActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GroupDetailActivityTest {

    /** Texts of each stop row: code, name and link chips. */
    private static List<String> rows(GroupDetailActivity detail) {
        // Only rows currently attached as children are read, so a stop scrolled out of view would
        // be absent from the result.
        RecyclerView recycler = detail.findViewById(R.id.group_recycler);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < recycler.getChildCount(); i++) {
            // The row's texts are joined in order with single spaces, e.g. "101 Plaza Mayor A1
            // BUHO1" for code, name and two link chips.
            out.add(String.join(" ", texts(recycler.getChildAt(i))));
        }
        return out;
    }

    private static String text(GroupDetailActivity detail, int id) {
        return ((TextView) detail.findViewById(id)).getText().toString();
    }

    /** The chip layout holding this line name: the view the user taps. */
    private static View chip(View row, String line) {
        return (View) viewWithText(row, line).getParent();
    }

    private static Intent clicked(GroupDetailActivity detail, int id) {
        detail.findViewById(id).performClick();
        // Each click here starts one activity, and that intent is the one returned for checking.
        return nextStarted(detail);
    }

    @Test
    public void groupFromTheListShowsBothDirectionsAndNavigates() {
        // The list fills on resume, as when the onboarding over main closes.
        MainActivity main = startMain().pause().resume().get();
        idle();
        // Drops the onboarding intent that starting main produced, so nextStarted after the card
        // click returns the detail's intent.
        shadowOf(main).clearNextStartedActivities();
        RecyclerView groups = main.findViewById(R.id.group_recycler);
        // Child 1 is group C, the second card in the list's order.
        groups.getChildAt(1).performClick();
        // The detail is built from the very intent the list started, so it sees the extras the
        // list put.
        GroupDetailActivity detail = launch(GroupDetailActivity.class, nextStarted(main));
        RecyclerView stops = detail.findViewById(R.id.group_recycler);

        // The header is "LÍNEA " plus the group name, and the two direction buttons carry the
        // group's lines C1 and C2.
        assertEquals("LÍNEA C", text(detail, R.id.textLine));
        assertEquals("C1", text(detail, R.id.button_direct));
        assertEquals("C2", text(detail, R.id.button_reverse));
        assertEquals("Plaza Mayor - Estación", text(detail, R.id.textRoute));
        // Only the first stop, 101 Plaza Mayor, carries chips, for lines A1 and BUHO1 that also
        // serve it.
        assertEquals(Arrays.asList("101 Plaza Mayor A1 BUHO1", "121 Calle Real", "122 Mercado Central",
                "123 Estación"), rows(detail));

        stops.getChildAt(1).performClick();
        Intent stop = nextStarted(detail);
        assertEquals(StopDetailActivity.class.getName(), stop.getComponent().getClassName());
        // The stop is identified as line@code, the shown line C1 joined to the row's code 121; the
        // group name travels as its own extra.
        assertEquals("C1@121", stop.getStringExtra("code"));
        assertEquals("C", stop.getStringExtra("groupName"));

        // Chip A1 on row 0 opens another group detail, split into name "A" and direction "1", both
        // as strings.
        chip(stops.getChildAt(0), "A1").performClick();
        Intent chip = nextStarted(detail);
        assertEquals(GroupDetailActivity.class.getName(), chip.getComponent().getClassName());
        assertEquals("A", chip.getStringExtra("name"));
        assertEquals("1", chip.getStringExtra("direction"));

        Intent info = clicked(detail, R.id.buttonInfo);
        assertEquals(InfoGroupActivity.class.getName(), info.getComponent().getClassName());
        // The info screen receives the group's schedule, exactly as GroupDataManager returns it,
        // in the "html" extra.
        assertEquals(new GroupDataManager().getGroupByName("C").getSchedule(), info.getStringExtra("html"));

        Intent map = clicked(detail, R.id.buttonMap);
        assertEquals(MapActivity.class.getName(), map.getComponent().getClassName());
        assertEquals("C", map.getStringExtra("name"));
        // Here the direction is an int, 0 for the direct line, unlike the string "1" or "2"
        // carried by chip intents.
        assertEquals(0, map.getIntExtra("direction", -1));

        // Reverse: C2's source already holds " - ", so it is the whole route.
        detail.findViewById(R.id.button_reverse).performClick();
        // Lets the list rebuild for C2 before its route and rows are read.
        idle();
        assertEquals("Estación - Centro", text(detail, R.id.textRoute));
        // Reverse stops run 131 to 134, and at Plaza Mayor the chip is now A2 rather than A1.
        assertEquals(Arrays.asList("131 Estación", "132 Mercado Central", "133 Calle Real", "134 Plaza Mayor A2"),
                rows(detail));
        // After the switch the map button sends direction 1.
        assertEquals(1, clicked(detail, R.id.buttonMap).getIntExtra("direction", -1));

        // stops was looked up before the switch and is the same recycler, so its children are now
        // the reverse rows.
        chip(stops.getChildAt(3), "A2").performClick();
        chip = nextStarted(detail);
        assertEquals("A", chip.getStringExtra("name"));
        assertEquals("2", chip.getStringExtra("direction"));

        stops.getChildAt(0).performClick();
        // Row 0 is now 131, and the code uses the reverse line C2.
        assertEquals("C2@131", nextStarted(detail).getStringExtra("code"));

        detail.findViewById(R.id.buttonBack).performClick();
        // The back button finishes the detail instead of starting another screen.
        assertTrue(detail.isFinishing());
    }

    @Test
    public void directionExtraChoosesTheListedLine() {
        startMain();
        GroupDetailActivity direct = launch(GroupDetailActivity.class,
                intent(GroupDetailActivity.class).putExtra("name", "A").putExtra("direction", "1"));
        // With direction "1" the A1 list starts at 101, whose chips name the other lines there, C1
        // and BUHO1.
        assertEquals("101 Plaza Mayor C1 BUHO1", rows(direct).get(0));
        // The chosen direction's button is fully opaque; the other is drawn at alpha 0.5.
        assertEquals(1f, direct.findViewById(R.id.button_direct).getAlpha(), 0f);
        assertEquals(0.5f, direct.findViewById(R.id.button_reverse).getAlpha(), 0f);

        GroupDetailActivity reverse = launch(GroupDetailActivity.class,
                intent(GroupDetailActivity.class).putExtra("name", "A").putExtra("direction", "2"));
        // Direction "2" lists A2, whose first stop is 111 Hospital Norte.
        assertEquals("111 Hospital Norte", rows(reverse).get(0));
        assertEquals(0.5f, reverse.findViewById(R.id.button_direct).getAlpha(), 0f);
        assertEquals(1f, reverse.findViewById(R.id.button_reverse).getAlpha(), 0f);
    }
}
