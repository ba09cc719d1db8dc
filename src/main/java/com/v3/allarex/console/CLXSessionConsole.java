/*
 * Abstract base for one device's connection console. Subclasses supply device facts (ids, relay
 * address, keys, capability flags, LAN address), and this class turns them into channel choices
 * and session lookups on the shared SessionRouter. The static connect and disconnect calls log in
 * and out through that router, and setDataSource stores credentials that every console shares.
 * getLiveChannel picks a channel mode from a stored per-device pair or from channelModeTable, and
 * retry flips channelIndex to try the pair's other entry. Most device commands get a TCP session
 * through getBusyStream and pass the call to it.
 */
package com.v3.allarex.console;

import android.text.TextUtils;

import com.arcsoft.fullrelayjni.Event;
import com.ts.fullrelayjni.SDCardInfo;
import com.ts.fullrelayjni.TimelineDef.InTimeLineParam;
import com.ts.fullrelayjni.TimelineDef.OutTimeLineParam;
import com.bradevio.clhttpclient.CloudManager;
import com.v2.nhe.dns.CLDNS;
import com.bradevio.allarex.model.OSDInfo;
import com.bradevio.allarex.model.SdcardEventCalendar;
import com.bradevio.allarex.model.SdcardStatusInfo;

import app.credentials.AbstractCredentials;
import app.credentials.Credentials2;

import app.camera.session.SessionDef2.ChannelMode;
import app.camera.session.SessionDef2.ChannelName;

import app.camera.events.CameraSessionApi;
import app.camera.events.ExtendedCameraApi;

import app.camera2.FullRelayProxy2;
import app.camera2.CameraMessageManager;

import allarex.core.AllaRexConfig;
import allarex.core.AllaRexLog;

import session.SessionRouter;
import session.HolePunchManager2;

public abstract class CLXSessionConsole {

	/**
	 * Eight rows of two ChannelMode ordinals, and the column is chosen by channelIndex. Rows 0–3
	 * pair relay and dynamic P2P as relay-first, P2P-first, relay-only and P2P-only. Rows 4–7
	 * repeat that pattern with the LAN modes, so adding 4 to a row index switches to its LAN
	 * variant.
	 */
	private static int[][] channelModeTable = new int[][] {
			new int[] { ChannelMode.CHANNELMODE_RELAY.ordinal(),
					ChannelMode.CHANNELMODE_P2P_DYNAMIC.ordinal() }, // 互联网
			new int[] { ChannelMode.CHANNELMODE_P2P_DYNAMIC.ordinal(),
					ChannelMode.CHANNELMODE_RELAY.ordinal() }, //
			new int[] { ChannelMode.CHANNELMODE_RELAY.ordinal(),
					ChannelMode.CHANNELMODE_RELAY.ordinal() }, //
			new int[] { ChannelMode.CHANNELMODE_P2P_DYNAMIC.ordinal(),
					ChannelMode.CHANNELMODE_P2P_DYNAMIC.ordinal() }, //
			new int[] { ChannelMode.CHANNELMODE_LAN_RELAY.ordinal(),
					ChannelMode.CHANNELMODE_LAN_P2P.ordinal() }, //
			new int[] { ChannelMode.CHANNELMODE_LAN_P2P.ordinal(),
					ChannelMode.CHANNELMODE_LAN_RELAY.ordinal() }, //
			new int[] { ChannelMode.CHANNELMODE_LAN_RELAY.ordinal(),
					ChannelMode.CHANNELMODE_LAN_RELAY.ordinal() }, //
			new int[] { ChannelMode.CHANNELMODE_LAN_P2P.ordinal(),
					ChannelMode.CHANNELMODE_LAN_P2P.ordinal() }, //
	};

	/**
	 * Column into a mode pair, only ever 0 or 1, per console instance; retry moves it.
	 */
	private int channelIndex = 0;

	public CLXSessionConsole() {
		// Writes the static router field shared by all consoles, so any constructed console makes
		// it available to disconnect and isHasConnect.
		sessionManager = SessionRouter.getInstance();
	}

	public abstract String getDeviceId();

	public abstract int getChannelNo();

	public abstract String getShareId();

	public abstract String getRelayHost();

	public abstract int getRelayPort();

	public abstract String getRelaySrcId();

	public abstract boolean isSDCardRelay();

