/*
 * Holds the fields of a protocol packet header and parses them from raw bytes in big-endian order
 * through ByteBuffer. The fields are package-private, so PacketParser reads command and length
 * straight off the object; the remaining accessors and toString are native. The static initializer
 * fills a seven-entry string table when the class loads.
 */
package cn.jiguang.core.protocol.packet.codec;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;

import java.nio.ByteBuffer;

public final class PacketHeader
{
	private static String[] strings = null;
	Long sessionId;
	int command;
	int serial;
	int flags;
	int length;
	long timestamp;

	/**
	 * Decides whether the byte-array constructor reads a 4-byte serial after the session id.
	 */
	private boolean encrypted;

	public PacketHeader(boolean isEncrypted, int length, int flags, int command,
			long sessionId, int serial, long timestamp) {
		encrypted = isEncrypted;
		this.length = 0;
		this.flags = flags;
		this.command = command;
		this.sessionId = sessionId;
		this.serial = serial;
		this.timestamp = timestamp;
	}

	public PacketHeader(boolean isEncrypted, int flags, int command,
			long sessionId) {
		this(isEncrypted, 0, flags, command, sessionId, 0, 0L);
	}

	/**
	 * Layout: 2-byte length, 1-byte flags, 1-byte command, 8-byte session id, a 4-byte serial only
	 * when isEncrypted is true, then an 8-byte timestamp. That is 20 bytes without the serial and
	 * 24 with it, and a shorter array makes ByteBuffer throw.
	 */
	public PacketHeader(boolean isEncrypted, byte[] header) {
		encrypted = isEncrypted;
		ByteBuffer header2 = ByteBuffer.wrap(header);
		length = header2.getShort();
		// Clears the top bit, which PacketParser uses as the encryption flag: bytes 0x80 0x30 read
		// as the short -32720 and become 48.
		length &= 0x7fff;
		// get() is signed, so a flags or command byte of 0x80 or above becomes a negative int.
		flags = header2.get();
		command = header2.get();
		sessionId = Long.valueOf(header2.getLong());
		if (isEncrypted) {
			serial = header2.getInt();
		}
		timestamp = header2.getLong();
	}

	public final native int a();

	public final native void a(int length);

	public final native void a(long timestamp);

	public final native void a(Long sessionId);

	public final native Long b();

	public final native void b(int flags);

	public final native long c();

	public final native int d();

	public final native int e();

	public final native byte[] f();

	@Override
	public final native String toString();

	static {
		fixHelper.fixfunc(new int[] {4906, 4907, 4908, 4909, 4910, 4911, 4912, 4913, 4914, 4915, 4916});
		initStrings();
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}
	static void initStrings()
	{
		String[] values = new String[7];
		String value = "";
		int step = -1;
		int slot = 0;
		while (true) {
			char[] chars = value.toCharArray();
			int count = chars.length;
			int pos = 0;
			// the first char is decoded before the length is checked
			do {
				char ch = chars[pos];
				int key;
				switch (pos % 5) {
				case 0:
					key = 53;
					break;

				case 1:
					key = 110;
					break;

				case 2:
					key = 120;
					break;

				case 3:
					key = 88;
					break;

				default:
					key = 16;
					break;
				}
				chars[pos] = (char) (key ^ ch);
				pos++;
			} while (pos < count);

			String decoded = (new String(chars)).intern();
			switch (step) {
			case 0:
				values[slot] = decoded;
				step = 1;
				slot = 2;
				value = "";
				break;

			case 1:
				values[slot] = decoded;
				step = 2;
				slot = 3;
				value = "";
				break;

			case 2:
				values[slot] = decoded;
				step = 3;
				slot = 4;
				value = "";
				break;

			case 3:
				values[slot] = decoded;
				step = 4;
				slot = 5;
				value = "";
				break;

			case 4:
				values[slot] = decoded;
				step = 5;
				slot = 6;
				value = "";
				break;

			case 5:
				values[slot] = decoded;
				strings = values;
				return;

			default:
				values[slot] = decoded;
				step = 0;
				slot = 1;
				value = "";
				break;
			}
		}
	}

	
}
