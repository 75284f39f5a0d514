/*
 * Groups the presenter, view and interactor types for the list module, each extending a shared
 * base interface. Only the presenter declares methods, onCreate and onStart; the remaining
 * interfaces add nothing beyond their bases.
 */
package com.dratenix.it.webcontrol.mobile.alsatua.modules.main.list;

import com.dratenix.it.webcontrol.mobile.alsatua.modules.base.interactor.BaseInteractor;
import com.dratenix.it.webcontrol.mobile.alsatua.modules.base.presenter.BasePresenter;
import com.dratenix.it.webcontrol.mobile.alsatua.modules.base.view.BaseView;

public interface ListContract {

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
