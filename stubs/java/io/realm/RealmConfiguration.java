// Stand-in for the Realm Java SDK (io.realm): the native database cannot run on the JVM, so this
// small in-memory replacement keeps the app's objects in static maps.
package io.realm;

/**
 * Names a database. On a device it is a file in the app's files dir, so the in-memory store is
 * keyed by that path: the files dir recorded by Realm.init, "/", and the configured name.
 */
public class RealmConfiguration {

    private final String path;

    private RealmConfiguration(String path) {
        this.path = path;
    }

    String getPath() {
        return path;
    }

    public static class Builder {

        private final String filesDir;
        private String name = "default.realm";

        /** Realm.init(Context) must have run first. */
        public Builder() {
            filesDir = Realm.filesDir();
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        /** Accepted and ignored: the in-memory store never holds an older schema. */
        public Builder schemaVersion(long schemaVersion) {
            return this;
        }

        /** Accepted and ignored: the in-memory store never holds an older schema. */
        public Builder migration(RealmMigration migration) {
            return this;
        }

        /** Accepted and ignored: the stand-in does no thread checks. */
        public Builder allowWritesOnUiThread(boolean allow) {
            return this;
        }

        /** Accepted and ignored: the stand-in does no thread checks. */
        public Builder allowQueriesOnUiThread(boolean allow) {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(filesDir + "/" + name);
        }
    }
}
