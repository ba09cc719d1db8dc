/*
 * Builds signed JSON bodies for gateway, door-lock, password and device-update calls on the IDns
 * IoT domain, plus doorbell wakeups that combine UDP packets with an HTTP request. Most methods
 * follow one pattern: accessKey from the configured product_key, usually the configured token, a
 * timestamp from DeviceUtils, the call's own fields, and finally a sig computed over everything
 * put before it. The constructor fills the inherited mDns and mConfig fields that every method
 * reads. The wakeup methods send UDP through UDPManager to relay addresses. Those addresses come
 * either from the IDns wakeup server list or from a v6 relay lookup via ApiProxy. Both wakeup
 * methods then call bellWakeUpByHttp against the purchase server.
 */
package com.v2.clhttpclient.api.impl.device;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;
import com.bradevio.clhttpclient.CloudManager;
import com.v2.clhttpclient.api.BaseConfiguration;
import com.v2.clhttpclient.api.BaseRequestWrapper;
import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.v2.clhttpclient.api.interfaces.IDns;
import com.v2.clhttpclient.api.model.AddIotDoorLockResult;
import com.bradevio.clhttpclient.api.model.BellWakeUpResult;
import com.v2.clhttpclient.api.model.GetDoorLockDetailResult;
import com.v2.clhttpclient.api.model.GetDoorLockPwdListResult;
import com.v2.clhttpclient.api.model.GetFirmWareDetailResult;
import com.v2.clhttpclient.api.model.GetGatewayServerInfo;
import com.v2.clhttpclient.api.model.GetV2RelayIpInfoListResult;
import com.v2.clhttpclient.api.model.IotCommonResult;
import com.v2.clhttpclient.api.protocol.device.IIot;
import com.v2.clhttpclient.proxy.ApiProxy;
import com.v2.allarex.ap.UDPManager;

import allarex.core.AllaRexLog;

import java.util.List;

import app.util.DeviceUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * IOT 模块
 */
public class Iot extends BaseRequestWrapper implements IIot {
	private static final String TAG = "Iot";
	private static final String URL_SERVER_INFO = "/iot/v2/server/info.json";
	private static final String URL_WIRED_BIND = "/iot/v1/gw/wired/bind.json";
	private static final String URL_ADD_LOCK_URL = "/iot/v2/sd/add.json";
	private static final String URL_DELETE_DOORLOCK = "/iot/v2/sd/delete.json";
	private static final String URL_FIRMWARE_DETAIL = "/iot/v1/sd/firmware/detail.json";
	private static final String URL_GET_DETAIL = "/iot/v1/sd/ext/detail.json";
	private static final String URL_ADD_PWD = "/iot/v1/sd/pwd/add.json";
	private static final String URL_ADD_PASSWORD_TEMP = "/iot/v1/sd/pwd/temp/add.json ";
	private static final String URL_PASSWORD_LIST = "/iot/v1/sd/pwd/list.json";
	private static final String URL_RENAME_PASSWORD = "/iot/v1/sd/pwd/rename.json";
	private static final String URL_DELETE_PASSWORD = "/iot/v1/sd/pwd/delete.json";
	private static final String URL_BELL_WAKE_UP = "/lookup/sigV2/bellWakeUp";
	private static final String URL_DEVIDE_UPDATE = "/iot/v1/device/update.json";

	// ************************* 【Iot】参数构造对象 *************************
	public Iot(@NonNull IDns manager, BaseConfiguration baseConfiguration) {
		mDns = manager;
		mConfig = baseConfiguration;
	}

	@Override
	public JSONObject getCommonParams(BaseConfiguration configuration) {
		// Returns no common parameters; each method below assembles its complete body itself.
		return null;
	}

	@Override
	public boolean setConfig(String key, String value) {
		return setConfigParams(key, value);
	}


	// ************************* 查询需要连接的server信息 *************************

	/**
	 * 查询需要连接的server信息
	 */
	@Override
	public <T extends GetGatewayServerInfo> void getGatewayServerInfo(String gwMac, CLCallback<T> callback) {
		JSONObject object = new JSONObject();
		try {
			// putOpt skips null values, so an unset configuration value or a null argument is
			// simply absent from both the body and the signed text.
			object.putOpt("accessKey", mConfig.getValue("product_key"));
			object.putOpt("time", DeviceUtils.getCurrentTimeStamp());
			object.putOpt("gwMac", gwMac);
			object.putOpt("protoType", "2");
			// sig must stay the last field, because signature receives the body serialized so far;
			// anything added afterwards would lie outside it.
			object.putOpt("sig", signature(object.toString()));
		} catch (Exception e) {
			e.printStackTrace();
		}
		this.requestAsync(mDns.getIotDomain(), URL_SERVER_INFO, object.toString(), callback);
	}

