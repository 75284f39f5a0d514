// Stand-in for the Realm Java SDK (io.realm): the native database cannot run on the JVM, so this
// small in-memory replacement keeps the app's objects in static maps.
package io.realm;

import java.util.ArrayList;

/** List field of a model class; its elements are stored along with the object holding it. */
public class RealmList<E> extends ArrayList<E> {

    public RealmList() {
    }

    /** Starts a query over the elements of this list. */
    public RealmQuery<E> where() {
        return new RealmQuery<>(this);
    }
}
