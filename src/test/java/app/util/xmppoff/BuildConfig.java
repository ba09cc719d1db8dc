package app.util.xmppoff;

/**
 * Test fixture: the build config of an app built with the P2P xmpp route turned off.
 */
public final class BuildConfig {
    public static final boolean USE_P2P_XMPP = false;
}
