/*
 * Converts the general motion-track setting between a profile bean whose value is the text "On" or
 * "Off" and a small JSON string. That string holds a 0/1 "status" and the bean's "support" text.
 * getCanaryFromXml and saveXml2Canary both read through motionTrackToJson, and saveXml2Canary then
 * sends the JSON through the device API. saveCanary2Xml parses such JSON back into a bean and
 * saves it by profile path through the settings API. Both save methods end by passing one
 * EsdRequestResult to the caller's callback, built from the API's answer or from the error.
 */
package com.v4.nhe.setting.command;

import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.bradevio.clhttpclient.api.model.EsdRequestResult;
import com.bradevio.clhttpclient.api.model.SettingAttributeModel;
import com.bradevio.clhttpclient.api.protocol.settings.ISettings;
import com.bradevio.settings.bean.BaseStringValueObject;
import com.bradevio.settings.bean.MotionTrack;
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

public class NHEMotionTrackCommand implements CanaryConverter {

	/**
	 * A null bean gives an empty string, not JSON. The match on "On" ignores case, so any other
	 * text, null included, gives status 0. For example, value "Off" with support "1" gives
	 * {"status":0,"support":"1"}. A null support leaves the "support" key out, because org.json's
	 * put removes a key that is given null.
	 */
	private String motionTrackToJson(MotionTrack motionTrack) {
		if (motionTrack == null) {
			return "";
		}
		String status = motionTrack.getValue();
		String support = motionTrack.getSupport();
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
		// Requires profile.getGeneral() to be non-null; if the motion-track bean is missing, the
		// result is "".
		MotionTrack motionTrack = profile.getGeneral().getMotionTrack();
		canary = motionTrackToJson(motionTrack);
		return canary;
	}

	@Override
	public int[] getSupportCanaryConfig() {
		// A new array is built on every call, so a caller that changes it affects no other caller.
		return new int[]{10, 16777216};
	}

	/**
	 * Writes a JSON setting value back to the profile's motionTrack path. Malformed JSON saves
	 * nothing and the callback gets failflag -1.
	 */
	@Override
	public void saveCanary2Xml(String deviceId, String productToken, SettingAttributeModel settingAttribute, final CLCallback<EsdRequestResult> callback) {
		ISettings iSettings = CLInvocationHandler.getSetting();
		try {
			String jsonStr = settingAttribute.getValue();
			JSONObject jsonObject = new JSONObject(jsonStr);
			// A missing "status" key defaults to 1, so {} saves "On". Any nonzero value, such as
			// 2, also saves "On".
			int status = jsonObject.optInt("status", 1);
			BaseStringValueObject motionTrack = new MotionTrack();
			if (status == 0) {
				motionTrack.setValue("Off");
			} else {
				motionTrack.setValue("On");
			}
			// The token is set on this iSettings instance before saveSettingByPath is issued on
			// the same instance.
			iSettings.setShareToken(SharedTokenManager.getSharedToken(deviceId,productToken,"",false));
			// Forwards the settings API's result unchanged, and does nothing when callback is
			// null.
			iSettings.saveSettingByPath(deviceId, -1, "profile/general/motionTrack", motionTrack, new CLCallback<EsdRequestResult>() {
			    @Override
			    public void onResponse(EsdRequestResult results) {
			        if (null != callback) {
			            callback.onResponse(results);
			        }
			    }
			});
		} catch (JSONException e) {
			e.printStackTrace();
			// The parse exception's message becomes failmsg.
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
		// A model of another type throws ClassCastException here. A null model passes the cast and
		// is sent as an empty string value.
		MotionTrack motionTrack = (MotionTrack) xmlModel;
		String motionTrackStatus = motionTrackToJson(motionTrack);
		IData iData = CLInvocationHandler.getDevice();
		List<SettingAttributeModel> settingAttributeModelList = new ArrayList<SettingAttributeModel>();
		// setValue changes the object held in the static AttributeId_MotionTrack field, so that
		// value stays on it after this call.
		SettingAttributeModel settingAttributeModel = SettingAttributeModel.AttributeId_MotionTrack;
		settingAttributeModel.setValue(motionTrackStatus);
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
				// If the API returns a null model, the callback is never called. Otherwise code
				// and msg pass through unchanged as failflag and failmsg.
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
