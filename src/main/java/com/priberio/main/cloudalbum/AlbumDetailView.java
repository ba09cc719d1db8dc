/*
 * Callbacks the presenter uses to drive the screen: layout per orientation, the play area and
 * player states, and the results of rename and delete.
 */
package com.priberio.main.cloudalbum;

import java.util.List;

import media.cloud.MediaItem;

/**
 * The album detail screen as its presenter sees it. Implementations are Activities.
 */
public interface AlbumDetailView {
    void setPresenter(AlbumDetailActions presenter);

    void initCommonView();

    void initPlayAreaView(List<MediaItem> albums);

    void showLandCommonUI();

    void showPortraitCommonUI();

    void updatePlayAreaSize(int w, int h);

    void onPlayStateChanged(int status, int errCode);

    void playCompleted();

    void switchVCodec();

    void showPausedView();

    void showLoadingView();

    void hideLoadingView();

    void hidePlayIconView();

    void showPlayerLoading();

    void hidePlayerLoading();

    void showRenameResult(int result, String newName);

    /**
     * result is 0 on success, otherwise the server's code or -1; clipCount is how many items the
     * cache still holds.
     */
    void showDeleteResult(int result, int clipCount);

    void finishActivity();
}
