/*
 * Finds a camera running in access-point mode and connects to it, reporting each outcome to one
 * VIoTApDeviceReceiveListener on the main thread. searchApDevice runs the blocking IApLink search
 * on a ThreadManager worker and accepts a device only when its LAN protocol version matches.
 * connectApDevice reuses an open QuicApConnection that already points at the same ip and port;
 * otherwise it registers a one-shot listener and asks CLSessionRouter to connect. Once connected,
 * startApDeviceInit reports the connection and, when init is true, sets the device clock and loads
 * its config. The volatile searchStopped flag, cleared by search and init and set by stopSearch,
 * lets stopSearch drop an init result that is still in flight.
 */
package com.v2.nhe.ap;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bradevio.allarex.console.CLXSessionConsole;
import com.bradevio.allarex.session.CLSessionRouter;
import com.v2.nhe.CLXDeviceSession;
import com.v2.nhe.ap.impl.ApLinkImpl;
import com.v2.nhe.ap.model.VIoTSearchInfo;
import com.v2.nhe.ap.protocol.IApLink;
import com.v2.nhe.ap.protocol.IVIoTApLinkManager;
import com.v2.nhe.ap.protocol.VIoTApDeviceReceiveListener;
import com.v2.nhe.common.CLLog;
import com.v2.nhe.common.utils.ThreadManager;
import com.v2.nhe.model.CameraInfo;

import app.connection.ConnectionMessageListener;

import java.util.Calendar;
import java.util.Map;

import app.im.QuicApConnection;

import org.json.JSONException;

public class VIoTApLinkManager implements IVIoTApLinkManager {

    private static final String MANAGER_TAG = "VIoTApLinkManager";

    public static final int ERROR_APLINK_IS_NULL = -1;

    public static final int ERROR_SEARCH_TIME_OUT = -2;

    public static final int ERROR_VERSION_NOT_MATCH = -3;

    public static final int ERROR_CONNECT_FAILURE = -4;

    public static final int ERROR_PASSWORD_INVALID = -5;

    /**
     * Bound to the main looper, so every notify method below delivers listener callbacks on the UI
     * thread, whichever worker or connection thread raised the event.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * A searched device must report exactly this string as its LAN protocol version; any other
     * value, including null, becomes ERROR_VERSION_NOT_MATCH.
     */
    private static final String PROTOCOL_VERSION = "4.0";

    /**
     * Read when each posted notification runs on the main thread, not when the event is raised, so
     * the listener set at delivery time is the one that hears it.
     */
    private VIoTApDeviceReceiveListener receiveListener;

    private IApLink apLink;

    /**
     * Set by stopSearch on the caller's thread and read by the init worker; volatile makes the
     * stop visible to the worker without locking.
     */
    private volatile boolean searchStopped = false;

    public VIoTApLinkManager() {
        CLLog.d(MANAGER_TAG, "init VIoTApLinkManager");
        apLink = new ApLinkImpl();
        CLSessionRouter.getInstance().initQuicAp();
    }

    @Override
    public void connectApDevice(final VIoTSearchInfo searchInfo, final String password, final boolean init) {
        CLLog.d(MANAGER_TAG, "start connectApDevice");
        if (searchInfo == null) {
            notifyErrorInfo(ERROR_CONNECT_FAILURE, "searchInfo is null");
            return;
        }
        CLLog.d(MANAGER_TAG, String.format("host = [%s], imPort = [%s], httPort = [%s], streamPort = [%s], init = [%s]", searchInfo.getIp(), searchInfo.getLanPlay().getPort(),
                searchInfo.getLanPlay().getHttpport(), searchInfo.getLanPlay().getStreamport(), init));

        final String connectIp = QuicApConnection.getInstance().getApIp();
        final int connectPort = QuicApConnection.getInstance().getApPort();
        if (QuicApConnection.getInstance().isValid() && !TextUtils.isEmpty(connectIp) && connectPort != 0) {
            if (connectIp.equals(searchInfo.getIp()) && connectPort == searchInfo.getLanPlay().getPort()) {
                startApDeviceInit(searchInfo, password, init);
                return;
            }
        }
        // Registered before connectApIm so an open or close raised during the connect is not
        // missed; onOpen and onClose each remove it, so it serves one attempt.
        QuicApConnection.getInstance().addConnectionMessageListener(new ConnectionMessageListener() {
            @Override
            public void onOpen(int resultCode, String info) {
                startApDeviceInit(searchInfo, password, init);
                QuicApConnection.getInstance().removeConnectionMessageListener(this);
            }

            @Override
            public void onSendResult(int resultCode, String info) {

            }

            @Override
            public void onClose(int resultCode, String info, boolean requset) {
                CLSessionRouter.getInstance().disconnectApIm();
                // -1600: the device rejected the password
                if (resultCode == -1600) {
                    notifyErrorInfo(ERROR_PASSWORD_INVALID, "password is invalid");
                } else {
                    // Any other close code is reported as a disconnect keyed by the device MAC,
                    // which buildCameraInfo also uses to build the camera.
                    notifyDisconnectFromApDevice(searchInfo.getMac());
                }
                QuicApConnection.getInstance().removeConnectionMessageListener(this);
            }
        });
        // Returns before the connection opens; the outcome arrives later through the listener
        // registered above.
        CLSessionRouter.getInstance().connectApIm( searchInfo.getIp(), searchInfo.getLanPlay().getPort(), password);

        CLLog.d(MANAGER_TAG, "start real connectApDevice");
    }

