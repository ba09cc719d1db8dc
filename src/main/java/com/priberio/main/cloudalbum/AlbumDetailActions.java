package com.priberio.main.cloudalbum;

import android.content.res.Configuration;

import app.common.BasePresenter;
import media.cloud.MediaItem;

/**
 * What the album detail screen asks of its presenter.
 */
public interface AlbumDetailActions extends BasePresenter {
    void onConfigurationChanged(Configuration configuration);

    void deleteData(int index, MediaItem item);

    void renameData(MediaItem item, String newName);
}
