// Stand-in for Cloud Firestore (com.google.firebase.firestore): a document of a query result,
// which always exists.
package com.google.firebase.firestore;

import java.util.HashMap;

public class QueryDocumentSnapshot extends DocumentSnapshot {

    QueryDocumentSnapshot(String id, HashMap<String, Object> data) {
        super(id, data);
    }
}
