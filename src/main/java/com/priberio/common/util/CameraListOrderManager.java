/*
 * Keeps a saved camera order and applies it to camera lists. sortCameraList reads the saved order
 * from the encrypted "GeneralInfo" preferences under ".CameraListOrder". When none is saved it
 * sorts by device kind; otherwise it reorders the given list. In both cases it rewrites the saved
 * order from the result and keeps a copy in orderModels. changeCameraPosition swaps two entries of
 * that in-memory copy and saves it, so it acts on whatever the last sortCameraList call left
 * there. Both public methods are synchronized on the single instance, which guards orderModels.
 */
package com.priberio.common.util;

import android.text.TextUtils;
import android.util.Log;

import com.priberio.common.model.OrderModel;
import com.priberio.devicecomponents.DeviceComponents;
import com.priberio.devicecomponents.CameraDevice;
import com.v2.nhe.common.CLLog;
import com.v2.nhe.model.ICameraInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import appcontext.AppContextHolder;
import app.preferences.EncryptedPreferences;

public class CameraListOrderManager {

    /**
     * Volatile so that the double-checked locking in getInstance hands out a fully constructed
     * instance.
     */
    private static volatile CameraListOrderManager instance;

    /**
     * Mirrors the saved order. It stays empty until sortCameraList runs, so changeCameraPosition
     * does nothing before that call.
     */
    private ArrayList<OrderModel> orderModels = new ArrayList<>();
    private EncryptedPreferences preferences = EncryptedPreferences.getInstance(AppContextHolder.Companion.getContext(), "GeneralInfo");

    private CameraListOrderManager() {
    }

    /**
     * The comparator is ascending, so plain cameras come first, private shares next and
     * isPrivarexDevice cameras last.
     */
    private int priorityOf(CameraDevice d) {
        if (d.isPrivarexDevice()) return 2;
        else if (d.isPrivateShare()) return 1;
        return 0;
    }

    private int compareCameras(CameraDevice a, CameraDevice b) {
        return Integer.compare(priorityOf(a), priorityOf(b));
    }

    private void sortByPriority(List<CameraDevice> devices) {
        // Collections.sort is stable, so cameras with equal priority keep the order they arrived
        // in.
        Collections.sort(devices, (a, b) -> compareCameras(a, b));
    }

    public static CameraListOrderManager getInstance() {
        if (instance == null) {
            // The lock is the DeviceComponents class object, not this class, so any other code
            // synchronizing on it contends with the first creation.
            synchronized (DeviceComponents.class) {
                if (instance == null)
                    instance = new CameraListOrderManager();
            }
        }
        return instance;
    }

    public synchronized void changeCameraPosition(int from, int to) {
        // An empty order or any index outside 0..size-1 only logs and leaves the saved order
        // unchanged.
        if (orderModels.size() == 0 || from < 0 || from >= orderModels.size() || to >= orderModels.size() || to < 0) {
            String info = String.format(Locale.getDefault(), "changeCameraPosition from = %d, to = %d", from, to);
            CLLog.i("CameraListOrderManager", info);
            return;
        }
        // This swaps rather than moves: positions 0 and 2 in [A,B,C] give [C,B,A], not [B,C,A].
        Collections.swap(orderModels, from, to);
        preferences.putString(".CameraListOrder", GsonUtils2.toOrderModelArrayJson(orderModels)).commit();

        String info = String.format(Locale.getDefault(), "3 models toString = %s", GsonUtils2.toOrderModelArrayJson(orderModels));
        CLLog.i("CameraListOrderManager", info);
    }

    public synchronized List<CameraDevice> sortCameraList(List<CameraDevice> dstList) {
        // A null input returns a new empty list and leaves orderModels untouched.
        if (dstList == null) return new ArrayList<>();
        orderModels.clear();

        String cameraListOrder = preferences.getString(".CameraListOrder", "");
        Log.d("CameraListOrderManager", "sortCameraList: " + cameraListOrder);
        // With no saved order (first run or cleared preferences), the priority sort defines the
        // initial order, and it is saved only when at least one camera exists.
        if (TextUtils.isEmpty(cameraListOrder)) {
            sortByPriority(dstList);

            for (ICameraInfo info : dstList) {
                orderModels.add(new OrderModel(info.getSrcId(), info.getName()));
            }
            if (orderModels.size() > 0) {
                preferences.putString(".CameraListOrder", GsonUtils2.toOrderModelArrayJson(orderModels)).commit();
            }
            CLLog.i("CameraListOrderManager", String.format(Locale.getDefault(), "1 models toString = %s", GsonUtils2.toOrderModelArrayJson(orderModels)));
            return dstList;
        }


        List<CameraDevice> temList = new ArrayList<>();
        orderModels.addAll(GsonUtils2.gsonToList(cameraListOrder, OrderModel.class));
        if (orderModels == null || orderModels.size() == 0) {
            return dstList;

        }
        // Walks the saved order and, for each entry, takes the first camera whose source id
        // matches the saved one, ignoring case. Saved entries with no matching camera contribute
        // nothing.
        for (OrderModel model : orderModels) {
            for (ICameraInfo srcCameraInfo : dstList) {
                if (model.getMac().equalsIgnoreCase(srcCameraInfo.getSrcId())) {
                    temList.add((CameraDevice) srcCameraInfo);
                    break;
                }
            }
        }

        // Matched cameras are removed and re-appended in saved order, so cameras missing from the
        // saved order end up first. Example: saved [B,A] and list [A,C,B] give temList [B,A], then
        // [C] after removeAll, and the result [C,B,A].
        dstList.removeAll(temList);
        dstList.addAll(temList);
        orderModels.clear();

        // The saved order is rebuilt from the result, so new cameras get recorded and cameras no
        // longer in the list drop out.
        for (ICameraInfo srcCameraInfo : dstList) {
            orderModels.add(new OrderModel(srcCameraInfo.getSrcId(), srcCameraInfo.getName()));
        }
        if (orderModels.size() > 0) {
            preferences.putString(".CameraListOrder", GsonUtils2.toOrderModelArrayJson(orderModels)).commit();
        }
        CLLog.i("CameraListOrderManager", String.format(Locale.getDefault(), "2 models toString = %s", GsonUtils2.toOrderModelArrayJson(orderModels)));
        return dstList;
    }


}
