/*
 * Covers the first-start onboarding. A fresh MainActivity starts OnBoardingActivity, whose pager
 * holds three pages, each with its own title, text and image, checked by index against the TITLES,
 * TEXTS and IMAGES arrays. Pressing "Empezar" stores tutSeen in the "data" preferences and
 * finishes the screen, after which a new MainActivity starts nothing.
 */
package com.dratenix.it.webcontrol.mobile.alsatua.modules.onboarding;

import static com.dratenix.it.webcontrol.mobile.alsatua.TestSupport.idle;
import static com.dratenix.it.webcontrol.mobile.alsatua.TestSupport.launch;
import static com.dratenix.it.webcontrol.mobile.alsatua.TestSupport.nextStarted;
import static com.dratenix.it.webcontrol.mobile.alsatua.TestSupport.startMain;
import static com.dratenix.it.webcontrol.mobile.alsatua.TestSupport.viewWithText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dratenix.it.webcontrol.mobile.alsatua.R;
import com.dratenix.it.webcontrol.mobile.alsatua.modules.main.MainActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OnBoardingActivityTest {

    /**
     * Entry i of each of the three arrays belongs to page i, so the arrays must stay in page
     * order.
     */
    private static final int[] IMAGES = {R.drawable.ic_onboard1, R.drawable.ic_onboard2, R.drawable.ic_onboard3};
    private static final int[] TITLES = {R.string.OnBoardingView_message1, R.string.OnBoardingView_message2,
            R.string.OnBoardingView_message3};
    private static final int[] TEXTS = {R.string.OnBoardingView_sub_message1,
            R.string.OnBoardingView_sub_message2, R.string.OnBoardingView_sub_message3};

    @Test
    public void firstStartShowsThreePagesUntilTheButtonIsPressed() {
        // With tutSeen not yet set, the first intent a fresh main starts is the onboarding.
        Intent intent = nextStarted(startMain().get());
        assertEquals(OnBoardingActivity.class.getName(), intent.getComponent().getClassName());
        OnBoardingActivity onBoarding = launch(OnBoardingActivity.class, intent);

        ViewPager pager = onBoarding.findViewById(R.id.viewPagerOnBoarding);
        FragmentPagerAdapter adapter = (FragmentPagerAdapter) pager.getAdapter();
        assertEquals(3, adapter.getCount());
        // The indicator has one tab per pager page.
        assertEquals(3, ((TabLayout) onBoarding.findViewById(R.id.tabLayoutIndicator)).getTabCount());
        for (int i = 0; i < 3; i++) {
            // Switching without smooth scrolling and then idling gives page i's fragment its view
            // before getItem(i).getView() is read.
            pager.setCurrentItem(i, false);
            idle();
            View page = adapter.getItem(i).getView();
            assertEquals(View.VISIBLE, page.getVisibility());
            assertEquals(onBoarding.getString(TITLES[i]),
                    ((TextView) page.findViewById(R.id.screen_title)).getText().toString());
            assertEquals(onBoarding.getString(TEXTS[i]),
                    ((TextView) page.findViewById(R.id.screen_text)).getText().toString());
            ImageView image = page.findViewById(R.id.screen_image);
            // getCreatedFromResId gives the drawable resource the image was loaded from.
            assertEquals(IMAGES[i], shadowOf(image.getDrawable()).getCreatedFromResId());
        }

        // The start button is found by its label text.
        viewWithText(onBoarding.getWindow().getDecorView(), "Empezar").performClick();
        // This is the same preferences file and key that MapActivityTest writes in order to skip
        // the onboarding.
        assertTrue(onBoarding.getSharedPreferences("data", Context.MODE_PRIVATE).getBoolean("tutSeen", false));
        assertTrue(onBoarding.isFinishing());

        MainActivity again = startMain().get();
        // Null means the stored flag now stops main from starting the onboarding again.
        assertNull(nextStarted(again));
    }
}
