/*
 * Parcelable grid module that holds a title, a router address for the title, string settings such
 * as sourceType, sort and limit, and the GridItemData items to show. The settings are kept as
 * strings. items is parceled as a typed list and rebuilt through GridItemData.CREATOR.
 */
package com.torsadex.widgetadapter.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Grid数据中通用的。
 */
public class TorsaDexBaseGridData implements Parcelable {

    public String displayStyle;//展示方式
    public String title;
    public String sourceType;
    public String categoryId;
    public String sort;
    public String lastDays;
    public String limit;

    public List<GridItemData> items;
    public String title_router_url;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel starts with title and title_router_url, which differs from the field
        // declaration order. The Parcel constructor follows this order, not the field list.
        dest.writeString(this.title);
        dest.writeString(this.title_router_url);
        dest.writeString(this.sourceType);
        dest.writeString(this.categoryId);
        dest.writeString(this.sort);
        dest.writeString(this.lastDays);
        dest.writeString(this.limit);
        dest.writeString(this.displayStyle);
        // Items go last. writeTypedList records the size first, and a null list is recorded so it
        // reads back as null.
        dest.writeTypedList(this.items);
    }

    protected TorsaDexBaseGridData(Parcel in) {
        this.title = in.readString();
        this.title_router_url = in.readString();
        this.sourceType = in.readString();
        this.categoryId = in.readString();
        this.sort = in.readString();
        this.lastDays = in.readString();
        this.limit = in.readString();
        this.displayStyle = in.readString();

        // GridItemData.CREATOR rebuilds each item, so GridItemData's own read and write orders
        // must match for this list to decode.
        this.items = in.createTypedArrayList(GridItemData.CREATOR);
    }

    public static final Creator<TorsaDexBaseGridData> CREATOR = new Creator<TorsaDexBaseGridData>() {
        @Override
        public TorsaDexBaseGridData createFromParcel(Parcel in) {
            return new TorsaDexBaseGridData(in);
        }

        @Override
        public TorsaDexBaseGridData[] newArray(int size) {
            return new TorsaDexBaseGridData[size];
        }
    };

    public TorsaDexBaseGridData() {
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
