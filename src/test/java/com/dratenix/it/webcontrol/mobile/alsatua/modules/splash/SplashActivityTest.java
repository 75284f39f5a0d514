/*
 * Robolectric tests of SplashActivity's version check. Each test picks the data the splash will
 * read, builds the activity through setup, runs queued main-thread work, then checks which
 * activity it started and whether an alert shows. A minVersion above BuildConfig.VERSION_CODE must
 * block with an alert on every start and store that minVersion as versionApp. An equal version,
 * the sample data or a failed read must open MainActivity.
 */
package com.dratenix.it.webcontrol.mobile.alsatua.modules.splash;

import static com.dratenix.it.webcontrol.mobile.alsatua.TestSupport.idle;
import static com.dratenix.it.webcontrol.mobile.alsatua.TestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.dratenix.it.webcontrol.mobile.alsatua.BuildConfig;
import com.dratenix.it.webcontrol.mobile.alsatua.TestSupport;
import com.dratenix.it.webcontrol.mobile.alsatua.modules.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * JUnit runs this after every test, so a data choice made with useData or the DATA property is
     * followed by useSampleData before the next test.
     */
    @After
    public void sampleData() {
        TestSupport.useSampleData();
    }

    /**
     * Calls idle() after setup so the asserts see the work the activity posted while starting.
     */
    private SplashActivity start() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle();
        return splash;
    }

    @Test
    public void sampleVersionOpensMainAndFinishes() {
        SplashActivity splash = start();
        assertEquals(MainActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void versionAboveTheInstalledOneShowsTheUpdateAlertOnEveryStart() {
        // With VERSION_CODE 5 this asks for minVersion 6. The activity should then show the alert,
        // start nothing and store 6 as versionApp.
        TestSupport.useData("{'config':{'android':{'fields':{'minVersion':" + (BuildConfig.VERSION_CODE + 1) + "}}}}");
        SplashActivity splash = start();
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        assertNull(nextStarted(splash));
        assertEquals(BuildConfig.VERSION_CODE + 1,
                splash.getSharedPreferences("data", Context.MODE_PRIVATE).getInt("versionApp", 1));

        // The installed version is still too old on the next start.
        SplashActivity again = start();
        assertNull(nextStarted(again));
        assertTrue(((AlertDialog) ShadowDialog.getLatestDialog()).isShowing());
    }

    @Test
    public void versionUpToTheInstalledOneOpensMain() {
        // A minVersion equal to the installed code counts as up to date.
        TestSupport.useData("{'config':{'android':{'fields':{'minVersion':" + BuildConfig.VERSION_CODE + "}}}}");
        SplashActivity splash = start();
        assertEquals(MainActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }

    @Test
    public void failedReadStillOpensMain() {
        // The test expects reading this file to fail and the splash to fall through to
        // MainActivity.
        System.setProperty(TestSupport.DATA, "missing.json");
        SplashActivity splash = start();
        assertEquals(MainActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
        // Passes both when no dialog was ever made (null) and when the latest one is not showing.
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }
}
