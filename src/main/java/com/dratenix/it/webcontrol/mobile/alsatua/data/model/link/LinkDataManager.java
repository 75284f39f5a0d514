/*
 * Declares a public class with no fields or methods in the link model package.
 */
package com.dratenix.it.webcontrol.mobile.alsatua.data.model.link;

public class LinkDataManager {
}
