/*
 * The screen's data-side role. The constructor receives the presenter as its callback and keeps no
 * reference to it.
 */
package com.dratenix.it.webcontrol.mobile.alsatua.modules.main.list.groupDetail;

import com.dratenix.it.webcontrol.mobile.alsatua.data.model.group.GroupDataManager;

public class GroupDetailInteractor implements GroupDetailContract.Interactor {

    GroupDataManager groupDataManager;
    public GroupDetailInteractor(GroupDetailContract.OnMainInteractorCallback callback) {

    }


}
