package com.dratenix.it.webcontrol.mobile.alsatua.data.model.group;

import com.dratenix.it.webcontrol.mobile.alsatua.data.model.line.Line;
import com.dratenix.it.webcontrol.mobile.alsatua.data.model.stop.Stop;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

public class GroupDataManager {
    /**
     * Replaces every stored group, line and stop with the given groups in one transaction, which
     * is cancelled if it throws. It keeps the favourite flag of stops whose compoundId survives.
     */
    public void saveGroupsData(List<Group> groups){
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(realm1 -> {
                RealmResults<Stop> favourites = realm.where(Stop.class)
                        .equalTo("isFavourite",true)
                        .findAll();
                // Ids are copied out first, because the live favourites results lose their rows
                // once stops are deleted.
                List<String> ids = new ArrayList<>();
                for(Stop favourite : favourites)
                    ids.add(favourite.getCompoundId());
                //Delete all data
                realm.delete(Group.class);
                realm.delete(Line.class);
                realm.delete(Stop.class);
                //Insert data received
                realm.insertOrUpdate(groups);
                //Keep favourite stops
                for(String id : ids){
                    Stop favouriteStop = realm.where(Stop.class)
                            .equalTo("compoundId",id)
                            .findFirst();
                    // A favourite stop absent from the new data is dropped silently.
                    if(favouriteStop != null)
                        favouriteStop.setFavourite(true);
                }
            });
        }
    }

    public List<Group> getGroupsData(){
        List<Group> groups = new ArrayList<>();
        // Sorted by order ascending. The returned list holds managed Realm objects.
        RealmResults<Group> realmGroups = Realm.getDefaultInstance()
                .where(Group.class)
                .sort("order", Sort.ASCENDING)
                .findAll();
        for(int i=0; i<realmGroups.size(); i++)
            groups.add(realmGroups.get(i));
        return groups;
    }

    public Group getGroupByName(String groupName){
        if(groupName == null) return null;
        //"BUHO" and "N" are stored under the accented name
        if(groupName.equals("BUHO") || groupName.equals("N"))
            groupName = "BÚHO";
        // Returns null when no group has this exact name.
        return Realm.getDefaultInstance()
                .where(Group.class)
                .equalTo("name", groupName)
                .findFirst();
    }
}
