/*
 * Presenter for the event album. It keeps the drop-down list of cameras, tracks the current camera
 * and event-type filter, and asks the model for events, face lists, day summaries and date ranges.
 * The model answers through the EventDataCallback methods, which pass results on to the view.
 * Adding, deleting or changing devices rebuilds deviceList and deviceNameList from the sorted
 * camera list and stores a snapshot in lastCameraList for later comparison. A network listener
 * registered in the constructor reloads events when the connection returns, and destroy removes
 * that listener.
 */
package com.vi.nhe.album;

import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import com.priberio.common.util.CameraListOrderManager;
import com.priberio.common.util.NetworkManager2;
import com.priberio.devicecomponents.CameraDevice;
import com.priberio.devicecomponents.DataSource;
import com.priberio.devicecomponents.DeviceComponents;
import com.bradevio.clhttpclient.api.model.CloudRequestResult;
import com.bradevio.clhttpclient.api.model.EventInfo;
import com.bradevio.clhttpclient.api.model.FacePicList;
import com.bradevio.v4.httpclient.NHEError;
import com.bradevio.v4.httpclient.OnResultListener;
import com.v2.nhe.common.CLLog;
import com.v2.nhe.model.CameraInfo;
import camera.device.util.CameraUtilsKt;
import appcontext.AppContextHolder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class MessagePresenter implements EventAlbumPresenter, EventDataCallback, NetworkManager2.NetworkStatusListener {

    private static final String TAG = "MessagePresenter";
    /**
     * Index of currentDevice in deviceList. Only switchCurrentCamera sets it, and
     * notifyDataChanged passes it to refreshDeviceName.
     */
    private int currentIndex;
    /**
     * Cameras from the sorted list minus private shares. deviceNameList holds their names at the
     * same indexes.
     */
    private List deviceList = new ArrayList<>();
    private List deviceNameList = new ArrayList<>();
    private EventAlbumView view;
    private EventAlbumModel model;
    private CameraDevice currentDevice;
    /**
     * Starts at -1, which switchCurrentCamera and initTargetDeviceEvent restore.
     * selectTargetPerson sets it to 3.
     */
    private int eventType;
    private List<String> eventTypeList;
    /**
     * Camera list stored after each device-list change; notifyDataChanged compares new lists
     * against it.
     */
    private ArrayList lastCameraList = new ArrayList<>();
    /**
     * True after the first selectTargetPerson request. Later selections then filter locally
     * without requesting again. changeEventType and switchCurrentCamera clear it.
     */
    private boolean targetPersonFilterOn = false;
    /**
     * Guards hideLoadingView in the data callbacks. onEventSummaryComplete sets it to true.
     */
    private boolean loadingVisible = true;

    /**
     * Wires both directions: the presenter becomes the view's presenter and the model's event data
     * listener, then listens for network changes.
     */
    MessagePresenter(EventAlbumView view, EventAlbumModel model) {
        this.view = view;
        view.setPresenter(this);
        this.model = model;
        model.setEventDataListener(this);
        eventType = -1;

        NetworkManager2.addListener(this);
    }

    /**
     * With no owned devices, the empty view shows but custom types are still requested. Only
     * success reaches the view; errors are ignored.
     */
    @Override
    public void start() {
        if (DeviceComponents.getInstance().getOwnDeviceList().size() == 0) {
            view.showEmptyDeviceView();
        }

        model.requestCustomEventType(new OnResultListener<Void>() {
            @Override
            public void onResult(Void value) {
                view.onCustomEventTypeComplete();
            }

            @Override
            public void onError(NHEError error) {

            }
        });
    }

    /**
     * Clears and refills both lists in one pass, so their indexes match. Each element must be a
     * CameraDevice, or the cast throws.
     */
    private void refreshDeviceList(List list) {
        deviceList.clear();
        deviceNameList.clear();
        for (Object item : list) {
            CameraDevice device = (CameraDevice) item;
            if(device.isPrivateShare())
                continue;
            deviceList.add(device);
            deviceNameList.add(device.getName());
        }
    }

    /**
     * Equal sizes plus containsAll count as the same list, and order is ignored. [A,B] against
     * [B,A] is the same. [A,B] against [A,A] also passes, because both of A's are contained in the
     * old list.
     */
    private boolean isSameDeviceList(List oldList, List newList){
        if (oldList.size() != newList.size()) {
            return false;
        } else {
            return oldList.containsAll(newList);
        }
    }

    /**
     * Rebuilds the device list and selects the device at position, which must be below
     * deviceList.size() or get throws. The no-network view shows but loading continues.
     * initAdapter runs before switchCurrentCamera starts requests. changeEventType(-1, null) then
     * sends a second event request.
     */
    @Override
    public void initTargetDeviceEvent(int position) {
        List list = DeviceComponents.getInstance().getCameraInfos();
        list = CameraListOrderManager.getInstance().sortCameraList(list);
        refreshDeviceList(list);

        if (deviceList.size() == 0) {
            view.showEmptyDeviceView();
        } else {
            currentDevice = (CameraDevice) deviceList.get(position);
            if (!NetworkManager2.isNetworkActive(AppContextHolder.Companion.getContext())) {
                view.showNoNetWorkView();
            }

            view.hideEmptyDeviceView();
            view.initAdapter();
            switchCurrentCamera(position, false);
            changeEventType(-1, null);
            lastCameraList.clear();
            lastCameraList.addAll(DeviceComponents.getInstance().getCameraInfos());
        }
    }


    /**
     * Keeps the current camera selected after a device is added by finding it again by srcId,
     * ignoring case. If no camera was selected, or it is not found, position 0 is used. The
     * adapter is set up only when nothing was selected before.
     */
    @Override
    public void processAddDeviceMessage() {
        List list = DeviceComponents.getInstance().getCameraInfos();
        list = CameraListOrderManager.getInstance().sortCameraList(list);
        refreshDeviceList(list);

        int position = 0;
        if (currentDevice != null) {
            for (Object o : deviceList) {
                CameraDevice device = (CameraDevice) o;
                if (currentDevice.getSrcId().equalsIgnoreCase(device.getSrcId())) {
                    position = deviceList.indexOf(device);
                    CLLog.i(TAG, "116----position = " + position + " name = " + device.getName());
                    break;
                }
            }
        } else {
            view.initAdapter();
        }

        CLLog.i(TAG, "123----position = " + position);
        view.initDeviceListPopWindow(deviceNameList, false, position);

        // switchCurrentCamera below resets the type filter and reloads events even when the same
        // camera stays selected.
        lastCameraList.clear();
        lastCameraList.addAll(DeviceComponents.getInstance().getCameraInfos());
        //保持当前摄像头
        switchCurrentCamera(position, false);
    }

    /**
     * Does nothing until a camera is selected. Deleting the current camera moves to the first
     * remaining device, or shows the empty view if no owned devices remain, and the deleted dialog
     * shows in both cases. Deleting another camera only finds the current camera's new position
     * for the drop-down.
     */
    @Override
    public void processDeleteMessage(String srcId, String deviceName) {
        if (currentDevice == null) {
            return;
        }

        List list = DeviceComponents.getInstance().getCameraInfos();
        list = CameraListOrderManager.getInstance().sortCameraList(list);
        refreshDeviceList(list);

        int position = 0;
        if (srcId.equalsIgnoreCase(currentDevice.getSrcId())) {
            //切换到第一个设备
            if (DeviceComponents.getInstance().getOwnDeviceList().size() == 0) {
                // If owned devices remain but all are private shares, deviceList is empty and
                // switchCurrentCamera(0) returns without change.
                view.showEmptyViewAfterDelete();
            } else {
                switchCurrentCamera(position, false);
                view.initDeviceListPopWindow(deviceNameList, true, position);
            }

            view.showDeviceDeletedDialog(deviceName);
        } else {
            for (Object o : deviceList) {
                CameraDevice device = (CameraDevice) o;
                if (currentDevice.getSrcId().equalsIgnoreCase(device.getSrcId())) {
                    position = deviceList.indexOf(device);
                    break;
                }
            }
            view.initDeviceListPopWindow(deviceNameList, false, position);
        }

        lastCameraList.clear();
        lastCameraList.addAll(DeviceComponents.getInstance().getCameraInfos());
    }

    /**
     * Null input is ignored. An empty list shows the empty view and leaves lastCameraList as it
     * was. A different set of cameras reselects the first device and resets the drop-down. The
     * same set only re-reads names and keeps currentIndex.
     */
    @Override
    public void notifyDataChanged(List<CameraDevice> inValidCamera, DataSource dataSrc) {
        if (inValidCamera == null) {
            return;
        }
        if (inValidCamera.size() == 0) {
            view.showEmptyDeviceView();
        } else {
            if (!isSameDeviceList(lastCameraList,inValidCamera)) {
                initTargetDeviceEvent(0);
                view.initDeviceListPopWindow(deviceNameList, true, 0);
            } else {
                List list = DeviceComponents.getInstance().getCameraInfos();
                list = CameraListOrderManager.getInstance().sortCameraList(list);
                refreshDeviceList(list);
                view.refreshDeviceName(deviceNameList,currentIndex);
            }
            // This overwrites the sorted-order snapshot that initTargetDeviceEvent just stored
            // with inValidCamera.
            lastCameraList.clear();
            lastCameraList.addAll(inValidCamera);
        }
    }

    /**
     * getDid must parse as an int, or NumberFormatException is thrown. The range reaches the view
     * only when non-null, and errors are ignored.
     */
    @Override
    public void refreshCalendar() {
        final CameraInfo device = currentDevice;
        if (device != null) {
            model.requestEventSummary(device.getCloudDid(), Integer.parseInt(currentDevice.getDid()), currentDevice.getSrcId(), CameraUtilsKt.getTimezoneId(currentDevice));
            model.requestEventRange(new OnResultListener<Pair<Long, Long>>() {

                @Override
                public void onResult(Pair<Long, Long> value) {
                    if (value != null)
                        view.onEventRangeComplete(value.first, value.second);
                }

                @Override
                public void onError(NHEError error) {

                }
            });
        }
    }

    /**
     * Passes both the view's own target-person flag and the caller's flag, then reloads faces when
     * a camera is selected, and custom types.
     */
    @Override
    public void refreshEventData(boolean isFilterTargetPerson) {
        model.requestEventData(0, eventType, eventTypeList, view.isFilterTargetPerson(), isFilterTargetPerson, view.getSelectHour());

        if (currentDevice != null) {
            model.getFaceList(currentDevice.getSrcId());
        }

        model.requestCustomEventType(new OnResultListener<Void>() {
            @Override
            public void onResult(Void value) {
                view.onCustomEventTypeComplete();
            }

            @Override
            public void onError(NHEError error) {

            }
        });

    }

    /**
     * Requests with both person flags false, so picking a type drops any person filter. Clearing
     * targetPersonFilterOn makes the next selectTargetPerson send a fresh request.
     */
    @Override
    public void changeEventType(int type, List<String> subtypeList) {
        eventType = type;
        eventTypeList = subtypeList;
        view.showLoadingView(true);
        model.requestEventData(0, this.eventType, this.eventTypeList, false, false, view.getSelectHour());
        view.filterEventType(type, subtypeList);
        targetPersonFilterOn = false;
    }

    /**
     * eventType becomes 3 and eventTypeList is kept. picInfo must be non-null.
     */
    @Override
    public void selectTargetPerson(int lastPosition, FacePicList.PicInfo picInfo) {
        eventType = 3;
        if (targetPersonFilterOn) {
            view.simpleFilterTargetPersonEvents(picInfo.getPersonList());
        } else {
            view.showLoadingView(true);
            view.filterEventType(eventType, eventTypeList);
            view.filterTargetPersonEvent(picInfo.getPersonList());
            model.requestEventData(0, eventType, eventTypeList, true, false, view.getSelectHour());
            targetPersonFilterOn = true;
        }

    }

    /**
     * isNightModle picks 4 over 1 as the first argument. Fresh loads here pass 0.
     */
    @Override
    public void loadMoreEventData(int selectedHour, boolean isNightModle) {
        model.requestEventData(isNightModle ? 4 : 1, eventType, eventTypeList, view.isFilterTargetPerson(), false, selectedHour);
    }

    @Override
    public void resetIndex() {
        initTargetDeviceEvent(0);
        view.initDeviceListPopWindow(deviceNameList, true, 0);

    }

    /**
     * A null list is ignored entirely. Otherwise the last event's start time becomes the load-more
     * start: events starting at 900, 600 and 300 set it to 300. An empty list still refreshes the
     * view but keeps the previous start time.
     */
    @Override
    public void onEventDataRefreshed(List<EventInfo> list) {
        if (list == null) return;
        if (list.size() > 0) {
            long selectTime = list.get(list.size() - 1).getStartTime();
            model.setLoadMoreStartTime(selectTime);
        }
        view.refreshEventList(list);
        if (loadingVisible) view.hideLoadingView();
    }

    /**
     * Same start-time bookkeeping as onEventDataRefreshed, but the events are appended and isEmpty
     * passes through.
     */
    @Override
    public void onEventDataLoadMore(List<EventInfo> list, boolean isEmpty) {
        if (list == null) return;
        if (list.size() > 0) {
            long selectTime = list.get(list.size() - 1).getStartTime();
            model.setLoadMoreStartTime(selectTime);
        }
        view.loadMoreEventList(list, isEmpty);
        if (loadingVisible) view.hideLoadingView();
    }

    /**
     * Hides loading at once but posts the view's summary callback to the main looper, so it runs
     * on the UI thread after the current message.
     */
    @Override
    public void onEventSummaryComplete() {
        loadingVisible = true;
        view.hideLoadingView();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                view.onEventSummaryComplete();
            }
        });

    }

    @Override
    public void onFaceListLoaded(HashMap picInfoMap) {
        view.setFaceList(picInfoMap);
    }

    /**
     * Null tells the view there are no faces.
     */
    @Override
    public void onFaceListEmpty() {
        view.setFaceList(null);
    }

    @Override
    public void onEventDataCompleted(boolean isNodata, boolean isFaceList, boolean isFilted, int selectHour) {
        view.showCompleteReceiveDataView(isNodata, isFaceList, isFilted, selectHour);
        if (loadingVisible) view.hideLoadingView();

    }

    @Override
    public void onEventDataFailed() {
        view.showEventDataFailed();
    }


    /**
     * The end time is set to -1 here; selectEventDay replaces it right after.
     */
    @Override
    public void setRefreshStartTime(long startTime) {
        model.setRefreshStartTime(startTime);
        model.setRefreshEndTime(-1);
    }

    /**
     * Times reach the model before the checks, so they are kept even when nothing is requested.
     */
    @Override
    public void selectEventDay(long startTime, long endTime) {
        setRefreshStartTime(startTime);
        model.setRefreshEndTime(endTime);
        if(currentDevice==null)
            return;
        if (DeviceComponents.getInstance().getOwnDeviceList().isEmpty()) {
            return;
        }
        view.showLoadingView(true);

        /**
         * Selecting a day before today shows the buy cloud service dialog
         */
        Calendar c = Calendar.getInstance();
        // Midnight today in the default time zone. Milliseconds are not cleared, so c may be
        // 00:00:00.750. Dividing both values by 1000 drops the milliseconds, so a startTime of
        // exactly midnight compares equal, not earlier.
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        if (startTime / 1000 < c.getTimeInMillis() / 1000) {
            view.showBuyCloudServiceDialog(currentDevice);
        } else {
            view.hideBuyCloudServiceDialog();
        }
        model.requestEventData(0, eventType, eventTypeList, false, false, view.getSelectHour());
        model.getFaceList(currentDevice.getSrcId());
    }

    /**
     * Only going online acts. With a camera selected, events reload with both person flags false
     * and eventType kept.
     */
    @Override
    public void onNetworkStatusChanged(boolean isOnline) {
        if (isOnline) {
            view.setTopTabEnableStatus(true);
            if (currentDevice != null) {
                view.showLoadingView(true);
                model.requestEventData(0, eventType, eventTypeList, false, false, view.getSelectHour());
            }
        }
    }


    /**
     * Positions past the end and null entries return without change. With 3 devices, position 3
     * fails the check (3 > 2); with none, 0 > -1 also returns. A negative position throws.
     */
    @Override
    public void switchCurrentCamera(int position, boolean isDeleteOperate) {

        if (position > deviceList.size() - 1 || deviceList.get(position) == null) {
            return;
        }

        eventType = -1;
        eventTypeList = null;
        currentIndex = position;
        currentDevice = (CameraDevice) deviceList.get(position);
        view.setCurrentCamera(currentDevice);
        // The model gets the camera before the requests below; requestEventData takes no camera
        // argument.
        model.setCameraInfo(currentDevice);

        view.filterEventType(eventType, eventTypeList);

        view.showLoadingView(true);
        view.hideBuyCloudServiceDialog();

        model.requestEventData(0, eventType, eventTypeList, false, false, view.getSelectHour());
        model.getFaceList(currentDevice.getSrcId());

        model.requestEventSummary(currentDevice.getCloudDid(), Integer.parseInt(currentDevice.getDid()), currentDevice.getSrcId(), CameraUtilsKt.getTimezoneId(currentDevice));
        model.requestEventRange(new OnResultListener<Pair<Long, Long>>() {

            @Override
            public void onResult(Pair<Long, Long> value) {
                if (value != null)
                    view.onEventRangeComplete(value.first, value.second);
            }

            @Override
            public void onError(NHEError error) {

            }
        });

        targetPersonFilterOn = false;
    }

    /**
     * Sends the view's chosen events with the current camera's cloud id and numeric did.
     */
    @Override
    public void deleteChooseEvent() {
        view.showLoadingView(false);
        // Requires a selected device. Only code 200 counts as deleted; a null result only hides
        // the loading view, and onError is shown as a failed delete.
        model.deleteEvents(view.getChooseEvent(), currentDevice.getCloudDid(), Integer.parseInt(currentDevice.getDid()), new OnResultListener<CloudRequestResult>() {
            @Override
            public void onResult(CloudRequestResult result) {
                if (result != null) {
                    view.showEventDeleted(result.getCode() == 200, result.getCode());
                } else {
                    view.hideLoadingView();
                }
            }

            @Override
            public void onError(NHEError error) {
                view.showEventDeleted(false, error.getErrorCode());
            }
        });
    }

    /**
     * Bound to the main looper when the presenter is built, so posted work runs on the UI thread.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Only the network listener is removed; the view and model still refer to this presenter.
     */
    @Override
    public void destroy() {
        NetworkManager2.removeListener(this);
    }
}
