/*
 * Names the two points a shared item is keyed at: before and after sharing.
 */
package cn.sharesdk.framework.statistics;

import a.does.not.Exists2;

import android.os.Build;

public enum ShareStage {
	
	/** 分享后 */
	FINISH_SHARE,
	
	/** 分享前 */
	BEFORE_SHARE;

	ShareStage() {
		// 条件永不成立，只引用一个不存在的类
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}
	
}
