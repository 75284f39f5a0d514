// Stand-in for the Realm Java SDK (io.realm): the native database cannot run on the JVM, so this
// small in-memory replacement keeps the app's objects in static maps.
package io.realm;

/** Migration step; never run here, since the in-memory store has no older schema. */
public interface RealmMigration {

    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
