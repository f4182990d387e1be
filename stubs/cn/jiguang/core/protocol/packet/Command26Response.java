// Stand-in for JCore (JPush core SDK) command 26 response (absent beside the cn.jiguang fragments).
package cn.jiguang.core.protocol.packet;

import cn.jiguang.api.JResponse;
import cn.jiguang.core.protocol.packet.codec.PacketHeader;

import java.nio.ByteBuffer;

public class Command26Response extends JResponse {

    protected final PacketHeader header;

    public Command26Response(PacketHeader header, ByteBuffer body) {
        super(header, body);
        this.header = header;
    }

    @Override
    public String getName() {
        return "Command26Response";
    }

    @Override
    protected boolean isNeedParseeErrorMsg() {
        return false;
    }

    @Override
    public void parseBody() {
    }

    @Override
    public void writeBody() {
    }
}
