// Stand-in for the Realm Java SDK (io.realm): the native database cannot run on the JVM, so this
// small in-memory replacement keeps the app's objects in static maps.
package io.realm;

/** The store keeps plain Java objects, so a schema has nothing to change; calls only chain. */
public class RealmSchema {

    public RealmObjectSchema create(String className) {
        return new RealmObjectSchema();
    }
}
