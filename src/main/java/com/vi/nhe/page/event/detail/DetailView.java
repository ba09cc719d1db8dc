/*
 * Callbacks a detail screen implements for its presenter: layout setup for portrait, landscape and
 * fisheye modes, player state views, loading and purchase dialogs, clip and download results, face
 * lists and sharing. BaseDetailPresenter2 and the download listeners also cast the implementation
 * to Activity, so it has to be one.
 */
package com.vi.nhe.page.event.detail;

import com.priberio.common.model.FaceAvatarModel;

import java.util.List;

import app.common.BaseView;

public interface DetailView extends BaseView {
    void initView();

    void initNormalPortraitUI();

    void initFishEyePortraitUI();

    void initLandCommonUI();

    void shareVideo(String filePath);

    void showFaceList(List<FaceAvatarModel> faceAvatarModelList);

    void showPlayErrorView();

    void playCompleted();

    void switchVCodec();

    void showPausedView();

    /**
     * code is the clip result code, or -1 when the result is null or the request fails; time is
     * the clip title without ".mp4".
     */
    void showCollectResult(int code, String time);

    void showDownloadDialog();

    void destroyView();

    void showDownloadStartView();

    /**
     * progressInt is a percent of the request's duration. success is also true for an error ending
     * from ProxyDownloadCallback, which reports 0.
     */
    void onDownloadProgress(float progressInt, boolean success);

    void notifyFishEyeLandScapeMode();

    void notifyFishEyePortraitMode();

    void startUpdatingTime();

    void onPlayStateChanged(int state, int code);

    void hidePlayIconView();

    /**
     * BaseDetailPresenter2 passes false when saving a clip and true when sharing.
     */
    void showPurchaseDialogWithContent1(boolean purchase);

    void showPurchaseDialogWithContent2();

    void showLoadingView();

    void hideLoadingView();

    void hidePlayerLoading();

    void showPlayerLoading();

    void initCommonView();

    void initCommonPortraitUI();

    @Override
    void setPresenter(Object presenter);
}
