/*
 * Static wrapper over one private SharedPreferences file that stores the signed-in user's profile,
 * token, password and share URL. Each setter writes one key with apply(), and each getter reads it
 * back with a default: "" for strings, 0 for the int password and false for the shopper flag.
 * setUserToken and clearAll also keep APP.isLogin in step with the stored token.
 */
package com.dalredex.xunding.utils;

import a.does.not.Exists2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.dalredex.xunding.MyApplication;

public class SharePrefrenceUtil {
	public SharePrefrenceUtil(){
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}
	/**
	 * The file is looked up by Default.SPNAME on every call, so MyApplication.applicationContext
	 * must already be set before any getter or setter runs.
	 */
	public static SharedPreferences getAppSp(){
		SharedPreferences sp= MyApplication.applicationContext.getSharedPreferences(Default.SPNAME,Context.MODE_PRIVATE);
		return sp;
	}
	public static void setUserName(String name){
		// apply() updates the in-memory map at once and writes to disk in the background, so a
		// getter called right after sees the new value.
		getAppSp().edit().putString(Default.USER_NAME,name).apply();
	}
	public static String getUserName(){
		return getAppSp().getString(Default.USER_NAME,"");
	}
	public static void setUserHead(String head){
		getAppSp().edit().putString(Default.USER_HEAD,head).apply();
	}
	public static String getUserHead(){
		return getAppSp().getString(Default.USER_HEAD,"");
	}
	/**
	 * The password here is kept as an int under USER_PWD, separate from the string login password
	 * stored by setUserLoginPwd.
	 */
	public static void setUserPwd(int pwd){
		getAppSp().edit().putInt(Default.USER_PWD,pwd).apply();
	}
	public static int getUserPwd(){
		return getAppSp().getInt(Default.USER_PWD,0);
	}
	public static void setUserCity(String city){
		getAppSp().edit().putString(Default.USER_CITY,city).apply();
	}
	public static String getUserCity(){
		return getAppSp().getString(Default.USER_CITY,"");
	}
	public static void setUserToken(String token){
		getAppSp().edit().putString(Default.USER_TOKEN,token).apply();
		// isLogin is derived from the token passed in. For example, null or "" gives false and
		// "abc" gives true. getUserToken does not touch the flag.
		com.dalredex.xunding.APP.isLogin = token != null && !token.isEmpty();
	}
	public static String getUserToken(){
		return getAppSp().getString(Default.USER_TOKEN,"");
	}
	/**
	 * Despite the parameter name, the value is stored under USER_PHONE and is read back by
	 * getUserPhone.
	 */
	public static void setUserPhone(String token){
		getAppSp().edit().putString(Default.USER_PHONE,token).apply();
	}
	public static String getUserPhone(){
		return getAppSp().getString(Default.USER_PHONE,"");
	}
	public static void setUserUid(String uid){
		getAppSp().edit().putString(Default.USER_UID,uid).apply();
	}
	public static String getUserUid(){
		return getAppSp().getString(Default.USER_UID,"");
	}
	public static void setUserShopID(String id){
		getAppSp().edit().putString(Default.USER_SHOP_ID,id).apply();
	}
	public static String getUserShopID(){
		return getAppSp().getString(Default.USER_SHOP_ID,"");
	}
	public static void setIsShoper(boolean isShopper){
		getAppSp().edit().putBoolean(Default.USER_IS_SHOPPER,isShopper).apply();
	}
	public static boolean getIsShoper(){
		return getAppSp().getBoolean(Default.USER_IS_SHOPPER,false);
	}
	public static void setUserReuid(String id){
		getAppSp().edit().putString(Default.USER_RE_UID,id).apply();
	}
	public static String getUserReuid(){
		return getAppSp().getString(Default.USER_RE_UID,"");
	}
	public static void setThumUserHead(String user_head_img) {
		getAppSp().edit().putString(Default.USER_THUMB_HEAD,user_head_img).apply();
	}
	public static String getThumUserHead(){
		return getAppSp().getString(Default.USER_THUMB_HEAD,"");
	}
	public static void setShareUrl(String registerurl) {
		getAppSp().edit().putString(Default.USER_REGISTER_URL,registerurl).apply();
	}
	public static String getShareUrl(){
		return getAppSp().getString(Default.USER_REGISTER_URL,"");
	}
	public static void setUserLoginPwd(String registerurl) {
		getAppSp().edit().putString(Default.USER_PASS_WORD,registerurl).apply();
	}
	public static String getUserLoginPwd(){
		return getAppSp().getString(Default.USER_PASS_WORD,"");
	}
	public static void setUserOneNum(String num) {
		getAppSp().edit().putString(Default.USER_ONE_NUM,num).apply();
	}
	public static String getUserOneNum() {
		return getAppSp().getString(Default.USER_ONE_NUM,"");
	}
	public static void setUserTwoNum(String num) {
		getAppSp().edit().putString(Default.USER_TWO_NUM,num).apply();
	}
	public static String getUserTwoNum() {
		return getAppSp().getString(Default.USER_TWO_NUM,"");
	}

	public static void setUserSex(String sex) {
		getAppSp().edit().putString(Default.USER_SEX,sex).apply();
	}
	public static String getUserSex() {
		return getAppSp().getString(Default.USER_SEX,"");
	}

	/**
	 * Removes every key in the file, so all getters fall back to their defaults. Any exception is
	 * ignored, and because isLogin is set after the clear, a failure leaves the flag unchanged.
	 */
	public static void clearAll(){
		try{
			getAppSp().edit().clear().apply();
			com.dalredex.xunding.APP.isLogin = false;
		}catch (Exception e){

		}

	}

}
