/*
 * Declares what a screen can ask of the event album presenter: switching cameras, filtering by
 * event type, day or person, refreshing and paging event data, deleting chosen events, and
 * reacting to device add and delete messages.
 */
package com.vi.nhe.album;

import androidx.annotation.Nullable;

import com.priberio.devicecomponents.CameraDevice;
import com.priberio.devicecomponents.DataSource;
import com.bradevio.clhttpclient.api.model.FacePicList;

import java.util.List;

import app.common.BasePresenter;

public interface EventAlbumPresenter extends BasePresenter {

    void resetIndex();

    void setRefreshStartTime(long time);

    void notifyDataChanged(List<CameraDevice> camera, DataSource type);

    void selectTargetPerson(int index, FacePicList.PicInfo personInfo);

    void loadMoreEventData(int totalPerDay, boolean noNetWork);

    void changeEventType(int eventType, @Nullable List<String> selfDefineTagId);

    void refreshCalendar();

    void refreshEventData(boolean isShowDialog);

    void selectEventDay(long startTime, long endTime);

    void switchCurrentCamera(int totalPerDay, boolean isRefresh);

    void deleteChooseEvent();

    void processDeleteMessage(String messageSn, String eventId);

    void destroy();

    void processAddDeviceMessage();

    void initTargetDeviceEvent(int targetEventFrom);

    @Override
    void start();
}
