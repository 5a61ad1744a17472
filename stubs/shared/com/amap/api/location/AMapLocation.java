// Stand-in for the AMap location SDK (com.amap.api:location): a fix (the device's Location) with the address of its point, or an error code.
package com.amap.api.location;

import android.location.Location;
import android.location.LocationManager;
import android.os.Parcel;

/**
 * Wraps one fix from the device's Location with the address strings of its point, all empty unless
 * set, plus an error code and reason that stay 0 and "success" except in failure, which builds a
 * fix with no position. clone, writeToParcel and CREATOR copy the added fields in one order, after
 * the Location's own, so all three must change together.
 */
public class AMapLocation extends Location {
    /**
     * These codes are package-private in this stub, while the SDK makes them public, so app code
     * cannot compare against them.
     */
    static final int LOCATION_SUCCESS = 0;
    /** The app may not read the device's location. */
    static final int ERROR_CODE_FAILURE_LOCATION_PERMISSION = 12;
    /** The device has no fix. */
    static final int ERROR_CODE_FAILURE_NOENOUGHSATELLITES = 13;
    /** The device's fix comes from a mock provider, which the option refuses. */
    static final int ERROR_CODE_FAILURE_SIMULATION_LOCATION = 15;
    static final int LOCATION_TYPE_GPS = 1;
    static final int LOCATION_TYPE_WIFI = 5;

    private String country = "";
    private String province = "";
    private String city = "";
    private String cityCode = "";
    private String district = "";
    private String adCode = "";
    private String street = "";
    private String number = "";
    private String address = "";
    private int errorCode = LOCATION_SUCCESS;
    private String errorInfo = "success";

    public AMapLocation(String provider) {
        super(provider);
    }

    AMapLocation(Location location) {
        super(location);
    }

    /** No fix: the code and its reason. */
    static AMapLocation failure(int errorCode, String errorInfo) {
        AMapLocation location = new AMapLocation("");
        location.errorCode = errorCode;
        location.errorInfo = errorInfo;
        return location;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getStreetNum() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getAddress() {
        return address;
    }

    void setAddress(String address) {
        this.address = address;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    /** Where the fix comes from: GPS, or the network (Wi-Fi and cells). */
    public int getLocationType() {
        // Any provider but GPS, the fused one included, reports the Wi-Fi type here; the SDK has
        // further types, such as cell.
        return LocationManager.GPS_PROVIDER.equals(getProvider()) ? LOCATION_TYPE_GPS : LOCATION_TYPE_WIFI;
    }

    @Override
    public AMapLocation clone() {
        AMapLocation copy = new AMapLocation(this);
        copy.country = country;
        copy.province = province;
        copy.city = city;
        copy.cityCode = cityCode;
        copy.district = district;
        copy.adCode = adCode;
        copy.street = street;
        copy.number = number;
        copy.address = address;
        copy.errorCode = errorCode;
        copy.errorInfo = errorInfo;
        return copy;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeString(country);
        parcel.writeString(province);
        parcel.writeString(city);
        parcel.writeString(cityCode);
        parcel.writeString(district);
        parcel.writeString(adCode);
        parcel.writeString(street);
        parcel.writeString(number);
        parcel.writeString(address);
        parcel.writeInt(errorCode);
        parcel.writeString(errorInfo);
    }

    public static final Creator<AMapLocation> CREATOR = new Creator<AMapLocation>() {
        @Override
        public AMapLocation createFromParcel(Parcel parcel) {
            AMapLocation location = new AMapLocation(Location.CREATOR.createFromParcel(parcel));
            location.country = parcel.readString();
            location.province = parcel.readString();
            location.city = parcel.readString();
            location.cityCode = parcel.readString();
            location.district = parcel.readString();
            location.adCode = parcel.readString();
            location.street = parcel.readString();
            location.number = parcel.readString();
            location.address = parcel.readString();
            location.errorCode = parcel.readInt();
            location.errorInfo = parcel.readString();
            return location;
        }

        @Override
        public AMapLocation[] newArray(int size) {
            return new AMapLocation[size];
        }
    };
}
