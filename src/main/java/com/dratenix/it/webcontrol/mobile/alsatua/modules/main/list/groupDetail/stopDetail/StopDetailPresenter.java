/*
 * Connects the stop detail view to its interactor: onCreate creates the StopDetailInteractor, and
 * setFavourite forwards to it, autoboxing the flag. setFavourite needs onCreate to have run first,
 * because until then the interactor field is null.
 */
package com.dratenix.it.webcontrol.mobile.alsatua.modules.main.list.groupDetail.stopDetail;

import com.dratenix.it.webcontrol.mobile.alsatua.data.model.stop.Stop;

public class StopDetailPresenter implements StopDetailContract.Presenter, StopDetailContract.OnMainInteractorCallback {

    private StopDetailInteractor stopDetailInteractor;
    private final StopDetailContract.View stopDetailView;


    public StopDetailPresenter(StopDetailContract.View stopDetailView) {
        this.stopDetailView = stopDetailView;
    }

    @Override
    public void onCreate() {
        stopDetailInteractor = new StopDetailInteractor(this);
    }

    @Override
    public void onStart() {

    }

    @Override
    public void setFavourite(Stop stop, boolean favourite) {
        stopDetailInteractor.setFavourite(stop, favourite);
    }


}
