/*
 * Provides one shared requester built on NetworkHelper and reached through getInstance; every
 * request method is declared native. The variants differ in what they accept. A URL and header
 * pairs come first, then optionally a body pair, query pairs, a NetworkTimeOut and a charset, with
 * an int error code last. Every method except uploadAsync returns the response as a String;
 * uploadAsync returns nothing and hands its result to a RawNetworkCallback. All of them declare
 * Throwable, so callers have to catch broadly.
 */
package cn.sharesdk.framework.network;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;
import com.mob.tools.network.HTTPPart;
import com.mob.tools.network.KVPair;
import com.mob.tools.network.NetworkHelper;
import com.mob.tools.network.RawNetworkCallback;

import java.util.ArrayList;

/**
 * 服务器请求类
 */
public class HttpRequester extends NetworkHelper {

	/**
	 * Stays null until the first getInstance call; from then on it holds the requester that every
	 * later call returns.
	 */
	private static HttpRequester INSTANCE = null;

	/**
	 * Private, so getInstance is the only way to obtain a requester.
	 */
	private HttpRequester() {}

	public static HttpRequester getInstance() {
		if (INSTANCE == null) {
			INSTANCE = new HttpRequester();
		}
		return INSTANCE;
	}
	static {
		// 将本类方法的编号交给 fixHelper
		fixHelper.fixfunc(new int[]{7098, 7099, 7100, 7101, 7102, 7103, 7104, 7105, 7106, 7107});
		// 条件永不成立，只引用一个不存在的类
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}
	private native void reportFailure(String opt,int errorCode);

	public native String request(String url,ArrayList<KVPair<String>> headers , KVPair<String> data, String charset, int errorCode)
			throws Throwable;

	public native String requestWithHeaders(String url, ArrayList<KVPair<String>> headers, KVPair<String> data, ArrayList<KVPair<String>> params, String charset, int errorCode)
			throws Throwable;

	public native String requestWithTimeout(String url, ArrayList<KVPair<String>> headers, KVPair<String> data, ArrayList<KVPair<String>> params, NetworkTimeOut time, String charset, int errorCode)
			throws Throwable;

	public native String requestBody(String url, ArrayList<KVPair<String>> headers, KVPair<String> data, ArrayList<KVPair<String>> params, NetworkTimeOut time, String charset, int errorCode)
			throws Throwable;

	public native String getData(String url,ArrayList<KVPair<String>> headers ,String charset, int errorCode)
			throws Throwable;

	public native String getWithTimeout(String url, ArrayList<KVPair<String>> headers, ArrayList<KVPair<String>> params, NetworkTimeOut time, String charset, int errorCode)
			throws Throwable;

	/**
	 * Unlike the other variants, postData takes its body as a plain String and has no charset
	 * argument.
	 */
	public native String postData(String url, ArrayList<KVPair<String>> headers,String data, int errorCode)
			throws Throwable;

	public native String postWithTimeout(String url, ArrayList<KVPair<String>> headers, ArrayList<KVPair<String>> params, NetworkTimeOut time, String charset, int errorCode)
			throws Throwable;

	/**
	 * Returns void, so the outcome of the upload reaches the caller only through the callback.
	 */
	public native void uploadAsync(String url, ArrayList<KVPair<String>> headers, HTTPPart param, RawNetworkCallback callback, String charset, int errorCode)
			throws Throwable;
}
