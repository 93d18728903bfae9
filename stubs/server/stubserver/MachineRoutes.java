package stubserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Routes of the stand-in server for machinery, over the {@link Store}: picture upload,
 * rental contracts (create, the managers' list, detail with its approval, approve or refuse, end,
 * undo, delete, change operators), the operator's list, start and stop of a machine, and the
 * records. Answers are the shapes of UploadsImgBean, CommonBean, MechanicalListBaen,
 * MechanicalDetailsBean, MechanicalUserListBean, GetNowOperInfoBean, MechanicalDoBean and
 * MechanicaRecordBean, computed for the user and project asking.
 */
final class MachineRoutes {

    /** The contract list and the operator's list take a page shorter than 15 as the last one. */
    private static final int CONTRACT_PAGE = 15;
    /** The records list takes a page shorter than 10 as the last one. */
    private static final int RECORD_PAGE = 10;
    /** Role codes that manage the project's contracts (FragmentCloud shows the list to them). */
    private static final List<String> MANAGERS = Arrays.asList("1", "4", "5");

    private MachineRoutes() {
    }

    static void register(StubServer server) {
        Store store = server.store;

        // Pictures, for every form that has them: each kept under /uploads/, their names joined by
        // "|" per size, as the finance forms split them.
        server.route("uploadsImg", call -> {
            if (call.files.isEmpty() || call.getInt("num", call.files.size()) != call.files.size()) {
                return Store.fail(400, "图片上传不完整");
            }
            List<String> names = new ArrayList<>();
            for (String url : call.files) {
                names.add(url.substring(url.lastIndexOf("/uploads/") + "/uploads/".length()));
            }
            String joined = String.join("|", names);
            Map<String, Object> content = new LinkedHashMap<>();
            content.put("big_img", joined);
            content.put("medium_img", joined);
            content.put("small_img", joined);
            return Store.answer(200, "上传成功", content);
        });

        server.route("api/mechanical/add", call -> {
            Store.Project project = Store.memberProject(store, call);
            String userGuid = call.get("user_guid");
            if (project == null) {
                return Store.fail(404, "您不在该项目中");
            }
            String[] required = {"first_party", "first_tel", "first_regis_num", "second_party", "second_tel",
                    "second_regis_num", "price", "start_time", "end_time"};
            for (String field : required) {
                if (call.get(field).trim().isEmpty()) {
                    return Store.fail(400, "合同信息不完整");
                }
            }
            if (!"times".equals(call.get("type")) && !"months".equals(call.get("type"))) {
                return Store.fail(400, "计费模式不存在");
            }
            if (call.get("start_time").compareTo(call.get("end_time")) > 0) {
                return Store.fail(400, "结束时间应该在开始时间之后");
            }
            List<String> approvers = Store.split(call.get("check_user_guid"), "\\|");
            List<String> operators = Store.split(call.get("operator_user_guid"), "\\|");
            if (approvers.isEmpty() || operators.isEmpty()) {
                return Store.fail(400, "请选择审批人和操作人");
            }
            for (String guid : concat(approvers, operators)) {
                if (!project.members.containsKey(guid)) {
                    return Store.fail(400, "审批人或操作人不在该项目中");
                }
            }
            Store.Contract contract = new Store.Contract();
            contract.guid = Store.newGuid();
            contract.projectGuid = project.guid;
            contract.creator = userGuid;
            contract.type = call.get("type");
            contract.firstParty = call.get("first_party").trim();
            contract.firstTel = call.get("first_tel").trim();
            contract.firstRegisNum = call.get("first_regis_num").trim();
            contract.secondParty = call.get("second_party").trim();
            contract.secondTel = call.get("second_tel").trim();
            contract.secondRegisNum = call.get("second_regis_num").trim();
            contract.price = call.get("price").trim();
            contract.startTime = call.get("start_time").trim();
            contract.endTime = call.get("end_time").trim();
            contract.explain = call.get("explain").trim();
            contract.createTime = now(System.currentTimeMillis());
            contract.images.addAll(Store.split(call.get("big_img"), "\\|"));
            int number = 1;
            for (Store.Contract other : store.contracts.values()) {
                number += other.projectGuid.equals(project.guid) ? 1 : 0;
            }
            contract.orderId = "JX" + contract.createTime.substring(0, 10).replace("-", "") + String.format("%03d", number);
            for (String guid : approvers) {
                Store.Check check = new Store.Check();
                check.userGuid = guid;
                contract.checks.add(check);
                message(store, guid, contract, "53", Store.userName(store, userGuid) + "提交了机械合同，请审批");
                Store.Todo todo = new Store.Todo();
                todo.kind = "checking";
                todo.userGuid = guid;
                todo.projectGuid = project.guid;
                todo.otherGuid = contract.guid;
                store.todos.add(todo);
            }
            contract.operators.addAll(operators);
            store.contracts.put(contract.guid, contract);
            return Store.answer(200, "提交成功", null);
        });

        // The project's contracts, newest first: party A holds the search text; charge mode and
        // state filter when given.
        server.route("api/mechanical/manageList", call -> {
            Store.Project project = Store.memberProject(store, call);
            if (project == null) {
                return Store.fail(404, "您不在该项目中");
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Store.Contract contract : newestFirst(store, project.guid)) {
                if (!contract.firstParty.contains(call.get("content").trim())
                        || !call.get("type").isEmpty() && !call.get("type").equals(contract.type)
                        || !call.get("statue").isEmpty() && !call.get("statue").equals(String.valueOf(contract.state))) {
                    continue;
                }
                rows.add(row(store, contract));
            }
            return Store.page(rows, call.getInt("page", 1), CONTRACT_PAGE, "暂无数据");
        });

        // A contract, its operators and its approval; check_self is the asking user's own part.
        // (the same call opens a finance form: FinanceRoutes answers for those)
        server.route("check/totalcheckdetail", call -> {
            Store.Contract contract = store.contracts.get(call.get("other_guid"));
            if (contract == null && FinanceRoutes.find(store, call.get("other_guid")) != null) {
                return FinanceRoutes.formDetail(store, call);
            }
            String userGuid = call.get("check_guid");
            Store.Project project = contract == null ? null : store.projects.get(contract.projectGuid);
            if (project == null || !project.members.containsKey(userGuid)) {
                return Store.fail(404, "该合同不存在或已删除");
            }
            List<Map<String, Object>> images = new ArrayList<>();
            for (String image : contract.images) {
                images.add(Store.image(image));
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("guid", contract.guid);
            data.put("first_party", contract.firstParty);
            data.put("first_tel", contract.firstTel);
            data.put("first_regis_num", contract.firstRegisNum);
            data.put("second_party", contract.secondParty);
            data.put("second_tel", contract.secondTel);
            data.put("second_regis_num", contract.secondRegisNum);
            data.put("price", contract.price);
            data.put("period", contract.startTime + "至" + contract.endTime);
            data.put("username", Store.userName(store, contract.creator));
            data.put("type", contract.type);
            data.put("total_app_statue", contract.state);
            data.put("explain", contract.explain);
            data.put("create_time", contract.createTime);
            data.put("img", images);
            Map<String, Object> type = new LinkedHashMap<>();
            Store.User creator = store.users.get(contract.creator);
            type.put("img", creator == null ? "" : creator.img);
            type.put("title", Store.userName(store, contract.creator) + "的机械合同");
            List<Map<String, Object>> operators = new ArrayList<>();
            for (String guid : contract.operators) {
                Map<String, Object> operator = new LinkedHashMap<>();
                operator.put("user_guid", guid);
                operator.put("username", Store.userName(store, guid));
                operator.put("img", Collections.singletonList(Store.image(store.users.get(guid).img)));
                operators.add(operator);
            }
            List<Map<String, Object>> checks = new ArrayList<>();
            Map<String, Object> self = null;
            for (Store.Check check : contract.checks) {
                List<Map<String, Object>> reasons = new ArrayList<>();
                for (String image : check.images) {
                    reasons.add(Store.image(image));
                }
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("check_name", Store.userName(store, check.userGuid));
                row.put("create_time", check.time);
                row.put("statue_explain", check.state == 1 ? "已通过" : check.state == 2 ? "已拒绝" : "审批中");
                row.put("statue", check.state);
                row.put("duration", "");
                row.put("reject_reasons", check.reason);
                row.put("img", reasons);
                checks.add(row);
                if (check.userGuid.equals(userGuid)) {
                    self = new LinkedHashMap<>();
                    self.put("statue", check.state);
                }
            }
            Map<String, Object> check = new LinkedHashMap<>();
            check.put("check_data", checks);
            check.put("check_self", self);
            Map<String, Object> content = new LinkedHashMap<>();
            content.put("data", data);
            content.put("type", type);
            content.put("operator", operators);
            content.put("check", check);
            return Store.ok(content);
        });

        // An approver's YES or NO (a NO with its reason and pictures). All YES approve the
        // contract; one NO refuses it. The creator hears the result, the operators their task.
        server.route("api/mechanical/mechanCheck", call -> {
            Store.Contract contract = store.contracts.get(call.get("mechan_guid"));
            String userGuid = call.get("user_guid");
            Store.Check mine = null;
            for (Store.Check check : contract == null ? new ArrayList<Store.Check>() : contract.checks) {
                mine = check.userGuid.equals(userGuid) ? check : mine;
            }
            if (mine == null || !contract.projectGuid.equals(call.get("pro_guid"))) {
                return Store.fail(404, "您不是该合同的审批人");
            }
            if (contract.state != 3 || mine.state != 3) {
                return Store.fail(400, "该合同已处理");
            }
            boolean yes = "YES".equals(call.get("state"));
            if (!yes && call.get("reject_reasons").trim().isEmpty()) {
                return Store.fail(400, "请输入拒绝理由");
            }
            mine.state = yes ? 1 : 2;
            mine.time = now(System.currentTimeMillis());
            mine.reason = yes ? "" : call.get("reject_reasons").trim();
            mine.images.addAll(Store.split(call.get("big_img"), "\\|"));
            finishTodos(store, contract, userGuid);
            boolean all = true;
            for (Store.Check check : contract.checks) {
                all &= check.state == 1;
            }
            if (!yes || all) {
                contract.state = yes ? 1 : 2;
                finishTodos(store, contract, null);
                message(store, contract.creator, contract, "56", "您的机械合同" + (yes ? "已审批通过" : "未通过审批"));
                for (String operator : yes ? contract.operators : new ArrayList<String>()) {
                    message(store, operator, contract, "54", "您已被指定为" + contract.firstParty + "机械合同的操作员");
                }
            }
            return Store.answer(200, yes ? "已同意" : "已拒绝", null);
        });

        // The creator, or a manager, ends an approved contract.
        server.route("api/mechanical/finish", call -> {
            Store.Contract contract = managed(store, call);
            if (contract == null) {
                return Store.fail(403, "您无权操作该合同");
            }
            if (contract.state != 1) {
                return Store.fail(400, "只有审批通过的合同可以结束");
            }
            contract.state = 7;
            return Store.answer(200, "合同已结束", null);
        });

        // The creator takes back a contract that no approver has decided yet.
        server.route("api/mechanical/repeal", call -> {
            Store.Contract contract = store.contracts.get(call.get("mechan_guid"));
            if (contract == null || !contract.creator.equals(call.get("user_guid"))) {
                return Store.fail(403, "您无权操作该合同");
            }
            boolean undecided = contract.state == 3;
            for (Store.Check check : contract.checks) {
                undecided &= check.state == 3;
            }
            if (!undecided) {
                return Store.fail(400, "合同已在审批，不能撤回");
            }
            contract.state = 5;
            finishTodos(store, contract, null);
            return Store.answer(200, "合同已撤回", null);
        });

        // The creator deletes a contract once taken back.
        server.route("api/mechanical/del", call -> {
            Store.Contract contract = store.contracts.get(call.get("mechan_guid"));
            if (contract == null || !contract.creator.equals(call.get("user_guid"))) {
                return Store.fail(403, "您无权操作该合同");
            }
            if (contract.state != 5) {
                return Store.fail(400, "只有已撤回的合同可以删除");
            }
            store.contracts.remove(contract.guid);
            return Store.answer(200, "合同已删除", null);
        });

        // The creator, or a manager, names the operators of an approved or waiting contract;
        // those added and those removed are told.
        server.route("api/mechanical/change", call -> {
            Store.Contract contract = managed(store, call);
            if (contract == null) {
                return Store.fail(403, "您无权操作该合同");
            }
            if (contract.state != 1 && contract.state != 3) {
                return Store.fail(400, "该合同不能修改操作员");
            }
            List<String> operators = Store.split(call.get("operator_user_guid"), "\\|");
            Store.Project project = store.projects.get(contract.projectGuid);
            if (operators.isEmpty() || !project.members.keySet().containsAll(operators)) {
                return Store.fail(400, "操作员不在该项目中");
            }
            for (String guid : contract.state == 1 ? concat(operators, contract.operators) : new ArrayList<String>()) {
                if (operators.contains(guid) != contract.operators.contains(guid)) {
                    message(store, guid, contract, operators.contains(guid) ? "54" : "55", "您已被"
                            + (operators.contains(guid) ? "指定为" : "移除出") + contract.firstParty + "机械合同的操作员");
                }
            }
            contract.operators.clear();
            contract.operators.addAll(operators);
            return Store.answer(200, "操作员已修改", null);
        });

        // The contracts the user operates, approved or ended, with the time they ran the machine.
        server.route("api/mechanical/getMechaneOperList", call -> {
            Store.Project project = Store.memberProject(store, call);
            String userGuid = call.get("user_guid");
            if (project == null) {
                return Store.fail(404, "您不在该项目中");
            }
            String key = call.get("content").trim();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Store.Contract contract : newestFirst(store, project.guid)) {
                if (!contract.operators.contains(userGuid) || contract.state != 1 && contract.state != 7
                        || !contract.firstParty.contains(key) && !contract.orderId.contains(key)) {
                    continue;
                }
                long worked = 0;
                for (Store.Operation operation : store.operations) {
                    if (operation.contractGuid.equals(contract.guid) && operation.userGuid.equals(userGuid)
                            && operation.end > 0) {
                        worked += operation.end - operation.start;
                    }
                }
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("guid", contract.guid);
                row.put("first_party", contract.firstParty);
                row.put("order_id", contract.orderId);
                row.put("duration", duration(worked));
                row.put("time", contract.startTime + "至" + contract.endTime);
                row.put("statue", contract.state == 7 ? "finish" : "normal");
                rows.add(row);
            }
            return Store.page(rows, call.getInt("page", 1), CONTRACT_PAGE, "暂无数据");
        });

        // none: the machine is free; second: the user runs it; busygreen: another operator does.
        server.route("api/mechanical/getNowOperInfo", call -> {
            Store.Contract contract = store.contracts.get(call.get("pact_guid"));
            String userGuid = call.get("user_guid");
            if (cannotOperate(contract, userGuid) != null) {
                return cannotOperate(contract, userGuid);
            }
            Store.Operation running = running(store, contract.guid);
            Map<String, Object> content = new LinkedHashMap<>();
            content.put("statue", running == null ? "none" : running.userGuid.equals(userGuid) ? "second" : "busygreen");
            content.put("start_addr", running == null ? "" : running.startAddress);
            content.put("start_time", running == null ? "" : now(running.start));
            content.put("tel", running == null ? "" : store.users.get(running.userGuid).tel);
            return Store.ok(content);
        });

        // Starts the machine, or stops the run the user started; each with a photo and the place.
        server.route("api/mechanical/operate", call -> {
            Store.Contract contract = store.contracts.get(call.get("pact_guid"));
            String userGuid = call.get("user_guid");
            if (cannotOperate(contract, userGuid) != null) {
                return cannotOperate(contract, userGuid);
            }
            if (call.get("big_img").isEmpty() || call.get("address").trim().isEmpty()) {
                return Store.fail(400, "请拍照并定位");
            }
            Store.Operation operation = running(store, contract.guid);
            long now = System.currentTimeMillis();
            if (operation == null) {
                operation = new Store.Operation();
                operation.contractGuid = contract.guid;
                operation.userGuid = userGuid;
                operation.start = now;
                operation.startAddress = call.get("address").trim();
                operation.startImage = call.get("big_img");
                store.operations.add(operation);
            } else if (!operation.userGuid.equals(userGuid)) {
                return Store.fail(400, "上一位操作员还未下机");
            } else {
                operation.end = Math.max(now, operation.start);
                operation.endAddress = call.get("address").trim();
                operation.endImage = call.get("big_img");
            }
            Map<String, Object> content = new LinkedHashMap<>();
            content.put("start_time", now(operation.start));
            content.put("end_time", operation.end == 0 ? "" : now(operation.end));
            content.put("duration", operation.end == 0 ? "" : duration(operation.end - operation.start));
            return Store.answer(200, operation.end == 0 ? "已上机" : "已下机", content);
        });

        // The finished runs of a contract started within the dates, newest first: the user's own
        // (type 1, the operator) or all with their operator (type 2, the contract's page); the
        // total of them all.
        server.route("api/mechanical/operList", call -> {
            Store.Contract contract = store.contracts.get(call.get("pact_guid"));
            String userGuid = call.get("user_guid");
            Store.Project project = contract == null ? null : store.projects.get(contract.projectGuid);
            if (project == null || !project.members.containsKey(userGuid)) {
                return Store.fail(404, "该合同不存在或已删除");
            }
            boolean own = "1".equals(call.get("type"));
            String from = call.get("start_time").trim();
            String to = call.get("end_time").trim();
            List<Store.Operation> found = new ArrayList<>();
            long total = 0;
            for (Store.Operation operation : store.operations) {
                String day = now(operation.start).substring(0, 10);
                if (operation.contractGuid.equals(contract.guid) && operation.end > 0
                        && (!own || operation.userGuid.equals(userGuid))
                        && day.compareTo(from) >= 0 && (to.isEmpty() || day.compareTo(to) <= 0)) {
                    found.add(0, operation);
                    total += operation.end - operation.start;
                }
            }
            int start = (Math.max(call.getInt("page", 1), 1) - 1) * RECORD_PAGE;
            if (start >= found.size()) {
                return Store.fail(202, "暂无数据");
            }
            List<Map<String, Object>> data = new ArrayList<>();
            for (Store.Operation operation : found.subList(start, Math.min(start + RECORD_PAGE, found.size()))) {
                Store.User user = store.users.get(operation.userGuid);
                Map<String, Object> times = new LinkedHashMap<>();
                times.put("duration", duration(operation.end - operation.start));
                times.put("interval", now(operation.start) + "至" + now(operation.end));
                Map<String, Object> location = new LinkedHashMap<>();
                location.put("start_addr", operation.startAddress);
                location.put("end_addr", operation.endAddress);
                Map<String, Object> img = new LinkedHashMap<>();
                img.put("start_img", Collections.singletonList(Store.image(operation.startImage)));
                img.put("end_img", Collections.singletonList(Store.image(operation.endImage)));
                Map<String, Object> userInfo = new LinkedHashMap<>();
                userInfo.put("username", user.username);
                userInfo.put("tel", user.tel);
                userInfo.put("img", Collections.singletonList(Store.image(user.img)));
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("times", times);
                row.put("location", location);
                row.put("img", img);
                row.put("user_info", userInfo);
                data.add(row);
            }
            Map<String, Object> content = new LinkedHashMap<>();
            content.put("total", duration(total));
            content.put("data", data);
            return Store.ok(content);
        });
    }

