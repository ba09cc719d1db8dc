/*
 * Full-form contract for the two thumbnail requests, taking cuei and webcam id together;
 * MiniatureApi sends only whichever of them is non-empty or non-zero.
 */
package miniature;

import com.bradevio.v4.httpclient.OnResultListener;
import com.v4.nhe.ai.model.MiniatureListModel;
import com.v4.nhe.ai.model.MiniatureTaskStatusModel;

/**
 * 缩略图服务接口
 */
public interface MiniatureService {
    void getTaskStatus(int taskType, String cuei, long webcamId, OnResultListener<MiniatureTaskStatusModel> listener);

    void queryMiniatureList(String cuei, long webcamId, long startTime, long endTime, OnResultListener<MiniatureListModel> listener);
}
