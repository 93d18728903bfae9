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
 * {@link Store}: picture upload, the six form submits, the searches of the order picker and the
 * list of what a user sent. Answers are the shapes of UploadsImgBean, CommonBean,
 * GetShopsListBean, FinanceApprovalSkdShCodeBean, FinanceApprovalHkdIdBean,
 * FinanceEnsureCodeBean and AllApprovalListBean.
 */
final class FinanceRoutes {

    /** MineSendApprovalActivity takes a page shorter than 15 as the last one. */
    private static final int PAGE = 15;

    /** The list type codes of ApprovalFilterActivity's first set, by submit call. */
    private static final Map<String, Integer> TYPES = new LinkedHashMap<>();

    static {
        TYPES.put("consume", 2);
        TYPES.put("borrow", 3);
        TYPES.put("receipt", 4);
        TYPES.put("return", 5);
        TYPES.put("assure", 7);
        TYPES.put("returnAssure", 7);
    }

    private static final Gson GSON = new Gson();

    private FinanceRoutes() {
    }

    static void register(StubServer server) {
        Store store = server.store;

        // The pictures of one form: each kept file's URL, joined by "|" in every size.
        server.route("uploadsImg", call -> {
            if (call.files.isEmpty() || call.files.size() != call.getInt("num", -1)) {
                return Store.fail(400, "图片数量不符");
            }
            String urls = String.join("|", call.files);
            Map<String, Object> content = new LinkedHashMap<>();
            content.put("big_img", urls);
            content.put("medium_img", urls);
            content.put("small_img", urls);
            return Store.ok(content);
        });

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
                if (order.projectGuid.equals(call.get("pro_guid")) && order.paid.compareTo(order.total) < 0
                        && (order.detail.contains(key) || order.orderId.contains(key))) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("dateil", order.detail);
                    row.put("order_id", order.orderId);
                    row.put("total_price", order.total.toPlainString());
                    row.put("payed_price", order.paid.toPlainString());
                    row.put("now_price", order.total.subtract(order.paid).toPlainString());
                    content.add(row);
                }
            }
            return content.isEmpty() ? Store.fail(404, "暂无相关数据") : Store.ok(content);
        });

        // Passed loans the project lent that are not paid back: for a receipt that reclaims them.
        server.route("searchrecorder", call -> owing(store, call.get("pro_guid"), call.get("content"),
                "borrow", null, "borrow_name", "tel"));
        // Passed project loans (receipts of borrowed money) not paid back: for a repayment.
        server.route("searchreturn", call -> owing(store, call.get("pro_guid"), call.get("content"),
                "receipt", "borrow", "pay_name"));
        // Passed deposits not settled: "back" reclaims one the project paid, "return" pays back
        // one it received.
        server.route("get/assureinfo", call -> owing(store, call.get("pro_guid"), call.get("content"),
                "assure", "back".equals(call.get("statue")) ? "expenditure" : "income", "borrow_name"));

        // The forms the user sent in this project, newest first, by list type and state code.
        server.route("self/filtrateappList", call -> {
            String type = call.get("type");
            String state = call.get("state");
            List<Store.FinanceForm> mine = new ArrayList<>();
            for (Store.FinanceForm form : store.financeForms) {
                if (form.userGuid.equals(call.get("user_guid")) && form.projectGuid.equals(call.get("pro_guid"))
                        && ("6".equals(type) || type.equals(String.valueOf(TYPES.get(form.kind))))
                        && ("4".equals(state) || "1".equals(state) && form.state == 1
                        || "2".equals(state) && (form.state == 2 || form.state == 6)
                        || "3".equals(state) && (form.state == 3 || form.state == 4))) {
                    mine.add(form);
                }
            }
            return page(store, mine, call.getInt("page", 1));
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
        form.createTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
        store.financeForms.add(form);
        for (Map<String, Object> checker : checkers) {
            Store.Todo todo = new Store.Todo();
            todo.kind = "checking";
            todo.userGuid = text(checker, "check_guid");
            todo.projectGuid = project.guid;
            todo.otherGuid = form.guid;
            store.todos.add(todo);
        }
        return Store.answer(200, "提交成功", null);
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
     * The project's passed forms of one kind (and data type, or deposit direction) that are not
     * yet paid off and whose number or one of the named fields holds the keyword.
     */
    private static Object owing(Store store, String projectGuid, String key, String kind, String sort, String... names) {
        List<Map<String, Object>> content = new ArrayList<>();
        for (Store.FinanceForm form : store.financeForms) {
            Object sortValue = form.data.get("assure".equals(kind) ? "statue" : "type");
            BigDecimal price = amount(form);
            if (!form.projectGuid.equals(projectGuid) || !kind.equals(form.kind) || form.state != 1
                    || sort != null && !sort.equals(sortValue) || form.paid.compareTo(price) >= 0) {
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
            Store.FinanceForm form = forms.get(i);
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
            content.add(row);
        }
        return content.isEmpty() && from == 0 ? Store.fail(404, "暂无相关数据") : Store.ok(content);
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
