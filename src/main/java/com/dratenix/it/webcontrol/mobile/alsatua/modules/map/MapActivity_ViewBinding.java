/*
 * Binds MapActivity's back button from its layout and clears it on unbind; a second unbind throws
 * IllegalStateException.
 */
package com.dratenix.it.webcontrol.mobile.alsatua.modules.map;

import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratenix.it.webcontrol.mobile.alsatua.R;

public class MapActivity_ViewBinding implements Unbinder {
  private MapActivity target;

  public MapActivity_ViewBinding(MapActivity target) {
    // Searches the whole window from its decor view, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public MapActivity_ViewBinding(MapActivity target, View source) {
    this.target = target;

    target.btnBack = Utils.findRequiredViewAsType(source, R.id.buttonBack, "field 'btnBack'", ImageButton.class);
  }

  @Override
  public void unbind() {
    MapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
  }
}
