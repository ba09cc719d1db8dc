package nog.stream;

/*! @brief 全链路日志: one trace record of a channel's signalling. */
public class AllLinkLogData {
    public int ver;
    public int seq;
    public int direct;
    public int cmdType;
    public long time;
    public String traceId;
    public String vimsg;
}
