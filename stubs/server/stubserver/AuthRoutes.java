package stubserver;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Routes of the stand-in server: SMS code, login, the start-up check, real-name verification and
 * logout. Answers are the shapes of VerifyCodeBean, LoginOrRegisterBean, StartUpBean, RealNameBean
 * and CommonBean; "YES"/"NO" flags as LoginActivity and StartUpActivity read them.
 */
final class AuthRoutes {

    private static final SecureRandom RANDOM = new SecureRandom();

    private AuthRoutes() {
    }

    static void register(StubServer server) {
        Store store = server.store;

        // The SMS gateway is this console: the code "sent" to the phone is printed and kept.
        server.route("api/sendVerify", call -> {
            String tel = call.get("tel");
            if (!tel.matches("1\\d{10}")) {
                return Store.fail(400, "手机号格式不正确");
            }
            String code = String.format("%06d", RANDOM.nextInt(1_000_000));
            store.codes.put(tel, code);
            System.out.println("[server stand-in] SMS to " + tel + ": 验证码 " + code);
            return Store.answer(200, "验证码已发送", null);
        });

        // A code is good once, for the number it was sent to; the first login creates the user.
        server.route("api/login", call -> {
            String tel = call.get("tel");
            String code = store.codes.get(tel);
            if (code == null || !code.equals(call.get("verify"))) {
                return Store.fail(400, "验证码错误");
            }
            store.codes.remove(tel);
            Store.User user = store.userByTel(tel);
            if (user == null) {
                user = new Store.User();
                user.guid = Store.newGuid();
                user.tel = tel;
                store.users.put(user.guid, user);
            }
            user.deviceId = call.get("device_id");

            List<String> tags = new ArrayList<>();
            for (Store.Project project : store.projects.values()) {
                if (project.members.containsKey(user.guid)) {
                    tags.add(project.guid);
                }
            }
            Map<String, Object> jpush = new LinkedHashMap<>();
            jpush.put("tags", tags);
            jpush.put("alias", user.guid);
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("guid", user.guid);
            info.put("state", user.authenticated ? "YES" : "NO");
            info.put("authen", user.authenticated ? "NO" : "YES");
            info.put("msg", user.authenticated ? "" : "请先实名认证");
            Map<String, Object> content = new LinkedHashMap<>();
            content.put("jpush", jpush);
            content.put("info", info);
            return Store.answer(200, "登录成功", content);
        });

        // "again": the user's last login came from another device than the one asking.
        server.route("api/checkInfo", call -> {
            Store.User user = store.users.get(call.get("user_guid"));
            if (user == null) {
                return Store.fail(404, "用户不存在");
            }
            boolean again = !user.deviceId.equals(call.get("device_id"));
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("again", again ? "YES" : "NO");
            info.put("is_authen", user.authenticated ? "YES" : "NO");
            info.put("authen", user.authenticated ? "NO" : "YES");
            info.put("msg", again ? "账号已在其他设备登录" : "");
            Map<String, Object> content = new LinkedHashMap<>();
            content.put("info", info);
            return Store.ok(content);
        });

        server.route("api/realAuthentication", call -> {
            Store.User user = store.users.get(call.get("user_guid"));
            if (user == null) {
                return Store.fail(404, "用户不存在");
            }
            String name = call.get("username").trim();
            String card = call.get("card").trim();
            if (name.isEmpty() || !card.matches("\\d{15}|\\d{17}[\\dXx]")) {
                return Store.fail(400, "姓名或身份证号不正确");
            }
            user.username = name;
            user.card = card;
            user.authenticated = true;
            return Store.answer(200, "认证成功", null);
        });

        // The login on its device ends: a later start-up check from it finds no login there.
        server.route("api/logout", call -> {
            Store.User user = store.users.get(call.get("user_guid"));
            if (user == null) {
                return Store.fail(404, "用户不存在");
            }
            user.deviceId = "";
            return Store.answer(200, "退出成功", null);
        });
    }
}
