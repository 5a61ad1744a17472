/*
 * Parcelable record with an id, name, size, file URL and file type. writeToParcel and the Parcel
 * constructor must keep the same order and types: int id, name, long size, URL, then type. A
 * mismatch shifts every field read after it. CREATOR rebuilds instances through the protected
 * constructor.
 */
package com.pribevan.xsb_news.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class Appendix implements Parcelable {
	public int id;
	public String name;
	public long size;
	public String file_url;
	public String file_type;

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(this.id);
		dest.writeString(this.name);
		dest.writeLong(this.size);
		dest.writeString(this.file_url);
		dest.writeString(this.file_type);
	}

	public Appendix() {
	}

	protected Appendix(Parcel in) {
		this.id = in.readInt();
		this.name = in.readString();
		this.size = in.readLong();
		this.file_url = in.readString();
		this.file_type = in.readString();
	}

	public static final Parcelable.Creator<Appendix> CREATOR = new Parcelable.Creator<Appendix>() {
		@Override
		public Appendix createFromParcel(Parcel source) {
			return new Appendix(source);
		}

		@Override
		public Appendix[] newArray(int size) {
			return new Appendix[size];
		}
	};
}
