// Stand-in for the Realm Java SDK (io.realm): the native database cannot run on the JVM, so this
// small in-memory replacement keeps the app's objects in static maps.
package io.realm;

/**
 * Base class of the stored model classes. It has no instance fields, so Gson and Parcelable code
 * in the models see only their own fields.
 */
public abstract class RealmObject {
}
