/*
 * Interactor for the splash contract, declaring only a no-argument constructor.
 */
package com.dratenix.it.webcontrol.mobile.alsatua.modules.splash;

public class SplashInteractor implements SplashContract.Interactor {

    public SplashInteractor() {
    }
}
