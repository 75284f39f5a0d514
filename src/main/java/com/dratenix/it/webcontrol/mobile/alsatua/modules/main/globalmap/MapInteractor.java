package com.dratenix.it.webcontrol.mobile.alsatua.modules.main.globalmap;

/**
 * Declares no members, so it adds nothing beyond MapContract.Interactor.
 */
public class MapInteractor implements MapContract.Interactor {

}
