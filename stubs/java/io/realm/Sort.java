// Stand-in for the Realm Java SDK (io.realm): the native database cannot run on the JVM, so this
// small in-memory replacement keeps the app's objects in static maps.
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
