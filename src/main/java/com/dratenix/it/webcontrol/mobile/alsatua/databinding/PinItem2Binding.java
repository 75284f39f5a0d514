package com.dratenix.it.webcontrol.mobile.alsatua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratenix.it.webcontrol.mobile.alsatua.R;

/**
 * A view binding for the {@code pin_item2.xml} layout file. Each UI element with an ID in the
 * matching layout file is represented as a public final field of the binding class, as is the root
 * view of that layout file.
 */
public final class PinItem2Binding implements ViewBinding {
  /**
   * Same child IDs as PinItemBinding but a CardView root, so a pin_item view fails the cast in
   * bind.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout layoutPinBackground;

  @NonNull
  public final TextView pinBackground;

  @NonNull
  public final TextView pinCode;

  private PinItem2Binding(@NonNull CardView rootView,
      @NonNull LinearLayout layoutPinBackground, @NonNull TextView pinBackground,
      @NonNull TextView pinCode) {
    this.rootView = rootView;
    this.layoutPinBackground = layoutPinBackground;
    this.pinBackground = pinBackground;
    this.pinCode = pinCode;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PinItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout_* attributes on the root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the inflated CardView, not parent; parent only supplies layout params.
    View root = inflater.inflate(R.layout.pin_item2, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinItem2Binding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // id is updated before every lookup so the failure path reports the first absent view.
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

      return new PinItem2Binding((CardView) rootView, layoutPinBackground, pinBackground, pinCode);
    }
    // Only reached via break; id then holds the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
