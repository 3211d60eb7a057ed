/*
 * Holds one status item (a file path, an id and three flags: selected, saved to the files
 * directory, and isDataFromBuisness) and lets it travel between Android components inside a
 * Parcel. writeToParcel and the Parcel constructor must use the same field order: two strings,
 * then three bytes. Each byte is 1 for true and 0 for false.
 */
package com.pelvavex.save.video.status.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ObjStatus implements Parcelable {
    private String filepath;
    private String id;
    private boolean selected;
    private boolean isSavedToFilesDir;
    private boolean isDataFromBuisness;

    /**
     * The three Boolean parameters are unboxed into primitive fields, so passing null for any of
     * them throws NullPointerException.
     */
    public ObjStatus(String filepath, String id, Boolean selected, Boolean isSavedToFilesDir, Boolean isDataFromBuisness) {
         this.filepath = filepath;
        this.id = id;
        this.selected = selected;
        this.isSavedToFilesDir = isSavedToFilesDir;
        this.isDataFromBuisness = isDataFromBuisness;
    }

    /**
     * Reads in exactly the order writeToParcel writes. Any nonzero byte becomes true, so a written
     * 1 restores true and a 0 restores false.
     */
    protected ObjStatus(Parcel in) {
        filepath = in.readString();
        id = in.readString();
        selected = in.readByte() != 0;
        isSavedToFilesDir = in.readByte() != 0;
        isDataFromBuisness = in.readByte() != 0;
    }

    /**
     * Android's Parcelable machinery looks up this static CREATOR field to rebuild single
     * instances and arrays from a Parcel.
     */
    public static final Creator<ObjStatus> CREATOR = new Creator<ObjStatus>() {
        @Override
        public ObjStatus createFromParcel(Parcel in) {
            return new ObjStatus(in);
        }

        @Override
        public ObjStatus[] newArray(int size) {
            return new ObjStatus[size];
        }
    };

    public boolean isDataFromBuisness() {
        return isDataFromBuisness;
    }

    public void setDataFromBuisness(boolean dataFromBuisness) {
        isDataFromBuisness = dataFromBuisness;
    }

    public String getFilePath() {
        return this.filepath;
    }

    public void setFilePath(String filepath) {
        this.filepath = filepath;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSavedToFilesDir() {
        return this.isSavedToFilesDir;
    }

    public void setSavedToFilesDir(boolean savedToFilesDir) {
        this.isSavedToFilesDir = savedToFilesDir;
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(filepath);
        parcel.writeString(id);
        // Parcel has no single-boolean write used here, so each flag is stored as one byte (1 or
        // 0) that the constructor turns back into a boolean.
        parcel.writeByte((byte) (selected ? 1 : 0));
        parcel.writeByte((byte) (isSavedToFilesDir ? 1 : 0));
        parcel.writeByte((byte) (isDataFromBuisness ? 1 : 0));
    }
}
