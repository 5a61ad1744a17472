/*
 * Carries the privacy notice fields (a status code, a version, a title, a thumbnail, the content
 * and two URLs) and packs them into a Parcel so they can travel in a Bundle, which is how the
 * privacy dialog receives them. writeToParcel and the Parcel constructor must handle the fields in
 * the same order, the int first and then six strings, because a Parcel is read back by position.
 * CREATOR is what the platform calls to rebuild instances.
 */
package com.fenmevik.component.commonpage.mvp.privacypolicy.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PrivacyEntity implements Parcelable {

    private int status;
    private String privacy_version;
    private String title;
    private String thumb;
    private String content;
    private String privacy_url;
    private String agreement_url;

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Adding, removing or
     * reordering a field needs the same change in both places, or every later value shifts into
     * the wrong field.
     */
    protected PrivacyEntity(Parcel in) {
        status = in.readInt();
        privacy_version = in.readString();
        title = in.readString();
        thumb = in.readString();
        content = in.readString();
        privacy_url = in.readString();
        agreement_url = in.readString();
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getPrivacy_version() {
        return privacy_version;
    }

    public void setPrivacy_version(String privacy_version) {
        this.privacy_version = privacy_version;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPrivacy_url() {
        return privacy_url;
    }

    public void setPrivacy_url(String privacy_url) {
        this.privacy_url = privacy_url;
    }

    public String getAgreement_url() {
        return agreement_url;
    }

    public void setAgreement_url(String agreement_url) {
        this.agreement_url = agreement_url;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(status);
        dest.writeString(privacy_version);
        dest.writeString(title);
        dest.writeString(thumb);
        dest.writeString(content);
        dest.writeString(privacy_url);
        dest.writeString(agreement_url);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Rebuilds an entity through the Parcel constructor; newArray only allocates a null-filled
     * array of the requested size.
     */
    public static final Creator<PrivacyEntity> CREATOR = new Creator<PrivacyEntity>() {
        @Override
        public PrivacyEntity createFromParcel(Parcel in) {
            return new PrivacyEntity(in);
        }

        @Override
        public PrivacyEntity[] newArray(int size) {
            return new PrivacyEntity[size];
        }
    };
}
