// Stand-in for Cloud Firestore (com.google.firebase.firestore): a document path in the local
// JSON database of FirebaseFirestore.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class DocumentReference {

    private final List<String> path;

    DocumentReference(List<String> path) {
        this.path = path;
    }

    public CollectionReference collection(String collectionPath) {
        List<String> collectionPathList = new ArrayList<>(path);
        collectionPathList.add(collectionPath);
        return new CollectionReference(collectionPathList);
    }

    /**
     * Reads the document; a missing one gives a snapshot whose getData() is null, and an
     * unreadable database file gives a failed task. Listeners run later on the main thread.
     */
    public Task<DocumentSnapshot> get() {
        try {
            JsonObject document = FirebaseFirestore.find(FirebaseFirestore.readDatabase(), path);
            String id = path.get(path.size() - 1);
            return Tasks.forResult(new DocumentSnapshot(id,
                    document == null ? null : FirebaseFirestore.fields(document)));
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }
}
