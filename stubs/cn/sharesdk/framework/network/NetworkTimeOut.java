// Stand-in for ShareSDK's request time-outs (absent): HttpRequester's timed requests take one.
package cn.sharesdk.framework.network;

public class NetworkTimeOut {
    public int readTimout;
    public int connectionTimeout;
}
