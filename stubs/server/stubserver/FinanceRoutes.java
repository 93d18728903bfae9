package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Routes of the stand-in server for finance forms and review (issues 11, 12), over the
 * {@link Store}: picture upload, the six form submits, the order picker's searches, what a user
 * sent and the borrow records, the review lists, each form's detail, the approvers' and cashier's
 * decisions (with the messages and to-dos they make), withdraw and delete, the review dashboard
 * and the statistics. Answers are the shapes of UploadsImgBean, CommonBean, GetShopsListBean,
 * FinanceApprovalSkdShCodeBean, FinanceApprovalHkdIdBean, FinanceEnsureCodeBean,
 * AllApprovalListBean, the nine detail beans, FinanceApprovalMonthMoneyBean and the
 * FinanceAnalysis beans, computed from the forms stored for the project asking.
 */
final class FinanceRoutes {

    /** MineSendApprovalActivity takes a page shorter than 15 as the last one. */
    private static final int PAGE = 15;

    /** The list type codes of ApprovalFilterActivity's set 0 and of the review list, by submit call. */
    private static final Map<String, Integer> TYPES = new LinkedHashMap<>();

    static {
        TYPES.put("consume", 2);
        TYPES.put("borrow", 3);
        TYPES.put("receipt", 4);
        TYPES.put("return", 5);
        TYPES.put("assure", 7);
        TYPES.put("returnAssure", 7);
    }

    /** The sub-types of the review list, at their code less one (FinanceApprovalTypeActivity). */
    private static final String[] SUB_TYPES = {"", "材料报销", "日常报销", "零星材料报销", "个人借款", "单位借款", "进度款",
            "项目借款", "收回借款", "项目还款", "收入保证金", "支出保证金", "收回保证金", "归还保证金", "贷款"};

    /**
     * The message types that FrmMessageAdapter opens a form by, for its approvers; the cashier's
     * are 9 on and the submitter's 18 on, but for 贷款 and the deposits (5 on and 10 on).
     */
    private static final String[] MESSAGE_NAMES = {"材料报销", "日常报销", "零星材料报销", "进度款", "项目借款", "收回借款",
            "个人借款", "单位借款", "项目还款", "贷款", "收入", "支出", "收回保证金", "归还保证金"};

    /** The role code of the cashier, who rechecks what the approvers passed. */
    private static final String CASHIER = "9";

    private static final Gson GSON = new Gson();

    private FinanceRoutes() {
    }

    static void register(StubServer server) {
        Store store = server.store;

        for (String[] submit : new String[][]{{"Consume/totalApplyInfo", "consume"}, {"borrowmonad", "borrow"},
                {"totalreceiptmonad", "receipt"}, {"returnpay", "return"}, {"insert/totalassureinfo", "assure"},
                {"returnassureinfo", "returnAssure"}}) {
            server.route(submit[0], call -> submit(store, submit[1], call.get("data")));
        }

        // Payable materials orders of the project whose name or order number holds the keyword.
        server.route("consume/getmaterialsinfo", call -> {
            String key = call.get("materials_name");
            List<Map<String, Object>> content = new ArrayList<>();
            for (Store.MaterialOrder order : store.materialOrders) {
                if (order.projectGuid.equals(call.get("pro_guid")) && order.paid.compareTo(order.total()) < 0
                        && (order.detail.contains(key) || order.orderId.contains(key))) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("dateil", order.detail);
                    row.put("order_id", order.orderId);
                    row.put("total_price", order.total().toPlainString());
                    row.put("payed_price", order.paid.toPlainString());
                    row.put("now_price", order.total().subtract(order.paid).toPlainString());
                    content.add(row);
                }
            }
            return content.isEmpty() ? Store.fail(404, "暂无相关数据") : Store.ok(content);
        });

        // Passed loans the project lent that are not paid back: for a receipt that reclaims them.
        server.route("searchrecorder", call -> owing(store, call.get("pro_guid"), call.get("content"),
                "borrow", null, "borrow_name", "tel"));
        // Passed project loans and bank loans (receipts of borrowed money) not paid back: for a repayment.
        server.route("searchreturn", call -> owing(store, call.get("pro_guid"), call.get("content"),
                "receipt", "borrow|loans", "pay_name"));
        // Passed deposits not settled: "back" reclaims one the project paid, "return" pays back
        // one it received.
        server.route("get/assureinfo", call -> owing(store, call.get("pro_guid"), call.get("content"),
                "assure", "back".equals(call.get("statue")) ? "expenditure" : "income", "borrow_name"));

