/*
 * Tests StopDetailActivity, the arrivals screen of one stop, both against the local HTTP server
 * and against estimates fed in by hand. reload builds a JSON answer from bus and buses fragments,
 * parses it with Gson into StopInfo and passes it to reloadView, so row layout can be checked
 * without the network. quietStop opens a stop whose server query produces no rows, so only reload
 * fills them. The other tests check the header, favourite toggling with its toasts and icons, the
 * map intent with and without a group, and the repeated query while resumed, seen as the
 * recycler's adapter being replaced.
 */
package com.dratenix.it.webcontrol.mobile.alsatua.modules.main.list.groupDetail.stopDetail;

import static com.dratenix.it.webcontrol.mobile.alsatua.TestSupport.idle;
import static com.dratenix.it.webcontrol.mobile.alsatua.TestSupport.intent;
import static com.dratenix.it.webcontrol.mobile.alsatua.TestSupport.launch;
import static com.dratenix.it.webcontrol.mobile.alsatua.TestSupport.nextStarted;
import static com.dratenix.it.webcontrol.mobile.alsatua.TestSupport.startMain;
import static com.dratenix.it.webcontrol.mobile.alsatua.TestSupport.texts;
import static com.dratenix.it.webcontrol.mobile.alsatua.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratenix.it.webcontrol.mobile.alsatua.R;
import com.dratenix.it.webcontrol.mobile.alsatua.data.model.stop.StopDataManager;
import com.dratenix.it.webcontrol.mobile.alsatua.data.model.stop.StopInfo;
import com.dratenix.it.webcontrol.mobile.alsatua.modules.main.list.groupDetail.GroupDetailActivity;
import com.dratenix.it.webcontrol.mobile.alsatua.modules.map.MapActivity;
import com.google.gson.Gson;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import localserver.LocalHttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StopDetailActivityTest {

    private static RecyclerView recycler(StopDetailActivity stop) {
        // The arrivals list has its own id, not the group_recycler of the group screens.
        return stop.findViewById(R.id.llegadas_recycler);
    }

    /** Texts of each arrival row: badge, destination, minutes of one or two buses. */
    private static List<String> rows(StopDetailActivity stop) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < recycler(stop).getChildCount(); i++) {
            // Each row reads as badge, destination, then one or two minute labels, e.g. "HO
            // HOSPITAL NORTE 4 min 21 min".
            out.add(String.join(" ", texts(recycler(stop).getChildAt(i))));
        }
        return out;
    }

    private static float elevation(StopDetailActivity stop, int row) {
        // Elevation of the row's card view, used to tell whether a row is raised above the others.
        return recycler(stop).getChildAt(row).findViewById(R.id.arrival_card_view).getElevation();
    }

    private static Intent clicked(StopDetailActivity stop, int id) {
        stop.findViewById(id).performClick();
        return nextStarted(stop);
    }

    /** Shows these estimates as an answer of the service would, parsed by Gson as Retrofit does. */
    private static void reload(StopDetailActivity stop, String values) {
        // Single quotes keep the Java literal readable and are swapped for double quotes before
        // parsing, so no value passed in may contain an apostrophe.
        String json = "{'estimaciones':{'value':[" + values + "]}}";
        // The JSON has the answer's shape: estimaciones.value holds one object per line, with its
        // first and optional second bus.
        stop.reloadView(new Gson().fromJson(json.replace('\'', '"'), StopInfo.class));
        // Rows are bound on the main looper, so it is idled before they are read.
        idle();
    }

    private static String bus(String line, String first, int seconds) {
        // meters is fixed at 1; only destino and seconds show up in the rows checked here.
        return "{'line':'" + line + "','vh_first':{'destino':'" + first + "','meters':1,'seconds':" + seconds + "}}";
    }

    private static String buses(String line, String first, int seconds, String second, int seconds2) {
        // vh_second adds a second bus whose destination may differ from the first's, which the row
        // tests rely on.
        return "{'line':'" + line + "','vh_first':{'destino':'" + first + "','meters':1,'seconds':" + seconds
                + "},'vh_second':{'destino':'" + second + "','meters':1,'seconds':" + seconds2 + "}}";
    }

    /** C1@123 has no estimates in the stand-in (404), so only reload(..) fills the rows. */
    private static StopDetailActivity quietStop() {
        startMain();
        return launch(StopDetailActivity.class,
                intent(StopDetailActivity.class).putExtra("code", "C1@123").putExtra("groupName", "C"));
    }

    @Test
    public void stopFromTheGroupShowsArrivalsTogglesFavouriteAndOpensTheMap() {
        startMain();
        // Row 0 of group C is stop 101, so the click starts C1@101 with groupName "C".
        GroupDetailActivity group = launch(GroupDetailActivity.class,
                intent(GroupDetailActivity.class).putExtra("name", "C"));
        ((RecyclerView) group.findViewById(R.id.group_recycler)).getChildAt(0).performClick();
        // The server is started after the row click and before the stop screen launches, which is
        // when the arrivals are queried.
        LocalHttpServer.start();
        StopDetailActivity stop = launch(StopDetailActivity.class, nextStarted(group));

        assertEquals("101", ((TextView) stop.findViewById(R.id.detail_stop_code)).getText().toString());
        assertEquals("Plaza Mayor", ((TextView) stop.findViewById(R.id.detail_stop_name)).getText().toString());
        // Arrivals arrive asynchronously; waitFor polls until at least one row is bound.
        waitFor(() -> recycler(stop).getChildCount() > 0);
        // C's rows are moved to the front (the last one first) and the first row is raised.
        assertEquals(Arrays.asList("ME MERCADO CENTRAL 13 min", "HO HOSPITAL NORTE 4 min 21 min",
                "ES ESTACION 5 min", "BÚHO BUHO POLIGONO NORTE > 1 hora"), rows(stop));
        assertTrue(elevation(stop, 0) > elevation(stop, 1));

        ImageButton star = stop.findViewById(R.id.buttonFavourite);
        // getCreatedFromResId tells which drawable resource the button shows; before any click it
        // is ic_star.
        assertEquals(R.drawable.ic_star, shadowOf(star.getDrawable()).getCreatedFromResId());
        star.performClick();
        // A new StopDataManager sees the change, so the toggle is stored and not only shown; the
        // toast names the stop.
        assertTrue(new StopDataManager().getStopByCompoundId("C1@101").isFavourite());
        assertEquals("Plaza Mayor añadido a favoritos", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_starsolid, shadowOf(star.getDrawable()).getCreatedFromResId());
        // A second click reverses all three effects: stored flag, toast text and icon.
        star.performClick();
        assertFalse(new StopDataManager().getStopByCompoundId("C1@101").isFavourite());
        assertEquals("Plaza Mayor eliminado de favoritos", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_star, shadowOf(star.getDrawable()).getCreatedFromResId());

        Intent map = clicked(stop, R.id.buttonMap);
        assertEquals(MapActivity.class.getName(), map.getComponent().getClassName());
        assertEquals("C", map.getStringExtra("name"));
        assertEquals("C1@101", map.getStringExtra("compoundId"));
        // The default false means a true result proves onlyLine was put, as it is when a group
        // name is present.
        assertTrue(map.getBooleanExtra("onlyLine", false));
    }

    @Test
    public void stopWithoutGroupMapsTheLineOfItsCompoundId() {
        startMain();
        // No groupName extra is given, so the map's name comes from the compound id: "A1@102"
        // gives "A".
        StopDetailActivity stop = launch(StopDetailActivity.class,
                intent(StopDetailActivity.class).putExtra("code", "A1@102"));
        Intent map = clicked(stop, R.id.buttonMap);
        assertEquals("A", map.getStringExtra("name"));
        assertEquals("A1@102", map.getStringExtra("compoundId"));
        // The default true means a false result proves onlyLine was put as false rather than left
        // out.
        assertFalse(map.getBooleanExtra("onlyLine", true));
    }

    @Test
    public void arrivalsAreQueriedAgainEvery20SecondsWhileResumed() {
        startMain();
        LocalHttpServer.start();
        // Only create is run, so the activity exists but is neither started nor resumed yet.
        ActivityController<StopDetailActivity> controller = Robolectric.buildActivity(StopDetailActivity.class,
                intent(StopDetailActivity.class).putExtra("code", "C1@122").putExtra("groupName", "C")).create();
        StopDetailActivity stop = controller.get();
        // Creation alone already installs an adapter; each later answer installs a new one, so
        // comparing adapter identity marks each reload.
        waitFor(() -> recycler(stop).getAdapter() != null);
        RecyclerView.Adapter<?> created = recycler(stop).getAdapter();
        controller.start().resume();
        // Resuming queries again and replaces the adapter made at creation.
        waitFor(() -> recycler(stop).getAdapter() != created);
        RecyclerView.Adapter<?> resumed = recycler(stop).getAdapter();
        // Advancing the main looper's clock by 20 seconds runs the scheduled query; without it no
        // third adapter would appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        waitFor(() -> recycler(stop).getAdapter() != resumed);
    }

    @Test
    public void rowsSplitDifferentDestinationsAndDropJunta() {
        StopDetailActivity stop = quietStop();
        // Traced: line A keeps both buses in one row; the two JUNTA buses vanish entirely; BÚHO
        // toward PLAZA keeps only its first bus; ESTE and OESTE become two rows with one time
        // each.
        reload(stop, buses("A", "HOSPITAL NORTE", 60, "HOSPITAL", 120) + ","
                + buses("A", "JUNTA", 60, "JUNTA", 120) + ","
                + buses("BÚHO", "PLAZA", 180, "JUNTA", 240) + ","
                + buses("A", "ESTE", 300, "OESTE", 360));
        // The badge follows the destination, not the line: line BÚHO toward PLAZA shows "PL".
        assertEquals(Arrays.asList("HO HOSPITAL NORTE 1 min 2 min", "PL PLAZA 3 min", "ES ESTE 5 min",
                "OE OESTE 6 min"), rows(stop));
        // No row of the stop's own group C: nothing moved, nothing raised.
        assertEquals(elevation(stop, 1), elevation(stop, 0), 0f);
    }

    @Test
    public void rowsShowMinutesUnderAnHourAndTheBuhoBadge() {
        StopDetailActivity stop = quietStop();
        // Minutes are whole seconds divided by 60 and rounded down: 3599 gives 59 min, while 3600
        // already shows "> 1 hora", and 0 gives "0 min".
        reload(stop, buses("A", "N1 NORTE", 3599, "N1 SUR", 3600) + ","
                + bus("BÚHO", "BUHO", 0) + "," + bus("BÚHO", "BÚHO", 60) + "," + bus("BÚHO", "N2", 120));
        // Line A toward "N1 NORTE" still gets the BÚHO badge, and each of the three single-bus
        // estimates gets its own row.
        assertEquals(Arrays.asList("BÚHO N1 NORTE 59 min > 1 hora", "BÚHO BUHO 0 min", "BÚHO BÚHO 1 min",
                "BÚHO N2 2 min"), rows(stop));
        View row = recycler(stop).getChildAt(0);
        // The second-bus icon shows only on a row whose estimate has a second bus.
        assertEquals(View.VISIBLE, row.findViewById(R.id.second_bus_icon).getVisibility());
        row = recycler(stop).getChildAt(1);
        assertEquals(View.GONE, row.findViewById(R.id.second_bus_icon).getVisibility());

        // A row reused for another estimate shows that estimate's second bus, or none.
        StopDetailAdapter adapter = (StopDetailAdapter) recycler(stop).getAdapter();
        // A holder made by hand lets one view be bound to several positions in turn, as recycling
        // does.
        StopDetailAdapter.GroupViewHolder holder = adapter.onCreateViewHolder(recycler(stop), 0);
        adapter.onBindViewHolder(holder, 0);
        adapter.onBindViewHolder(holder, 1);
        // After binding position 1 over position 0, the texts read show nothing of position 0's
        // second bus.
        assertEquals(Arrays.asList("BÚHO", "BUHO", "0 min"), texts(holder.itemView));
        adapter.onBindViewHolder(holder, 0);
        // Binding position 0 again makes the icon visible, so binding sets the visibility both
        // ways instead of only hiding it.
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.second_bus_icon).getVisibility());
    }
}
