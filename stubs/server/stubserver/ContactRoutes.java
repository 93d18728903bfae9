package stubserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Routes of the stand-in server for contacts and organisation, over the {@link Store}:
 * the organisation chart, invite codes, adding members by phone, branches (add, rename, manager,
 * delete, members), member details and removal, and members' rights. Answers are the shapes of
 * OrganizationBean, InvitationCodeBean, BranchListBean, BranchManagerInfoBean, UserInfoBean,
 * SetPowerBean and CommonBean, computed for the user and project asking. The contact list and its
 * search are HomeRoutes' api/contact/list.
 */
final class ContactRoutes {

    /** How long a code from api/inviteCode joins its project. */
    static final long INVITE_MILLIS = 10 * 60 * 1000L;

    /**
     * The rights a member can be given (api/contact/auth), by the role code that the app checks:
     * the Cloud tab, the contacts screens and the others read these codes from the stored powers.
     */
    static final Map<Integer, String> RIGHTS = new LinkedHashMap<>();

    static {
        RIGHTS.put(1, "项目经理");
        RIGHTS.put(2, "部门负责人");
        RIGHTS.put(4, "项目管理员");
        RIGHTS.put(5, "项目副经理");
        RIGHTS.put(7, "材料员");
        RIGHTS.put(8, "施工员");
        RIGHTS.put(9, "出纳");
    }

    private ContactRoutes() {
    }

    static void register(StubServer server) {
        Store store = server.store;

        // The project, its leader (the member with the manager's code), its branches with their
        // members, and the members in no branch. A manager may open every branch, others their own.
        server.route("api/contact/project", call -> {
            Store.Project project = store.projects.get(call.get("pro_guid"));
            Store.Member asking = asking(project, call);
            if (asking == null) {
                return notMember();
            }
            String leader = "";
            for (Store.Member member : project.members.values()) {
                if (leader.isEmpty() && ProjectRoutes.codes(member).contains(ProjectRoutes.CREATOR)) {
                    leader = store.users.get(member.userGuid).username;
                }
            }
            List<String> branched = new ArrayList<>();
            List<Map<String, Object>> sections = new ArrayList<>();
            for (Store.Branch branch : branches(store, project)) {
                List<Map<String, Object>> info = new ArrayList<>();
                for (String guid : branch.members) {
                    // one who left the project by another way is no longer listed
                    if (project.members.containsKey(guid)) {
                        info.add(person(store, project, guid));
                        branched.add(guid);
                    }
                }
                Map<String, Object> section = new LinkedHashMap<>();
                section.put("name", branch.name);
                section.put("count", info.size());
                section.put("is_read", manager(asking) || branch.members.contains(asking.userGuid)
                        || branch.managerGuid.equals(asking.userGuid));
                section.put("section_guid", branch.guid);
                section.put("section_manage_guid", branch.managerGuid);
                section.put("info", info);
                sections.add(section);
            }
            List<Map<String, Object>> loose = new ArrayList<>();
            for (String guid : project.members.keySet()) {
                if (!branched.contains(guid)) {
                    loose.add(person(store, project, guid));
                }
            }
            Map<String, Object> noGroup = new LinkedHashMap<>();
            noGroup.put("is_read", manager(asking) || !branched.contains(asking.userGuid));
            noGroup.put("count", loose.size());
            noGroup.put("info", loose);
            Map<String, Object> projectInfo = new LinkedHashMap<>();
            projectInfo.put("pro_name", project.name);
            projectInfo.put("name", leader);
            Map<String, Object> content = new LinkedHashMap<>();
            content.put("project", projectInfo);
            content.put("section", sections);
            content.put("no_group", noGroup);
            return Store.ok(content);
        });

        // A new code, good for ten minutes, that joins the project (and the branch, if given).
        server.route("api/inviteCode", call -> {
            Store.Project project = store.projects.get(call.get("pro_guid"));
            Store.Member asking = asking(project, call);
            if (asking == null) {
                return notMember();
            }
            Store.Branch branch = store.branches.get(call.get("section_guid"));
            if (!call.get("section_guid").isEmpty() && (branch == null || !branch.projectGuid.equals(project.guid))) {
                return Store.fail(404, "部门不存在");
            }
            if (!manager(asking) && (branch == null || !branch.managerGuid.equals(asking.userGuid))) {
                return Store.fail(403, "您没有邀请成员的权限");
            }
            Store.Invite invite = new Store.Invite();
            do {
                invite.code = ProjectRoutes.newInviteCode(store);
            } while (store.invites.containsKey(invite.code));
            invite.projectGuid = project.guid;
            invite.branchGuid = branch == null ? "" : branch.guid;
            invite.expires = System.currentTimeMillis() + INVITE_MILLIS;
            store.invites.put(invite.code, invite);
            Map<String, Object> content = new LinkedHashMap<>();
            content.put("verify_code", invite.code);
            return Store.ok(content);
        });

        // Adds the person with this phone number (a new user when the number is unknown) to the
        // project and to the branches chosen.
        server.route("api/telInviteUser", call -> {
            Store.Project project = store.projects.get(call.get("pro_guid"));
            Store.Member asking = asking(project, call);
            if (asking == null) {
                return notMember();
            }
            String name = call.get("username").trim();
            String tel = call.get("tel").trim();
            List<Store.Branch> chosen = chosen(store, project, call.get("section_guid"));
            if (name.isEmpty() || !tel.matches("1\\d{10}")) {
                return Store.fail(400, "姓名或手机号不正确");
            }
            if (chosen == null) {
                return Store.fail(404, "部门不存在");
            }
            if (!manager(asking) && !(chosen.size() == 1 && chosen.get(0).managerGuid.equals(asking.userGuid))) {
                return Store.fail(403, "您没有添加成员的权限");
            }
            Store.User user = store.userByTel(tel);
            if (user == null) {
                user = new Store.User();
                user.guid = Store.newGuid();
                user.tel = tel;
                user.username = name;
                store.users.put(user.guid, user);
            } else if (project.members.containsKey(user.guid)) {
                return Store.fail(400, "该用户已在项目中");
            }
            Store.Member member = new Store.Member();
            member.userGuid = user.guid;
            member.power = "";
            member.duty = "";
            project.members.put(user.guid, member);
            for (Store.Branch branch : chosen) {
                branch.members.add(user.guid);
            }
            return Store.answer(200, "添加成功", null);
        });

        server.route("api/sectionAdd", call -> {
            Store.Project project = store.projects.get(call.get("pro_guid"));
            Store.Member asking = asking(project, call);
            if (asking == null) {
                return notMember();
            }
            List<String> codes = ProjectRoutes.codes(asking);
            if (!manager(asking) && !codes.contains("5")) {
                return Store.fail(403, "您没有添加部门的权限");
            }
            String name = call.get("name").trim();
            String taken = taken(store, project, name, "");
            if (taken != null) {
                return Store.fail(400, taken);
            }
            Store.Branch branch = new Store.Branch();
            branch.guid = Store.newGuid();
            branch.projectGuid = project.guid;
            branch.name = name;
            store.branches.put(branch.guid, branch);
            return Store.answer(200, "添加成功", null);
        });

        server.route("api/getSectionList", call -> {
            Store.Project project = store.projects.get(call.get("pro_guid"));
            if (asking(project, call) == null) {
                return notMember();
            }
            List<Map<String, Object>> content = new ArrayList<>();
            for (Store.Branch branch : branches(store, project)) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("guid", branch.guid);
                row.put("name", branch.name);
                content.add(row);
            }
            return Store.ok(content);
        });

