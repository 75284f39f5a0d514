/*
 * Implements FavContract.Interactor with no state or behaviour of its own.
 */
package com.dratenix.it.webcontrol.mobile.alsatua.modules.main.fav;

public class FavInteractor implements FavContract.Interactor {

    public FavInteractor() {

    }
}