	/**
	 * iv值
	 */
	public abstract String getIv2();

	public abstract String getKey2();

	public abstract String getKey3();

	public abstract boolean isApMode();

	public abstract int getApPlayMode();

	/**
	 * 是否是第三方设备
	 */
	public abstract boolean isThird();

	public abstract String getDeviceType();

	public static boolean connect(Credentials2 dataSource) {
		return connect(dataSource,false);
	}

	/**
	 * The parameter shadows the static dataSource field, which this method leaves unchanged; use
	 * setDataSource to set it. Always returns true, whatever the router does.
	 */
	public static boolean connect(Credentials2 dataSource, boolean forceNew) {
	    AllaRexLog.d("CLXSessionConsole", String.format("connect, data source = %s", dataSource));
	    sessionManager = SessionRouter.getInstance();
		if (dataSource != null) {
			// An empty or null product key is sent as "" rather than passed through.
			if(TextUtils.isEmpty(dataSource.getProductKey())){
				sessionManager.connect(dataSource.getAccount(),
						dataSource.getPassword(), dataSource.getUnifiledId(),
						dataSource.getToken(), "",forceNew);
			}else{
				sessionManager.connect(dataSource.getAccount(),
						dataSource.getPassword(), dataSource.getUnifiledId(),
						dataSource.getToken(), dataSource.getProductKey(),forceNew);
			}
		} else {
			// With no credentials given, the account, password, unified id and token all come from
			// CloudManager, and the product key is "".
			AllaRexLog.i("CLXSessionConsole", "connect:" + CloudManager.getInstance().getAccountInfo().toString());
			sessionManager
					.connect(CloudManager.getInstance().getAccount(),
							CloudManager.getInstance().getPassword(),
							CloudManager.getInstance().getUnifiedId(),
							CloudManager.getInstance().getToken(),"",forceNew);
		}
		return true;
	}

	public static boolean disconnect() {
		// Before any console or connect call has set the router, this does nothing yet still
		// reports true.
		if (sessionManager != null) {
			sessionManager.disconnect();
		}
		return true;
	}

	/**
	 * true : 数据源登录成功,并且分配了服务
     */
	public static boolean isHasConnect(){
		if (sessionManager != null) {
			return sessionManager.isHasConnect();
		}
		return false;
	}

	public static void uninit() {
		// Clears the credentials that all consoles pass into their sessions, not just one
		// console's.
		dataSource = null;
	}

	public void setDataSource(AbstractCredentials source) {
		AllaRexLog.d("CLXSessionConsole", "setDataSource");
		if (source != null) {
			AllaRexLog.d("CLSessionRouter", "setDataSource DataSource value not null , UnifiledId: "
					+ source.getUnifiledId() + ",Account: " + source.getAccount());
		}
		// Static assignment, so the last console to call this sets the credentials for every
		// console.
		dataSource = source;
	}

	public int retry() {
		channelIndex++;
		// Rows have length 2, so the index goes 0 → 1 → 0 on successive calls.
		if (channelIndex > (channelModeTable[0].length - 1)) {
			channelIndex = 0;
		}
		return channelIndex;
	}

	public abstract int getSvrStatus();

	public abstract boolean isSupportNewP2P();

	public abstract boolean isSupportWebsocket();

	public abstract boolean isSupportDirectionalDomain();

	public abstract boolean isSupportLiveCtrl();

	public abstract boolean isSupportLan();

	public abstract int getCameraModel();

	public abstract String getLanIP();

	public abstract int getLanPort();

	protected static SessionRouter sessionManager;

	protected static AbstractCredentials dataSource;

	private boolean hasService() {
		// A positive server status or the ALLOW_FULLRELAY config flag counts as having service;
		// this steers getLiveChannel toward relay-first row 0.
		return getSvrStatus() > 0 || AllaRexConfig.ALLOW_FULLRELAY;
	}

