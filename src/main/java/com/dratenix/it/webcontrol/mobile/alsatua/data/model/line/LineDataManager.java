/*
 * Finds the first stored Line whose name equals the argument exactly, or null when none matches.
 */
package com.dratenix.it.webcontrol.mobile.alsatua.data.model.line;

import io.realm.Realm;

public class LineDataManager {
    public Line getLineByName(String lineName){
        return Realm.getDefaultInstance()
                .where(Line.class)
                .equalTo("name", lineName)
                .findFirst();
    }
}
