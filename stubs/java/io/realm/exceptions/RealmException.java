// Stand-in for the Realm Java SDK (io.realm): the native database cannot run on the JVM, so this
// small in-memory replacement keeps the app's objects in static maps.
package io.realm.exceptions;

/** Thrown when a query names a field that the queried class does not have. */
public class RealmException extends RuntimeException {

    public RealmException(String message) {
        super(message);
    }
}
