/*
 * Binds a step screen's image, title and text views into fields of a fragment, and nulls them
 * again on unbind.
 */
package com.dratenix.it.webcontrol.mobile.alsatua.modules.onboarding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratenix.it.webcontrol.mobile.alsatua.R;

public class StepFragment_ViewBinding implements Unbinder {
  private StepFragment target;

  /**
   * Each lookup throws if its id is absent under source or the view has another type, so source
   * must be the step layout's root.
   */
  public StepFragment_ViewBinding(StepFragment target, View source) {
    this.target = target;

    target.screenImageView = Utils.findRequiredViewAsType(source, R.id.screen_image, "field 'screenImageView'", ImageView.class);
    target.screenTitleView = Utils.findRequiredViewAsType(source, R.id.screen_title, "field 'screenTitleView'", TextView.class);
    target.screenTextView = Utils.findRequiredViewAsType(source, R.id.screen_text, "field 'screenTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    StepFragment target = this.target;
    // Because target is cleared first, a repeated unbind fails here instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.screenImageView = null;
    target.screenTitleView = null;
    target.screenTextView = null;
  }
}
