/*
 * Wires an AlertDialog's views and click handlers from its layout, and later releases them. The
 * constructor looks up each required view by id under a root view, casts it, and stores it in the
 * dialog's fields. It also hooks the accept and cancel views to the dialog's handler methods. The
 * binding and the dialog share these click views, so unbind must run only once; after it, the
 * dialog's view fields are null.
 */
package com.dratenix.it.webcontrol.mobile.alsatua.modules.custom.dialog.alert;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratenix.it.webcontrol.mobile.alsatua.R;

public class AlertDialog_ViewBinding implements Unbinder {
  private AlertDialog target;

  /**
   * Kept so unbind can detach the click listener that was set on the accept view.
   */
  private View acceptClickView;

  private View cancelClickView;

  public AlertDialog_ViewBinding(AlertDialog target) {
    // Uses the window's decor view as the search root, so the dialog's content must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AlertDialog_ViewBinding(final AlertDialog target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException, naming the field and the method, if the layout has no view
    // with this id.
    view = Utils.findRequiredView(source, R.id.alert_generic_accept, "field 'buttonAccept' and method 'onAcceptClick'");
    target.buttonAccept = Utils.castView(view, R.id.alert_generic_accept, "field 'buttonAccept'", TextView.class);
    acceptClickView = view;
    // The debouncing listener drops a click that arrives before the previous one has been let
    // through, so a quick double tap does not call onAcceptClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAcceptClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.alert_generic_cancel, "field 'buttonCancel' and method 'onCancelClick'");
    target.buttonCancel = Utils.castView(view, R.id.alert_generic_cancel, "field 'buttonCancel'", TextView.class);
    cancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
    // From here on, the views are only fetched and cast, and no listeners are attached, so unbind
    // has nothing to detach for them.
    target.textViewMessage = Utils.findRequiredViewAsType(source, R.id.alert_generic_message, "field 'textViewMessage'", TextView.class);
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.alert_generic_title, "field 'textViewTitle'", TextView.class);
    target.editText1 = Utils.findRequiredViewAsType(source, R.id.alert_generic_edit_text_1, "field 'editText1'", EditText.class);
    target.editText2 = Utils.findRequiredViewAsType(source, R.id.alert_generic_edit_text_2, "field 'editText2'", EditText.class);
    target.imageCheck = Utils.findRequiredViewAsType(source, R.id.alert_image, "field 'imageCheck'", ImageView.class);
    target.divider = Utils.findRequiredView(source, R.id.alert_generic_divider, "field 'divider'");
  }

  @Override
  public void unbind() {
    AlertDialog target = this.target;
    // Because target is nulled just below, a second call to unbind throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttonAccept = null;
    target.buttonCancel = null;
    target.textViewMessage = null;
    target.textViewTitle = null;
    target.editText1 = null;
    target.editText2 = null;
    target.imageCheck = null;
    target.divider = null;

    // Removing the listeners drops the references from the views back to the dialog.
    acceptClickView.setOnClickListener(null);
    acceptClickView = null;
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
  }
}
