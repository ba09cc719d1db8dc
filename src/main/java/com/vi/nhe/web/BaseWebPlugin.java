/*
 * Contract for plugins that answer page messages and free resources in release.
 */
package com.vi.nhe.web;

import org.json.JSONObject;

import messaging.ResponseCallback;

public abstract class BaseWebPlugin {

    public abstract boolean getDataFromApp(ResponseCallback callback, JSONObject message);

    public abstract void release();

}
