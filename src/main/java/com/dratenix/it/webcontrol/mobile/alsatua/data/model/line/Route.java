/*
 * Copies five uppercase-keyed text fields from a raw map into public Realm fields; missing keys
 * leave null and non-text values throw ClassCastException.
 */
package com.dratenix.it.webcontrol.mobile.alsatua.data.model.line;

import io.realm.RealmObject;

import java.util.Map;

public class Route extends RealmObject {
    public Route(){}
    public Route(Map data){
        NOMBRE = (String)data.get("NOMBRE");
        DIRECCIONAB = (String)data.get("DIRECCIONAB");
        DIRECCIONBA = (String)data.get("DIRECCIONBA");
        LINEA = (String)data.get("LINEA");
        COLOR = (String)data.get("COLOR");
    }
    public String NOMBRE;
    public String DIRECCIONAB;
    public String DIRECCIONBA;
    public String LINEA;
    public String COLOR;
}