        // GET: the branch's manager. POST (_method put): the branch's new name and manager.
        server.route("api/contact/manager", call -> {
            Store.Project project = store.projects.get(call.get("pro_guid"));
            Store.Member asking = asking(project, call);
            Store.Branch branch = store.branches.get(call.get("section_guid"));
            if (asking == null) {
                return notMember();
            }
            if (branch == null || !branch.projectGuid.equals(project.guid)) {
                return Store.fail(404, "部门不存在");
            }
            if (!"POST".equals(call.method)) {
                Store.User manager = store.users.get(branch.managerGuid);
                if (manager == null) {
                    return Store.fail(404, "暂无部门经理");
                }
                Map<String, Object> content = new LinkedHashMap<>();
                content.put("user_guid", manager.guid);
                content.put("username", manager.username);
                return Store.ok(content);
            }
            if (!manager(asking) && !branch.managerGuid.equals(asking.userGuid)) {
                return Store.fail(403, "您没有设置部门的权限");
            }
            String name = call.get("section_name").trim();
            String taken = taken(store, project, name, branch.guid);
            String managerGuid = call.get("guid").trim();
            if (taken != null) {
                return Store.fail(400, taken);
            }
            if (!managerGuid.isEmpty() && !branch.members.contains(managerGuid)) {
                return Store.fail(400, "部门经理须是本部门成员");
            }
            branch.name = name;
            branch.managerGuid = managerGuid;
            return Store.answer(200, "设置成功", null);
        });

