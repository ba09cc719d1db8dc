/*
 * Fans each device event out to listeners. Every DeviceCallback method first calls the single
 * origin callback, if one is set, and then each extra callback registered through addCallBackExt,
 * in the order they were added. The origin is called outside any lock and can be swapped at any
 * time by updateOriginCallBack. The extras list is guarded by synchronizing on the list itself,
 * and registration and dispatch share that monitor. An exception thrown by any listener goes back
 * to the caller and stops delivery to the listeners after it.
 */
package com.privarex.devicecomponents;

import app.camera.events.CameraEventListener;

import com.bradevio.allarex.model.MessageDoorbellActive;
import com.v3.allarex.model.XmppUpdateResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

class DeviceCallbackDispatcher implements DeviceCallback {

    /**
     * A raw list of extra listeners that is filled only through addCallBackExt, so each entry is a
     * DeviceCallback or null and the casts in the dispatch loops hold. CopyOnWriteArrayList gives
     * each for-each its own snapshot, and the list object is also the monitor for every add,
     * remove and dispatch.
     */
    private List  callbacks = new CopyOnWriteArrayList();
    /**
     * May be null, in which case only the extras receive events; every dispatch method checks it
     * before calling it.
     */
    private DeviceCallback originCallback;

    /**
     * Takes the origin listener as given. A null argument is accepted and means there is no origin
     * until updateOriginCallBack sets one.
     */
    public DeviceCallbackDispatcher(DeviceCallback original) {
        this.originCallback = original;
    }
    @Override
    public void wifiSignalChange(CameraDeviceInfo cameraDeviceInfo, MessageDoorbellActive messageDoorbellActive) {
        if(this.originCallback != null){
            originCallback.wifiSignalChange(cameraDeviceInfo, messageDoorbellActive);
        }
        // An extra that calls addCallBackExt or removeCallBackExt from its handler re-enters this
        // lock and changes the list, while the for-each keeps walking the snapshot taken when it
        // began. Other threads that register, remove or dispatch block until this loop ends.
        synchronized (callbacks){
            for(Object callback : callbacks){
                if(callback != null){
                    ((DeviceCallback)callback).wifiSignalChange(cameraDeviceInfo, messageDoorbellActive);
                }
            }
        }
    }

    @Override
    public void batteryStatusChange(CameraEventListener.CameraMessageType cameraMessageType, CameraDeviceInfo cameraDeviceInfo, MessageDoorbellActive messageDoorbellActive) {
        if(this.originCallback != null){
            originCallback.batteryStatusChange(cameraMessageType, cameraDeviceInfo, messageDoorbellActive);
        }
        // As in every dispatch method, the origin has already run outside this lock, so if it
        // threw, control never reaches the extras.
        synchronized (callbacks){
            for(Object callback : callbacks){
                // addCallBackExt can store one null, because contains(null) is false on the first
                // such call, so null slots have to be skipped here.
                if(callback != null){
                    ((DeviceCallback)callback).batteryStatusChange(cameraMessageType, cameraDeviceInfo, messageDoorbellActive);
                }
            }
        }

    }

    @Override
    public void onCameraMessage(CameraEventListener.CameraMessageType cameraMessageType, Object data, Map<String, String> extra) {
        if(this.originCallback != null){
            originCallback.onCameraMessage(cameraMessageType,data,extra);
        }
        // The same data object and extra map go to each listener in turn, so a change one listener
        // makes to the map is seen by the listeners after it.
        synchronized (callbacks){
            for(Object callback : callbacks){
                if(callback != null){
                    ((DeviceCallback)callback).onCameraMessage(cameraMessageType,data,extra);
                }
            }
        }

    }

    @Override
    public void sleepOn(CameraDeviceInfo cameraDeviceInfo, MessageDoorbellActive messageDoorbellActive) {
        if(this.originCallback != null){
            originCallback.sleepOn(cameraDeviceInfo,messageDoorbellActive);
        }
        synchronized (callbacks){
            for(Object callback : callbacks){
                if(callback != null){
                    ((DeviceCallback)callback).sleepOn(cameraDeviceInfo,messageDoorbellActive);
                }
            }
        }

    }

    @Override
    public void cellLow(CameraDeviceInfo cameraDeviceInfo, MessageDoorbellActive messageDoorbellActive) {
        if(this.originCallback != null){
            originCallback.cellLow(cameraDeviceInfo,messageDoorbellActive);
        }
        synchronized (callbacks){
            for(Object callback : callbacks){
                if(callback != null){
                    ((DeviceCallback)callback).cellLow(cameraDeviceInfo,messageDoorbellActive);
                }
            }
        }

    }

