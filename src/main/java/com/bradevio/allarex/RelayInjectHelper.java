/*
 * Static access point to the relay server info. After init stores it, both lookups call it
 * directly and return its string on the caller's thread, with no pool involved.
 */
package com.bradevio.allarex;

import com.bradevio.allarex.constants.SessionDef;

public class RelayInjectHelper {
    private static SessionDef.IGetLogonServerInfo serverInfo;

    public static String getStreamAgentRelayIp(String deviceId) {
        return serverInfo.getStreamAgentRelayIpPort(deviceId);
    }

    /**
     * Must run before the other methods; until then serverInfo is null.
     */
    public static void init(SessionDef.IGetLogonServerInfo serverInfoInput) {
        serverInfo = serverInfoInput;
    }

    public static String start(String deviceId, String localIpPortWithPrefix, final int streamAgentChannelNo, final String streamAgentMaxTime, final String streamAgentCallId) {
        return serverInfo.getRelayIpPort(deviceId, localIpPortWithPrefix, streamAgentChannelNo, streamAgentMaxTime, streamAgentCallId);
    }

}
