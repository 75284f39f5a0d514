/*
 * Forwards progress dialog requests to the host, which must be a BaseActivity or the cast throws;
 * while detached, getActivity is null and the request is dropped.
 */
package com.dratenix.it.webcontrol.mobile.alsatua.modules.base.fragment;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.dratenix.it.webcontrol.mobile.alsatua.modules.base.activity.BaseActivity;

public abstract class BaseFragment extends Fragment {
  //region OVERRIDE METHODS
  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
  }
  //endregion

  //region CUSTOM METHODS
  public void showProgressDialog(boolean show) {
    BaseActivity activity = (BaseActivity) this.getActivity();
    if (activity != null) {
      activity.showProgressDialog(show);
    }
  }
  //endregion
}
