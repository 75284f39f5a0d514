/*
 * Models a bus stop on one line, stored in Realm under compoundId and carried through an Android
 * Parcel. Objects come either from a Firestore query document or from a Parcel that writeToParcel
 * wrote. The document constructor fills name, code, order and position, but it leaves compoundId
 * null and links empty. StopDataManager stores and queries these objects, with compoundId as the
 * primary key and code used to group the same stop across lines.
 */
package com.dratenix.it.webcontrol.mobile.alsatua.data.model.stop;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.firestore.GeoPoint;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.dratenix.it.webcontrol.mobile.alsatua.data.model.link.Link;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.Sort;
import io.realm.annotations.PrimaryKey;

import java.util.Map;

/**
 * Stops of buses. It's associated with a bus line and a position in this bus route.
 */
public class Stop extends RealmObject implements Parcelable {

    @SuppressWarnings("unused")
    public static final Creator<Stop> CREATOR = new Creator<Stop>() {

        @Override
        public Stop createFromParcel(Parcel in) {
            return new Stop(in);
        }

        @Override
        public Stop[] newArray(int size) {
            return new Stop[size];
        }
    };
    @PrimaryKey
    private String compoundId;
    private String documentId;
    private String name;
    /**
     * Gives the position along the line's route; getStopsByLine sorts by it in ascending order.
     */
    private long order;
    /**
     * Several stored stops may share a code, and the distinct queries in StopDataManager keep one
     * per code.
     */
    private long code;
    private double latitude;
    private double longitude;
    private boolean isFavourite;
    private RealmList<Link> links;

    public Stop() {
        super();
    }

    public String getCompoundId() {
        return compoundId;
    }

    public void setCompoundId(String compoundId) {
        this.compoundId = compoundId;
    }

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

    public long getCode() {
        return code;
    }

    public void setCode(long code) {
        this.code = code;
    }

    public long getOrder() {
        return order;
    }

    public void setOrder(long order) {
        this.order = order;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public RealmList<Link> getLinks() {
        return links;
    }

    /**
     * Copies the links into a new list sorted by name in descending order, so names A, C, B come
     * back as C, B, A. The stored list keeps its own order.
     */
    public RealmList<Link> getLinksReverse() {

        RealmList<Link> linksReverse = new RealmList<>();

        linksReverse.addAll(this.links.where()
                .sort("name", Sort.DESCENDING)
                .findAll());

        return linksReverse;
    }

    public void setLinks(RealmList<Link> links) {
        this.links = links;
    }

    public boolean isFavourite() {
        return isFavourite;
    }

    public void setFavourite(boolean favourite) {
        isFavourite = favourite;
    }

    public Stop(QueryDocumentSnapshot document) {
        super();
        documentId = document.getId();
        Map<String, Object> data = document.getData();
        this.name = (String) data.get("name");

        // Firestore numbers arrive as Long, so a missing code or order throws NullPointerException
        // on unboxing.
        this.code = (Long) data.get("code");

        this.order = (Long) data.get("order");
        // If the location field is missing, the next line throws NullPointerException.
        GeoPoint location = (GeoPoint) data.get("location");
        this.latitude = location.getLatitude();
        this.longitude = location.getLongitude();
        // A new stop starts as not favourite with no links, and compoundId is not set here.
        this.isFavourite = false;
        this.links = new RealmList<>();
    }

    public Stop(Parcel in) {
        readFromParcel(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(compoundId);
        dest.writeString(documentId);
        dest.writeString(name);
        dest.writeLong(code);
        dest.writeLong(order);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeTypedList(links);
        dest.writeBoolean(isFavourite);
    }

    private void readFromParcel(Parcel in) {
        this.compoundId = in.readString();
        this.documentId = in.readString();
        this.name = in.readString();
        this.code = in.readLong();
        this.order = in.readLong();
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
        // A new list is needed because a Parcel-built object has no links list yet; Link.CREATOR
        // rebuilds each element.
        this.links = new RealmList<>();
        this.links.addAll(in.createTypedArrayList(Link.CREATOR));
        this.isFavourite = in.readBoolean();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
