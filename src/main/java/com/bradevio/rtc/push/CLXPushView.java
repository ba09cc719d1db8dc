/*
 * Hosts a full-size WebRTC surface renderer and lazily builds one push controller bound to it. The
 * controller gets its camera identity and token through a nested data source. Callers must pass a
 * PushConfig to init before the first getPushController call, because the data source is built
 * from that config's camera info when the controller is created. Later init calls do not reach a
 * controller that already exists.
 */
package com.bradevio.rtc.push;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.v2.nhe.common.info.VIoTUserInfoCenter;
import com.v2.nhe.model.CameraInfo;
import com.v2.proxy.nhe.SharedTokenManager;

import pushapi.PushConfig;
import pushapi.PushController;
import pushapi.PushDataSource;

import org.webrtc.SurfaceViewRenderer;

/**
 * 推流视图
 */
public class CLXPushView extends FrameLayout {

    /**
     * Created once on first access by double-checked locking, and volatile so other threads see
     * the fully built instance. The lock is the class object, so creation is serialized across
     * every instance of this view.
     */
    private volatile PushController pushController;
    private PushConfig pushConfig;
    private SurfaceViewRenderer renderer;

    public CLXPushView(@NonNull Context context) {
        this(context, null);
    }

    public CLXPushView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CLXPushView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addRenderer();
    }

    /**
     * Inserted at index 0 so the video surface draws beneath any other children of this layout.
     */
    private void addRenderer() {
        if (renderer == null) {
            renderer = new SurfaceViewRenderer(getContext());
            LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            addView(renderer, 0, layoutParams);
        }
    }

    public PushController getPushController() {
        if (pushController == null) {
            synchronized (CLXPushView.class) {
                if (pushController == null) {
                    pushController = new PushControllerImpl(getContext(), renderer);
                    pushController.setPushDataSource(new CameraPushDataSource(pushConfig.getCameraInfo()));
                }
            }
        }
        return pushController;
    }

    public void init(@NonNull PushConfig pushConfig) {
        this.pushConfig = pushConfig;
    }

    private static final class CameraPushDataSource implements PushDataSource {

        private final CameraInfo cameraInfo;

        public CameraPushDataSource(CameraInfo cameraInfo) {
            this.cameraInfo = cameraInfo;
        }

        @Override
        public String getChannelId() {
            return "0";
        }

        @Override
        public String getDeviceId() {
            // Falls back to an empty id when no camera info was given.
            return cameraInfo != null ? cameraInfo.getSrcId() : "";
        }

        @Override
        public String getToken() {
            // A non-empty share id selects the shared-camera token. Otherwise the token comes from
            // the user info center, including when there is no camera info.
            if (cameraInfo != null && !TextUtils.isEmpty(cameraInfo.getShareId())) {
                return SharedTokenManager.getSharedToken(cameraInfo.getShareId());
            } else {
                return VIoTUserInfoCenter.getInstance().getToken();
            }
        }

        @Override
        public int getWebCamId() {
            // Parses the did string, so a non-numeric value throws NumberFormatException. Without
            // camera info the id is 0.
            return cameraInfo != null ? Integer.parseInt(cameraInfo.getDid()) : 0;
        }
    }
}
