// Stand-in for ShareSDK's statistics event base (absent beside the event records in cn.sharesdk.framework.b.b):
// the members each record overrides.
package cn.sharesdk.framework.b.b;

import android.content.Context;

public abstract class c {

    protected abstract String a();

    protected abstract void a(long time);

    protected abstract int b();

    protected abstract int c();

    protected abstract long d();

    protected abstract long e();

    protected abstract void f();

    public boolean a(Context context) {
        return true;
    }

    public void b(Context context) {
    }
}
