package recorder;

/**
 * 所有Recorder的接口
 */
public interface Recorder {

    /**
     * 检查当前Recorder是否在录制状态
     * @return 状态
     */
    boolean isRecording();

    /**
     * 开始录制
     */
    void start();

    /**
     * 停止录制
     */
    void stop();
}
