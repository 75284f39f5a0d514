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
 * A view binding for the {@code stop_link_item.xml} layout file. Each UI element with an ID in the
 * matching layout file is represented as a public final field of the binding class, as is the root
 * view of that layout file.
 */
public final class StopLinkItemBinding implements ViewBinding {
  /**
   * Holds one named child; any other view in the layout is reachable only through getRoot().
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView stopLinkName;

  private StopLinkItemBinding(@NonNull LinearLayout rootView, @NonNull TextView stopLinkName) {
    this.rootView = rootView;
    this.stopLinkName = stopLinkName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StopLinkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StopLinkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the new root rather than parent; parent still resolves layout params.
    View root = inflater.inflate(R.layout.stop_link_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StopLinkItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // Only one required child, so this is the only ID the error below can name.
      id = R.id.stop_link_name;
      TextView stopLinkName = ViewBindings.findChildViewById(rootView, id);
      if (stopLinkName == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a LinearLayout.
      return new StopLinkItemBinding((LinearLayout) rootView, stopLinkName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
