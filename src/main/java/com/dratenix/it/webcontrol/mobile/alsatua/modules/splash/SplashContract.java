/*
 * Declares the splash screen's view, presenter and interactor contract. The presenter drives the
 * startup checks and navigation, while the view reports the remote version check and performs the
 * screen actions the presenter requests, such as the permission prompt and opening the main
 * screen.
 */
package com.dratenix.it.webcontrol.mobile.alsatua.modules.splash;

import com.dratenix.it.webcontrol.mobile.alsatua.modules.base.interactor.BaseInteractor;
import com.dratenix.it.webcontrol.mobile.alsatua.modules.base.presenter.BasePresenter;
import com.dratenix.it.webcontrol.mobile.alsatua.modules.base.view.BaseView;

public interface SplashContract
{
    interface View extends BaseView<SplashContract.Presenter>
    {
        void onStartDelayedApp();

        void checkPermissions();

        void navigateToMain();

        /**
         * versionCurrent carries the remote minimum version code, which the view compares with the
         * installed one.
         */
        void getVersionSuccess(int versionCurrent);

        void getVersionFail();
    }

    interface Presenter extends BasePresenter
    {
        void onCreate();

        void onStart();

        void manageFineLocationPermissionRequest(boolean permissionGranted);

        boolean checkUser();

        void navigateProcess();

        void navigateToMain();
    }

    interface Interactor extends BaseInteractor
    {
    }
}
