/*
 * Implements the single-identifier overloads by rejecting a null listener with
 * InvalidParameterException and then delegating to one MiniatureApi. It fills the unused
 * identifier with the value MiniatureApi leaves out of the request: 0 for webcamId, an empty
 * string for cuei.
 */
package miniature;

import com.bradevio.clhttpclient.api.interfaces.IDns;
import com.bradevio.v4.httpclient.OnResultListener;
import com.v2.nhe.Dns;
import com.v4.nhe.ai.model.MiniatureListModel;
import com.v4.nhe.ai.model.MiniatureTaskStatusModel;

import java.security.InvalidParameterException;

/**
 * 获取缩略图任务服务实现类
 */
public class MiniatureServiceImpl implements MiniatureOverloads {

    private MiniatureApi api = null;

    /**
     * Every call on this object goes through this one MiniatureApi, which takes its server host
     * from the Dns instance created here.
     */
    public MiniatureServiceImpl() {
        IDns dns = Dns.createInstance();
        api = new MiniatureApi(dns);
    }

    @Override
    public void getTaskStatus(int taskType, String cuei, OnResultListener<MiniatureTaskStatusModel> listener) {
        // The check runs before any request is built, so a null listener fails at once on the
        // calling thread.
        if (listener == null) {
            throw new InvalidParameterException("listener can not be null");
        }
        api.getTaskStatus(taskType, cuei, 0, listener);
    }

    /**
     * 获取缩略图列表
     * @param startTime 开始时间
     * @param endTime 结束时间
     */
    @Override
    public void queryMiniatureList(String cuei, long startTime, long endTime, OnResultListener<MiniatureListModel> listener) {
        if (listener == null) {
            throw new InvalidParameterException("listener can not be null");
        }
        // The 0 keeps webcamId out of the body; the time range is still sent only when startTime >
        // 0 and endTime >= startTime.
        api.queryMiniatureList(cuei, 0, startTime, endTime, listener);
    }

    @Override
    public void getTaskStatus(int taskType, long webcamId, OnResultListener<MiniatureTaskStatusModel> listener) {
        if (listener == null) {
            throw new InvalidParameterException("listener can not be null");
        }
        // The empty cuei is dropped by TextUtils.isEmpty in MiniatureApi, so only webcamId
        // identifies the task.
        api.getTaskStatus(taskType, "", webcamId, listener);
    }

    /**
     *  获取缩略图列表
     */
    @Override
    public void queryMiniatureList(long webcamId, long startTime, long endTime, OnResultListener<MiniatureListModel> listener) {
        if (listener == null) {
            throw new InvalidParameterException("listener can not be null");
        }
        api.queryMiniatureList("", webcamId, startTime, endTime, listener);
    }
}
