/*
 * Empty class with no fields, methods or behaviour of its own.
 */
package com.dratenix.it.webcontrol.mobile.alsatua.modules.main.globalmap;

public class MapPresenter {

}
