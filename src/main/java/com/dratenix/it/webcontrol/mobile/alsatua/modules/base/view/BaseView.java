/*
 * Generic view contract that lets a presenter of type T be injected.
 */
package com.dratenix.it.webcontrol.mobile.alsatua.modules.base.view;

public interface BaseView<T> {
  void setPresenter(T presenter);
}
