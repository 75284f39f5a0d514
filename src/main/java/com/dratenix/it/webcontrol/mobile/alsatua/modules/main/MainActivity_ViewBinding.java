/*
 * Binds MainActivity's two bottom navigation bars and a relative layout from its layout by id,
 * casting each one to its expected type, and nulls those fields on unbind. A missing id, or a view
 * of another type, makes the constructor throw, so the layout and these fields must change
 * together.
 */
package com.dratenix.it.webcontrol.mobile.alsatua.modules.main;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.dratenix.it.webcontrol.mobile.alsatua.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the root, so setContentView must have run before this.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.bottomNavigationView = Utils.findRequiredViewAsType(source, R.id.bottom_nav_view, "field 'bottomNavigationView'", BottomNavigationView.class);
    target.bottomFavNavigationView = Utils.findRequiredViewAsType(source, R.id.bottom_nav_fav_view, "field 'bottomFavNavigationView'", BottomNavigationView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relative_clip, "field 'relativeLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail fast.
    this.target = null;

    target.bottomNavigationView = null;
    target.bottomFavNavigationView = null;
    target.relativeLayout = null;
  }
}
