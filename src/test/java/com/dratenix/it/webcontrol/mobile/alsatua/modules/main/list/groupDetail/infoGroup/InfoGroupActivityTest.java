/*
 * Follows the info button of group A's detail into InfoGroupActivity and checks that the schedule
 * HTML reaches its WebView. The page is read through Robolectric's ShadowWebView, which records
 * the last loadDataWithBaseURL call, so the data and base URL can be checked without rendering
 * anything.
 */
package com.dratenix.it.webcontrol.mobile.alsatua.modules.main.list.groupDetail.infoGroup;

import static com.dratenix.it.webcontrol.mobile.alsatua.TestSupport.intent;
import static com.dratenix.it.webcontrol.mobile.alsatua.TestSupport.launch;
import static com.dratenix.it.webcontrol.mobile.alsatua.TestSupport.nextStarted;
import static com.dratenix.it.webcontrol.mobile.alsatua.TestSupport.startMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.dratenix.it.webcontrol.mobile.alsatua.R;
import com.dratenix.it.webcontrol.mobile.alsatua.modules.main.list.groupDetail.GroupDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class InfoGroupActivityTest {

    @Test
    public void showsTheGroupScheduleFromTheGroupDetail() {
        startMain();
        // No "direction" extra is given, so the detail opens in its default direction.
        GroupDetailActivity detail = launch(GroupDetailActivity.class,
                intent(GroupDetailActivity.class).putExtra("name", "A"));
        detail.findViewById(R.id.buttonInfo).performClick();
        // The info screen is launched from the intent the button started, carrying the schedule in
        // its extras.
        InfoGroupActivity info = launch(InfoGroupActivity.class, nextStarted(detail));

        ShadowWebView.LoadDataWithBaseURL page =
                shadowOf((WebView) info.findViewById(R.id.webView)).getLastLoadDataWithBaseURL();
        // With the assets folder as base URL, relative references in the HTML resolve against the
        // app's bundled assets.
        assertEquals("file:///android_asset/", page.baseUrl);
        // Only the end is compared, so whatever the activity places before the schedule can change
        // without breaking this.
        assertTrue(page.data.endsWith("<h3>Línea A</h3><p>Laborables: 6:00 a 23:00, cada 10 minutos.</p>"
                + "<p>Sábados, domingos y festivos: 7:30 a 23:00, cada 15 minutos.</p>"));

        // The back button closes the info screen itself.
        info.findViewById(R.id.buttonBack).performClick();
        assertTrue(info.isFinishing());
    }
}
