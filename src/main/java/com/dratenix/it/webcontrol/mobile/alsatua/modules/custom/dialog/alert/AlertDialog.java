/*
 * Reusable alert dialog built on one inflated layout. Each setter shows or hides one part (title,
 * message, two buttons, two input fields, image) depending on the value given. The mode methods
 * then force groups of those parts visible or hidden, so the last call on a view decides whether
 * it shows. Accept and cancel clicks go to the listener when one was passed, and otherwise to the
 * abstract methods a subclass implements.
 */
package com.dratenix.it.webcontrol.mobile.alsatua.modules.custom.dialog.alert;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.R;

import com.dratenix.it.webcontrol.mobile.alsatua.databinding.AlertDialogGenericBinding;

public abstract class AlertDialog extends Dialog {
  //region MEMBERS
  private AlertDialogGenericBinding binding;
  /**
   * Null unless passed to the first constructor; it decides where clicks are routed.
   */
  private AlertDialogContract.OnAlertDialogListener listener;
  private Context mContext;
  // Set by AlertDialog_ViewBinding
  TextView buttonAccept;
  TextView buttonCancel;
  TextView textViewMessage;
  TextView textViewTitle;
  EditText editText1;
  EditText editText2;
  ImageView imageCheck;
  View divider;
  //endregion


  //region CONSTRUCTORS
  public AlertDialog(@NonNull Context context, int mode, AlertDialogContract.OnAlertDialogListener listener) {
    // The two fuller constructors share this setup: the compact dialog theme, a window wrapped to
    // its content with a transparent background so the layout's own shape shows, and no dismissal
    // on an outside touch.
    super(context, R.style.Theme_AppCompat_Dialog_MinWidth);

    this.binding = AlertDialogGenericBinding.inflate(this.getLayoutInflater());
    setContentView(this.binding.getRoot());

    this.listener = listener;
    this.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
    this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    this.setCanceledOnTouchOutside(false);
    this.mContext = context;
    this.setupClickListeners();
  }

  public AlertDialog(@NonNull Context context, int mode) {
    super(context, R.style.Theme_AppCompat_Dialog_MinWidth);

    this.binding = AlertDialogGenericBinding.inflate(this.getLayoutInflater());
    setContentView(this.binding.getRoot());

    this.listener = null;
    this.setCanceledOnTouchOutside(false);
    this.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
    this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    this.mContext = context;
    this.setupClickListeners();
  }

  public AlertDialog(@NonNull Context context) {
    // Uses the platform default theme and window settings and leaves outside-touch dismissal as it
    // is; the listener stays null, so clicks reach the abstract methods.
    super(context);

    this.binding = AlertDialogGenericBinding.inflate(this.getLayoutInflater());
    setContentView(this.binding.getRoot());

    this.mContext = context;
    this.setupClickListeners();
  }
  //endregion


  //region CUSTOM METHODS
  public void setCanceledOnTouchOutSide(boolean cancelable) {
    // Forwards to the platform method; only the capitalisation differs.
    setCanceledOnTouchOutside(cancelable);
  }
  //endregion


  //region CUSTOM METHODS
  public void setAlertMessage(String message) {
    // Null or empty text hides the view and stores an empty string, and any other text shows it.
    // Every text setter below follows the same rule.
    this.binding.alertGenericMessage.setVisibility(!TextUtils.isEmpty(message) ? View.VISIBLE : View.GONE);
    this.binding.alertGenericMessage.setText(TextUtils.isEmpty(message) ? "" : message);
  }

  public void setAlertTitle(String title) {
    this.binding.alertGenericTitle.setVisibility(!TextUtils.isEmpty(title) ? View.VISIBLE : View.GONE);
    this.binding.alertGenericTitle.setText(TextUtils.isEmpty(title) ? "" : title);
  }

  public void setAlertAcceptBtnText(String label) {
    this.binding.alertGenericAccept.setVisibility(!TextUtils.isEmpty(label) ? View.VISIBLE : View.GONE);
    this.binding.alertGenericAccept.setText((TextUtils.isEmpty(label)) ? "" : label);
  }

  public void setAlertCancelBtnText(String label) {
    this.binding.alertGenericCancel.setVisibility(!TextUtils.isEmpty(label) ? View.VISIBLE : View.GONE);
    this.binding.alertGenericCancel.setText((TextUtils.isEmpty(label)) ? "" : label);
  }

  public void setAlertEditText1(String text) {
    this.binding.alertGenericEditText1.setVisibility(!TextUtils.isEmpty(text) ? View.VISIBLE : View.GONE);
    this.binding.alertGenericEditText1.setText((TextUtils.isEmpty(text)) ? "" : text);
  }

