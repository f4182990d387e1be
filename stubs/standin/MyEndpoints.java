// Stand-in endpoints of "my" centre (part of the app's HTTP backend): the account summary
// (Default.getUserInfo), delivery addresses, my purchases and what I published.
package standin;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MyEndpoints {

    /** Gold, coins (顶币) and medals of each account by uid; none until granted. */
    public static final Map<String, int[]> points = new ConcurrentHashMap<>();
    /** When each account was first seen by the centre. */
    static final Map<String, String> regTimes = new ConcurrentHashMap<>();

    static void register(BackendServer server) {
        points.clear();
        regTimes.clear();
        server.on("/mobile/mcenter/userinfo", p -> {
            BackendServer.User user = server.userByToken(p.get("token"));
            if (user == null) {
                return BackendServer.reply(401, "请先登录", null);
            }
            int[] pts = points.getOrDefault(user.uid, new int[3]);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("uid", user.uid);
            data.put("username", user.username);
            data.put("user_head", user.user_head);
            data.put("phone", user.phone);
            data.put("addtime", regTimes.computeIfAbsent(user.uid,
                    k -> new SimpleDateFormat("yyyy-MM-dd").format(new Date())));
            data.put("level", String.valueOf(pts[0] / 1000));
            data.put("sex", AccountEndpoints.sexes.getOrDefault(user.uid, "0"));
            data.put("address", AccountEndpoints.cities.getOrDefault(user.uid, ""));
            data.put("gold", String.valueOf(pts[0]));
            data.put("dingbi", String.valueOf(pts[1]));
            data.put("medal", String.valueOf(pts[2]));
            data.put("money", user.balance.toPlainString());
            data.put("registerurl", "http://127.0.0.1/index.php/customer/registerX?uid=" + user.uid);
            return BackendServer.reply(200, "ok", data);
        });
    }
}