    @Override
    public void disconnectApDevice() {
        CLLog.d(MANAGER_TAG, "start disconnectApDevice");
        CLSessionRouter.getInstance().disconnectApIm();
    }

    @Override
    public void release() {
        CLLog.d(MANAGER_TAG, "start release");
        CLSessionRouter.getInstance().releaseApIm();
    }

    @Override
    public void searchApDevice() {
        CLLog.d(MANAGER_TAG, "start searchApDevice");
        if (apLink == null) {
            notifyErrorInfo(ERROR_APLINK_IS_NULL, "mApLink is null");
            return;
        }
        // Re-arms the flag after an earlier stopSearch; the search itself is ended through
        // apLink.stop, not through this flag.
        searchStopped = false;
        ThreadManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                VIoTSearchInfo searchInfo = apLink.searchApDevice();
                if (searchInfo != null) {
                    if (PROTOCOL_VERSION.equals(searchInfo.getLanProtoVersion())) {
                        notifySearchResult(searchInfo);
                    } else {
                        notifyErrorInfo(ERROR_VERSION_NOT_MATCH, String.format("search device protocol version [%s] no match to [%s]", searchInfo.getLanProtoVersion(), PROTOCOL_VERSION));
                    }
                } else {
                    // ApLinkImpl returns null both for an empty reply and for a SocketException,
                    // so both are reported here as a timeout.
                    notifyErrorInfo(ERROR_SEARCH_TIME_OUT, "search device timeout");
                }
            }
        });
    }

    @Override
    public void setApDeviceReceiveListener(VIoTApDeviceReceiveListener listener) {
        this.receiveListener = listener;
    }

    @Override
    public void stopSearch() {
        CLLog.d(MANAGER_TAG, "start stopSearch");
        searchStopped = true;
        if (apLink != null) {
            apLink.stop();
        }
    }

    /**
     * Always reports the connection first, and with init false that is all it does. With init
     * true, a worker builds a CameraInfo, pushes the phone's clock to the device, fetches its
     * config and, unless stopSearch ran meanwhile, posts onApDeviceInitComplete.
     */
    private void startApDeviceInit(final VIoTSearchInfo searchInfo, final String password, final boolean init) {
        CLLog.d(MANAGER_TAG, "start init ap device");
        notifyConnectToApDevice(searchInfo, password);
        if (init) {
            searchStopped = false;
            ThreadManager.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    CameraInfo cameraInfo = buildCameraInfo(searchInfo);
                    if (cameraInfo == null) {
                        notifyErrorInfo(ERROR_CONNECT_FAILURE, "srcId is null");
                        return;
                    }
                    CLXSessionConsole connConsole = new CLXDeviceSession(cameraInfo);
                    Calendar calendar = Calendar.getInstance();
                    // Epoch seconds plus the local zone offset at this instant, daylight saving
                    // included; for example a UTC+8 zone gives 28800000 ms, which is sent as
                    // 28800.
                    int timestamp = (int)(calendar.getTimeInMillis() / 1000);
                    long zoneOffset = calendar.getTimeZone().getOffset(calendar.getTimeInMillis());
                    int timeOffset = (int)(zoneOffset / 1000);
                    connConsole.getCmdSession().setApSystemTime(cameraInfo.getSrcId(), timestamp, timeOffset);
                    Map<Integer, String> configValues = connConsole.getCmdSession().getDeviceConfig(cameraInfo.getSrcId(), null);
                    // Checked after both blocking device calls, so a stop during them suppresses
                    // the success callback and the error callbacks alike.
                    if (searchStopped) {
                        return;
                    }
                    if (configValues != null) {
                        try {
                            cameraInfo.setSettingExtends(configValues);
                            cameraInfo.parseSettingValues(cameraInfo,"{}");
                            cameraInfo.parseSupportValues(cameraInfo,"{}");
                            notifyApDeviceInitComplete(cameraInfo);
                        } catch (Exception e) {
                            e.printStackTrace();
                            notifyErrorInfo(ERROR_CONNECT_FAILURE, "config device info failure, " + e.getMessage());
                        }
                    } else {
                        notifyErrorInfo(ERROR_CONNECT_FAILURE, "device info is null");
                    }
                }
            });
        }
    }

    private CameraInfo buildCameraInfo(VIoTSearchInfo searchInfo) {
        if (searchInfo == null || TextUtils.isEmpty(searchInfo.getMac())) {
            return null;
        }
        CameraInfo cameraInfo = new CameraInfo(searchInfo.getMac());
        cameraInfo.setSn(searchInfo.getSn());
        cameraInfo.setSerialNumber(searchInfo.getSn());
        cameraInfo.setRelayServerHost(searchInfo.getIp());
        cameraInfo.setRelayServerPort(String.valueOf(searchInfo.getLanPlay().getStreamport()));
        cameraInfo.setRegion(String.format("%s:%s", searchInfo.getIp(), searchInfo.getLanPlay().getHttpport()));
        cameraInfo.setNowRegion(String.format("%s:%s", searchInfo.getIp(), searchInfo.getLanPlay().getHttpport()));
        cameraInfo.setApMode(true);
        cameraInfo.setSupportNewP2P(true);
        cameraInfo.setDid("0");
        cameraInfo.setSupportEdge(1);
        cameraInfo.setOnline(true);
        cameraInfo.setPlayRecordMode(2);
        cameraInfo.setCameraModelType(searchInfo.getModel());
        cameraInfo.setSupportNewP2P(true);
        cameraInfo.setSupportLiveCtrl(true);
        return cameraInfo;
    }

    /**
     * Each notify method logs on the calling thread and then posts to the main handler; events
     * raised while no listener is set are dropped at delivery.
     */
    private void notifySearchResult(final VIoTSearchInfo searchInfo) {
        CLLog.d(MANAGER_TAG, String.format("onSearchResult, %s", searchInfo.toString()));
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (receiveListener != null) {
                    receiveListener.onSearchResult(searchInfo);
                }
            }
        });
    }

    private void notifyErrorInfo(final int code, final String errorMsg) {
        CLLog.d(MANAGER_TAG, String.format("onErrorInfo, code = %s, msg = %s", code, errorMsg));
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (receiveListener != null) {
                    receiveListener.onErrorInfo(code, errorMsg);
                }
            }
        });
    }

    private void notifyConnectToApDevice(final VIoTSearchInfo searchInfo, final String password) {
        CLLog.d(MANAGER_TAG, String.format("onConnectToApDevice success"));
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (receiveListener != null) {
                    receiveListener.onConnectToApDevice(searchInfo, password);
                }
            }
        });
    }

    private void notifyDisconnectFromApDevice(final String srcId) {
        CLLog.d(MANAGER_TAG, String.format("onDisconnectFromApDevice, srcId = %s", srcId));
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (receiveListener != null) {
                    receiveListener.onDisconnectFromApDevice(srcId);
                }
            }
        });
    }

    private void notifyApDeviceInitComplete(final CameraInfo cameraInfo) {
        CLLog.d(MANAGER_TAG, String.format("onApDeviceInitComplete, srcId = %s", cameraInfo.getSrcId()));
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (receiveListener != null) {
                    receiveListener.onApDeviceInitComplete(cameraInfo);
                }
            }
        });
    }
}
