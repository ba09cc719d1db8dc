package com.bradevio.v4.http.api.protocol.scene;

import com.bradevio.v4.http.api.model.NHEBaseModel;
import com.bradevio.v4.http.api.model.NHESceneList;
import com.bradevio.v4.httpclient.OnResultListener;

/**
 * 智能场景接口
 */
public interface IScene {

    /**
     * 执行场景
     *
     * @param id       场景id
     * @param callback 回调接口 {@link NHEBaseModel}
     */
    void executeIScene(int id, OnResultListener<NHEBaseModel> callback);

    /**
     * 获取场景列表
     *
     * @param type     场景类型
     * @param callback 回调接口 {@link NHESceneList}
     */
    void getISceneList(int type, OnResultListener<NHESceneList> callback);
}
