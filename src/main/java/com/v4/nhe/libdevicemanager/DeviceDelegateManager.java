/*
 * Keeps a process-wide registry of device-change listeners, keyed by device UUID, in one lazily
 * created singleton. addDelegate files each listener under every given UUID and also under a
 * random per-process key, so every registered listener can be found even when it was added with no
 * UUIDs. removeDelegate reverses that under the same keys. notifyDelegate fans one status change
 * out to the listeners of a single key, while getAllDelegate and getNeedNotifyDelegate gather
 * listeners across all keys into deduplicated sets.
 */
package com.v4.nhe.libdevicemanager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class DeviceDelegateManager {
    /**
     * Set once by getInstance under the class lock; volatile so other threads see the fully built
     * object.
     */
    private static volatile DeviceDelegateManager instance;

    // 为当前设备管理类做唯一标识符
    private static String delegateKey = UUID.randomUUID().toString();

    /**
     * Raw ConcurrentHashMap from key to CopyOnWriteArrayList of listeners; every read casts back
     * to those types, so any other value type put through getDelegateMap would fail at those
     * casts.
     */
    private Map delegates = new ConcurrentHashMap();

    private DeviceDelegateManager() {
    }

    /**
     * Double-checked locking: the unlocked null check keeps later calls cheap, and the second
     * check inside the lock stops two threads that both saw null from building two instances.
     */
    public static DeviceDelegateManager getInstance() {
        if (instance == null) {
            synchronized (DeviceDelegateManager.class) {
                if (instance == null) {
                    instance = new DeviceDelegateManager();
                }
            }
        }
        return instance;
    }

    /**
     * 新增delegate，该delegate对传入的设备uuid需要进行监听
     *
     * @param listener 新增的监听回调
     */
    public void addDelegate(List<String> deviceUUIDs, VIoTDeviceManager.DeviceChangeListener listener) {
        if (deviceUUIDs == null) {
            deviceUUIDs = new ArrayList<>();
        }
        // Every listener is also filed under the shared delegateKey, so it is registered even when
        // deviceUUIDs is null or empty. The key is appended to a copy of the caller's list.
        deviceUUIDs = new ArrayList<>(deviceUUIDs);
        deviceUUIDs.add(delegateKey);
        for (String deviceUUID : deviceUUIDs) {
            // putIfAbsent settles a race between two adders of a new key: the loser drops its own
            // list and uses the one already mapped, so no listener lands in a list that is thrown
            // away.
            CopyOnWriteArrayList<VIoTDeviceManager.DeviceChangeListener> deviceChangeListeners = (CopyOnWriteArrayList) delegates.get(deviceUUID);
            if (deviceChangeListeners == null) {
                deviceChangeListeners = new CopyOnWriteArrayList<>();
                CopyOnWriteArrayList<VIoTDeviceManager.DeviceChangeListener> existing = (CopyOnWriteArrayList) ((ConcurrentHashMap) delegates).putIfAbsent(deviceUUID, deviceChangeListeners);
                if (existing != null) {
                    deviceChangeListeners = existing;
                }
            }
            // Skips duplicates, so adding the same listener twice for one key still notifies it
            // once.
            if (!deviceChangeListeners.contains(listener)) {
                deviceChangeListeners.add(listener);
            }
            // A newly created list is published by putIfAbsent above; this put keeps it mapped.
            delegates.put(deviceUUID, deviceChangeListeners);
        }
    }

    /**
     * Wraps one UUID into a list; a null UUID is kept in that list and reaches the map as a key.
     */
    public void addDelegate(String deviceUUID, VIoTDeviceManager.DeviceChangeListener listener) {
        List<String> deviceUUIDs = new ArrayList<>();
        deviceUUIDs.add(deviceUUID);
        addDelegate(deviceUUIDs, listener);
    }

    /**
     * Walks every key, the shared key included, and a HashSet merges listeners filed under several
     * UUIDs; for example, one listener added for two devices appears once, not three times.
     */
    public Set<VIoTDeviceManager.DeviceChangeListener> getAllDelegate() {
        Set<VIoTDeviceManager.DeviceChangeListener> retSet = new HashSet<>();

        for (Object keyObj : delegates.keySet()) {
            CopyOnWriteArrayList<VIoTDeviceManager.DeviceChangeListener> deviceChangeListeners = (CopyOnWriteArrayList) delegates.get(keyObj);
            if (deviceChangeListeners != null) {
                retSet.addAll(deviceChangeListeners);
            }
        }
        return retSet;
    }

    /**
     * Hands out the live map, not a copy, so changes made through it reach this registry.
     */
    public Map<String, CopyOnWriteArrayList<VIoTDeviceManager.DeviceChangeListener>> getDelegateMap() {
        return delegates;
    }

    /**
     * Same walk as getAllDelegate, but keeps only listeners whose isNeedNotifyDeviceInsert returns
     * true at the moment of the call.
     */
    public Set<VIoTDeviceManager.DeviceChangeListener> getNeedNotifyDelegate() {
        Set<VIoTDeviceManager.DeviceChangeListener> retSet = new HashSet<>();

        for (Object keyObj : delegates.keySet()) {
            CopyOnWriteArrayList<VIoTDeviceManager.DeviceChangeListener> deviceChangeListeners = (CopyOnWriteArrayList) delegates.get(keyObj);
            if (deviceChangeListeners != null) {
                for (VIoTDeviceManager.DeviceChangeListener listener : deviceChangeListeners) {
                    if (listener.isNeedNotifyDeviceInsert()) {
                        retSet.add(listener);
                    }
                }
            }
        }
        return retSet;
    }

    /**
     * Calls only the listeners mapped to deviceKey; an unknown key does nothing. synchronized
     * makes concurrent notifications run one after another.
     */
    public synchronized void notifyDelegate(String deviceKey, VIoTDeviceChangedStatus status, Object data) {
        CopyOnWriteArrayList<VIoTDeviceManager.DeviceChangeListener> deviceChangeListeners =
                getInstance().getDelegateMap().get(deviceKey);
        if (deviceChangeListeners != null) {
            for (VIoTDeviceManager.DeviceChangeListener listener : deviceChangeListeners) {
                listener.onDeviceStatusChanged(status, data);
            }
        }
    }

    /**
     * Drops the whole list for one key; the same listeners stay mapped under other UUIDs and under
     * the shared key.
     */
    public void removeAllDelegate(String deviceKey) {
        delegates.remove(deviceKey);
    }

    public void removeDelegate(List<String> deviceUUIDs, VIoTDeviceManager.DeviceChangeListener listener) {
        // Null or empty is a no-op. Otherwise the listener is also taken off the shared delegateKey
        // that addDelegate filed it under; the key is appended to a copy of the caller's list.
        if (deviceUUIDs == null || deviceUUIDs.size() == 0) {
            return;
        }
        deviceUUIDs = new ArrayList<>(deviceUUIDs);
        deviceUUIDs.add(delegateKey);
        for (String deviceUUID : deviceUUIDs) {
            CopyOnWriteArrayList<VIoTDeviceManager.DeviceChangeListener> deviceChangeListeners = (CopyOnWriteArrayList) delegates.get(deviceUUID);
            if (deviceChangeListeners == null) {
                deviceChangeListeners = new CopyOnWriteArrayList<>();
            }
            // Removing a listener that is not present leaves the list unchanged, and a key that
            // had no list ends up mapped to an empty one.
            deviceChangeListeners.remove(listener);
            delegates.put(deviceUUID, deviceChangeListeners);
        }

    }

    public void removeDelegate(String deviceUUID, VIoTDeviceManager.DeviceChangeListener listener) {
        List<String> deviceUUIDs = new ArrayList<>();
        deviceUUIDs.add(deviceUUID);
        removeDelegate(deviceUUIDs, listener);
    }
}
