/*
 * Represents a Firestore line with its name, endpoints, route text and ordered stops, stored in
 * Realm and passed between components as a Parcelable. The snapshot constructor leaves stops empty
 * for callers to fill. The parcel path writes each stop with its own writeToParcel and rebuilds
 * them through Stop.CREATOR, so a Group parcel carries its lines and their stops in one nested
 * pass.
 */
package com.dratenix.it.webcontrol.mobile.alsatua.data.model.line;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.dratenix.it.webcontrol.mobile.alsatua.data.model.stop.Stop;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Map;

public class Line extends RealmObject implements Parcelable {

    public static final Creator<Line> CREATOR = new Creator<Line>() {
        @Override
        public Line createFromParcel(Parcel in) {
            return new Line(in);
        }

        @Override
        public Line[] newArray(int size) {
            return new Line[size];
        }
    };

    /**
     * As the primary key, a line reached under several groups with the same id is stored once by
     * insertOrUpdate.
     */
    @PrimaryKey
    private String documentId;

    private String name;
    private String destination;
    private String source;
    private String route;
    private RealmList<Stop> stops;

    public String getDocumentId() {
        return documentId;
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getRoute() {
        return route;
    }

    public void setRoute(String route) {
        this.route = route;
    }

    public RealmList<Stop> getStops() {
        return stops;
    }

    public void setStops(RealmList<Stop> stops) {
        this.stops = stops;
    }

    public Line(){}

    /**
     * Each field is cast to String, so a missing key gives null and a non-text value throws
     * ClassCastException.
     */
    public Line(QueryDocumentSnapshot document){
        documentId = document.getId();
        Map<String, Object> data = document.getData();
        name = (String)data.get("name");
        destination = (String)data.get("destination");
        source = (String)data.get("source");
        route = (String)data.get("route");
        stops = new RealmList<Stop>();
    }

    public Line(Parcel in) {
        readFromParcel(in);
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(documentId);
        dest.writeString(name);
        dest.writeString(destination);
        dest.writeString(source);
        dest.writeString(route);
        // writeTypedList calls each Stop's writeToParcel in list order, so stop order survives the
        // round trip.
        dest.writeTypedList(stops);

    }

    /**
     * Reads fields in the exact write order and copies the stops into a new RealmList, giving an
     * object not attached to any Realm.
     */
    private void readFromParcel(Parcel in){
        documentId = in.readString();
        name = in.readString();
        destination = in.readString();
        source = in.readString();
        route = in.readString();
        stops = new RealmList<Stop>();
        stops.addAll(in.createTypedArrayList(Stop.CREATOR));
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
