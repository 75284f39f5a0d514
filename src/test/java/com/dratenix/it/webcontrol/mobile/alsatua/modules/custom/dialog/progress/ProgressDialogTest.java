/*
 * Runs one progress dialog through both show and close pairs and checks whether it is showing and
 * whether its text line is visible.
 */
package com.dratenix.it.webcontrol.mobile.alsatua.modules.custom.dialog.progress;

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
public class ProgressDialogTest {

    @Test
    public void showsAndClosesWithItsTextLineOrWithoutItWhileLoading() {
        ProgressDialog progress = new ProgressDialog(Robolectric.buildActivity(AppCompatActivity.class).setup().get());
        // The text view is taken once, before the first show, and checked in both cycles.
        View text = progress.findViewById(R.id.textLine);

        progress.showProgress();
        // A back press while the dialog is showing must not dismiss it.
        progress.onBackPressed();
        assertTrue(progress.isShowing());
        assertEquals(View.VISIBLE, text.getVisibility());
        progress.closeProgress();
        assertFalse(progress.isShowing());

        progress.showProgressLoading();
        assertTrue(progress.isShowing());
        assertEquals(View.GONE, text.getVisibility());
        progress.closeProgressLoading();
        assertFalse(progress.isShowing());
        // Closing the loading variant makes the text line visible again, so a later showProgress
        // shows it.
        assertEquals(View.VISIBLE, text.getVisibility());
    }
}
