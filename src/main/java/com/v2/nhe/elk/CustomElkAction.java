/*
 * Holds string identifiers for custom log actions, such as network changes, render events, network
 * detection and stream connection status.
 */
package com.v2.nhe.elk;

public class CustomElkAction {

    //网络切换
    public static final String ACTION_NETWORK_CHANGE = "networkChange";

    public static final String ACTION_LIVE_RENDER = "liveRender";

    public static final String ACTION_PLAYBACK_RENDER = "playbackRender";

    public static final String ACTION_TMP_ERROR = "arraySortError";

    //网络探测接口
    public static final String ACTION_NET_DETECT = "netDetect";

    public static final String ACTION_NETWORK_INFO = "networkInfo";

    public static final String ACTION_STREAM_CONNECT_STATUS = "streamConnection";
}
