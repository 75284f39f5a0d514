/*
 * Holds the list of per-line estimates in a stop's reply, read from the "value" map key without
 * checking element types.
 */
package com.dratenix.it.webcontrol.mobile.alsatua.data.model.stop;

import java.util.ArrayList;
import java.util.Map;

public class ValueInfo {

    public ArrayList<LineEstimation> value;

    ValueInfo() {}

    ValueInfo(Map<String, Object> map) {
        this.value = (ArrayList<LineEstimation>) map.get("value");
    }
}
