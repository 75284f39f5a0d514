/*
 * Binds the fragment_list layout, a LinearLayout root holding one RecyclerView. inflate creates
 * the layout and calls bind, which either finds the RecyclerView by id and returns the binding or
 * throws an exception that names group_recycler.
 */
package com.dratenix.it.webcontrol.mobile.alsatua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratenix.it.webcontrol.mobile.alsatua.R;

public final class FragmentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView groupRecycler;

  /**
   * Called only by bind once groupRecycler has been found.
   */
  private FragmentListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView groupRecycler) {
    this.rootView = rootView;
    this.groupRecycler = groupRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at this step, and a non-null parent is needed when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListBinding bind(@NonNull View rootView) {
    int id;
    // There is a single lookup, so any break here means group_recycler was not found under the
    // root.
    missingId: {
      id = R.id.group_recycler;
      RecyclerView groupRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (groupRecycler == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new FragmentListBinding((LinearLayout) rootView, groupRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
