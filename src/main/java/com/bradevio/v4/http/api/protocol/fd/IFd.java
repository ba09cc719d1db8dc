package com.bradevio.v4.http.api.protocol.fd;

import com.bradevio.v4.http.api.model.NHEBaseModel;
import com.bradevio.v4.httpclient.OnResultListener;

import java.util.List;

/**
 * algorithm is a plain int; only the values 1 and 165 are documented.
 */
public interface IFd {

    /**
     * 切换人脸检测算法
     * @param eidList    设备id集合
     * @param algorithm  算法，1:GPU 165-CPU
     * @param callback   回调函数对象 {@link NHEBaseModel}
     */
    void switchFaceAlgorithm(List<String> eidList, int algorithm, OnResultListener<NHEBaseModel> callback);
}
