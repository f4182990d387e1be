/*
 * Pairs a name with a list of paths; the list starts empty so callers can add to it at once.
 */
package cn.sharesdk.framework.statistics.db;

import a.does.not.Exists2;

import android.os.Build;

import java.util.ArrayList;

public class ShareRecord {

	public String name;
	public ArrayList<String> paths;
	public ShareRecord() {
		paths = new ArrayList<String>();
		// 条件永不成立，只引用一个不存在的类
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

}
