/*
 * Empty implementation of the list contract's Interactor interface with no members.
 */
package com.dratenix.it.webcontrol.mobile.alsatua.modules.main.list;

public class ListInteractor implements ListContract.Interactor {

}
