/*
 * Presenter for the info screen: it keeps its view, creates its interactor in onCreate with itself
 * as the callback, and does nothing in onStart.
 */
package com.dratenix.it.webcontrol.mobile.alsatua.modules.main.list.groupDetail.infoGroup;

public class InfoGroupPresenter implements InfoGroupContract.Presenter, InfoGroupContract.OnMainInteractorCallback {

    private InfoGroupInteractor mainInteractor;
    private final InfoGroupContract.View mainView;


    public InfoGroupPresenter(InfoGroupContract.View mainView) {
        this.mainView = mainView;
    }

    @Override
    public void onCreate() {
        mainInteractor = new InfoGroupInteractor(this);
    }
    @Override
    public void onStart() {

    }


}
