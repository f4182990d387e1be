/*
 * Subclass of c with eight native overrides that keeps its data in public fields, one of them an
 * instance of the nested a_2, which groups several lists and a map.
 */
package cn.sharesdk.framework.b.b;

import a.does.not.Exists2;

import android.graphics.Bitmap;
import android.os.Build;

import com.ali.fixHelper;

import java.util.ArrayList;
import java.util.HashMap;

public class f extends c {
	/**
	 * Each list field starts as an empty ArrayList, so callers can add to it at once; a starts as
	 * an empty string, while b and g stay null until assigned. Its toString is native.
	 */
	public static class a_2 {
		public String a = "";
		public String b;
		public ArrayList<String> c = new ArrayList<String>();
		public ArrayList<String> d = new ArrayList<String>();
		public ArrayList<String> e = new ArrayList<String>();
		public ArrayList<Bitmap> f = new ArrayList<Bitmap>();
		public HashMap<String, Object> g;

		static {
			// the native method bodies are bound by fixHelper when the class loads
			fixHelper.fixfunc(new int[]{1186, 1});
			if (Build.VERSION.SDK_INT <= 0) {
				Exists2.class.toString();
			}
		}

		@Override
		public native String toString();
	}

	private static int p;
	private static long q;
	/**
	 * Created with each f instance, so d is non-null unless it is reassigned; o and the plain
	 * strings start null, and a starts at zero.
	 */
	public a_2 d = new a_2();
	public String b;
	public String c;
	public String n;
	public String[] o;
	public int a;

	static {
		// the native method bodies are bound by fixHelper when the class loads
		fixHelper.fixfunc(new int[]{4958, 4959, 4960, 4961, 4962, 4963, 4964, 4965});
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
