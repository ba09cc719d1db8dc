/*
 * Holds one process-wide integer for the advert channel setting, shared through static accessors;
 * it starts at -1 and keeps that value until setAdvertChannelConfig is called.
 */
package app.advert;

import kotlin.jvm.JvmStatic;

public final class AdvertConfig {
    public static final AdvertConfig INSTANCE = new AdvertConfig();

    private static int advertChannelConfig = -1;

    private AdvertConfig() {
    }

    @JvmStatic
    public static void getAdvertChannelConfig$annotations() {
    }

    public static final int getAdvertChannelConfig() {
        return advertChannelConfig;
    }

    public static final void setAdvertChannelConfig(int channelConfig) {
        advertChannelConfig = channelConfig;
    }
}
