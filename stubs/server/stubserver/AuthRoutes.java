package stubserver;

/** Routes of the stand-in server: see the register method. */
final class AuthRoutes {

    private AuthRoutes() {
    }

    static void register(StubServer server) {
    }
}
