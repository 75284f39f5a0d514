/*
 * Groups the map module's presenter, view, interactor and callback interfaces; the presenter adds
 * onCreate and onStart, which MapActivity calls in that order.
 */
package com.dratenix.it.webcontrol.mobile.alsatua.modules.map;

import com.dratenix.it.webcontrol.mobile.alsatua.modules.base.interactor.BaseInteractor;
import com.dratenix.it.webcontrol.mobile.alsatua.modules.base.presenter.BasePresenter;
import com.dratenix.it.webcontrol.mobile.alsatua.modules.base.view.BaseView;

public interface MapContract {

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
