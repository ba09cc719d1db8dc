/*
 * A DoorbellViewHolder whose only change is to supply the camera placeholder drawable through
 * getPlaceholderResId.
 */
package app.camera.holder;

import android.view.View;

import com.vi.nhe.cameralist.R;

public final class CameraPlaceholderHolder extends DoorbellViewHolder {
    public CameraPlaceholderHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected int getPlaceholderResId() {
        return R.drawable.image_common_placeholder_camera;
    }
}
