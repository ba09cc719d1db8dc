/*
 * Describes what to ask for: a PermissionGroup pairs an optional explanation with the permission
 * names requested in one system prompt, and group() maps an integer type id to those names, with
 * some choices depending on the running SDK level. PermissionExplain carries the dialog content
 * either as resource ids or as literal text, and PermissionFragment.run() reads it.
 * PermissionResult is the accumulator that PermissionFragment fills per permission and
 * PermissionRequest merges group by group; callers read it through getStatus, isGranted and
 * isNotAgain.
 */
package app.permission;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.HashMap;
import java.util.Map;

public class PermissionGroup {
    /**
     * Type ids accepted by group(); any value outside 1 to 15 yields an empty array.
     */
    public static final int LOCATION = 1;

    public static final int CAMERA = 2;

    public static final int STORAGE = 3;

    public static final int WIFI = 4;

    public static final int BLUETOOTH = 5;

    public static final int MICROPHONE = 6;

    public static final int CONTACTS = 7;

    public static final int PHONE_STATE = 8;

    public static final int PHONE = 9;

    public static final int CALENDAR = 10;

    public static final int SMS = 11;

    public static final int SENSORS = 12;

    public static final int MEDIA_AUDIO = 13;

    public static final int MEDIA_IMAGES = 14;

    public static final int MEDIA_VIDEO = 15;

    /**
     * Optional; when null, no explanation dialog is posted for this group.
     */
    public final PermissionExplain explain;

    /**
     * Names passed unchanged to the system request; PermissionRequest builds groups only from
     * permissions not yet granted.
     */
    public final String[] permissions;

    public PermissionGroup(PermissionExplain explain, String[] permissions) {
        this.explain = explain;
        this.permissions = permissions;
    }

    public static class PermissionExplain {
        /**
         * Drawable resource id; values of 0 or below hide the icon.
         */
        public final int icon;
        /**
         * Positive ids take precedence over the text fields when the dialog is built.
         */
        public final int titleRes;
        public final int explainRes;

        public final CharSequence title;
        public final CharSequence explain;

        /**
         * Text form: resource ids are set to 0, so the dialog falls back to these strings.
         */
        public PermissionExplain(int icon, CharSequence title, CharSequence explain) {
            this.icon = icon;
            this.titleRes = 0;
            this.explainRes = 0;
            this.title = title;
            this.explain = explain;
        }

        /**
         * Resource form: text fields are null and the ids are resolved against the activity when
         * the dialog is built.
         */
        public PermissionExplain(int icon, int titleRes, int explainRes) {
            this.icon = icon;
            this.titleRes = titleRes;
            this.explainRes = explainRes;
            this.title = null;
            this.explain = null;
        }
    }

    public static class PermissionResult {
        /**
         * Keyed by permission name; values are 0 for granted, -1 for denied and -2 for denied
         * without rationale.
         */
        private final HashMap<String, Integer> statusMap = new HashMap<>();

        void putStatus(String p, int status) {
            // A repeated name overwrites its earlier status.
            statusMap.put(p, status);
        }

        /**
         * 合并结果
         */
        void mergeFrom(PermissionResult other) {
            // Later results win on duplicate names, so asking for a permission again replaces its
            // old status.
            statusMap.putAll(other.statusMap);
        }

        /**
         * @return permission map
         */
        public Map<String, Integer> getManifest() {
            // Returns the live map, not a copy; changes made through it alter this result.
            return statusMap;
        }

        /**
         * @return the first non-granted status in statusMap, or PERMISSION_GRANTED
         */
        public int getStatus() {
            // HashMap iteration order is unspecified, so when both -1 and -2 are present either
            // may be returned. Example: {CAMERA: 0, RECORD_AUDIO: -2} gives -2; an empty map gives
            // 0 (granted).
            for (int status : statusMap.values()) {
                if (status != PackageManager.PERMISSION_GRANTED) {
                    return status;
                }
            }
            return PackageManager.PERMISSION_GRANTED;
        }

        /**
         * 权限已被同意
         */
        public boolean isGranted(int status) {
            // Does not read this result's map; it only tests the status passed in.
            return status == PackageManager.PERMISSION_GRANTED;
        }

        /**
         * 权限已被选择"不再询问"
         */
        public boolean isNotAgain(int status) {
            // Any status other than 0 and -1 counts, which covers the -2 set by
            // PermissionFragment.
            return status != PackageManager.PERMISSION_GRANTED && status != PackageManager.PERMISSION_DENIED;
        }
    }

    /**
     * Returns a new array on each call. BLUETOOTH below Android S yields an empty array, which
     * PermissionRequest.addPermissions then drops as having nothing to ask.
     */
    public static String[] group(int type) {
        switch (type) {
            case LOCATION:
                return new String[]{
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                };
            case CAMERA:
                return new String[]{
                        Manifest.permission.CAMERA,
                };
            case STORAGE:
                return new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                };
            case WIFI:
                return new String[]{
                        Manifest.permission.CHANGE_WIFI_STATE,
                };
            case BLUETOOTH:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    return new String[]{
                            Manifest.permission.BLUETOOTH_CONNECT,
                            Manifest.permission.BLUETOOTH_SCAN,
                            Manifest.permission.BLUETOOTH_ADVERTISE,
                    };
                } else {
                    return new String[0];
                }
            case MICROPHONE:
                return new String[]{
                        Manifest.permission.RECORD_AUDIO,
                };
            case CONTACTS:
                return new String[]{
                        Manifest.permission.READ_CONTACTS,
                };
            case PHONE_STATE:
                return new String[]{
                        Manifest.permission.READ_PHONE_STATE,
                };
            case PHONE:
                return new String[]{
                        Manifest.permission.CALL_PHONE,
                        Manifest.permission.USE_SIP,
                        Manifest.permission.ADD_VOICEMAIL,
                        Manifest.permission.PROCESS_OUTGOING_CALLS,
                        Manifest.permission.READ_CALL_LOG,
                        Manifest.permission.WRITE_CALL_LOG,
                };
            case CALENDAR:
                return new String[]{
                        Manifest.permission.READ_CALENDAR,
                        Manifest.permission.WRITE_CALENDAR,
                };
            case SMS:
                return new String[]{
                        Manifest.permission.SEND_SMS,
                        Manifest.permission.RECEIVE_SMS,
                        Manifest.permission.READ_SMS,
                        Manifest.permission.RECEIVE_WAP_PUSH,
                        Manifest.permission.RECEIVE_MMS,
                };
            case SENSORS:
                return new String[]{
                        Manifest.permission.BODY_SENSORS,
                };
            case MEDIA_AUDIO:
                // From Android 13 (TIRAMISU) audio uses READ_MEDIA_AUDIO; older versions fall back
                // to the external storage pair.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    return new String[]{
                            Manifest.permission.READ_MEDIA_AUDIO,
                    };
                }
                return new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                };
            case MEDIA_IMAGES:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    return new String[]{
                            Manifest.permission.INTERNET
                    };
                }
                return new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                };
            case MEDIA_VIDEO:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    return new String[]{
                            Manifest.permission.INTERNET
                    };
                }
                return new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                };
            default:
                return new String[0];
        }
    }
}
