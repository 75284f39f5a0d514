/*
 * Pages the presenter's fragment list into a ViewPager. Item and count are read from the
 * presenter's list on every call, so that list is the only source of pages.
 */
package com.dratenix.it.webcontrol.mobile.alsatua.modules.onboarding;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class OnBoardingAdapter extends FragmentPagerAdapter  implements OnBoardingContract.OnBoardingListAdapter {


    private final OnBoardingContract.Presenter presenter;

    public OnBoardingAdapter(FragmentManager fm, OnBoardingContract.Presenter presenter) {
        // With this behavior only the visible page reaches the resumed state, and off-screen pages
        // stop at started.
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);

        this.presenter = presenter;
        // Registers with the presenter here so that a later presenter.onCreate can refresh this
        // adapter through notifyAdapter.
        this.presenter.onBindOnBoardingListAdapter(this);

    }


    @Override
    public Fragment getItem(int position) {
        return presenter.getItems().get(position);
    }

    @Override
    public int getCount() {
        return presenter.getItems().size();
    }

    @Override
    public void notifyAdapter() {
        notifyDataSetChanged();
    }
}
