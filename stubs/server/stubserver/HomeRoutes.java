package stubserver;

/** Routes of the stand-in server: see the register method. */
final class HomeRoutes {

    private HomeRoutes() {
    }

    static void register(StubServer server) {
    }
}
