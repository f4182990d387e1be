// Stand-in for JCore (JPush core SDK) action manager (absent beside the cn.jiguang fragments).
package cn.jiguang.core.service;

final class ActionManager {

    private static final ActionManager INSTANCE = new ActionManager();

    static ActionManager getInstance() {
        return INSTANCE;
    }

    /** The version a plugin SDK reports, or def when none is registered. */
    static String resolveSdkVersion(String key, String def) {
        Object action = ActionDispatcher.actions == null ? null : ActionDispatcher.actions.get(key);
        return action instanceof cn.jiguang.api.JAction ? ((cn.jiguang.api.JAction) action).getSdkVersion() : def;
    }

    static boolean checkActions(int type) {
        return ActionDispatcher.checkActions(type);
    }
}
