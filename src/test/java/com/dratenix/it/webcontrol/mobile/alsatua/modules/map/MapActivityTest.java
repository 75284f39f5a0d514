/*
 * Tests MapActivity opened from the map buttons of the group and stop screens, against the local
 * HTTP server. loadData marks the tutorial as seen, so starting main launches no onboarding, and
 * then starts the server. openMapFrom clicks the button, launches the map from the intent that
 * click started, and stores the GoogleMap given to getMapAsync in the map field that the tests
 * read. Markers are read back as label views inside the map fragment's view, and polylines through
 * GoogleMap's private polylines field, so these helpers depend on the structure of the GoogleMap
 * class on the test classpath.
 */
package com.dratenix.it.webcontrol.mobile.alsatua.modules.map;

import static com.dratenix.it.webcontrol.mobile.alsatua.TestSupport.intent;
import static com.dratenix.it.webcontrol.mobile.alsatua.TestSupport.launch;
import static com.dratenix.it.webcontrol.mobile.alsatua.TestSupport.nextStarted;
import static com.dratenix.it.webcontrol.mobile.alsatua.TestSupport.texts;
import static com.dratenix.it.webcontrol.mobile.alsatua.TestSupport.viewWithText;
import static com.dratenix.it.webcontrol.mobile.alsatua.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;

