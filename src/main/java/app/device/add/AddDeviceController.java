/*
 * Declares the controller side of the add-device flow. It takes scan results, app messages and
 * network changes, reports back through ResponseCallback, and updates the AddDeviceView registered
 * through setOnUIUpdateCallback.
 */
package app.device.add;

import org.json.JSONObject;

import messaging.ResponseCallback;

public interface AddDeviceController {
	/**
	 * Registers the view that this controller drives.
	 */
	void setOnUIUpdateCallback(AddDeviceView uiCallback);
	void setScanResult(ResponseCallback callback, String serial);
	boolean getDataFromApp(ResponseCallback callback, JSONObject message);
	void addDeviceStart();
	void setBindService(boolean resetSet, String operate);
	void startCheckAddResult(ResponseCallback callback,final String activity,final int deviceTypeCode,
				 final JSONObject message);
	void otherSettingAfterAdd(ResponseCallback callback, JSONObject message);
	void onDestroy();
	void onNetworkStatusChanged(boolean isConnected);
}
