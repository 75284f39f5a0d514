/*
 * Opens the map tab with the onboarding flag set, takes the GoogleMap through getMapAsync, and
 * keeps the map view, search box and result list. The tests read the marker titles rendered in the
 * map view, the rows the search puts in the adapter, and the camera target and zoom after a stop
 * is picked or a query submitted.
 */
package com.dratenix.it.webcontrol.mobile.alsatua.modules.main.globalmap;

import static com.dratenix.it.webcontrol.mobile.alsatua.TestSupport.idle;
import static com.dratenix.it.webcontrol.mobile.alsatua.TestSupport.nextStarted;
import static com.dratenix.it.webcontrol.mobile.alsatua.TestSupport.texts;
import static com.dratenix.it.webcontrol.mobile.alsatua.TestSupport.viewWithText;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.SearchView;

import com.dratenix.it.webcontrol.mobile.alsatua.R;
import com.dratenix.it.webcontrol.mobile.alsatua.TestSupport;
import com.dratenix.it.webcontrol.mobile.alsatua.modules.main.MainActivity;
import com.dratenix.it.webcontrol.mobile.alsatua.modules.main.list.groupDetail.stopDetail.StopDetailActivity;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MapFragmentTest {

    private MainActivity main;
    private View mapView;
    private GoogleMap map;
    private SearchView search;
    private ListView list;

    @Before
    public void openMapTab() {
        // Written before startMain so the flag is already stored when the activity starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("data", Context.MODE_PRIVATE)
                .edit().putBoolean("tutSeen", true).commit();
        main = TestSupport.startMain().get();
        ((BottomNavigationView) main.findViewById(R.id.bottom_nav_view)).setSelectedItemId(R.id.mapa);
        idle();
        MapFragment tab = (MapFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_container);
        SupportMapFragment mapFragment = (SupportMapFragment) tab.getChildFragmentManager().findFragmentById(R.id.map);
        // The callback stores the map and idle lets it run, so map is set before any test uses it.
        mapFragment.getMapAsync(ready -> map = ready);
        idle();
        mapView = mapFragment.getView();
        search = main.findViewById(R.id.search);
        list = main.findViewById(R.id.listview);
    }

    /**
     * Collects the adapter rows as a set, so the row order does not matter; each row reads "code -
     * name".
     */
    private HashSet<String> rows() {
        HashSet<String> rows = new HashSet<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            rows.add(list.getAdapter().getItem(i).toString());
        }
        return rows;
    }

    private void assertCameraOn(double latitude, double longitude) {
        assertEquals(new LatLng(latitude, longitude), map.getCameraPosition().target);
        // Picking a stop must also set zoom 18 exactly.
        assertEquals(18f, map.getCameraPosition().zoom, 0f);
    }

    /**
     * A1@101 and C1@101 share code 101, yet "101" appears once: there is one marker per code, 20
     * in all.
     */
    @Test
    public void mapTabMarksEveryStopOnceAndOpensAStopFromItsMarker() {
        List<String> titles = new ArrayList<>(texts(mapView));
        Collections.sort(titles);
        assertEquals(Arrays.asList("101", "102", "103", "104", "111", "112", "113", "121", "122", "123",
                "131", "132", "133", "134", "142", "143", "144", "151", "152", "153"), titles);

        // Tapping marker 122 opens the detail for C1@122.
        viewWithText(mapView, "122").performClick();
        Intent detail = nextStarted(main);
        assertEquals(StopDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("C1@122", detail.getStringExtra("code"));
    }

    @Test
    public void searchListsStopsByNameOrCodePrefixAndHidesWhenCleared() {
        // Name matching ignores case: "PLAZA" finds "Plaza Mayor" at 101, 134 and 153. The overlay
        // shows together with the list.
        search.setQuery("PLAZA", false);
        assertEquals(new HashSet<>(Arrays.asList("101 - Plaza Mayor", "134 - Plaza Mayor", "153 - Plaza Mayor")), rows());
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.overlay).getVisibility());

        // 112 holds "12" but does not start with it.
        search.setQuery("12", false);
        assertEquals(new HashSet<>(Arrays.asList("121 - Calle Real", "122 - Mercado Central", "123 - Estación")), rows());

        // Clearing the query hides both the list and the overlay.
        search.setQuery("", false);
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.overlay).getVisibility());
    }

    @Test
    public void pickingOrSubmittingAStopMovesTheCameraThere() {
        // The lowercase "molino" matches by name; picking the first row moves the camera and
        // closes the list.
        search.setQuery("molino", false);
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        assertCameraOn(40.012, -3.0055);
        assertEquals(View.GONE, list.getVisibility());

        // Submitting "122" goes straight to that stop without a row being picked.
        search.setQuery("122", true);
        assertCameraOn(40.0004, -2.993);
        assertEquals(View.GONE, list.getVisibility());

        search.setQuery("999", true);
        // "999" matches no stop, so the camera stays at 122.
        assertCameraOn(40.0004, -2.993);
    }
}
