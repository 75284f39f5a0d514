/*
 * Holds one vehicle estimate, read from a map: the destination, the distance in meters and the
 * time in seconds. The map's numbers must be Integer objects, and a missing one throws on
 * unboxing.
 */
package com.dratenix.it.webcontrol.mobile.alsatua.data.model.stop;

import java.util.Map;

public class Estimation {

    public String destino;

    public int meters;

    public int seconds;

    Estimation(Map<String, Object> map) {
        this.destino = (String) map.get("destino");
        this.meters = (Integer) map.get("meters");
        this.seconds = (Integer) map.get("seconds");
    }
}
