/*
 * Holds typed references to the views of the group detail layout, so callers reach them without
 * their own lookups. A binding is made by inflate, which inflates the layout and then calls bind,
 * or by calling bind on a view tree that already exists. bind resolves ten child IDs in a fixed
 * order and fails on the first one that is absent. The root itself must be a LinearLayout. The
 * object only holds the references it got at bind time and does no other work.
 */
package com.dratenix.it.webcontrol.mobile.alsatua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratenix.it.webcontrol.mobile.alsatua.R;

/**
 * View binding for {@code activity_group_detail.xml}: its root and each child view with an ID.
 */
public final class ActivityGroupDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton buttonBack;

  @NonNull
  public final Button buttonDirect;

  @NonNull
  public final ImageView buttonInfo;

  @NonNull
  public final ImageView buttonMap;

  @NonNull
  public final Button buttonReverse;

  @NonNull
  public final RecyclerView groupRecycler;

  @NonNull
  public final LinearLayout insideLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textLine;

  @NonNull
  public final TextView textRoute;

  /**
   * Private, so instances come only from bind, after every reference has been checked non-null.
   */
  private ActivityGroupDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton buttonBack, @NonNull Button buttonDirect, @NonNull ImageView buttonInfo,
      @NonNull ImageView buttonMap, @NonNull Button buttonReverse,
      @NonNull RecyclerView groupRecycler, @NonNull LinearLayout insideLayout,
      @NonNull NestedScrollView scrollView, @NonNull TextView textLine,
      @NonNull TextView textRoute) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonDirect = buttonDirect;
    this.buttonInfo = buttonInfo;
    this.buttonMap = buttonMap;
    this.buttonReverse = buttonReverse;
    this.groupRecycler = groupRecycler;
    this.insideLayout = insideLayout;
    this.scrollView = scrollView;
    this.textLine = textLine;
    this.textRoute = textRoute;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attach is false, so the inflater can build the root's
    // layout params for that parent. Attaching is then done by hand below, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_group_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupDetailBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup. When a lookup fails, the break leaves it set to that ID,
    // and the message below names it.
    int id;
    // Each null result breaks out of this labeled block, which skips the constructor and falls
    // through to the throw. Only a complete set of views reaches the return.
    missingId: {
      id = R.id.buttonBack;
      ImageButton buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.button_direct;
      Button buttonDirect = ViewBindings.findChildViewById(rootView, id);
      if (buttonDirect == null) {
        break missingId;
      }

      id = R.id.buttonInfo;
      ImageView buttonInfo = ViewBindings.findChildViewById(rootView, id);
      if (buttonInfo == null) {
        break missingId;
      }

      id = R.id.buttonMap;
      ImageView buttonMap = ViewBindings.findChildViewById(rootView, id);
      if (buttonMap == null) {
        break missingId;
      }

      id = R.id.button_reverse;
      Button buttonReverse = ViewBindings.findChildViewById(rootView, id);
      if (buttonReverse == null) {
        break missingId;
      }

      id = R.id.group_recycler;
      RecyclerView groupRecycler = ViewBindings.findChildViewById(rootView, id);
      if (groupRecycler == null) {
        break missingId;
      }

      id = R.id.inside_layout;
      LinearLayout insideLayout = ViewBindings.findChildViewById(rootView, id);
      if (insideLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textLine;
      TextView textLine = ViewBindings.findChildViewById(rootView, id);
      if (textLine == null) {
        break missingId;
      }

      id = R.id.textRoute;
      TextView textRoute = ViewBindings.findChildViewById(rootView, id);
      if (textRoute == null) {
        break missingId;
      }

      // The root is cast unchecked here, so a root that is not a LinearLayout fails with
      // ClassCastException rather than the missing-ID error.
      return new ActivityGroupDetailBinding((LinearLayout) rootView, buttonBack, buttonDirect,
          buttonInfo, buttonMap, buttonReverse, groupRecycler, insideLayout, scrollView, textLine,
          textRoute);
    }
    // getResourceName gives the full package, type and entry name. For example, a missing
    // scroll_view is reported as the package's id/scroll_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
