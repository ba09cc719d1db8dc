/*
 * Supplies a do-nothing P2PClient used as a fallback singleton. getInstance creates the single
 * object lazily with double-checked locking on a volatile field and the P2PClient class monitor,
 * and the private constructor only writes a log line. Every interface method returns at once: void
 * methods do nothing, and the others give a fixed 0, -1, null or false, or for getPtzPosition a
 * one-element array, so callers get a neutral or failure value without any native or network call.
 */
package session;

import android.content.Context;

import com.ts.fullrelayjni.SDCardInfo;
import com.arcsoft.p2p.P2PWrapper;
import com.arcsoft.p2p.P2PWrapperCallback;
import com.bradevio.allarex.model.CLXDeviceWifiInfo;
import com.bradevio.allarex.model.CLXMsgParam;
import com.bradevio.allarex.model.EventInfoIvpSDCard;
import com.bradevio.allarex.model.GPSInfo;
import com.bradevio.allarex.model.GetCameraWiFiListResult;
import com.bradevio.allarex.model.IXmppResponse;
import com.bradevio.allarex.model.LogonParam;
import com.bradevio.allarex.model.NetInfo;
import com.bradevio.allarex.model.OSDInfo;
import com.bradevio.allarex.model.Pscoordinates;
import com.bradevio.allarex.model.PtzPositionInfo;
import com.bradevio.allarex.model.SdcardEventCalendar;
import com.bradevio.allarex.model.SdcardStatusInfo;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.camera.events.CommandRequest;
import app.camera2.PtzControlType;
import allarex.core.AllaRexLog;

/**
 * 桩实现：真实的LogonSession无法加载时使用，所有方法均不执行实际操作
 */
public class StubLogonSession implements P2PClient {
	/**
	 * Log tag written by the constructor.
	 */
	private static String TAG = "LogonSessionHolder";

	/**
	 * volatile lets the unlocked first check in getInstance see a fully built object published by
	 * another thread.
	 */
	private static volatile P2PClient instance = null;

	private StubLogonSession() {
		AllaRexLog.d(TAG, "construct init<>");
	}

	/**
	 * The first check skips the lock once the object exists; the second, inside the lock, stops
	 * two threads that both saw null from each building one. The lock is the P2PClient class
	 * object, not this class.
	 */
	public static P2PClient getInstance() {
		if (null == instance) {
			synchronized (P2PClient.class) {
				if (null == instance) {
					instance = new StubLogonSession();
				}
			}
		}
		return instance;
	}

	/**
	 * connect, disconnect and reconnect do nothing, so isConnected keeps returning false.
	 */
	@Override
	public void connect(String user, String friend, String authCode, String logonServer, String logonServerPort) {

	}

	@Override
	public void disconnect() {

	}

	@Override
	public void reconnect() {

	}

	@Override
	public boolean isConnected() {
		return false;
	}

	/**
	 * Every id is reported as invalid and unparseable: these checks return false and
	 * parseResourceId returns null.
	 */
	@Override
	public boolean isValidFullResourceId(String userId) {
		return false;
	}

	@Override
	public String parseResourceId(String userId) {
		return null;
	}

	@Override
	public boolean isFriendFullResouceId(String userId) {
		return false;
	}

	@Override
	public void setLogLevel(int level) {

	}

	@Override
	public void setNetworkStatus(boolean connected) {

	}

	/**
	 * The context, parameters and callback are not stored, so the callback is never invoked by
	 * this class.
	 */
	@Override
	public void init(Context context, LogonParam logonParam, P2PWrapperCallback p2pWrapperCallback) {

	}

	@Override
	public IXmppResponse sendMessageTo(String resourceId, int cmdType, int cmdSubType, Object cmdPayload) {
		return null;
	}

	/**
	 * Message sends fail: this returns -1, the request and send variants return null, and sendData
	 * returns -1.
	 */
	@Override
	public int sendMessage(CLXMsgParam msgParam, CommandRequest request) {
		return -1;
	}

	@Override
	public IXmppResponse sendCmdRequest(String resourceId, CommandRequest request) {
		return null;
	}

	@Override
	public int sendData(byte[] data) {
		return -1;
	}

	@Override
	public IXmppResponse setDeviceSelfDef(String resourceId, Object content) {
		return null;
	}

	@Override
	public void connect(String user, String friend, String authCode, String logonServer, String logonServerPort, String tnCode) {

	}

