/*
 * Full-screen overlay dialog with a progress spinner that the back key cannot dismiss. It has two
 * looks. showProgress uses a partly see-through white backdrop with the text line visible.
 * showProgressLoading hides the text and makes the backdrop fully transparent until
 * closeProgressLoading restores both.
 */
package com.dratenix.it.webcontrol.mobile.alsatua.modules.custom.dialog.progress;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.dratenix.it.webcontrol.mobile.alsatua.databinding.ProgressDialogGenericBinding;

public class ProgressDialog extends Dialog {
  private ProgressDialogGenericBinding binding;
  // Set by ProgressDialog_ViewBinding
  ProgressBar progressBar;
  //region CONSTRUCTOR
  public ProgressDialog(@NonNull Context context) {
    super(context);
    this.binding = ProgressDialogGenericBinding.inflate(this.getLayoutInflater());
    setContentView(this.binding.getRoot());
    this.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    this.getWindow().setFormat(PixelFormat.TRANSLUCENT);
    this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#A6FFFFFF")));
    // Clears the default dimming so that only the drawable set above tints the screen.
    this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
  }
  //endregion


  //region OVERRIDE METHODS
  @Override
  public void onBackPressed() { }
  //endregion


  //region CUSTOM METHODS
  public void showProgress() {
    show();
  }

  public void closeProgress() {
    dismiss();
  }

  public void showProgressLoading() {
    this.binding.textLine.setVisibility(View.GONE);
    this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00FFFFFF")));
    // Pair this with closeProgressLoading. closeProgress does not restore the text line or the
    // backdrop, so a later showProgress would keep this look.
    show();
  }

  public void closeProgressLoading() {
    dismiss();
    this.binding.textLine.setVisibility(View.VISIBLE);
    this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#A6FFFFFF")));
  }

  public ProgressBar getProgressBar() { return this.binding.progressCircular; }
  //endregion
}
