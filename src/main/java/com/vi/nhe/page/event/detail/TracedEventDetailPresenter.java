/*
 * Gives the same orientation layouts, first-play tracing and start-up layout as
 * TracedDetailPresenter, but is built on BaseDetailPresenter, whose onPlayerVideoSize also
 * receives the player instance. Every override calls its super method first.
 */
package com.vi.nhe.page.event.detail;

import android.content.res.Configuration;

import com.priberio.devicecomponents.CameraDevice;
import com.v2.nhe.player.CLXPlayerInterface;

import analytics4.TrackingFacade;

public class TracedEventDetailPresenter extends BaseDetailPresenter {

    private final String eventId;
    private final String srcId;
    /**
     * Cleared at the first state-9 change, so traceEventPlaying fires once per instance.
     */
    private boolean firstPlay = true;

    public TracedEventDetailPresenter(DetailView view, CameraDevice device, String eventId) {
        super(view, device, eventId);
        this.eventId = eventId;
        this.srcId = device.getSrcId();
    }

    @Override
    public void collectEvent(CameraDevice mImageCameraDevice, long zeroTime, long endTime) {
        super.collectEvent(mImageCameraDevice, zeroTime, endTime);
    }


    /**
     * Portrait sets up the common portrait layout and then the normal one; every other orientation
     * value gets the landscape layout.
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
        // super runs first, so the base class reacts to the state before the trace check.
        super.onPlayStateChanged(state, code);
        // 9: playing
        if (state == 9 && firstPlay) {
            firstPlay = false;
            TrackingFacade.INSTANCE.traceEventPlaying(eventId, srcId);
        }
    }

    @Override
    public void onPlayerVideoSize(CLXPlayerInterface player, int videoWidth, int videoHeight) {
        super.onPlayerVideoSize(player, videoWidth, videoHeight);
    }


    /**
     * The normal portrait layout is added after super.start(), whatever the orientation at that
     * time.
     */
    @Override
    public void start() {
        super.start();
        mView.initNormalPortraitUI();
    }
}
