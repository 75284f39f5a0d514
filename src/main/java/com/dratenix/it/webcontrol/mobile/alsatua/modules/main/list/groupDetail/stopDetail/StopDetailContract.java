/*
 * Declares the stop detail screen's roles. The view receives its presenter, and the presenter
 * starts with onCreate and then onStart and forwards favourite changes to the interactor. The
 * presenter takes a primitive boolean, while the interactor takes a boxed Boolean.
 */
package com.dratenix.it.webcontrol.mobile.alsatua.modules.main.list.groupDetail.stopDetail;

import com.dratenix.it.webcontrol.mobile.alsatua.data.model.stop.Stop;
import com.dratenix.it.webcontrol.mobile.alsatua.modules.base.interactor.BaseInteractor;
import com.dratenix.it.webcontrol.mobile.alsatua.modules.base.presenter.BasePresenter;
import com.dratenix.it.webcontrol.mobile.alsatua.modules.base.view.BaseView;

public interface StopDetailContract {

    interface View extends BaseView<Presenter> {
    }

    interface Presenter extends BasePresenter {
        void onCreate();

        void onStart();

        void setFavourite(Stop stop, boolean favourite);

    }

    interface Interactor extends BaseInteractor {
        void setFavourite(Stop stop, Boolean favourite);


    }

    interface OnMainInteractorCallback {


    }

}
