/*
 * Binds the fragment_step_three layout, whose LinearLayout root has no child views referenced
 * here. inflate builds the layout and calls bind, which only checks the root for null and wraps
 * it.
 */
package com.dratenix.it.webcontrol.mobile.alsatua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratenix.it.webcontrol.mobile.alsatua.R;

public final class FragmentStepThreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentStepThreeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStepThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStepThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_step_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStepThreeBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only validation, and its message is just
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new FragmentStepThreeBinding((LinearLayout) rootView);
  }
}
