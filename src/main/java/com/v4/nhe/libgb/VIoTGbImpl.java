/*
 * Drives stream sessions for one device through the IGb API obtained from CLInvocationHandler. The
 * two synchronous start calls store the subscribe id and token from a result that carries data,
 * and every later control and stop call sends that pair. Before a successful start both are empty
 * strings. Control and stop callbacks ignore both success and error, so those calls report nothing
 * back.
 */
package com.v4.nhe.libgb;

import com.bradevio.clhttpclient.api.model.gb.BeanBaseGb;
import com.bradevio.clhttpclient.api.model.gb.BeanStreamInfoResult;
import com.bradevio.v4.http.api.protocol.gb.IGb;
import com.bradevio.v4.httpclient.NHEError;
import com.bradevio.v4.httpclient.OnResultListener;
import com.v2.proxy.nhe.CLInvocationHandler;

public class VIoTGbImpl implements VIoTGb {
    private IGb gbApi;
    private String deviceId;
    /**
     * Direction values callers can pass as ptzType to gbDevicePtzControl; the method forwards
     * ptzType unchanged.
     */
    public static final int PTZ_TOP = 1;
    public static final int PTZ_BOTTOM = 2;
    public static final int PTZ_LEFT = 3;
    public static final int PTZ_RIGHT = 4;

    /**
     * Replaced only by a start call whose result has data; gbStopStream sends them but does not
     * reset them.
     */
    private String subscribeId = "";
    private String subscribeToken = "";

    public VIoTGbImpl(String deviceId) {
        this.deviceId = deviceId;
        gbApi = CLInvocationHandler.getGb();
    }

    @Override
    public void gbDevicePtzControl(int ptzType, int durationSeconds) {
        gbApi.gbDevicePtzControl(subscribeId, subscribeToken, deviceId, ptzType, durationSeconds, new OnResultListener<BeanBaseGb>() {
            @Override
            public void onResult(BeanBaseGb beanBaseGb) {

            }

            @Override
            public void onError(NHEError nheError) {

            }
        });
    }

    @Override
    public void gbPlaybackPause() {
        // The playback control call takes an action word followed by two value slots, which stay
        // empty for pause and resume.
        gbApi.gbDevicePlaybackControl(subscribeId, subscribeToken, "pause", "", "", new OnResultListener<BeanBaseGb>() {
            @Override
            public void onResult(BeanBaseGb beanBaseGb) {

            }

            @Override
            public void onError(NHEError nheError) {

            }
        });
    }

    @Override
    public void gbPlaybackResume() {
        gbApi.gbDevicePlaybackControl(subscribeId, subscribeToken, "resume", "", "", new OnResultListener<BeanBaseGb>() {
            @Override
            public void onResult(BeanBaseGb beanBaseGb) {

            }

            @Override
            public void onError(NHEError nheError) {

            }
        });
    }

    @Override
    public void gbPlaybackSeek(String time) {
        // Seek puts its time in the first value slot.
        gbApi.gbDevicePlaybackControl(subscribeId, subscribeToken, "seek", time, "", new OnResultListener<BeanBaseGb>() {
            @Override
            public void onResult(BeanBaseGb beanBaseGb) {

            }

            @Override
            public void onError(NHEError nheError) {

            }
        });
    }

    @Override
    public void gbPlaybackSpeed(String time) {
        // Speed puts its value in the second value slot, leaving the first empty.
        gbApi.gbDevicePlaybackControl(subscribeId, subscribeToken, "speed", "", time, new OnResultListener<BeanBaseGb>() {
            @Override
            public void onResult(BeanBaseGb beanBaseGb) {

            }

            @Override
            public void onError(NHEError nheError) {

            }
        });
    }

    @Override
    public BeanStreamInfoResult gbStartLiveSync() {
        // Live start passes 1 with zero start and end; playback start passes 2 with the range.
        BeanStreamInfoResult result = gbApi.gbDevicePlayStartSync(this.deviceId, 1, 0, 0);
        if (result != null && result.getData() != null) {
            this.subscribeId = result.getData().getSubscribeId();
            this.subscribeToken = result.getData().getSubscribeToken();
        }
        return result;
    }

    @Override
    public BeanStreamInfoResult gbStartPlaybackSync(long start, long end, boolean isMs) {
        // milliseconds to seconds when isMs; seconds are sent as given
        if (isMs) {
            start = start / 1000;
            // Integer division truncates, e.g. 1500 ms becomes 1 s.
            end = end / 1000;
        }
        // A null result, or one without data, leaves the previous subscribe id and token in place
        // and is still returned to the caller.
        BeanStreamInfoResult result = gbApi.gbDevicePlayStartSync(this.deviceId, 2, start, end);
        if (result != null && result.getData() != null) {
            this.subscribeId = result.getData().getSubscribeId();
            this.subscribeToken = result.getData().getSubscribeToken();
        }
        return result;
    }

    @Override
    public void gbStopStream() {
        gbApi.gbDevicePlayStop(subscribeId, subscribeToken, new OnResultListener<BeanBaseGb>() {
            @Override
            public void onResult(BeanBaseGb beanBaseGb) {

            }

            @Override
            public void onError(NHEError nheError) {

            }
        });
    }
}
