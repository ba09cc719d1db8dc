/*
 * Wraps one native streaming channel for Java callers and relays native events to a user-supplied
 * StreamCallback. Static methods such as Init, InitLog, GetVersion and UnInit act on the whole
 * library and need no instance. Each instance creates its native stream in the constructor and
 * treats a nativeHandle of 0 as no stream. Every public instance operation takes reentrantLock,
 * checks nativeHandle, calls the matching native method and unlocks, so DestoryStreamChannel
 * cannot reset the handle in the middle of another call. The cbOn* methods read streamCallback
 * once and either forward to it or, for ICE, trace and server data, copy the answer into
 * byte-array fields.
 */
package nog.stream;

import java.util.concurrent.locks.ReentrantLock;

/*! @brief StreamSDK 封装实现*/
public class StreamChannel {
	static {
		// The library is loaded only when os.name does not contain WINDOWS; on Windows this block
		// loads nothing, so the native methods work only if the library was loaded some other way.
		if(!isWindows()) {
			System.loadLibrary("stream_sdk_jni");
		}
	}

    public static boolean isWindows() {
        // Case-insensitive substring test: os.name "Windows 11" becomes "WINDOWS 11", indexOf
        // returns 0, and the result is true.
        return System.getProperties().getProperty("os.name").toUpperCase().indexOf("WINDOWS") != -1;
    }

	/*！
     *  初始化 StreamSDK
     *  @param [in] server： Psp地址，可以是IP地址，也可以是域名
     *  @param [in] port： Psp的端口
     *  @param [in] appID: 应用或产品标识
     *  @param [in] flag: 初始化标志
     */
    private static native int doInit(String server, int port, String appID, int flag);
    /**
     * Library-wide setup that needs no channel instance; the native result code is returned
     * unchanged.
     */
    public static int Init(String server, int port, String appID, int flag) {
        return doInit(server, port, appID, flag);
    }

    /*！
     *  初始化日志
     *  @param [in] logFlag: 日志标志
     *  @param [in] logCallback: 日志回调接口
     *  @return void
     */
    protected static LogCallback logCallback;
    private static native void doInitLog(int logFlag);
    public static void InitLog(int logFlag, LogCallback logCallback) {
        // The callback is stored before doInitLog so cbOnLog already has a target when native
        // logging is set up; a null callback makes cbOnLog drop every message.
        StreamChannel.logCallback = logCallback;
        doInitLog(logFlag);
    }
    private static void cbOnLog(int logLevel, String logInfo) {
        if (logCallback != null) {
            logCallback.OnLog(logLevel, logInfo);
        }
    }

    private native static int doGetVersion(byte[] buff);
    /**
     * The caller supplies the buffer that the native side fills; the native return code is passed
     * back as is.
     */
    public static int GetVersion(byte[] buff) {
        return doGetVersion(buff);
    }


    /*！
     *  析构StreamSDK
     *  @return int
     */
    private native static int doUnInit();
    public static int UnInit() {
        return doUnInit();
    }

    // 由本地代码设置的句柄
    private long nativeHandle;
    /**
     * Filled by cbOnTraceInfo as byte copies of TraceInfo's tag and scope, plus its enabled flag.
     */
    private byte[] traceT;
    private byte[] traceS;
    private boolean traceI;
    /**
     * Set to a non-null array, together with ip and port, each time cbOnUpdateServerIp runs with a
     * callback present.
     */
    private byte[] dstDeviceId;

    /**
     * Set only by the constructor and cleared by DestoryStreamChannel; the cbOn* methods read it
     * once into a local before use.
     */
    protected StreamCallback streamCallback;
    private boolean isAsync;
    private byte[] ip;             // OnUpdateServerIp返回的ip
    private int port = 0;          // OnUpdateServerIp返回的端口
    private byte[] iceInfo;        // OnUpdateIceInfo返回的iceInfo
    protected StreamInfo streamInfo;
    /**
     * Guards nativeHandle for every public instance method; being reentrant lets StartStream()
     * call StartStream(0) while already holding it.
     */
    private ReentrantLock reentrantLock = new ReentrantLock();

    private native int doSendClientMsg(String xmlString);
    private native int doSendXmppMsg(String xmlString);
    private native int doStartStream(long uiChannelId, long uiOffsetTime, int[] msTransInfo, int e_flag);

    private native int doGetThumbnail();

    private native int doSendAudioTalkWithFlush(long timestamp, int length, byte[] buff, boolean flush);

