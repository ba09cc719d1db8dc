/*
 * Describes one SDK command: its JSON form, request id, channel type, request and subrequest
 * numbers, timeout and whether a reply is expected.
 */
package app.camera.events;

import androidx.annotation.Nullable;

/**
 * sdk请求命令的基类
 */
public interface CommandRequest {
    String toJsonString();
    String getReqId();
    int getChannelType();
    void setChannelType(int channelType);
    int getRequest();
    void updateChannelName(@Nullable String name);
    void setTimeout(int timeout);
    boolean needResponse();
    long getTimeout();
    int getSubrequest();
    int getSession();
}
