/*
 * Assigns StopDetailActivity's back, favourite and map buttons and its code and name texts from
 * its layout by id, then releases them on unbind. Every lookup is required and typed, so renaming
 * an id or changing a view's class in the layout makes construction fail with
 * IllegalStateException.
 */
package com.dratenix.it.webcontrol.mobile.alsatua.modules.main.list.groupDetail.stopDetail;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratenix.it.webcontrol.mobile.alsatua.R;

public class StopDetailActivity_ViewBinding implements Unbinder {
  private StopDetailActivity target;

  public StopDetailActivity_ViewBinding(StopDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StopDetailActivity_ViewBinding(StopDetailActivity target, View source) {
    this.target = target;

    target.btnBack = Utils.findRequiredViewAsType(source, R.id.buttonBack, "field 'btnBack'", ImageButton.class);
    target.codeText = Utils.findRequiredViewAsType(source, R.id.detail_stop_code, "field 'codeText'", TextView.class);
    target.nameText = Utils.findRequiredViewAsType(source, R.id.detail_stop_name, "field 'nameText'", TextView.class);
    target.btnFavourite = Utils.findRequiredViewAsType(source, R.id.buttonFavourite, "field 'btnFavourite'", ImageButton.class);
    // Cast to ImageButton here, unlike the ImageView map button in GroupDetailActivity, so each
    // layout must match its own binding.
    target.buttonMap = Utils.findRequiredViewAsType(source, R.id.buttonMap, "field 'buttonMap'", ImageButton.class);
  }

  @Override
  public void unbind() {
    StopDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this, a repeated unbind throws rather than clearing the fields twice.
    this.target = null;

    target.btnBack = null;
    target.codeText = null;
    target.nameText = null;
    target.btnFavourite = null;
    target.buttonMap = null;
  }
}
