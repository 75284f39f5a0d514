/*
 * Binds the main screen layout: two bottom navigation bars and a frame container under a
 * LinearLayout root. Every binding is built through bind, called directly or from inflate after
 * the layout is inflated. bind checks the three IDs in order and throws NullPointerException
 * naming the first one absent, so every public field is non-null once a binding exists.
 */
package com.dratenix.it.webcontrol.mobile.alsatua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.dratenix.it.webcontrol.mobile.alsatua.R;

/**
 * View binding for {@code activity_main.xml}: its root and each child view with an ID.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both navigation bars share a type, so bind tells them apart only by their IDs,
   * bottom_nav_fav_view and bottom_nav_view.
   */
  @NonNull
  public final BottomNavigationView bottomNavFavView;

  @NonNull
  public final BottomNavigationView bottomNavView;

  /**
   * Held as a plain FrameLayout; the binding adds nothing to it.
   */
  @NonNull
  public final FrameLayout navHostFragmentContainer;

  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull BottomNavigationView bottomNavFavView, @NonNull BottomNavigationView bottomNavView,
      @NonNull FrameLayout navHostFragmentContainer) {
    this.rootView = rootView;
    this.bottomNavFavView = bottomNavFavView;
    this.bottomNavView = bottomNavView;
    this.navHostFragmentContainer = navHostFragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; addView attaches it below when asked.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_nav_fav_view;
      BottomNavigationView bottomNavFavView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavFavView == null) {
        break missingId;
      }

      id = R.id.bottom_nav_view;
      BottomNavigationView bottomNavView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavView == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment_container;
      FrameLayout navHostFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragmentContainer == null) {
        break missingId;
      }

      return new ActivityMainBinding((LinearLayout) rootView, bottomNavFavView, bottomNavView,
          navHostFragmentContainer);
    }
    // Reached only through a break above, with id holding the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
