// Stand-in for the app backend's account endpoints (sign-up, SMS codes, login and pay passwords,
// profile: head, nickname, sex, city; my QR code page and the QR image service; log-out), kept in
// memory beside BackendServer's users.
package standin;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Base64;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

public class AccountEndpoints {

    /** The last SMS code sent to each phone (what the phone's owner would read). */
    public static final Map<String, String> sentCodes = new ConcurrentHashMap<>();
    /** Pay password by uid. */
    /** City by uid (an uploaded head image is kept in the server's uploads, at its path), and sex by uid. */
    public static final Map<String, String> cities = new ConcurrentHashMap<>();
    public static final Map<String, String> sexes = new ConcurrentHashMap<>();
    /** Who referred each new uid (the referrer field of the sign-up form). */
    public static final Map<String, String> referrers = new ConcurrentHashMap<>();

    /** A password red packet: its password, the amount left and the uids that have claimed it. */
    public static class RedPacket {
        public String password;
        public int count;
        public double money;
        public final java.util.Set<String> claimedBy = ConcurrentHashMap.newKeySet();
    }

    /** Password red packets by id (whoever sends one puts it here). */
    public static final Map<String, RedPacket> redPackets = new ConcurrentHashMap<>();

    private static final Random RANDOM = new Random();

    static void register(BackendServer server) {
        // user ids start again with each server
        sentCodes.clear();
        cities.clear();
        sexes.clear();
        referrers.clear();
        redPackets.clear();
        server.on("/mobile/mobilecommon/sendcode", p -> sendCode(server, p));
        server.on("/mobile/mobilecommon/checkcode", p -> codeMatches(p)
                ? BackendServer.reply(200, "验证成功", null) : BackendServer.reply(400, "验证码错误", null));
        server.on("/mobile/mobilecommon/regaction", p -> {
            String phone = p.getOrDefault("phone", "");
            if (server.usersByPhone.containsKey(phone)) {
                return BackendServer.reply(400, "该手机号已注册", null);
            }
            if (!codeMatches(p)) {
                return BackendServer.reply(400, "验证码错误", null);
            }
            if (p.getOrDefault("password", "").length() < 6) {
                return BackendServer.reply(400, "密码至少6位", null);
            }
            sentCodes.remove(phone);
            BackendServer.User user = server.addUser(phone, p.get("password"), phone);
            if (!p.getOrDefault("reuid", "").isEmpty()) {
                referrers.put(user.uid, p.get("reuid"));
            }
            return BackendServer.reply(200, "注册成功", null);
        });
        server.on("/mobile/mobilecommon/forgetpwd", p -> {
            BackendServer.User user = server.usersByPhone.get(p.getOrDefault("phone", ""));
            if (user == null) {
                return BackendServer.reply(400, "用户不存在", null);
            }
            if (!codeMatches(p)) {
                return BackendServer.reply(400, "验证码错误", null);
            }
            if (p.getOrDefault("password", "").length() < 6) {
                return BackendServer.reply(400, "密码至少6位", null);
            }
            sentCodes.remove(user.phone);
            user.password = p.get("password");
            user.token = null;
            return BackendServer.reply(200, "密码修改成功", null);
        });
        server.on("/mobile/index/checkoutToken", p -> server.userByToken(p.get("token")) == null
                ? BackendServer.reply(401, "请重新登录", null) : BackendServer.reply(200, "登录有效", null));
        server.on("/mobile/mobilecommon/setUserpayPwd", p -> {
            BackendServer.User user = server.userByToken(p.get("token"));
            if (user == null) {
                return BackendServer.reply(401, "请重新登录", null);
            }
            String old = user.payPassword;
            if (old != null && !old.equals(p.get("oldpaypwd"))) {
                return BackendServer.reply(400, "原支付密码错误", null);
            }
            return setPayPwd(user, p.get("paypwd"));
        });
        server.on("/mobile/mobilecommon/checkpaypwd", p -> {
            BackendServer.User user = server.userByToken(p.get("token"));
            if (user == null) {
                return BackendServer.reply(401, "请重新登录", null);
            }
            String old = user.payPassword;
            return old != null && old.equals(p.get("paypwd"))
                    ? BackendServer.reply(200, "验证成功", null) : BackendServer.reply(400, "支付密码错误", null);
        });
        server.on("/mobile/mobilecommon/forgetpaypwd", p -> {
            BackendServer.User user = server.userByToken(p.get("token"));
            if (user == null) {
                return BackendServer.reply(401, "请重新登录", null);
            }
            if (!user.phone.equals(p.get("phone")) || !codeMatches(p)) {
                return BackendServer.reply(400, "验证码错误", null);
            }
            Object reply = setPayPwd(user, p.get("paypwd"));
            if (java.util.Objects.equals(user.payPassword, p.get("paypwd"))) {
                sentCodes.remove(user.phone);
            }
            return reply;
        });
        server.on("/mobile/mobilecommon/setUserNic", p -> {
            BackendServer.User user = server.userByToken(p.get("token"));
            String name = p.getOrDefault("username", "").trim();
            if (user == null) {
                return BackendServer.reply(401, "请重新登录", null);
            }
            if (name.isEmpty()) {
                return BackendServer.reply(400, "昵称不能为空", null);
            }
            user.username = name;
            return BackendServer.reply(200, "修改成功", name);
        });
        server.on("/mobile/mobilecommon/setUserCity", p -> {
            BackendServer.User user = server.userByToken(p.get("token"));
            if (user == null) {
                return BackendServer.reply(401, "请重新登录", null);
            }
            // 个人资料页的地址选择以 address 提交
            String city = p.getOrDefault("city", p.getOrDefault("address", ""));
            if (city.isEmpty()) {
                return BackendServer.reply(400, "请选择地区", null);
            }
            cities.put(user.uid, city);
            return BackendServer.reply(200, "修改成功", city);
        });
        server.on("/mobile/mobilecommon/setUserHead", p -> {
            BackendServer.User user = server.userByToken(p.get("token"));
            if (user == null) {
                return BackendServer.reply(401, "请重新登录", null);
            }
            byte[] image;
            try {
                image = Base64.getDecoder().decode(p.getOrDefault("head", ""));
            } catch (IllegalArgumentException e) {
                image = new byte[0];
            }
            if (image.length == 0) {
                return BackendServer.reply(400, "图片上传失败", null);
            }
            user.user_head = "/uploads/head/" + user.uid + "_" + server.uploads.size() + ".jpg";
            server.uploads.put(user.user_head, image);
            return BackendServer.reply(200, "上传成功", user.user_head);
        });
        server.on("/mobile/mobilecommon/setUserSex", p -> {
            BackendServer.User user = server.userByToken(p.get("token"));
            if (user == null) {
                return BackendServer.reply(401, "请重新登录", null);
            }
            if (!"0".equals(p.get("sex")) && !"1".equals(p.get("sex"))) {
                return BackendServer.reply(400, "请选择性别", null);
            }
            sexes.put(user.uid, p.get("sex"));
            return BackendServer.reply(200, "修改成功", null);
        });
        // 我的二维码：一页 HTML，二维码指向本人的注册推荐链接
        server.on("/mobile/mobilecommon/myqrcode", p -> {
            BackendServer.User user = server.userByToken(p.get("token"));
            if (user == null) {
                return new BackendServer.Html("<html><body>请重新登录</body></html>");
            }
            String link = "/index.php/customer/register?reuid=" + user.uid;
            return new BackendServer.Html("<html><body><img src=\"/index.php/qrcode/?url=" + link + "\"/><p>" + user.username + "</p></body></html>");
        });
        server.on("/index.php/qrcode/", p -> qrPng(p.getOrDefault("url", "")));
        server.on("/mobile/mobilecommon/passwordred", p -> {
            BackendServer.User user = server.userByToken(p.get("token"));
            if (user == null) {
                return BackendServer.reply(401, "请重新登录", null);
            }
            RedPacket packet = redPackets.get(p.getOrDefault("id", ""));
            if (packet == null || !packet.password.equals(p.get("password"))) {
                return BackendServer.reply(400, "口令错误", null);
            }
            synchronized (packet) {
                if (packet.claimedBy.contains(user.uid)) {
                    return BackendServer.reply(400, "您已领过这个红包", null);
                }
                if (packet.count == 0) {
                    return BackendServer.reply(400, "红包已领完", null);
                }
                double share = packet.count == 1 ? packet.money : Math.round(packet.money / packet.count * 100) / 100.0;
                packet.count--;
                packet.money = Math.round((packet.money - share) * 100) / 100.0;
                packet.claimedBy.add(user.uid);
                WalletEndpoints.of(server).change(user.uid, java.math.BigDecimal.valueOf(share), "口令红包");
                return BackendServer.reply(200, "领取成功，获得" + share + "元", share);
            }
        });
        server.on("/mobile/mobilecommon/mactlogout", p -> {
            BackendServer.User user = server.userByToken(p.get("token"));
            if (user == null) {
                return BackendServer.reply(401, "请重新登录", null);
            }
            user.token = null;
            return BackendServer.reply(200, "退出成功", null);
        });
    }