    @Override
    public void cellFull(CameraDeviceInfo cameraDeviceInfo, MessageDoorbellActive messageDoorbellActive) {
        if(this.originCallback != null){
            originCallback.cellFull(cameraDeviceInfo,messageDoorbellActive);
        }
        synchronized (callbacks){
            for(Object callback : callbacks){
                if(callback != null){
                    ((DeviceCallback)callback).cellFull(cameraDeviceInfo,messageDoorbellActive);
                }
            }
        }

    }

    @Override
    public void turnOnDevice(CameraDeviceInfo cameraDeviceInfo) {
        if(this.originCallback != null){
            originCallback.turnOnDevice(cameraDeviceInfo);
        }
        synchronized (callbacks){
            for(Object callback : callbacks){
                if(callback != null){
                    ((DeviceCallback)callback).turnOnDevice(cameraDeviceInfo);
                }
            }
        }

    }

    @Override
    public void turnOffDevice(CameraDeviceInfo cameraDeviceInfo) {
        if(this.originCallback != null){
            originCallback.turnOffDevice(cameraDeviceInfo);
        }

        synchronized (callbacks){
            for(Object callback : callbacks){
                if(callback != null){
                    ((DeviceCallback)callback).turnOffDevice(cameraDeviceInfo);
                }
            }
        }
    }

    @Override
    public void notifyDeviceChange(List<CameraDeviceInfo> cameraDeviceInfoList, DeviceChangeSource deviceChangeSource) {
        if(this.originCallback != null){
            originCallback.notifyDeviceChange(cameraDeviceInfoList,deviceChangeSource);
        }
        // The same list reference reaches the origin and every extra, so all listeners share one
        // list instance.
        synchronized (callbacks){
            for(Object callback : callbacks){
                if(callback != null){
                    ((DeviceCallback)callback).notifyDeviceChange(cameraDeviceInfoList,deviceChangeSource);
                }
            }
        }

    }

    @Override
    public void addDevice(String cameraID) {
        // Example: with origin O and extras A then B registered, addDevice("x") calls O, then A,
        // then B, each with "x".
        if(this.originCallback != null){
            originCallback.addDevice(cameraID);
        }
        synchronized (callbacks){
            for(Object callback : callbacks){
                if(callback != null){
                    ((DeviceCallback)callback).addDevice(cameraID);
                }
            }
        }
    }

    @Override
    public void isCameraBusy(CameraDeviceInfo cameraDeviceInfo) {
        if(this.originCallback != null){
            originCallback.isCameraBusy(cameraDeviceInfo);
        }
        // Despite the is- prefix this returns nothing; it is an event like the rest and is
        // forwarded the same way.
        synchronized (callbacks){
            for(Object callback : callbacks){
                if(callback != null){
                    ((DeviceCallback)callback).isCameraBusy(cameraDeviceInfo);
                }
            }
        }
    }

    @Override
    public void updatingCamera(CameraDeviceInfo cameraDeviceInfo, XmppUpdateResponse xmppUpdateResponse) {
        if(this.originCallback != null){
            originCallback.updatingCamera(cameraDeviceInfo,xmppUpdateResponse);
        }
        // The XmppUpdateResponse is passed through unchanged; the dispatcher never reads any
        // argument and only forwards it.
        synchronized (callbacks){
            for(Object callback : callbacks){
                if(callback != null){
                    ((DeviceCallback)callback).updatingCamera(cameraDeviceInfo,xmppUpdateResponse);
                }
            }
        }
    }

    @Override
    public void updatingStatus(CameraDeviceInfo cameraDeviceInfo, int progress) {
        if(this.originCallback != null){
            originCallback.updatingStatus(cameraDeviceInfo, progress);
        }
        // The parameter is named progress here but percent in the interface; the value is
        // forwarded as is, with no range check.
        synchronized (callbacks){
            for(Object callback : callbacks){
                if(callback != null){
                    ((DeviceCallback)callback).updatingStatus(cameraDeviceInfo, progress);
                }
            }
        }
    }

    @Override
    public void updatingLightStatus(CameraDeviceInfo cameraDeviceInfo, int percent) {
        if(this.originCallback != null){
            originCallback.updatingLightStatus(cameraDeviceInfo,  percent);
        }
        synchronized (callbacks){
            for(Object callback : callbacks){
                if(callback != null){
                    ((DeviceCallback)callback).updatingLightStatus(cameraDeviceInfo, percent);
                }
            }
        }
    }

    @Override
    public void offByUpdate(String deviceId, boolean isUpdating) {
        if(this.originCallback != null){
            originCallback.offByUpdate(deviceId,isUpdating);
        }
        synchronized (callbacks){
            for(Object callback : callbacks){
                if(callback != null){
                    ((DeviceCallback)callback).offByUpdate(deviceId, isUpdating);
                }
            }
        }
    }

    @Override
    public void onLineDevice(CameraDeviceInfo cameraDeviceInfo, Object data) {
        if(this.originCallback != null){
            originCallback.onLineDevice(cameraDeviceInfo,data);
        }
        synchronized (callbacks){
            for(Object callback : callbacks){
                if(callback != null){
                    ((DeviceCallback)callback).onLineDevice(cameraDeviceInfo, data);
                }
            }
        }

    }

