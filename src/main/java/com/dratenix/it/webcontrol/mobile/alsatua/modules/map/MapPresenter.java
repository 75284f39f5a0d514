/*
 * Holds the view it was built for and, in onCreate, creates a MapInteractor with itself as the
 * callback; onStart does nothing.
 */
package com.dratenix.it.webcontrol.mobile.alsatua.modules.map;

public class MapPresenter implements MapContract.Presenter, MapContract.OnMainInteractorCallback {
    private final MapContract.View mainView;
    private MapInteractor mainInteractor;

    public MapPresenter(MapContract.View mainView) {
        this.mainView = mainView;
    }

    @Override
    public void onCreate() {
        mainInteractor =  new MapInteractor(this);
    }

    @Override
    public void onStart() {
    }
}
