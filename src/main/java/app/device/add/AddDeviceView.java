/*
 * Declares the UI operations an add-device screen exposes: QR scanning, messages to the H5 page,
 * location settings, the light, the cancel alert, and the source id currently being operated on.
 */
package app.device.add;

import messaging.ResponseCallback;

public interface AddDeviceView {
	void cancelScan();
	void qrCodeScan(final ResponseCallback callback,boolean isNewScanView,boolean is1080P,
			double offSet, double width);
	void send2H5(String action);

	void closeActivity();
	
	void openLocationSetting();
	void openLocationSetting(ResultCallback resultCallback);
	//定义回调接口设置
	interface ResultCallback{
		void onCallback();
	}

	String getOperationSrcId();
	void setOperationSrcId(String operationSrcId);

	boolean isLightOn();
	void switchLight();

	void showCancelAlert();

	boolean isChangeWiFiMode();
}
