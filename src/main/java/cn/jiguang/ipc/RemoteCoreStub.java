/*
 * Abstract Binder base for the service side of RemoteCore. The constructor registers the object
 * under the decoded descriptor. That way queryLocalInterface in the same process returns it
 * directly, and asInterface picks between that object and a new RemoteCoreProxy. Incoming
 * transactions go to a native onTransact.
 */
package cn.jiguang.ipc;

import a.does.not.Exists2;

import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.ali.fixHelper;

public abstract class RemoteCoreStub extends Binder implements
		RemoteCore {
	private static String descriptor = null;

	static {
		fixHelper.fixfunc(new int[]{8497, 8498});
		__clinit__();
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	/**
	 * The static initializer has already set descriptor by the time any instance is built, because
	 * class initialization always runs first.
	 */
	public RemoteCoreStub() {
		this.attachInterface(this, descriptor);
	}

	// XOR-decodes the interface descriptor
	static void __clinit__() {
		char[] chars = "".toCharArray();
		int length = chars.length;
		int index = 0;
		do {
			int key;
			switch (index % 5) {
			case 0:
				key = 12;
				break;
			case 1:
				key = 109;
				break;
			case 2:
				key = 72;
				break;
			case 3:
				key = 38;
				break;
			default:
				key = 42;
				break;
			}
			chars[index] = (char) (key ^ chars[index]);
			index++;
		} while (length > index);
		descriptor = new String(chars).intern();
	}

	/**
	 * A null binder gives null. A same-process RemoteCore is returned as is, without marshalling.
	 * Any other binder gets a new proxy on every call.
	 */
	public static RemoteCore asInterface(IBinder obj) {
		if (obj == null) {
			return null;
		}
		IInterface local = obj.queryLocalInterface(descriptor);
		if (local != null && local instanceof RemoteCore) {
			return (RemoteCore) local;
		}
		return new RemoteCoreProxy(obj);
	}

	@Override
	public native IBinder asBinder();

	@Override
	public native boolean onTransact(int code, Parcel data, Parcel reply,
			int flags);
	
}
