/*
 * Sends smart-scene requests to the cloud. Each method wraps its single argument in a JSON body of
 * the form {"data":{...}} and passes it to the inherited requestAsync, together with the host
 * taken from the IDns, a path constant and the listener that receives the parsed result.
 * createRequest returns a new instance wrapped by VIoTProxyFactory and cast to IScene, so callers
 * of that method hold the proxy, not the object itself.
 */
package com.bradevio.v4.http.api.impl.scene;

import androidx.annotation.NonNull;

import com.bradevio.clhttpclient.api.interfaces.IDns;
import com.bradevio.v4.http.api.NHERequestWrapper;
import com.bradevio.v4.http.api.model.NHEBaseModel;
import com.bradevio.v4.http.api.model.NHESceneList;
import com.bradevio.v4.http.api.protocol.scene.IScene;
import com.bradevio.v4.httpclient.OnResultListener;
import com.v2.nhe.common.proxy.VIoTProxyFactory;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 智能场景具体实现
 */
public class ISceneImpl extends NHERequestWrapper implements IScene {

    /**
     * 执行场景
     */
    private static final String URL_SCENE_EXECUTE = "/scene/execute";

    /**
     * 场景列表
     */
    private static final String URL_SCENE_LIST = "/scene/list";

    /**
     * Stores the DNS in the inherited mDns field. Both request methods read it at call time to
     * pick the server.
     */
    public ISceneImpl(@NonNull IDns dns) {
        this.mDns = dns;
    }

    /**
     * The cast holds only if the factory's proxy implements IScene.
     */
    public static IScene createRequest(@NonNull IDns dns) {
        return (IScene) new VIoTProxyFactory().newInstance(new ISceneImpl(dns));
    }

    @Override
    public void executeIScene(int id, OnResultListener<NHEBaseModel> callback) {
        // Example: id 7 gives the body {"data":{"id":7}}. If building it throws, the stack trace
        // is printed and whatever was built so far is still sent.
        JSONObject object = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            data.put("id", id);
            object.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The host comes from getSoulServer on each call, so a change in the DNS result applies to
        // the next request.
        requestAsync(mDns.getSoulServer(), URL_SCENE_EXECUTE, object.toString(), 1, callback);
    }

    @Override
    public void getISceneList(int type, OnResultListener<NHESceneList> callback) {
        // Same body shape as executeIScene, with the key type instead of id. For example, type 2
        // gives {"data":{"type":2}}.
        JSONObject object = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            data.put("type", type);
            object.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(mDns.getSoulServer(), URL_SCENE_LIST, object.toString(), 1, callback);
    }
}
