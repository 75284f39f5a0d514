/*
 * Empty marker interface that presenter contracts extend; it declares nothing.
 */
package com.dratenix.it.webcontrol.mobile.alsatua.modules.base.presenter;

public interface BasePresenter {
}