    /** Why the user may not run the contract's machine, or null when they may. */
    private static Map<String, Object> cannotOperate(Store.Contract contract, String userGuid) {
        if (contract == null || !contract.operators.contains(userGuid)) {
            return Store.fail(403, "您不是该合同的操作员");
        }
        return contract.state == 1 ? null : Store.fail(400, "该合同不能操作");
    }

    /** The contract asked about, when the user is its creator or a manager of its project. */
    private static Store.Contract managed(Store store, StubServer.Call call) {
        Store.Contract contract = store.contracts.get(call.get("mechan_guid"));
        Store.Project project = contract == null ? null : store.projects.get(contract.projectGuid);
        Store.Member member = project == null ? null : project.members.get(call.get("user_guid"));
        if (member == null || !contract.projectGuid.equals(call.get("pro_guid"))) {
            return null;
        }
        for (String code : member.power == null ? new String[0] : member.power.split("#!|,")) {
            if (MANAGERS.contains(code.trim())) {
                return contract;
            }
        }
        return contract.creator.equals(member.userGuid) ? contract : null;
    }

    private static Store.Operation running(Store store, String contractGuid) {
        for (Store.Operation operation : store.operations) {
            if (operation.contractGuid.equals(contractGuid) && operation.end == 0) {
                return operation;
            }
        }
        return null;
    }

