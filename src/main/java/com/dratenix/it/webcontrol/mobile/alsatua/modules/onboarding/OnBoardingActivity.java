/*
 * Runs the onboarding walkthrough as a ViewPager of step pages with a tab indicator. onCreate
 * builds the presenter, then the adapter, which registers itself with the presenter, and attaches
 * the adapter to the pager and tabs. It then calls presenter.onCreate, which fills the page list
 * and notifies the adapter. goToMain records in preferences that the tutorial was seen and closes
 * the screen.
 */
package com.dratenix.it.webcontrol.mobile.alsatua.modules.onboarding;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dratenix.it.webcontrol.mobile.alsatua.databinding.ActivityOnBoardingBinding;
import com.dratenix.it.webcontrol.mobile.alsatua.modules.base.activity.BaseActivity;

public class OnBoardingActivity extends BaseActivity implements OnBoardingContract.View {

    protected OnBoardingContract.Presenter onBoardPresenter;

    private ActivityOnBoardingBinding binding;
    // Set by OnBoardingActivity_ViewBinding
    ViewPager viewPager;
    TabLayout tabLayout;

    public OnBoardingActivity()
    {

    }




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityOnBoardingBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        this.onBoardPresenter = new OnBoardingPresenter(this);
        // The adapter must exist before onBoardPresenter.onCreate runs, because its constructor
        // binds it to the presenter and onCreate calls notifyAdapter on that binding.
        OnBoardingAdapter onBoardingAdapter = new OnBoardingAdapter(getSupportFragmentManager(), onBoardPresenter);
        binding.viewPagerOnBoarding.setAdapter(onBoardingAdapter);
        binding.tabLayoutIndicator.setupWithViewPager(binding.viewPagerOnBoarding);

        onBoardPresenter.onCreate();

    }


    @Override
    public int getContainerId() {
        return 0;
    }

    public void goToMain(View view)
    {
        // Uses the same "data" preferences file in which SplashActivity stores versionApp. commit
        // writes synchronously, so the flag is saved before finish runs.
        SharedPreferences prefs = getSharedPreferences("data", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("tutSeen",true);
        editor.commit();
        finish();
    }


    @Override
    public void setPresenter(OnBoardingContract.Presenter presenter) {
        this.onBoardPresenter = presenter;
    }

}