	/**
	 * @param defaultUseRelay
	 *            是否首先使用中转
	 */
	public int getLiveChannel(boolean defaultUseRelay) {
		boolean hasService = hasService();
		boolean isOnline = true;
		// The device counts as online unless it lacks new P2P support and the message manager
		// reports it offline; devices with new P2P are never treated as offline here.
		if(!isSupportNewP2P()&& !CameraMessageManager.getInstance().isCameraOnline(getDeviceId())){
			isOnline = false;
		}

		boolean isApMode = isApMode();
		AllaRexLog.d("CLXSessionConsole", "getLiveChannel hasService : " + hasService + " isSupportNewP2P : " + isSupportNewP2P() + " isApMode : " + isApMode());
		if (!isApMode){
			if (isOnline){
				//通过打洞socket状态设置优先channel
				StringBuilder sb = new StringBuilder();
				// Key is the device id, or "deviceId_channelNo" when the channel number is not
				// Integer.MIN_VALUE; getChannelSession, updatePriorityAccess and
				// removePriorityAccess build the same key.
				sb.append(this.getDeviceId());
				if (getChannelNo() != Integer.MIN_VALUE){
					sb.append("_");
					sb.append(getChannelNo());
				}
				int[] channelSession = getChannelSession();
				// A stored pair whose two entries are both P2P_RELAY, both P2P_RELAY_FORCE_RELAY
				// or both RELAY is used as is, taking the entry at channelIndex.
				if ((channelSession != null) && (((ChannelMode.CHANNELMODE_P2P_RELAY.ordinal() == channelSession[0] && ChannelMode.CHANNELMODE_P2P_RELAY.ordinal() == channelSession[1])
						|| (ChannelMode.CHANNELMODE_P2P_RELAY_FORCE_RELAY.ordinal() == channelSession[0] && ChannelMode.CHANNELMODE_P2P_RELAY_FORCE_RELAY.ordinal() == channelSession[1])
						||(ChannelMode.CHANNELMODE_RELAY.ordinal() == channelSession[0] && ChannelMode.CHANNELMODE_RELAY.ordinal() == channelSession[1])))){
					int channelByFull = channelSession[channelIndex];
					AllaRexLog.d("CLXSessionConsole", "getLiveChannel channelSession by Full:" + channelByFull);
					return channelByFull;
				}
			    AllaRexLog.d("CLXSessionConsole", "getLiveChannel channelSession is null ? "+(channelSession==null)+" containHole ? "+HolePunchManager2.getInstance().containHoleSession(sb.toString())+" channelIndex : "+channelIndex);
		        // Any other stored pair wins over the table: with a hole-punch session for this
		        // key the result comes from row 1 (dynamic P2P first, relay second); without one
		        // it comes from the stored pair. When nothing is stored, control falls through to
		        // the table.
		        if (channelSession != null){
		        	if (HolePunchManager2.getInstance().containHoleSession(sb.toString())){
						return channelModeTable[1][channelIndex];
					}else{
		        		AllaRexLog.i("CLXSessionConsole", "channelSession nnull, channelIndex : " + channelIndex);
						return channelSession[channelIndex];
					}
		        }
			}
		}

		int index;
		if (isApMode) {
			// AP mode picks row 2 (relay only) when the AP play mode is 1, and row 3 (P2P only)
			// otherwise.
			index = getApPlayMode() ==1? 2 :3;
		} else if (isSupportDirectionalDomain() || !isOnline) {
			index = 2;
		} else if (hasService || defaultUseRelay) {
			index = 0;
		} else {
			index = 1;
		}
		if (isSupportLan()) {
			index += 4;
		}

		AllaRexLog.i("CLXSessionConsole","getLiveChannel result:" + index);
		return channelModeTable[index][channelIndex];
	}

	/**
	 * Without the version-3 flag the passed channel comes back unchanged. With it, defaultUseRelay
	 * forces RELAY; LAN_RELAY and LAN_P2P both map to LAN_P2P; LAN stays LAN; any other value
	 * becomes P2P_DYNAMIC.
	 */
	public int getP2PChannel(boolean isH5SDKVersion3, boolean defaultUseRelay,
			int channel) {
		sessionManager.getP2PChannel();
		if (isH5SDKVersion3) {
			if (defaultUseRelay) {
				channel = ChannelMode.CHANNELMODE_RELAY.ordinal();
			} else {

				if ((ChannelMode.CHANNELMODE_LAN_RELAY.ordinal() == channel)
						|| (ChannelMode.CHANNELMODE_LAN_P2P.ordinal() == channel)) {
					channel = ChannelMode.CHANNELMODE_LAN_P2P.ordinal();
				} else if (ChannelMode.CHANNELMODE_LAN.ordinal() == channel) {
					channel = ChannelMode.CHANNELMODE_LAN.ordinal();
				} else {

					channel = ChannelMode.CHANNELMODE_P2P_DYNAMIC.ordinal();
				}
			}

		}
		return channel;
	}

