package app.permission;

/**
 * Handed to PermissionRequest.startForResult with the intent to start.
 */
public interface ActivityResultListener {
}
