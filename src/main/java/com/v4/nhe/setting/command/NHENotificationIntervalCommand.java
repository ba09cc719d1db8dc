/*
 * Converts the general notification-interval setting, an integer bean, to and from a JSON string.
 * That string holds the integer as "value" plus the bean's "support" text. Unlike the on/off
 * settings, the number passes through unchanged in both directions. getCanaryFromXml and
 * saveXml2Canary build the JSON through notificationIntervalToJson, and saveXml2Canary then sends
 * it to the device API. saveCanary2Xml parses the JSON back into a bean and saves it by profile
 * path, and each save hands one EsdRequestResult to the callback.
 */
package com.v4.nhe.setting.command;

import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.bradevio.clhttpclient.api.model.EsdRequestResult;
import com.bradevio.clhttpclient.api.model.SettingAttributeModel;
import com.bradevio.clhttpclient.api.protocol.settings.ISettings;
import com.bradevio.settings.bean.BaseIntValueObject;
import com.bradevio.settings.bean.NotificationInterval;
import com.bradevio.settings.bean.Profile;
import com.bradevio.v4.http.api.model.NHEBaseModel;
import com.bradevio.v4.http.api.protocol.device.IData;
import com.bradevio.v4.httpclient.NHEError;
import com.bradevio.v4.httpclient.OnResultListener;
import com.v2.proxy.nhe.CLInvocationHandler;
import com.v2.proxy.nhe.SharedTokenManager;
import com.v4.nhe.setting.CanaryConverter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class NHENotificationIntervalCommand implements CanaryConverter {
	/**
	 * A null bean gives "" rather than JSON. The integer is copied as it is, so value 30 with
	 * support "1" gives {"value":30,"support":"1"}. A null support leaves the key out, as
	 * org.json's put removes a key given null.
	 */
	private String notificationIntervalToJson(NotificationInterval notificationInterval) {
		if (notificationInterval == null) {
			return "";
		}
		int status = notificationInterval.getValue();
		String support = notificationInterval.getSupport();
		JSONObject statusObject = new JSONObject();
		try {
			statusObject.put("value", status);
			statusObject.put("support", support);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return statusObject.toString();
	}

	@Override
	public String getCanaryFromXml(Profile profile) {
		String canary;
		// Requires a non-null getGeneral(); if the interval bean is missing, the result is "".
		NotificationInterval notificationInterval = profile.getGeneral().getNotificationInterval();
		canary = notificationIntervalToJson(notificationInterval);
		return canary;
	}

	@Override
	public int[] getSupportCanaryConfig() {
		// A fresh array is returned on every call.
		return new int[]{11, 524288};
	}

	/**
	 * Applies a JSON value to the profile's notificationInterval path. Malformed JSON saves
	 * nothing, and the callback gets failflag -1.
	 */
	@Override
	public void saveCanary2Xml(String deviceId, String productToken, SettingAttributeModel settingAttribute, final CLCallback<EsdRequestResult> callback) {
		ISettings iSettings = CLInvocationHandler.getSetting();
		try {
			String jsonStr = settingAttribute.getValue();
			JSONObject jsonObject = new JSONObject(jsonStr);
			// A missing "value" defaults to 0. optInt coerces numbers, so the string "30" reads as
			// 30 and 12.7 as 12, while non-numeric text falls back to 0. There is no range check,
			// so a negative number is saved as given.
			int status = jsonObject.optInt("value", 0);
			BaseIntValueObject notificationInterval = new NotificationInterval();
			notificationInterval.setValue(status);
			// The token is placed on the same iSettings instance before saveSettingByPath runs on
			// it.
			iSettings.setShareToken(SharedTokenManager.getSharedToken(deviceId,productToken,"",false));
			// Forwards the settings result unchanged when a callback exists.
			iSettings.saveSettingByPath(deviceId, -1, "profile/general/notificationInterval", notificationInterval, new CLCallback<EsdRequestResult>() {
				@Override
				public void onResponse(EsdRequestResult results) {
					if (null != callback) {
						callback.onResponse(results);
					}
				}
			});

		} catch (JSONException e) {
			// The parse exception's message is passed on as failmsg.
			e.printStackTrace();
			if (null != callback) {
				EsdRequestResult result = new EsdRequestResult();
				result.setFailflag(-1);
				result.setFailmsg(e.getMessage());
				callback.onResponse(result);
			}
		}
	}

	@Override
	public void saveXml2Canary(String nheDeviceId, String productToken, Object xmlModel, final CLCallback<EsdRequestResult> callback) {
		// Another model type throws ClassCastException. A null model passes the cast and sends ""
		// as the value.
		NotificationInterval notificationInterval = (NotificationInterval) xmlModel;
		String notificationIntervalStatus = notificationIntervalToJson(notificationInterval);
		IData iData = CLInvocationHandler.getDevice();
		List<SettingAttributeModel> settingAttributeModelList = new ArrayList<SettingAttributeModel>();
		// setValue changes the object in the static AttributeId_NotificationInterval field, which
		// keeps the value after this call.
		SettingAttributeModel settingAttributeModel = SettingAttributeModel.AttributeId_NotificationInterval;
		settingAttributeModel.setValue(notificationIntervalStatus);
		settingAttributeModelList.add(settingAttributeModel);
		iData.saveCanary(productToken, nheDeviceId, settingAttributeModelList, new OnResultListener<NHEBaseModel>() {
			@Override
			public void onError(NHEError nheError) {
				EsdRequestResult esdRequestResult = new EsdRequestResult();
				esdRequestResult.setFailmsg(nheError.getMessage());
				esdRequestResult.setFailflag(nheError.getErrorCode());
				callback.onResponse(esdRequestResult);
			}

			@Override
			public void onResult(NHEBaseModel eBaseModel) {
				// A null model means the callback is never called. Otherwise code and msg become
				// failflag and failmsg.
				if (null != eBaseModel) {
					EsdRequestResult esdRequestResult = new EsdRequestResult();
					esdRequestResult.setFailmsg(eBaseModel.getMsg());
					esdRequestResult.setFailflag(eBaseModel.getCode());
					callback.onResponse(esdRequestResult);
				}
			}
		});
	}
}
