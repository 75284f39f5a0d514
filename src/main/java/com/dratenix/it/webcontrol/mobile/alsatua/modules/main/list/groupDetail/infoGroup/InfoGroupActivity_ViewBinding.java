/*
 * Binds InfoGroupActivity's web view and back button from its layout and nulls both on unbind. A
 * lookup throws IllegalStateException when an id is missing or the view has the wrong type.
 */
package com.dratenix.it.webcontrol.mobile.alsatua.modules.main.list.groupDetail.infoGroup;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratenix.it.webcontrol.mobile.alsatua.R;

public class InfoGroupActivity_ViewBinding implements Unbinder {
  private InfoGroupActivity target;

  public InfoGroupActivity_ViewBinding(InfoGroupActivity target) {
    // The decor view covers the whole window, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public InfoGroupActivity_ViewBinding(InfoGroupActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.buttonBack, "field 'btnBack'", ImageButton.class);
  }

  @Override
  public void unbind() {
    InfoGroupActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.btnBack = null;
  }
}
