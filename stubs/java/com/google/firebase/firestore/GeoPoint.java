// Stand-in for Cloud Firestore (com.google.firebase.firestore): a latitude/longitude field value,
// written {"$geopoint": [latitude, longitude]} in the local JSON database.
package com.google.firebase.firestore;

public class GeoPoint {

    private final double latitude;
    private final double longitude;

    public GeoPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
