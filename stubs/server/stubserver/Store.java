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

    // --- messages, push, app update, keep-alive, pictures (issue 6)

    // --- the user's own pages (issue 7)

    // --- contacts and organisation (issue 8)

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

    // --- attendance (issue 13)

    // --- day logs, leave and approvals (issue 14)

    // --- machinery (issue 15)

    void clear() {
        users.clear();
        codes.clear();
        projects.clear();
        messages.clear();
        todos.clear();
        release = new Release();

        // --- messages, push, app update, keep-alive, pictures (issue 6)

        // --- the user's own pages (issue 7)

        // --- contacts and organisation (issue 8)

        // --- materials notices and receipts (issues 9, 10)
        goodsNotices.clear();
        goodsReceipts.clear();
        goodsItems.clear();

        // --- finance forms and review (issues 11, 12)

        // --- attendance (issue 13)

        // --- day logs, leave and approvals (issue 14)

        // --- machinery (issue 15)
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
}
