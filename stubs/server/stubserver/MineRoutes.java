package stubserver;

/** Routes of the stand-in server for the user's own pages (issue 7), over the {@link Store}. */
final class MineRoutes {

    private MineRoutes() {
    }

    static void register(StubServer server) {
        Store store = server.store;
    }
}
