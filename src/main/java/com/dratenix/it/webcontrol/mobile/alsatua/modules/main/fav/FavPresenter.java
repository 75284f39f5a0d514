/*
 * Empty class with no members; it does not implement FavContract.Presenter.
 */
package com.dratenix.it.webcontrol.mobile.alsatua.modules.main.fav;

public class FavPresenter {
}
