// Stand-in for JCore (JPush core SDK) session info (absent beside the cn.jiguang fragments).
package cn.jiguang.core.session;

public final class SessionInfo {

    private static final SessionInfo INSTANCE = new SessionInfo();
    private short sequence;
    private boolean enabled = true;

    public static SessionInfo getInstance() {
        return INSTANCE;
    }

    public synchronized short nextSequence() {
        return ++sequence;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
