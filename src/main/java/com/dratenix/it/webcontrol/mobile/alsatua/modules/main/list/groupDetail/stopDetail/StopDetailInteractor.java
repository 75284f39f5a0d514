/*
 * Stores favourite changes for the stop detail screen by handing them to a StopDataManager created
 * with the interactor, which takes the flag first and the stop second. The constructor does not
 * keep its callback.
 */
package com.dratenix.it.webcontrol.mobile.alsatua.modules.main.list.groupDetail.stopDetail;

import com.dratenix.it.webcontrol.mobile.alsatua.data.model.group.GroupDataManager;
import com.dratenix.it.webcontrol.mobile.alsatua.data.model.stop.Stop;
import com.dratenix.it.webcontrol.mobile.alsatua.data.model.stop.StopDataManager;

public class StopDetailInteractor implements StopDetailContract.Interactor {

    GroupDataManager groupDataManager;
    StopDataManager stopDataManager = new StopDataManager();

    public StopDetailInteractor(StopDetailContract.OnMainInteractorCallback callback) {
    }

    @Override
    public void setFavourite(Stop stop, Boolean favourite) {
            stopDataManager.setFavourite(favourite, stop);

    }
}
