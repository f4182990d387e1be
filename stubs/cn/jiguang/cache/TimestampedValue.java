// Stand-in for JCore (JPush core SDK) cached value (absent beside the cn.jiguang fragments).
package cn.jiguang.cache;

final class TimestampedValue {

    final String key;
    final long timestamp;

    TimestampedValue(String key, long timestamp) {
        this.key = key;
        this.timestamp = timestamp;
    }
}
