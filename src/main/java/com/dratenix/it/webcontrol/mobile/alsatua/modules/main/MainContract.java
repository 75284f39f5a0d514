/*
 * Groups the four contracts of the main screen: the view that MainActivity implements, the
 * presenter it drives, the interactor's three load calls and the callback that reports load
 * outcomes.
 */
package com.dratenix.it.webcontrol.mobile.alsatua.modules.main;

import com.dratenix.it.webcontrol.mobile.alsatua.modules.base.interactor.BaseInteractor;
import com.dratenix.it.webcontrol.mobile.alsatua.modules.base.presenter.BasePresenter;
import com.dratenix.it.webcontrol.mobile.alsatua.modules.base.view.BaseView;

public interface MainContract {

  //region CONTRACTS

  interface View extends BaseView<MainContract.Presenter> {
    void showProgress();
    void closeProgress();
    void updateData(int version);
    void reloadViews();
    void showFailDialog();
  }

  interface Presenter extends BasePresenter {
    void onCreate();
    void checkUpdate();
    void onStart();
    void stopLoad();
  }

  interface Interactor extends BaseInteractor {
    void loadAppLinesData();
    void loadAppData();
    void loadAppStopsData();

  }

  /**
   * Outcomes come back through these methods rather than as return values; only loadVersionSuccess
   * carries data, the version number.
   */
  interface OnMainInteractorCallback {
    void loadLinesSuccess();
    void loadGroupsSuccess();
    void loadDataSuccess();
    void loadDataError();
    void loadVersionSuccess(int version);
    void loadDataFail();
  }

  //endregion






}
