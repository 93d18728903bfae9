package stubserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Routes of the stand-in server for the user's own pages, over the {@link Store}: the
 * user's info and avatar, SMS-checked phone change and project delete, the project's details
 * (editing a project is api/project/create in ProjectRoutes; the user's goods delivery log is in
 * GoodsRoutes, over the receipts). Answers are the shapes of MineInfoBean, CommonBean and
 * ProjectDetailsBean. Pictures are named as the app reads them, by their path under /uploads/
 * (which serves a file by its last part).
 */
final class MineRoutes {

    private MineRoutes() {
    }

    static void register(StubServer server) {
        Store store = server.store;

        server.route("api/getUserInfo", call -> {
            Store.User user = store.users.get(call.get("user_guid"));
            if (user == null) {
                return Store.fail(404, "用户不存在");
            }
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("tel", user.tel);
            // a user without an avatar has one picture entry with no name: the app then shows its own header
            List<Map<String, Object>> images = HomeRoutes.images(user, false);
            info.put("img", images.isEmpty() ? Collections.singletonList(Collections.singletonMap("big_img", "")) : images);
            Map<String, Object> content = new LinkedHashMap<>();
            content.put("user", info);
            return Store.ok(content);
        });

        // The picture uploaded as part "update_heard" becomes the user's avatar; the file is kept
        // and served back.
        server.route("api/saveHeadImg", call -> {
            Store.User user = store.users.get(call.get("user_guid"));
            if (user == null) {
                return Store.fail(404, "用户不存在");
            }
            if (call.files.size() != 1 || call.get("update_heard").isEmpty()) {
                return Store.fail(400, "请上传一张头像");
            }
            user.img = name(call.get("update_heard"));
            return Store.answer(200, "更换头像成功", null);
        });

        server.route("api/verifyCode", call -> verifyCode(store, call));

        // The project's details for its member; times as datetimes, contract photos under "img/".
        server.route("api/projectDetail", call -> {
            Store.Project project = store.projects.get(call.get("pro_guid"));
            if (project == null || !project.members.containsKey(call.get("user_guid"))) {
                return Store.fail(404, "您不在该项目中");
            }
            Map<String, Object> content = new LinkedHashMap<>();
            content.put("number", project.fields.get("number"));
            content.put("pro_type", project.type);
            content.put("pro_name", project.name);
            content.put("pro_address", project.address);
            content.put("pro_bidding_money", project.fields.get("pro_bidding_money"));
            content.put("pro_close_money", project.fields.get("pro_close_money"));
            content.put("pro_start_time", project.startTime + " 00:00:00");
            content.put("pro_end_time", project.endTime + " 00:00:00");
            content.put("first_party", project.firstParty);
            List<Map<String, Object>> photos = new ArrayList<>();
            for (String image : project.images) {
                Map<String, Object> photo = new LinkedHashMap<>();
                photo.put("big_img", "img/" + name(image));
                photos.add(photo);
            }
            content.put("img", photos);
            return Store.ok(content);
        });
    }

    /**
     * An SMS code sent to the number, checked once. "old": the user's present number, which opens
     * the change; "news": the new number, which becomes the user's; "del": the user's number, which
     * deletes the project the user manages.
     */
    private static Object verifyCode(Store store, StubServer.Call call) {
        Store.User user = store.users.get(call.get("user_guid"));
        if (user == null) {
            return Store.fail(404, "用户不存在");
        }
        String tel = call.get("tel");
        String type = call.get("type");
        if ("news".equals(type) ? !store.telChecked.contains(user.guid) : !tel.equals(user.tel)) {
            return Store.fail(400, "请先验证原手机号");
        }
        if ("news".equals(type) && store.userByTel(tel) != null) {
            return Store.fail(400, "该手机号已被注册");
        }
        Store.Project project = store.projects.get(call.get("pro_guid"));
        if ("del".equals(type) && !managedBy(project, user)) {
            return Store.fail(403, "您没有删除该项目的权限");
        }
        String code = store.codes.get(tel);
        if (code == null || !code.equals(call.get("verify"))) {
            return Store.fail(400, "验证码错误");
        }
        store.codes.remove(tel);
        switch (type) {
            case "old":
                store.telChecked.add(user.guid);
                return Store.answer(200, "验证成功", null);
            case "news":
                store.telChecked.remove(user.guid);
                user.tel = tel;
                return Store.answer(200, "更换成功", null);
            case "del":
                store.projects.remove(project.guid);
                return Store.answer(200, "删除成功", null);
            default:
                return Store.fail(400, "验证类型不正确");
        }
    }

    /** Whether the user holds a role code that may edit and delete the project ("1" or "4"). */
    static boolean managedBy(Store.Project project, Store.User user) {
        Store.Member member = project == null ? null : project.members.get(user.guid);
        if (member == null) {
            return false;
        }
        List<String> codes = ProjectRoutes.codes(member);
        return codes.contains("1") || codes.contains("4");
    }

    /** An uploaded file's path under /uploads/, as the beans name pictures. */
    static String name(String url) {
        return url.substring(url.lastIndexOf('/') + 1);
    }
}
