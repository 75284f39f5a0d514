/*
 * Finds the ProgressDialog's circular progress bar in its layout, stores it in the dialog, and
 * clears that field on unbind. Calling unbind a second time throws IllegalStateException.
 */
package com.dratenix.it.webcontrol.mobile.alsatua.modules.custom.dialog.progress;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratenix.it.webcontrol.mobile.alsatua.R;

public class ProgressDialog_ViewBinding implements Unbinder {
  private ProgressDialog target;

  public ProgressDialog_ViewBinding(ProgressDialog target) {
    // Searches the whole window from its decor view, so the dialog's content view must be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  public ProgressDialog_ViewBinding(ProgressDialog target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_circular, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ProgressDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
