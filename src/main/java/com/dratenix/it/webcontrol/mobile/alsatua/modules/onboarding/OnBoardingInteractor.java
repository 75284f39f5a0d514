/*
 * Interactor for the onboarding contract, declaring nothing beyond a no-argument constructor.
 */
package com.dratenix.it.webcontrol.mobile.alsatua.modules.onboarding;

public class OnBoardingInteractor implements OnBoardingContract.Interactor {

    public OnBoardingInteractor() {
    }


}
