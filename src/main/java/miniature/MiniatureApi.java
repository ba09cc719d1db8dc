/*
 * Builds JSON request bodies for the thumbnail task-status and thumbnail-list queries and sends
 * them asynchronously to the server host that the injected IDns reports. Each body has the form
 * {"data":{...}}, and an identifier goes into it only when it carries a value. Results come back
 * through the caller's OnResultListener, typed by the model class.
 */
package miniature;

import android.text.TextUtils;

import com.bradevio.clhttpclient.api.interfaces.IDns;
import com.bradevio.v4.http.api.NHERequestWrapper;
import com.bradevio.v4.httpclient.OnResultListener;
import com.v2.nhe.common.CLLog;
import com.v4.nhe.ai.model.MiniatureListModel;
import com.v4.nhe.ai.model.MiniatureTaskStatusModel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 缩略图API
 */
public class MiniatureApi extends NHERequestWrapper implements MiniatureService {

    /**
     * mDns is an inherited field, and each request reads its server host from it, so it must be
     * set here before any call.
     */
    public MiniatureApi(IDns dns) {
        mDns = dns;
    }

    /**
     * 获取任务状态
     */
    @Override
    public void getTaskStatus(int taskType, String cuei, long webcamId, OnResultListener<MiniatureTaskStatusModel> listener) {
        JSONObject object = new JSONObject();
        JSONObject data = new JSONObject();
        JSONObject taskDetailReq = new JSONObject();
        try {
            data.put("taskType",taskType);
            // An empty cuei or a zero webcamId is left out of taskDetailReq, so callers pass "" or
            // 0 to mean "not given"; for example ("", 42) sends {"taskDetailReq":{"webcamId":42}}.
            if (!TextUtils.isEmpty(cuei)) {
                taskDetailReq.put("cuei",cuei);
            }

            if (webcamId != 0) {
                taskDetailReq.put("webcamId",webcamId);
            }

            data.put("taskDetailReq",taskDetailReq);
            object.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        CLLog.d("123","xxxxxxxxx = "+object.toString());
        requestAsync(mDns.getSoulServer(), "/task/status/query", object.toString(), 1, listener);
    }

    @Override
    public void queryMiniatureList(String cuei, long webcamId, long startTime, long endTime, OnResultListener<MiniatureListModel> listener) {
        JSONObject object = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            if(!TextUtils.isEmpty(cuei)) {
                data.put("cuei", cuei);
            }
            if(webcamId != 0) {
                data.put("webcamId",webcamId);
            }
            // The time range is sent as a pair or not at all: start 100 with end 50, or start 0,
            // omits both fields and queries without a time filter.
            if(startTime > 0 && endTime >= startTime) {
                data.put("startTime",startTime);
                data.put("endTime",endTime);
            }

            object.put("data",data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(mDns.getSoulServer(), "/miniature/query", object.toString(), 1, listener);
    }
}
