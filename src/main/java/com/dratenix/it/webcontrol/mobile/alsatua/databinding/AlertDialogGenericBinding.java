/*
 * Holds typed, final references to the views of the alert_dialog_generic layout, whose root is a
 * LinearLayout. An instance comes either from inflate, which builds the layout and then hands the
 * result to bind, or from calling bind directly on a view that is already built. bind looks up
 * eight child views by id and creates the binding only when all eight are found; otherwise it
 * throws before any instance exists. Once built, every field stays fixed for the life of the
 * binding.
 */
package com.dratenix.it.webcontrol.mobile.alsatua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratenix.it.webcontrol.mobile.alsatua.R;

public final class AlertDialogGenericBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot, which is the one method ViewBinding requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alertGenericAccept;

  @NonNull
  public final TextView alertGenericCancel;

  @NonNull
  public final View alertGenericDivider;

  @NonNull
  public final EditText alertGenericEditText1;

  @NonNull
  public final EditText alertGenericEditText2;

  @NonNull
  public final TextView alertGenericMessage;

  @NonNull
  public final TextView alertGenericTitle;

  @NonNull
  public final ImageView alertImage;

  /**
   * Private, so bind is the only way to create an instance, and no field is ever null.
   */
  private AlertDialogGenericBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alertGenericAccept, @NonNull TextView alertGenericCancel,
      @NonNull View alertGenericDivider, @NonNull EditText alertGenericEditText1,
      @NonNull EditText alertGenericEditText2, @NonNull TextView alertGenericMessage,
      @NonNull TextView alertGenericTitle, @NonNull ImageView alertImage) {
    this.rootView = rootView;
    this.alertGenericAccept = alertGenericAccept;
    this.alertGenericCancel = alertGenericCancel;
    this.alertGenericDivider = alertGenericDivider;
    this.alertGenericEditText1 = alertGenericEditText1;
    this.alertGenericEditText2 = alertGenericEditText2;
    this.alertGenericMessage = alertGenericMessage;
    this.alertGenericTitle = alertGenericTitle;
    this.alertImage = alertImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogGenericBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent from which to derive layout params, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed the parent with attach set to false, so it takes layout params from
    // the parent without adding the view; attaching is done separately below. If attachToParent is
    // true, parent must not be null because addView is called on it.
    View root = inflater.inflate(R.layout.alert_dialog_generic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogGenericBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Each null lookup breaks out to the throw below, and reaching the return means all eight
    // views exist. Lookups run in this order, so if both alert_generic_accept and alert_image are
    // absent, the error names alert_generic_accept.
    missingId: {
      id = R.id.alert_generic_accept;
      TextView alertGenericAccept = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (alertGenericAccept == null) {
        break missingId;
      }

      id = R.id.alert_generic_cancel;
      TextView alertGenericCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (alertGenericCancel == null) {
        break missingId;
      }

      id = R.id.alert_generic_divider;
      View alertGenericDivider = ViewBindings.findChildViewById(rootView, id);
      if (alertGenericDivider == null) {
        break missingId;
      }

      id = R.id.alert_generic_edit_text_1;
      EditText alertGenericEditText1 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (alertGenericEditText1 == null) {
        break missingId;
      }

      id = R.id.alert_generic_edit_text_2;
      EditText alertGenericEditText2 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (alertGenericEditText2 == null) {
        break missingId;
      }

      id = R.id.alert_generic_message;
      TextView alertGenericMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (alertGenericMessage == null) {
        break missingId;
      }

      id = R.id.alert_generic_title;
      TextView alertGenericTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (alertGenericTitle == null) {
        break missingId;
      }

      id = R.id.alert_image;
      ImageView alertImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (alertImage == null) {
        break missingId;
      }

      // rootView must really be a LinearLayout; any other type fails here with a
      // ClassCastException.
      return new AlertDialogGenericBinding((LinearLayout) rootView, alertGenericAccept,
          alertGenericCancel, alertGenericDivider, alertGenericEditText1, alertGenericEditText2,
          alertGenericMessage, alertGenericTitle, alertImage);
    }
    // getResourceName turns the int id into its full resource name, so a missing alert_image gives
    // a message ending in "id/alert_image".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
