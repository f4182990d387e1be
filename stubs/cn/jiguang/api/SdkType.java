// Stand-in for JCore (JPush core SDK) SDK type (absent beside the cn.jiguang fragments).
package cn.jiguang.api;

public enum SdkType {
    JCORE
}
