/*
 * Adds the Accesibility object schema, with two string fields, when Realm migrates the database
 * configured in BaseApplication.
 */
package com.dratenix.it.webcontrol.mobile.alsatua;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;

public class TuaMigration implements RealmMigration {

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        // Runs on every call, whatever the oldVersion and newVersion values are.
        realm.getSchema().create("Accesibility")
                .addField("documentId", String.class)
                .addField("value", String.class);
    }
}