        // Deletes the branch; its members stay in the project.
        server.route("api/section/delete", call -> {
            Store.Project project = store.projects.get(call.get("pro_guid"));
            Store.Member asking = asking(project, call);
            Store.Branch branch = store.branches.get(call.get("section_guid"));
            if (asking == null) {
                return notMember();
            }
            if (branch == null || !branch.projectGuid.equals(project.guid)) {
                return Store.fail(404, "部门不存在");
            }
            if (!manager(asking) && !branch.managerGuid.equals(asking.userGuid)) {
                return Store.fail(403, "您没有删除部门的权限");
            }
            store.branches.remove(branch.guid);
            return Store.answer(200, "删除成功", null);
        });

        // Puts each member of guid (a comma list) into exactly the branches of section_guid (a
        // comma list; empty: no branch).
        server.route("api/setSectionInfo", call -> {
            Store.Project project = store.projects.get(call.get("pro_guid"));
            Store.Member asking = asking(project, call);
            if (asking == null) {
                return notMember();
            }
            if (!manager(asking)) {
                return Store.fail(403, "您没有设置部门的权限");
            }
            List<Store.Branch> chosen = chosen(store, project, call.get("section_guid"));
            List<String> guids = Store.split(call.get("guid"), ",");
            if (chosen == null) {
                return Store.fail(404, "部门不存在");
            }
            if (guids.isEmpty() || !project.members.keySet().containsAll(guids)) {
                return Store.fail(404, "成员不在该项目中");
            }
            for (Store.Branch branch : branches(store, project)) {
                for (String guid : guids) {
                    if (!chosen.contains(branch)) {
                        leave(branch, guid);
                    } else if (!branch.members.contains(guid)) {
                        branch.members.add(guid);
                    }
                }
            }
            return Store.answer(200, "设置成功", null);
        });

        // One member: the branch asked about (or any) tells whether there is a branch to leave.
        server.route("api/contact/user_detail", call -> {
            Store.Project project = store.projects.get(call.get("pro_guid"));
            Store.Member member = project == null ? null : project.members.get(call.get("guid"));
            if (asking(project, call) == null) {
                return notMember();
            }
            if (member == null) {
                return Store.fail(404, "该成员已不在项目中");
            }
            Store.User user = store.users.get(member.userGuid);
            List<String> names = new ArrayList<>();
            boolean inBranch = false;
            for (Store.Branch branch : branches(store, project)) {
                if (branch.members.contains(member.userGuid)) {
                    names.add(branch.name);
                    inBranch |= call.get("section_guid").isEmpty() || branch.guid.equals(call.get("section_guid"));
                }
            }
            Map<String, Object> content = new LinkedHashMap<>();
            content.put("show_del", inBranch ? "YES" : "NO");
            content.put("img", photo(user));
            content.put("pro_name", project.name);
            content.put("username", user.username);
            content.put("tel", user.tel);
            content.put("level", member.duty == null ? "" : member.duty);
            content.put("name", String.join(";", names));
            return Store.ok(content);
        });

        // type "section": out of the branch (of every branch when none is given); "contact": out
        // of the project. The project's manager (code 1) cannot be removed from it.
        server.route("api/section/remove", call -> {
            Store.Project project = store.projects.get(call.get("pro_guid"));
            Store.Member asking = asking(project, call);
            Store.Member member = project == null ? null : project.members.get(call.get("guid"));
            if (asking == null) {
                return notMember();
            }
            if (member == null) {
                return Store.fail(404, "该成员已不在项目中");
            }
            String sectionGuid = call.get("section_guid");
            Store.Branch named = store.branches.get(sectionGuid);
            boolean contact = "contact".equals(call.get("type"));
            if (contact ? !manager(asking) || ProjectRoutes.codes(member).contains(ProjectRoutes.CREATOR)
                    : !manager(asking) && !asking.userGuid.equals(member.userGuid)
                    && (named == null || !named.managerGuid.equals(asking.userGuid))) {
                return Store.fail(403, "您没有移出该成员的权限");
            }
            boolean left = false;
            for (Store.Branch branch : branches(store, project)) {
                if (contact || sectionGuid.isEmpty() || branch == named) {
                    left |= leave(branch, member.userGuid);
                }
            }
            if (contact) {
                project.members.remove(member.userGuid);
            } else if (!left) {
                return Store.fail(400, "该成员不在该部门中");
            }
            return Store.answer(200, "移出成功", null);
        });

