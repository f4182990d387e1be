// Stand-in for the backend's region service (Default.locationName, Constants.AREA): a small but real
// province / city / county tree (national administrative codes, a few streets under one district),
// listed one level at a time by parent id. The root has id 1.
package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RegionEndpoints {

    /** id, parent id, name */
    private static final String[][] TREE = {
            {"110000", "1", "北京市"}, {"110100", "110000", "市辖区"},
            {"110101", "110100", "东城区"}, {"110102", "110100", "西城区"}, {"110105", "110100", "朝阳区"},
            {"110101001", "110101", "东华门街道"}, {"110101002", "110101", "景山街道"}, {"110101003", "110101", "交道口街道"},
            {"120000", "1", "天津市"}, {"120100", "120000", "市辖区"},
            {"120101", "120100", "和平区"}, {"120102", "120100", "河东区"},
            {"330000", "1", "浙江省"}, {"330100", "330000", "杭州市"}, {"330200", "330000", "宁波市"},
            {"330102", "330100", "上城区"}, {"330106", "330100", "西湖区"},
            {"330203", "330200", "海曙区"}, {"330212", "330200", "鄞州区"},
            {"440000", "1", "广东省"}, {"440100", "440000", "广州市"}, {"440300", "440000", "深圳市"},
            {"440104", "440100", "越秀区"}, {"440105", "440100", "海珠区"}, {"440106", "440100", "天河区"},
            {"440303", "440300", "罗湖区"}, {"440304", "440300", "福田区"}, {"440305", "440300", "南山区"},
            {"510000", "1", "四川省"}, {"510100", "510000", "成都市"},
            {"510104", "510100", "锦江区"}, {"510107", "510100", "武侯区"},
    };

    static void register(BackendServer server) {
        server.on("/mobile/common/getRegion", p -> list(p, false));
        server.on("/mobile/common/getArea", p -> list(p, true));
    }

    private static Object list(Map<String, String> p, boolean withAny) {
        String pid = p.get("pid");
        if (pid == null || pid.isEmpty()) {
            return BackendServer.reply(400, "缺少上级编号", null);
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (String[] r : TREE) {
            if (r[1].equals(pid)) {
                rows.add(row(r[0], pid, r[2], path(r[0]), hasChildren(r[0])));
            }
        }
        if (withAny && !rows.isEmpty()) {
            rows.add(0, row("1", pid, "不限", "不限", false));
        }
        return BackendServer.reply(200, "获取成功", rows);
    }

    private static Map<String, Object> row(String id, String pid, String name, String mapDesc, boolean ishave) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("pid", pid);
        m.put("name", name);
        m.put("mapDesc", mapDesc);
        m.put("ishave", ishave);
        return m;
    }

    private static boolean hasChildren(String id) {
        for (String[] r : TREE) {
            if (r[1].equals(id)) {
                return true;
            }
        }
        return false;
    }

    private static String[] find(String id) {
        for (String[] r : TREE) {
            if (r[0].equals(id)) {
                return r;
            }
        }
        return null;
    }

    /** 从省到本级的名称，以 "-" 相连 */
    private static String path(String id) {
        String[] r = find(id);
        String up = r[1].equals("1") ? "" : path(r[1]) + "-";
        return up + r[2];
    }
}
