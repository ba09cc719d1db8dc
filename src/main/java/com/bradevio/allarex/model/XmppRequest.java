package com.bradevio.allarex.model;

import androidx.annotation.Nullable;

import app.camera.events.CommandRequest;

import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base of the commands sent to a device. Each request gets its own session number, which the
 * device copies into its answer, so the answer can be matched to the request.
 */
public abstract class XmppRequest implements CommandRequest {
    private static final AtomicInteger SESSION = new AtomicInteger(1);

    private final int session = SESSION.getAndIncrement();
    private final String reqId = String.valueOf(session);
    private long timeout;
    private int channelType;

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    @Override
    public long getTimeout() {
        return timeout;
    }

    /**
     * A request with no timeout is sent without waiting for an answer.
     */
    @Override
    public boolean needResponse() {
        return timeout > 0;
    }

    @Override
    public int getSession() {
        return session;
    }

    @Override
    public String getReqId() {
        return reqId;
    }

    @Override
    public int getChannelType() {
        return channelType;
    }

    @Override
    public void setChannelType(int channelType) {
        this.channelType = channelType;
    }

    @Override
    public int getRequest() {
        return -1;
    }

    @Override
    public int getSubrequest() {
        return -1;
    }

    @Override
    public void updateChannelName(@Nullable String name) {
    }

    /**
     * The message envelope shared by every command; subclasses add their msgContent.
     */
    protected JSONObject toJsonObject() {
        JSONObject object = new JSONObject();
        try {
            object.put("msgTimeStamp", System.currentTimeMillis());
            object.put("msgSession", session);
            object.put("msgSequence", 0);
            object.put("msgCategory", "camera");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    @Override
    public String toJsonString() {
        return toJsonObject().toString();
    }
}
