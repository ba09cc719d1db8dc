package cloud;

/**
 * The endpoints of the local cloud stand-in (see LocalCloud), each answered from the request and
 * the state kept in memory.
 */
final class LocalCloudRoutes {
    private LocalCloudRoutes() {
    }

    static void register(LocalCloud cloud) {
    }
}
