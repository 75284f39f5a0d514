package com.dratenix.it.webcontrol.mobile.alsatua;

/**
 * Changing a value means recompiling callers, because static final constants are inlined.
 */
public class Constants {
    //Splash Activity
    public static final long SPLASH_SCREEN_DELAY = 1000;

    public static final String ACTIVITY_EXTRA = "ACTIVITY_EXTRA";

    //Stop Detail Activity: base URL of the arrival estimates service (system property to override)
    public static final String ESTIMATES_URL =
            System.getProperty("alsatua.estimates.url", "https://www.tua.es/rest/estimaciones/");
}
