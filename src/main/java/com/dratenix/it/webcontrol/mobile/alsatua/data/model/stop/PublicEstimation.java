/*
 * Wraps a list of per-line estimates taken from the "publicEstimation" map key. The unchecked cast
 * does not check element types, so a wrong element fails only when it is read.
 */
package com.dratenix.it.webcontrol.mobile.alsatua.data.model.stop;

import java.util.ArrayList;
import java.util.Map;

public class PublicEstimation {

    public ArrayList<LineEstimation> publicEstimation;

    PublicEstimation() {}

    @SuppressWarnings("unchecked")
    PublicEstimation(Map<String, Object> map) {
        this.publicEstimation = (ArrayList<LineEstimation>) map.get("publicEstimation");
    }
}