    private native int doStopStream();
    private native int doBeginAudioTalk(int collectContentInt, int sampleRateInt, int frameLength);
    private native int doGetEventList(long videoStartTime, long videoEndTime, int nType, int uiPageInfo, int flag);
    private native int doGetTimeLine(long videoStartTime, long videoEndTime, int uiPageInfo);
    private native int doGetFaceImg(long uiChannelID, long time);
    private native int doGetPanorama(int mode, int delays, int nStreamType);
    private native String doGetAddr();
    private native String doGetChannelType();
    private native int doSendAudioTalk(long timestamp, int length, byte[] buff);
    private native int doEndAudioTalk();
    private native void doSetTracePointStrategy(String xmlString);
    private native int doCreateStream(StreamInfo streamInfo, boolean bRtnStream);
    private native int doDestoryStream();
    private native int doReconnectImmediate();

    protected void cbOnWorklog(byte[] info, byte[] streamByte) {
        // Reading the field once means a concurrent DestoryStreamChannel clearing streamCallback
        // between the null check and the call cannot cause a NullPointerException.
        StreamCallback cb = streamCallback;
        if (cb != null) {
            cb.OnWorklog(info,streamByte);
        }
    }

    protected void cbOnUserPacket(byte[] info, byte[] streamByte) {
        StreamCallback cb = streamCallback;
        if (cb != null) {
            cb.OnUserPacket(info,streamByte);

        }
    }

    protected void cbOnThumbnail(byte[] thumbnail) {
        StreamCallback cb = streamCallback;
        if (cb != null) {
            cb.OnThumbnail(thumbnail);
        }
    }

    protected void cbOnRawData(long timestamp, int length, int datatype) {
        StreamCallback cb = streamCallback;
        if (cb != null) {
            cb.OnRawData(timestamp, length, datatype);
        }
    }

    protected void cbOnError(int errorNo) {
        StreamCallback cb = streamCallback;
        if (cb != null) {
            cb.OnError(errorNo);
        }
    }

    protected void cbOnChannelStatus(int statusNo) {
        StreamCallback cb = streamCallback;
        if (cb != null) {
            cb.OnChannelStatus(statusNo);
        }
    }

    protected void cbOnUpdateIceInfo() {
        StreamCallback cb = streamCallback;
        if (cb != null) {
            // The answer is left in iceInfo instead of being returned; a null answer becomes an
            // empty array, so the field is non-null after this runs with a callback set.
            iceInfo = cb.OnUpdateIceInfo();
            if (iceInfo == null) {
                iceInfo = "".getBytes();
            }
        }
    }

    protected void cbOnTraceInfo() {
        StreamCallback cb = streamCallback;
        if (cb != null) {
            // Not null-checked: StreamCallback requires OnTraceInfo to return a TraceInfo, and
            // only its strings are tested for null.
            StreamCallback.TraceInfo traceInfo = cb.OnTraceInfo();
            traceI = traceInfo.getI();
            if (traceInfo.getS() == null) {
                traceS = "".getBytes();
            } else {
                // getBytes() encodes with the platform default charset.
                traceS = traceInfo.getS().getBytes();
            }
            if (traceInfo.getT() == null ) {
                traceT = "".getBytes();
            } else {
                traceT = traceInfo.getT().getBytes();
            }
        }
    }

    protected void cbOnUpdateServerIp() {
        StreamCallback cb = streamCallback;
        if (cb != null) {
            StreamCallback.ServerInfo serverInfo = cb.OnUpdateServerIp();
            // The port is copied as given; ip and dstDeviceId each fall back to an empty array
            // when null, since ServerInfo setters can store null.
            port = serverInfo.getPort();
            if (serverInfo.getIp() == null) {
                ip = "".getBytes();
            } else {
                ip = serverInfo.getIp().getBytes();
            }
            if (serverInfo.getDstDeviceId() == null) {
                dstDeviceId = "".getBytes();
            } else {
                dstDeviceId = serverInfo.getDstDeviceId().getBytes();
            }
        }
    }

    protected void cbOnFaceImg(byte[] streamByte, byte[] info) {
        StreamCallback cb = streamCallback;
        if (cb != null) {
            cb.OnFaceImg(streamByte,info);
        }
    }

    protected void cbOnGetTimeLine(byte[] streamByte) {
        StreamCallback cb = streamCallback;
        if (cb != null) {
            cb.OnGetTimeLine(streamByte);
        }
    }

