/*
 * Subclass of c whose ten overrides are all native: the eight protected ones its sibling classes
 * also have, plus the public a(Context) and b(Context). Its only instance state is the public long
 * a, which is zero until assigned.
 */
package cn.sharesdk.framework.b.b;

import a.does.not.Exists2;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;

public class e extends c {
	private static int b;
	private static long c;
	public long a;

	static {
		// the native method bodies are bound by fixHelper when the class loads
		fixHelper.fixfunc(new int[]{4986, 4987, 4988, 4989, 4990, 4991, 4992, 4993, 4994, 4995});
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
