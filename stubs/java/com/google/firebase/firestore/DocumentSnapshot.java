// Stand-in for Cloud Firestore (com.google.firebase.firestore): one document read from the local
// JSON database of FirebaseFirestore.
package com.google.firebase.firestore;

import java.util.HashMap;
import java.util.Map;

public class DocumentSnapshot {

    private final String id;
    private final HashMap<String, Object> data;

    DocumentSnapshot(String id, HashMap<String, Object> data) {
        this.id = id;
        this.data = data;
    }

    public String getId() {
        return id;
    }

    /** The document's fields (a HashMap), or null when the document does not exist. */
    public Map<String, Object> getData() {
        return data;
    }
}
