package nog.stream;

/*! @brief 日志回调: the SDK hands each log line here. */
public interface LogCallback {
    void OnLog(int level, String log);
}
