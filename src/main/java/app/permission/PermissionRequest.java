/*
 * Runs a multi-group permission request: the builder keeps, per group, only permissions not yet
 * granted, and request() then asks the groups one after another through PermissionFragment. Each
 * group's answer is merged into a single PermissionResult shared by the whole request, and
 * requestFrom advances from each callback to the next group. Static helpers check grants and open
 * system settings screens.
 */
package app.permission;

import android.Manifest;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;

public class PermissionRequest {
    final PermissionRequestBuilder builder;
    /**
     * Accumulates statuses across every group; this same object is passed to the listener at the
     * end.
     */
    final PermissionGroup.PermissionResult result;

    public static class PermissionRequestBuilder {
        final Context context;
        final ArrayList<PermissionGroup> groups = new ArrayList<>();

        private PermissionRequestBuilder(Context context) {
            this.context = context;
        }

        public PermissionRequestBuilder addPermissionGroup(@Nullable PermissionGroup.PermissionExplain explain, int group) {
            return addPermissions(explain, PermissionGroup.group(group));
        }

        /**
         * Filtering happens here, at build time, against the given context. Example: with CAMERA
         * granted and RECORD_AUDIO not, the group holds only RECORD_AUDIO; if all are granted, or
         * context or the array is null, no group is added.
         */
        public PermissionRequestBuilder addPermissions(@Nullable PermissionGroup.PermissionExplain explain, @Nullable String... permission) {
            ArrayList<String> list = new ArrayList<>();
            if (context != null && permission != null && permission.length > 0) {
                for (String item : permission) {
                    if (!checkSelfPermission(context, item)) {
                        list.add(item);
                    }
                }
            }
            if (!list.isEmpty()) {
                groups.add(new PermissionGroup(explain, list.toArray(new String[0])));
            }

            return this;
        }

        public PermissionRequest build() {
            return new PermissionRequest(this);
        }
    }

    private PermissionRequest(PermissionRequestBuilder builder) {
        this.builder = builder;
        this.result = new PermissionGroup.PermissionResult();
    }

    public void request(LifecycleOwner owner, PermissionResultListener listener) {
        this.request(false, owner, listener);
    }

    /**
     * When partial is false, the chain stops at the first group that leaves anything ungranted;
     * when true, every group is asked. Returns without calling the listener when no usable
     * activity is found.
     */
    public void request(boolean partial, LifecycleOwner owner, PermissionResultListener listener) {
        FragmentActivity activity = null;
        if (owner instanceof FragmentActivity) {
            activity = (FragmentActivity) owner;
        } else if (owner instanceof Fragment) {
            activity = ((Fragment) owner).getActivity();
        }
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }

        requestFrom(partial, activity, owner, 0, listener);
    }

    private void requestFrom(boolean partial, FragmentActivity activity, LifecycleOwner owner, final int index, PermissionResultListener listener) {
        // Past the last group, including when the builder added none, the listener receives the
        // merged result; an empty one reports granted.
        if (index >= builder.groups.size()) {
            listener.onPermissionResult(this.result);
            return;
        }

        // 保证权限组合法
        PermissionGroup current = builder.groups.get(index);
        // Empty groups are skipped without prompting.
        if (current.permissions.length == 0) {
            requestFrom(partial, activity, owner, index + 1, listener);
            return;
        }

        PermissionFragment.with(owner).requestWithCallback(current, new PermissionResultListener() {
            @Override
            public void onPermissionResult(PermissionGroup.PermissionResult result) {
                // The merged status is checked, not only this group's. Example: groups [location]
                // and [camera] with location denied: non-partial delivers only the location
                // statuses, while partial goes on to ask for camera and delivers both.
                PermissionRequest.this.result.mergeFrom(result);
                if (!partial && !PermissionRequest.this.result.isGranted(PermissionRequest.this.result.getStatus())) {
                    listener.onPermissionResult(PermissionRequest.this.result);
                } else {
                    requestFrom(partial, activity, owner, index + 1, listener);
                }
            }
        });
    }

    /**
     * Only FragmentActivity and Fragment owners are handled; any other owner does nothing.
     */
    public void startForResult(LifecycleOwner owner, Intent intent, ActivityResultListener callback) {
        if (owner instanceof FragmentActivity) {
            FragmentActivity fragmentActivity = (FragmentActivity) owner;
            if (fragmentActivity.isDestroyed() || fragmentActivity.isFinishing()) {
                return;
            }
            PermissionFragment.with(fragmentActivity).start(intent, callback);
        } else if (owner instanceof Fragment) {
            Fragment fragment = (Fragment) owner;
            if (fragment.isDetached()) {
                return;
            }
            PermissionFragment.with(fragment).start(intent, callback);
        }
    }

    /* Static methods */

    public static PermissionRequestBuilder newBuilder(Context context) {
        return new PermissionRequestBuilder(context);
    }

    public static boolean checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * A null or empty array counts as all granted; checking stops at the first missing grant.
     */
    public static boolean checkSelfPermissions(Context context, String... permissions) {
        if (permissions == null) {
            return true;
        }
        for (String permission : permissions) {
            if (!checkSelfPermission(context, permission)) {
                return false;
            }
        }
        return true;
    }

    @SuppressLint("InlinedApi")
    public static void goBluetoothSetting(Context context) {
        Intent intent;

        // From Android S, without BLUETOOTH_CONNECT the Bluetooth settings screen opens, otherwise
        // the system prompt to turn Bluetooth on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                intent = new Intent(Settings.ACTION_BLUETOOTH_SETTINGS);
            } else {
                intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            }
        } else {
            intent = new Intent(Settings.ACTION_BLUETOOTH_SETTINGS);
        }
        // NEW_TASK lets a non-activity context start the screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void goLocationSettings(Context context) {
        try {
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void goSystemSettings(Context context) {
        try {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // The package URI points the details screen at this app.
            intent.setData(Uri.parse("package:" + context.getPackageName()));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
