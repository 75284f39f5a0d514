/*
 * Holds one price value and the id of the Firestore document it came from, as an object that Realm
 * can store and an Android Parcel can carry. It is filled either from a query document snapshot or
 * from a Parcel that writeToParcel wrote.
 */
package com.dratenix.it.webcontrol.mobile.alsatua.data.model.price;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.firestore.QueryDocumentSnapshot;

import io.realm.RealmObject;

import java.util.Map;

public class Price extends RealmObject implements Parcelable {

    @SuppressWarnings("unused")
    public static final Creator<Price> CREATOR = new Creator<Price>() {

        @Override
        public Price createFromParcel(Parcel in) {
            return new Price(in);
        }

        @Override
        public Price[] newArray(int size) {
            return new Price[size];
        }
    };
    private String documentId;
    private String value;

    public Price() {
        super();
    }

    public String getDocumentId() {
        return documentId;
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * The document must have this format:
     * <pre>
     * {@code
     * "info": value (String)
     * }
     * </pre>
     *
     * @param prices The document to create the object.
     */
    public Price(QueryDocumentSnapshot prices) {
        super();
        // The document id is kept on its own because getData returns only the document's fields.
        this.documentId = prices.getId();
        Map<String, Object> data = prices.getData();
        // A missing "info" field leaves value null, and a non-String value throws
        // ClassCastException.
        this.value = (String) data.get("info");
    }

    public Price(Parcel in) {
        readFromParcel(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(documentId);
        dest.writeString(value);
    }

    private void readFromParcel(Parcel in) {
        documentId = in.readString();
        value = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
