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
        public final Map<String, String> extra = new LinkedHashMap<>();
    }

    public final Map<String, User> users = new LinkedHashMap<>();
    public final Map<String, String> codes = new LinkedHashMap<>();
    public final Map<String, Project> projects = new LinkedHashMap<>();
    public final List<Message> messages = new ArrayList<>();

    void clear() {
        users.clear();
        codes.clear();
        projects.clear();
        messages.clear();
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
