/*
 * Adds nothing to FaceDeviceHolder and only forwards the row view upward.
 */
package app.camera.holder;

import android.view.View;

public final class BlankDeviceHolder extends FaceDeviceHolder {

    public BlankDeviceHolder(View itemView) {
        super(itemView);
    }
}
