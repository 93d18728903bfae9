package stubserver;

/** Routes of the stand-in server for materials notices and receipts (issues 9, 10), over the {@link Store}. */
final class GoodsRoutes {

    private GoodsRoutes() {
    }

    static void register(StubServer server) {
        Store store = server.store;
    }
}
