// Stand-in for the AMap map SDK's inner location (map SDK not served): a Location with the address,
// error and type fields that LocationListenerAdapter copies from an AMapLocation.
package com.autonavi.amap.mapcore;

import android.location.Location;

import org.json.JSONException;
import org.json.JSONObject;

public class Inner_3dMap_location extends Location {

    private int errorCode;
    private String errorInfo = "";
    private int locationType;
    private String locationDetail = "";
    private String province = "";
    private String city = "";
    private String cityCode = "";
    private String country = "";
    private String district = "";
    private String address = "";
    private String adCode = "";
    private String road = "";
    private String floor = "";

    public Inner_3dMap_location(String provider) {
        super(provider);
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }

    public void setLocationType(int locationType) {
        this.locationType = locationType;
    }

    public int getLocationType() {
        return locationType;
    }

    public void setLocationDetail(String locationDetail) {
        this.locationDetail = locationDetail;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCity() {
        return city;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public void setRoad(String road) {
        this.road = road;
    }

    public String getRoad() {
        return road;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    /**
     * The precision argument is ignored and only six fields are written, unlike AMap, where the
     * argument chooses which fields go into the JSON.
     */
    public JSONObject toJson(int precision) {
        JSONObject json = new JSONObject();
        try {
            json.put("lat", getLatitude()).put("lon", getLongitude()).put("accuracy", getAccuracy())
                    .put("city", city).put("address", address).put("errorCode", errorCode);
        } catch (JSONException e) {
            return null;
        }
        return json;
    }

    public String toStr(int precision) {
        JSONObject json = toJson(precision);
        return json == null ? null : json.toString();
    }
}