    @Override
    public void removeDevice(String deviceId, String deviceName, boolean isPrivateShare) {
        if(this.originCallback != null){
            originCallback.removeDevice(deviceId, deviceName, isPrivateShare);
        }
        // Origin and extras receive the same three values, and the dispatcher does not drop
        // anything from its own extras list in response.
        synchronized (callbacks){
            for(Object callback : callbacks){
                if(callback != null){
                    ((DeviceCallback)callback).removeDevice(deviceId, deviceName, isPrivateShare);
                }
            }
        }

    }

    @Override
    public void updateAlarmStatus(CameraDeviceInfo cameraDeviceInfo, String motionEnable) {
        if(this.originCallback != null){
            originCallback.updateAlarmStatus(cameraDeviceInfo, motionEnable);
        }
        synchronized (callbacks){
            for(Object callback : callbacks){
                if(callback != null){
                    ((DeviceCallback)callback).updateAlarmStatus(cameraDeviceInfo, motionEnable);
                }
            }
        }
    }

    @Override
    public void updateSubDeviceCount(String cameraId, int count) {
        if(this.originCallback != null){
            originCallback.updateSubDeviceCount(cameraId, count);
        }
        synchronized (callbacks){
            for(Object callback : callbacks){
                if(callback != null){
                    ((DeviceCallback)callback).updateSubDeviceCount(cameraId, count);
                }
            }
        }
    }

    @Override
    public void offLineDevice(CameraDeviceInfo cameraDeviceInfo, boolean needUpdate) {
        if(this.originCallback != null){
            originCallback.offLineDevice(cameraDeviceInfo, needUpdate);
        }
        synchronized (callbacks){
            for(Object callback : callbacks){
                if(callback != null){
                    ((DeviceCallback)callback).offLineDevice(cameraDeviceInfo, needUpdate);
                }
            }
        }

    }

    @Override
    public void addDeviceError(JSONObject err) {
        if(this.originCallback != null){
            originCallback.addDeviceError(err);
        }
        // The same JSONObject instance goes to every listener, so a listener that edits it changes
        // what the later listeners read.
        synchronized (callbacks){
            for(Object callback : callbacks){
                if(callback != null){
                    ((DeviceCallback)callback).addDeviceError(err);
                }
            }
        }

    }

    @Override
    public void magicZoom(CameraDeviceInfo device) {
        if(this.originCallback != null){
            originCallback.magicZoom(device);
        }
        synchronized (callbacks){
            for(Object callback : callbacks){
                if(callback != null){
                    ((DeviceCallback)callback).magicZoom(device);
                }
            }
        }

    }

    @Override
    public void serviceChange(CameraDeviceInfo cameraInfo) {
        if(this.originCallback != null){
            originCallback.serviceChange(cameraInfo);
        }
        synchronized (callbacks){
            for(Object callback : callbacks){
                if(callback != null){
                    ((DeviceCallback)callback).serviceChange(cameraInfo);
                }
            }
        }
    }

    @Override
    public void downloadProgress(CameraDeviceInfo cameraInfo) {
        if(this.originCallback != null){
            originCallback.downloadProgress(cameraInfo);
        }
        synchronized (callbacks){
            for(Object callback : callbacks){
                if(callback != null){
                    ((DeviceCallback)callback).downloadProgress(cameraInfo);
                }
            }
        }
    }

    @Override
    public void getCameraListError(long errorCode) {
        if(this.originCallback != null){
            originCallback.getCameraListError(errorCode);
        }
        // With no origin and no extras this call does nothing, because the null check and the
        // empty loop both fall through.
        synchronized (callbacks){
            for(Object callback : callbacks){
                if(callback != null){
                    ((DeviceCallback)callback).getCameraListError(errorCode);
                }
            }
        }
    }

    /**
     * Replaces the origin callback that was passed in by the constructor.
     */
    public void updateOriginCallBack(DeviceCallback mDeviceCallback) {
        // The new origin gets only the events dispatched after the dispatching thread sees this
        // assignment. Passing null stops delivery to an origin while the extras keep receiving
        // events.
        this.originCallback = mDeviceCallback;
    }

    /**
     * A repeated registration is ignored: contains uses equals, so a listener already present, or
     * one equal to it, is not added twice. The check and the add sit under one lock, so two
     * threads can't both add the same listener.
     */
    public void addCallBackExt(DeviceCallback callback){
        synchronized (callbacks){
            if(!callbacks.contains(callback)){
                callbacks.add(callback);
            }
        }
    }
    /**
     * Removes the first entry equal to the argument; removing a listener that was never added does
     * nothing.
     */
    public void removeCallBackExt(DeviceCallback callback){
        synchronized (callbacks){
            callbacks.remove(callback);
        }
    }





}
