package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The stand-in server's in-memory state: users, the SMS codes it "sent", projects and their
 * members, messages. Routes read and change it; {@link StubServer#reset()} clears it.
 */
public final class Store {

    public static final class User {
        public String guid;
        public String tel;
        public String username = "";
        public String card = "";
        public boolean authenticated;
        public String img = "";
        public String deviceId = "";
    }

    public static final class Member {
        public String userGuid;
        /** Role codes as the app reads them ("1" manager ... ). */
        public String power;
        public String duty;
        /** When the member pinned the project to the top of the list (0: not pinned). */
        public long top;
    }

    public static final class Project {
        public String guid;
        public String name;
        public String type;
        public String address;
        public String startTime;
        public String endTime;
        public String firstParty;
        public String creator;
        public String inviteCode;
        public final Map<String, String> fields = new LinkedHashMap<>();
        public final List<String> images = new ArrayList<>();
        public final Map<String, Member> members = new LinkedHashMap<>();
    }

    public static final class Message {
        public String guid;
        public String userGuid;
        public String projectGuid;
        public String type;
        public String content;
        public String createTime;
        public int isLook;
        /** The related record's state and guid, as the message list shows and opens it. */
        public String state;
        public String otherGuid;
        public final Map<String, String> extra = new LinkedHashMap<>();
    }

    /**
     * Something a member of a project still has to do (api/todo counts the open ones). kind is
     * the count's JSON name: "checking" (leave to approve), "delivery" (goods to receive),
     * "delivery_recheck", "delivery_check", "recheck" (finance recheck) ...
     */
    public static final class Todo {
        public String kind;
        public String userGuid;
        public String projectGuid;
        public String otherGuid;
        public boolean done;
    }

    /**
     * The newest app release (api/project/version); versionCode as integer text, at first the
     * manifest's own, so the app sees no newer one.
     */
    public static final class Release {
        public String version = "1";
        public String name = "1.0";
        public final List<String> notes = new ArrayList<>();
        /** 2 forces the update. */
        public int coercion = 1;
        /** Download link per channel; "" is the link for a build without a channel. */
        public final Map<String, String> links = new LinkedHashMap<>();
    }

    public final Map<String, User> users = new LinkedHashMap<>();
    public final Map<String, String> codes = new LinkedHashMap<>();
    public final Map<String, Project> projects = new LinkedHashMap<>();
    public final List<Message> messages = new ArrayList<>();
    public final List<Todo> todos = new ArrayList<>();
    public Release release = new Release();

    // --- messages, push, app update, keep-alive, pictures

    // --- the user's own pages
    /** Users whose present number passed its SMS check, so that they may change to a new one. */
    public final java.util.Set<String> telChecked = new java.util.HashSet<>();

    // --- contacts and organisation
    /** A branch (section) of a project: its members, in the order they came, and its manager. */
    public static final class Branch {
        public String guid;
        public String projectGuid;
        public String name;
        public String managerGuid = "";
        public final List<String> members = new ArrayList<>();
    }

    /** An invite code api/inviteCode issued: the project, and the branch if any, that it joins. */
    public static final class Invite {
        public String code;
        public String projectGuid;
        public String branchGuid;
        /** System.currentTimeMillis() after which the code joins nothing. */
        public long expires;
    }

    public final Map<String, Branch> branches = new LinkedHashMap<>();
    public final Map<String, Invite> invites = new LinkedHashMap<>();

    // --- materials notices and receipts (issues 9, 10)

    /** A receiving notice (收货通知单): what to receive, and who receives, rechecks and checks it. */
    public static final class GoodsNotice {
        public String guid;
        public String projectGuid;
        public String number;
        public String creatorGuid;
        public String createTime;
        public String type;
        public String detail;
        public String unit;
        public String count;
        public String price;
        public String carriage;
        public String receiverGuid;
        public String recheckGuid;
        public String checkGuid;
        public String supplier;
        public String supTel;
        public String driver;
        public String carLicense;
        /** "list" while in progress, "over" once ended or cancelled. */
        public String state = "list";
        public boolean cancelled;
    }

    /**
     * A receipt (收货单) filed against a notice. state: 4 to submit (a draft, or returned with
     * rejectCause), 1 waiting for recheck, 2 waiting for check, 3 completed.
     */
    public static final class GoodsReceipt {
        public String guid;
        public String noticeGuid;
        public String number;
        public String addTime;
        public String count;
        public String price;
        public String carriage;
        public String supplier;
        public String supTel;
        public String driver;
        public String carLicense;
        public String address;
        public String lat;
        public String lon;
        public final List<String> images = new ArrayList<>();
        public int state = 4;
        public String rejectCause = "";
    }

    /** A material type, unit or fee item of a project; system ones can be neither renamed nor deleted. */
    public static final class GoodsItem {
        public int id;
        public String guid;
        public String name;
        public boolean system;
    }

    public final List<GoodsNotice> goodsNotices = new ArrayList<>();
    public final List<GoodsReceipt> goodsReceipts = new ArrayList<>();
    /** Per project guid + kind ("cat", "unit", "fee"): its items in order. */
    public final Map<String, List<GoodsItem>> goodsItems = new LinkedHashMap<>();

    // --- finance forms and review (issues 11, 12)

    /**
     * A finance form the app submitted: expense claim, loan, receipt, repayment, deposit or
     * deposit return. data is the form's JSON as the app posted it.
     */
    public static final class FinanceForm {
        public String guid;
        /** The submit call: consume, borrow, receipt, return, assure, returnAssure. */
        public String kind;
        /** The label the app loads its detail by: 材料报销, 个人借款, 进度款, 收入质保金 ... */
        public String name;
        public String userGuid;
        public String projectGuid;
        public String createTime;
        public Map<String, Object> data;
        /**
         * total_app_statue: 1 passed, 2 refused by an approver, 3 waiting for the approvers,
         * 4 waiting for the cashier's recheck, 5 withdrawn, 6 refused at the recheck.
         */
        public int state = 3;
        /** What later forms (repayments, reclaims, expense claims) have paid of it once passed. */
        public java.math.BigDecimal paid = java.math.BigDecimal.ZERO;
        /**
         * The approvers' steps in the order chosen, then the cashier's recheck once made:
         * check_guid, check_name, state ("" waiting, "YES", "NO"), reject_reasons, create_time,
         * img (picture URLs), cashier (true for the recheck).
         */
        public final List<Map<String, Object>> checks = new ArrayList<>();
    }

    /**
     * A project's materials order that expense claims pay (the order picker searches them): what,
     * of which type, in which unit, how many at which unit price, and what is paid of it.
     */
    public static final class MaterialOrder {
        public String orderId;
        public String projectGuid;
        public String detail;
        public String type = "";
        public String unit = "";
        public java.math.BigDecimal number = java.math.BigDecimal.ONE;
        public java.math.BigDecimal price;
        public java.math.BigDecimal paid = java.math.BigDecimal.ZERO;

        public java.math.BigDecimal total() {
            return price.multiply(number);
        }
    }

    public final List<FinanceForm> financeForms = new ArrayList<>();
    public final List<MaterialOrder> materialOrders = new ArrayList<>();

    // --- attendance

    /** One sign-in: where (the place's title and address), a note and the kept photos. */
    public static final class SignIn {
        public String userGuid;
        public String projectGuid;
        public String build;
        public String address;
        public String intro = "";
        /** Decimal degrees as text; null when the sign-in did not say where it was. */
        public String lat;
        public String lon;
        /** Seconds since the epoch. */
        public long createTime;
        /** File names under /uploads/. */
        public final List<String> images = new ArrayList<>();
    }

    public final List<SignIn> signIns = new ArrayList<>();

    // --- day logs, leave and approvals

    /**
     * A day log (api/Journal/add): its author, the four parts, its pictures and files as upload
     * names, the members it is sent to and those of them who have read it.
     */
    public static final class DayLog {
        public String guid;
        public String userGuid;
        public String projectGuid;
        /** "yyyy-MM-dd HH:mm:ss" */
        public String createTime;
        public String finishTask = "";
        public String unfinishTask = "";
        public String harmonizeTask = "";
        public String remark = "";
        /** Each picture's big, medium and small upload names. */
        public final List<String[]> pictures = new ArrayList<>();
        /** Each file's upload name and its own name. */
        public final List<String[]> files = new ArrayList<>();
        public final List<String> receivers = new ArrayList<>();
        public final List<String> readers = new ArrayList<>();
    }

    /**
     * A leave request (api/vacation). It is leave from startTime's stage to endTime's stage once
     * every approver has agreed (state "agree").
     */
    public static final class Leave {
        public String guid;
        public String userGuid;
        public String projectGuid;
        /** One of the eight kinds: 事假, 病假 ... */
        public String type;
        /** "yyyy-MM-dd" */
        public String startTime;
        /** "am" or "pm" */
        public String startStage;
        public String endTime;
        public String endStage;
        public String duration;
        public String cause;
        public String createTime;
        /** "checking" (waiting for its approvers), "agree", "reject" or "cancel". */
        public String state = "checking";
        public String cancelTime = "";
        public final List<String> images = new ArrayList<>();
        /** One answer per approver, in the order they were chosen. */
        public final List<LeaveCheck> checks = new ArrayList<>();
    }

    /** An approver's answer to a leave request. */
    public static final class LeaveCheck {
        public String userGuid;
        /** "checking", "agree" or "reject" */
        public String result = "checking";
        public String rejectCause = "";
        public String time = "";
        public final List<String> images = new ArrayList<>();
    }

    public final List<DayLog> dayLogs = new ArrayList<>();
    public final List<Leave> leaves = new ArrayList<>();

    // --- machinery
    /** A machinery rental contract (api/mechanical/add) and its approval by the chosen approvers. */
    public static final class Contract {
        public String guid;
        public String projectGuid;
        public String creator;
        public String orderId;
        /** "times" (daily rate) or "months" (monthly rate). */
        public String type;
        public String firstParty;
        public String firstTel;
        public String firstRegisNum;
        public String secondParty;
        public String secondTel;
        public String secondRegisNum;
        public String price;
        public String startTime;
        public String endTime;
        public String explain;
        public String createTime;
        /** 1 approved, 2 refused, 3 waiting for approval, 5 undone by its creator, 7 ended. */
        public int state = 3;
        /** Uploaded picture names (under /uploads/). */
        public final List<String> images = new ArrayList<>();
        public final List<Check> checks = new ArrayList<>();
        public final List<String> operators = new ArrayList<>();
    }

    /** One approver's part of a contract's approval. */
    public static final class Check {
        public String userGuid;
        /** 1 approved, 2 refused, 3 waiting. */
        public int state = 3;
        public String time = "";
        public String reason = "";
        public final List<String> images = new ArrayList<>();
    }

    /** One run of a machine: started, then stopped, by an operator of the contract. */
    public static final class Operation {
        public String contractGuid;
        public String userGuid;
        public long start;
        public String startAddress;
        public String startImage;
        /** 0 while the machine runs. */
        public long end;
        public String endAddress;
        public String endImage;
    }

    public final Map<String, Contract> contracts = new LinkedHashMap<>();
    public final List<Operation> operations = new ArrayList<>();

    void clear() {
        users.clear();
        codes.clear();
        projects.clear();
        messages.clear();
        todos.clear();
        release = new Release();

        // --- messages, push, app update, keep-alive, pictures

        // --- the user's own pages
        telChecked.clear();

        // --- contacts and organisation
        branches.clear();
        invites.clear();

        // --- materials notices and receipts (issues 9, 10)
        goodsNotices.clear();
        goodsReceipts.clear();
        goodsItems.clear();

        // --- finance forms and review (issues 11, 12)
        financeForms.clear();
        materialOrders.clear();

        // --- attendance
        signIns.clear();

        // --- day logs, leave and approvals
        dayLogs.clear();
        leaves.clear();

        // --- machinery
        contracts.clear();
        operations.clear();
    }

    public static String newGuid() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    public User userByTel(String tel) {
        for (User user : users.values()) {
            if (user.tel.equals(tel)) {
                return user;
            }
        }
        return null;
    }

    /** The app's answer shape: {code, msg, content}. */
    public static Map<String, Object> answer(int code, String msg, Object content) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("code", code);
        answer.put("msg", msg);
        answer.put("content", content);
        return answer;
    }

    public static Map<String, Object> ok(Object content) {
        return answer(200, "请求成功", content);
    }

    public static Map<String, Object> fail(int code, String msg) {
        return answer(code, msg, null);
    }

    /** The project asked about (pro_guid), when the user asking (user_guid) is its member; else null. */
    static Project memberProject(Store store, StubServer.Call call) {
        Project project = store.projects.get(call.get("pro_guid"));
        return project != null && project.members.containsKey(call.get("user_guid")) ? project : null;
    }

    /** The parts of a joined list, blanks left out. */
    static List<String> split(String joined, String separator) {
        List<String> parts = new ArrayList<>();
        for (String part : joined.split(separator)) {
            if (!part.trim().isEmpty()) {
                parts.add(part.trim());
            }
        }
        return parts;
    }

    /** One page of rows (page counts from 1); past the last, 202 with the message, as the lists expect. */
    static Map<String, Object> page(List<Map<String, Object>> rows, int page, int size, String empty) {
        int from = (Math.max(page, 1) - 1) * size;
        if (from >= rows.size()) {
            return fail(202, empty);
        }
        return ok(new ArrayList<>(rows.subList(from, Math.min(from + size, rows.size()))));
    }

    /** The user's name; "" for a user the store does not know. */
    static String userName(Store store, String userGuid) {
        User user = store.users.get(userGuid);
        return user == null ? "" : user.username;
    }

    /** A picture as the beans list it, big and small under one name ("" for none). */
    static Map<String, Object> image(String name) {
        Map<String, Object> image = new LinkedHashMap<>();
        image.put("big_img", name == null ? "" : name);
        image.put("small_img", name == null ? "" : name);
        return image;
    }
}
