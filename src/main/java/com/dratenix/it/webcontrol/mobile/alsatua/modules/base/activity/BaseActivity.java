/*
 * Base for activities that swap BaseFragment screens into one container chosen by subclasses and
 * that own a shared progress dialog. Subclasses supply getContainerId. Fragments reach the dialog
 * through showProgressDialog, which relies on onCreate having built it.
 */
package com.dratenix.it.webcontrol.mobile.alsatua.modules.base.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dratenix.it.webcontrol.mobile.alsatua.modules.base.fragment.BaseFragment;
import com.dratenix.it.webcontrol.mobile.alsatua.modules.custom.dialog.progress.ProgressDialog;

public abstract class BaseActivity extends AppCompatActivity {
  //region MEMBERS
  private ProgressDialog progressDialog;
  //endregion


  //region OVERRIDE METHODS
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Created here, so showProgressDialog works only after super.onCreate has run.
    this.progressDialog = new ProgressDialog(this);
  }
  //endregion


  //region FRAGMENT METHODS
  @Deprecated
  public void show(BaseFragment fragment, boolean addToBackStack) {
    show(fragment, addToBackStack, null);
  }

  public void show(BaseFragment fragment, boolean addToBackStack, String tag) {
    String name = fragment.getClass().getName();
    FragmentManager fragmentManager = getSupportFragmentManager();
    // Pops to an existing back stack entry named after the fragment's class; with flags 0 that
    // entry stays on top. If such an entry exists, the passed instance is discarded and no
    // transaction runs.
    boolean fragmentPopped = fragmentManager.popBackStackImmediate(name, 0);
    if (!fragmentPopped) { // Fragment not in the back stack.
      FragmentTransaction ft = fragmentManager.beginTransaction();
      ft.replace(this.getContainerId(), fragment, tag);
      if (addToBackStack) {
        // The class name is the entry name, so a later show of the same class can pop back here.
        ft.addToBackStack(name);
      }
      ft.commit();
    }
  }

  public Fragment getFragmentByTag(String tag) {
    return getSupportFragmentManager().findFragmentByTag(tag);
  }

  public abstract int getContainerId();
  //endregion


  //region CUSTOM LOAD
  public void showProgressDialog(boolean show) {
    if (show) {
      this.progressDialog.showProgress();
    } else {
      this.progressDialog.closeProgress();
    }
  }
  //endregion
}
