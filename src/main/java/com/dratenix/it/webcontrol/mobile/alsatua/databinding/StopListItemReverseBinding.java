package com.dratenix.it.webcontrol.mobile.alsatua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratenix.it.webcontrol.mobile.alsatua.R;

/**
 * A view binding for the {@code stop_list_item_reverse.xml} layout file. Each UI element with an
 * ID in the matching layout file is represented as a public final field of the binding class, as
 * is the root view of that layout file.
 */
public final class StopListItemReverseBinding implements ViewBinding {
  /**
   * Same child IDs as StopListItemBinding; only the layout inflate loads differs.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout groupLayoutBackground;

  @NonNull
  public final TextView stopCode;

  @NonNull
  public final TextView stopName;

  private StopListItemReverseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout groupLayoutBackground, @NonNull TextView stopCode,
      @NonNull TextView stopName) {
    this.rootView = rootView;
    this.groupLayoutBackground = groupLayoutBackground;
    this.stopCode = stopCode;
    this.stopName = stopName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StopListItemReverseBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StopListItemReverseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the new root rather than parent; parent still resolves layout
    // params.
    View root = inflater.inflate(R.layout.stop_list_item_reverse, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StopListItemReverseBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // id is updated before every lookup so the error below names the first view not found.
      id = R.id.group_layout_background;
      LinearLayout groupLayoutBackground = ViewBindings.findChildViewById(rootView, id);
      if (groupLayoutBackground == null) {
        break missingId;
      }

      id = R.id.stop_code;
      TextView stopCode = ViewBindings.findChildViewById(rootView, id);
      if (stopCode == null) {
        break missingId;
      }

      id = R.id.stop_name;
      TextView stopName = ViewBindings.findChildViewById(rootView, id);
      if (stopName == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a LinearLayout.
      return new StopListItemReverseBinding((LinearLayout) rootView, groupLayoutBackground,
          stopCode, stopName);
    }
    // Reached only by a break; getResourceName throws Resources.NotFoundException if id is unknown
    // to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