	public int[] getChannelSession() {
		StringBuilder sb = new StringBuilder();
		sb.append(this.getDeviceId());
		if (getChannelNo() != Integer.MIN_VALUE) {
			sb.append("_");
			sb.append(getChannelNo());
		}
		int[] channelSession = null;
		// Returns null when the router has no map yet or holds no pair for this device key;
		// getLiveChannel then falls back to channelModeTable.
		if (SessionRouter.getInstance().getChannelSession() != null
				&& SessionRouter.getInstance().getChannelSession()
						.containsKey(sb.toString())) {
			channelSession = SessionRouter.getInstance().getChannelSession()
					.get(sb.toString());
		}
		return channelSession;
	}

    /**
     * 添加Callback到Callback Pool
     *
     */
	public void addFullRelayCallback(FullRelayProxy2.FullRelayCallback cb) {
		FullRelayProxy2.getInstance().addFullRelayCallback(cb);	
	}

    /**
     * 删除Callback
     *
     */
	public void removeFullRelayCallback(FullRelayProxy2.FullRelayCallback cb) {
		FullRelayProxy2.getInstance().removeFullRelayCallback(cb);	
	}

	/**
	 * Stores the pair that getLiveChannel reads first for this device key, replacing any earlier
	 * pair; it indexes the pair with channelIndex, so pass two entries.
	 */
	public final void updatePriorityAccess(int[] channels) {
		StringBuilder sb = new StringBuilder();
		sb.append(this.getDeviceId());
		if (getChannelNo() != Integer.MIN_VALUE) {
			sb.append("_");
			sb.append(getChannelNo());
		}
		SessionRouter.getInstance().getChannelSession()
				.put(sb.toString(), channels);
	}

    /**
     * 移除优先准入
     *
     */
	public void removePriorityAccess() {
		StringBuilder sb = new StringBuilder();
		sb.append(this.getDeviceId());
		if (getChannelNo() != Integer.MIN_VALUE) {
			sb.append("_");
			sb.append(getChannelNo());
		}
		// After removal getLiveChannel goes back to choosing from channelModeTable.
		SessionRouter.getInstance().getChannelSession().remove(sb.toString());
	}

	public abstract long getDeviceAddTime();
	public abstract void initPriorityAccess();

	// ----------------------------tcp----------------------------

	public byte[] getThumbnail(ChannelName name, int camera, int type,
			int storageMode) {
		CameraSessionApi stream = getBusyStream(name, storageMode);
		// Returns null when the router gives no busy stream, instead of calling into it.
		if (stream != null) {
			return stream.getThumbnail(camera, type, null);
		}
		return null;
	}

	public byte[] getThumbnail(int camera, int type, int storageMode) {
		// The no-name overloads use CHANNELNAME_NULL, the same name getBusyStream() uses.
		return getThumbnail(ChannelName.CHANNELNAME_NULL, camera, type,
				storageMode);
	}
    /**
     *  释放通过上面的接口获取的缩略图等文件的缓存。
     *
     */
	public void releaseThumbnail(ChannelName name, byte[] thumb,int storageMode) {
		CameraSessionApi stream = getBusyStream(name, storageMode);
		stream.releaseThumbnail(thumb);
	}

    /**
     *  释放通过上面的接口获取的缩略图等文件的缓存。
     *
     */
	public void releaseThumbnail(byte[]thumb,int storageMode){
		releaseThumbnail(ChannelName.CHANNELNAME_NULL,thumb,storageMode);
	}

    /**
     * 录像下载查询
     *
     */
	public int getSDCardTimelineEventList(InTimeLineParam inTime,OutTimeLineParam outTime){
		CameraSessionApi stream = getBusyStream();
		return stream.getSDCardTimelineEventList(inTime, outTime, null);
	}

	/**
	 * Holds the session from the last getStreamSession call; each call overwrites it.
	 */
	private CameraSessionApi streamSession;


	public ExtendedCameraApi getCmdSession() {
		// The websocket capability flag decides which kind of command session the router returns.
		return sessionManager.getCommandSession(isSupportWebsocket());
	}

