/*
 * Turns raw received packets into either a response object or a dispatched command. parseResponse
 * and dispatchPacket both split off a 20-byte header and treat the top bit of its first byte as
 * the encryption flag. When the flag is set, they decrypt the body with PacketCipher's current
 * key; the body is then wrapped in a ByteBuffer. parseResponse hands it to createResponse, which
 * picks a response class by command, while dispatchPacket passes it to ActionDispatcher. Log tags
 * and messages come from a twelve-entry string table filled by the static initializer.
 */
package cn.jiguang.core.protocol.packet.codec;

import android.content.Context;

import cn.jiguang.api.JResponse;
import cn.jiguang.core.service.ActionDispatcher;
import cn.jiguang.core.protocol.packet.Command0Response;
import cn.jiguang.core.protocol.packet.Command19Response;
import cn.jiguang.core.protocol.packet.Command1Response;
import cn.jiguang.core.protocol.packet.Command25Response;
import cn.jiguang.core.protocol.packet.Command26Response;
import cn.jiguang.core.security.crypto.PacketCipher;
import cn.jiguang.logging.JLogger;
import cn.jiguang.util.StringUtils;

import java.nio.ByteBuffer;

public final class PacketParser {

	/**
	 * Index 5 is the log tag for every message in this class; the other entries are message texts
	 * or prefixes.
	 */
	private static final String[] strings;

