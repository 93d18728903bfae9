package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Routes of the stand-in server for the user's own pages (issue 7), over the {@link Store}: the
 * user's info and avatar. Answers are the shapes of MineInfoBean and CommonBean. Pictures are
 * named as the app reads them, by their path under /uploads/.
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
            info.put("img", HomeRoutes.images(user, false));
            Map<String, Object> content = new LinkedHashMap<>();
            content.put("user", info);
            return Store.ok(content);
        });

        // The uploaded picture becomes the user's avatar; the file is kept and served back.
        server.route("api/saveHeadImg", call -> {
            Store.User user = store.users.get(call.get("user_guid"));
            if (user == null) {
                return Store.fail(404, "用户不存在");
            }
            if (call.files.size() != 1) {
                return Store.fail(400, "请上传一张头像");
            }
            user.img = name(call.files.get(0));
            return Store.answer(200, "更换头像成功", null);
        });
    }

    /** An uploaded file's path under /uploads/, as the beans name pictures. */
    static String name(String url) {
        return url.substring(url.lastIndexOf('/') + 1);
    }

    /** The beans' picture list: one {big_img} entry per file, named by its path under /uploads/. */
    static List<Map<String, Object>> images(List<String> files) {
        List<Map<String, Object>> images = new ArrayList<>();
        for (String file : files) {
            Map<String, Object> image = new LinkedHashMap<>();
            image.put("big_img", name(file));
            images.add(image);
        }
        return images;
    }
}
