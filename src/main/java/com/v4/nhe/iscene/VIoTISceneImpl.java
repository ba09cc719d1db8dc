/*
 * Implements SceneApi by forwarding each call to an IScene request object, created once in the
 * constructor from a Dns instance, and translating its callback for the caller's listener. Both
 * methods follow the same pattern: reject a null listener, pass a non-null result with code 200
 * through unchanged, turn any other code into an NHEError carrying that code and message, and
 * report both a null result and any lower-level error as error 100002.
 */
package com.v4.nhe.iscene;

import com.bradevio.v4.http.api.impl.scene.ISceneImpl;
import com.bradevio.v4.http.api.model.NHEBaseModel;
import com.bradevio.v4.http.api.model.NHESceneList;
import com.bradevio.v4.http.api.protocol.scene.IScene;
import com.bradevio.v4.httpclient.NHEError;
import com.bradevio.v4.httpclient.OnResultListener;
import com.v2.nhe.Dns;

import java.security.InvalidParameterException;

public class VIoTISceneImpl implements SceneApi {

    private IScene scene;

    public VIoTISceneImpl() {
        scene = ISceneImpl.createRequest(Dns.createInstance());
    }

    @Override
    public void executeIScene(int id, final OnResultListener<NHEBaseModel> listener) {
        // Checked before the request is sent, so a missing listener fails synchronously with
        // InvalidParameterException rather than failing later inside the callback.
        if (listener == null) {
            throw new InvalidParameterException("listener can not be null");
        }
        scene.executeIScene(id, new com.bradevio.v4.httpclient.OnResultListener<NHEBaseModel>() {
            @Override
            public void onResult(NHEBaseModel model) {
                if (model != null) {
                    // Only 200 counts as success; for example, a model with code 401 reaches
                    // listener.onError as an NHEError with code 401 and the model's msg.
                    if (model.getCode() == 200) {
                        listener.onResult(model);
                    } else {
                        NHEError e = new NHEError(model.getCode(), model.getMsg());
                        listener.onError(e);
                    }
                } else {
                    listener.onError(new NHEError(100002, "result is null"));
                }
            }

            @Override
            public void onError(NHEError e) {
                // The incoming error is replaced, so its own code and message never reach the
                // caller, who sees the same 100002 error as for a null result.
                e = new NHEError(100002, "result is null");
                listener.onError(e);
            }
        });
    }

    @Override
    public void getISceneList(int type, final OnResultListener<NHESceneList> listener) {
        // The same null-listener guard as executeIScene, so a missing listener fails synchronously
        // before any request is sent.
        if (listener == null) {
            throw new InvalidParameterException("listener can not be null");
        }
        scene.getISceneList(type, new com.bradevio.v4.httpclient.OnResultListener<NHESceneList>() {
            @Override
            public void onResult(NHESceneList list) {
                if (list != null) {
                    if (list.getCode() == 200) {
                        listener.onResult(list);
                    } else {
                        NHEError e = new NHEError(list.getCode(), list.getMsg());
                        listener.onError(e);
                    }
                } else {
                    listener.onError(new NHEError(100002, "result is null"));
                }
            }

            @Override
            public void onError(NHEError e) {
                e = new NHEError(100002, "result is null");
                listener.onError(e);
            }
        });
    }
}
