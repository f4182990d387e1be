// Stand-in for JCore (JPush core SDK) request base (absent beside the cn.jiguang fragments): a request of a version and command with a request id.
package cn.jiguang.api;

public abstract class JRequest {

    protected byte version;
    protected short command;
    protected long rid;

    public JRequest(byte version, short command, long rid) {
        this.version = version;
        this.command = command;
        this.rid = rid;
    }

    public abstract String getName();

    protected abstract boolean isNeedParseeErrorMsg();

    public abstract void parseBody();

    public abstract void writeBody();
}
