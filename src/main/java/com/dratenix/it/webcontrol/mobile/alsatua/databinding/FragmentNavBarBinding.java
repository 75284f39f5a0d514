/*
 * Binds the fragment_nav_bar layout, a ConstraintLayout root holding four ImageButtons and one
 * ImageView. inflate builds the layout and passes it to bind, which finds each child by id in the
 * order buttonBack, buttonInfo, buttonMap, buttonhidden, imageView2. A missing child stops the
 * search and raises an exception carrying its resource name. Otherwise a binding with final public
 * references to all five children is returned, and the root is reached through getRoot.
 */
package com.dratenix.it.webcontrol.mobile.alsatua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratenix.it.webcontrol.mobile.alsatua.R;

public final class FragmentNavBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonBack;

  @NonNull
  public final ImageButton buttonInfo;

  @NonNull
  public final ImageButton buttonMap;

  /**
   * A required field like the others: bind throws if buttonhidden is absent from the layout.
   */
  @NonNull
  public final ImageButton buttonhidden;

  @NonNull
  public final ImageView imageView2;

  /**
   * Private, so every instance comes from bind with all five views present.
   */
  private FragmentNavBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonBack, @NonNull ImageButton buttonInfo,
      @NonNull ImageButton buttonMap, @NonNull ImageButton buttonhidden,
      @NonNull ImageView imageView2) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonInfo = buttonInfo;
    this.buttonMap = buttonMap;
    this.buttonhidden = buttonhidden;
    this.imageView2 = imageView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNavBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller must add getRoot() to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNavBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at this point; the attach happens, when requested,
    // on the next step.
    View root = inflater.inflate(R.layout.fragment_nav_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNavBarBinding bind(@NonNull View rootView) {
    // After a break, this holds the id of the first child that could not be found.
    int id;
    // Each ImageButton is cast after lookup, so a view with the right id but a different class
    // throws ClassCastException rather than the missing-view error.
    missingId: {
      id = R.id.buttonBack;
      ImageButton buttonBack = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.buttonInfo;
      ImageButton buttonInfo = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonInfo == null) {
        break missingId;
      }

      id = R.id.buttonMap;
      ImageButton buttonMap = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonMap == null) {
        break missingId;
      }

      id = R.id.buttonhidden;
      ImageButton buttonhidden = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonhidden == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast fails.
      return new FragmentNavBarBinding((ConstraintLayout) rootView, buttonBack, buttonInfo,
          buttonMap, buttonhidden, imageView2);
    }
    // Builds the exception message by appending the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
