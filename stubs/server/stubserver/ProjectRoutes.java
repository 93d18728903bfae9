package stubserver;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Routes of the stand-in server behind ui/project: the user's projects, the project types, create
 * (with or without contract photos), join by invite code, pin to the top, and the user's role codes
 * in a project. Answers are the shapes of MineProjectListBean, ProjectTypeBean, CommonBean and
 * UserPowerBean, computed from the {@link Store} for the user asking.
 */
final class ProjectRoutes {

    /** The project types the server offers (api/project/pro_type). */
    static final List<String> TYPES = Arrays.asList("房建工程", "市政工程", "公路工程", "水利工程", "装饰装修工程", "其他工程");

    /** The creator's role code: the code every manager check of the app accepts. */
    static final String CREATOR = "1";

    private static final SecureRandom RANDOM = new SecureRandom();

    private ProjectRoutes() {
    }

    static void register(StubServer server) {
        Store store = server.store;

        // The user's projects: those pinned, the latest pin first, then the others as created.
        server.route("api/myProject", call -> {
            String userGuid = call.get("user_guid");
            if (!store.users.containsKey(userGuid)) {
                return Store.fail(404, "用户不存在");
            }
            List<Store.Project> mine = new ArrayList<>();
            for (Store.Project project : store.projects.values()) {
                if (project.members.containsKey(userGuid)) {
                    mine.add(project);
                }
            }
            if (mine.isEmpty()) {
                return Store.fail(202, "暂无项目，请新建或加入项目");
            }
            mine.sort((a, b) -> Long.compare(b.members.get(userGuid).top, a.members.get(userGuid).top));
            List<Map<String, Object>> content = new ArrayList<>();
            for (Store.Project project : mine) {
                Map<String, Object> info = new LinkedHashMap<>();
                info.put("guid", project.guid);
                info.put("number", project.fields.get("number"));
                info.put("pro_name", project.name);
                info.put("pro_address", project.address);
                Map<String, Object> user = new LinkedHashMap<>();
                user.put("level", codes(project.members.get(userGuid)).contains(CREATOR) ? 1 : 2);
                int unread = 0;
                for (Store.Message message : store.messages) {
                    if (userGuid.equals(message.userGuid) && project.guid.equals(message.projectGuid)
                            && message.isLook == 1) {
                        unread++;
                    }
                }
                Map<String, Object> system = new LinkedHashMap<>();
                system.put("count", unread);
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("project", info);
                row.put("user", user);
                row.put("system", system);
                content.add(row);
            }
            return Store.ok(content);
        });

        server.route("api/project/pro_type", call -> {
            List<Map<String, Object>> content = new ArrayList<>();
            for (String type : TYPES) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("name", type);
                content.add(row);
            }
            return Store.ok(content);
        });

        // A new project (form fields, or query fields and contract photos as multipart files). Its
        // creator becomes its member with the manager's code; its invite code is made here.
        server.route("api/project/create", call -> {
            String userGuid = call.get("user_guid");
            if (!store.users.containsKey(userGuid)) {
                return Store.fail(404, "用户不存在");
            }
            if (!call.get("pro_guid").isEmpty()) {
                // Editing a stored project (MangerProjectActivity) is not served yet.
                return Store.fail(404, "暂不支持修改项目");
            }
            String name = call.get("pro_name").trim();
            String address = call.get("pro_address").trim();
            String type = call.get("pro_type").trim();
            String start = call.get("pro_start_time").trim();
            String end = call.get("pro_end_time").trim();
            if (name.isEmpty() || address.isEmpty() || start.isEmpty() || end.isEmpty()) {
                return Store.fail(400, "项目信息不完整");
            }
            if (!TYPES.contains(type)) {
                return Store.fail(400, "项目类型不存在");
            }
            if (start.compareTo(end) >= 0) {
                return Store.fail(400, "竣工日期应该在开工日期之后");
            }
            if (call.getInt("num", 0) != call.files.size()) {
                return Store.fail(400, "合同文件上传不完整");
            }
            Store.Project project = new Store.Project();
            project.guid = Store.newGuid();
            project.name = name;
            project.address = address;
            project.type = type;
            project.startTime = start;
            project.endTime = end;
            project.firstParty = call.get("first_party").trim();
            project.creator = userGuid;
            project.inviteCode = newInviteCode(store);
            project.fields.put("number", String.format("XM%03d", store.projects.size() + 1));
            project.fields.put("pro_bidding_money", call.get("pro_bidding_money").trim());
            project.fields.put("pro_close_money", call.get("pro_close_money").trim());
            project.images.addAll(call.files);
            Store.Member creator = new Store.Member();
            creator.userGuid = userGuid;
            creator.power = CREATOR;
            creator.duty = "项目经理";
            project.members.put(userGuid, creator);
            store.projects.put(project.guid, project);
            return Store.answer(200, "创建成功", null);
        });

        // Joins the project whose invite code this is; the new member holds no role code yet.
        server.route("api/codeInviteUser", call -> {
            String userGuid = call.get("user_guid");
            if (!store.users.containsKey(userGuid)) {
                return Store.fail(404, "用户不存在");
            }
            String code = call.get("code").trim();
            for (Store.Project project : store.projects.values()) {
                if (code.equals(project.inviteCode)) {
                    if (project.members.containsKey(userGuid)) {
                        return Store.fail(400, "您已在该项目中");
                    }
                    Store.Member member = new Store.Member();
                    member.userGuid = userGuid;
                    member.power = "";
                    member.duty = "";
                    project.members.put(userGuid, member);
                    return Store.answer(200, "加入成功", null);
                }
            }
            return Store.fail(400, "邀请码无效");
        });

        server.route("api/project/placed_top", call -> {
            Store.Project project = store.projects.get(call.get("pro_guid"));
            Store.Member member = project == null ? null : project.members.get(call.get("user_guid"));
            if (member == null) {
                return Store.fail(404, "您不在该项目中");
            }
            member.top = System.nanoTime();
            return Store.answer(200, "置顶成功", null);
        });

        // The user's role codes in the project, as text: "1", "4" ...
        server.route("api/getUserAuth", call -> {
            Store.Project project = store.projects.get(call.get("pro_guid"));
            Store.Member member = project == null ? null : project.members.get(call.get("user_guid"));
            if (member == null) {
                return Store.fail(404, "您不在该项目中");
            }
            Map<String, Object> content = new LinkedHashMap<>();
            content.put("auth", codes(member));
            return Store.ok(content);
        });
    }

    private static String newInviteCode(Store store) {
        while (true) {
            String code = String.format("%06d", RANDOM.nextInt(1_000_000));
            boolean taken = false;
            for (Store.Project project : store.projects.values()) {
                taken |= code.equals(project.inviteCode);
            }
            if (!taken) {
                return code;
            }
        }
    }

    /** A member's role codes; the stored text joins them with "#!" or ",". */
    static List<String> codes(Store.Member member) {
        List<String> codes = new ArrayList<>();
        if (member.power != null) {
            for (String code : member.power.split("#!|,")) {
                if (!code.trim().isEmpty()) {
                    codes.add(code.trim());
                }
            }
        }
        return codes;
    }
}
