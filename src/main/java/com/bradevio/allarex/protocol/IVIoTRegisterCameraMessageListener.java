/*
 * Registry contract with one call to add an OnCameraMessageListener and one to remove it.
 */
package com.bradevio.allarex.protocol;

public interface IVIoTRegisterCameraMessageListener {
    void registerCameraMessageListener(OnCameraMessageListener listener);

    void unRegisterCameraMessageListener(OnCameraMessageListener listener);
}
