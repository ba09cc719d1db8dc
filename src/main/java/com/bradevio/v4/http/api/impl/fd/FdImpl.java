/*
 * Turns a face recognition algorithm on or off for a batch of devices by posting deviceIds as a
 * JSON array, plus the useAlgorithm value, under "data" to the host from mDns.getSoulServer().
 */
package com.bradevio.v4.http.api.impl.fd;

import androidx.annotation.NonNull;

import com.bradevio.clhttpclient.api.interfaces.IDns;
import com.bradevio.v4.http.api.NHERequestWrapper;
import com.bradevio.v4.http.api.model.NHEBaseModel;
import com.bradevio.v4.http.api.protocol.fd.IFd;
import com.bradevio.v4.httpclient.OnResultListener;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 智能识别  具体实现
 */
public class FdImpl extends NHERequestWrapper implements IFd {

    /**
     * 识别算法开启/关闭
     */
    private static final String URL_SWITCH_ALGORITHM = "/face/config/algorithm/switch";

    public FdImpl(@NonNull IDns dns) {
        this.mDns = dns;
    }


    /**
     * {@link IFd#switchFaceAlgorithm(List, int, OnResultListener)}
     */
    @Override
    public void switchFaceAlgorithm(List<String> deviceIds, int useAlgorithm, OnResultListener<NHEBaseModel> requestListener) {
        JSONObject object = new JSONObject();
        JSONObject dataObject  =  new JSONObject();
        try {
            JSONArray deviceIdsArray = new JSONArray();
            // A null list still sends "deviceIds" as an empty array, so the key is always present;
            // otherwise the array keeps the list's order.
            if(deviceIds != null){
                for(String deviceId:deviceIds){
                    deviceIdsArray.put(deviceId);
                }
            }
            dataObject.put("deviceIds",deviceIdsArray);
            // useAlgorithm is sent exactly as given, with no range check here.
            dataObject.put("useAlgorithm",useAlgorithm);
            object.put("data",dataObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(mDns.getSoulServer(),URL_SWITCH_ALGORITHM,object.toString(), 1,requestListener);
    }


}
