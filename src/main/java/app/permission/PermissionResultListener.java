/*
 * Callback receiving the merged permission statuses when a request ends.
 */
package app.permission;

public interface PermissionResultListener {
    void onPermissionResult(PermissionGroup.PermissionResult result);
}
