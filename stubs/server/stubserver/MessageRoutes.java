package stubserver;

import java.util.Arrays;
import java.util.List;

/** Routes of the stand-in server for messages, push, app update, keep-alive, pictures, over the {@link Store}. */
final class MessageRoutes {

    private MessageRoutes() {
    }

    static void register(StubServer server) {
        Store store = server.store;

        // Deletes the user's messages whose guids system_list names (joined by ",").
        server.route("api/systemInfo/remove", call -> {
            String userGuid = call.get("user_guid");
            List<String> guids = Arrays.asList(call.get("system_list").split(","));
            if (!store.messages.removeIf(message -> userGuid.equals(message.userGuid) && guids.contains(message.guid))) {
                return Store.fail(404, "消息不存在");
            }
            return Store.ok(null);
        });
    }
}
