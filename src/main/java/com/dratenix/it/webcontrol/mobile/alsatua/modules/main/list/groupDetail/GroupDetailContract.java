/*
 * Declares the view, presenter and interactor roles for the group detail screen. The presenter
 * must provide onCreate and onStart, which the activity calls in that order.
 */
package com.dratenix.it.webcontrol.mobile.alsatua.modules.main.list.groupDetail;

import com.dratenix.it.webcontrol.mobile.alsatua.modules.base.interactor.BaseInteractor;
import com.dratenix.it.webcontrol.mobile.alsatua.modules.base.presenter.BasePresenter;
import com.dratenix.it.webcontrol.mobile.alsatua.modules.base.view.BaseView;

public interface GroupDetailContract {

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
