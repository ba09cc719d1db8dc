/*
 * Wraps a native VEntry stream channel with the same shape as StreamChannel but fewer operations.
 * The constructor creates the native stream only for a valid VEntryInfo, and GetThumbnail,
 * GetChannelType and DestoryStreamChannel return -1, "free" or nothing while nativeHandle is 0. No
 * lock is taken here; each guard is just the nativeHandle check. The cbOn* methods forward native
 * events to the StreamCallback and read the field once into a local, so a concurrent clear leaves
 * them with either the old callback or null.
 */
package nog.stream;

/*! @brief StreamSDK 封装实现*/
public class VEntryStreamChannel {

	private long nativeHandle = 0;
	protected StreamCallback streamCallback;
	private boolean isAsync;
	private byte[] ip;
	private int port = 0;
	private byte[] iceInfo;
	protected VEntryInfo streamInfo;

	private native int doThumbnailReq(VEntryThumbnailInfoReq streamByte);
	private native String doGetVEntryChannelType();
	private native int doCreateVEntryStream(VEntryInfo streamInfo);
	private native void doDestoryVEntryStream();


	public VEntryStreamChannel(VEntryInfo streamInfo, StreamCallback cb) {
		if (streamInfo == null || streamInfo.IsInvalid()) {
			return ;
		}
		streamCallback = cb;
		this.streamInfo = streamInfo;
		doCreateVEntryStream(streamInfo);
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
	protected void cbOnRawData(long timestamp, int length, int datatype) {
		StreamCallback cb = streamCallback;
		if (cb != null) {
			cb.OnRawData(timestamp, length, datatype);
		}
	}
	protected void cbOnThumbnail(byte[] thumbnail) {
		StreamCallback cb = streamCallback;
		if (cb != null) {
			cb.OnThumbnail(thumbnail);
		}
	}
	protected void cbOnAllLinkLog(AllLinkLogData allLinkLogData) {
		StreamCallback cb = streamCallback;
		if (cb != null) {
			cb.OnAllLinkLog(allLinkLogData);
		}
	}

	public VEntryInfo getStreamInfo() {
		return streamInfo;
	}

	/**
	 * @Description: 请求VEntry缩略图
	 */
	public int GetThumbnail(VEntryThumbnailInfoReq streamByte) {
		// Checked without a lock, unlike the matching StreamChannel methods.
		if (nativeHandle == 0) {
			return -1;
		}
		return doThumbnailReq(streamByte);
	}

	/**
	 * @Description: 销毁(DestoryStream) 流通道
	 * @note -
	 */
	public void DestoryStreamChannel() {
		if (nativeHandle == 0) {
			return ;
		}
		// Cleared before destroying so callbacks starting afterwards deliver nothing; the handle
		// reset then makes later calls return -1 or "free" and stops finalize from destroying
		// again.
		streamCallback = null;
		doDestoryVEntryStream();
		nativeHandle = 0;
	}

	public String GetChannelType() {
		if (nativeHandle == 0) {
			return "free";
		}
		return doGetVEntryChannelType();
	}


	protected void cbOnChannelSwitch(byte[] streamByte) {
		StreamCallback cb = streamCallback;
		if (cb != null) {
			cb.OnChannelSwitch(streamByte);
		}
	}

	@Override
	protected void finalize() throws Throwable {
		// Destroys only a stream that DestoryStreamChannel has not already destroyed.
		if (nativeHandle != 0) {
			doDestoryVEntryStream();
		}
		nativeHandle = 0;
		super.finalize();
	}
}
