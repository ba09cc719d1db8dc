/*
 * Plays a stream that a shared multi-stream source pushes in, instead of reading bytes itself, and
 * also offers a static helper that sets TLS options on an OkHttp client builder. setUp picks a
 * shared source only for binocular cameras without split support, then installs stream IO hooks
 * that forward open, seek, close, pause, resume and speed to that source, keyed by this player's
 * stream id. IoOpen registers this player as a raw-data callback and IoClose removes it. Between
 * those two calls, onRawData pushes into the player only the buffers tagged with this player's
 * stream id, so several players can share one source.
 */
package com.v2.nhe.player;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.SurfaceView;

import com.bradevio.allarex.model.CameraModel;
import com.renvovex.MediaPlayer.DisplayCallback;
import com.renvovex.MediaPlayer.IExternalStreamBufferIo;
import com.v2.nhe.common.CLLog;
import com.v2.nhe.player.util.MultiStreamSourceManager;

import java.nio.ByteBuffer;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.Collections;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.ConnectionPool;
import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;
import okhttp3.TlsVersion;

public class CLXPlayerHttp extends CLXPlayer implements MultiStreamSourceManager.MultiStreamSourceProxy.IRawDataCallback {
    /**
     * Stays null unless setUp picks a shared source; while it is null, setUp installs no stream
     * IO.
     */
    private MultiStreamSourceManager.MultiStreamSourceProxy mMultiStreamSource;

    public CLXPlayerHttp(Context context, SurfaceView surfaceView, boolean isDoubleClickFull, SurfaceTexture.OnFrameAvailableListener frameAvailableListener, CLXPlayerDataSource playerDataSource, CLXPlayerDelegate listener, DisplayCallback displayCallback) {
        super(context, surfaceView, isDoubleClickFull, frameAvailableListener, playerDataSource, listener, displayCallback);
    }

    // Restricts the client to TLS 1.2 and accepts any server certificate and host name
    public static void unsafeOKhttp(OkHttpClient.Builder builder) {
        try {
            ConnectionSpec connectionSpec = new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS).tlsVersions(TlsVersion.TLS_1_2).build();
            ConnectionPool connectionPool = new ConnectionPool();
            connectionPool.evictAll();
            builder.connectionSpecs(Collections.singletonList(connectionSpec));
            builder.connectionPool(connectionPool);
            final TrustManager[] trustManagers = new TrustManager[]{new X509TrustManager() {
                @Override
                public void checkClientTrusted(X509Certificate[] chain, String authType) {
                }

                @Override
                public void checkServerTrusted(X509Certificate[] chain, String authType) {
                }

                @Override
                public X509Certificate[] getAcceptedIssuers() {
                    return new X509Certificate[0];
                }
            }};
            SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, trustManagers, new SecureRandom());
            builder.sslSocketFactory(sslContext.getSocketFactory(), (X509TrustManager) trustManagers[0]);
            builder.hostnameVerifier(new HostnameVerifier() {
                @Override
                public boolean verify(String hostname, SSLSession session) {
                    return true;
                }
            });
        } catch (Exception e) {
            // Any failure while building the SSL context is rethrown unchecked, so callers need no
            // checked-exception handling.
            throw new RuntimeException(e);
        }
    }

    @Override
    public boolean destroyStreamAfterClose() {
        return false;
    }

    @Override
    public void seek(int second) {
        super.seekToTime(second);
    }

    @Override
    public void onStatus(int statusCode) {

    }

    @Override
    public void onRawData(long rawDataBufferPtr, int rawDataBufferLen, int streamId) {
        // Logging happens before filtering, so buffers meant for other stream ids also appear in
        // the log.
        CLLog.d("CLXPlayer", String.format("Player OnRawData Http bufAddr : [%s], bufLen : [%s], id : [%s], playerId : [%s]", rawDataBufferPtr, rawDataBufferLen, streamId, mPlayerDataSource.getStreamId()));
        // A callback may carry another player's stream id; only matching buffers are pushed, e.g.
        // a buffer tagged 1 is dropped by a player whose id is 0.
        if (mPlayerDataSource.getStreamId() == streamId) {
            pushMediaData(rawDataBufferPtr, rawDataBufferLen);
        }
    }

    @Override
    public void setUp() {
        // Only a binocular camera without split support gets a shared source; for any other camera
        // the field keeps its earlier value, which is null on a fresh player.
        if (mPlayerDataSource.getCameraType() == CameraModel.CameraType.BINOCULAR_IPC && !mPlayerDataSource.isSupportSplitBinocular()) {
            mMultiStreamSource = MultiStreamSourceManager.getInstance().getMultiStreamSource(mPlayerDataSource.getDeviceId(), mPlayerDataSource.getCloudDid(), false);
        }

        if (null != mMultiStreamSource) {
            setStreamBufferIo(new IExternalStreamBufferIo() {
                @Override
                public int IoRead(ByteBuffer buf) {
                    // Reads report 0 bytes because data arrives by push through onRawData rather
                    // than being pulled here.
                    return 0;
                }

                @Override
                public int IoOpen(ExIoParam exIoParam) {
                    // Registering before startStream lets onRawData receive the first buffers that
                    // the newly started stream delivers.
                    mMultiStreamSource.addCallback(CLXPlayerHttp.this);
                    // The requested start and end times, the token and this player's stream id go
                    // to the shared source, and its return value becomes the open result.
                    return mMultiStreamSource.startStream(exIoParam.startTime, exIoParam.endTime, mPlayerDataSource.getToken(), mPlayerDataSource.getStreamId());
                }

                @Override
                public int IoSeek(ExIoParam exIoParam) {
                    // Seek restarts the shared stream over the new range with the same token and
                    // id; the callback registered in IoOpen stays in place.
                    return mMultiStreamSource.seekToStream(exIoParam.startTime, exIoParam.endTime, mPlayerDataSource.getToken(), mPlayerDataSource.getStreamId());
                }

                @Override
                public int IoClose() {
                    // The stream is stopped before the callback is removed, so this player keeps
                    // receiving data until its stream id has been stopped.
                    mMultiStreamSource.stopStream(mPlayerDataSource.getStreamId());
                    mMultiStreamSource.removeCallback(CLXPlayerHttp.this);
                    return 0;
                }

                @Override
                public int IoSetOption(int key, Object valueObject) {
                    // 2: data type (0 resumes, other values pause), 1: speed rate
                    if (key == 2) {
                        // Values of any other type are ignored, and 0 is still returned.
                        if (valueObject instanceof Integer) {
                            if (((Integer) valueObject) == 0) {
                                mMultiStreamSource.resumeStream(mPlayerDataSource.getStreamId());
                            } else {
                                mMultiStreamSource.pauseStream(mPlayerDataSource.getStreamId());
                            }
                        }
                    } else if (key == 1) {
                        if (valueObject instanceof Float) {
                            Float speed = (Float) valueObject;
                            // Unlike pause and resume, no stream id is passed with the speed.
                            mMultiStreamSource.setSpeed(speed);
                        }
                    }
                    // Every key returns 0, including unknown keys and ignored value types.
                    return 0;
                }

                @Override
                public int IoGetOption(int key, Object valueObject) {
                    // Options cannot be read back; 0 is always reported.
                    return 0;
                }

                @Override
                public int IoInterrupt() {
                    // Interrupts do nothing here and report success.
                    return 0;
                }
            });
        }
    }

}
