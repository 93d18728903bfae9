package stubserver;

/** Routes of the stand-in server for machinery (issue 15), over the {@link Store}. */
final class MachineRoutes {

    private MachineRoutes() {
    }

    static void register(StubServer server) {
        Store store = server.store;
    }
}
