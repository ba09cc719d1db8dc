/*
 * Opens one device camera through WebRTC and runs its start, stop, switch and teardown on a
 * private handler thread. The constructor picks a camera using Camera2 or Camera1 enumeration. The
 * capturer, device names, cached formats and facing preference are static fields, so every
 * instance shares them. start, stop and switchCamera post their work to the handler, so those
 * steps run one at a time in call order. Callers pair addRef with release. The release that brings
 * the shared counter to zero stops capture, disposes the texture helper and capturer, and quits
 * the thread.
 */
package org.webrtc.virtcsdk;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.webrtc.Camera1Enumerator;
import org.webrtc.Camera2Enumerator;
import org.webrtc.CameraEnumerationAndroid;
import org.webrtc.CameraEnumerator;
import org.webrtc.CameraVideoCapturer;
import org.webrtc.CapturerObserver;
import org.webrtc.EglBase;
import org.webrtc.Logging;
import org.webrtc.SurfaceTextureHelper;
import org.webrtc.VideoCapturer;

public class VIRtcVideoCapturer {
    /**
     * Guards ref_counter only; both are static, so one count spans every instance.
     */
    private static  Lock lock = new ReentrantLock();
    /**
     * Written on the handler thread: set true after startCapture, and set false when the camera
     * permission is missing or stop runs.
     */
    public static boolean capture_started_ = false;

    private static String TAG = "VIRtcVideoCapturer";
    private static VideoCapturer videoCapturer_;
    /**
     * Filled from the first device a capturer is made from. internalRelease never clears it, so
     * later instances reuse it.
     */
    private static  List<CameraEnumerationAndroid.CaptureFormat> lstCaptureFormat_;
    /**
     * Static, so the front/back preference set by switching outlives the instance and steers the
     * next enumeration and start.
     */
    private static boolean useFrontCamera_ = true;
    private static int ref_counter = 0;
    private int width_ = 240;
    private int height_ = 320;
    private int fps_ = 10;
    private final Context applicationContext_;
    private HandlerThread thread_;
    private Handler handler_;
    private EglBase eglBase_;
    private SurfaceTextureHelper videoCapturerSurfaceTextureHelper_;
    private static String front_device_name_;
    private static String back_device_name_;
    /**
     * Starts the handler thread before anything is posted, and builds the capturer on the calling
     * thread, replacing whatever capturer the static field held. For example, width 640 and height
     * 480 give width_ 480 and height_ 640, which start later passes to startCapture.
     */
    public VIRtcVideoCapturer(EglBase eglBase, Context applicationContext, int width ,int height, int fps) {
        Logging.d(TAG, "VIRtcVideoCapturer eglBase: " + eglBase + ", context:" + applicationContext + ", width:" + width + ", height:" + height + ", fps:" + fps);
        applicationContext_ = applicationContext;
        thread_ = new HandlerThread(TAG + "Thread");
        thread_.start();
        handler_ = new Handler(thread_.getLooper());
        eglBase_= eglBase;
        // width and height are stored swapped
        width_ = height;
        height_ = width;
        fps_ = fps;
        // Supplies the texture the capturer draws into, sharing eglBase's context; internalRelease
        // disposes it on the handler thread.
        videoCapturerSurfaceTextureHelper_ = SurfaceTextureHelper.create("VideoCapturerThread", eglBase.getEglBaseContext());
        videoCapturer_ = createVideoCapturerInternal(applicationContext);
    }

    private static VideoCapturer createVideoCapturerInternal(Context context) {
        Logging.d(TAG, "createVideoCapturerInternal context:" + context);
        VideoCapturer videoCapturer = null;
        CameraEnumerator enumerator;
        // Uses Camera2 when the device supports it, otherwise the older Camera1 API.
        if (Camera2Enumerator.isSupported(context)) {
            enumerator = new Camera2Enumerator(context);
        } else {
            enumerator = new Camera1Enumerator();
        }
        String[] deviceNames = enumerator.getDeviceNames();

        // First, try to find front facing camera.
        Logging.d(TAG, "createVideoCapturerInternal Looking for front facing cameras.");
        // Only a device seen while front_device_name_ is still null gets a capturer here, so the
        // first front-facing one wins. Names left set by an earlier instance block this until
        // internalRelease clears them. The loop also records the first back-facing name for later
        // switching.
        if (useFrontCamera_) {
            for (String deviceName : deviceNames) {
                if (enumerator.isFrontFacing(deviceName) && front_device_name_ == null) {
                    Logging.d(TAG, "createVideoCapturerInternal Creating front facing camera capturer:" + deviceName);
                    front_device_name_ = deviceName;
                    videoCapturer = enumerator.createCapturer(deviceName, null);
                    if(lstCaptureFormat_==null){
                        lstCaptureFormat_ = enumerator.getSupportedFormats(deviceName);
                    }
                }
                if (enumerator.isBackFacing(deviceName) && back_device_name_ == null) {
                    Logging.d(TAG, "createVideoCapturerInternal Creating back facing camera capturer:" + deviceName);
                    back_device_name_ = deviceName;
                }
            }
            if (videoCapturer != null) {
                return videoCapturer;
            }
        }

        // Front facing camera not found or not wanted, try something else
        Logging.d(TAG, "createVideoCapturerInternal Looking for other cameras.");
        // Reached when no front capturer was made or the front preference is off. A capturer is
        // made from the first non-front device only while back_device_name_ is null. So if the
        // loop above already recorded a back name, nothing is created here and null is returned.
        for (String deviceName : deviceNames) {
            if (!enumerator.isFrontFacing(deviceName) && back_device_name_ == null) {
                Logging.d(TAG, "createVideoCapturerInternal Creating other camera capturer:" + deviceName);
                videoCapturer = enumerator.createCapturer(deviceName, null);
                if(lstCaptureFormat_==null){
                    lstCaptureFormat_ = enumerator.getSupportedFormats(deviceName);
                }
                back_device_name_ = deviceName;
            }
            if (enumerator.isFrontFacing(deviceName) && front_device_name_ == null) {
                Logging.d(TAG, "front facing camera capturer:" + deviceName);
                front_device_name_ = deviceName;
            }
        }
        if (videoCapturer != null) {
            return videoCapturer;
        }

        // Null means no camera matched; start and stop then do nothing because they check
        // videoCapturer_.
        return null;
    }

