// Stand-in for the game part of the app's HTTP backend: rounds of the bear game (will it be yes or
// no?) that users stake coins (dingbi: the coins WalletEndpoints keeps) on with the pay
// password; the operator settles a round (settle), paying winners back twice their stake. Kept in
// memory; rounds are the server's own data (addGame).
package standin;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class GameEndpoints {

    public static class Game {
        public String id, name;
        public String winning; // null until settled: "1" yes, "2" no
        public final List<Entry> entries = new ArrayList<>();
    }

    public static class Entry {
        public String id, uid, support, addtime;
        public BigDecimal money;
    }

    private static final Map<BackendServer, GameEndpoints> BY_SERVER = new WeakHashMap<>();

    private final BackendServer server;
    private final List<Game> games = new ArrayList<>();
    private int nextId = 1;

    private GameEndpoints(BackendServer server) {
        this.server = server;
    }

    static void register(BackendServer server) {
        GameEndpoints g = new GameEndpoints(server);
        synchronized (BY_SERVER) {
            BY_SERVER.put(server, g);
        }
        server.on("/mobile/game/game_info", g::info);
        server.on("/mobile/game/play", g::play);
        server.on("/mobile/game/my_game", g::mine);
    }

    public static GameEndpoints of(BackendServer server) {
        synchronized (BY_SERVER) {
            return BY_SERVER.get(server);
        }
    }

    public synchronized Game addGame(String name) {
        Game game = new Game();
        game.id = String.valueOf(nextId++);
        game.name = name;
        games.add(game);
        return game;
    }

    /** Ends a round: stakes on the winning side come back doubled. */
    public synchronized void settle(Game game, String winning) {
        game.winning = winning;
        for (Entry e : game.entries) {
            if (e.support.equals(winning)) {
                wallet().changeCoins(e.uid, e.money.multiply(BigDecimal.valueOf(2)));
            }
        }
    }

    private WalletEndpoints wallet() {
        return WalletEndpoints.of(server);
    }

    private Game game(String gid) {
        for (Game g : games) {
            if (g.id.equals(gid)) {
                return g;
            }
        }
        return null;
    }

    private static BigDecimal pot(Game g) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Entry e : g.entries) {
            sum = sum.add(e.money);
        }
        return sum;
    }

    /** The asked round, or else the newest open one; with the user's coins. */
    private synchronized Object info(Map<String, String> params) {
        BackendServer.User user = server.userByToken(params.get("token"));
        if (user == null) {
            return BackendServer.reply(401, "请先登录", null);
        }
        Game g = game(params.getOrDefault("gid", ""));
        for (int i = games.size() - 1; g == null && i >= 0; i--) {
            if (games.get(i).winning == null) {
                g = games.get(i);
            }
        }
        if (g == null) {
            return BackendServer.reply(400, "暂无活动", null);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("gid", g.id);
        data.put("game_name", g.name);
        data.put("game_money", pot(g).toPlainString());
        data.put("dingbi", wallet().coins(user.uid).toPlainString());
        return BackendServer.reply(200, "", data);
    }

    private synchronized Object play(Map<String, String> params) {
        BackendServer.User user = server.userByToken(params.get("token"));
        if (user == null) {
            return BackendServer.reply(401, "请先登录", null);
        }
        Game g = game(params.getOrDefault("gid", ""));
        if (g == null) {
            return BackendServer.reply(400, "活动不存在", null);
        }
        if (g.winning != null) {
            return BackendServer.reply(400, "本局已开奖", null);
        }
        String support = params.getOrDefault("support", "");
        if (!support.equals("1") && !support.equals("2")) {
            return BackendServer.reply(400, "请先选择是或否", null);
        }
        BigDecimal money;
        try {
            money = new BigDecimal(params.getOrDefault("money", ""));
        } catch (NumberFormatException e) {
            money = BigDecimal.ZERO;
        }
        if (money.signum() <= 0) {
            return BackendServer.reply(400, "请输入下注的鼎币", null);
        }
        String pwd = user.payPassword;
        if (pwd == null || !pwd.equals(params.get("paypwd"))) {
            return BackendServer.reply(400, "支付密码错误", null);
        }
        if (!wallet().changeCoins(user.uid, money.negate())) {
            return BackendServer.reply(400, "鼎币不足", null);
        }
        Entry e = new Entry();
        e.id = String.valueOf(nextId++);
        e.uid = user.uid;
        e.support = support;
        e.money = money;
        e.addtime = CircleEndpoints.now();
        g.entries.add(e);
        return BackendServer.reply(200, "下注成功", null);
    }

    /** The user's stakes, newest first, paged, with each round's outcome once settled. */
    private synchronized Object mine(Map<String, String> params) {
        BackendServer.User user = server.userByToken(params.get("token"));
        if (user == null) {
            return BackendServer.reply(401, "请先登录", null);
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        int skip = (CircleEndpoints.page(params) - 1) * 10;
        for (int i = games.size() - 1; i >= 0; i--) {
            Game g = games.get(i);
            for (int j = g.entries.size() - 1; j >= 0 && rows.size() < 10; j--) {
                Entry e = g.entries.get(j);
                if (!e.uid.equals(user.uid) || skip-- > 0) {
                    continue;
                }
                boolean won = e.support.equals(g.winning);
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", e.id);
                row.put("gid", g.id);
                row.put("uid", e.uid);
                row.put("game_name", g.name);
                row.put("game_money", pot(g).toPlainString());
                row.put("addtime", e.addtime);
                row.put("money", e.money.toPlainString());
                row.put("support", e.support);
                row.put("gamestatus", g.winning == null ? "0" : "1");
                row.put("gamewinningstatus", g.winning == null ? "" : g.winning);
                row.put("winning", won ? "1" : "0");
                row.put("profit", g.winning == null ? "0" : (won ? e.money : e.money.negate()).toPlainString());
                rows.add(row);
            }
        }
        return BackendServer.reply(200, "", rows);
    }
}
