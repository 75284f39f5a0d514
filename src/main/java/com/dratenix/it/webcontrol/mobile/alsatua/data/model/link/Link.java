/*
 * Holds a link's name, colour, text colour and reference as an object that Realm can store and an
 * Android Parcel can carry. It is built from a key/value map or from a Parcel, and Stop keeps a
 * list of these and writes them into its own Parcel.
 */
package com.dratenix.it.webcontrol.mobile.alsatua.data.model.link;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;

import java.util.Map;

public class Link extends RealmObject implements Parcelable {

    @SuppressWarnings("unused")
    public static final Creator<Link> CREATOR = new Creator<Link>() {

        @Override
        public Link createFromParcel(Parcel in) {
            return new Link(in);
        }

        @Override
        public Link[] newArray(int size) {
            return new Link[size];
        }
    };
    private String name;
    private String color;
    private String textColor;
    private String reference;

    public Link() {
        super();
    }

    /**
     * Each value is cast to String: a missing key leaves its field null, and a non-String value
     * throws ClassCastException.
     */
    public Link(Map<String, Object> data) {
        super();
        this.name = (String) data.get("name");
        this.color = (String) data.get("color");
        this.textColor = (String) data.get("textColor");
        this.reference = (String) data.get("reference");
    }

    public Link(Parcel in) {
        readFromParcel(in);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    /**
     * These two methods read and write the textColor field under a different name.
     */
    public String getColorText() {
        return textColor;
    }

    public void setColorText(String colorText) {
        this.textColor = colorText;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(color);
        dest.writeString(textColor);
        dest.writeString(reference);
    }

    private void readFromParcel(Parcel in) {

        name = in.readString();
        color = in.readString();
        textColor = in.readString();
        reference = in.readString();

    }

    @Override
    public int describeContents() {
        return 0;
    }
}
