/*
 * Converts the cruise point setting, a list of pan/tilt points plus a pst value, between a Profile
 * bean and nested JSON. buildCruisePointJson writes support, pst and a points object that wraps a
 * point array. getCanaryFromXml returns that JSON, and saveXml2Canary sends it as the single
 * attribute of a saveCanary request. saveCanary2Xml parses such JSON back into a CruisePoint and
 * saves it at profile/general/cruisePoint. Both save methods report through the caller's
 * CLCallback as an EsdRequestResult.
 */
package com.v4.nhe.setting.command;

import android.text.TextUtils;

import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.bradevio.clhttpclient.api.model.EsdRequestResult;
import com.bradevio.clhttpclient.api.model.SettingAttributeModel;
import com.bradevio.clhttpclient.api.protocol.settings.ISettings;
import com.bradevio.settings.bean.CruisePoint;
import com.bradevio.settings.bean.Point;
import com.bradevio.settings.bean.Points;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NHECruisePointCommand implements CanaryConverter {
    /**
     * The output holds support, an optional numeric pst and an optional points object whose point
     * array lists id, pan and tilt for each point. A null bean gives an empty string instead of
     * JSON.
     */
    private String buildCruisePointJson(CruisePoint cruisePoint) {
        if (cruisePoint == null) {
            return "";
        }
        String support = cruisePoint.getSupport();
        Points points = cruisePoint.getPoints();
        String pst = cruisePoint.getPst();

        JSONObject jsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        JSONObject pointsJsonObject = new JSONObject();
        // The points key is added only for a non-empty list, and only after the loop finishes. So
        // a JSONException on any point leaves points out entirely rather than half written.
        if (points != null) {
            if (points.getPoint() != null && points.getPoint().size() > 0) {
                try {
                    for (Point point : points.getPoint()) {
                        JSONObject pointJsonObject = new JSONObject();
                        pointJsonObject.put("id", point.getId());
                        pointJsonObject.put("pan", point.getPan());
                        pointJsonObject.put("tilt", point.getTilt());
                        jsonArray.put(pointJsonObject);
                    }
                    pointsJsonObject.put("point", jsonArray);
                    jsonObject.put("points", pointsJsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        // pst is a string on the bean but is written as a JSON number, so "1500" becomes 1500 and
        // an empty or null pst is left out. A non-numeric pst such as "abc" throws
        // NumberFormatException after support is already set, so the result keeps support without
        // pst.
        try {
            jsonObject.put("support", support);
            if (!TextUtils.isEmpty(pst)) {
                jsonObject.put("pst", Long.valueOf(pst));
            }
        } catch (JSONException | NumberFormatException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }


    @Override
    public String getCanaryFromXml(Profile profile) {
        return buildCruisePointJson(profile.getGeneral().getCruisePoint());
    }

    @Override
    public int[] getSupportCanaryConfig() {
        // Returns a new array on each call, so callers cannot change later results.
        return new int[]{12, 16384};
    }

    @Override
    public void saveCanary2Xml(String vodi, String shareToken, SettingAttributeModel model, final CLCallback<EsdRequestResult> callback) {
        ISettings setting = CLInvocationHandler.getSetting();
        String value = model.getValue();
        try {
            JSONObject jsonObject = new JSONObject(value);
            // optJSONObject gives null when points is absent or not an object, and optJSONArray
            // does the same for point. Either case leads to a bean with no points.
            JSONObject pointsObject = jsonObject.optJSONObject("points");
            JSONArray pointArray = pointsObject != null ? pointsObject.optJSONArray("point") : null;
            // optString returns an empty string when pst is missing, so the bean gets "" rather
            // than null.
            String pst = jsonObject.optString("pst");

            List<Point> pointList = new ArrayList<Point>();
            // An empty point array is treated like a missing one: no Points is attached to the
            // bean.
            boolean isPoint = false;
            if (pointArray != null && pointArray.length() > 0) {
                isPoint = true;
                for (int i = 0; i < pointArray.length(); i++) {
                    // An element that is not an object throws JSONException, which aborts the
                    // whole save with failflag -1. optInt fills a missing id, pan or tilt with 0.
                    JSONObject pointJsonObject = pointArray.getJSONObject(i);
                    Point point = new Point();
                    point.setId(pointJsonObject.optInt("id"));
                    point.setPan(pointJsonObject.optInt("pan"));
                    point.setTilt(pointJsonObject.optInt("tilt"));
                    pointList.add(point);
                }
            }
            // Only pst and points are copied to the new bean; support from the incoming JSON is
            // not read.
            CruisePoint cruisePoint = new CruisePoint();
            cruisePoint.setPst(pst);

            if (isPoint) {
                Points points = new Points();
                points.setPoint(pointList);
                cruisePoint.setPoints(points);
            }
            // The share token is set on the settings client before the save, so the request
            // carries it. The result is forwarded only if the caller passed a callback.
            setting.setShareToken(SharedTokenManager.getSharedToken(vodi, shareToken, "", false));
            setting.saveSettingByPath(vodi, -1, "profile/general/cruisePoint", cruisePoint, new CLCallback<EsdRequestResult>() {
                @Override
                public void onResponse(EsdRequestResult esdRequestResult) {
                    if (callback != null) {
                        callback.onResponse(esdRequestResult);
                    }
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
            if (callback != null) {
                EsdRequestResult result = new EsdRequestResult();
                result.setFailflag(-1);
                result.setFailmsg(e.getMessage());
                callback.onResponse(result);
            }
        }
    }

    @Override
    public void saveXml2Canary(String vodi, String shareToken, Object bean, final CLCallback<EsdRequestResult> callback) {
        // A bean of another type throws ClassCastException before any request is made. A null bean
        // is sent with an empty-string value.
        CruisePoint cruisePoint = (CruisePoint) bean;
        String value = buildCruisePointJson(cruisePoint);
        IData tData = CLInvocationHandler.getDevice();
        List<SettingAttributeModel> tx = new ArrayList<>();
        SettingAttributeModel vvModel = SettingAttributeModel.AttributeId_CruisePoint;
        vvModel.setValue(value);
        tx.add(vvModel);
        // onError maps the NHEError code and message into failflag and failmsg, and onResult does
        // the same with the server's code and msg. So the caller reads failflag to tell the
        // outcome.
        tData.saveCanary(shareToken, vodi, tx, new OnResultListener<NHEBaseModel>() {
            @Override
            public void onError(NHEError e) {
                EsdRequestResult esdRequestResult = new EsdRequestResult();
                esdRequestResult.setFailmsg(e.getMessage());
                esdRequestResult.setFailflag(e.getErrorCode());
                callback.onResponse(esdRequestResult);
            }

            @Override
            public void onResult(NHEBaseModel tempresult) {
                if (tempresult != null) {
                    EsdRequestResult esdRequestResult = new EsdRequestResult();
                    esdRequestResult.setFailmsg(tempresult.getMsg());
                    esdRequestResult.setFailflag(tempresult.getCode());
                    callback.onResponse(esdRequestResult);
                }
            }
        });
    }
}
