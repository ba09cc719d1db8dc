/*
 * View side of the miniature MVP pair, driven by the presenter: it switches landscape and portrait
 * layouts, redraws the calendar for a time range and list, reports playback states, download
 * progress, success and errors, sharing, the empty case and whether the feature is open.
 */
package com.priberio.main.vimain.miniature;

import com.v4.nhe.ai.model.MiniatureListModel;

import java.util.List;

import app.common.BaseView;

/**
 * 视图接口定义</br>
 */

public interface MiniatureView extends BaseView {

    void showLandscapeUI();

    void showPortraitUI();

    void refreshMiniatureCalendar(long beginTimeMills, long endTimeMills, List<? extends MiniatureListModel.MiniatureList> miniatureList);

    @Override
    void setPresenter(Object presenter);

    void shareVideoView(String filePath);

    void showPlayStart();

    void showPlayPause();

    void showPlayPrepare(String fileName);

    void showPlayComplete();

    void showPlayLoading();

    void hidePlayLoading();

    void showPlayError();

    void showDownloadDialog();

    void onDownloadProgress(float progress);

    void onDownloadError();

    void onDownloadSuccess(String savePath);

    void showEmptyMiniature();

    void  updateMiniatureStatus(boolean isOpen);

}