	public CameraSessionApi getBusyStream() {
		// Uses the console's channel number as the storageMode argument together with the null
		// channel name.
		return getBusyStream(ChannelName.CHANNELNAME_NULL, getChannelNo());
	}

	public CameraSessionApi getBusyStream(ChannelName name, int storageMode) {
		// The share flag is true whenever getShareId is non-empty, and the static dataSource goes
		// with every request, so the credentials from the last setDataSource apply here.
		return sessionManager
				.getTCPSession(getDeviceId(), getCameraModel(), getDeviceType(),
						CLDNS.getLookupServer(), getRelayHost(), getRelayPort(), !TextUtils.isEmpty(getShareId()), getShareId(), false, getIv2(),
						getKey2(), getKey3(), getApPlayMode(),
						dataSource, getRelaySrcId(),storageMode,name,getLanIP(),getLanPort());
	}

	public CameraSessionApi getVideoChatStream() {
		return getBusyStream(ChannelName.CHANNELNAME_VIDEO_CHAT,
				getChannelNo());
	}

	public CameraSessionApi getStreamSession(boolean useRelay,
			boolean forceChange, boolean isRecordStreamSession) {
		// The channel comes from getLiveChannel, so stored priority pairs, the table row and the
		// current channelIndex all shape which session the router opens.
		int channel = getLiveChannel(useRelay);
		streamSession = sessionManager.getStreamSession(useRelay,
				channel, forceChange,
				isRecordStreamSession, isSupportNewP2P(), getDeviceId(),
				getCameraModel(), getDeviceType(), CLDNS.getLookupServer(),
				getRelayHost(), getRelayPort(), !TextUtils.isEmpty(getShareId()),
				getShareId(), getRelaySrcId(), getChannelNo(),
				isSDCardRelay(), getIv2(), getKey2(), getKey3(), getApPlayMode(), dataSource,ChannelName.CHANNELNAME_NULL,
				getLanIP(),getLanPort(),false);

		return streamSession;
	}

	/**
	 * Skips getLiveChannel: the caller supplies the channel and channel name directly and can set
	 * specTcpUvPv, which the other overload always passes as false.
	 */
	public CameraSessionApi getStreamSession(boolean useRelay,
			boolean forceChange, boolean isRecordStreamSession,int channel,ChannelName channelName,boolean specTcpUvPv) {

		streamSession = sessionManager.getStreamSession(useRelay,
				channel, forceChange,
				isRecordStreamSession, isSupportNewP2P(), getDeviceId(),
				getCameraModel(), getDeviceType(), CLDNS.getLookupServer(),
				getRelayHost(), getRelayPort(), !TextUtils.isEmpty(getShareId()),
				getShareId(), getRelaySrcId(), getChannelNo(),
				isSDCardRelay(), getIv2(), getKey2(), getKey3(), getApPlayMode(), dataSource,channelName,
				getLanIP(),getLanPort(),specTcpUvPv);

		return streamSession;
	}

	public int getSDCardTimeLineSectionList(String deviveID, long start, long end,int framenum){
		// Packs the device id, time range and framenum as the page size into a fresh input record.
		// The output record is created here and not returned, so the caller gets only the status
		// code.
		InTimeLineParam inTni = new InTimeLineParam();
		OutTimeLineParam outTni = new OutTimeLineParam();
		inTni.szDeviveID = deviveID;
		inTni.llEndTime = end;
		inTni.llStartTime = start;
		inTni.llPageSize = framenum;
		return this.getSDCardTimeLineSectionList(inTni,outTni);
	}

	public int getSDCardTimeLineSectionList(InTimeLineParam inTni,OutTimeLineParam outTni){
		CameraSessionApi stream = getBusyStream();
		return stream.getSDCardTimeLineSectionList(inTni, outTni, null);
	}

	public int getSDCardTimeLineSectionListAP(InTimeLineParam inTni,OutTimeLineParam outTni){
		AllaRexLog.d("CLXSessionConsole", "APAP 3 getSDCardTimeLineSectionListAP start");
		CameraSessionApi stream = getBusyStream();
		return stream.getSDCardTimeLineSectionListAP(inTni, outTni, null);
	}

	public int stopSDCardSectionQuery(){
		CameraSessionApi stream = getBusyStream();
		return stream.stopSDCardSectionQuery();
	}

