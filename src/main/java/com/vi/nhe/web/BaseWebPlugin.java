package com.vi.nhe.web;

import org.json.JSONObject;

import messaging.ResponseCallback;

/**
 * Handler for H5 bridge activities, released when the page goes away.
 */
public abstract class BaseWebPlugin {

    public abstract boolean getDataFromApp(ResponseCallback params, JSONObject result);

    public abstract void release();

}
