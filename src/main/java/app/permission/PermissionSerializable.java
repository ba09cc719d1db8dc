/*
 * Marker type for callbacks kept in PermissionManager's registry; adds no methods.
 */
package app.permission;

import java.io.Serializable;

public interface PermissionSerializable extends Serializable {
}
