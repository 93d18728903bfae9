package stubserver;

/** Routes of the stand-in server for messages, push, app update, keep-alive, pictures (issue 6), over the {@link Store}. */
final class MessageRoutes {

    private MessageRoutes() {
    }

    static void register(StubServer server) {
        Store store = server.store;
    }
}
