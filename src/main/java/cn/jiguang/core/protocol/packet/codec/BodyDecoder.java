/*
 * Decrypts a packet body through PacketCipher.decode and logs the outcome, using a small table of
 * strings built once when the class loads as its log tag and messages.
 */
package cn.jiguang.core.protocol.packet.codec;

import cn.jiguang.core.security.crypto.PacketCipher;
import cn.jiguang.logging.JLogger;
import cn.jiguang.util.StringUtils;

public final class BodyDecoder {
	
	/**
	 * Three entries filled by the static block below: index 2 is the log tag, 1 the failure
	 * message and 0 the prefix of the verbose dump of the decrypted bytes.
	 */
	private static final String[] strings;
	
	static {
		String[] values = new String[3];
		String value = "";
		int step = -1;
		int slot = 0;
		decode:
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
					key = 27;
					break;

				case 1:
					key = 40;
					break;

				case 2:
					key = 8;
					break;

				case 3:
					key = 76;
					break;

				default:
					key = 20;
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
				strings = values;
				break decode;

			default:
				values[slot] = decoded;
				step = 0;
				slot = 1;
				value = "";
				break;
			}
		}
	}
	
    public static byte[] decryptBody(byte[] receivedBytes,int databodyLength) {
		byte[] body;
		body = PacketCipher.decode(receivedBytes, databodyLength);
        // A null or zero-length result from the cipher counts as failure, so callers get null
        // rather than an empty array.
        if (body == null || body.length<=0) {
        	JLogger.error(strings[2], strings[1]);
            return null;
        }
        JLogger.verbose(strings[2], new StringBuilder(strings[0]).append(StringUtils.bytesToString(body)).toString());
     
		return body;
	}

}
