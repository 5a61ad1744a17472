/*
 * Carries the user's account profile returned by the server and lets it pass between Android
 * components as a Parcelable. The protected Parcel constructor and writeToParcel must handle the
 * fields in exactly the same order and with the same types, because Parcel data is read back by
 * position. CREATOR is the entry point Android uses to rebuild instances.
 */
package com.pribevan.xsb_core_net.basebean;

import android.os.Parcel;
import android.os.Parcelable;

public class Account implements Parcelable {
    public String id;
    public String phone_number;
    public String nick_name;
    public String image_url;
    public String mobile;
    public boolean guidance_display;

    public String ref_code;
    public String ref_user_code;
    public String ref_user_uid;
    public int invitation_number;
    public boolean invitation_switch;
    // 总积分
    public int total_score;
    public String download_link;

    public String back_ref_user_code;
    public String back_ref_user_uid;
    public int is_face_verify =0;
    public String realname;
    public String idcard;

    public Account() {
    }

    /**
     * Reads the fields in the same sequence that writeToParcel writes them. Inserting, dropping or
     * reordering a field on only one side shifts every later read and corrupts the rebuilt object.
     */
    protected Account(Parcel in) {
        nick_name = in.readString();
        ref_code = in.readString();
        ref_user_uid = in.readString();
        ref_user_code = in.readString();
        mobile = in.readString();
        invitation_number = in.readInt();
        image_url = in.readString();
        total_score = in.readInt();
        download_link = in.readString();
        id = in.readString();
        // Each boolean travels as one byte: any nonzero byte reads back as true, which matches the
        // 1/0 written in writeToParcel.
        invitation_switch = in.readByte() != 0;
        guidance_display = in.readByte() != 0;
        phone_number = in.readString();
        back_ref_user_code = in.readString();
        back_ref_user_uid = in.readString();
        is_face_verify = in.readInt();
        realname = in.readString();
        idcard = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(nick_name);
        dest.writeString(ref_code);
        dest.writeString(ref_user_uid);
        dest.writeString(ref_user_code);
        dest.writeString(mobile);
        dest.writeInt(invitation_number);
        dest.writeString(image_url);
        dest.writeInt(total_score);
        dest.writeString(download_link);
        dest.writeString(id);
        dest.writeByte((byte) (invitation_switch ? 1 : 0));
        dest.writeByte((byte) (guidance_display ? 1 : 0));
        dest.writeString(phone_number);
        dest.writeString(back_ref_user_code);
        dest.writeString(back_ref_user_uid);
        dest.writeInt(is_face_verify);
        dest.writeString(realname);
        dest.writeString(idcard);
    }

    @Override
    public int describeContents() {
        // Zero because none of the fields is a special object such as a file descriptor.
        return 0;
    }

    /**
     * Android looks up this static field by name when unparceling Accounts.
     */
    public static final Creator<Account> CREATOR = new Creator<Account>() {
        @Override
        public Account createFromParcel(Parcel in) {
            return new Account(in);
        }

        @Override
        public Account[] newArray(int size) {
            return new Account[size];
        }
    };
}
