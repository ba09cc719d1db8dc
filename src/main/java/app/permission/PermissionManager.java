/*
 * Process-wide entry point holding a lazily created singleton, a static registry of
 * PermissionSerializable callbacks and a convenience request() that wraps the PermissionRequest
 * builder. register and unregister edit the shared list under the instance lock, while
 * getCallBacks hands out a snapshot of it.
 */
package app.permission;

import android.Manifest;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class PermissionManager {

    /**
     * volatile makes the double-checked creation in getInstance publish a fully built object.
     */
    private volatile static PermissionManager instance;
    static List<PermissionSerializable> callbacks = new ArrayList<>();

    private PermissionManager() {
    }


    public static PermissionManager getInstance() {
        if (instance == null) {
            synchronized (PermissionManager.class) {
                if (instance == null) {
                    instance = new PermissionManager();
                }
            }
        }
        return instance;
    }

    public static String[] getMediaPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{
                    Manifest.permission.INTERNET,
            };
        } else {
            return new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
            };
        }
    }

    public static String getSingleMediaPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return Manifest.permission.INTERNET;
        } else {
            return Manifest.permission.WRITE_EXTERNAL_STORAGE;
        }
    }

    public List<PermissionSerializable> getCallBacks() {
        // Collections.copy needs a destination at least as long as the source, so the list is
        // first sized with nulls and then overwritten; callers get a copy they can change freely.
        List<PermissionSerializable> templist = new ArrayList<PermissionSerializable>(Arrays.asList(new PermissionSerializable[callbacks.size()]));
        Collections.copy(templist, callbacks);

        return templist;
    }

    public synchronized PermissionManager register(PermissionSerializable callback) {
        callbacks.add(callback);
        // Returns the singleton so calls can be chained.
        return instance;
    }

    public synchronized PermissionManager unregister(PermissionSerializable callback) {
        // Removes only the first equal entry, so a callback registered twice stays in the list
        // once.
        if (callbacks.contains(callback)) {
            callbacks.remove(callback);
        }
        return instance;
    }


    /**
     * context must also be a LifecycleOwner, such as a FragmentActivity, because it is cast for
     * the request. With both texts empty no explanation dialog is shown; otherwise the texts form
     * one explanation, without icon, for all of pns.
     */
    public void request(Context context, String title, String explain, PermissionResultListener listener,String... pns) {
        if(TextUtils.isEmpty(title) && TextUtils.isEmpty(explain)){
            PermissionRequest.newBuilder(context)
                    .addPermissions(null, pns)
                    .build()
                    .request((LifecycleOwner) context, listener);
        }else{
            PermissionRequest.newBuilder(context)
                    .addPermissions(new PermissionGroup.PermissionExplain(0,title,explain),pns)
                    .build()
                    .request((LifecycleOwner) context, listener);
        }

    }
}
