/*
 * Binds the fragment_map layout, whose root is a FrameLayout holding two LinearLayouts, a ListView
 * and a SearchView. inflate builds the layout and calls bind, which looks up the children by id
 * and throws, naming the first missing one, if any is absent. The root view is held in two fields:
 * the private root returned by getRoot, and the public rootView.
 */
package com.dratenix.it.webcontrol.mobile.alsatua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratenix.it.webcontrol.mobile.alsatua.R;

public final class FragmentMapBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final LinearLayout Everything;

  @NonNull
  public final ListView listview;

  @NonNull
  public final LinearLayout overlay;

  /**
   * Set from the same view as root, cast instead of looked up, so no missing-view check applies to
   * it.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SearchView search;

  private FragmentMapBinding(@NonNull FrameLayout root, @NonNull LinearLayout Everything,
      @NonNull ListView listview, @NonNull LinearLayout overlay, @NonNull FrameLayout rootView,
      @NonNull SearchView search) {
    this.root = root;
    this.Everything = Everything;
    this.listview = listview;
    this.overlay = overlay;
    this.rootView = rootView;
    this.search = search;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, because it receives addView.
    View root = inflater.inflate(R.layout.fragment_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order Everything, listview, overlay, search; a miss breaks out with
    // id still set to that view's id.
    missingId: {
      id = R.id.Everything;
      LinearLayout Everything = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (Everything == null) {
        break missingId;
      }

      id = R.id.listview;
      ListView listview = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.overlay;
      LinearLayout overlay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      // The root view itself is reused here instead of being found by id, so this cast runs before
      // search is checked and throws ClassCastException first if the root is not a FrameLayout.
      FrameLayout rootView2 = (FrameLayout) rootView;

      id = R.id.search;
      SearchView search = (SearchView) ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      // The same rootView object is passed twice: once as the private root and once as rootView2.
      return new FragmentMapBinding((FrameLayout) rootView, Everything, listview, overlay,
          rootView2, search);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