        // The review list of one category (and sub-type) of the project's forms, by state.
        server.route("cashier/filtrateappList", call -> {
            String sub = call.getInt("small_type", 0) > 1 && call.getInt("small_type", 0) <= SUB_TYPES.length
                    ? SUB_TYPES[call.getInt("small_type", 0) - 1] : "";
            String state = call.get("state");
            List<Store.FinanceForm> found = new ArrayList<>();
            for (Store.FinanceForm form : store.financeForms) {
                if (form.projectGuid.equals(call.get("pro_guid")) && form.state != 5
                        && call.get("type").equals(String.valueOf(TYPES.get(form.kind)))
                        && (sub.isEmpty() || form.name.equals(sub) || "assure".equals(form.kind) && form.name.startsWith(sub.substring(0, 2)))
                        && ("7".equals(state) || state.equals(String.valueOf(form.state)))) {
                    found.add(form);
                }
            }
            return page(store, found, call.getInt("page", 1));
        });


        // An approver agrees or refuses; the record is named by the key of its path.
        for (String[] check : new String[][]{{"consume/consumeCheck", "con_guid"}, {"borrowcheck", "borrow_guid"},
                {"checkreceipt", "rec_guid"}, {"returncheck", "return_guid"}, {"assurecheck", "assure_guid"}}) {
            server.route(check[0], call -> {
                Store.FinanceForm form = find(store, call.get(check[1]));
                if (form == null || !form.projectGuid.equals(call.get("pro_guid"))) {
                    return Store.fail(404, "申请单不存在");
                }
                Map<String, Object> step = null;
                for (Map<String, Object> each : form.checks) {
                    if (call.get("user_guid").equals(each.get("check_guid")) && "".equals(each.get("state"))) {
                        step = each;
                    }
                }
                if (form.state != 3 || step == null) {
                    return Store.fail(400, "您不能审批该申请单");
                }
                return decide(store, form, step, call, false);
            });
        }

        // The cashier's recheck of a form its approvers passed.
        server.route("check/totalcashiercheck", call -> {
            Store.FinanceForm form = find(store, call.get("other_guid"));
            Store.Project project = form == null ? null : store.projects.get(form.projectGuid);
            Store.Member member = project == null ? null : project.members.get(call.get("user_guid"));
            if (member == null || member.power == null || !member.power.contains(CASHIER) || form.state != 4) {
                return Store.fail(400, "您不能复核该申请单");
            }
            Map<String, Object> step = new LinkedHashMap<>();
            step.put("check_guid", member.userGuid);
            step.put("check_name", store.users.get(member.userGuid).username);
            step.put("cashier", true);
            form.checks.add(step);
            return decide(store, form, step, call, true);
        });

        // The submitter withdraws a form still waiting for its approvers.
        for (String[] cancel : new String[][]{{"consume/comsumeCancel", "con_guid"}, {"annulborrowmonad", "borrow_guid"},
                {"annulreceipt", "rec_guid"}, {"annulreturn", "return_guid"}, {"annulassure", "assure_guid"},
                {"assure/annulreturn", "return_assure_guid"}}) {
            server.route(cancel[0], call -> {
                Store.FinanceForm form = find(store, call.get(cancel[1]));
                if (form == null || !form.userGuid.equals(call.get("user_guid")) || form.state != 3) {
                    return Store.fail(400, "该申请单不能撤销");
                }
                form.state = 5;
                close(store, form);
                return Store.answer(200, "撤销成功", null);
            });
        }

        // The submitter deletes a withdrawn form.
        server.route("total/del", call -> {
            Store.FinanceForm form = find(store, call.get("other_guid"));
            if (form == null || !form.userGuid.equals(call.get("user_guid")) || form.state != 5) {
                return Store.fail(400, "该申请单不能删除");
            }
            store.financeForms.remove(form);
            return Store.answer(200, "删除成功", null);
        });

