/*
 * Reads and writes Stop objects in the default Realm. saveStopsData and setFavourite open a Realm,
 * change it inside a transaction and then close it. The query methods leave their Realm open and
 * return managed Stop objects copied into plain lists, which stay readable only while that Realm
 * is open. Two of the queries use distinct("code") to return one stop per code when the same stop
 * is stored for several lines.
 */
package com.dratenix.it.webcontrol.mobile.alsatua.data.model.stop;

import com.dratenix.it.webcontrol.mobile.alsatua.data.model.group.GroupDataManager;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.exceptions.RealmException;

import java.util.ArrayList;
import java.util.List;

public class StopDataManager {

    private GroupDataManager groupDataManager;

    public StopDataManager() {
        groupDataManager = new GroupDataManager();
    }

    /**
     * Inserts new stops and overwrites stored ones with the same compoundId, all in one
     * transaction, which is cancelled if it throws.
     */
    public void saveStopsData(List<Stop> stopList) {

        try (Realm realm = Realm.getDefaultInstance()) {
            // compoundId is the primary key, and it decides whether each stop is inserted or
            // overwritten.
            realm.executeTransaction(realm1 -> realm.insertOrUpdate(stopList));
        }
    }

    public List<Stop> getFavouriteStopsData() {

        Realm realm = Realm.getDefaultInstance();

        // Keeps the favourite stops, drops those whose compoundId contains "BUHO", then keeps one
        // stop per code.
        RealmResults<Stop> results = realm.where(Stop.class)
                .equalTo("isFavourite", true)
                .not().contains("compoundId", "BUHO")
                .distinct("code").findAll();

        List<Stop> stops = new ArrayList<>();

        for (int i = 0; i < results.size(); i++) {
            stops.add(results.get(i));
        }

        return stops;
    }

    public void setFavourite(final boolean favourite, Stop stop) {

        try (Realm realm = Realm.getDefaultInstance()) {

            // The change is made on the stored copy found by compoundId, so only the compoundId of
            // the passed stop matters.
            final Stop storedStop =
                    realm.where(Stop.class)
                            .equalTo("compoundId", stop.getCompoundId())
                            .findFirst();

            realm.executeTransaction(realm1 -> storedStop.setFavourite(favourite));

        } catch (RealmException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the stored stops, one for each distinct code.
     *
     * @return A list with the Stops objects.
     */
    public List<Stop> getStopsDistinct() {
        Realm realm = Realm.getDefaultInstance();

        RealmResults<Stop> results = realm.where(Stop.class).distinct("code").findAll();

        List<Stop> stops = new ArrayList<>();

        for (int i = 0; i < results.size(); i++) {
            stops.add(results.get(i));
        }

        return stops;
    }

    /**
     * Returns the first stop with that code, or null if none is stored.
     */
    public Stop getStopByCode(int code) {
        Realm realm = Realm.getDefaultInstance();

        return realm.where(Stop.class).equalTo("code", code).findFirst();
    }

    public Stop getStopByCompoundId(String compoundId) {
        Realm realm = Realm.getDefaultInstance();

        return realm.where(Stop.class).equalTo("compoundId", compoundId).findFirst();
    }

    public List<Stop> getStopsByLine(String route) {
        Realm realm = Realm.getDefaultInstance();

        // The "@" keeps line L1 from matching L10: "L1@" matches "L1@7" but not "L10@7". Results
        // are sorted by order in ascending order.
        RealmResults<Stop> results = realm.where(Stop.class)
                .beginsWith("compoundId", route + "@")
                .sort("order", Sort.ASCENDING)
                .findAll();

        List<Stop> stops = new ArrayList<>();

        for (int i = 0; i < results.size(); i++) {
            stops.add(results.get(i));
        }

        return stops;
    }

    public List<Stop> getStopsData() {

        Realm realm = Realm.getDefaultInstance();

        RealmResults<Stop> results = realm.where(Stop.class).findAll();

        List<Stop> stops = new ArrayList<>();

        for (int i = 0; i < results.size(); i++) {
            stops.add(results.get(i));
        }

        return stops;
    }
}
