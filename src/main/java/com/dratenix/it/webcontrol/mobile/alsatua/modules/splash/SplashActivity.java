/*
 * Runs the startup screen. onCreate hides the title, inflates the layout and asks SplashPresenter
 * to start, which fetches a remote minimum version. That fetch answers through getVersionSuccess
 * or getVersionFail. A newer remote minimum stores the value and shows a blocking store prompt.
 * Any other result calls presenter.onStart, which ends in navigateToMain opening MainActivity and
 * finishing this activity. onStartDelayedApp and checkPermissions are further entry points that
 * also lead back into the presenter's navigation.
 */
package com.dratenix.it.webcontrol.mobile.alsatua.modules.splash;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;

import com.dratenix.it.webcontrol.mobile.alsatua.BuildConfig;
import com.dratenix.it.webcontrol.mobile.alsatua.Constants;
import com.dratenix.it.webcontrol.mobile.alsatua.R;
import com.dratenix.it.webcontrol.mobile.alsatua.databinding.ActivitySplashBinding;
import com.dratenix.it.webcontrol.mobile.alsatua.modules.base.activity.BaseActivity;
import com.dratenix.it.webcontrol.mobile.alsatua.modules.main.MainActivity;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

public class SplashActivity extends BaseActivity implements SplashContract.View {



    /**
     * Created in onCreate; setPresenter can replace it.
     */
    protected SplashContract.Presenter splashPresenter;

    private ActivitySplashBinding binding;

    public SplashActivity() {
        super();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView adds content, otherwise the
        // window rejects the request.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        // The presenter's onCreate starts an asynchronous fetch whose result calls back into this
        // activity.
        this.splashPresenter = new SplashPresenter(this);
        splashPresenter.onCreate();

    }

    @Override
    public int getContainerId() {
        return 0;
    }

    @Override
    public void setPresenter(SplashContract.Presenter presenter) {
        this.splashPresenter = presenter;
    }

    /**
     * Compares the remote minimum with the installed version code. For example, installed 201010
     * and remote 201011: it stores 201011 and shows the update alert without navigating, on every
     * launch until the app is updated.
     */
    @Override
    public void getVersionSuccess(int versionCurrent) {
        // Same "data" preferences file that onboarding uses for tutSeen.
        SharedPreferences prefs = getSharedPreferences("data", MODE_PRIVATE);
        if(versionCurrent > BuildConfig.VERSION_CODE)
        {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("versionApp", versionCurrent);
            editor.commit();
            showUpdateAlert();

        }else
            {
                // Equal or lower remote values continue startup: remote 201010 with installed
                // 201010 navigates.
                splashPresenter.onStart();
            }
    }

    @Override
    public void getVersionFail()
    {
        // A failed read of the remote config does not block startup; it proceeds as if up to date.
        splashPresenter.onStart();
    }

    public void showUpdateAlert()
    {
        // The dialog cannot be cancelled, and its only button opens the store listing, so this
        // activity neither navigates nor finishes from here.
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        String alertMessage = getResources().getString(R.string.update);
        alertDialog.setTitle(getResources().getString(R.string.update_msg));
        alertDialog.setMessage(alertMessage);
        alertDialog.setCancelable(false);
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK",  new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                final String appPackageName = getPackageName(); // getPackageName() from Context or Activity object
                // Tries the market: scheme first and falls back to the web store URL when no
                // installed app handles it.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                }
            }
        });
        alertDialog.setIcon(android.R.drawable.ic_dialog_alert);
        // The version result arrives asynchronously, so the activity may already be finishing;
        // showing a dialog then would attach a window to an activity that is going away.
        if(!isFinishing()) {
            alertDialog.show();
        }
    }

    @Override
    public void onStartDelayedApp() {

        // Posts presenter.onStart after Constants.SPLASH_SCREEN_DELAY milliseconds on the looper
        // of the calling thread.
        Runnable runnable = () -> splashPresenter.onStart();
        //delay
        new Handler().postDelayed(runnable, Constants.SPLASH_SCREEN_DELAY);
    }

    @Override
    public void checkPermissions()
    {
        // Requests fine location. Both grant and denial forward to
        // manageFineLocationPermissionRequest, so the answer never stops navigation.
        Dexter.withContext(this)
                .withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response)
                    {
                        splashPresenter.manageFineLocationPermissionRequest(true);
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response)
                    {
                        splashPresenter.manageFineLocationPermissionRequest(false);
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token)
                    {
                        // Proceeds straight to the system prompt without showing any rationale UI.
                        token.continuePermissionRequest();
                    }
                }).check();
    }

    @Override
    public void navigateToMain() {

        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TOP and NEW_TASK together with finish keep the splash screen out of the back
        // stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

}
