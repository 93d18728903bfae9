package stubserver;

/** Routes of the stand-in server: see the register method. */
final class ProjectRoutes {

    private ProjectRoutes() {
    }

    static void register(StubServer server) {
    }
}
