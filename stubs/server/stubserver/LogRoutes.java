package stubserver;

/** Routes of the stand-in server for day logs, leave and approvals (issue 14), over the {@link Store}. */
final class LogRoutes {

    private LogRoutes() {
    }

    static void register(StubServer server) {
        Store store = server.store;
    }
}