        // The review dashboard: the month's passed receipts (all time without a month), the project's
        // bid and settlement sums, and the forms waiting in each category.
        server.route("check/totalmoneyinfo", call -> {
            Store.Project project = store.projects.get(call.get("pro_guid"));
            if (project == null || !project.members.containsKey(call.get("user_guid"))) {
                return Store.fail(404, "您不在该项目中");
            }
            Map<String, Object> waiting = new LinkedHashMap<>();
            for (String kind : new String[]{"apply", "borrow", "receipt", "return", "assure"}) {
                waiting.put(kind, 0);
            }
            BigDecimal manage = BigDecimal.ZERO;
            BigDecimal borrow = BigDecimal.ZERO;
            for (Store.FinanceForm form : store.financeForms) {
                if (!form.projectGuid.equals(project.guid)) {
                    continue;
                }
                if (form.state == 3 || form.state == 4) {
                    String kind = "consume".equals(form.kind) ? "apply" : "returnAssure".equals(form.kind) ? "assure" : form.kind;
                    waiting.put(kind, (Integer) waiting.get(kind) + 1);
                }
                // the screen shows manage_price as 贷款 (bank loans) and borrow_price as 进度款
                if (form.state == 1 && form.createTime.startsWith(call.get("time"))) {
                    manage = manage.add("贷款".equals(form.name) ? amount(form) : BigDecimal.ZERO);
                    borrow = borrow.add("进度款".equals(form.name) ? amount(form) : BigDecimal.ZERO);
                }
            }
            Map<String, Object> content = new LinkedHashMap<>();
            content.put("manage_price", manage);
            content.put("bidding_price", money(project.fields.getOrDefault("pro_bidding_money", "0")));
            content.put("close_price", money(project.fields.getOrDefault("pro_close_money", "0")));
            content.put("borrow_price", borrow);
            content.put("noneCheck", waiting);
            return Store.ok(content);
        });

