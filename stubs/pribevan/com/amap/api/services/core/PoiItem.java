// Stand-in for the AMap search SDK (com.amap.api:search): a place found by a search (its id, point, name and address).
package com.amap.api.services.core;

import android.os.Parcel;
import android.os.Parcelable;

public class PoiItem implements Parcelable {
    private final String poiId;
    private final LatLonPoint latLonPoint;
    private final String title;
    private final String snippet;

    public PoiItem(String poiId, LatLonPoint latLonPoint, String title, String snippet) {
        this.poiId = poiId;
        this.latLonPoint = latLonPoint;
        this.title = title;
        this.snippet = snippet;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    public String getTitle() {
        return title;
    }

    /** The place's address. */
    public String getSnippet() {
        return snippet;
    }

    /** The same place (its id). */
    @Override
    public boolean equals(Object other) {
        return other instanceof PoiItem && poiId.equals(((PoiItem) other).poiId);
    }

    @Override
    public int hashCode() {
        return poiId.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This stub parcels only the id, point, title and snippet, while the SDK's PoiItem carries and
     * parcels more, such as its distance, phone number and type.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(poiId);
        parcel.writeDouble(latLonPoint.getLatitude());
        parcel.writeDouble(latLonPoint.getLongitude());
        parcel.writeString(title);
        parcel.writeString(snippet);
    }

    public static final Creator<PoiItem> CREATOR = new Creator<PoiItem>() {
        @Override
        public PoiItem createFromParcel(Parcel parcel) {
            return new PoiItem(parcel.readString(), new LatLonPoint(parcel.readDouble(), parcel.readDouble()),
                    parcel.readString(), parcel.readString());
        }

        @Override
        public PoiItem[] newArray(int size) {
            return new PoiItem[size];
        }
    };
}
