/*
 * Loads face-recognition data for the camera entries in a device list. check picks out the camera
 * items, and test sends one face-list query for each qualifying camera. On a reply that holds face
 * data, test caches the list by source id, caches each face's picture URL and modify time by
 * person id in FaceManager, and then calls onDone with the camera's source id. The listener is a
 * single field shared by every pending request.
 */
package com.vi.nhe.cameralist.cloud;

import com.bradevio.clhttpclient.api.model.GetDeviceFaceResult;
import com.bradevio.v4.httpclient.NHEError;
import com.bradevio.v4.httpclient.OnResultListener;

import app.device.CameraListItem;
import app.device.ListItem;
import app.events.DialogUtils;
import com.priberio.devicecomponents.CameraDevice;
import com.v4.nhe.component.ComponentProvider;
import face.FaceManager;

import java.util.List;

public class DeviceListFaceTask {

    private OnDoneListener listener;


    public void check(List<ListItem> listItems, OnDoneListener listener) {
        // Each call overwrites the shared field, so replies still pending from an earlier call are
        // reported to the newest listener.
        this.listener = listener;
        for (ListItem mListData : listItems) {
            // Other item types are skipped here, because test casts its argument to CameraListItem
            // without checking it.
            if (mListData instanceof CameraListItem) {
                test(mListData);
            }
        }
    }



    public void test(ListItem mListData) {
        final CameraDevice camera = ((CameraListItem) mListData).mCameraInfo;
        // Cameras that are privately shared or that lack face recognition send no request, so
        // onDone never fires for them.
        if (!camera.isPrivateShare() && camera.isSupportFaceRecognition()) {
            String serviceDays = String.valueOf(camera.getServiceDays());
            final String srcId = camera.getSrcId();

            ComponentProvider
                    .getFaceInstance()
                    .queryDeviceFaceList(mListData.getSrcId(), serviceDays, -1, "", new OnResultListener<GetDeviceFaceResult>() {
                        @Override
                        public void onError(NHEError error) {
                            // On error, only the progress circle is hidden; onDone is not called
                            // for this camera.
                            DialogUtils.hideProgressCircle();

                        }

                        @Override
                        public void onResult(GetDeviceFaceResult result) {
                            DialogUtils.hideProgressCircle();
                            // A reply with no data or no face list is ignored and does not trigger
                            // onDone.
                            if (result.getData() != null && result.getData().getFaceList() != null) {
                                List<GetDeviceFaceResult.DataBean.FaceListBean> faceList = result.getData().getFaceList();

                                // The list is stored under the srcId captured before the request
                                // was sent.
                                FaceManager.getInstance().putFaceListBySrcId(srcId, faceList);
                                for (GetDeviceFaceResult.DataBean.FaceListBean faceBean : faceList) {
                                    FaceManager.getInstance().putUrlByPersonId(faceBean.getPersonId(), faceBean.getHeaderPicUrl(), faceBean.getModifyTime());
                                }
                                // The listener may be null when test is called directly without
                                // check, so it is checked before use.
                                if (listener != null) {

                                    listener.onDone(camera.getSrcId());
                                }
                            }
                        }
                    });
        }
    }




    public interface OnDoneListener {
        public void onDone(String srcId);
    }


}
