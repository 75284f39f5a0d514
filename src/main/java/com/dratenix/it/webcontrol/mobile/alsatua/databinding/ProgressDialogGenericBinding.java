package com.dratenix.it.webcontrol.mobile.alsatua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratenix.it.webcontrol.mobile.alsatua.R;

/**
 * A view binding for the {@code progress_dialog_generic.xml} layout file. Each UI element with an
 * ID in the matching layout file is represented as a public final field of the binding class, as
 * is the root view of that layout file.
 */
public final class ProgressDialogGenericBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final TextView textLine;

  private ProgressDialogGenericBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressCircular, @NonNull TextView textLine) {
    this.rootView = rootView;
    this.progressCircular = progressCircular;
    this.textLine = textLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressDialogGenericBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressDialogGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the new RelativeLayout rather than parent; parent only
    // resolves layout params.
    View root = inflater.inflate(R.layout.progress_dialog_generic, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressDialogGenericBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // id is set before each lookup so the failure path names the missing view.
      id = R.id.progress_circular;
      ProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.textLine;
      TextView textLine = ViewBindings.findChildViewById(rootView, id);
      if (textLine == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a RelativeLayout.
      return new ProgressDialogGenericBinding((RelativeLayout) rootView, progressCircular,
          textLine);
    }
    // Reached only through break; getResourceName throws Resources.NotFoundException for an ID
    // unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