    protected void cbOnGetEventList(byte[] streamByte) {
        StreamCallback cb = streamCallback;
        if (cb != null) {
            cb.OnGetEventList(streamByte);
        }
    }

    protected void cbOnGetEventThumbnail(byte[] streamByte, byte[] info) {
        StreamCallback cb = streamCallback;
        if (cb != null) {
            cb.OnGetEventThumbnail(streamByte, info);
        }
    }

    protected void cbOnPanorama(byte[] streamByte, byte[] info) {
        StreamCallback cb = streamCallback;
        if (cb != null) {
            cb.OnPanorama(streamByte, info);
        }
    }

    protected void cbOnChannelSwitch(byte[] streamByte) {
        StreamCallback cb = streamCallback;
        if (cb != null) {
            cb.OnChannelSwitch(streamByte);
        }
    }

    protected void cbOnAllLinkLog(AllLinkLogData allLinkLogData) {
        StreamCallback cb = streamCallback;
        if (cb != null) {
            cb.OnAllLinkLog(allLinkLogData);
        }
    }

    /**
     * @Descrption: 音频对讲状态回调
     * @param audioTalkStatus 音频对讲状态码
     */
    protected void cbOnAudioTalkStatus(int audioTalkStatus) {
        StreamCallback cb = streamCallback;
        if (cb != null) {
            cb.OnAudioTalkStatus(audioTalkStatus);
        }
    }

    /**
     * @title: StreamChannel构造方法
     * @param[IN] streamInfo:  StreamInfo对象的实例
     * @param[IN] streamCallback:  外部实现的StreamCallback的实例
     * @note streamInfo 为空或无效时不创建流通道
     */
    public StreamChannel(StreamInfo streamInfo, StreamCallback cb) {
        // With no or invalid StreamInfo the object stays empty: streamCallback and streamInfo
        // remain null, nativeHandle stays 0, and every later call returns -1, "free" or nothing.
        if (streamInfo == null || streamInfo.IsInvalid()) {
            return;
        }
        streamCallback = cb;
        this.streamInfo = streamInfo;
        // The callback and info are stored before the native call; nothing in this class sets
        // nativeHandle to nonzero, so whether the channel becomes usable depends on the native
        // side.
        doCreateStream(streamInfo, true);
    }

    /**
     * @Description: 启动视频数据尝试接收
     * @return 未创建流通道时返回 -1
     */
    public int StartStream() {
        reentrantLock.lock();
        // Checking nativeHandle only while holding the lock means DestoryStreamChannel cannot zero
        // it between this check and the native call; the same pattern repeats in every locked
        // method below.
        if (nativeHandle == 0) {
            reentrantLock.unlock();
            return -1;
        }
        // The nested call locks reentrantLock a second time; each lock is paired with its own
        // unlock, so the hold count returns to zero afterwards.
        int nRet =  StartStream(0);
        reentrantLock.unlock();
        return nRet;
    }

    /**
     * @Description: 启动视频数据尝试接收，跟随channelid
     * @param[in] channelId 唯一标识设备的一个视频通道
     * @return 未创建流通道时返回 -1
     */
    public int StartStream(long channelId) {
        reentrantLock.lock();
        if (nativeHandle == 0) {
            reentrantLock.unlock();
            return -1;
        }
        // Starts with offset 0, a single stream type 0 and control flag 0.
        int nRet =  doStartStream(channelId, 0, new int[]{0}, 0);
        reentrantLock.unlock();
        return nRet;
    }

    /**
     * @Description: 启动视频数据尝试接收
     * @param channelId 对应上的channelID, 主要用于管理
     * @param timeStamp 时间戳
     * @return 未创建流通道时返回 -1
     */
    public int StartStream(long channelId, long timeStamp) {
        reentrantLock.lock();
        if (nativeHandle == 0) {
            reentrantLock.unlock();
            return -1;
        }
        // Same as StartStream(channelId) except that timeStamp is passed as the start offset.
        int nRet =  doStartStream(channelId, timeStamp, new int[]{0}, 0);
        reentrantLock.unlock();
        return nRet;
    }

