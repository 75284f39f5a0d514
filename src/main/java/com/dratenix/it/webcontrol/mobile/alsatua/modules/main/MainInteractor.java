/*
 * Pulls the transit data set from Cloud Firestore, turns each document into a model object and
 * stores it in Realm, either directly or through GroupDataManager and StopDataManager, then
 * reports through the callback given to the constructor. Every query is asynchronous, so each
 * method returns at once and its results arrive later in completion listeners, where a failure
 * only calls loadDataFail and logs. loadAllAppData fetches prices, accessibility and the whole
 * groups, lines and stops tree together. loadAppData, loadAppLinesData and loadAppStopsData
 * refresh one level at a time, and the last two work only on groups, and for stops only on lines,
 * already stored. loadVersion reads a single config value.
 */
package com.dratenix.it.webcontrol.mobile.alsatua.modules.main;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.dratenix.it.webcontrol.mobile.alsatua.data.model.accesibility.Accesibility;
import com.dratenix.it.webcontrol.mobile.alsatua.data.model.group.Group;
import com.dratenix.it.webcontrol.mobile.alsatua.data.model.group.GroupDataManager;
import com.dratenix.it.webcontrol.mobile.alsatua.data.model.line.Line;
import com.dratenix.it.webcontrol.mobile.alsatua.data.model.link.Link;
import com.dratenix.it.webcontrol.mobile.alsatua.data.model.price.Price;
import com.dratenix.it.webcontrol.mobile.alsatua.data.model.stop.Stop;
import com.dratenix.it.webcontrol.mobile.alsatua.data.model.stop.StopDataManager;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.exceptions.RealmException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MainInteractor implements MainContract.Interactor {
    /**
     * Receives every success and failure report; each listener calls it without a null check, so
     * it must be set before any load starts.
     */
    public MainContract.OnMainInteractorCallback mainInteractorCallback;
    GroupDataManager groupDataManager;
    StopDataManager stopDataManager;
    public static String TAG = "Firebase error";

    public MainInteractor(MainContract.OnMainInteractorCallback mainInteractorCallback) {
        this.mainInteractorCallback = mainInteractorCallback;
        groupDataManager = new GroupDataManager();
        stopDataManager = new StopDataManager();
    }

    /**
     * Loads the groups only. When any group is already stored it reports loadGroupsSuccess at once
     * without contacting Firestore, and only an empty store triggers a fetch.
     */
    @Override
    public void loadAppData() {
         // Filled inside the listener, so it is declared final to be captured by the anonymous
         // class.
         final List<Group> actualGroups = new ArrayList<>();
        if (groupDataManager.getGroupsData().size() > 0) {
            mainInteractorCallback.loadGroupsSuccess();
        } else {

            // On failure the callback hears loadDataFail.
            FirebaseFirestore db = FirebaseFirestore.getInstance();
            db.collection("groups")
                    .get()
                    .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                        @Override
                        public void onComplete(Task<QuerySnapshot> task) {
                            if (task.isSuccessful()) {
                                for (QueryDocumentSnapshot document : task.getResult()) {
                                    Group newGroup = new Group(document);
                                    actualGroups.add(newGroup);
                                }
                                // Only the group documents are saved here; their lines and stops
                                // are not fetched by this method.
                                groupDataManager.saveGroupsData(actualGroups);
                                mainInteractorCallback.loadGroupsSuccess();

                            } else {
                                mainInteractorCallback.loadDataFail();
                                Log.d(TAG, "Error getting documents: ", task.getException());
                            }
                        }
                    });
        }


    }
    /**
     * Reads the minVersionDatos field of the config/android document and passes it to
     * loadVersionSuccess.
     */
    public void loadVersion(){

        FirebaseFirestore db = FirebaseFirestore.getInstance();
        db.collection("config").document("android")
                .get()
                .addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {
                    @Override
                    public void onComplete(Task<DocumentSnapshot> task) {
                        if (task.isSuccessful()) {
                            // Firestore returns whole numbers as Long, hence this cast before
                            // narrowing.
                            long version = (Long) task.getResult().getData().get("minVersionDatos");

                            // The int cast keeps only the low 32 bits, so the stored value must
                            // fit in an int to arrive unchanged.
                            mainInteractorCallback.loadVersionSuccess((int)version);
                        }else {
                            mainInteractorCallback.loadDataFail();
                            Log.d(TAG, "Error getting documents: ", task.getException());
                        }
                    }
                });
    }
    /**
     * Starts three independent queries that can finish in any order. Prices and accessibility are
     * written straight to Realm and report nothing on success, while groups start a nested fetch
     * of their lines and then of each line's stops. Only the groups branch reports success, after
     * every nested query has finished. Each failing query calls loadDataFail on its own, so one
     * load can report failure more than once.
     */
    public void loadAllAppData(){

        FirebaseFirestore.getInstance().collection("prices")
                .get()
                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                    @Override
                    public void onComplete(Task<QuerySnapshot> task) {
                        if (task.isSuccessful()) {
                            for (QueryDocumentSnapshot document : task.getResult()) {
                                Price newPrice = new Price(document);
                                // Each price gets its own Realm instance and transaction, opened
                                // and closed for every document, so the documents already written
                                // stay stored even if a later one fails.
                                Realm realm = Realm.getDefaultInstance();
                                realm.beginTransaction();
                                realm.insertOrUpdate(newPrice);

                                realm.commitTransaction();
                                realm.close();
                            }
                        } else {
                            mainInteractorCallback.loadDataFail();
                            Log.d(TAG, "Error getting documents: ", task.getException());
                        }
                    }
                });

        FirebaseFirestore.getInstance().collection("accesibility")
                .get()
                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                    @Override
                    public void onComplete(Task<QuerySnapshot> task) {
                        if (task.isSuccessful()) {
                            for (QueryDocumentSnapshot document : task.getResult()) {
                                // Same per-document write as for prices, one transaction per
                                // accessibility document.
                                Accesibility accesibility = new Accesibility(document);
                                Realm realm = Realm.getDefaultInstance();
                                realm.beginTransaction();
                                realm.insertOrUpdate(accesibility);

                                realm.commitTransaction();
                                realm.close();
                            }
                        } else {
                            mainInteractorCallback.loadDataFail();
                            Log.d(TAG, "Error getting documents: ", task.getException());
                        }
                    }
                });

        // Shared by all nested callbacks and saved as a whole only once the full tree has arrived.
        final List<Group> actualGroups = new ArrayList<>();

            FirebaseFirestore.getInstance().collection("groups")
                    .get()
                    .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                        @Override
                        public void onComplete(Task<QuerySnapshot> task) {
                            if (task.isSuccessful()) {
                                // Completion flags: one per group, and one per line of each group
                                final List<Boolean> checkGroups = new ArrayList<>();
                                // Listeners added without an executor run one at a time on the
                                // main thread, so these flag lists are never updated by two
                                // callbacks at once.
                                final List<List<Boolean>> checkLines = new ArrayList<>();
                                for (QueryDocumentSnapshot document : task.getResult()) {
                                    final Group newGroup = new Group(document);
                                    actualGroups.add(newGroup);
                                    checkGroups.add(false);
                                    checkLines.add(new ArrayList<Boolean>());
                                    // Each group starts with an empty line list for the lines
                                    // callback to append to, so the line positions match the flag
                                    // positions.
                                    newGroup.setLines(new RealmList<Line>());


                                }

                                for (int i = 0; i < actualGroups.size(); i++) {

                                    final Group group = actualGroups.get(i);
                                    // These index copies are captured by the listeners so each
                                    // callback marks its own slot in checkGroups and checkLines.
                                    final int finalI = i;
                                    // Line documents are read from the lines subcollection of the
                                    // group document whose id is the group name.
                                    FirebaseFirestore.getInstance().collection("groups").document(group.getName()).collection("lines")
                                            .get()
                                            .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                                                @Override
                                                public void onComplete(Task<QuerySnapshot> task) {
                                                    if (task.isSuccessful()) {
                                                        for (QueryDocumentSnapshot document : task.getResult()) {
                                                            Line newLine = new Line(document);
                                                            group.getLines().add(newLine);
                                                            // One false flag for each line, in the same order as
                                                            // the lines appended to the group, so index j below
                                                            // points at its own flag.
                                                            checkLines.get(finalI).add(false);


                                                        }
                                                        // Set only after all of this group's line flags
                                                        // exist, so the completion test cannot pass before
                                                        // this group's stops have even been requested.
                                                        checkGroups.set(finalI, true);


                                                        for (int j = 0; j < group.getLines().size(); j++) {

                                                            final Line line = group.getLines().get(j);
                                                            // Per-line buffer that is added to the line in one
                                                            // step after all its stop documents are built.
                                                            final List<Stop> listStop = new ArrayList<>();
                                                            final int finalJ = j;

                                                            FirebaseFirestore.getInstance().collection("groups").document(group.getName())
                                                                    .collection("lines").document(line.getName())
                                                                    .collection("stops")
                                                                    .get()
                                                                    .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                                                                        @Override
                                                                        public void onComplete(Task<QuerySnapshot> task) {
                                                                            if (task.isSuccessful()) {
                                                                                for (QueryDocumentSnapshot document : task.getResult()) {
                                                                                    Stop newStop = new Stop(document);
                                                                                    newStop.setLinks(new RealmList<Link>());
                                                                                    // Joins the line name and the stop code, so the same
                                                                                    // code on two lines gives two ids; line L1 and code
                                                                                    // 42 give L1@42.
                                                                                    newStop.setCompoundId(line.getName() + "@" + newStop.getCode());

                                                                                    // A links value stored as a String is skipped; any
                                                                                    // other value is cast to a list of maps, each map
                                                                                    // becoming one Link. A missing field reads as null,
                                                                                    // passes this test and adds no links.
                                                                                    if (!(document.getData().get("links") instanceof String)) {
                                                                                        ArrayList<Map> linkList = ((ArrayList<Map>) document.getData().get("links"));

                                                                                        if (linkList != null) {
                                                                                            for (Map l : linkList) {
                                                                                                Link link = new Link(l);

                                                                                                newStop.getLinks().add(link);
                                                                                            }
                                                                                        }
                                                                                    }

                                                                                    // Keep the favourite flag of an already stored stop
                                                                                    Stop stopStored = stopDataManager.getStopByCompoundId(newStop.getCompoundId());

                                                                                    // The lookup matches only the stop on the same line;
                                                                                    // a stop not yet stored returns null, and a stored
                                                                                    // false is not copied, so the value set by the Stop
                                                                                    // constructor stays.
                                                                                    if (stopStored != null && stopStored.isFavourite()) {
                                                                                        newStop.setFavourite(true);
                                                                                    }

                                                                                    listStop.add(newStop);
                                                                                }
                                                                                line.getStops().addAll(listStop);


                                                                                // Trace with group A (lines L1, L2) and group B
                                                                                // (line M1): after A's lines, checkGroups is [true,
                                                                                // false] and checkLines is [[false, false], []].
                                                                                // Stops of L1 and L2 alone still leave check false
                                                                                // because B's group flag is false, and only after
                                                                                // B's lines and M1's stops arrive is every flag
                                                                                // true.
                                                                                checkLines.get(finalI).set(finalJ, true);
                                                                                Boolean check = true;
                                                                                for (Boolean b : checkGroups) {
                                                                                    if (!b)
                                                                                        check = false;
                                                                                }

                                                                                for (List<Boolean> lines : checkLines) {
                                                                                    for (Boolean b : lines)
                                                                                        if (!b)
                                                                                            check = false;
                                                                                }

                                                                                // Each stops listener sets only its own flag, so
                                                                                // this test passes only in the last listener to
                                                                                // finish, and the tree is saved and success reported
                                                                                // at most once. A failed stops query leaves its flag
                                                                                // false, so this branch is never reached for that
                                                                                // load.
                                                                                if (check) {
                                                                                    groupDataManager.saveGroupsData(actualGroups);

                                                                                    mainInteractorCallback.loadDataSuccess();
                                                                                }

                                                                            } else {
                                                                                mainInteractorCallback.loadDataFail();
                                                                                Log.d(TAG, "Error getting documents: ", task.getException());
                                                                            }
                                                                        }
                                                                    });


                                                        }

                                                    } else {
                                                        mainInteractorCallback.loadDataFail();
                                                        Log.d(TAG, "Error getting documents: ", task.getException());
                                                    }
                                                }
                                            });
                                }
                            } else {
                                mainInteractorCallback.loadDataFail();
                                Log.d(TAG, "Error getting documents: ", task.getException());
                            }
                        }
                    });

    }

    /**
     * For each stored group, empties its line list in a transaction, then refetches that group's
     * lines and appends each one in its own transaction. loadLinesSuccess fires once for every
     * group whose query succeeds, not once for the whole set, and a store with no groups starts no
     * query and reports nothing.
     */
    @Override
    public void loadAppLinesData() {

        for (final Group group : groupDataManager.getGroupsData()) {
            Realm realm = Realm.getDefaultInstance();
            try {
                realm.beginTransaction();
                group.setLines(new RealmList<Line>());
                realm.commitTransaction();
            }catch(RealmException e){

            }
            realm.close();

            FirebaseFirestore.getInstance().collection("groups").document(group.getName()).collection("lines")
                    .get()
                    .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                        @Override
                        public void onComplete(Task<QuerySnapshot> task) {
                            if (task.isSuccessful()) {
                                for (QueryDocumentSnapshot document : task.getResult()) {
                                    Line line = new Line(document);

                                    // Each line is appended with its own Realm instance and
                                    // transaction, closed right after the commit.
                                    Realm realm = Realm.getDefaultInstance();
                                    try {
                                        realm.beginTransaction();
                                        group.getLines().add(line);
                                        realm.commitTransaction();
                                    }catch(RealmException e){

                                    }
                                    realm.close();
                                }
                                // Reached after all of this group's lines are appended, even if
                                // some appends threw and were ignored.
                                mainInteractorCallback.loadLinesSuccess();
                            } else {
                                mainInteractorCallback.loadDataFail();
                                Log.d(TAG, "Error getting documents: ", task.getException());
                            }
                        }
                    });
        }


    }

    /**
     * For every line of every stored group, fetches its stops, builds Stop objects with their
     * links and compound ids, and replaces the line's stops in one transaction. loadDataSuccess
     * fires once for every line whose query succeeds, so a store with many lines reports success
     * many times.
     */
    @Override
    public void loadAppStopsData() {

        for (final Group group : groupDataManager.getGroupsData()) {

            for (final Line line : group.getLines()) {
                // Per-line buffer, built fully before the single write below.
                final List<Stop> listStop = new ArrayList<>();


                FirebaseFirestore.getInstance().collection("groups").document(group.getName())
                        .collection("lines").document(line.getName())
                        .collection("stops")
                        .get()
                        .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                            @Override
                            public void onComplete(Task<QuerySnapshot> task) {
                                if (task.isSuccessful()) {
                                    for (QueryDocumentSnapshot document : task.getResult()) {
                                        Stop newStop = new Stop(document);
                                        newStop.setLinks(new RealmList<Link>());
                                        // Same compound id rule as in loadAllAppData: line name,
                                        // "@", stop code.
                                        newStop.setCompoundId(line.getName() + "@" + newStop.getCode());

                                        // A String links value is skipped, and a missing one reads
                                        // as null and adds nothing.
                                        if (!(document.getData().get("links") instanceof String)) {
                                            ArrayList<Map> linkList = ((ArrayList<Map>) document.getData().get("links"));


                                            if (linkList != null) {
                                                for (Map l : linkList) {
                                                    Link link = new Link(l);

                                                    newStop.getLinks().add(link);
                                                }
                                            }
                                        }

                                        listStop.add(newStop);
                                    }

                                    // The write runs on this thread, where the line is managed,
                                    // before the Realm is closed when this block ends.
                                    try (Realm realm = Realm.getDefaultInstance()) {
                                        realm.executeTransaction(realm1 -> {

                                            // Clearing before addAll makes a refetch replace the
                                            // stored stops instead of appending a second copy of
                                            // them.
                                            line.getStops().clear();
                                            line.getStops().addAll(listStop);
                                        });
                                    }catch(RealmException e){

                                    }
                                    Log.d(TAG, "loadDataSuccess " + line.getName());
                                    mainInteractorCallback.loadDataSuccess();
                                } else {
                                    mainInteractorCallback.loadDataFail();
                                    Log.d(TAG, "Error getting documents: ", task.getException());
                                }
                            }
                        });

            }
        }
    }
}