  public void setAlertEditText1Hint(String text) {
    // Shares visibility with setAlertEditText1: after setAlertEditText1Hint("Name") and then
    // setAlertEditText1(""), the field is hidden again. When both are used, set the text before
    // the hint.
    this.binding.alertGenericEditText1.setVisibility(!TextUtils.isEmpty(text) ? View.VISIBLE : View.GONE);
    this.binding.alertGenericEditText1.setHint((TextUtils.isEmpty(text)) ? "" : text);
  }

  public String getAlertEditText1() {
    // Reads the current text even while the field is hidden.
    return this.binding.alertGenericEditText1.getText().toString();
  }

  public void setAlertEditText2(String text) {
    this.binding.alertGenericEditText2.setVisibility(!TextUtils.isEmpty(text) ? View.VISIBLE : View.GONE);
    this.binding.alertGenericEditText2.setText((TextUtils.isEmpty(text)) ? "" : text);
  }

  public void setAlertEditText2Hint(String text) {
    this.binding.alertGenericEditText2.setVisibility(!TextUtils.isEmpty(text) ? View.VISIBLE : View.GONE);
    this.binding.alertGenericEditText2.setHint((TextUtils.isEmpty(text)) ? "" : text);
  }

  public String getAlertEditText2() {
    return this.binding.alertGenericEditText2.getText().toString();
  }

  public void setAlertImage(int id) {
    // -1 means no image: the view is hidden and given the app logo. Any other value is used as a
    // drawable resource and shown.
    this.binding.alertImage.setVisibility(id != -1 ? View.VISIBLE : View.GONE);
    this.binding.alertImage.setImageResource(id == -1
            ? com.dratenix.it.webcontrol.mobile.alsatua.R.drawable.tua_logo : id);
  }

  public void setCancelOptionOnly() {
    // Hides the divider too, since a single button has nothing to be separated from.
    this.binding.alertGenericAccept.setVisibility(View.GONE);
    this.binding.alertGenericDivider.setVisibility(View.GONE);
  }

  public void setAcceptOptionOnly() {
    this.binding.alertGenericCancel.setVisibility(View.GONE);
    this.binding.alertGenericDivider.setVisibility(View.GONE);
  }

  public void setNormalOption() {
    // Forces both buttons visible, even one that a label setter hid for an empty label.
    this.binding.alertGenericAccept.setVisibility(View.VISIBLE);
    this.binding.alertGenericCancel.setVisibility(View.VISIBLE);
    this.binding.alertGenericDivider.setVisibility(View.VISIBLE);
  }

  public void setNoButtonOption() {
    this.binding.alertGenericAccept.setVisibility(View.GONE);
    this.binding.alertGenericCancel.setVisibility(View.GONE);
    this.binding.alertGenericDivider.setVisibility(View.GONE);
  }

  public void setOneInputFieldMode() {
    // These modes override the visibility set by the edit text setters, so call them afterwards.
    this.binding.alertGenericEditText1.setVisibility(View.VISIBLE);
    this.binding.alertGenericEditText2.setVisibility(View.GONE);
  }

  public void setTwoInputFieldMode() {
    this.binding.alertGenericEditText1.setVisibility(View.VISIBLE);
    this.binding.alertGenericEditText2.setVisibility(View.VISIBLE);
  }

  public void setNoneInputFieldMode() {
    this.binding.alertGenericEditText1.setVisibility(View.GONE);
    this.binding.alertGenericEditText2.setVisibility(View.GONE);
  }
  //endregion


  //region CUSTOM METHODS
  private void setupClickListeners() {
    // Each button forwards to the routing methods below rather than to the listener directly.
    this.binding.alertGenericAccept.setOnClickListener(view -> onAcceptClick());

    this.binding.alertGenericCancel.setOnClickListener(view -> onCancelClick());
  }
  //endregion


  //region CLICK METHODS (also called by AlertDialog_ViewBinding)
  void onAcceptClick() {
    // A listener takes precedence; while one is set, onAlertAcceptClick is never called.
    if (this.listener == null) {
      onAlertAcceptClick();
    } else {
      this.listener.onAlertDialogAcceptListener();
    }
  }

  void onCancelClick() {
    // Mirrors onAcceptClick: the listener first, otherwise the abstract cancel handler.
    if (this.listener == null) {
      onAlertCancelClick();
    } else {
      this.listener.onAlertDialogCancelListener();
    }
  }
  //endregion


  //region ABSTRACT METHODS
  public abstract void onAlertAcceptClick();
  public abstract void onAlertCancelClick();
  //endregion
}