    /**
     * @Description: 启动视频数据尝试接收
     * @param channelId 对应上的channelID, 主要用于管理
     * @param timeStamp 时间戳
     * @param type 要拉的码流类型，为空时使用 {0}
     * @return 未创建流通道时返回 -1
     */
    public int StartStream(long channelId, long timeStamp, int[] type) {
        reentrantLock.lock();
        if (nativeHandle == 0) {
            reentrantLock.unlock();
            return -1;
        }
        // A null type array is replaced by {0}, so StartStream(5, 0, null) sends the same request
        // as StartStream(5).
        if (type == null) {
            type = new int[]{0};
        }
        int nRet = doStartStream(channelId, timeStamp, type, 0);
        reentrantLock.unlock();
        return nRet;
    }

    /**
     * @Description: 启动视频数据尝试接收
     * @param channelId 直播视频的通道ID
     * @param timeStamp 流的起始位置
     * @param type 要拉的码流类型，为空时使用 {0}
     * @param e_flag 拉流控制参数
     * @return 未创建流通道时返回 -1
     */
    public int StartStream(long channelId, long timeStamp, int[] type, int e_flag) {
        reentrantLock.lock();
        if (nativeHandle == 0) {
            reentrantLock.unlock();
            return -1;
        }
        if (type == null) {
            type = new int[]{0};
        }
        // The only overload that passes e_flag through; the others fix it at 0.
        int nRet = doStartStream(channelId, timeStamp, type, e_flag);
        reentrantLock.unlock();
        return nRet;
    }

    public int GetPanorama(int mode, int delays, int nStreamType) {
        reentrantLock.lock();
        if (nativeHandle == 0) {
            reentrantLock.unlock();
            return -1;
        }
        int nRet = doGetPanorama(mode, delays, nStreamType);
        reentrantLock.unlock();
        return nRet;
    }

    public StreamInfo getStreamInfo() {
        return streamInfo;
    }

    public int GetEventList(long videoStartTime, long videoEndTime, int nType, int uiPageInfo) {
        // Delegates with imgType 0; the lock is taken in the five-argument overload.
        return GetEventList(videoStartTime, videoEndTime, nType, uiPageInfo, 0);
    }

    /*！ @brief 获取获取事件列表 */
    public int GetEventList(long videoStartTime, long videoEndTime, int nType, int uiPageInfo, int imgType) {
        reentrantLock.lock();
        if (nativeHandle == 0) {
            reentrantLock.unlock();
            return -1;
        }
        int nRet = doGetEventList(videoStartTime, videoEndTime, nType, uiPageInfo, imgType);
        reentrantLock.unlock();
        return nRet;
    }

    /*！
     * @brief 获取时间范围内可查看的时间线
     * @param [in] videoStartTime: 开始时间
     * @param [in] videoEndTime: 结束时间 */
    public int GetTimeLine(long videoStartTime, long videoEndTime) {
        // Delegates with imgType 0; the three-argument overload does the locking.
        return GetTimeLine(videoStartTime, videoEndTime, 0);
    }
    public int GetTimeLine(long videoStartTime, long videoEndTime, int imgType) {
        reentrantLock.lock();
        if (nativeHandle == 0) {
            reentrantLock.unlock();
            return -1;
        }
        int nRet = doGetTimeLine(videoStartTime, videoEndTime, imgType);
        reentrantLock.unlock();
        return nRet;
    }

    /**
     * @Description: 开始音频对讲
     * @param [in] collectContentInt     对讲采集内容
     * @param [in] sampleRateInt         音频采样率
     * @param [in] frameLength           音频每帧大小
     */
    public int BeginAudioTalk(int collectContentInt, int sampleRateInt, int frameLength) {
        reentrantLock.lock();
        if (nativeHandle == 0) {
            reentrantLock.unlock();
            return -1;
        }
        int nRet = doBeginAudioTalk(collectContentInt, sampleRateInt, frameLength);
        reentrantLock.unlock();
        return nRet;
    }

    /**
     * @Description: 发送对讲数据
     * @param [in] timestamp             对讲数据时间戳
     * @param [in] length                对讲数据长度
     * @param [in] streamByte            对讲数据本体
     */
    public int SendAudioTalk(long timestamp, int length, byte[] streamByte) {
        reentrantLock.lock();
        if (nativeHandle == 0) {
            reentrantLock.unlock();
            return -1;
        }
        // The caller must keep length consistent with streamByte; it is not checked here.
        int nRet = doSendAudioTalk(timestamp, length, streamByte);
        reentrantLock.unlock();
        return nRet;
    }

