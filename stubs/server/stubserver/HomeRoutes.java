package stubserver;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Routes of the stand-in server behind the main screen: the app version, the Cloud tab's to-do
 * counts, attendance and cashier check, the message list, the contact list and the user centre.
 * Answers are the shapes of UpdateAppBean, BuildCloudBean, IsHaveChuNaBean, MessageBean,
 * ContactsBean and MineCenterInfoBean, computed from the {@link Store} for the user and project
 * asking.
 */
final class HomeRoutes {

    /** FragmentMessage takes a page shorter than 20 as the last one. */
    private static final int MESSAGE_PAGE = 20;

    /** The counts of BuildCloudBean.ContentBean, each the number of open to-dos of that kind. */
    private static final String[] TODO_KINDS = {"leave", "delivery", "approve", "delivery_recheck",
            "delivery_check", "checking", "often_checking", "recheck"};

    /** The role code of the cashier (the finance recheck is the cashier's). */
    private static final String CASHIER = "9";

    private HomeRoutes() {
    }

    static void register(StubServer server) {
        Store store = server.store;

        server.route("api/project/version", call -> {
            Store.Release release = store.release;
            List<Map<String, Object>> info = new ArrayList<>();
            if (release.links.isEmpty()) {
                // The release package is a plain stand-in: a small file that names its version.
                String apk = "BuildCloud " + release.name + " (versionCode " + release.version + ")";
                info.add(link("", server.keep("buildcloud-" + release.version + ".apk", apk.getBytes(StandardCharsets.UTF_8))));
            }
            for (Map.Entry<String, String> entry : release.links.entrySet()) {
                info.add(link(entry.getKey(), entry.getValue()));
            }
            Map<String, Object> content = new LinkedHashMap<>();
            content.put("version", release.version);
            content.put("name", release.name);
            content.put("content", new ArrayList<>(release.notes));
            content.put("is_coercion", release.coercion);
            content.put("info", info);
            return Store.ok(content);
        });

        server.route("api/todo", call -> {
            Store.Project project = store.projects.get(call.get("pro_guid"));
            String userGuid = call.get("user_guid");
            if (project == null || !project.members.containsKey(userGuid)) {
                return Store.fail(404, "您不在该项目中");
            }
            Map<String, Object> content = new LinkedHashMap<>();
            for (String kind : TODO_KINDS) {
                int open = 0;
                for (Store.Todo todo : store.todos) {
                    if (!todo.done && kind.equals(todo.kind) && userGuid.equals(todo.userGuid)
                            && project.guid.equals(todo.projectGuid)) {
                        open++;
                    }
                }
                content.put(kind, open);
            }
            // Today's attendance of the project's members, from their sign-ins and leave.
            int signed = 0;
            int onLeave = 0;
            for (String member : project.members.keySet()) {
                String kind = SignRoutes.kind(store, project, member, java.time.LocalDate.now());
                signed += SignRoutes.SIGNED.equals(kind) ? 1 : 0;
                onLeave += SignRoutes.LEAVE.equals(kind) ? 1 : 0;
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("singedNum", signed);
            data.put("singNotNum", project.members.size() - signed - onLeave);
            data.put("leaveNum", onLeave);
            content.put("data", data);
            return Store.ok(content);
        });

        server.route("get/cashier", call -> {
            Store.Project project = store.projects.get(call.get("pro_guid"));
            if (project == null) {
                return Store.fail(404, "项目不存在");
            }
            boolean cashier = false;
            for (Store.Member member : project.members.values()) {
                cashier |= ProjectRoutes.codes(member).contains(CASHIER);
            }
            Map<String, Object> content = new LinkedHashMap<>();
            content.put("state", cashier ? "YES" : "NO");
            return Store.ok(content);
        });

        // The user's messages of this project and those for no project, newest first. A message
        // answered once counts as read from then on: its unread mark shows until the list is opened.
        server.route("api/systemInfoList", call -> {
            String userGuid = call.get("user_guid");
            String projectGuid = call.get("pro_guid");
            if (!store.users.containsKey(userGuid)) {
                return Store.fail(404, "用户不存在");
            }
            List<Store.Message> mine = new ArrayList<>();
            for (Store.Message message : store.messages) {
                if (userGuid.equals(message.userGuid) && (message.projectGuid == null
                        || message.projectGuid.isEmpty() || message.projectGuid.equals(projectGuid))) {
                    mine.add(message);
                }
            }
            Collections.reverse(mine);
            mine.sort((a, b) -> String.valueOf(b.createTime).compareTo(String.valueOf(a.createTime)));
            int from = (Math.max(call.getInt("page", 1), 1) - 1) * MESSAGE_PAGE;
            List<Map<String, Object>> info = new ArrayList<>();
            for (int i = from; i < Math.min(from + MESSAGE_PAGE, mine.size()); i++) {
                Store.Message message = mine.get(i);
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("guid", message.guid);
                row.put("type", message.type);
                row.put("content", message.content);
                row.put("create_time", message.createTime);
                row.put("is_look", message.isLook);
                row.put("state", message.state);
                row.put("other_guid", message.otherGuid);
                row.put("extra", new LinkedHashMap<>(message.extra));
                info.add(row);
                message.isLook = 0;
            }
            Map<String, Object> content = new LinkedHashMap<>();
            content.put("info", info);
            return Store.ok(content);
        });

        // The project's members; key, when given, picks those whose name or phone holds it.
        server.route("api/contact/list", call -> {
            Store.Project project = store.projects.get(call.get("pro_guid"));
            if (project == null || !project.members.containsKey(call.get("user_guid"))) {
                return Store.fail(404, "您不在该项目中");
            }
            String key = call.get("key").trim();
            List<Map<String, Object>> content = new ArrayList<>();
            for (Store.Member member : project.members.values()) {
                Store.User user = store.users.get(member.userGuid);
                if (user == null || !(user.username.contains(key) || user.tel.contains(key))) {
                    continue;
                }
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("user_guid", user.guid);
                row.put("username", user.username);
                row.put("tel", user.tel);
                row.put("name", member.duty == null ? "" : member.duty);
                row.put("img", images(user, true));
                content.add(row);
            }
            return Store.ok(content);
        });

        server.route("api/userCenter", call -> {
            Store.User user = store.users.get(call.get("user_guid"));
            Store.Project project = store.projects.get(call.get("pro_guid"));
            if (user == null || project == null || !project.members.containsKey(user.guid)) {
                return Store.fail(404, "您不在该项目中");
            }
            Store.Member member = project.members.get(user.guid);
            Map<String, Object> projectInfo = new LinkedHashMap<>();
            projectInfo.put("pro_name", project.name);
            projectInfo.put("duty", member.duty == null ? "" : member.duty);
            Map<String, Object> userInfo = new LinkedHashMap<>();
            userInfo.put("username", user.username);
            userInfo.put("img", images(user, false));
            Map<String, Object> content = new LinkedHashMap<>();
            content.put("project", projectInfo);
            content.put("user", userInfo);
            return Store.ok(content);
        });
    }

    private static Map<String, Object> link(String channel, String url) {
        Map<String, Object> link = new LinkedHashMap<>();
        link.put("name", channel);
        link.put("link", url);
        return link;
    }

    /** The user's photo as the beans list it: none, or one entry. */
    static List<Map<String, Object>> images(Store.User user, boolean withSmall) {
        List<Map<String, Object>> images = new ArrayList<>();
        if (user.img != null && !user.img.isEmpty()) {
            Map<String, Object> image = new LinkedHashMap<>();
            image.put("big_img", user.img);
            if (withSmall) {
                image.put("small_img", user.img);
            }
            images.add(image);
        }
        return images;
    }
}
