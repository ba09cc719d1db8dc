/*
 * Converts the general people-detection setting between an "On"/"Off" bean and a JSON string with
 * a 0/1 "status" and the bean's "support" text. getCanaryFromXml and saveXml2Canary build the JSON
 * through peopleDetectionToJson, and saveXml2Canary then sends it through the device API.
 * saveCanary2Xml parses such JSON, rebuilds the bean and saves it at its profile path through the
 * settings API. Each save method reports one EsdRequestResult to the given callback, taken from
 * the API's answer or from the error.
 */
package com.v4.nhe.setting.command;

import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.bradevio.clhttpclient.api.model.EsdRequestResult;
import com.bradevio.clhttpclient.api.model.SettingAttributeModel;
import com.bradevio.clhttpclient.api.protocol.settings.ISettings;
import com.bradevio.settings.bean.BaseStringValueObject;
import com.bradevio.settings.bean.PeopleDetection;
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

public class NHEPeopleDetectionCommand implements CanaryConverter {

	/**
	 * A null bean gives an empty string rather than JSON. Only "On", compared ignoring case, gives
	 * status 1, and anything else, null included, gives 0. So "Off" with support "1" gives
	 * {"status":0,"support":"1"}. A null support leaves the "support" key out.
	 */
	private String peopleDetectionToJson(PeopleDetection peopleDetection) {
		if (peopleDetection == null) {
			return "";
		}
		String status = peopleDetection.getValue();
		String support = peopleDetection.getSupport();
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
		// Requires profile.getGeneral() to be non-null; if the people-detection bean is missing,
		// the result is "".
		PeopleDetection peopleDetection = profile.getGeneral().getPeopleDetection();
		canary = peopleDetectionToJson(peopleDetection);
		return canary;
	}

	@Override
	public int[] getSupportCanaryConfig() {
		// Returns the same pair of numbers as NHEPeopleDetectionNotifyCommand, in a new array each
		// call.
		return new int[]{0, 128};
	}

	/**
	 * Applies JSON to the peopleDetection path. Malformed JSON saves nothing, and the callback
	 * gets failflag -1.
	 */
	@Override
	public void saveCanary2Xml(String deviceId, String productToken, SettingAttributeModel settingAttribute, final CLCallback<EsdRequestResult> callback) {
		ISettings iSettings = CLInvocationHandler.getSetting();
		try {
			String jsonStr = settingAttribute.getValue();
			JSONObject jsonObject = new JSONObject(jsonStr);
			// A missing "status" defaults to 1, so {} saves "On". Any nonzero value, such as 2,
			// saves "On" too.
			int status = jsonObject.optInt("status", 1);
			BaseStringValueObject peopleDetection = new PeopleDetection();
			if (status == 0) {
				peopleDetection.setValue("Off");
			} else {
				peopleDetection.setValue("On");
			}
			// The token is set on this iSettings instance before saveSettingByPath is issued on
			// it.
			iSettings.setShareToken(SharedTokenManager.getSharedToken(deviceId,productToken,"",false));
			// Forwards the settings result unchanged, and does nothing when callback is null.
			iSettings.saveSettingByPath(deviceId, -1, "profile/general/peopleDetection", peopleDetection, new CLCallback<EsdRequestResult>() {
			    @Override
			    public void onResponse(EsdRequestResult results) {
		        if (null != callback) {
		            callback.onResponse(results);
		        }
		    }
			});

		} catch (JSONException e) {
			// The message of the parse exception becomes failmsg.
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
		PeopleDetection peopleDetection = (PeopleDetection) xmlModel;
		String peopleDetectionStatus = peopleDetectionToJson(peopleDetection);
		IData iData = CLInvocationHandler.getDevice();
		List<SettingAttributeModel> settingAttributeModelList = new ArrayList<SettingAttributeModel>();
		// setValue changes the object in the static AttributeId_PeopleDetection field, so the
		// value stays on it after the call.
		SettingAttributeModel settingAttributeModel = SettingAttributeModel.AttributeId_PeopleDetection;
		settingAttributeModel.setValue(peopleDetectionStatus);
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
