/*
 * Empty implementation of the map contract's Interactor interface, adding no members.
 */
package com.dratenix.it.webcontrol.mobile.alsatua.modules.main.globalmap;

import com.dratenix.it.webcontrol.mobile.alsatua.modules.map.MapContract;

public class MapInteractor implements MapContract.Interactor {

}
