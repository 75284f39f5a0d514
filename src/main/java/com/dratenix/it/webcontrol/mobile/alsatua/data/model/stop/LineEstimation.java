/*
 * Groups the first three vehicle estimates for one line, the element type of the lists in
 * ValueInfo and PublicEstimation.
 */
package com.dratenix.it.webcontrol.mobile.alsatua.data.model.stop;

import java.util.Map;

public class LineEstimation {

    public String line;
    public Estimation vh_first;
    public Estimation vh_second;
    public Estimation vh_third;

    public LineEstimation() {}

    LineEstimation(Map<String, Object> map) {
        this.line = (String) map.get("line");
        // The map must already hold Estimation objects, so a nested map here throws
        // ClassCastException.
        this.vh_first = (Estimation) map.get("vh_first");
        this.vh_second = (Estimation) map.get("vh_second");
        this.vh_third = (Estimation) map.get("vh_third");
    }
}
