/*
 * Binds the arrival_list_item layout, a LinearLayout root holding a CardView, three TextViews, two
 * nested LinearLayouts, an ImageView and an AutofitTextView from the me.grantland widget library.
 * inflate builds the layout and passes it to bind, which finds each child by id in a fixed order.
 * If any child is absent, bind throws with that child's resource name; otherwise it stores every
 * reference in a final public field.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratenix.it.webcontrol.mobile.alsatua.R;

import me.grantland.widget.AutofitTextView;

public final class ArrivalListItemBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; the other views are public fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView arrivalCardView;

  @NonNull
  public final TextView arrivalStopName;

  @NonNull
  public final TextView arrivalText1;

  @NonNull
  public final TextView arrivalText2;

  @NonNull
  public final LinearLayout backgroundArrivalCode;

  @NonNull
  public final LinearLayout groupLayoutBackground;

  @NonNull
  public final ImageView secondBusIcon;

  /**
   * Typed as AutofitTextView rather than TextView, so the view in the layout must be that class
   * for the cast in bind to succeed.
   */
  @NonNull
  public final AutofitTextView stopCode;

  /**
   * Only bind calls this, after checking every argument for null.
   */
  private ArrivalListItemBinding(@NonNull LinearLayout rootView, @NonNull CardView arrivalCardView,
      @NonNull TextView arrivalStopName, @NonNull TextView arrivalText1,
      @NonNull TextView arrivalText2, @NonNull LinearLayout backgroundArrivalCode,
      @NonNull LinearLayout groupLayoutBackground, @NonNull ImageView secondBusIcon,
      @NonNull AutofitTextView stopCode) {
    this.rootView = rootView;
    this.arrivalCardView = arrivalCardView;
    this.arrivalStopName = arrivalStopName;
    this.arrivalText1 = arrivalText1;
    this.arrivalText2 = arrivalText2;
    this.backgroundArrivalCode = backgroundArrivalCode;
    this.groupLayoutBackground = groupLayoutBackground;
    this.secondBusIcon = secondBusIcon;
    this.stopCode = stopCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArrivalListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller must place getRoot() into a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArrivalListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false here even when attachToParent is true, so that bind always receives the
    // inflated root itself and not the parent.
    View root = inflater.inflate(R.layout.arrival_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArrivalListItemBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so it always names the view currently being searched for.
    int id;
    // The first view that cannot be found ends the search; views later in the order are then not
    // looked up at all.
    missingId: {
      id = R.id.arrival_card_view;
      CardView arrivalCardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (arrivalCardView == null) {
        break missingId;
      }

      id = R.id.arrival_stop_name;
      TextView arrivalStopName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (arrivalStopName == null) {
        break missingId;
      }

      id = R.id.arrival_text1;
      TextView arrivalText1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (arrivalText1 == null) {
        break missingId;
      }

      id = R.id.arrival_text2;
      TextView arrivalText2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (arrivalText2 == null) {
        break missingId;
      }

      id = R.id.background_arrival_code;
      LinearLayout backgroundArrivalCode = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (backgroundArrivalCode == null) {
        break missingId;
      }

      id = R.id.group_layout_background;
      LinearLayout groupLayoutBackground = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (groupLayoutBackground == null) {
        break missingId;
      }

      id = R.id.second_bus_icon;
      ImageView secondBusIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (secondBusIcon == null) {
        break missingId;
      }

      id = R.id.stop_code;
      // The cast needs the found view to be an AutofitTextView; a plain TextView with this id
      // would throw ClassCastException instead of the missing-view error.
      AutofitTextView stopCode = (AutofitTextView) ViewBindings.findChildViewById(rootView, id);
      if (stopCode == null) {
        break missingId;
      }

      return new ArrivalListItemBinding((LinearLayout) rootView, arrivalCardView, arrivalStopName,
          arrivalText1, arrivalText2, backgroundArrivalCode, groupLayoutBackground, secondBusIcon,
          stopCode);
    }
    // This is reached only through a break, at which point id is the id of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
