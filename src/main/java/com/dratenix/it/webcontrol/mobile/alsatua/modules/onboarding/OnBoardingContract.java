/*
 * Groups the onboarding screen's interfaces: view, presenter, adapter callback and interactor. The
 * presenter owns the list of page fragments and tells the bound adapter to refresh through
 * notifyAdapter.
 */
package com.dratenix.it.webcontrol.mobile.alsatua.modules.onboarding;

import androidx.fragment.app.Fragment;

import com.dratenix.it.webcontrol.mobile.alsatua.modules.base.interactor.BaseInteractor;
import com.dratenix.it.webcontrol.mobile.alsatua.modules.base.presenter.BasePresenter;
import com.dratenix.it.webcontrol.mobile.alsatua.modules.base.view.BaseView;

import java.util.List;

public class OnBoardingContract {

    interface View extends BaseView<OnBoardingContract.Presenter> {


    }

    interface OnBoardingListAdapter {
        void notifyAdapter();

    }

    interface Presenter extends BasePresenter {

        void onCreate();

        List<Fragment> getItems();

        /**
         * Must be called before onCreate, since onCreate notifies the bound adapter.
         */
        void onBindOnBoardingListAdapter(OnBoardingContract.OnBoardingListAdapter adapter);
    }

    interface Interactor extends BaseInteractor {



    }



}
