/*
 * Forms the top of the reply that ApiService.getData parses, where estimaciones wraps the list of
 * per-line estimates in a ValueInfo.
 */
package com.dratenix.it.webcontrol.mobile.alsatua.data.model.stop;

import java.util.Map;

public class StopInfo {

    public ValueInfo estimaciones;

    StopInfo() {}

    StopInfo(Map<String, Object> map) {
        this.estimaciones = (ValueInfo) map.get("estimaciones");
    }
}
