/*
 * Contract between the detail screen and its presenter: saving an event span as a clip, turning
 * person ids into face avatars, reacting to configuration changes, sharing or downloading video,
 * and start-up. BaseDetailPresenter2 implements each method.
 */
package com.vi.nhe.page.event.detail;

import android.content.Context;
import android.content.res.Configuration;

import com.priberio.devicecomponents.CameraDevice;

import app.common.BasePresenter;

import java.util.ArrayList;

public interface DetailPresenter extends BasePresenter {
    void collectEvent(CameraDevice mImageCameraDevice, long zeroTime, long endTime);

    void processPersonIds(String srcId, ArrayList<String> personList);

    void onConfigurationChanged(Configuration configuration);

    void shareVideo(CameraDevice mImageCameraDevice, String filePath);

    /**
     * Takes the full description of a download. BaseDetailPresenter2 reads timeRange at indexes 1
     * and 2, and duration turns progress into a percent.
     */
    void startDownloadMP4(Context context, final CameraDevice device, final String filePath, String fileName, String fileFirstName, String subName, long[] timeRange, long duration, boolean shareAfterDownload, int quality, int speedIndex);

    @Override
    void start();

}
