/*
 * Binds the stop_list_item2 layout: a LinearLayout root holding a background layout, a
 * RecyclerView and two TextViews. inflate creates the view tree and hands it to bind, which checks
 * all four ids in order. bind then returns a binding whose fields stay fixed for its lifetime, or
 * throws on the first id that is absent.
 */
package com.dratenix.it.webcontrol.mobile.alsatua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratenix.it.webcontrol.mobile.alsatua.R;

/**
 * A view binding for the {@code stop_list_item2.xml} layout file. Each UI element with an ID in
 * the matching layout file is represented as a public final field of the binding class, as is the
 * root view of that layout file.
 */
public final class StopListItem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout groupLayoutBackground;

  /**
   * This is the nested list inside the row. The binding only exposes it and sets no adapter or
   * layout manager on it.
   */
  @NonNull
  public final RecyclerView linkRecycler;

  @NonNull
  public final TextView stopCode;

  @NonNull
  public final TextView stopName;

  private StopListItem2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout groupLayoutBackground, @NonNull RecyclerView linkRecycler,
      @NonNull TextView stopCode, @NonNull TextView stopName) {
    this.rootView = rootView;
    this.groupLayoutBackground = groupLayoutBackground;
    this.linkRecycler = linkRecycler;
    this.stopCode = stopCode;
    this.stopName = stopName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StopListItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root without parent-derived layout params. The three-argument
    // overload passes a parent so that those params are built.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StopListItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The root is added by hand afterwards, and
    // that requires parent to be non-null.
    View root = inflater.inflate(R.layout.stop_list_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StopListItem2Binding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The lookup order is group_layout_background, link_recycler, stop_code, stop_name. When
    // several are missing, only the earliest one is reported.
    missingId: {
      id = R.id.group_layout_background;
      LinearLayout groupLayoutBackground = ViewBindings.findChildViewById(rootView, id);
      if (groupLayoutBackground == null) {
        break missingId;
      }

      id = R.id.link_recycler;
      RecyclerView linkRecycler = ViewBindings.findChildViewById(rootView, id);
      if (linkRecycler == null) {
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

      // The root is cast only after all four children are found. A root of the wrong type
      // therefore surfaces here as a ClassCastException rather than as the missing-id error.
      return new StopListItem2Binding((LinearLayout) rootView, groupLayoutBackground, linkRecycler,
          stopCode, stopName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
