/*
 * Final holder that adds nothing to CameraStatusHolder beyond passing the view.
 */
package app.devicelist;

import android.view.View;

public final class SimpleViewHolder extends CameraStatusHolder {
    public SimpleViewHolder(View view) {
        super(view);
    }
}
