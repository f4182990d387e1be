/*
 * Subclass of c whose eight overrides, toString included, are all native, so no logic of its own
 * runs in Java. It holds only the public fields a and b, and loading it passes eight ids to
 * fixHelper.fixfunc.
 */
package cn.sharesdk.framework.b.b;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;

public class a_2 extends c {
	private static int c;
	private static long d;
	public int a;
	public String b;

	static {
		// the native method bodies are bound by fixHelper when the class loads
		fixHelper.fixfunc(new int[]{5302, 5303, 5304, 5305, 5306, 5307, 5308, 5309});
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
