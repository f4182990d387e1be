// Stand-in for JCore (JPush core SDK) packet writer (absent beside the cn.jiguang fragments).
package cn.jiguang.api.utils;

/** A big-endian packet writer. */
public class OutputDataUtil {

    private final java.nio.ByteBuffer buffer;

    public OutputDataUtil(int capacity) {
        buffer = java.nio.ByteBuffer.allocate(capacity);
    }

    public void writeU8(int value) {
        buffer.put((byte) value);
    }

    public void writeU16(int value) {
        buffer.putShort((short) value);
    }

    public void writeU32(int value) {
        buffer.putInt(value);
    }

    public void writeU64(long value) {
        buffer.putLong(value);
    }

    public void writeU16At(int value, int position) {
        buffer.putShort(position, (short) value);
    }

    public int current() {
        return buffer.position();
    }

    public byte[] toByteArray() {
        byte[] out = new byte[buffer.position()];
        System.arraycopy(buffer.array(), 0, out, 0, out.length);
        return out;
    }
}