    /*! @brief 发送对讲数据 */
    public int SendAudioTalkWithFlush(long timestamp, int length, byte[] streamByte, boolean flush) {
        reentrantLock.lock();
        if (nativeHandle == 0) {
            reentrantLock.unlock();
            return -1;
        }
        // Same as SendAudioTalk, with an extra flush flag handed to the native side.
        int nRet = doSendAudioTalkWithFlush(timestamp, length, streamByte, flush);
        reentrantLock.unlock();
        return nRet;
    }

    /*! @brief 结束某个已经开启的对讲通道 */
    public int EndAudioTalk() {
        reentrantLock.lock();
        if (nativeHandle == 0) {
            reentrantLock.unlock();
            return -1;
        }
        int nRet = doEndAudioTalk();
        reentrantLock.unlock();
        return nRet;
    }

    /**
     * @Description: 应用层向底层传递客户端消息
     * @param [in] message 主App将要向底层传递的数据
     */
    public int SendClientMsg(String message) {
        reentrantLock.lock();
        if (nativeHandle == 0) {
            reentrantLock.unlock();
            return -1;
        }
        int nRet = doSendClientMsg(message);
        reentrantLock.unlock();
        return nRet;
    }

    public int SendXmppMsg(String message) {
        reentrantLock.lock();
        if (nativeHandle == 0) {
            reentrantLock.unlock();
            return -1;
        }
        int nRet = doSendXmppMsg(message);
        reentrantLock.unlock();
        return nRet;
    }

    /*! @breif 停止音视频通道数据尝试接收 */
    public int StopStream() {
        reentrantLock.lock();
        if (nativeHandle == 0) {
            reentrantLock.unlock();
            return -1;
        }
        int nRet = doStopStream();
        reentrantLock.unlock();
        return nRet;
    }

    public void SetTracePointStrategy(String tracePointXml) {
        reentrantLock.lock();
        // Being void, this returns silently when there is no stream instead of reporting -1.
        if (nativeHandle == 0) {
            reentrantLock.unlock();
            return ;
        }
        doSetTracePointStrategy(tracePointXml);
        reentrantLock.unlock();
    }

    /**
     * @Description: 销毁(DestoryStream) 流通道
     * @note -
     */
    public void DestoryStreamChannel() {
        reentrantLock.lock();
        if (nativeHandle == 0) {
            reentrantLock.unlock();
            return;
        }
        // Cleared before the native stream is destroyed, so cbOn* calls that start after this
        // point deliver nothing.
        streamCallback = null;
        doDestoryStream();
        // Resetting the handle makes later calls return -1 or "free" and keeps finalize from
        // destroying the stream a second time.
        nativeHandle = 0;
        reentrantLock.unlock();
    }

    /**
     * @Description: 获取当前节点地址
     * @note 持锁期间调用, 避免当前节点销毁后还被使用; 未创建时返回 "free"
     */
    public String GetAddr() {
        reentrantLock.lock();
        if (nativeHandle == 0) {
            reentrantLock.unlock();
            // "free" marks a channel with no native stream; GetChannelType returns the same value.
            return "free";
        }
        String sRet = doGetAddr();
        reentrantLock.unlock();
        return sRet;
    }

    /**
     * @Description: 获取当前节点类型
     * @note 持锁期间调用, 避免当前节点销毁后还被使用; 未创建时返回 "free"
     */
    public String GetChannelType() {
        reentrantLock.lock();
        if (nativeHandle == 0) {
            reentrantLock.unlock();
            return "free";
        }
        String sRet = doGetChannelType();
        reentrantLock.unlock();
        return sRet;
    }

    /**
     * @Description: 请求缩略图
     */
    public int GetThumbnail() {
        reentrantLock.lock();
        if (nativeHandle == 0) {
            reentrantLock.unlock();
            return -1;
        }
        int nRet = doGetThumbnail();
        reentrantLock.unlock();
        return nRet;
    }

    /**
     * @Description: 立刻重连
     */
    public int ReconnectImmediate() {
        reentrantLock.lock();
        if (nativeHandle == 0) {
            reentrantLock.unlock();
            return -1;
        }
        int nRet = doReconnectImmediate();
        reentrantLock.unlock();
        return nRet;
    }

    @Override
    protected void finalize() throws Throwable {
        // Runs without the lock; destroys the native stream only when DestoryStreamChannel has not
        // already done so, then defers to Object.finalize.
        if (nativeHandle != 0) {
            doDestoryStream();
        }
        nativeHandle = 0;
        super.finalize();
    }
}