import com.dratenix.it.webcontrol.mobile.alsatua.R;
import com.dratenix.it.webcontrol.mobile.alsatua.TestSupport;
import com.dratenix.it.webcontrol.mobile.alsatua.modules.main.list.groupDetail.GroupDetailActivity;
import com.dratenix.it.webcontrol.mobile.alsatua.modules.main.list.groupDetail.stopDetail.StopDetailActivity;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Polyline;
import com.google.maps.android.PolyUtil;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import localserver.LocalHttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MapActivityTest {

    /** LINEA and COLOR of stubs/data/routes/A1.json. */
    private static final String A1_LINE = "_ocsF~|hQwQbBwQbBwQf@";
    private static final int A1_COLOR = Color.parseColor("#C62828");

    /**
     * Set by openMapFrom; each test calls it before touching the map.
     */
    private MapActivity activity;
    /**
     * Filled by the getMapAsync callback, which has run once openMapFrom has idled the looper.
     */
    private GoogleMap map;

    @Before
    public void loadData() {
        // commit writes the flag synchronously, before startMain reads it; without it main would
        // start the onboarding first.
        RuntimeEnvironment.getApplication().getSharedPreferences("data", Context.MODE_PRIVATE)
                .edit().putBoolean("tutSeen", true).commit();
        TestSupport.startMain();
        LocalHttpServer.start();
    }

    /** Clicks the map button of the screen and opens the map with the intent it started. */
    private void openMapFrom(Activity screen) {
        screen.findViewById(R.id.buttonMap).performClick();
        // Launching from the started intent gives the map exactly the extras the click put.
        activity = launch(MapActivity.class, nextStarted(screen));
        SupportMapFragment fragment =
                (SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.mapDetail);
        // The callback only stores the map; the idle below lets it run before the tests read the
        // field.
        fragment.getMapAsync(ready -> map = ready);
        TestSupport.idle();
    }

    /** The titles of the markers (the stand-in's labels), sorted. */
    private List<String> markerTitles() {
        // The texts of the fragment's whole view are the marker titles; sorting makes the order in
        // which markers were added irrelevant.
        List<String> titles = texts(activity.getSupportFragmentManager().findFragmentById(R.id.mapDetail).getView());
        Collections.sort(titles);
        return titles;
    }

    /** The stand-in keeps the polylines but, like the real SDK, offers no getter for them. */
    @SuppressWarnings("unchecked")
    private List<Polyline> polylines() {
        try {
            // A missing field becomes an AssertionError carrying the cause, so the test fails with
            // the reflective error attached.
            Field field = GoogleMap.class.getDeclaredField("polylines");
            field.setAccessible(true);
            return (List<Polyline>) field.get(map);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void wholeLineDrawsItsRouteFitsTheCameraAndMarksEveryStop() {
        openMapFrom(launch(GroupDetailActivity.class, intent(GroupDetailActivity.class).putExtra("name", "A")));
        // Route data arrives asynchronously; wait until at least one polyline has been drawn.
        waitFor(() -> !polylines().isEmpty());

        Polyline route = polylines().get(0);
        List<LatLng> points = PolyUtil.decode(A1_LINE);
        // The drawn points must equal exactly those decoded from A1_LINE.
        assertEquals(points, route.getPoints());
        assertEquals(A1_COLOR, route.getColor());
        assertEquals(8f, route.getWidth(), 0f);
        CameraPosition camera = map.getCameraPosition();
        // The camera target must be the midpoint of decoded points 0 and 3; the 1e-9 tolerance
        // admits only floating-point error.
        assertEquals((points.get(0).latitude + points.get(3).latitude) / 2, camera.target.latitude, 1e-9);
        assertEquals((points.get(0).longitude + points.get(3).longitude) / 2, camera.target.longitude, 1e-9);
        // Only a range is checked for zoom, so the test does not depend on the exact fitted value.
        assertTrue(camera.zoom > 14 && camera.zoom < 16);
        // One marker per stop of A1, 101 to 104.
        assertEquals(Arrays.asList("101", "102", "103", "104"), markerTitles());
    }

    @Test
    public void singleStopDrawsItsLinkedRoutesAndOpensTheStopFromItsMarker() {
        openMapFrom(launch(StopDetailActivity.class, intent(StopDetailActivity.class).putExtra("code", "A1@101")));
        // A single stop draws the route of each line serving it; three are expected for stop 101.
        waitFor(() -> polylines().size() == 3);

        HashSet<Object> lines = new HashSet<>();
        for (Polyline polyline : polylines()) {
            // Each polyline's tag is its line name, so the set identifies the routes whatever
            // their drawing order.
            lines.add(polyline.getTag());
        }
        assertEquals(new HashSet<>(Arrays.asList("A1", "C1", "BUHO1")), lines);
        assertEquals(Arrays.asList("101"), markerTitles());
        // A single stop centres the camera on its position at zoom 18.
        assertEquals(new LatLng(40.0, -3.0), map.getCameraPosition().target);
        assertEquals(18f, map.getCameraPosition().zoom, 0f);

        // Clicking the label of marker 101 opens that stop's detail with its compound id.
        viewWithText(activity.getWindow().getDecorView(), "101").performClick();
        Intent detail = nextStarted(activity);
        assertEquals(StopDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("A1@101", detail.getStringExtra("code"));

        activity.findViewById(R.id.buttonBack).performClick();
        assertTrue(activity.isFinishing());
    }

    /** The widths of the marker icons, which the map's labels show above their titles. */
    private List<Integer> iconWidths() {
        // Child 0 of the fragment's view holds one TextView per marker; its icon is the top
        // compound drawable, index 1 of left, top, right, bottom.
        ViewGroup labels = (ViewGroup) ((ViewGroup) activity.getSupportFragmentManager()
                .findFragmentById(R.id.mapDetail).getView()).getChildAt(0);
        List<Integer> widths = new ArrayList<>();
        for (int i = 0; i < labels.getChildCount(); i++) {
            Drawable icon = ((TextView) labels.getChildAt(i)).getCompoundDrawables()[1];
            // The bitmap width tells the pin icon from the dot icon.
            widths.add(((BitmapDrawable) icon).getBitmap().getWidth());
        }
        return widths;
    }

    @Test
    public void markersArePinsAboveZoom16AndDotsAtOrBelowIt() {
        openMapFrom(launch(GroupDetailActivity.class, intent(GroupDetailActivity.class).putExtra("name", "A")));
        waitFor(() -> !polylines().isEmpty());
        // The dot's width is the intrinsic width of ic_full_moon, compared against each marker's
        // bitmap width.
        int dot = activity.getResources().getDrawable(R.drawable.ic_full_moon).getIntrinsicWidth();

        // Zoom 17 is above 16, so each of the four markers gets the 120-pixel-wide pin.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(40.0, -3.0), 17));
        TestSupport.idle();
        assertEquals(Collections.nCopies(4, 120), iconWidths());
        // At exactly 16 the markers switch to dots, so the pin needs a zoom strictly above 16.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(40.0, -3.0), 16));
        TestSupport.idle();
        assertEquals(Collections.nCopies(4, dot), iconWidths());
    }
}
