// Stand-in for Cloud Firestore (com.google.firebase.firestore): a collection path in the local
// JSON database of FirebaseFirestore.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CollectionReference {

    private final List<String> path;

    CollectionReference(List<String> path) {
        this.path = path;
    }

    public DocumentReference document(String documentPath) {
        List<String> documentPathList = new ArrayList<>(path);
        documentPathList.add(documentPath);
        return new DocumentReference(documentPathList);
    }

    /**
     * Reads the collection's documents in file order. A missing collection gives an empty
     * snapshot; an unreadable database file gives a failed task. As with Firestore, listeners
     * added with addOnCompleteListener run later on the main thread.
     */
    public Task<QuerySnapshot> get() {
        try {
            List<QueryDocumentSnapshot> documents = new ArrayList<>();
            JsonObject collection = FirebaseFirestore.find(FirebaseFirestore.readDatabase(), path);
            if (collection != null) {
                for (Map.Entry<String, JsonElement> entry : collection.entrySet()) {
                    if (entry.getValue().isJsonObject()) {
                        documents.add(new QueryDocumentSnapshot(entry.getKey(),
                                FirebaseFirestore.fields(entry.getValue().getAsJsonObject())));
                    }
                }
            }
            return Tasks.forResult(new QuerySnapshot(documents));
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }
}
