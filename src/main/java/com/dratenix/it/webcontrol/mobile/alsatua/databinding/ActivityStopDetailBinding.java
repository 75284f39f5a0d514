/*
 * Binds the stop detail layout under a LinearLayout root. It holds back, favourite and map
 * buttons, two text views for the stop's code and name, and a RecyclerView. Instances come only
 * from bind, called directly on an existing tree or by inflate after inflation. bind looks up the
 * six IDs in field order and throws NullPointerException naming the first one missing, so a
 * binding never holds a null view.
 */
package com.dratenix.it.webcontrol.mobile.alsatua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratenix.it.webcontrol.mobile.alsatua.R;

/**
 * View binding for {@code activity_stop_detail.xml}: its root and each child view with an ID.
 */
public final class ActivityStopDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton buttonBack;

  @NonNull
  public final ImageButton buttonFavourite;

  @NonNull
  public final ImageButton buttonMap;

  @NonNull
  public final TextView detailStopCode;

  @NonNull
  public final TextView detailStopName;

  /**
   * The binding sets no adapter or layout manager on this list; it only hands back the view.
   */
  @NonNull
  public final RecyclerView llegadasRecycler;

  private ActivityStopDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageButton buttonBack,
      @NonNull ImageButton buttonFavourite, @NonNull ImageButton buttonMap,
      @NonNull TextView detailStopCode, @NonNull TextView detailStopName,
      @NonNull RecyclerView llegadasRecycler) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonFavourite = buttonFavourite;
    this.buttonMap = buttonMap;
    this.detailStopCode = detailStopCode;
    this.detailStopName = detailStopName;
    this.llegadasRecycler = llegadasRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStopDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false for the inflater, and the parent only shapes the root's layout
    // params. addView below attaches the root when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_stop_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStopDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the same order as the constructor arguments. The first null breaks out to the
    // throw with id still set to that lookup.
    missingId: {
      id = R.id.buttonBack;
      ImageButton buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.buttonFavourite;
      ImageButton buttonFavourite = ViewBindings.findChildViewById(rootView, id);
      if (buttonFavourite == null) {
        break missingId;
      }

      id = R.id.buttonMap;
      ImageButton buttonMap = ViewBindings.findChildViewById(rootView, id);
      if (buttonMap == null) {
        break missingId;
      }

      id = R.id.detail_stop_code;
      TextView detailStopCode = ViewBindings.findChildViewById(rootView, id);
      if (detailStopCode == null) {
        break missingId;
      }

      id = R.id.detail_stop_name;
      TextView detailStopName = ViewBindings.findChildViewById(rootView, id);
      if (detailStopName == null) {
        break missingId;
      }

      id = R.id.llegadas_recycler;
      RecyclerView llegadasRecycler = ViewBindings.findChildViewById(rootView, id);
      if (llegadasRecycler == null) {
        break missingId;
      }

      // Unchecked cast: a root other than a LinearLayout throws ClassCastException here, after all
      // six lookups passed.
      return new ActivityStopDetailBinding((LinearLayout) rootView, buttonBack, buttonFavourite,
          buttonMap, detailStopCode, detailStopName, llegadasRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
