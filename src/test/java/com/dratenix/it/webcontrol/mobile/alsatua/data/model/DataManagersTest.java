/*
 * Checks the stored group and stop data through the two managers: a small sample is saved,
 * queried, marked favourite and then replaced by a second save. The static builders create unsaved
 * Stop, Line and Group objects whose compound id joins line name and code with '@'. The favourite
 * helper looks each id up in the stored data before toggling it. Every test begins with
 * saveSample, so each expectation depends on the stored order and on which stops survive a later
 * save.
 */
package com.dratenix.it.webcontrol.mobile.alsatua.data.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dratenix.it.webcontrol.mobile.alsatua.data.model.group.Group;
import com.dratenix.it.webcontrol.mobile.alsatua.data.model.group.GroupDataManager;
import com.dratenix.it.webcontrol.mobile.alsatua.data.model.line.Line;
import com.dratenix.it.webcontrol.mobile.alsatua.data.model.link.Link;
import com.dratenix.it.webcontrol.mobile.alsatua.data.model.stop.Stop;
import com.dratenix.it.webcontrol.mobile.alsatua.data.model.stop.StopDataManager;

import android.os.Parcel;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataManagersTest {

    private final GroupDataManager groups = new GroupDataManager();
    private final StopDataManager stops = new StopDataManager();

    /**
     * Builds an unsaved stop. For example, stop("L1", 2, 1) gives id "L1@2", code 2 and order 1;
     * code and order are separate so the tests can tell sorting by order from sorting by code.
     */
    private static Stop stop(String line, long code, long order) {
        Stop stop = new Stop();
        stop.setCompoundId(line + "@" + code);
        stop.setCode(code);
        stop.setOrder(order);
        stop.setName("Parada " + code);
        return stop;
    }

    private static Line line(String name, Stop... stops) {
        Line line = new Line();
        line.setName(name);
        // The list is set before getStops() is called, so addAll has a list to fill.
        line.setStops(new RealmList<Stop>());
        line.getStops().addAll(Arrays.asList(stops));
        return line;
    }

    private static Group group(String name, long order, Line... lines) {
        Group group = new Group();
        group.setName(name);
        group.setOrder(order);
        group.setLines(new RealmList<Line>());
        group.getLines().addAll(Arrays.asList(lines));
        return group;
    }

    /**
     * Reduces stops to their compound ids, in list order, so ordering can be compared as plain
     * strings.
     */
    private static List<String> ids(List<Stop> list) {
        List<String> ids = new ArrayList<>();
        for (Stop stop : list) {
            ids.add(stop.getCompoundId());
        }
        return ids;
    }

    /**
     * Each id is resolved to the stored stop first, so the flag is set on what the manager holds
     * and not on a new object.
     */
    private void favourite(boolean favourite, String... ids) {
        for (String id : ids) {
            stops.setFavourite(favourite, stops.getStopByCompoundId(id));
        }
    }

    /**
     * Group L (order 1) holds L1, whose stops have codes 1 and 2 with orders 2 and 1, and L10 with
     * one stop; group BÚHO (order 2) holds BUHO1. L1's stops are given out of order on purpose.
     */
    private void saveSample() {
        groups.saveGroupsData(Arrays.asList(
                group("L", 1, line("L1", stop("L1", 1, 2), stop("L1", 2, 1)), line("L10", stop("L10", 1, 1))),
                group("BÚHO", 2, line("BUHO1", stop("BUHO1", 3, 1)))));
    }

    @Test
    public void queriesFollowLinePrefixesFavouriteRulesAndGroupAliases() {
        saveSample();
        // Sorting is by order, so L1@2 (order 1) comes before L1@1 (order 2); L10@1 is left out
        // even though "L10" starts with "L1".
        assertEquals(Arrays.asList("L1@2", "L1@1"), ids(stops.getStopsByLine("L1")));
        // Both the unaccented "BUHO" and "N" resolve to the group stored as "BÚHO".
        assertEquals("BÚHO", groups.getGroupByName("BUHO").getName());
        assertEquals("BÚHO", groups.getGroupByName("N").getName());

        // Three stops are marked but only one favourite comes back, with code 1; BUHO1@3 is not in
        // the result.
        favourite(true, "L1@1", "L10@1", "BUHO1@3");
        List<Stop> favourites = stops.getFavouriteStopsData();
        assertEquals(1, favourites.size());
        assertEquals(1, favourites.get(0).getCode());

        // Unmarking the two code-1 stops empties the favourites even though BUHO1@3 was never
        // unmarked.
        favourite(false, "L1@1", "L10@1");
        assertTrue(stops.getFavouriteStopsData().isEmpty());
    }

    /**
     * The second save holds only group L with line L1 (codes 1 and 4). BÚHO and L10@1 disappear,
     * and L1@1 keeps its favourite flag although the replacement stop was built unmarked.
     */
    @Test
    public void savingGroupsReplacesEverythingAndKeepsSurvivingFavourites() {
        saveSample();
        favourite(true, "L1@1", "L10@1");

        groups.saveGroupsData(Arrays.asList(group("L", 1, line("L1", stop("L1", 1, 1), stop("L1", 4, 2)))));
        assertEquals(1, groups.getGroupsData().size());
        assertNull(groups.getGroupByName("BUHO"));
        assertEquals(Arrays.asList("L1@1", "L1@4"), ids(stops.getStopsData()));
        assertNull(stops.getStopByCompoundId("L10@1"));
        assertEquals(Arrays.asList("L1@1"), ids(stops.getFavouriteStopsData()));
    }

    /**
     * A copy read back from a Parcel is unsaved, so marking it favourite must reach the stored
     * stop through its id.
     */
    @Test
    public void aParceledStopIsMadeFavouriteByItsId() {
        saveSample();
        Stop stored = stops.getStopByCompoundId("L1@1");
        // Gives the stored stop an empty links list before it is written to the parcel.
        stored.setLinks(new RealmList<Link>());
        Parcel parcel = Parcel.obtain();
        stored.writeToParcel(parcel, 0);
        // Rewinds to 0, because reading starts at the current position, which is the end of the
        // written data.
        parcel.setDataPosition(0);
        stops.setFavourite(true, Stop.CREATOR.createFromParcel(parcel));
        assertTrue(stops.getStopByCompoundId("L1@1").isFavourite());
    }
}