	/**
	 * 绑定设备到有线网关上面
	 */
	@Override
	public <T extends IotCommonResult> void bindWiredGateway(String gwMac, String appShortPk, CLCallback<T> callback) {
		JSONObject object = new JSONObject();
		try {
			object.putOpt("accessKey", mConfig.getValue("product_key"));
			object.putOpt("token", mConfig.getValue("token"));
			object.putOpt("time", DeviceUtils.getCurrentTimeStamp());
			// The account name and appToken come from the CloudManager singleton, while the token
			// above comes from mConfig, so this body carries tokens from two separate sources.
			String name = CloudManager.getInstance().getAccount();
			object.putOpt("userName", name);
			object.putOpt("gwMac", gwMac);
			object.putOpt("appShortPk", appShortPk);
			object.putOpt("appToken", CloudManager.getInstance().getToken());
			object.putOpt("type", "1");
			object.putOpt("sig", signature(object.toString()));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		this.requestAsync(mDns.getIotDomain(), URL_WIRED_BIND, object.toString(), callback);
	}

	/**
	 * 获取IOT大门锁信息
	 */
	@Override
	public <T extends GetDoorLockDetailResult> void getDoorLockDetail(String mac, CLCallback<T> callback) {
		JSONObject object = new JSONObject();
		try {
			object.putOpt("accessKey", mConfig.getValue("product_key"));
			object.putOpt("token", mConfig.getValue("token"));
			object.putOpt("time", DeviceUtils.getCurrentTimeStamp());
			object.putOpt("mac", mac);
			// deviceTypeCode is fixed at "12" here and in the add, delete, firmware, password-add
			// and password-list calls; only addDoorLockTempPwd takes it from the caller.
			object.putOpt("deviceTypeCode", "12");
			object.putOpt("sig", signature(object.toString()));
		} catch (Exception e) {
			e.printStackTrace();
		}
		this.requestAsync(mDns.getIotDomain(), URL_GET_DETAIL, object.toString(), callback);
	}

	/**
	 * IOT大门锁添加
	 */
	@Override
	public <T extends AddIotDoorLockResult> void addIOTDoorLock(String appShortPk, String mac, String imei, String modelId, String name, String deviceUnitType, String deviceSerial, String deviceVersion, String deviceFirmwareVersion, String nbIotVersion, String bluetoothVersion, String fingerprintVersion, CLCallback<T> callback) {
		JSONObject object = new JSONObject();
		try {
			object.putOpt("accessKey", mConfig.getValue("product_key"));
			object.putOpt("token", mConfig.getValue("token"));
			object.putOpt("userMail", CloudManager.getInstance().getAccount());
			// The password key carries the short token from CloudManager, not a value supplied by
			// the caller.
			object.putOpt("password", CloudManager.getInstance().getShortToken());
			object.putOpt("time", DeviceUtils.getCurrentTimeStamp());
			object.putOpt("deviceTypeCode", "12");
			object.putOpt("appShortPk", appShortPk);
			object.putOpt("mac", mac);
			object.putOpt("imei", imei);
			object.putOpt("modelId", modelId);
			object.putOpt("name", name);
			object.putOpt("remark", "XXX");
			object.putOpt("deviceUnitType", deviceUnitType);
			object.putOpt("deviceSerial", deviceSerial);
			object.putOpt("deviceVersion", deviceVersion);
			object.putOpt("deviceFirmwareVersion", deviceFirmwareVersion);
			object.putOpt("nbIotVersion", nbIotVersion);
			object.putOpt("bluetoothVersion", bluetoothVersion);
			object.putOpt("fingerprintVersion", fingerprintVersion);
			object.putOpt("sig", signature(object.toString()));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		this.requestAsync(mDns.getIotDomain(), URL_ADD_LOCK_URL, object.toString(), callback);
	}

	/**
	 * IOT大门锁删除
	 */
	@Override
	public <T extends IotCommonResult> void deleteIOTDoorLock(String mac, CLCallback<T> callback) {
		JSONObject object = new JSONObject();
		try {
			object.putOpt("accessKey", mConfig.getValue("product_key"));
			object.putOpt("token", mConfig.getValue("token"));
			object.putOpt("time", DeviceUtils.getCurrentTimeStamp());
			object.putOpt("mac", mac);
			object.putOpt("deviceTypeCode", "12");
			object.putOpt("sig", signature(object.toString()));
		} catch (Exception e) {
			e.printStackTrace();
		}
		this.requestAsync(mDns.getIotDomain(), URL_DELETE_DOORLOCK, object.toString(), callback);
	}

	/**
	 * 获取设备固件信息
	 */
	@Override
	public <T extends GetFirmWareDetailResult> void getFirmwareDetail(String mac, CLCallback<T> callback) {
		JSONObject object = new JSONObject();
		try {
			object.putOpt("accessKey", mConfig.getValue("product_key"));
			object.putOpt("token", mConfig.getValue("token"));
			object.putOpt("time", DeviceUtils.getCurrentTimeStamp());
			object.putOpt("mac", mac);
			object.putOpt("deviceTypeCode", "12");
			object.putOpt("sig", signature(object.toString()));
		} catch (Exception e) {
			e.printStackTrace();
		}
		this.requestAsync(mDns.getIotDomain(), URL_FIRMWARE_DETAIL, object.toString(), callback);
	}

	/**
	 * 添加密码
	 */
	@Override
	public <T extends IotCommonResult> void addDoorLockPwd(String mac, String pwdType, String pwdUid, String name, String expireType, String startTime, String expireTime, CLCallback<T> callback) {
		JSONObject object = new JSONObject();
		try {
			object.putOpt("accessKey", mConfig.getValue("product_key"));
			object.putOpt("token", mConfig.getValue("token"));
			object.putOpt("time", DeviceUtils.getCurrentTimeStamp());
			object.putOpt("mac", mac);
			object.putOpt("deviceTypeCode", "12");
			object.putOpt("pwdType", pwdType);
			object.putOpt("pwdUid", pwdUid);
			object.putOpt("name", name);
			// expireType, startTime and expireTime are forwarded as the given strings; any that
			// are null are dropped by putOpt, which changes the signed text accordingly.
			object.putOpt("expireType", expireType);
			object.putOpt("startTime", startTime);
			object.putOpt("expireTime", expireTime);
			object.putOpt("sig", signature(object.toString()));
		} catch (Exception e) {
			e.printStackTrace();
		}
		requestAsync(mDns.getIotDomain(), URL_ADD_PWD, object.toString(), callback);
	}

	/**
	 * 添加临时密码
	 */
	@Override
	public <T extends IotCommonResult> void addDoorLockTempPwd(String mac, String pwdUid, String deviceTypeCode, String pwd, String startTime, String expireTime, CLCallback<T> callback) {
		JSONObject object = new JSONObject();
		try {
			object.putOpt("accessKey", mConfig.getValue("product_key"));
			object.putOpt("token", mConfig.getValue("token"));
			object.putOpt("time", DeviceUtils.getCurrentTimeStamp());
			object.putOpt("pwdUid", pwdUid);
			object.putOpt("mac", mac);
			// Unlike the other lock calls, the device type code here comes from the caller and is
			// omitted if null.
			object.putOpt("deviceTypeCode", deviceTypeCode);
			object.putOpt("pwd", pwd);
			object.putOpt("startTime", startTime);
			object.putOpt("expireTime", expireTime);
			object.putOpt("sig", signature(object.toString()));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		requestAsync(mDns.getIotDomain(), URL_ADD_PASSWORD_TEMP, object.toString(), callback);
	}

	/**
	 * 获取密码列表
	 */
	@Override
	public <T extends GetDoorLockPwdListResult> void getDoorLockPwdList(String mac, String deviceTypeCode, CLCallback<T> callback) {
		JSONObject object = new JSONObject();
		try {
			object.putOpt("accessKey", mConfig.getValue("product_key"));
			object.putOpt("token", mConfig.getValue("token"));
			object.putOpt("time", DeviceUtils.getCurrentTimeStamp());
			object.putOpt("mac", mac);
			object.putOpt("deviceTypeCode", "12");
			// The deviceTypeCode argument is sent under the pwdType key, while the deviceTypeCode
			// key itself stays fixed at "12".
			object.putOpt("pwdType", deviceTypeCode);
			object.putOpt("sig", signature(object.toString()));
		} catch (Exception e) {
			e.printStackTrace();
		}
		requestAsync(mDns.getIotDomain(), URL_PASSWORD_LIST, object.toString(), callback);
	}

	/**
	 * 修改密码备注信息
	 */
	@Override
	public <T extends IotCommonResult> void renameDoorLockPwd(String name, String pwdKey, CLCallback<T> callback) {
		JSONObject object = new JSONObject();
		try {
			object.putOpt("accessKey", mConfig.getValue("product_key"));
			object.putOpt("token", mConfig.getValue("token"));
			object.putOpt("time", DeviceUtils.getCurrentTimeStamp());
			// Rename and delete identify the password by pwdKey alone and send no mac.
			object.putOpt("name", name);
			object.putOpt("pwdKey", pwdKey);
			object.putOpt("sig", signature(object.toString()));
		} catch (Exception e) {
			e.printStackTrace();
		}
		requestAsync(mDns.getIotDomain(), URL_RENAME_PASSWORD, object.toString(), callback);
	}

	/**
	 * IOT大门锁密码删除
	 */
	@Override
	public <T extends IotCommonResult> void deleteDoorLockPwd(String pwdKey, CLCallback<T> callback) {
		JSONObject object = new JSONObject();
		try {
			object.putOpt("accessKey", mConfig.getValue("product_key"));
			object.putOpt("token", mConfig.getValue("token"));
			object.putOpt("time", DeviceUtils.getCurrentTimeStamp());
			object.putOpt("pwdKey", pwdKey);
			object.putOpt("sig", signature(object.toString()));
		} catch (Exception e) {
			e.printStackTrace();
		}
		requestAsync(mDns.getIotDomain(), URL_DELETE_PASSWORD, object.toString(), callback);
	}

	@Override
	public <T extends BellWakeUpResult> void bellWakeUp(String deviceId, String wakeup, JsonObject message, boolean isP2P, CLCallback<T> callback) {
		// This mid is shared by every UDP packet sent in one call; bellWakeUpByHttp reads the
		// clock again for its own mid, so the two values can differ.
		String mid = String.valueOf(System.currentTimeMillis());
		// A null or empty wakeup is replaced by "11" before both the UDP path and the HTTP path
		// use it.
		if (TextUtils.isEmpty(wakeup)) {
			wakeup = "11"; //default;
		}
		// UDP is attempted only when isP2P is set and IDns returns a non-empty wakeup server list;
		// otherwise only the HTTP request is made.
		if (isP2P && !TextUtils.isEmpty(mDns.getWakeupServerIP())) {
			AllaRexLog.info2(TAG, String.format("Doorbell wakeup start:%s, domain:%s", deviceId, mDns.getWakeupServerIP()));
			// comma-separated list of "host:port" entries
			String[] servers = mDns.getWakeupServerIP().split(",");
			for (String server : servers) {
				String[] serverPort = server.split(":");
				String publicIp = serverPort[0];
				// Each entry must contain a colon followed by a decimal port. An entry of just
				// "host" makes serverPort[1] throw, and a non-numeric port makes parseInt throw;
				// either way the exception occurs before the HTTP request is sent.
				int downloadPort = Integer.parseInt(serverPort[1]);
				// The config values are passed through String.valueOf, so an unset key is sent as
				// the text "null" rather than as null; the message is serialized only when
				// present.
				UDPManager.getInstance().sendWakeUp(publicIp, downloadPort, String.valueOf(mConfig.getValue("product_key")), String.valueOf(mConfig.getValue("product_secret")), CloudManager.getInstance().getUid(), wakeup, mid, deviceId, message == null ? null : message.toString());
			}
		}
		// The HTTP wakeup runs whether or not any UDP packets were sent, and only its result
		// reaches the caller's callback.
		bellWakeUpByHttp(deviceId, wakeup, message, callback);
	}

	@Override
	public <T extends BellWakeUpResult> void bellWakeUpByHttp(String deviceId, String wakeup, JsonObject message, CLCallback<T> callback) {
		String mid = String.valueOf(System.currentTimeMillis());
		// The inner object is serialized and nested as the string property jsonObject, so the
		// server receives it as text. The signature is then taken over top, holding accessKey and
		// that string.
		JsonObject top = new JsonObject();
		JsonObject jo2 = new JsonObject();
		jo2.addProperty("deviceid", deviceId);
		jo2.addProperty("productkey", String.valueOf(mConfig.getValue("product_key")));
		jo2.addProperty("wakeup", wakeup);
		jo2.addProperty("uid", CloudManager.getInstance().getUid());
		jo2.addProperty("mid", mid);
		// With Gson, adding a null message stores a JSON null under message rather than omitting
		// the key.
		jo2.add("message", message);

		top.addProperty("accessKey", String.valueOf(mConfig.getValue("product_key")));
		top.addProperty("jsonObject", jo2.toString());
		// Unlike the sig fields elsewhere, this uses signatureWithMD5 under the key signature, and
		// it is likewise added last so that it covers the other two properties.
		top.addProperty("signature", signatureWithMD5(top.toString()));
		AllaRexLog.info2(TAG, top.toString());
		requestAsync(mDns.getPurchaseServer(), URL_BELL_WAKE_UP, top.toString(), callback);
	}

    @Override
    public <T extends BellWakeUpResult> void bellWakeUpV2(String deviceId, String wakeup, JsonObject message, boolean isP2P, CLCallback<T> callback) {
        if (TextUtils.isEmpty(wakeup)) {
            wakeup = "11"; //default;
        }
        // With isP2P set, a v6 relay lookup for this single device is started. The HTTP wakeup
        // below is issued regardless of its outcome, and the caller's callback only ever receives
        // the HTTP result.
        if (isP2P) {
            JSONArray array = new JSONArray();
            JSONObject jo = new JSONObject();
            try {
                jo.put("device_id", deviceId);
                array.put(jo);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Copied into an effectively final local because the anonymous callback captures it,
            // while wakeup itself may have been reassigned above.
            String finalWakeup = wakeup;
            ApiProxy.getInstance().getV6RelayIpInfoList(array, new CLCallback<GetV2RelayIpInfoListResult>() {
                @Override
                public void onResponse(GetV2RelayIpInfoListResult result) {
                    // The response is used only when failflag equals "0" (case-insensitive) and
                    // data is present; any other response is ignored silently.
                    if (result != null && "0".equalsIgnoreCase(result.getFailflag()) && result.getData() != null) {
                        // data maps each device id to its list of relay entries; a missing or
                        // empty list means no UDP is sent.
                        List<GetV2RelayIpInfoListResult.RelayIpInfo> relayIpInfoList = result.getData().get(deviceId);
                        if (relayIpInfoList != null && relayIpInfoList.size() != 0) {
                            for (GetV2RelayIpInfoListResult.RelayIpInfo relayIpInfo : relayIpInfoList) {
                                // only sleeping channels with a reachable relay address get a UDP wakeup
                                if (relayIpInfo.getChannelName() != null && relayIpInfo.getChannelName().contains("sleep_")) {
                                    // Entries with a null public IP, or a download port of 0 or
                                    // less, are skipped.
                                    if (relayIpInfo.getPublicIp() != null && relayIpInfo.getDownloadPort() > 0) {
                                        AllaRexLog.info2(TAG, String.format("Doorbell wakeup v2 deviceId:%s, ChannelName:%s, publicIp:%s, downloadPort:%d", deviceId, relayIpInfo.getChannelName(), relayIpInfo.getPublicIp(), relayIpInfo.getDownloadPort()));
                                        // Each packet gets a fresh mid from the clock, unlike
                                        // bellWakeUp, where one mid is shared by all packets.
                                        UDPManager.getInstance().sendWakeUp(relayIpInfo.getPublicIp(), relayIpInfo.getDownloadPort(), String.valueOf(mConfig.getValue("product_key")), String.valueOf(mConfig.getValue("product_secret")), CloudManager.getInstance().getUid(), finalWakeup, String.valueOf(System.currentTimeMillis()), deviceId, message == null ? null : message.toString());
                                    }
                                }
                            }
                        }
                    }
                }
            });
        }
        bellWakeUpByHttp(deviceId, wakeup, message, callback);
    }

	@Override
	public <T extends GetV2RelayIpInfoListResult> void getOnlineStatusOfDevices(List<String> deviceIdList, CLCallback<T> callback) {
		// Each id becomes {"device_id": id}, the same shape that bellWakeUpV2 builds. An empty
		// list sends an empty array, and a null list throws before any request is made.
		JSONArray device_list = new JSONArray();
		try {
			for (String deviceId : deviceIdList) {
				JSONObject jo = new JSONObject();
				jo.put("device_id", deviceId);
				device_list.put(jo);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// The lookup result goes straight to the caller's callback; unlike bellWakeUpV2, no
		// failflag check is made here.
		ApiProxy.getInstance().getV6RelayIpInfoList(device_list, callback);
	}



	@Override
	public <T extends IotCommonResult> void updateGatewayDevice(String mac, int onoff, String name, String names, CLCallback<T> callback) {
		JSONObject object = new JSONObject();
		try {
			object.putOpt("accessKey", mConfig.getValue("product_key"));
			object.putOpt("token", mConfig.getValue("token"));
			object.putOpt("time", DeviceUtils.getCurrentTimeStamp());
			object.putOpt("mac", mac);
			// onoff is sent under the type key, and names under the status key.
			object.putOpt("type", onoff);
			// name and status are left out when null; putOpt would drop them in that case as well.
			if (name != null)
				object.putOpt("name", name);
			if (names != null)
			    object.putOpt("status", names);
			object.putOpt("sig", signature(object.toString()));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		this.requestAsync(mDns.getIotDomain(), URL_DEVIDE_UPDATE, object.toString(), callback);
	}
}
