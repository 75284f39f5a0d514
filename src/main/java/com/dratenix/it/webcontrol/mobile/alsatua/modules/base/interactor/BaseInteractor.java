/*
 * Empty marker interface that interactor contracts extend; it declares nothing.
 */
package com.dratenix.it.webcontrol.mobile.alsatua.modules.base.interactor;

public interface BaseInteractor {
}
