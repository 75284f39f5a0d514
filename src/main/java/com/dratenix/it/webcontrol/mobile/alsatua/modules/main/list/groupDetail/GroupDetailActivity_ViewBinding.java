/*
 * Looks up eight views in GroupDetailActivity's layout by id and assigns them to the activity's
 * fields; unbind sets every one of them back to null. Each lookup is required, so a layout missing
 * one of these ids fails when the binding is constructed rather than later, on first use.
 */
package com.dratenix.it.webcontrol.mobile.alsatua.modules.main.list.groupDetail;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratenix.it.webcontrol.mobile.alsatua.R;

public class GroupDetailActivity_ViewBinding implements Unbinder {
  private GroupDetailActivity target;

  public GroupDetailActivity_ViewBinding(GroupDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GroupDetailActivity_ViewBinding(GroupDetailActivity target, View source) {
    this.target = target;

    target.btnBack = Utils.findRequiredViewAsType(source, R.id.buttonBack, "field 'btnBack'", ImageButton.class);
    target.textLine = Utils.findRequiredViewAsType(source, R.id.textLine, "field 'textLine'", TextView.class);
    target.textRoute = Utils.findRequiredViewAsType(source, R.id.textRoute, "field 'textRoute'", TextView.class);
    // Fetched as a plain View with no cast, so a view of any type with this id is accepted.
    target.insideCardView = Utils.findRequiredView(source, R.id.inside_layout, "field 'insideCardView'");
    target.buttonDirect = Utils.findRequiredViewAsType(source, R.id.button_direct, "field 'buttonDirect'", Button.class);
    target.buttonReverse = Utils.findRequiredViewAsType(source, R.id.button_reverse, "field 'buttonReverse'", Button.class);
    // buttonInfo and buttonMap are cast to ImageView, so the layout must use ImageView or a
    // subclass for these ids.
    target.buttonInfo = Utils.findRequiredViewAsType(source, R.id.buttonInfo, "field 'buttonInfo'", ImageView.class);
    target.buttonMap = Utils.findRequiredViewAsType(source, R.id.buttonMap, "field 'buttonMap'", ImageView.class);
  }

  @Override
  public void unbind() {
    GroupDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields means a second unbind call throws
    // IllegalStateException.
    this.target = null;

    target.btnBack = null;
    target.textLine = null;
    target.textRoute = null;
    target.insideCardView = null;
    target.buttonDirect = null;
    target.buttonReverse = null;
    target.buttonInfo = null;
    target.buttonMap = null;
  }
}
