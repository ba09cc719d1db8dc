/*
 * Defines the callbacks a stream channel user implements to feed the channel and receive its
 * output. Three methods supply ICE, trace and server settings on request, and the rest deliver
 * errors, status codes, data and link logs. The nested TraceInfo and ServerInfo are the values
 * returned by OnTraceInfo and OnUpdateServerIp. StreamChannel copies their strings into byte
 * arrays and replaces null with an empty array.
 */
package nog.stream;

/**
 * @brief streamSDK 回调接口，由使用者自行实现
 */

public interface StreamCallback {

    /**
     * 为 streamSDK 更新 ICE 信息
     * @note 必须由使用者实现
     */
    byte[] OnUpdateIceInfo();

    /**
     * 为 streamSDK 更新 trace 信息
     * @note 必须由使用者实现, 不允许返回 null
     */
    TraceInfo OnTraceInfo();

    /**
     * 为 streamSDK 更新 server 信息
     * @note 必须由使用者实现, 不允许返回 null
     */
    ServerInfo OnUpdateServerIp();

    void OnError(int ecode);                            // NOLINT
    void OnChannelStatus(int status);                   // 通道状态更新后调用此接口

    /*! @brief 缩略图数据. */
    void OnThumbnail(byte []data);
    /*! @brief 直播、录像以及图像处理后的视频数据. */
    void OnRawData(long timestamp, int length, int type);
    /*! @brief 事件列表. */
    void OnGetEventList(byte []data);
    /*! @brief 时间范围内可查看的时间线, 时间范围内所有可查看的片段 */
    void OnGetTimeLine(byte []data);
    /*! @brief G系IPC音视频通道切换回调 */
    void OnChannelSwitch(byte []data);
    /*! @brief 当前建立的链路信息 */
    void OnAllLinkLog(AllLinkLogData allLinkLogData);
    /*! @brief 对讲状态回调 */
    void OnAudioTalkStatus(int templateInt);

    /*! @brief 人脸抓拍图. */
    void OnFaceImg(byte []data, byte []sessionInfo);
    /*! @brief 事件详情缩略图. */
    void OnGetEventThumbnail(byte []data, byte []sessionInfo);
    /*! @brief 全景图. */
    void OnPanorama(byte []data, byte []sessionInfo);
    /*! 接收即时推送的用户私有协议内容 */
    void OnUserPacket(byte []data, byte []head);
    /*! 接收即时推送的工作日志内容 */
    void OnWorklog(byte []data, byte []head);

    /**
     * As a member of an interface it is implicitly public and static, so it is built with new
     * StreamCallback.TraceInfo(...) without any StreamCallback instance; getI, getS and getT
     * return enabled, scope and tag.
     */
    class TraceInfo {
        private String scope;
        private String tag;
        private boolean enabled;

        public TraceInfo(String scope, String tag, boolean enabled) {
            this.scope = scope;
            this.tag = tag;
            this.enabled = enabled;
        }

        public boolean getI() {
            return enabled;
        }

        public String getS() {
            return scope;
        }

        public String getT() {
            return tag;
        }
    }

    /**
     * Also implicitly static; the two-argument constructor delegates with an empty destination
     * device id.
     */
    class ServerInfo {
        private String _ip;
        private int _port;
        private String _dstDeviceId;

        public ServerInfo(String t_ip, int t_port) {
            this(t_ip, t_port, "");
        }

        public ServerInfo(String t_ip, int t_port, String t_dstDeviceId) {
            _ip = t_ip;
            _port = t_port;
            _dstDeviceId = t_dstDeviceId;
            // Only the constructors turn a null ip or dstDeviceId into an empty string; the
            // setters store null as given, which StreamChannel.cbOnUpdateServerIp still tolerates
            // by checking for null again.
            if (_ip == null) {
                _ip = "";
            }
            if (_dstDeviceId == null) {
                _dstDeviceId = "";
            }
        }

        public String getDstDeviceId() {
            return _dstDeviceId;
        }

        public String getIp() {
            return _ip;
        }

        public int getPort() {
            return _port;
        }

        public void setDstDeviceId(String t_dstDeviceId) {
            _dstDeviceId = t_dstDeviceId;
        }

        public void setIp(String t_ip) {
            _ip = t_ip;
        }

        public void setPort(int t_port) {
            _port = t_port;
        }
    }
}
