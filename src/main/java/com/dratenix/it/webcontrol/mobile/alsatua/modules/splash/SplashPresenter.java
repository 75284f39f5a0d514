/*
 * Decides startup flow for the splash screen. onCreate caches the signed-in user and reads the
 * minimum app version from a Firestore document. The result goes to the view's getVersionSuccess
 * or getVersionFail, which call back into onStart. onStart and the permission callback both go
 * through navigateProcess to navigateToMain, which hands off to the view.
 */
package com.dratenix.it.webcontrol.mobile.alsatua.modules.splash;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

public class SplashPresenter implements SplashContract.Presenter {


    private final SplashContract.View splashView;

    /**
     * Holds the user found by the latest checkUser call, or null when nobody is signed in.
     */
    FirebaseUser firebaseUser = null;

    public SplashPresenter(SplashContract.View splashView) {

        this.splashView = splashView;

    }

    @Override
    public void onCreate()
    {
        // checkUser runs first so firebaseUser is filled in before the asynchronous version fetch
        // starts.
        checkUser();
        checkVersion();
    }

    @Override
    public void onStart() {

        navigateProcess();
    }

    @Override
    public void manageFineLocationPermissionRequest(boolean fineLocationPermission)
    {

        // The permission flag is not consulted: granted or denied, startup continues the same way.
        navigateProcess();
    }


    @Override
    public boolean checkUser()
    {
        boolean flag = false;

        // getCurrentUser returns null when no user is signed in, which makes this method return
        // false.
        firebaseUser = FirebaseAuth.getInstance().getCurrentUser();

        if (firebaseUser != null)
            flag = true;
        else
            flag = false;

        return flag;
    }

    public void checkVersion()
    {
        FirebaseFirestore firebaseFirestore = FirebaseFirestore.getInstance();


        // A one-time get of config/android; later changes to the document are not observed.
        firebaseFirestore.collection("config").document("android")
                .get()
                .addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>()
                {
                    @Override
                    public void onComplete(Task<DocumentSnapshot> task)
                    {
                        if (task.isSuccessful())
                        {
                            // Firestore returns whole numbers as Long, so minVersion is unboxed
                            // and narrowed to int: 201011 passes through unchanged.
                            long minVersion = (Long)task.getResult().getData().get("minVersion");
                            splashView.getVersionSuccess((int)minVersion);
                        }
                        else
                            {
                                splashView.getVersionFail();
                                // Logged at debug level with an empty tag, after the view has
                                // already been told to continue.
                                Log.d("", "Error getting documents: ", task.getException());
                            }
                    }
                });
    }

    @Override
    public void navigateProcess()
    {
        // navigateProcess only delegates to navigateToMain, so every path here ends on the main
        // screen.
        navigateToMain();
    }

    @Override
    public void navigateToMain()
    {
        splashView.navigateToMain();
    }

}
