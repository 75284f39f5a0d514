/*
 * Connects the main screen to MainInteractor: onStart shows the progress indicator and starts the
 * full data load, checkUpdate asks for the minimum data version, and the interactor's callbacks
 * become view calls. onCreate must run first, because it builds the interactor that both of those
 * use.
 */
package com.dratenix.it.webcontrol.mobile.alsatua.modules.main;

import com.dratenix.it.webcontrol.mobile.alsatua.data.model.group.GroupDataManager;

public class MainPresenter implements MainContract.Presenter, MainContract.OnMainInteractorCallback {
    private final MainContract.View mainView;
    private MainInteractor mainInteractor;
    GroupDataManager groupDataManager;


    public MainPresenter(MainContract.View mainView) {
        this.mainView = mainView;
    }

    @Override
    public void onCreate() {
        mainInteractor = new MainInteractor(this);
        groupDataManager =  new GroupDataManager();
    }
    @Override
    public void onStart() {
        mainView.showProgress();
        mainInteractor.loadAllAppData();
    }
    @Override
    public void stopLoad(){
        mainView.reloadViews();
    }

    @Override
    public void checkUpdate() {
        mainInteractor.loadVersion();
    }

    @Override
    public void loadDataError() {

    }

    @Override
    public void loadDataFail() {
        // The progress indicator is left open here; only loadDataSuccess closes it.
        mainView.showFailDialog();
    }

    @Override
    public void loadDataSuccess() {


       // Can run once per line when loadAppStopsData is the source, so the view may reload many
       // times.
       mainView.closeProgress();
       mainView.reloadViews();
    }

    @Override
    public void loadVersionSuccess(int version) {
        mainView.updateData(version);
    }

    @Override
    public void loadGroupsSuccess() {

    }

    @Override
    public void loadLinesSuccess() {

    }
}
