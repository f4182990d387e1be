// Stand-in for JCore (JPush core SDK) device info (absent beside the cn.jiguang fragments).
package cn.jiguang.report.cache;

public final class DeviceInfo {

    private static String carrierInfo;

    /** The carrier as "name,code", null until known. */
    public static String getCarrierInfo() {
        return carrierInfo;
    }

    public static void setCarrierInfo(String info) {
        carrierInfo = info;
    }
}