	/**
	 * Setters here return a fixed 0 or -1 per method with no effect, for example setAudioStatus
	 * gives 0 while setPtzPosition gives -1, so a 0 result does not mean anything was sent.
	 */
	@Override
	public int setAudioStatus(String resourceId, int audioStatus) {
		return 0;
	}

	@Override
	public int setSdStorageQuality(String resourceId, int quality) {
		return 0;
	}

	/**
	 * Both video-call requests are refused with -1.
	 */
	@Override
	public int videoCallHangup(String friend) {
		return -1;
	}

	@Override
	public int videoCallRingup(String friend, String mainUrl, int count) {
		return -1;
	}

	@Override
	public int videoCallCalledStatus(String resourceId) {
		return 0;
	}

	/**
	 * Signal strength and monthly SIM usage both report -1, unlike the 0 that P2PSession returns
	 * for signal strength.
	 */
	@Override
	public long get4GSignalStrength(String resourceId) {
		return -1;
	}

	@Override
	public long get4GSIMFlowBytesCurMonth(String resourceId) {
		return -1;
	}

	@Override
	public int setGunballLink(String resourceId, String jsonString) {
		return 0;
	}

	@Override
	public int setGunballRectify(String resourceId, int action) {
		return 0;
	}

	@Override
	public int setVBoxPtzPosition(String resourceId, int speed, int time_ms) {
		return -1;
	}

	@Override
	public int setOneTouchMove(String resourceId, int point_x, int point_y) {
		return 0;
	}

	@Override
	public int setPrearrangedPoint(String resourceId, int action) {
		return 0;
	}

	@Override
	public int moveToPrearrangedPoint(String resourceId, int index) {
		return 0;
	}

	@Override
	public int setDeviceDoorbellCallResult(String resourceId, int result) {
		return 0;
	}

	@Override
	public String getDoorbellPowerStatus(String resourceId) {
		return null;
	}

	@Override
	public void updateRelayIPAndPort(String serverAddress, int serverPort) {

	}

	/**
	 * No server or SDK is behind this object, so host and version are null.
	 */
	@Override
	public String getServerHost() {
		return null;
	}

	@Override
	public String getSDKVersion() {
		return null;
	}

	@Override
	public int getOneClickCallStatus(String resourceId) {
		return 0;
	}

	@Override
	public int setPscoordinates(String resourceId, List<Pscoordinates> pscoordinatesList) {
		return 0;
	}

	@Override
	public int setSDCardPlackBackSpeed(Double speed) {
		return -1;
	}

	@Override
	public NetInfo getNetInfo(String resourceId) {
		return null;
	}

	@Override
	public SdcardStatusInfo getSdcardStatusInfo(String resourceId) {
		return null;
	}

	@Override
	public SdcardEventCalendar getSdcardEventCalendar(String resourceId) {
		return null;
	}

	@Override
	public int getSDCardInfo(String resourceId, SDCardInfo.SDCardUsage type) {
		return -1;
	}

	@Override
	public String getWifiStrength(String resourceId) {
		return null;
	}

	@Override
	public String getTempHumi(String resourceId) {
		return null;
	}

	@Override
	public String getDeviceLiveCount(String resourceId) {
		return null;
	}

	@Override
	public int setPtzPosition(String resourceId, PtzControlType ptzController, int duration, int[] point) {
		return -1;
	}

	/**
	 * A one-element array holding 0, not an empty array, so reading element 0 yields 0.
	 */
	@Override
	public int[] getPtzPosition(String resourceId) {
		return new int[1];
	}

	@Override
	public void setDeviceCall(String resourceId, boolean isDefence) {

	}

	/**
	 * Returns null, as no wrapper is held.
	 */
	@Override
	public P2PWrapper getP2pWrapper() {
		return null;
	}

	@Override
	public int getP2pConnectType(String resourceId) {
		return -1;
	}

	@Override
	public int setSwitchApDirection(String resourceId, int apdirection) {return 0;}

	@Override
	public int setSwitchRemoteRelay(String resourceId, int main) {
		return 0;
	}

	/**
	 * Nothing is released; the singleton stays in place and keeps answering.
	 */
	@Override
	public void uninit() {

	}

	/**
	 * Returns -1 as its handle, whereas a released P2PSession reports 0.
	 */
	@Override
	public long getHandle() {
		return -1;
	}

	@Override
	public OSDInfo getOsdInfo(String resId) {
		return null;
	}

	@Override
	public int formatSDCard(String resourceId) {
		return -1;
	}

	@Override
	public int setDeviceSOS(String resourceId, int status) {
		return -1;
	}

