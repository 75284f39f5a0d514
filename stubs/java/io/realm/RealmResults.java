// Stand-in for the Realm Java SDK (io.realm): the native database cannot run on the JVM, so this
// small in-memory replacement keeps the app's objects in static maps.
package io.realm;

import java.util.ArrayList;
import java.util.Collection;

/** Result of RealmQuery.findAll: a list of the stored objects themselves, in query order. */
public class RealmResults<E> extends ArrayList<E> {

    RealmResults(Collection<E> items) {
        super(items);
    }
}
