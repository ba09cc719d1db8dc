/*
 * Converts the general night-vision setting between a profile bean holding the text "Auto", "On"
 * or "Off" and a JSON string. That string has a numeric "value" of 2, 1 or 0 plus the bean's
 * "support" text. getCanaryFromXml and saveXml2Canary read through nightVisionToJson, and
 * saveXml2Canary then sends the result to the device API. saveCanary2Xml parses such JSON,
 * rebuilds the bean and saves it at its profile path through the settings API. Each save method
 * reports one EsdRequestResult to the given callback.
 */
package com.v4.nhe.setting.command;

import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.bradevio.clhttpclient.api.model.EsdRequestResult;
import com.bradevio.clhttpclient.api.model.SettingAttributeModel;
import com.bradevio.clhttpclient.api.protocol.settings.ISettings;
import com.bradevio.settings.bean.BaseStringValueObject;
import com.bradevio.settings.bean.NightVision;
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

public class NHENightVisionCommand implements CanaryConverter {
	/**
	 * A null bean gives an empty string rather than JSON. Matching ignores case and checks "Auto"
	 * first, so "auto" gives {"value":2,...}. Any other text, null included, gives 0. A null
	 * support drops the "support" key, since org.json's put removes a key given null.
	 */
	private String nightVisionToJson(NightVision nightVision) {
		if (nightVision == null) {
			return "";
		}
		String status = nightVision.getValue();
		String support = nightVision.getSupport();
		JSONObject statusObject = new JSONObject();
		try {
			if ("Auto".equalsIgnoreCase(status)) {
				statusObject.put("value", 2);
			} else if ("On".equalsIgnoreCase(status)) {
				statusObject.put("value", 1);
			} else {
				statusObject.put("value", 0);
			}
			statusObject.put("support", support);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return statusObject.toString();
	}

	@Override
	public String getCanaryFromXml(Profile profile) {
		String canary;
		// Needs a non-null getGeneral(); if the night-vision bean is missing, the canary is "".
		NightVision nightVision = profile.getGeneral().getNightVision();
		canary = nightVisionToJson(nightVision);
		return canary;
	}

	@Override
	public int[] getSupportCanaryConfig() {
		// A new array is made on each call, so changes by one caller are not seen by others.
		return new int[]{10, 131072};
	}

	/**
	 * Inverse of nightVisionToJson. Malformed JSON saves nothing and the callback
	 * gets failflag -1.
	 */
	@Override
	public void saveCanary2Xml(String deviceId, String productToken, SettingAttributeModel settingAttribute, final CLCallback<EsdRequestResult> callback) {
		ISettings iSettings = CLInvocationHandler.getSetting();
		try {
			String jsonStr = settingAttribute.getValue();
			JSONObject jsonObject = new JSONObject(jsonStr);
			// A missing "value" defaults to 0, which saves "Off". Only 0 and 1 are tested, so 2
			// and any other number, such as -1 or 7, save "Auto".
			int status = jsonObject.optInt("value", 0);
			BaseStringValueObject nightVision = new NightVision();
			if (status == 0) {
				nightVision.setValue("Off");
			} else if (status == 1) {
				nightVision.setValue("On");
			} else {
				nightVision.setValue("Auto");
			}
			// The shared token is set on this iSettings instance before the save is issued through
			// the same instance.
			iSettings.setShareToken(SharedTokenManager.getSharedToken(deviceId,productToken,"",false));
			// Passes the settings API's result on unchanged, and only when a callback was given.
			iSettings.saveSettingByPath(deviceId, -1, "profile/general/nightVision", nightVision, new CLCallback<EsdRequestResult>() {
				@Override
				public void onResponse(EsdRequestResult results) {
					if (null != callback) {
						callback.onResponse(results);
					}
				}
			});

		} catch (JSONException e) {
			// The parse exception's message is what the callback receives as failmsg.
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
		// Another model type throws ClassCastException. A null model passes the cast, and "" is
		// sent as the value.
		NightVision nightVision = (NightVision) xmlModel;
		String nightVisionStatus = nightVisionToJson(nightVision);
		IData iData = CLInvocationHandler.getDevice();
		List<SettingAttributeModel> settingAttributeModelList = new ArrayList<SettingAttributeModel>();
		// The value is written into the object held by the static AttributeId_NightVision field
		// and remains there after the call.
		SettingAttributeModel settingAttributeModel = SettingAttributeModel.AttributeId_NightVision;
		settingAttributeModel.setValue(nightVisionStatus);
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
				// A null model ends the call without notifying the callback.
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
