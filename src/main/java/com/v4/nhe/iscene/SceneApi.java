/*
 * Declares two asynchronous scene operations: running one scene by its id and listing scenes by an
 * int id. Each reports its outcome through an OnResultListener instead of returning a value.
 */
package com.v4.nhe.iscene;

import com.bradevio.v4.http.api.model.NHEBaseModel;
import com.bradevio.v4.http.api.model.NHESceneList;
import com.bradevio.v4.httpclient.OnResultListener;

public interface SceneApi {
    /**
     * 执行iScene
     *
     * @param iSceneId 执行的iScene任务的id
     */
    void executeIScene(int iSceneId, OnResultListener<NHEBaseModel> listener);

    /**
     * 获取iScene任务列表
     *
     * @param gid iScene任务所属的云网关id
     */
    void getISceneList(int gid, OnResultListener<NHESceneList> listener);
}
