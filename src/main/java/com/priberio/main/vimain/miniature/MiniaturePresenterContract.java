/*
 * Presenter side of the miniature MVP pair: it loads the miniature list and whether the feature is
 * open, reacts to item choice and orientation changes, and downloads, names, shares and checks
 * downloaded miniature videos.
 */
package com.priberio.main.vimain.miniature;

import com.v4.nhe.ai.model.MiniatureListModel;

import app.common.BasePresenter;

/**
 * MVP定义</br>
 */

public interface MiniaturePresenterContract extends BasePresenter {

    @Override
    void start();

    void getMiniatureList();

    void getMiniatureIsOpen();

    void chooseMiniatureInfo(MiniatureListModel.MiniatureList items);

    void onOrientationChange(boolean isLandscape);

    void startDownloadVideo(String url, String miniatrueName, boolean isLoadMore, String timeSlice);

    void shareVideo(String filePath, String deviceId, String iccid);

    String getMiniatureVideoName(String deviceId,String timeSlice);

    boolean isDownLoaded(String deviceId, String filePath, String DeviceType);

}
