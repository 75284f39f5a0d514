/*
 * Hosts NavBarFragment in a bare AppCompatActivity and checks that its back button can be hidden
 * and shown, and that clicking it finishes the host. commitNow attaches the fragment
 * synchronously, so its view exists by the next line.
 */
package com.dratenix.it.webcontrol.mobile.alsatua.modules.navbarfragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.dratenix.it.webcontrol.mobile.alsatua.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NavBarFragmentTest {

    @Test
    public void backButtonFinishesItsActivityAndCanBeHiddenAndShown() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        NavBarFragment bar = NavBarFragment.newInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, bar).commitNow();
        View back = bar.requireView().findViewById(R.id.buttonBack);

        // false hides the button with GONE, not INVISIBLE, so it takes no space.
        bar.changeButtonVisibility(false);
        assertEquals(View.GONE, back.getVisibility());
        bar.changeButtonVisibility(true);
        assertEquals(View.VISIBLE, back.getVisibility());

        // Checked before the click, so the finishing afterwards can only come from the button.
        assertFalse(activity.isFinishing());
        back.performClick();
        assertTrue(activity.isFinishing());
    }
}
