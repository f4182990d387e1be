/*
 * Subclass of c whose eight overrides are all native. The Java side holds the public fields a, b
 * and c: c starts as an empty string, while a stays null and b stays zero until they are set.
 */
package cn.sharesdk.framework.b.b;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;

public class d extends c {
	private static int d;
	private static long n;
	public String c = "";
	public int b;
	public String a;

	static {
		// the native method bodies are bound by fixHelper when the class loads
		fixHelper.fixfunc(new int[]{5006, 5007, 5008, 5009, 5010, 5011, 5012, 5013});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	@Override
	protected native String a();

	@Override
	protected native void a(long p0);

	@Override
	protected native int b();

	@Override
	protected native int c();

	@Override
	protected native long d();

	@Override
	protected native long e();

	@Override
	protected native void f();

	@Override
	public native String toString();
}
