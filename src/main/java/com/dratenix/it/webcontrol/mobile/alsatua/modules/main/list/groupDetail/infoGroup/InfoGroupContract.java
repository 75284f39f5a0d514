/*
 * Declares the info screen's view, presenter, interactor and callback roles. Only the presenter
 * adds methods, onCreate and onStart, which the activity calls in that order.
 */
package com.dratenix.it.webcontrol.mobile.alsatua.modules.main.list.groupDetail.infoGroup;

import com.dratenix.it.webcontrol.mobile.alsatua.modules.base.interactor.BaseInteractor;
import com.dratenix.it.webcontrol.mobile.alsatua.modules.base.presenter.BasePresenter;
import com.dratenix.it.webcontrol.mobile.alsatua.modules.base.view.BaseView;

public interface InfoGroupContract {

    interface View extends BaseView<Presenter> {
    }

    interface Presenter extends BasePresenter {
        void onCreate();
        void onStart();
    }

    interface Interactor extends BaseInteractor {
    }

    interface OnMainInteractorCallback {
    }

}
