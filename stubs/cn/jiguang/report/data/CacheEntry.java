// Stand-in for JCore (JPush core SDK) stats cache entry (absent beside the cn.jiguang fragments).
package cn.jiguang.report.data;

/** One row of the per-command stats cache. */
public class CacheEntry {

    String key, imei, deviceToken, appKey, command;
    int codeSum, count, fastCount, mediumCount, slowCount, reserved;

    public String getKey() { return key; }
    public String getImei() { return imei; }
    public String getDeviceToken() { return deviceToken; }
    public String getAppKey() { return appKey; }
    public String getCommand() { return command; }
    public int getCodeSum() { return codeSum; }
    public int getCount() { return count; }
    public int getFastCount() { return fastCount; }
    public int getMediumCount() { return mediumCount; }
    public int getSlowCount() { return slowCount; }
    public int getReserved() { return reserved; }
}