	public int getEventThumbnail(String eventId){
		CameraSessionApi stream = getBusyStream();
		// Returns -1 when no busy stream is available.
		return stream == null ? -1 : stream.getEventThumbnail(eventId, null);
	}

	public Event getEventListAP(long start, long end, int pageSize){
		AllaRexLog.d("CLXSessionConsole", "APAP 3 getEventListAP 1 start");
		CameraSessionApi stream = getBusyStream();
		// Passes 1 as the first argument; getGPSEventListAP calls the same stream method with 2.
		return stream.getEventListAP(1, start, end, pageSize);
	}

	public OSDInfo getOsdInfo(String dev){
		AllaRexLog.d("CLXSessionConsole", "APAP getOsdInfo start");
		CameraSessionApi stream = getBusyStream();
		return stream.getOsdInfo(dev);
	}

	public SdcardStatusInfo getSdcardStatusInfo(String dev){
		AllaRexLog.d("CLXSessionConsole", "APAP getSdcardStatusInfo start");
		CameraSessionApi stream = getBusyStream();
		return stream.getSdcardStatusInfo(dev);
	}

	public SdcardEventCalendar getSdcardEventCalendar(String dev){
		AllaRexLog.d("CLXSessionConsole", "getSdcardEventCalendar start");
		CameraSessionApi stream = getBusyStream();
		return stream.getSdcardEventCalendar(dev);
	}

	public Event getGPSEventListAP(long start, long end, int pageSize){
		AllaRexLog.d("CLXSessionConsole", "APAP 3 getGPSEventListAP 2 start");
		CameraSessionApi stream = getBusyStream();
		return stream.getEventListAP(2, start, end, pageSize);
	}

	public int getSDCardInfo(SDCardInfo.SDCardUsage sdcardInfo){
		// Third-party devices are queried through the command session by device id; all other
		// devices are queried through the busy TCP stream.
		if(isThird()){
			return getCmdSession().getSDCardInfo(getDeviceId(),sdcardInfo);
		}else{
			CameraSessionApi stream = getBusyStream();
			return stream.getSDCardInfo(sdcardInfo,null);
		}
	}

	public byte[] getOsdWaterMarkPictureAP(){
		AllaRexLog.d("CLXSessionConsole", "APAP 3 getOsdWaterMarkPictureAP start");
		CameraSessionApi stream = getBusyStream();
		return stream.getOsdWaterMarkPictureAP();
	}

	/**
	 * 智能门铃说话
	 * @param fileName 语音文件名
	 */
	public int setDeviceVoiceMessage(String deviceID, String fileName, String fileId_length, String audioParam){
		CameraSessionApi stream = getBusyStream();
		return stream.setDeviceVoiceMessage(deviceID, fileName, fileId_length,audioParam);
	}

	/**
	 * app端呼叫门铃后，设备端接收到设备play的推送信息后，应答设备端app端的呼叫已被接听
	 *
	 * @param opFlag 操作标识0，接听呼叫，1：拒绝
	 */
	public int setDeviceDoorbellCallResult(String deviceID, int opFlag) {
		CameraSessionApi stream = getBusyStream();
		return stream.setDeviceDoorbellCallResult(deviceID, opFlag);
	}

	/**
	 * app播放设备的回复语音
	 *
	 * @param voiceId 语音文件ID
	 * @param opFlag  操作标识0，播放，1：停止播放
	 * @return 成功 0, 失败 -1
	 */
	public int setDevicePlayReplyVoice(String deviceID, String voiceId, String opFlag) {
		CameraSessionApi stream = getBusyStream();
		return stream.setDevicePlayReplyVoice(deviceID, voiceId, opFlag);
	}

	/**
	 * 通知设备做触发，触发上传行为
	 *
	 * @param actionValue 通知设备SOS的值
	 * @return 成功 0, 失败 -1
	 */
	public int setDeviceSOS(String devID, int actionValue) {
		// Goes through the command session rather than a TCP stream, so it does not depend on the
		// relay or LAN details used by getBusyStream.
		return getCmdSession().setDeviceSOS(devID, actionValue);
	}

	/**
	 * 一键移动
	 */
	public int setOneTouchMove(String dev, int directionFlag, int step) {
		CameraSessionApi stream = getBusyStream();
		return stream.setOneTouchMove(dev, directionFlag, step);
	}
}
