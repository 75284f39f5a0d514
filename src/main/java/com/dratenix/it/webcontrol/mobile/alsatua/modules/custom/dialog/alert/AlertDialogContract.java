/*
 * Holds the listener interface an AlertDialog uses to report accept and cancel clicks.
 */
package com.dratenix.it.webcontrol.mobile.alsatua.modules.custom.dialog.alert;

public interface AlertDialogContract {
  //region INTERFACES
  interface OnAlertDialogListener {
    void onAlertDialogAcceptListener();
    void onAlertDialogCancelListener();
  }
  //endregion
}
