package stubserver;

import net.sourceforge.pinyin4j.PinyinHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Routes of the stand-in server for day logs, leave and approvals, over the {@link Store}:
 * file uploads, day logs (write, lists, detail), the approver list, leave requests,
 * the approval lists, the leave detail and its approve, refuse and cancel. Answers are the shapes
 * of UploadsFileBean, CommonBean, DayLogListBean, DayLogDetailBean,
 * SelectCheckerBean, AllApprovalListBean and LeaveApprovalDetailsBean.
 */
final class LogRoutes {

    /** FragmentDayLog takes a page shorter than 20 as the last one. */
    private static final int LOG_PAGE = 20;

    /** The approval lists take a page shorter than 15 as the last one. */
    private static final int APPROVAL_PAGE = 15;

    /** The kinds of leave the app offers. */
    private static final List<String> LEAVE_TYPES = Arrays.asList("事假", "病假", "年假", "调休", "婚假", "产假", "陪产假", "路途假");

    /** The picture the server gives a user who has none. */
    private static final String DEFAULT_HEAD = "default_head.png";

    private LogRoutes() {
    }

    static void register(StubServer server) {
        Store store = server.store;

        // Files: their upload names and their own names, each joined by ",".
        server.route("uploadsAccessory", call -> {
            if (call.files.isEmpty() || call.getInt("num", -1) != call.files.size()) {
                return Store.fail(400, "文件上传不完整");
            }
            List<String> names = uploadNames(call.files);
            List<String> own = new ArrayList<>();
            for (String name : names) {
                own.add(name.substring(name.indexOf('-') + 1));
            }
            Map<String, Object> content = new LinkedHashMap<>();
            content.put("file_addr", String.join(",", names));
            content.put("file_name", String.join(",", own));
            return Store.answer(200, "上传成功", content);
        });

        server.route("api/Journal/add", call -> {
            Store.Project project = Store.memberProject(store, call);
            if (project == null) {
                return Store.fail(404, "您不在该项目中");
            }
            if (call.get("finish_task").trim().isEmpty()) {
                return Store.fail(400, "请填写今日完成工作");
            }
            List<String> receivers = Store.split(call.get("look_user_guid"), "\\|");
            if (receivers.isEmpty()) {
                return Store.fail(400, "请选择发送人");
            }
            for (String receiver : receivers) {
                if (!project.members.containsKey(receiver)) {
                    return Store.fail(400, "发送人不在该项目中");
                }
            }
            Store.DayLog log = new Store.DayLog();
            log.guid = Store.newGuid();
            log.userGuid = call.get("user_guid");
            log.projectGuid = project.guid;
            log.createTime = now("yyyy-MM-dd HH:mm:ss");
            log.finishTask = call.get("finish_task").trim();
            log.unfinishTask = call.get("unfinish_task").trim();
            log.harmonizeTask = call.get("harmonize_task").trim();
            log.remark = call.get("remark").trim();
            List<String> big = Store.split(call.get("big_img"), "\\|");
            List<String> medium = Store.split(call.get("medium_img"), "\\|");
            List<String> small = Store.split(call.get("small_img"), "\\|");
            for (int i = 0; i < big.size(); i++) {
                log.pictures.add(new String[]{big.get(i), i < medium.size() ? medium.get(i) : big.get(i),
                        i < small.size() ? small.get(i) : big.get(i)});
            }
            List<String> files = Store.split(call.get("accessory"), ",");
            List<String> fileNames = Store.split(call.get("accessory_name"), ",");
            for (int i = 0; i < files.size(); i++) {
                log.files.add(new String[]{files.get(i), i < fileNames.size() ? fileNames.get(i) : files.get(i)});
            }
            for (String receiver : receivers) {
                if (!log.receivers.contains(receiver)) {
                    log.receivers.add(receiver);
                }
            }
            store.dayLogs.add(log);
            for (String receiver : log.receivers) {
                message(store, receiver, project.guid, "52",
                        store.users.get(log.userGuid).username + "发送了工作日志", log.guid);
            }
            return Store.answer(200, "发送成功", null);
        });

        // type "receive": logs sent to the user; "self": the user's own. content picks authors
        // whose name holds it; time ("yyyy-MM-dd") picks that day. Newest first.
        server.route("api/Journal/list", call -> {
            Store.Project project = Store.memberProject(store, call);
            if (project == null) {
                return Store.fail(404, "您不在该项目中");
            }
            String userGuid = call.get("user_guid");
            boolean self = "self".equals(call.get("type"));
            String key = call.get("content").trim();
            String day = call.get("time").trim();
            List<Store.DayLog> found = new ArrayList<>();
            for (Store.DayLog log : store.dayLogs) {
                Store.User author = store.users.get(log.userGuid);
                if (log.projectGuid.equals(project.guid)
                        && (self ? log.userGuid.equals(userGuid) : log.receivers.contains(userGuid))
                        && author != null && author.username.contains(key) && log.createTime.startsWith(day)) {
                    found.add(0, log);
                }
            }
            found.sort((a, b) -> b.createTime.compareTo(a.createTime));
            List<Map<String, Object>> content = new ArrayList<>();
            int from = (Math.max(call.getInt("page", 1), 1) - 1) * LOG_PAGE;
            for (int i = from; i < Math.min(from + LOG_PAGE, found.size()); i++) {
                Store.DayLog log = found.get(i);
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("guid", log.guid);
                row.put("create_time", log.createTime);
                row.put("username", store.users.get(log.userGuid).username);
                row.put("finish_task", log.finishTask);
                row.put("look_num", String.valueOf(log.readers.size()));
                row.put("is_look", self || log.readers.contains(userGuid) ? "YES" : "NO");
                row.put("img", head(store.users.get(log.userGuid)));
                content.add(row);
            }
            if (content.isEmpty()) {
                return Store.answer(202, from == 0 ? "暂无日志" : "没有更多日志了", content);
            }
            return Store.ok(content);
        });

        // The author or a receiver reads the log; a receiver is counted as having read it.
        server.route("api/Journal/detail", call -> {
            String userGuid = call.get("user_guid");
            Store.DayLog log = null;
            for (Store.DayLog each : store.dayLogs) {
                if (each.guid.equals(call.get("journal_guid"))) {
                    log = each;
                }
            }
            if (log == null) {
                return Store.fail(404, "日志不存在");
            }
            if (!log.userGuid.equals(userGuid) && !log.receivers.contains(userGuid)) {
                return Store.fail(403, "您无权查看该日志");
            }
            if (log.receivers.contains(userGuid) && !log.readers.contains(userGuid)) {
                log.readers.add(userGuid);
            }
            Store.User author = store.users.get(log.userGuid);
            Map<String, Object> content = new LinkedHashMap<>();
            content.put("head_img", head(author));
            content.put("username", author.username);
            content.put("create_time", log.createTime);
            content.put("finish_task", log.finishTask);
            content.put("unfinish_task", log.unfinishTask);
            content.put("harmonize_task", log.harmonizeTask);
            content.put("remark", log.remark);
            List<Map<String, Object>> pictures = new ArrayList<>();
            for (String[] picture : log.pictures) {
                Map<String, Object> image = new LinkedHashMap<>();
                image.put("big_img", picture[0]);
                image.put("medium_img", picture[1]);
                image.put("small_img", picture[2]);
                pictures.add(image);
            }
            content.put("file_img", pictures);
            List<Map<String, Object>> readers = new ArrayList<>();
            for (String reader : log.readers) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("username", store.users.get(reader).username);
                row.put("img", head(store.users.get(reader)));
                readers.add(row);
            }
            Map<String, Object> look = new LinkedHashMap<>();
            look.put("data", readers);
            content.put("look", look);
            List<Map<String, Object>> files = new ArrayList<>();
            for (String[] file : log.files) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("accessory", file[0]);
                row.put("accessory_name", file[1]);
                files.add(row);
            }
            content.put("accessory", files);
            return Store.ok(content);
        });

        // The project's other members, grouped by the first letter of their name's pinyin, A to Z.
        server.route("api/getApprover2", call -> {
            Store.Project project = Store.memberProject(store, call);
            if (project == null) {
                return Store.fail(404, "您不在该项目中");
            }
            Map<String, List<Map<String, Object>>> groups = new TreeMap<>();
            for (Store.Member member : project.members.values()) {
                Store.User user = store.users.get(member.userGuid);
                if (user == null || user.guid.equals(call.get("user_guid"))) {
                    continue;
                }
                String letter = firstLetter(user.username);
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("first_letter", letter);
                row.put("guid", user.guid);
                row.put("username", user.username);
                row.put("name", member.duty == null ? "" : member.duty);
                row.put("img", head(user));
                row.put("check", false);
                groups.computeIfAbsent(letter, k -> new ArrayList<>()).add(row);
            }
            if (groups.isEmpty()) {
                return Store.fail(202, "项目中暂无其他成员");
            }
            List<Map<String, Object>> content = new ArrayList<>();
            for (Map.Entry<String, List<Map<String, Object>>> group : groups.entrySet()) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("first_letter", group.getKey());
                row.put("data", group.getValue());
                content.add(row);
            }
            return Store.ok(content);
        });

        // A leave request, as form fields, or as query fields with photos as multipart files.
        server.route("api/vacation", call -> {
            Store.Project project = Store.memberProject(store, call);
            if (project == null) {
                return Store.fail(404, "您不在该项目中");
            }
            String userGuid = call.get("user_guid");
            if (!LEAVE_TYPES.contains(call.get("type"))) {
                return Store.fail(400, "请选择请假类型");
            }
            String start = call.get("start_time").trim();
            String end = call.get("end_time").trim();
            String startStage = call.get("start_stage");
            String endStage = call.get("end_stage");
            Date startDay = day(start);
            Date endDay = day(end);
            if (startDay == null || endDay == null || !Arrays.asList("am", "pm").contains(startStage)
                    || !Arrays.asList("am", "pm").contains(endStage)) {
                return Store.fail(400, "请选择请假时间");
            }
            int order = startDay.compareTo(endDay);
            if (order > 0 || order == 0 && startStage.equals("pm") && endStage.equals("am")) {
                return Store.fail(400, "请假时间选择有误，请核实");
            }
            if (call.get("cause").trim().isEmpty()) {
                return Store.fail(400, "请填写请假原因");
            }
            List<String> approvers = Store.split(call.get("check"), ",");
            if (approvers.isEmpty()) {
                return Store.fail(400, "请选择审批人");
            }
            for (String approver : approvers) {
                if (approver.equals(userGuid) || !project.members.containsKey(approver)) {
                    return Store.fail(400, "审批人不在该项目中");
                }
            }
            if (call.getInt("num", 0) != call.files.size()) {
                return Store.fail(400, "请假附件上传不完整");
            }
            Store.Leave leave = new Store.Leave();
            leave.guid = Store.newGuid();
            leave.userGuid = userGuid;
            leave.projectGuid = project.guid;
            leave.type = call.get("type");
            leave.startTime = new SimpleDateFormat("yyyy-MM-dd").format(startDay);
            leave.startStage = startStage;
            leave.endTime = new SimpleDateFormat("yyyy-MM-dd").format(endDay);
            leave.endStage = endStage;
            leave.duration = call.get("duration");
            leave.cause = call.get("cause").trim();
            leave.createTime = now("yyyy-MM-dd HH:mm:ss");
            leave.images.addAll(uploadNames(call.files));
            for (String approver : approvers) {
                Store.LeaveCheck check = new Store.LeaveCheck();
                check.userGuid = approver;
                leave.checks.add(check);
                Store.Todo todo = new Store.Todo();
                todo.kind = "checking";
                todo.userGuid = approver;
                todo.projectGuid = project.guid;
                todo.otherGuid = leave.guid;
                store.todos.add(todo);
                Store.Message message = message(store, approver, project.guid, "3",
                        store.users.get(userGuid).username + "提交了请假申请，请审批", leave.guid);
                message.extra.put("state", "checking");
                message.extra.put("is_check", "NO");
            }
            store.leaves.add(leave);
            return Store.answer(200, "请假申请已提交", null);
        });

        // The leave requests, finance forms and machinery contracts the user is an approver of, or
        // has filed, by type and state codes.
        server.route("check/filtrateappList", call -> approvals(store, call, false));
        server.route("self/filtrateappList", call -> approvals(store, call, true));

        server.route("api/awaitCheckInfo", call -> {
            Store.Leave leave = leave(store, call.get("leave_guid"));
            String userGuid = call.get("user_guid");
            if (leave == null) {
                return Store.fail(404, "请假单不存在");
            }
            if (!leave.userGuid.equals(userGuid) && check(leave, userGuid) == null) {
                return Store.fail(403, "您无权查看该请假单");
            }
            Store.User applicant = store.users.get(leave.userGuid);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("guid", leave.guid);
            data.put("username", applicant.username);
            data.put("type", leave.type);
            data.put("start_time", leave.startTime);
            data.put("start_stage", leave.startStage);
            data.put("end_time", leave.endTime);
            data.put("end_stage", leave.endStage);
            data.put("duration", leave.duration);
            data.put("cause", leave.cause);
            data.put("create_time", leave.createTime);
            data.put("statue_explain", stateText(leave, userGuid));
            data.put("img", images(leave.images));
            List<Map<String, Object>> progress = new ArrayList<>();
            progress.add(step(applicant.username, "发起申请", leave.createTime, "", null));
            for (Store.LeaveCheck check : leave.checks) {
                String result = "agree".equals(check.result) ? "通过"
                        : "reject".equals(check.result) ? "已拒绝" : "待审批";
                progress.add(step(store.users.get(check.userGuid).username, result, check.time, check.rejectCause,
                        check.images.isEmpty() ? null : images(check.images)));
            }
            if ("cancel".equals(leave.state)) {
                progress.add(step(applicant.username, "已撤回", leave.cancelTime, "", null));
            }
            Map<String, Object> content = new LinkedHashMap<>();
            content.put("data", data);
            content.put("progress", progress);
            return Store.ok(content);
        });

        server.route("api/agreeApproval", call -> {
            Store.Leave leave = leave(store, call.get("leave_guid"));
            Store.LeaveCheck check = leave == null ? null : check(leave, call.get("user_guid"));
            if (check == null || !"checking".equals(leave.state) || !"checking".equals(check.result)) {
                return Store.fail(400, "该请假单无需您审批");
            }
            check.result = "agree";
            check.time = now("yyyy-MM-dd HH:mm");
            closeTodo(store, leave, check.userGuid);
            boolean all = true;
            for (Store.LeaveCheck each : leave.checks) {
                all &= "agree".equals(each.result);
            }
            if (all) {
                leave.state = "agree";
            }
            answered(store, leave, check.userGuid);
            return Store.answer(200, "审批成功", null);
        });

        // A refusal with its reason, as form fields, or as query fields with photos.
        server.route("api/rejectApproval", call -> {
            Store.Leave leave = leave(store, call.get("leave_guid"));
            Store.LeaveCheck check = leave == null ? null : check(leave, call.get("user_guid"));
            if (check == null || !"checking".equals(leave.state) || !"checking".equals(check.result)) {
                return Store.fail(400, "该请假单无需您审批");
            }
            if (call.get("reject_cause").trim().isEmpty()) {
                return Store.fail(400, "请填写拒绝理由");
            }
            if (call.getInt("num", 0) != call.files.size()) {
                return Store.fail(400, "图片上传不完整");
            }
            check.result = "reject";
            check.rejectCause = call.get("reject_cause").trim();
            check.time = now("yyyy-MM-dd HH:mm");
            check.images.addAll(uploadNames(call.files));
            leave.state = "reject";
            closeTodo(store, leave, null);
            answered(store, leave, check.userGuid);
            return Store.answer(200, "已拒绝", null);
        });

        server.route("api/cancelLeave", call -> {
            Store.Leave leave = leave(store, call.get("leave_guid"));
            if (leave == null || !leave.userGuid.equals(call.get("user_guid"))) {
                return Store.fail(404, "请假单不存在");
            }
            if (!"checking".equals(leave.state)) {
                return Store.fail(400, "该请假单已审批，不能撤销");
            }
            leave.state = "cancel";
            leave.cancelTime = now("yyyy-MM-dd HH:mm");
            closeTodo(store, leave, null);
            answered(store, leave, null);
            return Store.answer(200, "撤销成功", null);
        });
    }

    /**
     * One page of leave rows (type code "1"; "6" is every type). State codes: "1" passed, "2" not
     * passed, "3" waiting for the user (the applicant: for anyone), "4" all; "sent by me" takes
     * set 1 of ApprovalFilterActivity, with "5" withdrawn and "8" all.
     */
    private static Map<String, Object> approvals(Store store, StubServer.Call call, boolean self) {
        Store.Project project = Store.memberProject(store, call);
        if (project == null) {
            return Store.fail(404, "您不在该项目中");
        }
        String userGuid = call.get("user_guid");
        String type = call.get("type");
        String state = call.get("state");
        List<Map<String, Object>> rows = new ArrayList<>();
        if (type.equals("1") || type.equals("6")) {
            for (Store.Leave leave : store.leaves) {
                String text = stateText(leave, userGuid);
                boolean mine = self ? leave.userGuid.equals(userGuid) : check(leave, userGuid) != null;
                boolean inState = state.equals(self ? "8" : "4") || state.equals("1") && text.equals("审批通过")
                        || state.equals("2") && text.equals("已拒绝") || state.equals("3") && text.equals("待审批")
                        || state.equals("5") && text.equals("已撤回");
                if (leave.projectGuid.equals(project.guid) && mine && inState) {
                    rows.add(0, leaveRow(store, leave, userGuid));
                }
            }
        }
        // the finance forms and machinery contracts of the same lists, all newest first
        rows.addAll(FinanceRoutes.approvalRows(store, call, self));
        rows.addAll(MachineRoutes.approvalRows(store, call, self));
        rows.sort(Comparator.comparing((Map<String, Object> row) -> String.valueOf(row.get("time"))).reversed());
        int from = (Math.max(call.getInt("page", 1), 1) - 1) * APPROVAL_PAGE;
        List<Map<String, Object>> content = rows.subList(Math.min(from, rows.size()), Math.min(from + APPROVAL_PAGE, rows.size()));
        if (content.isEmpty()) {
            return Store.fail(202, from == 0 ? "暂无审批" : "没有更多审批了");
        }
        return Store.ok(content);
    }

    private static Map<String, Object> leaveRow(Store store, Store.Leave leave, String userGuid) {
        Store.User applicant = store.users.get(leave.userGuid);
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("type", 1);
        row.put("guid", leave.guid);
        row.put("name", applicant.username + "的请假");
        row.put("statue_explain", stateText(leave, userGuid));
        row.put("explain1", "请假类型");
        row.put("name1", leave.type);
        row.put("explain2", "开始时间");
        row.put("name2", leave.startTime);
        row.put("explain3", "结束时间");
        row.put("name3", leave.endTime);
        row.put("time", leave.createTime);
        row.put("img", head(applicant).get(0).get("small_img"));
        return row;
    }

    /**
     * The leave's state as the user sees it: "待审批" while it waits for them (for its applicant:
     * for anyone), "审批中" once they agreed and others have not.
     */
    private static String stateText(Store.Leave leave, String userGuid) {
        switch (leave.state) {
            case "agree":
                return "审批通过";
            case "reject":
                return "已拒绝";
            case "cancel":
                return "已撤回";
            default:
                Store.LeaveCheck check = check(leave, userGuid);
                return check == null || "checking".equals(check.result) ? "待审批" : "审批中";
        }
    }

    private static Map<String, Object> step(String username, String result, String time, String cause,
                                            List<Map<String, Object>> images) {
        Map<String, Object> step = new LinkedHashMap<>();
        step.put("username", username);
        step.put("app_result", result);
        step.put("length", time);
        step.put("reject_cause", cause);
        step.put("repulse_time", time);
        step.put("img", images);
        return step;
    }

    /**
     * Keeps the approvers' messages about the leave in step with it (the approver's answer, the
     * leave's state), and tells the applicant once it is passed or refused.
     */
    private static void answered(Store store, Store.Leave leave, String approver) {
        String annotation = stateText(leave, leave.userGuid);
        for (Store.Message message : store.messages) {
            if ("3".equals(message.type) && leave.guid.equals(message.otherGuid)) {
                if (message.userGuid.equals(approver)) {
                    message.extra.put("is_check", "YES");
                }
                message.extra.put("state", leave.state);
                message.extra.put("annotation", annotation);
            }
        }
        if ("agree".equals(leave.state) || "reject".equals(leave.state)) {
            Store.Message message = message(store, leave.userGuid, leave.projectGuid, "1",
                    "您的请假申请" + annotation, leave.guid);
            message.extra.put("annotation", annotation);
        }
    }

    /** A message to the member; the app's message list opens its record (otherGuid) by its type. */
    private static Store.Message message(Store store, String userGuid, String projectGuid, String type,
                                         String content, String otherGuid) {
        Store.Message message = new Store.Message();
        message.guid = Store.newGuid();
        message.userGuid = userGuid;
        message.projectGuid = projectGuid;
        message.type = type;
        message.content = content;
        message.createTime = now("yyyy-MM-dd HH:mm:ss");
        message.isLook = 1;
        message.otherGuid = otherGuid;
        store.messages.add(message);
        return message;
    }

    /** Closes the open "checking" to-dos of the leave: the approver's, or all when approver is null. */
    private static void closeTodo(Store store, Store.Leave leave, String approver) {
        for (Store.Todo todo : store.todos) {
            if ("checking".equals(todo.kind) && leave.guid.equals(todo.otherGuid)
                    && (approver == null || approver.equals(todo.userGuid))) {
                todo.done = true;
            }
        }
    }

    private static Store.Leave leave(Store store, String guid) {
        for (Store.Leave leave : store.leaves) {
            if (leave.guid.equals(guid)) {
                return leave;
            }
        }
        return null;
    }

    private static Store.LeaveCheck check(Store.Leave leave, String userGuid) {
        for (Store.LeaveCheck check : leave.checks) {
            if (check.userGuid.equals(userGuid)) {
                return check;
            }
        }
        return null;
    }

    /** The user's picture as the beans list it: one entry, the server's own when the user has none. */
    private static List<Map<String, Object>> head(Store.User user) {
        String img = user.img == null || user.img.isEmpty() ? DEFAULT_HEAD : user.img;
        return images(Arrays.asList(img));
    }

    private static List<Map<String, Object>> images(List<String> names) {
        List<Map<String, Object>> images = new ArrayList<>();
        for (String name : names) {
            images.add(Store.image(name));
        }
        return images;
    }

    /** The names under which uploaded files are served back (the last part of their URLs). */
    private static List<String> uploadNames(List<String> urls) {
        List<String> names = new ArrayList<>();
        for (String url : urls) {
            names.add(url.substring(url.lastIndexOf('/') + 1));
        }
        return names;
    }

    /** "A" to "Z" from the first character, a Chinese one by its pinyin; "#" for anything else. */
    private static String firstLetter(String name) {
        if (name.isEmpty()) {
            return "#";
        }
        char first = name.charAt(0);
        String[] pinyin = PinyinHelper.toHanyuPinyinStringArray(first);
        if (pinyin != null && pinyin.length > 0) {
            first = pinyin[0].charAt(0);
        }
        first = Character.toUpperCase(first);
        return first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#";
    }

    /** A date as the app sends it ("yyyy-M-d"), or null. */
    private static Date day(String text) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-M-d");
        format.setLenient(false);
        try {
            return format.parse(text);
        } catch (java.text.ParseException e) {
            return null;
        }
    }

    private static String now(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date());
    }
}
