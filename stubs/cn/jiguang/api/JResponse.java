// Stand-in for JCore (JPush core SDK) response base (absent beside the cn.jiguang fragments): a command response over its header and body bytes.
package cn.jiguang.api;

import java.nio.ByteBuffer;

public abstract class JResponse {

    protected Object responser;
    protected ByteBuffer body;

    public JResponse(Object responser, ByteBuffer rawResponseData) {
        this.responser = responser;
        this.body = rawResponseData;
    }

    public abstract String getName();

    protected abstract boolean isNeedParseeErrorMsg();

    public abstract void parseBody();

    public abstract void writeBody();
}