        // GET: every right and the member's. POST: the member's rights become those of auth_id.
        server.route("api/contact/auth", call -> {
            Store.Project project = store.projects.get(call.get("pro_guid"));
            Store.Member asking = asking(project, call);
            Store.Member member = project == null ? null : project.members.get(call.get("guid"));
            if (asking == null) {
                return notMember();
            }
            if (member == null) {
                return Store.fail(404, "该成员已不在项目中");
            }
            if (!"POST".equals(call.method)) {
                List<Integer> have = new ArrayList<>();
                for (String code : ProjectRoutes.codes(member)) {
                    have.add(Integer.valueOf(code));
                }
                List<Map<String, Object>> all = new ArrayList<>();
                for (Map.Entry<Integer, String> right : RIGHTS.entrySet()) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("auth_id", right.getKey());
                    row.put("auth_name", right.getValue());
                    all.add(row);
                }
                Map<String, Object> content = new LinkedHashMap<>();
                content.put("have_auth", have);
                content.put("auth_list", all);
                return Store.ok(content);
            }
            if (!manager(asking)) {
                return Store.fail(403, "您没有设置权限的权限");
            }
            List<String> ids = Store.split(call.get("auth_id"), ",");
            for (String id : ids) {
                if (!id.matches("\\d+") || !RIGHTS.containsKey(Integer.valueOf(id))) {
                    return Store.fail(400, "权限不存在");
                }
            }
            member.power = String.join(",", ids);
            return Store.answer(200, "设置成功", null);
        });
    }

    /** The unexpired code api/inviteCode issued, or null. */
    static Store.Invite invite(Store store, String code) {
        Store.Invite invite = store.invites.get(code);
        return invite == null || invite.expires < System.currentTimeMillis() ? null : invite;
    }

    /** Puts the user who joined with this invite into its branch, if it names one still there. */
    static void joined(Store store, Store.Invite invite, String userGuid) {
        Store.Branch branch = invite == null ? null : store.branches.get(invite.branchGuid);
        if (branch != null) {
            branch.members.add(userGuid);
        }
    }

    /** The member of the project who asks, or null. */
    private static Store.Member asking(Store.Project project, StubServer.Call call) {
        return project == null ? null : project.members.get(call.get("user_guid"));
    }

    private static Object notMember() {
        return Store.fail(404, "您不在该项目中");
    }

    /** Managers (codes 1 and 4) see and change the whole organisation. */
    private static boolean manager(Store.Member member) {
        List<String> codes = ProjectRoutes.codes(member);
        return codes.contains(ProjectRoutes.CREATOR) || codes.contains("4");
    }

    private static List<Store.Branch> branches(Store store, Store.Project project) {
        List<Store.Branch> branches = new ArrayList<>();
        for (Store.Branch branch : store.branches.values()) {
            if (branch.projectGuid.equals(project.guid)) {
                branches.add(branch);
            }
        }
        return branches;
    }

    /** The project's branches of a comma list of guids, or null when one is not the project's. */
    private static List<Store.Branch> chosen(Store store, Store.Project project, String guids) {
        List<Store.Branch> chosen = new ArrayList<>();
        for (String guid : Store.split(guids, ",")) {
            Store.Branch branch = store.branches.get(guid);
            if (branch == null || !branch.projectGuid.equals(project.guid)) {
                return null;
            }
            chosen.add(branch);
        }
        return chosen;
    }

    /** Why the name cannot be a branch's of the project (the branch "except" aside), or null. */
    private static String taken(Store store, Store.Project project, String name, String except) {
        if (name.isEmpty()) {
            return "部门名称不能为空";
        }
        for (Store.Branch branch : branches(store, project)) {
            if (branch.name.equals(name) && !branch.guid.equals(except)) {
                return "部门名称已存在";
            }
        }
        return null;
    }

    /** Takes the member out of the branch, and out of its management; false if not in it. */
    private static boolean leave(Store.Branch branch, String guid) {
        if (branch.managerGuid.equals(guid)) {
            branch.managerGuid = "";
        }
        return branch.members.remove(guid);
    }

    /** A member as the organisation lists it. */
    private static Map<String, Object> person(Store store, Store.Project project, String guid) {
        Store.User user = store.users.get(guid);
        Store.Member member = project.members.get(guid);
        Map<String, Object> person = new LinkedHashMap<>();
        person.put("guid", guid);
        person.put("name", user.username);
        person.put("level", member.duty == null ? "" : member.duty);
        person.put("tel", user.tel);
        person.put("img", photo(user));
        return person;
    }

    /** The user's photo as one entry; without a photo its name is empty and the app shows its own. */
    private static List<Map<String, Object>> photo(Store.User user) {
        return new ArrayList<>(Arrays.asList(Store.image(user.img)));
    }
}
