/*
 * Runs a diagnosis exchange with a device as a chain of steps on a background HandlerThread.
 * start() creates a VIoTDiagnoseClient with a UDP broadcast sender on port 20189 and a TCP sender
 * on port 20190, then posts the saved step. Each step makes one session call and, on success,
 * posts the next: device search, file description, register status, file data. Each result or
 * failure is posted to the DeviceListener on the main looper. stop() clears queued steps, the
 * session and the saved step.
 */
package devicemanager;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.v2.nhe.common.CLLog;

import org.json.JSONException;
import org.json.JSONObject;

import app.diagnose.TcpSender;
import app.diagnose.UdpSender;
import app.diagnose.VIoTDiagnoseClient;

import devicecontrol.DeviceController;
import devicecontrol.DeviceListener;
import transport.DiagnoseService;

import network2.NetworkUtils;

public class DiagnoseManager implements DeviceController {

    public static final int PORT_UDP = 20189;
    public static final int PORT_TCP = 20190;

    private static final String TAG = "VIoTDeviceDiagnoseManager";


    /**
     * The step that start() resumes from: 0 initially and after stop or a completed transfer, 1
     * during the search, 2 from the file description step on; steps 3 and 4 do not change it.
     */
    private int state;
    private HandlerThread handlerThread;
    private Handler handler;
    private Handler mainHandler;
    private DeviceListener listener;
    private DiagnoseService session;


    public DiagnoseManager() {
        state = 0;
        mainHandler = new Handler(Looper.getMainLooper());
        initHandlerThread();
    }


    private void initHandlerThread() {
        handlerThread = new HandlerThread("VIoTDeviceDiagnoseManager");
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                // Read once into a final local so the whole step uses one session even if stop()
                // clears the field meanwhile; after stop() messages are dropped here.
                final DiagnoseService session = DiagnoseManager.this.session;
                if (null == session) {
                    CLLog.d(TAG, "handleMessage return, manager is null");
                    return;
                }

                CLLog.d(TAG, String.format("handleMessage, state = %s", msg.what));
                // steps: 0/1 search device, 2 file description, 3 register status, 4 file data
                switch (msg.what) {
                    case 4:
                        byte[] fileData = session.getFileData();
                        CLLog.d(TAG, String.format("getFileData, file length = %s", null == fileData ? 0 : fileData.length));
                        if (fileData != null) {
                            notifyMessage(4, "", fileData);
                            // Finishing the file-data step resets state so that a later start()
                            // begins from the search again.
                            state = 0;
                        } else {
                            notifyFailed(50004, "");
                        }
                        break;
                    case 3:
                        String resposeStatus = session.getRegisterStatus();
                        CLLog.d(TAG, String.format("getRegisterStatus, status = %s", resposeStatus));
                        if (!TextUtils.isEmpty(resposeStatus)) {
                            notifyMessage(3, resposeStatus, null);
                            // Step 4 is queued only after the code 3 message is posted, so the
                            // listener sees the status before the file bytes.
                            sendEmptyMessage(4);
                        } else {
                            notifyFailed(50003, "");
                        }
                        break;
                    case 2:
                        state = 2;
                        String fileInfo = session.getFileDesc();
                        CLLog.d(TAG, String.format("getFileDesc, fileInfo = %s", fileInfo));
                        if (!TextUtils.isEmpty(fileInfo)) {
                            JSONObject jsonObject = null;
                            try {
                                jsonObject = new JSONObject(fileInfo);
                                notifyMessage(2, fileInfo, null);
                                int fileLength = jsonObject.optInt("filelength", 0);
                                // A missing, zero or negative filelength ends the chain after the
                                // code 2 message without calling onFailed.
                                if (fileLength > 0) {
                                    sendEmptyMessage(3);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                notifyFailed(50002, "");
                            }
                        } else {
                            notifyFailed(50002, "");
                        }
                        break;
                    case 0:
                    case 1:
                        state = 1;
                        String deviceInfo = session.searchDevice();
                        CLLog.d(TAG, String.format("searchDevice, deviceInfo = %s", deviceInfo));
                        if (!TextUtils.isEmpty(deviceInfo)) {
                            // Any non-empty search reply is passed on with code 1 and moves to
                            // step 2; it is not parsed here.
                            notifyMessage(1, deviceInfo, null);
                            sendEmptyMessage(2);
                        } else {
                            notifyFailed(50001, "device not find");
                        }
                        break;
                }
            }
        };
    }

    private void notifyFailed(final int code, final String message) {
        // Listener calls go through mainHandler to the main looper, in the order posted; with no
        // listener set nothing is posted.
        if (listener != null) {
            postToMain(new Runnable() {
                @Override
                public void run() {
                    listener.onFailed(code, message);
                }
            });
        }
    }

    private void notifyMessage(final int code, final String message, final Object data) {
        if (listener != null) {
            Runnable task = new Runnable() {
                @Override
                public void run() {
                    listener.onMessage(code, message, data);

                }
            };
            postToMain(task);
        }
    }

    private void postToMain(Runnable task) {
        mainHandler.post(task);
    }

    @Override
    public void destroy() {
        CLLog.d(TAG, "destroy");
        // Stops the session first, then quits the worker thread; with handler now null, a later
        // start() posts no step.
        stop();

        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }

        if (handlerThread != null) {
            handlerThread.quit();
            handlerThread = null;
        }
    }

    @Override
    public void disConnectCamera() {
        CLLog.d(TAG, "disConnect camera");
        if (this.session != null) {
            // Queues quitDiagnose on the worker thread, behind any pending step, so it is
            // serialized with the step calls.
            this.handler.post(new Runnable() {
                @Override
                public void run() {
                    session.quitDiagnose();
                }
            });
        }
    }

    public void setDeviceDiagnoseListener(DeviceListener listener) {
        this.listener = listener;
    }

    @Override
    public void start() {
        CLLog.d(TAG, "start");
        if (null == session) {
            session = new VIoTDiagnoseClient(new UdpSender(NetworkUtils.getBroadcastIp(), PORT_UDP), new TcpSender("", PORT_TCP));
        }

        if (handler != null) {
            // States 0 and 1 both begin a device search; state 2 restarts at the file description.
            handler.sendEmptyMessage(state);
        }
    }

    @Override
    public void stop() {
        CLLog.d(TAG, "stop");
        if (handler != null) {
            // Pending steps are cancelled before the session stops, and state is reset so the next
            // start() searches from the beginning.
            handler.removeCallbacksAndMessages(null);
        }

        if (session != null) {
            session.stop();
            session = null;
        }
        state = 0;
    }
}