    private static List<Store.Contract> newestFirst(Store store, String projectGuid) {
        List<Store.Contract> contracts = new ArrayList<>();
        for (Store.Contract contract : store.contracts.values()) {
            if (contract.projectGuid.equals(projectGuid)) {
                contracts.add(0, contract);
            }
        }
        return contracts;
    }

    /** Marks done the open approval to-dos of the contract: the user's, or all when null. */
    private static void finishTodos(Store store, Store.Contract contract, String userGuid) {
        for (Store.Todo todo : store.todos) {
            if (contract.guid.equals(todo.otherGuid) && (userGuid == null || userGuid.equals(todo.userGuid))) {
                todo.done = true;
            }
        }
    }

    private static void message(Store store, String userGuid, Store.Contract contract, String type, String text) {
        Store.Message message = new Store.Message();
        message.guid = Store.newGuid();
        message.userGuid = userGuid;
        message.projectGuid = contract.projectGuid;
        message.type = type;
        message.content = text;
        message.createTime = now(System.currentTimeMillis());
        message.isLook = 1;
        message.state = stateText(contract.state);
        message.otherGuid = contract.guid;
        store.messages.add(message);
    }

    /** A contract as a row of the managers' list and of the approval lists (type 16 there). */
    private static Map<String, Object> row(Store store, Store.Contract contract) {
        Store.User creator = store.users.get(contract.creator);
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("type", 16);
        row.put("guid", contract.guid);
        row.put("user_guid", contract.creator);
        row.put("name", Store.userName(store, contract.creator) + "的机械合同");
        row.put("explain1", "甲方");
        row.put("name1", contract.firstParty);
        row.put("explain2", "计费模式");
        row.put("name2", "times".equals(contract.type) ? "计时模式" : "包月模式");
        row.put("explain3", "有效期");
        row.put("name3", contract.startTime + "至" + contract.endTime);
        row.put("time", contract.createTime);
        row.put("img", creator == null ? "" : creator.img);
        row.put("statue_explain", stateText(contract.state));
        return row;
    }

