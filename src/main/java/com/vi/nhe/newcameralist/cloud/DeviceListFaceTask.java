/*
 * Loads the face lists of camera entries into FaceManager, for entries that support face
 * recognition and are not private shares, and reports each camera whose list arrived. check walks
 * the entries and passes each camera entry to test, which starts an asynchronous query. The
 * query's callback stores the faces by source ID, and each face's header picture URL and modify
 * time by person ID, then notifies the listener.
 */
package com.vi.nhe.newcameralist.cloud;

import com.priberio.devicecomponents.CameraDevice;
import com.bradevio.clhttpclient.api.model.GetDeviceFaceResult;
import com.bradevio.v4.httpclient.NHEError;
import com.bradevio.v4.httpclient.OnResultListener;
import com.v4.nhe.component.ComponentProvider;

import app.device.ListItem;
import app.device.CameraListItem;

import face.FaceManager;

import java.util.List;

import app.events.DialogUtils;

public class DeviceListFaceTask {

    /**
     * A single field shared by every pending query: a later call to check replaces it, so
     * callbacks from earlier calls report to the newest listener.
     */
    private OnDoneListener listener;

    public void check(List<ListItem> deviceEntryList, OnDoneListener listener) {
        this.listener = listener;
        for (ListItem deviceEntry : deviceEntryList) {
            // Only CameraListItem entries carry a camera; other entries are skipped.
            if (deviceEntry instanceof CameraListItem) {
                test(deviceEntry);
            }
        }
    }

    /**
     * The cast needs a CameraListItem; check filters for that, and direct callers must do the
     * same.
     */
    public void test(ListItem deviceEntry) {
        CameraDevice cameraDevice = ((CameraListItem) deviceEntry).mCameraInfo;
        if (!cameraDevice.isPrivateShare() && cameraDevice.isSupportFaceRecognition()) {
            final String serviceDays = String.valueOf(cameraDevice.getServiceDays());
            final String srcId = cameraDevice.getSrcId();
            // Sends the camera's service days as a string, with -1 and an empty string as the
            // remaining arguments. The progress circle is hidden on success and on error alike.
            ComponentProvider.getFaceInstance().queryDeviceFaceList(deviceEntry.getSrcId(), serviceDays, -1, "", new OnResultListener<GetDeviceFaceResult>() {
                @Override
                public void onResult(GetDeviceFaceResult data) {
                    DialogUtils.hideProgressCircle();
                    if (data.getData() != null
                            && data.getData().getFaceList() != null) {
                        FaceManager.getInstance().putFaceListBySrcId(srcId,data.getData().getFaceList());
                        for (GetDeviceFaceResult.DataBean.FaceListBean faceListBean : data.getData().getFaceList()) {
                            FaceManager.getInstance().putUrlByPersonId(faceListBean.getPersonId(),faceListBean.getHeaderPicUrl(), faceListBean.getModifyTime());
                        }
                        // This is reached only when the face list was present, so a result without
                        // data produces no onDone.
                        if (listener != null) {
                            listener.onDone(cameraDevice.getSrcId());
                        }
                    }
                }

                @Override
                public void onError(NHEError err) {
                    DialogUtils.hideProgressCircle();
                }
            });
        }
    }

    public interface OnDoneListener {
        void onDone(String srcId);
    }
}
