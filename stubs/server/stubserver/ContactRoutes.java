package stubserver;

/** Routes of the stand-in server for contacts and organisation (issue 8), over the {@link Store}. */
final class ContactRoutes {

    private ContactRoutes() {
    }

    static void register(StubServer server) {
        Store store = server.store;
    }
}
