package stubserver;

/** Routes of the stand-in server for finance forms and review (issues 11, 12), over the {@link Store}. */
final class FinanceRoutes {

    private FinanceRoutes() {
    }

    static void register(StubServer server) {
        Store store = server.store;
    }
}
