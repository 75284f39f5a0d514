/*
 * Map module interactor whose constructor takes a callback and keeps no state.
 */
package com.dratenix.it.webcontrol.mobile.alsatua.modules.map;

public class MapInteractor implements MapContract.Interactor {
    public MapInteractor(MapContract.OnMainInteractorCallback onMainInteractorCallback) {
    }

}
