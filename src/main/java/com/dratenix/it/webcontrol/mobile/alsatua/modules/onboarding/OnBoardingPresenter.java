/*
 * Builds the onboarding page list and pushes changes to the bound adapter. The adapter binds first
 * through onBindOnBoardingListAdapter. onCreate then appends three step fragments and calls
 * notifyAdapter, and the adapter reads pages back through getItems.
 */
package com.dratenix.it.webcontrol.mobile.alsatua.modules.onboarding;

import androidx.fragment.app.Fragment;

import com.dratenix.it.webcontrol.mobile.alsatua.R;

import java.util.ArrayList;
import java.util.List;

public class OnBoardingPresenter implements OnBoardingContract.Presenter {

    private final OnBoardingContract.View onBoardView;
    private OnBoardingContract.OnBoardingListAdapter adapter;
    /**
     * The same list instance is returned by getItems, so the adapter sees appends without copying.
     */
    private List<Fragment> mScreens = new ArrayList<>();


    public OnBoardingPresenter(OnBoardingContract.View onBoardingView) {
        this.onBoardView = onBoardingView;


    }


    @Override
    public void onCreate() {

        // Each call to onCreate appends three more pages, so calling it twice yields six.
        mScreens.add(StepFragment.newInstance(R.drawable.ic_onboard1, R.string.OnBoardingView_message1, R.string.OnBoardingView_sub_message1));
        mScreens.add(StepFragment.newInstance(R.drawable.ic_onboard2, R.string.OnBoardingView_message2, R.string.OnBoardingView_sub_message2));
        mScreens.add(StepFragment.newInstance(R.drawable.ic_onboard3, R.string.OnBoardingView_message3, R.string.OnBoardingView_sub_message3));

        // If no adapter has been bound, the field is still null at this point.
        adapter.notifyAdapter();
    }

    @Override
    public List<Fragment> getItems() {
        return mScreens;
    }

    @Override
    public void onBindOnBoardingListAdapter(OnBoardingContract.OnBoardingListAdapter adapter) {
        this.adapter = adapter;
    }


}
