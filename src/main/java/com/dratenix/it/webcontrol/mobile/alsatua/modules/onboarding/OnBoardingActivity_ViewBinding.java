/*
 * Binds the onboarding screen's view pager and tab indicator into fields of an activity, then
 * clears them on unbind. The constructors look up both views by id; ButterKnife throws if a view
 * is missing or has the wrong type. Calling unbind a second time throws.
 */
package com.dratenix.it.webcontrol.mobile.alsatua.modules.onboarding;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dratenix.it.webcontrol.mobile.alsatua.R;

public class OnBoardingActivity_ViewBinding implements Unbinder {
  private OnBoardingActivity target;

  /**
   * Uses the window's decor view as the lookup root, so the activity's layout must already be set.
   */
  public OnBoardingActivity_ViewBinding(OnBoardingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OnBoardingActivity_ViewBinding(OnBoardingActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPagerOnBoarding, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayoutIndicator, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    OnBoardingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
  }
}
