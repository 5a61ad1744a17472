/*
 * Holds the current account and a candidate account for a multi-account check, and makes the whole
 * tree Parcelable so it can be put in an Intent or Bundle. Each level writes its fields in a fixed
 * order in writeToParcel and reads them back in the same order in its Parcel constructor. The
 * outer object nests two AccountInfoBean parcels, and each of those nests one BindingLogoMapBean.
 * The static CREATOR at each level is what Android uses to rebuild instances and arrays.
 */
package com.pribevan.xsb.loginregister.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 合并多账号 返回的实体
 */
public class MultiAccountResponse  implements Parcelable{

    public AccountInfoBean current_account;
    public AccountInfoBean candidate_account;

    public static class AccountInfoBean  implements Parcelable{

        /**
         * Per-method binding flags for this account, written as a nested Parcelable.
         */
        public BindingLogoMapBean binding_logo_map;
        public String image_url;
        public String nick_name;
        public int total_score;
        public int comment_size;
        public int favorite_size;
        public String passport_id;

        public static class BindingLogoMapBean  implements Parcelable{

            public boolean qq;
            public boolean wei_xin;
            public boolean wei_bo;
            public boolean ding_ding;
            public boolean hai_gang;
            public boolean phone_number;

            /**
             * Empty constructor for code that fills the public fields directly; the Parcel
             * constructor is separate.
             */
            public BindingLogoMapBean() {
            }

            @Override
            public int describeContents() {
                // Zero means the parcel carries no file descriptors.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Each boolean goes out as one byte, 1 for true and 0 for false, in the order qq
                // through phone_number. The Parcel constructor must read them in exactly this
                // order.
                dest.writeByte(this.qq ? (byte) 1 : (byte) 0);
                dest.writeByte(this.wei_xin ? (byte) 1 : (byte) 0);
                dest.writeByte(this.wei_bo ? (byte) 1 : (byte) 0);
                dest.writeByte(this.ding_ding ? (byte) 1 : (byte) 0);
                dest.writeByte(this.hai_gang ? (byte) 1 : (byte) 0);
                dest.writeByte(this.phone_number ? (byte) 1 : (byte) 0);
            }

            protected BindingLogoMapBean(Parcel in) {
                // Any nonzero byte reads back as true. The six reads mirror writeToParcel, so a
                // new field must be added at the same position in both methods, or every later
                // flag shifts.
                this.qq = in.readByte() != 0;
                this.wei_xin = in.readByte() != 0;
                this.wei_bo = in.readByte() != 0;
                this.ding_ding = in.readByte() != 0;
                this.hai_gang = in.readByte() != 0;
                this.phone_number = in.readByte() != 0;
            }

            /**
             * Android finds this static CREATOR by name when unparceling; newArray only allocates
             * an empty array.
             */
            public static final Creator<BindingLogoMapBean> CREATOR = new Creator<BindingLogoMapBean>() {
                @Override
                public BindingLogoMapBean createFromParcel(Parcel source) {
                    return new BindingLogoMapBean(source);
                }

                @Override
                public BindingLogoMapBean[] newArray(int size) {
                    return new BindingLogoMapBean[size];
                }
            };
        }

        public AccountInfoBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The nested map is written first. A null map is recorded as null and reads back as
            // null.
            dest.writeParcelable(this.binding_logo_map, flags);
            dest.writeString(this.image_url);
            dest.writeString(this.nick_name);
            dest.writeInt(this.total_score);
            dest.writeInt(this.comment_size);
            dest.writeInt(this.favorite_size);
            dest.writeString(this.passport_id);
        }

        protected AccountInfoBean(Parcel in) {
            // Uses this class's loader so the nested CREATOR can be resolved. The read order must
            // match writeToParcel: map, image URL, nick name, the three counters, then passport
            // id.
            this.binding_logo_map = in.readParcelable(BindingLogoMapBean.class.getClassLoader());
            this.image_url = in.readString();
            this.nick_name = in.readString();
            this.total_score = in.readInt();
            this.comment_size = in.readInt();
            this.favorite_size = in.readInt();
            this.passport_id = in.readString();
        }

        /**
         * Creator used when an AccountInfoBean is read on its own or inside MultiAccountResponse.
         */
        public static final Creator<AccountInfoBean> CREATOR = new Creator<AccountInfoBean>() {
            @Override
            public AccountInfoBean createFromParcel(Parcel source) {
                return new AccountInfoBean(source);
            }

            @Override
            public AccountInfoBean[] newArray(int size) {
                return new AccountInfoBean[size];
            }
        };
    }

    public MultiAccountResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // current_account is written before candidate_account, and the Parcel constructor reads
        // them back in that same order.
        dest.writeParcelable(this.current_account, flags);
        dest.writeParcelable(this.candidate_account, flags);
    }

    protected MultiAccountResponse(Parcel in) {
        // Swapping these two reads would exchange the current and candidate accounts after a round
        // trip.
        this.current_account = in.readParcelable(AccountInfoBean.class.getClassLoader());
        this.candidate_account = in.readParcelable(AccountInfoBean.class.getClassLoader());
    }

    public static final Creator<MultiAccountResponse> CREATOR = new Creator<MultiAccountResponse>() {
        @Override
        public MultiAccountResponse createFromParcel(Parcel source) {
            return new MultiAccountResponse(source);
        }

        @Override
        public MultiAccountResponse[] newArray(int size) {
            return new MultiAccountResponse[size];
        }
    };
}