        server.route("total/totalstatisticsmoney", call -> {
            Store.Project project = store.projects.get(call.get("pro_guid"));
            if (project == null || !project.members.containsKey(call.get("user_guid"))) {
                return Store.fail(404, "您不在该项目中");
            }
            return Store.ok(statistics(store, project.guid, call.get("type")));
        });
    }

    /** Stores a form the app posted as JSON, with one to-do for each of its approvers. */
    @SuppressWarnings("unchecked")
    private static Object submit(Store store, String kind, String json) {
        Map<String, Object> data;
        try {
            data = GSON.fromJson(json, Map.class);
        } catch (JsonParseException e) {
            data = null;
        }
        if (data == null) {
            return Store.fail(400, "数据格式错误");
        }
        Store.Project project = store.projects.get(text(data, "pro_guid"));
        String userGuid = text(data, "user_guid");
        if (project == null || !project.members.containsKey(userGuid)) {
            return Store.fail(404, "您不在该项目中");
        }
        List<Map<String, Object>> checkers = (List<Map<String, Object>>) data.get("check");
        if (checkers == null || checkers.isEmpty()) {
            return Store.fail(400, "请选择审批人");
        }
        Store.FinanceForm form = new Store.FinanceForm();
        form.kind = kind;
        form.data = data;
        form.name = label(kind, data);
        if (form.name == null) {
            return Store.fail(400, "类型错误");
        }
        form.guid = Store.newGuid();
        form.userGuid = userGuid;
        form.projectGuid = project.guid;
        form.createTime = now();
        store.financeForms.add(form);
        for (Map<String, Object> checker : checkers) {
            Map<String, Object> step = new LinkedHashMap<>();
            step.put("check_guid", text(checker, "check_guid"));
            step.put("check_name", text(checker, "check_name"));
            step.put("state", "");
            form.checks.add(step);
            message(store, form, text(checker, "check_guid"), 0, "checkpending",
                    store.users.get(userGuid).username + "提交了" + form.name + "申请，请审批");
            Store.Todo todo = new Store.Todo();
            todo.kind = "checking";
            todo.userGuid = text(checker, "check_guid");
            todo.projectGuid = project.guid;
            todo.otherGuid = form.guid;
            store.todos.add(todo);
        }
        return Store.answer(200, "提交成功", null);
    }

    static Store.FinanceForm find(Store store, String guid) {
        for (Store.FinanceForm form : store.financeForms) {
            if (form.guid.equals(guid)) {
                return form;
            }
        }
        return null;
    }

    /**
     * Records an approver's or the cashier's answer. A refusal ends the form; the last approver's
     * agreement hands it to the project's cashiers; the cashier's agreement passes it, and what it
     * pays is then paid on the forms and orders it names.
     */
    private static Object decide(Store store, Store.FinanceForm form, Map<String, Object> step, StubServer.Call call, boolean cashier) {
        boolean yes = "YES".equals(call.get("state"));
        if (!yes && !"NO".equals(call.get("state"))) {
            return Store.fail(400, "审批状态错误");
        }
        step.put("state", call.get("state"));
        step.put("reject_reasons", call.get("reject_reasons"));
        step.put("create_time", now());
        step.put("img", call.get("big_img").isEmpty() ? new ArrayList<>() : new ArrayList<>(java.util.Arrays.asList(call.get("big_img").split("\\|"))));
        for (Store.Todo todo : store.todos) {
            if (form.guid.equals(todo.otherGuid) && call.get("user_guid").equals(todo.userGuid)) {
                todo.done = true;
            }
        }
        boolean allAgreed = true;
        for (Map<String, Object> each : form.checks) {
            allAgreed &= "YES".equals(each.get("state"));
        }
        if (!yes) {
            form.state = cashier ? 6 : 2;
            close(store, form);
            message(store, form, form.userGuid, 2, cashier ? "rereject" : "reject", "您的" + form.name + "申请被拒绝");
        } else if (cashier) {
            form.state = 1;
            close(store, form);
            settle(store, form);
            message(store, form, form.userGuid, 2, "rechecked", "您的" + form.name + "申请已通过");
        } else if (allAgreed) {
            form.state = 4;
            for (Store.Member member : store.projects.get(form.projectGuid).members.values()) {
                if (member.power != null && member.power.contains(CASHIER)) {
                    message(store, form, member.userGuid, 1, "rechecking", form.name + "申请已审批通过，请复核");
                    Store.Todo todo = new Store.Todo();
                    todo.kind = "recheck";
                    todo.userGuid = member.userGuid;
                    todo.projectGuid = form.projectGuid;
                    todo.otherGuid = form.guid;
                    store.todos.add(todo);
                }
            }
        }
        return Store.answer(200, yes ? "审批成功" : "已拒绝", null);
    }

    /** A message about a form to a user in a role (0 approver, 1 cashier, 2 submitter). */
    private static void message(Store store, Store.FinanceForm form, String userGuid, int role, String state, String content) {
        int index = 0;
        while (!form.name.startsWith(MESSAGE_NAMES[index])) {
            index++;
        }
        Store.Message message = new Store.Message();
        message.guid = Store.newGuid();
        message.userGuid = userGuid;
        message.projectGuid = form.projectGuid;
        message.type = String.valueOf(index < 9 ? 10 + index + 9 * role : 37 + index - 9 + 5 * role);
        message.content = content;
        message.createTime = now();
        message.isLook = 1;
        message.state = state;
        message.otherGuid = form.guid;
        store.messages.add(message);
    }

    /** Ends the open to-dos of a form. */
    private static void close(Store store, Store.FinanceForm form) {
        for (Store.Todo todo : store.todos) {
            todo.done |= form.guid.equals(todo.otherGuid);
        }
    }

    /** The earlier forms (or deposits) a form names in its order_info, none if it names none. */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> named(Store.FinanceForm form) {
        Object named = form.data.get("order_info");
        return named == null ? Collections.<Map<String, Object>>emptyList() : (List<Map<String, Object>>) named;
    }

    /** Pays what a passed form pays on the materials orders or earlier forms it names. */
    @SuppressWarnings("unchecked")
    private static void settle(Store store, Store.FinanceForm form) {
        List<Map<String, Object>> orders = new ArrayList<>();
        if ("consume".equals(form.kind)) {
            for (Map<String, Object> row : (List<Map<String, Object>>) form.data.get("content")) {
                if (row.get("order") != null) {
                    orders.addAll((List<Map<String, Object>>) row.get("order"));
                }
            }
        } else {
            orders.addAll(named(form));
        }
        for (Map<String, Object> order : orders) {
            BigDecimal price = money(text(order, "price"));
            for (Store.MaterialOrder material : store.materialOrders) {
                if ("consume".equals(form.kind) && material.orderId.equals(text(order, "order_id"))) {
                    material.paid = material.paid.add(price);
                }
            }
            Store.FinanceForm paid = "consume".equals(form.kind) ? null : find(store, text(order, "order_id"));
            if (paid != null) {
                paid.paid = paid.paid.add(price);
            }
        }
    }

    /** A form's detail as the nine detail beans read it, for the user asking in a role. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> detail(Store store, Store.FinanceForm form, String viewer, String role) {
        Store.User user = store.users.get(form.userGuid);
        Map<String, Object> data = new LinkedHashMap<>(form.data);
        for (String key : new String[]{"check", "content", "order_info", "big_img", "medium_img", "small_img"}) {
            data.remove(key);
        }
        data.put("username", user == null ? "" : user.username);
        data.put("create_time", form.createTime);
        String passTime = "";
        List<Map<String, Object>> steps = new ArrayList<>();
        Map<String, Object> self = null;
        for (Map<String, Object> step : form.checks) {
            boolean cashier = Boolean.TRUE.equals(step.get("cashier"));
            String state = text(step, "state");
            String explain = state.isEmpty() ? "审批中" : "YES".equals(state) ? (cashier ? "复核通过" : "已通过") : (cashier ? "复核未通过" : "已拒绝");
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("check_name", step.get("check_name"));
            row.put("statue_explain", explain);
            row.put("reject_reasons", step.get("reject_reasons"));
            row.put("create_time", step.get("create_time"));
            row.put("img", images((List<String>) step.get("img")));
            steps.add(0, row);
            passTime = state.isEmpty() ? passTime : text(step, "create_time");
            if ("1".equals(role) && !cashier && viewer.equals(step.get("check_guid"))) {
                self = new LinkedHashMap<>();
                self.put("statue_explain", state.isEmpty() && form.state == 3 ? "待审批" : explain);
            }
        }
        data.put("check_pass_time", passTime);
        data.put("total_app_statue", form.state);
        data.put("is_another", form.data.get("is_company"));
        data.put("img", images((List<String>) form.data.get("big_img")));
        Map<String, Object> check = new LinkedHashMap<>();
        check.put("check_data", steps);
        check.put("check_self", self);
        Map<String, Object> type = new LinkedHashMap<>();
        type.put("img", user == null ? "" : user.img);
        type.put("name", form.name);
        type.put("explain", text(form.data, "explain"));
        Map<String, Object> content = new LinkedHashMap<>();
        content.put("check", check);
        content.put("data", data);
        content.put("type", type);
        content.put("re_check", null);
        if ("consume".equals(form.kind)) {
            content.put("content", "材料报销".equals(form.name) ? groups(store, form) : form.data.get("content"));
        }
        List<Map<String, Object>> orders = new ArrayList<>();
        for (Map<String, Object> order : named(form)) {
            Store.FinanceForm earlier = find(store, text(order, "order_id"));
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("order_id", text(order, "order_id"));
            row.put("checking_price", text(order, "price"));
            if (earlier != null) {
                Store.User by = store.users.get(earlier.userGuid);
                row.put("username", text(earlier.data, "borrow_name"));
                row.put("borrow_name", text(earlier.data, "borrow_name"));
                row.put("pay_name", text(earlier.data, "pay_name"));
                row.put("tel", text(earlier.data, "tel"));
                row.put("type", text(earlier.data, "type"));
                row.put("project", "people".equals(earlier.data.get("project")) ? 1 : 2);
                row.put("price", amount(earlier).toPlainString());
                row.put("payed_price", earlier.paid.toPlainString());
                row.put("create_time", earlier.createTime);
                data.put("payee_username", by == null ? "" : by.username);
            }
            orders.add(row);
        }
        content.put("returnAssure".equals(form.kind) ? "order_info" : "oder_info", orders);
        data.put("oder_info", orders);
        return content;
    }

    /** A materials claim's rows, each the list of its orders with what the order says. */
    @SuppressWarnings("unchecked")
    private static List<List<Map<String, Object>>> groups(Store store, Store.FinanceForm form) {
        List<List<Map<String, Object>>> groups = new ArrayList<>();
        for (Map<String, Object> row : (List<Map<String, Object>>) form.data.get("content")) {
            List<Map<String, Object>> group = new ArrayList<>();
            for (Map<String, Object> order : (List<Map<String, Object>>) row.get("order")) {
                Map<String, Object> info = new LinkedHashMap<>();
                for (Store.MaterialOrder material : store.materialOrders) {
                    if (material.orderId.equals(order.get("order_id"))) {
                        info.put("dateil", material.detail);
                        info.put("type", material.type);
                        info.put("unit", material.unit);
                        info.put("number", material.number.toPlainString());
                        info.put("price", material.price.toPlainString());
                        info.put("payed_price", material.paid.toPlainString());
                    }
                }
                info.put("checking_price", text(order, "price"));
                Map<String, Object> named = new LinkedHashMap<>();
                named.put("order_id", order.get("order_id"));
                named.put("order_info", info);
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("explain", row.get("explain"));
                item.put("supplier", row.get("supplier"));
                item.put("price", text(order, "price"));
                item.put("order", named);
                group.add(item);
            }
            groups.add(group);
        }
        return groups;
    }

    /** Picture URLs as the detail beans list them; none as null, which the screen skips. */
    private static List<Map<String, Object>> images(List<String> urls) {
        if (urls == null || urls.isEmpty()) {
            return null;
        }
        List<Map<String, Object>> images = new ArrayList<>();
        for (String url : urls) {
            Map<String, Object> image = new LinkedHashMap<>();
            image.put("big_img", url);
            image.put("medium_img", url);
            image.put("small_img", url);
            images.add(image);
        }
        return images;
    }

    /** One report of the finance statistics, from the project's passed forms. */
    private static Map<String, Object> statistics(Store store, String projectGuid, String report) {
        Map<String, BigDecimal> sums = new LinkedHashMap<>();
        for (Store.FinanceForm form : store.financeForms) {
            if (!form.projectGuid.equals(projectGuid)) {
                continue;
            }
            BigDecimal price = amount(form);
            if (form.state != 1) {
                continue;
            }
            String type = text(form.data, "type");
            switch (form.kind) {
                case "consume":
                    add(sums, text(form.data, "money_type"), price);
                    add(sums, "total_apply", price);
                    add(sums, "total_pay", "YES".equals(form.data.get("is_company")) ? price : BigDecimal.ZERO);
                    break;
                case "borrow":
                    String target = text(form.data, "borrow_type");
                    add(sums, type + "_" + target, price);
                    add(sums, "total_" + target, price);
                    add(sums, "paid_" + type + "_" + target, form.paid);
                    break;
                case "receipt":
                    add(sums, type + "_price", price);
                    break;
                case "return":
                    // what it pays on bank loans (贷款) counts as 还贷款, the rest as 项目还款
                    for (Map<String, Object> order : named(form)) {
                        Store.FinanceForm loan = find(store, text(order, "order_id"));
                        add(sums, loan != null && "loans".equals(loan.data.get("type")) ? "loans_return" : "project_return",
                                money(text(order, "price")));
                    }
                    break;
                case "assure":
                    add(sums, text(form.data, "statue") + "_price", price);
                    add(sums, "expenditure".equals(form.data.get("statue")) ? "withdraw_price" : "return_price", form.paid);
                    break;
                default:
                    break;
            }
        }
        Map<String, Object> content = new LinkedHashMap<>();
        switch (report) {
            case "apply":
                put(content, sums, "materials", "everyday", "scattered", "total_pay", "total_apply");
                break;
            case "borrow":
                content.put("project_borrow", sum(sums, "borrow_price"));
                put(content, sums, "people_company", "unit_company", "people_project", "unit_project", "total_company", "total_project");
                break;
            case "receipt":
                // the screen shows manage_price as 贷款 (bank loans) and borrow_price as 进度款
                content.put("manage_price", sum(sums, "loans_price"));
                content.put("borrow_price", sum(sums, "manage_price"));
                break;
            case "return":
                content.put("project_return", sum(sums, "project_return").intValue());
                for (String key : new String[]{"people_company", "unit_company", "people_project", "unit_project"}) {
                    content.put(key, sum(sums, "paid_" + key).intValue());
                }
                content.put("total_company", sum(sums, "paid_people_company").add(sum(sums, "paid_unit_company")).intValue());
                content.put("total_project", sum(sums, "paid_people_project").add(sum(sums, "paid_unit_project")).intValue());
                content.put("total_loans", sum(sums, "loans_return").intValue());
                break;
            case "assure":
                BigDecimal income = sum(sums, "income_price");
                BigDecimal expenditure = sum(sums, "expenditure_price");
                content.put("income_price", income.intValue());
                content.put("expenditure_price", expenditure.intValue());
                content.put("withdraw_price", sum(sums, "withdraw_price").intValue());
                content.put("return_price", sum(sums, "return_price").intValue());
                content.put("none_withdraw", expenditure.subtract(sum(sums, "withdraw_price")).intValue());
                content.put("none_return", income.subtract(sum(sums, "return_price")).intValue());
                break;
            default:
                BigDecimal total = BigDecimal.ZERO;
                BigDecimal paid = BigDecimal.ZERO;
                for (Store.MaterialOrder order : store.materialOrders) {
                    if (order.projectGuid.equals(projectGuid)) {
                        total = total.add(order.total());
                        paid = paid.add(order.paid);
                    }
                }
                content.put("totalPay", total);
                content.put("havePay", paid);
                content.put("nonePay", total.subtract(paid));
                break;
        }
        return content;
    }

    private static void add(Map<String, BigDecimal> sums, String key, BigDecimal value) {
        sums.put(key, sum(sums, key).add(value));
    }

    private static BigDecimal sum(Map<String, BigDecimal> sums, String key) {
        return sums.getOrDefault(key, BigDecimal.ZERO);
    }

    private static void put(Map<String, Object> content, Map<String, BigDecimal> sums, String... keys) {
        for (String key : keys) {
            content.put(key, sum(sums, key));
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    /** The label the app loads a form's detail by, from what the form says it is. */
    private static String label(String kind, Map<String, Object> data) {
        String type = text(data, "type");
        switch (kind) {
            case "consume":
                return pick(text(data, "money_type"), "materials", "材料报销", "everyday", "日常报销", "scattered", "零星材料报销");
            case "borrow":
                return pick(type, "people", "个人借款", "unit", "单位借款");
            case "receipt":
                return pick(type, "manage", "进度款", "borrow", "项目借款", "recycle", "收回借款", "loans", "贷款");
            case "return":
                return "项目还款";
            case "assure":
                String way = pick(text(data, "statue"), "income", "收入", "expenditure", "支出");
                String what = pick(type, "bond", "履约保证金", "quality", "质保金", "labour", "劳保金");
                return way == null || what == null ? null : way + what;
            default:
                return pick(text(data, "statue"), "back", "收回保证金", "return", "归还保证金");
        }
    }

    private static String pick(String value, String... pairs) {
        for (int i = 0; i < pairs.length; i += 2) {
            if (pairs[i].equals(value)) {
                return pairs[i + 1];
            }
        }
        return null;
    }

    /**
     * The project's passed forms of one kind (and data type, or types as "borrow|loans", or deposit direction) that are not
     * yet paid off and whose number or one of the named fields holds the keyword.
     */
    private static Object owing(Store store, String projectGuid, String key, String kind, String sort, String... names) {
        List<Map<String, Object>> content = new ArrayList<>();
        for (Store.FinanceForm form : store.financeForms) {
            Object sortValue = form.data.get("assure".equals(kind) ? "statue" : "type");
            BigDecimal price = amount(form);
            if (!form.projectGuid.equals(projectGuid) || !kind.equals(form.kind) || form.state != 1
                    || sort != null && !String.valueOf(sortValue).matches(sort) || form.paid.compareTo(price) >= 0) {
                continue;
            }
            boolean found = form.guid.contains(key);
            Map<String, Object> row = new LinkedHashMap<>();
            for (String name : names) {
                row.put(name, text(form.data, name));
                found |= text(form.data, name).contains(key);
            }
            if (found) {
                row.put("order_id", form.guid);
                row.put("price", price.toPlainString());
                row.put("payed_price", form.paid.toPlainString());
                content.add(row);
            }
        }
        return content.isEmpty() ? Store.fail(404, "暂无相关数据") : Store.ok(content);
    }

    /** What a form is for: its detail rows' sum for an expense claim, else its price. */
    @SuppressWarnings("unchecked")
    static BigDecimal amount(Store.FinanceForm form) {
        if (!"consume".equals(form.kind)) {
            return money(text(form.data, "price"));
        }
        BigDecimal sum = BigDecimal.ZERO;
        for (Map<String, Object> row : (List<Map<String, Object>>) form.data.get("content")) {
            sum = sum.add(money(text(row, "price")));
        }
        return sum;
    }

    private static BigDecimal money(String text) {
        try {
            return new BigDecimal(text.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    /** One page of forms as AllApprovalListBean rows, newest first. */
    private static Object page(Store store, List<Store.FinanceForm> forms, int page) {
        Collections.reverse(forms);
        int from = (Math.max(page, 1) - 1) * PAGE;
        List<Map<String, Object>> content = new ArrayList<>();
        for (int i = from; i < Math.min(from + PAGE, forms.size()); i++) {
            content.add(row(store, forms.get(i)));
        }
        return content.isEmpty() && from == 0 ? Store.fail(404, "暂无相关数据") : Store.ok(content);
    }

    /** A form as a row of the approval lists (AllApprovalListBean). */
    private static Map<String, Object> row(Store store, Store.FinanceForm form) {
        Store.User user = store.users.get(form.userGuid);
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("type", TYPES.get(form.kind));
        row.put("guid", form.guid);
        row.put("name", form.name);
        row.put("statue_explain", stateText(form.state));
        row.put("explain1", "申请人");
        row.put("name1", user == null ? "" : user.username);
        row.put("explain2", "金额");
        row.put("name2", amount(form).toPlainString());
        row.put("explain3", "说明");
        row.put("name3", text(form.data, "explain"));
        row.put("time", form.createTime);
        row.put("img", user == null ? "" : user.img);
        return row;
    }

    /** A form's detail with its progress (check/totalcheckdetail, which MachineRoutes serves for all). */
    static Map<String, Object> formDetail(Store store, StubServer.Call call) {
        Store.FinanceForm form = find(store, call.get("other_guid"));
        return form == null ? Store.fail(404, "申请单不存在") : Store.ok(detail(store, form, call.get("check_guid"), call.get("type")));
    }

    /**
     * The user's forms in the project as rows of "sent by me" (self) or of the approvals they
     * have a step in, newest first, by list type and state code. "Sent by me" takes the codes of
     * ApprovalFilterActivity's set 1 (deposits 9, states as total_app_statue, 8 all); the borrow
     * records ask it with type 7 (the user's loans) or 8 (the unit's, everyone's) and those states.
     */
    static List<Map<String, Object>> approvalRows(Store store, StubServer.Call call, boolean self) {
        String type = call.get("type");
        String state = call.get("state");
        String userGuid = call.get("user_guid");
        boolean loans = self && ("7".equals(type) || "8".equals(type));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Store.FinanceForm form : store.financeForms) {
            if (!form.projectGuid.equals(call.get("pro_guid"))) {
                continue;
            }
            int code = TYPES.get(form.kind);
            boolean typed = "6".equals(type) || type.equals(String.valueOf(self && code == 7 ? 9 : code));
            boolean inState = "8".equals(state) || state.equals(String.valueOf(form.state));
            boolean found;
            if (loans) {
                found = "borrow".equals(form.kind) && ("8".equals(type) || form.userGuid.equals(userGuid)) && inState;
            } else if (self) {
                found = form.userGuid.equals(userGuid) && typed && inState;
            } else {
                Map<String, Object> step = null;
                for (Map<String, Object> check : form.checks) {
                    if (userGuid.equals(check.get("check_guid"))) {
                        step = check;
                    }
                }
                found = step != null && typed && ("4".equals(state) || "1".equals(state) && "YES".equals(step.get("state"))
                        || "2".equals(state) && "NO".equals(step.get("state"))
                        || "3".equals(state) && "".equals(step.get("state")) && form.state == 3);
            }
            if (found) {
                rows.add(0, row(store, form));
            }
        }
        return rows;
    }

    /** The state as the lists name it (ApprovalListAdapter colours these). */
    static String stateText(int state) {
        switch (state) {
            case 1:
                return "复核通过";
            case 2:
                return "审批未通过";
            case 4:
                return "待复核";
            case 5:
                return "已撤回";
            case 6:
                return "复核未通过";
            default:
                return "待审批";
        }
    }

    /** A field of the posted JSON as text ("" when absent). */
    static String text(Map<String, Object> data, String name) {
        Object value = data == null ? null : data.get(name);
        return value == null ? "" : String.valueOf(value);
    }
}