	static {
		String[] values = new String[12];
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
					key = 25;
					break;

				case 1:
					key = 58;
					break;

				case 2:
					key = 119;
					break;

				case 3:
					key = 67;
					break;

				default:
					key = 110;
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
				step = 6;
				slot = 7;
				value = "";
				break;

			case 6:
				values[slot] = decoded;
				step = 7;
				slot = 8;
				value = "";
				break;

			case 7:
				values[slot] = decoded;
				step = 8;
				slot = 9;
				value = "";
				break;

			case 8:
				values[slot] = decoded;
				step = 9;
				slot = 10;
				value = "";
				break;

			case 9:
				values[slot] = decoded;
				step = 10;
				slot = 11;
				value = "";
				break;

			case 10:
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

    /**
     * Create a response according to the command type of the packet
     *
     * @param header header of the packet
     * @param data body of the packet
     * @return the response, or null for a missing header or an unknown command
     */
    public static JResponse createResponse(PacketHeader header, ByteBuffer data) {
    	
    	JResponse response = null;
        // A missing header is logged with an empty message and yields null without looking at
        // data.
        if (header == null) {
            JLogger.severe(strings[5], "");
            return null;
        }
        JLogger.verbose(strings[5], new StringBuilder(strings[8]).append(header.toString()).toString());
        
        // command came from a signed byte, so only the five values below match; any other command,
        // including negative ones, logs a warning and leaves response null.
        switch(header.command) {
        case 0x00:
        	response = new Command0Response(header, data);
        	break;
        case 0x01:
        	response = new Command1Response(header, data);
        	break;
        case 0x19: // 25
        	response = new Command25Response(header, data);
        	break;
        case 0x13: // 19
        	response = new Command19Response(header, data);
        	break;
        case 0x1a: // 26
        	response = new Command26Response(header, data);
        	break;
        default:
        	JLogger.warn(strings[5], strings[7]);
        	break;
        }
        return response;
    }

	/**
     * Parse the received packet to a response
     *
     * @param receivedBytes the received packet
     * @return the response, or null on failure
     */
    public static JResponse parseResponse(byte[] receivedBytes) {
    	PacketHeader jumxHeader;
    	ByteBuffer body = null;
    	
        JLogger.debug(strings[5], new StringBuilder(strings[3]).append(StringUtils.bytesToString(receivedBytes)).toString());
        // Null input, or input shorter than the 20-byte header, is rejected before any parsing.
        if (receivedBytes == null || receivedBytes.length < 20) {
            JLogger.error(strings[5], strings[6]);
            return null;
        }
        byte[] header = new byte[20];
        System.arraycopy(receivedBytes, 0, header, 0, 20);

        // The top bit of byte 0 is also the top bit of the header's length field, which
        // PacketHeader masks off.
        if ((header[0] & 0x80) > 0) {
            try {
                String secretKey = PacketCipher.getKey();
                // Built with false, so the header is read as 20 bytes without a serial: bytes 4-11
                // are the session id and 12-19 the timestamp.
                jumxHeader = new PacketHeader(false, header);
                // The length field counts the header too: a length of 48 leaves a 28-byte body,
                // which needs at least 48 received bytes; any bytes past that are ignored.
                int length = jumxHeader.length - 20;
                // Rejects a length field under 20, and a packet shorter than it claims, before
                // arraycopy could throw.
                if (length < 0 || receivedBytes.length - 20 < length) {
                    JLogger.error(strings[5], strings[11]);
                    return null;
                }
                byte[] aplBody = new byte[length];
                System.arraycopy(receivedBytes, 20, aplBody, 0, length);
                byte[] decryptedApl = PacketCipher.decrypt(secretKey,aplBody);
                body = ByteBuffer.wrap(decryptedApl);
            } catch (Exception e) {
                JLogger.severe(strings[5], new StringBuilder(strings[4]).append(e.getMessage()).toString());
                return null;
            }
        } else {
        	jumxHeader = new PacketHeader(false, header);
            // a plain packet's body is as long as its header says, like an encrypted one's
            int length = jumxHeader.length - 20;
            if (length < 0 || receivedBytes.length - 20 < length) {
                JLogger.error(strings[5], strings[11]);
                return null;
            }
            byte[] plainBody = new byte[length];
            System.arraycopy(receivedBytes, 20, plainBody, 0, plainBody.length);
            body = ByteBuffer.wrap(plainBody);
        }
        JLogger.debug(strings[5], new StringBuilder(strings[9]).append(jumxHeader.toString()).toString());
        JLogger.info(strings[5], new StringBuilder(strings[10]).append(jumxHeader.command).toString());
        // Reached only with a non-null header, so createResponse's null check matters only for
        // direct callers.
        return createResponse(jumxHeader, body);
    }
    /**
     * Dispatch the command of the received packet
     *
     * @param context the context
     * @param receivedBytes the received packet
     * @return whether the packet was dispatched
     */
	public static boolean dispatchPacket(Context context,byte[] receivedBytes) {
		boolean isSuccess = false;
        JLogger.debug(strings[5], new StringBuilder(strings[3]).append(
                StringUtils.bytesToString(receivedBytes)).toString());
        ByteBuffer body = null;

        // Below 20 bytes there is no full header to read, so nothing is dispatched.
        if (receivedBytes.length < 20) {
            JLogger.error(strings[5], strings[6]);
            return false;
        }
        /* get the data header */
        byte[] header = new byte[20];
        System.arraycopy(receivedBytes, 0, header, 0, 20);
        // Nonzero (0x80) when the body is encrypted; the value itself is logged below.
        int isEncrypted = header[0] & 0x80;
        JLogger.debug(strings[5], new StringBuilder(strings[2]).append(isEncrypted)
                .toString());
        PacketHeader jumxHeader;
        if (isEncrypted > 0) {
            try {
                String secretKey = PacketCipher.getKey();
                jumxHeader = new PacketHeader(false, header);
                int length = jumxHeader.length - 20;
                // Same bounds check as in parseResponse, so only a body of exactly the declared
                // length is decrypted and dispatched.
                if(length < 0 || receivedBytes.length - 20 < length){
                	JLogger.error(strings[5], strings[1]);
                	return false;
                }
                byte[] aplBody = new byte[length];
                System.arraycopy(receivedBytes, 20, aplBody, 0, length);
                byte[] decryptedApl = PacketCipher.decrypt(secretKey,aplBody);
                body = ByteBuffer.wrap(decryptedApl);
                ActionDispatcher.getInstance().dispatchCommand(context,jumxHeader, body);
                isSuccess = true;
            } catch (Exception e) {
            	JLogger.warn(strings[5],
                        new StringBuilder(strings[4]).append(e.getMessage())
                                .toString());
            	return false;
            }
        } else {
            jumxHeader = new PacketHeader(false, header);
            // A plain body here is every byte after the header; the header's length field is not
            // consulted, so trailing bytes reach the dispatcher.
            int length = receivedBytes.length-20;
            if(length < 0 || receivedBytes.length < 20){
            	JLogger.error(strings[5], strings[0]);
            	return false;
            }
            byte[] aplBody = new byte[length];
            System.arraycopy(receivedBytes, 20, aplBody, 0, length);
            body = ByteBuffer.wrap(aplBody);
            ActionDispatcher.getInstance().dispatchCommand(context,jumxHeader, body);
            isSuccess = true;
        }
        return isSuccess;
	}
}
