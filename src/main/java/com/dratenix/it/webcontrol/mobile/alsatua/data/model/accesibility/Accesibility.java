/*
 * Holds one Firestore document's id and its "info" text as a Realm object that can also be passed
 * through an Android Parcel. It is built either from a query snapshot or from a parcel written by
 * writeToParcel, so both paths must agree on the field order.
 */
package com.dratenix.it.webcontrol.mobile.alsatua.data.model.accesibility;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.firestore.QueryDocumentSnapshot;

import io.realm.RealmObject;

import java.util.Map;

public class Accesibility extends RealmObject implements Parcelable {

    public static final Creator<Accesibility> CREATOR = new Creator<Accesibility>() {
        @Override
        public Accesibility createFromParcel(Parcel in) {
            return new Accesibility(in);
        }

        @Override
        public Accesibility[] newArray(int size) {
            return new Accesibility[size];
        }
    };

    private String documentId;

    private String value;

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

    public Accesibility(){}

    /**
     * A missing "info" key leaves value null, and a non-text value makes the cast throw
     * ClassCastException.
     */
    public Accesibility(QueryDocumentSnapshot document){
        documentId = document.getId();
        Map<String, Object> data = document.getData();
        value = (String)data.get("info");
    }

    public Accesibility(Parcel in) {
        readFromParcel(in);
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(documentId);
        dest.writeString(value);

    }

    /**
     * Reads in the same order writeToParcel writes, documentId then value, or the two strings
     * would swap.
     */
    private void readFromParcel(Parcel in){
        documentId = in.readString();
        value = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
