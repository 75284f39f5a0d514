/*
 * Empty implementation of the info contract's Interactor interface with no members.
 */
package com.dratenix.it.webcontrol.mobile.alsatua.modules.main.info;

public class InfoInteractor implements InfoContract.Interactor {

}
