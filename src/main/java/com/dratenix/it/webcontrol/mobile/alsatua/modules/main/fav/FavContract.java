/*
 * Groups the presenter, view, interactor and callback interfaces for the favourites screen; only
 * Presenter declares methods of its own (onStart and onCreate).
 */
package com.dratenix.it.webcontrol.mobile.alsatua.modules.main.fav;

import com.dratenix.it.webcontrol.mobile.alsatua.modules.base.interactor.BaseInteractor;
import com.dratenix.it.webcontrol.mobile.alsatua.modules.base.presenter.BasePresenter;
import com.dratenix.it.webcontrol.mobile.alsatua.modules.base.view.BaseView;

public interface FavContract {

    interface Presenter extends BasePresenter {
        public void onStart();
        public void onCreate();
    }

    interface View extends BaseView<Presenter> {

    }

    interface Interactor extends BaseInteractor {

    }
    interface OnMainInteractorCallback {

    }
}
