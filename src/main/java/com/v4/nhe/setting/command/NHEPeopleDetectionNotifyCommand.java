/*
 * Converts the general people-detection-notify setting between a bean holding "On" or
 * "OffByManual" and a JSON string with a 0/1 "status" and the bean's "support" text.
 * getCanaryFromXml and saveXml2Canary build the JSON through peopleDetectionNotifyToJson, and
 * saveXml2Canary sends it through the device API. saveCanary2Xml parses such JSON back into a bean
 * and saves it by profile path. Each save gives one EsdRequestResult to the callback.
 */
package com.v4.nhe.setting.command;

import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.bradevio.clhttpclient.api.model.EsdRequestResult;
import com.bradevio.clhttpclient.api.model.SettingAttributeModel;
import com.bradevio.clhttpclient.api.protocol.settings.ISettings;
import com.bradevio.settings.bean.BaseStringValueObject;
import com.bradevio.settings.bean.PeopleDetectionNotify;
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

public class NHEPeopleDetectionNotifyCommand implements CanaryConverter {

	/**
	 * A null bean yields "" rather than JSON. Only "On", ignoring case, maps to 1, while
	 * "OffByManual", "Off" and null all map to 0. So a bean saved with status 0 by saveCanary2Xml
	 * reads back as status 0. A null support drops the key.
	 */
	private String peopleDetectionNotifyToJson(PeopleDetectionNotify peopleDetectionNotify) {
		if (peopleDetectionNotify == null) {
			return "";
		}
		String status = peopleDetectionNotify.getValue();
		String support = peopleDetectionNotify.getSupport();
		JSONObject statusObject = new JSONObject();
		try {
			if ("On".equalsIgnoreCase(status)) {
				statusObject.put("status", 1);
			} else {
				statusObject.put("status", 0);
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
		// getGeneral() must be non-null; if the notify bean is missing, the result is "".
		PeopleDetectionNotify peopleDetectionNotify = profile.getGeneral().getPeopleDetectionNotify();
		canary = peopleDetectionNotifyToJson(peopleDetectionNotify);
		return canary;
	}

	@Override
	public int[] getSupportCanaryConfig() {
		// Returns the same numbers as NHEPeopleDetectionCommand, in a new array each call.
		return new int[]{0, 128};
	}

	/**
	 * Inverse mapping for the peopleDetectionNotify path. Malformed JSON is logged and the
	 * callback receives a result carrying the parse message.
	 */
	@Override
	public void saveCanary2Xml(String deviceId, String productToken, SettingAttributeModel settingAttribute, final CLCallback<EsdRequestResult> callback) {
		ISettings iSettings = CLInvocationHandler.getSetting();
		try {
			String jsonStr = settingAttribute.getValue();
			JSONObject jsonObject = new JSONObject(jsonStr);
			// A missing key defaults to 0 here, unlike the people-detection command, so {} saves
			// "OffByManual". Any nonzero value, such as 1 or 3, saves "On". Writing 0 stores
			// "OffByManual", not "Off".
			int status = jsonObject.optInt("status", 0);
			BaseStringValueObject peopleDetectionNotify = new PeopleDetectionNotify();
			if (status == 0) {
				peopleDetectionNotify.setValue("OffByManual");
			} else {
				peopleDetectionNotify.setValue("On");
			}
			// The token is set on this iSettings instance before the save goes out through it.
			iSettings.setShareToken(SharedTokenManager.getSharedToken(deviceId,productToken,"",false));
			// Passes the settings API's result on unchanged when a callback was given.
			iSettings.saveSettingByPath(deviceId, -1, "profile/general/peopleDetectionNotify", peopleDetectionNotify, new CLCallback<EsdRequestResult>() {
			    @Override
			    public void onResponse(EsdRequestResult results) {
	            if (null != callback) {
	                callback.onResponse(results);
	            }
	        }
			});

		} catch (JSONException e) {
			// Failflag is -1 here, as in the other save methods that hit a parse error.
			e.printStackTrace();
			if (null != callback) {
				EsdRequestResult esdRequestResult = new EsdRequestResult();
				esdRequestResult.setFailflag(-1);
				esdRequestResult.setFailmsg(e.getMessage());
				callback.onResponse(esdRequestResult);
			}
		}
	}

	@Override
	public void saveXml2Canary(String nheDeviceId, String productToken, Object xmlModel, final CLCallback<EsdRequestResult> callback) {
		// A model of another type throws ClassCastException. A null model passes the cast and
		// sends "" as the value.
		PeopleDetectionNotify peopleDetectionNotify = (PeopleDetectionNotify) xmlModel;
		String peopleStatus = peopleDetectionNotifyToJson(peopleDetectionNotify);
		IData iData = CLInvocationHandler.getDevice();
		List<SettingAttributeModel> settingAttributeModelList = new ArrayList<SettingAttributeModel>();
		// The value is written into the object referenced by the static
		// AttributeId_PeopleDetectionNotify field and persists after this call.
		SettingAttributeModel settingAttributeModel = SettingAttributeModel.AttributeId_PeopleDetectionNotify;
		settingAttributeModel.setValue(peopleStatus);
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
				// The callback is not called for a null model. Otherwise code and msg become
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
