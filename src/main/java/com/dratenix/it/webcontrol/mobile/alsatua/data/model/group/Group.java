/*
 * Represents a Firestore line group (name, colours, schedule, sort order) together with its lines,
 * stored in Realm and passed between components as a Parcelable. The snapshot constructor fills
 * the scalar fields and leaves an empty list that callers fill through appendLine. The parcel path
 * writes the lines with their own writeToParcel and rebuilds them through Line.CREATOR.
 * GroupDataManager reads stored groups sorted by order.
 */
package com.dratenix.it.webcontrol.mobile.alsatua.data.model.group;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.dratenix.it.webcontrol.mobile.alsatua.data.model.line.Line;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Map;

public class Group extends RealmObject implements Parcelable {

    public static final Creator<Group> CREATOR = new Creator<Group>() {
        @Override
        public Group createFromParcel(Parcel in) {
            return new Group(in);
        }

        @Override
        public Group[] newArray(int size) {
            return new Group[size];
        }
    };

    /**
     * As the primary key, a group saved again with the same id replaces the stored one under
     * insertOrUpdate.
     */
    @PrimaryKey
    private String documentId;

    private String name;
    private String color;
    private String colorText;
    private String schedule;
    private long order;
    private RealmList<Line> lines;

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

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public long getOrder() {
        return order;
    }

    public void setOrder(long order) {
        this.order = order;
    }

    public String getColorText() {
        return colorText;
    }

    public void setColorText(String colorText) {
        this.colorText = colorText;
    }

    public String getSchedule() {
        return schedule;
    }

    public void setSchedule(String schedule) {
        this.schedule = schedule;
    }

    public RealmList<Line> getLines() {
        return lines;
    }

    public void setLines(RealmList<Line> lines) {
        this.lines = lines;
    }

    /**
     * Needs lines to be non-null first, which the snapshot and parcel constructors and setLines
     * provide; a default-constructed Group has no list.
     */
    public void appendLine(Line line){
        this.lines.add(line);
    }

    public Group(){}

    public Group(QueryDocumentSnapshot document){
        documentId = document.getId();
        Map<String, Object> data = document.getData();
        name = (String)data.get("name");
        color = (String)data.get("color");
        colorText = (String)data.get("colorText");
        // Firestore returns whole numbers as Long, and the cast then unboxes to long, so a missing
        // "order" key throws NullPointerException.
        order = (Long)data.get("order");
        schedule = (String)data.get("schedule");
        lines = new RealmList<>();
    }

    public Group(Parcel in) {
        readFromParcel(in);
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(documentId);
        dest.writeString(name);
        dest.writeString(color);
        dest.writeLong(order);
        dest.writeString(colorText);
        dest.writeString(schedule);
        dest.writeTypedList(lines);

    }

    /**
     * Must mirror writeToParcel exactly, including order read between color and colorText, or
     * every later field shifts. The lines are copied into a fresh RealmList, so the result is an
     * object not attached to any Realm.
     */
    private void readFromParcel(Parcel in){
        documentId = in.readString();
        name = in.readString();
        color = in.readString();
        order = in.readLong();
        colorText = in.readString();
        schedule = in.readString();
        lines = new RealmList<>();
        lines.addAll(in.createTypedArrayList(Line.CREATOR));
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
