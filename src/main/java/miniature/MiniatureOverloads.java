/*
 * Narrower task-status and thumbnail-list calls, each keyed by just one identifier, either a cuei
 * string or a webcam id, instead of both. Results arrive asynchronously through the
 * OnResultListener argument, and startTime and endTime bound the thumbnail list.
 */
package miniature;

import com.bradevio.v4.httpclient.OnResultListener;
import com.v4.nhe.ai.model.MiniatureListModel;
import com.v4.nhe.ai.model.MiniatureTaskStatusModel;

public interface MiniatureOverloads {
    /**
     * 获取任务状态
     */
    void getTaskStatus(int taskType, String cuei, OnResultListener<MiniatureTaskStatusModel> listener);

    /**
     * 获取缩略图列表
     * @param startTime 开始时间
     * @param endTime 结束时间
     */
    void queryMiniatureList(String cuei, long startTime, long endTime, OnResultListener<MiniatureListModel> listener);

    /**
     * 获取任务状态
     */
    void getTaskStatus(int taskType, long webcamId, OnResultListener<MiniatureTaskStatusModel> listener);

    /**
     *  获取缩略图列表
     */
    void queryMiniatureList(long webcamId, long startTime, long endTime, OnResultListener<MiniatureListModel> listener);
}
