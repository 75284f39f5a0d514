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
 * A view binding for the {@code pin_item.xml} layout file. Each UI element with an ID in the
 * matching layout file is represented as a public final field of the binding class, as is the root
 * view of that layout file.
 */
public final class PinItemBinding implements ViewBinding {
  /**
   * Same child IDs as PinItem2Binding but a LinearLayout root; the two bindings cannot be swapped.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutPinBackground;

  @NonNull
  public final TextView pinBackground;

  @NonNull
  public final TextView pinCode;

  private PinItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutPinBackground, @NonNull TextView pinBackground,
      @NonNull TextView pinCode) {
    this.rootView = rootView;
    this.layoutPinBackground = layoutPinBackground;
    this.pinBackground = pinBackground;
    this.pinCode = pinCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PinItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the new root rather than parent; parent still resolves layout
    // params.
    View root = inflater.inflate(R.layout.pin_item, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // Each lookup sets id first, so a missing view is reported by its own name.
      id = R.id.layout_pin_background;
      LinearLayout layoutPinBackground = ViewBindings.findChildViewById(rootView, id);
      if (layoutPinBackground == null) {
        break missingId;
      }

      id = R.id.pin_background;
      TextView pinBackground = ViewBindings.findChildViewById(rootView, id);
      if (pinBackground == null) {
        break missingId;
      }

      id = R.id.pin_code;
      TextView pinCode = ViewBindings.findChildViewById(rootView, id);
      if (pinCode == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a LinearLayout.
      return new PinItemBinding((LinearLayout) rootView, layoutPinBackground, pinBackground,
          pinCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
