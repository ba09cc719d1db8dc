/*
 * Declares the display side of the event album. The presenter pushes event lists, face lists,
 * device names, and loading, empty, error and dialog states into it. It reads back the chosen
 * events, the selected hour and whether a person filter is active.
 */
package com.vi.nhe.album;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priberio.devicecomponents.CameraDevice;
import com.bradevio.clhttpclient.api.model.EventInfo;
import com.bradevio.clhttpclient.api.model.FacePicList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.common.BaseView;

public interface EventAlbumView extends BaseView {

    /**
     * The parameter is typed Object, so an implementation has to cast it before calling presenter
     * methods.
     */
    @Override
    void setPresenter(Object presenter);

    /**
     * 初始化adapter
     */
    void initAdapter();

    /**
     * 展示根据事件类型获取的事件信息
     *
     * @param eventType       事件类型
     * @param selfDefineTagId 自定义标签id
     */
    void filterEventType(int eventType, @Nullable List<String> selfDefineTagId);

    void setFaceList(@Nullable HashMap<String, List<FacePicList.PicInfo>> faceList);

    void setCurrentCamera(@Nullable CameraDevice deviceInfo);

    void filterTargetPersonEvent(@Nullable String time);

    void simpleFilterTargetPersonEvents(@Nullable String time);

    void refreshEventList(@NonNull List<EventInfo> newListData);

    /**
     * endLoadMore is a flag passed with the appended list; the matching model callback,
     * onEventDataLoadMore, carries a similar isEnd flag.
     */
    void loadMoreEventList(@NonNull List<EventInfo> newListData, boolean endLoadMore);

    void showLoadingView(boolean showToast);

    void hideLoadingView();

    void initDeviceListPopWindow(@Nullable List<String> deviceNameList, boolean isOnlySelect, int currentIdx);

    void refreshDeviceName(@Nullable List<String> deviceNameList, int currentIdx);

    void showEventDeleted(boolean successful, int totalPerDay);

    void showNoNetWorkView();

    /**
     * Takes the same four parameter types in the same order as
     * EventDataCallback.onEventDataCompleted, but the second slot is named isNetworkAvailable here
     * and noNetWork there, so check which meaning a caller passes.
     */
    void showCompleteReceiveDataView(boolean isEmpty, boolean isNetworkAvailable, boolean calendarSelect, int hour);

    void onCustomEventTypeComplete();

    void onEventRangeComplete(long startTime, long endTime);

    void onEventSummaryComplete();

    void showEventDataFailed();

    void setTopTabEnableStatus(boolean isSelect);

    void showBuyCloudServiceDialog(@Nullable CameraDevice deviceInfo);

    void hideBuyCloudServiceDialog();

    @NonNull ArrayList<EventInfo> getChooseEvent();

    void showDeviceDeletedDialog(@Nullable String deviceName);

    boolean isFilterTargetPerson();

    void showEmptyDeviceView();

    void hideEmptyDeviceView();

    void resetIndex();

    void showNoTargetTypeEvent();

    void showEmptyViewAfterDelete();

    int getSelectHour();
}
