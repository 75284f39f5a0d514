/*
 * Binds the fragment_step_one layout, a LinearLayout root with one ImageView and two TextViews.
 * inflate builds the layout and calls bind, which checks screen_image, screen_text and
 * screen_title in that order. It either returns a binding that holds them or throws an exception
 * naming the first one that is absent.
 */
package com.dratenix.it.webcontrol.mobile.alsatua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratenix.it.webcontrol.mobile.alsatua.R;

public final class FragmentStepOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView screenImage;

  @NonNull
  public final TextView screenText;

  @NonNull
  public final TextView screenTitle;

  /**
   * Only bind calls this, so all three view fields are non-null.
   */
  private FragmentStepOneBinding(@NonNull LinearLayout rootView, @NonNull ImageView screenImage,
      @NonNull TextView screenText, @NonNull TextView screenTitle) {
    this.rootView = rootView;
    this.screenImage = screenImage;
    this.screenText = screenText;
    this.screenTitle = screenTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStepOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here; when attachToParent is true the root is added by addView, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_step_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStepOneBinding bind(@NonNull View rootView) {
    // Kept outside the block so the throw can report the id that was being searched for.
    int id;
    // Ends at the first missing view; for example, if screen_text is absent, screen_title is never
    // looked up.
    missingId: {
      id = R.id.screen_image;
      ImageView screenImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (screenImage == null) {
        break missingId;
      }

      id = R.id.screen_text;
      TextView screenText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (screenText == null) {
        break missingId;
      }

      id = R.id.screen_title;
      TextView screenTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (screenTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new FragmentStepOneBinding((LinearLayout) rootView, screenImage, screenText,
          screenTitle);
    }
    // getResourceName gives the full name of the missing id, which is appended to the fixed
    // message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
