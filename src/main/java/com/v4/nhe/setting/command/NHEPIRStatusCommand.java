/*
 * Converts the general PIR status setting between an "On"/"Off" bean and a JSON string with a 0/1
 * "status" and the bean's "support" text. PIRStatus is imported from com.v2.settings.bean, not the
 * package the other beans here come from. getCanaryFromXml and saveXml2Canary build the JSON
 * through pirStatusToJson, and saveXml2Canary sends it to the device API. saveCanary2Xml parses
 * such JSON into a bean and saves it by profile path through the settings API. Each save reports
 * one EsdRequestResult to the callback.
 */
package com.v4.nhe.setting.command;

import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.bradevio.clhttpclient.api.model.EsdRequestResult;
import com.bradevio.clhttpclient.api.model.SettingAttributeModel;
import com.bradevio.clhttpclient.api.protocol.settings.ISettings;
import com.bradevio.settings.bean.BaseStringValueObject;
import com.v2.settings.bean.PIRStatus;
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

public class NHEPIRStatusCommand implements CanaryConverter {

	/**
	 * A null bean gives "" instead of JSON. "On" in any case gives status 1, and all other text,
	 * null included, gives 0. For example, "ON" with support "1" gives {"status":1,"support":"1"}.
	 * A null support drops that key.
	 */
	private String pirStatusToJson(PIRStatus pirStatus) {
		if (pirStatus == null) {
			return "";
		}
		String status = pirStatus.getValue();
		String support = pirStatus.getSupport();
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
		// getGeneral() must not be null; if the PIR bean is missing, the result is "".
		PIRStatus pirStatus = profile.getGeneral().getPIRStatus();
		canary = pirStatusToJson(pirStatus);
		return canary;
	}

	@Override
	public int[] getSupportCanaryConfig() {
		// A new array is built per call.
		return new int[]{10, 524288};
	}

	/**
	 * Writes JSON back to the PIRStatus path. Note the path uses upper-case "PIRStatus", unlike
	 * the other general settings. Malformed JSON gives the callback failflag -1.
	 */
	@Override
	public void saveCanary2Xml(String deviceId, String productToken, SettingAttributeModel settingAttribute, final CLCallback<EsdRequestResult> callback) {
		ISettings iSettings = CLInvocationHandler.getSetting();
		try {
			String jsonStr = settingAttribute.getValue();
			JSONObject jsonObject = new JSONObject(jsonStr);
			// A missing "status" defaults to 1, so {} saves "On". Every nonzero value, such as 3,
			// also saves "On".
			int status = jsonObject.optInt("status", 1);
			BaseStringValueObject pirStatus = new PIRStatus();
			if (status == 0) {
				pirStatus.setValue("Off");
			} else {
				pirStatus.setValue("On");
			}
			// The token is set on this iSettings instance ahead of the save made through it.
			iSettings.setShareToken(SharedTokenManager.getSharedToken(deviceId,productToken,"",false));
			// Forwards the settings API's result only when a callback was given.
			iSettings.saveSettingByPath(deviceId, -1, "profile/general/PIRStatus", pirStatus, new CLCallback<EsdRequestResult>() {
			    @Override
			    public void onResponse(EsdRequestResult results) {
					if (null != callback) {
						callback.onResponse(results);
					}
				}
			});

		} catch (JSONException e) {
			// The parse exception's message becomes failmsg.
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
		// A model of another type throws ClassCastException. A null model passes the cast, and ""
		// is sent as the value.
		PIRStatus pirStatus = (PIRStatus) xmlModel;
		String pirStatusStatus = pirStatusToJson(pirStatus);
		IData iData = CLInvocationHandler.getDevice();
		List<SettingAttributeModel> settingAttributeModelList = new ArrayList<>();
		// The value is stored on the object in the static AttributeId_PIRStatus field and remains
		// there after the call.
		SettingAttributeModel settingAttributeModel = SettingAttributeModel.AttributeId_PIRStatus;
		settingAttributeModel.setValue(pirStatusStatus);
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
				// The callback is not called for a null model. Otherwise code and msg pass through
				// as failflag and failmsg.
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
