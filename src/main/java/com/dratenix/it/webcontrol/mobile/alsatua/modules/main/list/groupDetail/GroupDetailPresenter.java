/*
 * Presenter for the group detail screen, holding the view it was built with. onCreate creates the
 * interactor, passing itself as the callback, and a GroupDataManager. onStart does nothing, so all
 * screen setup happens in the activity.
 */
package com.dratenix.it.webcontrol.mobile.alsatua.modules.main.list.groupDetail;

import com.dratenix.it.webcontrol.mobile.alsatua.data.model.group.GroupDataManager;

public class GroupDetailPresenter implements GroupDetailContract.Presenter,
        GroupDetailContract.OnMainInteractorCallback{

    private final GroupDetailContract.View mainView;
    private GroupDetailInteractor groupDetailInteractor;
    GroupDataManager groupDataManager;

    public GroupDetailPresenter(GroupDetailContract.View mainView) {
        this.mainView = mainView;
    }

    @Override
    public void onCreate() {
        groupDetailInteractor = new GroupDetailInteractor(this);
        groupDataManager = new GroupDataManager();
    }

    @Override
    public void onStart() {}


}
