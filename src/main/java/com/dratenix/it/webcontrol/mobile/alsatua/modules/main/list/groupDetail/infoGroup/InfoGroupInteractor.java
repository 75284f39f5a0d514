/*
 * Interactor for the info screen; its constructor takes the presenter's callback and keeps no
 * state.
 */
package com.dratenix.it.webcontrol.mobile.alsatua.modules.main.list.groupDetail.infoGroup;

public class InfoGroupInteractor implements InfoGroupContract.Interactor {

    public InfoGroupInteractor(InfoGroupContract.OnMainInteractorCallback callback) {
    }


}
