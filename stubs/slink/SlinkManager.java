package slink;

/**
 * Stand-in for the old SDK's native Smart Link sender, which sends the Wi-Fi parameters to a
 * camera being set up nearby; no camera is near this machine, so setting the parameters fails
 * (-1).
 */
public class SlinkManager {
    private static final SlinkManager INSTANCE = new SlinkManager();

    public static SlinkManager getInstance() {
        return INSTANCE;
    }

    public int setIPAddressAndParam(byte[] bytes, int size, int requestCode) {
        return -1;
    }
}
