/*
 * Subclass of c with only static fields whose ten overrides, including the public a(Context) and
 * b(Context), are all native, so every call on it runs outside Java. Loading it passes ten ids to
 * fixHelper.fixfunc.
 */
package cn.sharesdk.framework.b.b;

import a.does.not.Exists2;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;

public class g extends c {
	private static int a;
	private static long b;

	static {
		// the native method bodies are bound by fixHelper when the class loads
		fixHelper.fixfunc(new int[]{4922, 4923, 4924, 4925, 4926, 4927, 4928, 4929, 4930, 4931});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	@Override
	protected native String a();

	@Override
	protected native void a(long p0);

	@Override
	public native boolean a(Context p0);

	@Override
	protected native int b();

	@Override
	public native void b(Context p0);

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