    private static Object sendCode(BackendServer server, Map<String, String> p) {
        String phone = p.getOrDefault("phone", "");
        if (!phone.matches("1\\d{10}")) {
            return BackendServer.reply(400, "手机号格式不正确", null);
        }
        boolean known = server.usersByPhone.containsKey(phone);
        if ("1".equals(p.get("type")) && known) {
            return BackendServer.reply(400, "该手机号已注册", null);
        }
        if (!"1".equals(p.get("type")) && !known) {
            return BackendServer.reply(400, "用户不存在", null);
        }
        sentCodes.put(phone, String.format("%06d", RANDOM.nextInt(1000000)));
        return BackendServer.reply(200, "验证码已发送", null);
    }

    private static boolean codeMatches(Map<String, String> p) {
        String code = sentCodes.get(p.getOrDefault("phone", ""));
        return code != null && code.equals(p.get("code"));
    }

    private static Object setPayPwd(BackendServer.User user, String pwd) {
        if (pwd == null || !pwd.matches("\\d{6}")) {
            return BackendServer.reply(400, "支付密码为6位数字", null);
        }
        user.payPassword = pwd;
        return BackendServer.reply(200, "支付密码设置成功", null);
    }

    /** The QR code of a text as a PNG image (ZXing), 8 pixels a module. */
    static byte[] qrPng(String text) {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 0, 0);
            int scale = 8;
            BufferedImage image = new BufferedImage(matrix.getWidth() * scale, matrix.getHeight() * scale, BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < image.getWidth(); x++) {
                for (int y = 0; y < image.getHeight(); y++) {
                    image.setRGB(x, y, matrix.get(x / scale, y / scale) ? 0x000000 : 0xFFFFFF);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return out.toByteArray();
        } catch (WriterException | IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