	@Override
	public int setDeviceAlarm(String resourceId, int status) {
		return -1;
	}

	@Override
	public int renameAlarmVoice(String resourceId, JSONObject renameInfo) {
		return -1;
	}

	@Override
	public int setAlarmVoice(String resourceId, JSONObject alarmInfo) {
		return -1;
	}

	@Override
	public int addAlarmVoice(String resourceId, JSONObject addInfo) {
		return -1;
	}

	@Override
	public int deleteAlarmVoice(String resourceId, JSONObject deleteInfo) {
		return -1;
	}

	@Override
	public int setDeviceAcoustoOptic(String resourceId, int status) {
		return -1;
	}

	@Override
	public int setCameraWiFiInfo(String resourceId, CLXDeviceWifiInfo serializable_wifi_info) {
		return -1;
	}

	@Override
	public int setDevicePlayReplyVoice(String resourceId, String voiceId, String isPlay) {
		return 0;
	}

	@Override
	public int setDeviceVoiceMessage(String resId1, String resId2, String voiceId, String message) {
		return 0;
	}

	@Override
	public int setDeviceSnapshot(String resourceId, String path, int count, int time, boolean needQRCode) {
		return -1;
	}

	@Override
	public IXmppResponse captureDeviceLog(String resId, int type) {
		return null;
	}

	@Override
	public int setBinocularZoomMult(String resId, int jsonMsg) {
		return 0;
	}

	@Override
	public int setContinuePreview(String resId) {
		return -1;
	}

	@Override
	public GetCameraWiFiListResult getCameraWiFiList(String resourceId) {
		return null;
	}

	@Override
	public String getCameraIP(String resId) {
		return null;
	}

	@Override
	public String getOSVoiceList(String resId) {
		return null;
	}

	@Override
	public GPSInfo getGPSInfo(String resId) {
		return null;
	}

	@Override
	public int setSubHDVideo(String resId1, String resId2) {
		return -1;
	}

	@Override
	public int setSubHDVideoNew(String resId1, String resId2) {
		return -1;
	}

	@Override
	public int startCameraUpdate(String resId1, String resId2, int updateSta, String version, String updateType, int result) {
		return -1;
	}

	@Override
	public int setDevicePTZAutoCruise(String resId, boolean stationary) {
		return -1;
	}

	@Override
	public int setDevicePTZAutoCruisePos(String resId, List<PtzPositionInfo> ptzPosition) {
		return -1;
	}

	@Override
	public int setAutomaticCruise(String resId, boolean enable) {
		return 0;
	}

	@Override
	public String petFeederGetStatus(String resId) {
		return null;
	}

	@Override
	public int petFeederManualFeeding(String resId, int mealSize) {
		return 0;
	}

	@Override
	public int petFeederSetVoice(String resId, JSONObject voiceInfo) {
		return 0;
	}

	@Override
	public int wakeupDevice(String resId, int type) {
		return -1;
	}

	@Override
	public int bindGateway(String resId, String gatewayId) {
		return -1;
	}

	@Override
	public int gbSendStartPlay(String resId, String strMsg, String streamId, String mainStreamUrl, String subStreamUrl, String strMediaIp) {
		return -1;
	}

	@Override
	public int gbMediaCtrl(String resId, double value, String command) {
		return -1;
	}

	@Override
	public int gbPTZCtrl(String resId, int keyCode, int keyValue, String ip) {
		return -1;
	}

	@Override
	public void updateLanIPAndPort(String serverAddress, int serverPort) {

	}

	@Override
	public int gbSendStartPlay(String resId, String strMsg) {
		return -1;
	}

	@Override
	public int sendSharedListMessage(String resourceId) {
		return -1;
	}

	/**
	 * The buffer and handle are ignored and false is returned.
	 */
	@Override
	public boolean sendData(long handle, byte[] pData, int uBufferLen, boolean bEnc) {
		return false;
	}

	@Override
	public int getServerPort() {
		return -1;
	}

	@Override
	public int sendDeviceFlowValue(Map<String, String> values) {
		return 0;
	}

	@Override
	public int delTimelineList(String resourceId, List<EventInfoIvpSDCard> localDeleteList) {
		return 0;
	}

	/**
	 * No session is created; -1 is returned as the handle, and destroySession ignores whatever
	 * handle it is given.
	 */
	@Override
	public long createSession(String user) {
		return -1;
	}

	@Override
	public void destroySession(long sessionHandle) {

	}
}
