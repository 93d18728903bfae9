package stubserver;

/** Routes of the stand-in server for attendance (issue 13), over the {@link Store}. */
final class SignRoutes {

    private SignRoutes() {
    }

    static void register(StubServer server) {
        Store store = server.store;
    }
}
