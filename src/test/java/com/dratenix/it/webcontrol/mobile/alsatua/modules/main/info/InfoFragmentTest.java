/*
 * Opens the info tab and checks that the stored price and accessibility HTML are loaded into two
 * web views with the asset folder as base URL. Prices show first, and tapping each label switches
 * which view is visible. The second test attaches the fragment to a plain activity where no sync
 * has run, and expects neither view to load anything.
 */
package com.dratenix.it.webcontrol.mobile.alsatua.modules.main.info;

import static com.dratenix.it.webcontrol.mobile.alsatua.TestSupport.idle;
import static com.dratenix.it.webcontrol.mobile.alsatua.TestSupport.startMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.dratenix.it.webcontrol.mobile.alsatua.R;
import com.dratenix.it.webcontrol.mobile.alsatua.modules.main.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class InfoFragmentTest {

    @Test
    public void pricesShowFirstAndTheLabelsSwitchToAccessibilityAndBack() {
        MainActivity main = startMain().get();
        ((BottomNavigationView) main.findViewById(R.id.bottom_nav_view)).setSelectedItemId(R.id.informacion);
        idle();

        WebView prices = main.findViewById(R.id.webView);
        WebView accesibility = main.findViewById(R.id.webViewAccesibility);
        // The shadow keeps the last loadDataWithBaseURL call; the base URL makes relative
        // references resolve inside the app's assets.
        ShadowWebView.LoadDataWithBaseURL loaded = shadowOf(prices).getLastLoadDataWithBaseURL();
        assertEquals("file:///android_asset/", loaded.baseUrl);
        // The stored text reaches the view as HTML, with the entity "&euro;" intact.
        assertTrue(loaded.data.contains("Billete sencillo: 1,20 &euro;"));
        assertTrue(shadowOf(accesibility).getLastLoadDataWithBaseURL().data.contains("piso bajo"));
        assertEquals(View.VISIBLE, prices.getVisibility());
        assertEquals(View.GONE, accesibility.getVisibility());

        // The labels work as a toggle, so only one of the two pages is visible at a time.
        main.findViewById(R.id.textViewAccesibility).performClick();
        assertEquals(View.VISIBLE, accesibility.getVisibility());
        assertEquals(View.GONE, prices.getVisibility());

        main.findViewById(R.id.textViewPrices).performClick();
        assertEquals(View.VISIBLE, prices.getVisibility());
        assertEquals(View.GONE, accesibility.getVisibility());
    }

    @Test
    public void nothingStoredLeavesBothPagesEmpty() {
        // A plain activity never runs MainActivity's sync, so no price or accessibility data is
        // stored.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment at once, so its views can be found on the next lines.
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, InfoFragment.newInstance()).commitNow();
        // A null result means loadDataWithBaseURL was never called on the view.
        assertNull(shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadDataWithBaseURL());
        assertNull(shadowOf((WebView) activity.findViewById(R.id.webViewAccesibility)).getLastLoadDataWithBaseURL());
    }
}
