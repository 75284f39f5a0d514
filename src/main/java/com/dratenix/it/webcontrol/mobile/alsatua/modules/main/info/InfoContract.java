/*
 * Groups the presenter, view and interactor types for the info module, each extending a shared
 * base interface. Only the presenter declares methods, onCreate and onStart, while the view is
 * typed to that presenter and the other interfaces add nothing.
 */
package com.dratenix.it.webcontrol.mobile.alsatua.modules.main.info;

import com.dratenix.it.webcontrol.mobile.alsatua.modules.base.interactor.BaseInteractor;
import com.dratenix.it.webcontrol.mobile.alsatua.modules.base.presenter.BasePresenter;
import com.dratenix.it.webcontrol.mobile.alsatua.modules.base.view.BaseView;

public interface InfoContract {

    interface Presenter extends BasePresenter {
        void onCreate();
        void onStart();
    }

    interface View extends BaseView<Presenter> {

    }

    interface Interactor extends BaseInteractor {
    }

    interface OnMainInteractorCallback {

    }

}
