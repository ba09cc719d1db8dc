/*
 * Event detail presenter on BaseDetailPresenter2. It picks layouts by screen orientation, adds the
 * normal portrait layout at start, and sends an event-playing trace with the event and source ids
 * the first time playback reaches state 9.
 */
package com.vi.nhe.page.event.detail;

import android.content.res.Configuration;

import com.priberio.devicecomponents.CameraDevice;

import analytics4.TrackingFacade;

public class TracedDetailPresenter extends BaseDetailPresenter2 {

    private final String eventId;
    private final String srcId;
    /**
     * Cleared at the first state-9 change, so the trace is sent once per presenter instance even
     * if playback restarts.
     */
    private boolean firstPlay = true;

    public TracedDetailPresenter(DetailView view, CameraDevice device, String eventId) {
        super(view, device, eventId);
        this.eventId = eventId;
        this.srcId = device.getSrcId();
    }

    @Override
    public void collectEvent(CameraDevice mImageCameraDevice, long zeroTime, long endTime) {
        super.collectEvent(mImageCameraDevice, zeroTime, endTime);
    }


    /**
     * Portrait gets the common and then the normal portrait layout. Any other orientation,
     * including undefined, gets the landscape layout.
     */
    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            mView.initCommonPortraitUI();
            mView.initNormalPortraitUI();
        } else {
            mView.initLandCommonUI();
        }
    }

    @Override
    public void onPlayStateChanged(int state, int code) {
        // The base handling runs first, so the view updates before the trace is sent.
        super.onPlayStateChanged(state, code);
        // 9: playing
        if (state == 9 && firstPlay) {
            firstPlay = false;
            TrackingFacade.INSTANCE.traceEventPlaying(eventId, srcId);
        }
    }

    @Override
    public void onPlayerVideoSize(int videoWidth, int videoHeight) {
        super.onPlayerVideoSize(videoWidth, videoHeight);
    }


    /**
     * The normal portrait layout is added after the base start-up, whatever the orientation at
     * that time.
     */
    @Override
    public void start() {
        super.start();
        mView.initNormalPortraitUI();
    }
}
