/*
 * A named Thread tied to one PacketReader, which it keeps in a final field for its native run().
 */
package com.xiaomi.smack;

import a.does.not.Exists0;

import com.ali.fixHelper;

class PacketReaderThread extends Thread {
	final PacketReader reader;

	static {
		fixHelper.fixfunc(new int[] { 18270, 1 });
		if (android.os.Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	PacketReaderThread(PacketReader reader, String name) {
		super(name);
		this.reader = reader;
	}

	@Override
	public native void run();
}
