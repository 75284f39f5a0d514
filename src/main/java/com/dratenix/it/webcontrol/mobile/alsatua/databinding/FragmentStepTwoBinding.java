package com.dratenix.it.webcontrol.mobile.alsatua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratenix.it.webcontrol.mobile.alsatua.R;

/**
 * A view binding for the {@code fragment_step_two.xml} layout file. Each UI element with an ID in
 * the matching layout file is represented as a public final field of the binding class, as is the
 * root view of that layout file.
 */
public final class FragmentStepTwoBinding implements ViewBinding {
  /**
   * The layout exposes no child views by ID, so this root is the only view held.
   */
  @NonNull
  private final LinearLayout rootView;

  private FragmentStepTwoBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root instead of parent; parent still supplies the
    // root's layout params.
    View root = inflater.inflate(R.layout.fragment_step_two, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStepTwoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the view is a LinearLayout.
    return new FragmentStepTwoBinding((LinearLayout) rootView);
  }
}
