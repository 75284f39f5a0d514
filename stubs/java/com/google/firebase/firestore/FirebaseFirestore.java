// Stand-in for Cloud Firestore (com.google.firebase.firestore): a read-only document database read
// from a local JSON file (system property alsatua.firestore.data, default stubs/data/firestore.json).
package com.google.firebase.firestore;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * File shape: the root object maps collection ids to collections; a collection maps document ids
 * to documents; a document is {"fields": {...}, "collections": {...}}. A geo point is written as
 * {"$geopoint": [latitude, longitude]}. The file is read again on every get().
 */
public class FirebaseFirestore {

    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(Collections.singletonList(collectionPath));
    }

    /** Parses the whole database file; a missing or malformed file throws. */
    static JsonObject readDatabase() throws IOException {
        String file = System.getProperty("alsatua.firestore.data", "stubs/data/firestore.json");
        try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            return new JsonParser().parse(reader).getAsJsonObject();
        }
    }

    /**
     * Follows a path of alternating collection and document ids from the root. Returns the
     * collection or document object, or null when any step is absent.
     */
    static JsonObject find(JsonObject root, List<String> path) {
        JsonObject node = root;
        for (int i = 0; i < path.size() && node != null; i++) {
            if (i > 0 && i % 2 == 0) {
                node = child(node, "collections");
            }
            node = child(node, path.get(i));
        }
        return node;
    }

    private static JsonObject child(JsonObject node, String key) {
        if (node == null) {
            return null;
        }
        JsonElement element = node.get(key);
        return element != null && element.isJsonObject() ? element.getAsJsonObject() : null;
    }

    /** The fields of a document object as Firestore types them. */
    static HashMap<String, Object> fields(JsonObject document) {
        JsonObject fields = child(document, "fields");
        return fields != null ? toMap(fields) : new HashMap<String, Object>();
    }

    private static HashMap<String, Object> toMap(JsonObject object) {
        HashMap<String, Object> map = new HashMap<>();
        for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
            map.put(entry.getKey(), toValue(entry.getValue()));
        }
        return map;
    }

    /** Whole numbers become Long, other numbers Double, arrays ArrayList, objects HashMap. */
    private static Object toValue(JsonElement element) {
        if (element == null || element.isJsonNull()) {
            return null;
        }
        if (element.isJsonArray()) {
            ArrayList<Object> list = new ArrayList<>();
            for (JsonElement item : element.getAsJsonArray()) {
                list.add(toValue(item));
            }
            return list;
        }
        if (element.isJsonObject()) {
            JsonObject object = element.getAsJsonObject();
            if (object.size() == 1 && object.has("$geopoint")) {
                JsonArray latLng = object.getAsJsonArray("$geopoint");
                return new GeoPoint(latLng.get(0).getAsDouble(), latLng.get(1).getAsDouble());
            }
            return toMap(object);
        }
        JsonPrimitive primitive = element.getAsJsonPrimitive();
        if (primitive.isBoolean()) {
            return primitive.getAsBoolean();
        }
        if (primitive.isNumber()) {
            String text = primitive.getAsString();
            if (text.matches("-?\\d+")) {
                return Long.valueOf(text);
            }
            return Double.valueOf(text);
        }
        return primitive.getAsString();
    }
}
