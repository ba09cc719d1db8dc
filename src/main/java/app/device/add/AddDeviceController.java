package app.device.add;

import org.json.JSONObject;

import messaging.ResponseCallback;

public interface AddDeviceController {
	/**
	 * The view set here is where this controller sends its UI updates.
	 */
	void setOnUIUpdateCallback(AddDeviceView uiCallback);
	void setScanResult(ResponseCallback callback, String scanResult);
	boolean getDataFromApp(ResponseCallback callback, JSONObject obj);
	void addDeviceStart();
	void setBindService(boolean resetSet, String operate);
	void startCheckAddResult(ResponseCallback callback,final String tid,final int type,
				 final JSONObject jsonMsg);
	void otherSettingAfterAdd(ResponseCallback callback, JSONObject message);
	void onDestroy();
	void onNetworkStatusChanged(boolean isConnect);
}