    /**
     * The contracts of the approval lists (type 8, or 6 for all), newest first: those the user
     * made ("sent by me", type 10 and state 8 all of ApprovalFilterActivity's set 1) or has a part
     * in approving, by state code (4 all, 1 passed, 2 refused, 3 waiting; for an approver, their
     * own part; the maker's also 5 undone, 7 ended).
     */
    static List<Map<String, Object>> approvalRows(Store store, StubServer.Call call, boolean self) {
        List<Map<String, Object>> rows = new ArrayList<>();
        String type = call.get("type");
        if (!(self ? "10" : "8").equals(type) && !"6".equals(type)) {
            return rows;
        }
        String userGuid = call.get("user_guid");
        for (Store.Contract contract : newestFirst(store, call.get("pro_guid"))) {
            int state = contract.state;
            if (!self) {
                Store.Check check = null;
                for (Store.Check each : contract.checks) {
                    check = each.userGuid.equals(userGuid) ? each : check;
                }
                state = check == null ? 0 : check.state;
            } else if (!contract.creator.equals(userGuid)) {
                continue;
            }
            String code = call.get("state");
            if (state != 0 && ((self ? "8" : "4").equals(code) || code.equals(String.valueOf(state)))) {
                rows.add(row(store, contract));
            }
        }
        return rows;
    }

    private static String stateText(int state) {
        switch (state) {
            case 1:
                return "审批通过";
            case 2:
                return "审批未通过";
            case 5:
                return "已撤回";
            case 7:
                return "已结束";
            default:
                return "审批中";
        }
    }

    private static List<String> concat(List<String> a, List<String> b) {
        List<String> all = new ArrayList<>(a);
        all.addAll(b);
        return all;
    }

    private static String now(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(millis));
    }

    /** A time span as the app shows it, e.g. "1小时30分钟". */
    private static String duration(long millis) {
        long minutes = millis / 60_000;
        return minutes / 60 + "小时" + minutes % 60 + "分钟";
    }
}
