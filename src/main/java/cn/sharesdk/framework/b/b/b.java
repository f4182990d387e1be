/*
 * Subclass of c whose eight overrides, toString included, all have native bodies, so its Java side
 * is just the public fields a, b, c and d. The fields c and d are separate from the native methods
 * c() and d().
 */
package cn.sharesdk.framework.b.b;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;

public class b extends c {
	private static int n;
	private static long o;
	public int a;
	public String b;
	public String c;
	public String d;

	static {
		// the native method bodies are bound by fixHelper when the class loads
		fixHelper.fixfunc(new int[]{5277, 5278, 5279, 5280, 5281, 5282, 5283, 5284});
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