    /**
     * Calls stop first so its stopCapture is queued ahead of the dispose task; the handler runs
     * them in order, so the camera stops before it is disposed.
     */
    private  void internalRelease() {
        Logging.d(TAG, "internalRelease");

        stop();
        Logging.d(TAG, "internalRelease 1");
        final VideoCapturer capturer = videoCapturer_;
        // Clears videoCapturer_ only if it still points at this capturer, so a capturer built by a
        // newer instance in the meantime is left alone.
        handler_.post(()->{
            if(videoCapturerSurfaceTextureHelper_!=null) {
                videoCapturerSurfaceTextureHelper_.dispose();
                videoCapturerSurfaceTextureHelper_ = null;
            }
            if(capturer!=null) {
                capturer.dispose();
                if (videoCapturer_ == capturer) {
                    videoCapturer_ = null;
                }
            }
        });
        Logging.d(TAG, "internalRelease 2");
        // Cleared so the next construction enumerates devices again instead of being blocked by
        // stale names.
        front_device_name_ = null;
        back_device_name_ = null;

        // quitSafely lets the stop and dispose tasks already queued run before the looper ends.
        thread_.quitSafely();
    }

    /**
     * Runs on the handler thread. It switches to the device recorded for the side opposite the
     * current preference, then flips the preference.
     */
    private void switchCameraInternal() {
        if (!(videoCapturer_ instanceof CameraVideoCapturer)) {
            Logging.d(TAG, "Will not switch camera, video caputurer is not a camera");
            return;
        }

        Logging.d(TAG, "Switch camera Internal useFrontCamera_:"+useFrontCamera_);
        CameraVideoCapturer cameraVideoCapturer = (CameraVideoCapturer) videoCapturer_;
        if (!useFrontCamera_) {
            cameraVideoCapturer.switchCamera(null, front_device_name_);
        } else {
            cameraVideoCapturer.switchCamera(null, back_device_name_);
        }

        useFrontCamera_ = !useFrontCamera_;
    }


    /**
     * Must be balanced by release; the constructor does not count itself.
     */
    public  void addRef() {
        Logging.d(TAG, "addRef");
        lock.lock();
        try {
            ++ref_counter;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            lock.unlock();
        }

    }

    /**
     * Decrements under the lock but tears down outside it, and only on the call whose decrement
     * lands exactly on zero. For example, two addRef calls then two release calls return 1 and
     * then 0, and teardown runs on the second.
     */
    public int release() {
        Logging.d(TAG, "release");
        int count = 0;
        lock.lock();
        try {
            count = --ref_counter;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            lock.unlock();
        }

        if(count==0)
        {
            internalRelease();
        }

        return count;
    }

    public  void start(final CapturerObserver capturerObserver) {
        Logging.d(TAG, "start capturerObserver: " + capturerObserver);

        if(videoCapturer_!=null) {
            handler_.post(() -> {
                Logging.d(TAG, "start");
                int width = width_;
                int height = height_;
                int fps = fps_;
                if(lstCaptureFormat_!=null) {
                    for (CameraEnumerationAndroid.CaptureFormat c : lstCaptureFormat_) {
                        Logging.d(TAG, "start capturerObserver width: " + c.width + ", height: " + c.height + ", framerate: " + c.framerate);
                        if (c.width == width && c.height == height && fps > c.framerate.min && fps < c.framerate.max) {
                            width = c.width;
                            height = c.height;
                            break;
                        }
                    }
                }
                // Initialize runs before the permission check, so the capturer is bound to the
                // helper and observer even when capture is then refused.
                videoCapturer_.initialize(videoCapturerSurfaceTextureHelper_, applicationContext_, capturerObserver);
                if (applicationContext_.checkCallingOrSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    Logging.d(TAG, "start no android.permission.CAMERA");
                    VIRtcVideoCapturer.capture_started_ = false;
                    return ;
                }

                videoCapturer_.startCapture(width, height, fps);
                // Reapplies a stored back-camera preference by switching to back_device_name_ once
                // capture has started.
                if (!useFrontCamera_ && videoCapturer_ instanceof CameraVideoCapturer) {
                    ((CameraVideoCapturer) videoCapturer_).switchCamera(null, back_device_name_);
                }
                VIRtcVideoCapturer.capture_started_ = true;
            });
        }
    }

    /**
     * Posted so it is ordered after any pending start. An InterruptedException from stopCapture is
     * rethrown unchecked on the handler thread.
     */
    public void stop() {
        Logging.d(TAG, "stop useFrontCamera_:" + useFrontCamera_);

        if(videoCapturer_!=null) {
            final VideoCapturer capturer = videoCapturer_;
            handler_.post(() -> {
                try {
                    VIRtcVideoCapturer.capture_started_ = false;
                    capturer.stopCapture();
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
            });
        }
    }


    /**
     * Posted rather than run directly, so it cannot interleave with a start or stop still queued
     * on the handler thread.
     */
    public void switchCamera() {
        Logging.d(TAG, "switchCamera");
        handler_.post(()-> {
            switchCameraInternal();
        });
    }


}
