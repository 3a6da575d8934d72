/*
 * Holds one longitude and latitude pair and moves it through an Android Parcel as two doubles,
 * longitude first.
 */
package com.braravo.lib_common.util.location;

import android.os.Parcel;
import android.os.Parcelable;

public class LatLonInfo implements Parcelable {
    public double longitude;
    public double latitude;

    /**
     * Takes longitude before latitude, the reverse of the order OnGetLocationListener reports.
     */
    public LatLonInfo(double longitude, double latitude) {
        super();
        this.longitude = longitude;
        this.latitude = latitude;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This write order must match both readFromParcel and the Parcel constructor, or the two
     * values come back swapped.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(longitude);
        dest.writeDouble(latitude);
    }

    public void readFromParcel(Parcel source) {
        longitude = source.readDouble();
        latitude = source.readDouble();
    }

    protected LatLonInfo(Parcel in) {
        this.longitude = in.readDouble();
        this.latitude = in.readDouble();
    }

    /**
     * Lets Parcel rebuild instances through the protected constructor and allocate typed arrays.
     */
    public static final Parcelable.Creator<LatLonInfo> CREATOR = new Parcelable.Creator<LatLonInfo>() {
        @Override
        public LatLonInfo createFromParcel(Parcel source) {
            return new LatLonInfo(source);
        }

        @Override
        public LatLonInfo[] newArray(int size) {
            return new LatLonInfo[size];
        }
    };
}
