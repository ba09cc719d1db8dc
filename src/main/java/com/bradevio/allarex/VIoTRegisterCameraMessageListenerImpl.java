/*
 * Adds and removes camera message listeners on the manager that CLMessageManager.getInstance
 * returns. The class keeps no listeners of its own.
 */
package com.bradevio.allarex;

import com.bradevio.allarex.protocol.IVIoTRegisterCameraMessageListener;
import com.bradevio.allarex.protocol.OnCameraMessageListener;

/**
 * The SDK module that registers camera message listeners with the process-wide CLMessageManager.
 */
public class VIoTRegisterCameraMessageListenerImpl implements IVIoTRegisterCameraMessageListener {

    @Override
    public void registerCameraMessageListener(OnCameraMessageListener listener) {
        CLMessageManager.getInstance().addMessageListener(listener);
    }

    @Override
    public void unRegisterCameraMessageListener(OnCameraMessageListener listener) {
        // A listener added above stays with the manager until it is removed here.
        CLMessageManager.getInstance().removeMessageListener(listener);
    }
}
