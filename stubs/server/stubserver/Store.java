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

    // --- finance forms and review (issues 11, 12)

    // --- attendance (issue 13)

    // --- day logs, leave and approvals (issue 14)

    // --- machinery (issue 15)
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

        // --- messages, push, app update, keep-alive, pictures (issue 6)

        // --- the user's own pages (issue 7)

        // --- contacts and organisation (issue 8)

        // --- materials notices and receipts (issues 9, 10)

        // --- finance forms and review (issues 11, 12)

        // --- attendance (issue 13)

        // --- day logs, leave and approvals (issue 14)

        // --- machinery (issue 15)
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
}
