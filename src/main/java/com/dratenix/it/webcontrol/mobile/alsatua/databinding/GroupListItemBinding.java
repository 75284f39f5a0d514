/*
 * Inflates or wraps the group_list_item layout and keeps typed references to its card root and
 * three child views, so callers skip repeated findViewById lookups. Both inflate overloads end in
 * bind, which looks up each child by id in a fixed order and either builds the immutable binding
 * or throws, naming the first id it could not find.
 */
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

import me.grantland.widget.AutofitTextView;

/**
 * A view binding for the {@code group_list_item.xml} layout file. Each UI element with an ID in
 * the matching layout file is represented as a public final field of the binding class, as is the
 * root view of that layout file.
 */
public final class GroupListItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given root to CardView, so a root of any other type fails
   * there with a ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout groupLayoutBackground;

  @NonNull
  public final AutofitTextView groupName;

  @NonNull
  public final TextView groupRoute;

  private GroupListItemBinding(@NonNull CardView rootView,
      @NonNull LinearLayout groupLayoutBackground, @NonNull AutofitTextView groupName,
      @NonNull TextView groupRoute) {
    this.rootView = rootView;
    this.groupLayoutBackground = groupLayoutBackground;
    this.groupName = groupName;
    this.groupRoute = groupRoute;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to resolve the root's layout_ attributes
    // against, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and attached afterwards, but the parent is still
    // passed so the layout params match its type. attachToParent true needs a non-null parent,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.group_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id always holds the last id tried, so after a break it names the missing view. For example,
    // if group_name is absent, the message ends with the package-qualified name ending in
    // id/group_name.
    missingId: {
      id = R.id.group_layout_background;
      LinearLayout groupLayoutBackground = ViewBindings.findChildViewById(rootView, id);
      if (groupLayoutBackground == null) {
        break missingId;
      }

      id = R.id.group_name;
      AutofitTextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.group_route;
      TextView groupRoute = ViewBindings.findChildViewById(rootView, id);
      if (groupRoute == null) {
        break missingId;
      }

      return new GroupListItemBinding((CardView) rootView, groupLayoutBackground, groupName,
          groupRoute);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
