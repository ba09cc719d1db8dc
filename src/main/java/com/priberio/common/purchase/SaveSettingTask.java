/*
 * Saves one device setting. The constructor stores the request, subrequest and raw value. start()
 * runs buildSetting to turn them into a settings path and bean, then hands both to the setting
 * component's saveDeviceSetting. When a non-null response arrives, the listener is called on the
 * main thread and a local broadcast carries the response's fail flag.
 */
package com.priberio.common.purchase;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.bradevio.clhttpclient.api.model.EsdRequestResult;
import com.bradevio.settings.bean.CruisePoint;
import com.bradevio.settings.bean.HDVideo;
import com.bradevio.settings.bean.Point;
import com.bradevio.settings.bean.Points;
import com.bradevio.settings.bean.Status;
import com.bradevio.settings.bean.TimeZone;
import com.bradevio.settings.bean.Title;
import com.bradevio.settings.bean.ViewTimeline;
import com.v2.nhe.common.CLLog;
import com.v4.nhe.component.ComponentProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import appcontext.AppContextHolder;

import java.util.List;

public class SaveSettingTask {
    private static final String TAG = "SaveSettingTask";

    private final String srcId;
    private int request;
    private int subrequest;
    private Object rawValue;
    private final OnEndListener listener;

    /**
     * Filled by buildSetting and read right after it in start(). They stay null on a fresh task
     * when buildSetting matches no branch, and those nulls are then what gets saved.
     */
    private String settingPath;
    private Object settingValue;

    /**
     * Checked only under request 1793: 10001 stores a List of Point as cruise points, and 10002
     * stores an Integer timeline value.
     */
    public static final int Subrequest_Save_PTZ_Points = 10001;
    public static final int Subrequest_View_Timeline = 10002;

    public SaveSettingTask(String srcId, int requeset, int subrequest, Object rawValue, OnEndListener listener) {
        this.srcId = srcId;
        this.request = requeset;
        this.subrequest = subrequest;
        this.rawValue = rawValue;
        this.listener = listener;
    }

    public void start() {
        CLCallback<EsdRequestResult> innerCallback = new CLCallback<EsdRequestResult>() {
            @Override
            public void onResponse(final EsdRequestResult response) {
                // A null response ends here: the listener is not called and no broadcast is sent.
                if (response != null) {
                    CLLog.i(TAG, String.format("Do setting , srcId=[%s], request=[%s], subrequest=[%s], result[%s]",
                            srcId, request, subrequest, response.getFailflag()));

                    // Posting to the main looper makes onEnd run on the UI thread, whatever thread
                    // delivered the response.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) {
                                // The listener sees 0 for success: a fail flag of 200 becomes 0,
                                // and any other flag, e.g. 404, passes unchanged. The broadcast
                                // below gets the raw flag, so 200 there.
                                listener.onEnd(srcId, request, subrequest, rawValue, response.getFailflag() == 200?0
                                        : response.getFailflag());
                            }
                        }
                    });

                    buildMarker();

                    sendResultBroadcast(response.getFailflag());
                }
            } };

        // buildSetting must run first because it sets settingPath and settingValue, which the next
        // line reads. An unknown subrequest under 1793 throws here, before any save is sent.
        buildSetting(request, subrequest, rawValue);
        ComponentProvider.getSettingInstance().saveDeviceSetting(srcId, "", settingPath, settingValue, new CLCallback<EsdRequestResult>() {
            @Override
            public void onResponse(EsdRequestResult result) {
                innerCallback.onResponse(result);
            }
        });
    }


    public interface OnEndListener {
        /**
         * opResult is 0 on success, or the raw fail flag otherwise, as derived in start().
         */
        void onEnd(String srcId, int request, int subrequest, Object rawValue, int opResult);
    }

    public interface SettingMarker {

    }

    /**
     * Maps request and subrequest to a path under profile/general and a matching bean. Status,
     * timeZone and title take String.valueOf(rawValue), so an Integer 5 becomes "5". Request 1824
     * with a subrequest other than 1 or 2 leaves both fields unchanged, and so does any request
     * other than 1815, 1824 or 1793. Only 1793 rejects unknown subrequests with an exception.
     */
    private void buildSetting(int request, int subrequest,  Object rawValue) {
        if (request == 1815) {
            settingPath = "profile/general/status";
            settingValue = new Status();
            ((Status) settingValue).setValue(String.valueOf(rawValue));

        } else if (request == 1824) {
            if (subrequest == 1) {
                settingPath = "profile/general/timeZone";
                settingValue = new TimeZone();
                ((TimeZone) settingValue).setValue(String.valueOf(rawValue));
            } else if (subrequest == 2) {
                settingPath = "profile/general/title";
                settingValue = new Title();
                ((Title) settingValue).setValue(String.valueOf(rawValue));
            }

        } else if (request == 1793) {
            if (subrequest == 30) {
                settingPath = "profile/general/HDVideo";
                // rawValue must be an Integer here; 0 gives "Off" and any other value, e.g. 1 or
                // 2, gives "On".
                settingValue = new HDVideo();
                ((HDVideo) settingValue).setValue((int) rawValue == 0 ? "Off" : "On");
            } else if (subrequest == Subrequest_Save_PTZ_Points) {
                settingPath = "profile/general/cruisePoint";
                settingValue = new CruisePoint();
                Points points = new Points();
                // rawValue must be a List of Point; the cast is unchecked, so the element type is
                // not verified at this point.
                points.setPoint((List<Point>) rawValue);
                ((CruisePoint) settingValue).setPoints(points);
                ((CruisePoint) settingValue).setPst("142342342");

            } else if (subrequest == Subrequest_View_Timeline) {
                settingPath = "profile/general/viewTimeline";
                // rawValue must be an Integer; any other type makes the cast below throw
                // ClassCastException.
                settingValue = new ViewTimeline();
                ((ViewTimeline) settingValue).setValue((Integer) rawValue);

            } else {
                throw new IllegalArgumentException(String.format("Can not convert subrequest=[%s]",
                        subrequest));
            }
        } else {
            CLLog.i(TAG, String.format("Have not parse params for request: %s", request));
        }
    }

    private SettingMarker buildMarker() {
        return null;
    }

    /**
     * Sends ".SaveSettingCompleted" through LocalBroadcastManager, so only receivers registered in
     * this app's process see it. The ".OperationResult" extra holds the raw fail flag.
     */
    private void sendResultBroadcast(int result) {
        Context context = AppContextHolder.Companion.getContext();
        Intent intent = new Intent(".SaveSettingCompleted");
        intent.putExtra(".OperationResult", result);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }
}
