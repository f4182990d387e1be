// Stand-in endpoints of the main screen (part of the app's HTTP backend): the published app
// version (Default.checkAppVersion), the announcement shown in a dialog (Default.getAppNews) and
// signing out (Default.sign_out).
package standin;

import java.util.LinkedHashMap;
import java.util.Map;

public class MainEndpoints {

    /** The published release; null until one is published. */
    static volatile Map<String, Object> release;
    /** The announcement in force; null when there is none. */
    static volatile Map<String, Object> notice;
    private static int nextNotice = 1;

    static void register(BackendServer server) {
        release = null;
        notice = null;
        server.on("/mobile/index/appNew", p -> release == null
                ? BackendServer.reply(400, "暂无新版本", null)
                : BackendServer.reply(200, "ok", release));
        server.on("/mobile/index/appNotice", p -> {
            if (server.userByToken(p.get("token")) == null) {
                return BackendServer.reply(401, "请先登录", null);
            }
            return notice == null ? BackendServer.reply(400, "暂无公告", null) : BackendServer.reply(200, "ok", notice);
        });
        server.on("/mobile/mobilecommon/mactlogout", p -> {
            BackendServer.User user = server.userByToken(p.get("token"));
            if (user == null) {
                return BackendServer.reply(401, "请先登录", null);
            }
            user.token = null;
            return BackendServer.reply(200, "已退出", null);
        });
    }

    /** Publishes a release: what a later version check reports. */
    public static void publishRelease(String version, String describe, String url, boolean must) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("app_version", version);
        data.put("app_describe", describe);
        data.put("app_url", url);
        data.put("app_must", must ? "1" : "0");
        release = data;
    }

    /** Puts up an announcement for signed-in users. */
    public static synchronized void announce(String title, String url) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", String.valueOf(nextNotice++));
        data.put("title", title);
        data.put("url", url);
        notice = data;
    }
}
