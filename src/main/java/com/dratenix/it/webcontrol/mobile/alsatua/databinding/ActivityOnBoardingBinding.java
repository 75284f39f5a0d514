/*
 * Binds the onboarding layout: a tab layout used as indicator and a ViewPager under a LinearLayout
 * root. inflate inflates the layout and passes the root to bind. bind looks up the tab layout and
 * then the pager, and throws on the first one absent. This class only holds references to the two
 * views; nothing in it links the tabs to the pager.
 */
package com.dratenix.it.webcontrol.mobile.alsatua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.dratenix.it.webcontrol.mobile.alsatua.R;

/**
 * View binding for {@code activity_on_boarding.xml}: its root and each child view with an ID.
 */
public final class ActivityOnBoardingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayoutIndicator;

  @NonNull
  public final ViewPager viewPagerOnBoarding;

  private ActivityOnBoardingBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabLayoutIndicator, @NonNull ViewPager viewPagerOnBoarding) {
    this.rootView = rootView;
    this.tabLayoutIndicator = tabLayoutIndicator;
    this.viewPagerOnBoarding = viewPagerOnBoarding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_on_boarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnBoardingBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the failing lookup, so the error below names exactly that view. For
    // example, with the pager absent the message ends in viewPagerOnBoarding.
    missingId: {
      id = R.id.tabLayoutIndicator;
      TabLayout tabLayoutIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutIndicator == null) {
        break missingId;
      }

      id = R.id.viewPagerOnBoarding;
      ViewPager viewPagerOnBoarding = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerOnBoarding == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityOnBoardingBinding((LinearLayout) rootView, tabLayoutIndicator,
          viewPagerOnBoarding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
