package com.dratenix.it.webcontrol.mobile.alsatua;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import localserver.LocalHttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the app as Android does, under Robolectric: the manifest's application and launcher
 * activity, then each activity the app starts in turn, printing what each screen shows. Not a
 * test (no assertions); run it by name: mvn -B -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        System.out.println("Local HTTP stand-in: " + LocalHttpServer.start());
        Application app = RuntimeEnvironment.getApplication();
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        List<ActivityController<? extends Activity>> started = new ArrayList<>();
        while (next != null) {
            Class<? extends Activity> type =
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, next).setup();
            started.add(controller);
            print(controller.get());
            next = shadowOf(controller.get()).getNextStartedActivity();
        }
        // The onboarding's button closes it, and the screen below comes back to the front.
        Activity last = started.get(started.size() - 1).get();
        TestSupport.viewWithText(last.getWindow().getDecorView(), "Empezar").performClick();
        ActivityController<? extends Activity> below = started.get(started.size() - 2);
        print(below.pause().resume().get());
    }

    private static void print(Activity activity) throws InterruptedException {
        // Firestore answers, and the arrival estimates, arrive on the main looper.
        for (int i = 0; i < 20; i++) {
            TestSupport.idle();
            Thread.sleep(50);
        }
        System.out.println("== " + activity.getClass().getSimpleName() + (activity.isFinishing() ? " (finished)" : ""));
        for (String text : TestSupport.texts(activity.getWindow().getDecorView())) {
            System.out.println("   " + text);
        }
    }
}
