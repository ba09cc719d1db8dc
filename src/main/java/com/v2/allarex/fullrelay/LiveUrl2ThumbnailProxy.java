/*
 * Grabs one thumbnail frame from a camera's live relay stream. start opens a relay-mode stream
 * session, starts its live stream, builds a play URL from it and hands that URL to a native
 * extractor. The extractor's callback turns a YUV frame into a Bitmap for ThumbnailCallback. For
 * GB devices it also resolves the camera's region, from cache or by request, and sends an awake
 * request whose reply repoints the stream session's relay address. stopAndDestroy releases the
 * extractor and stops the live stream, using the two fields that start filled.
 */
package com.v2.allarex.fullrelay;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.YuvImage;

import com.arcsoft.privarex.Privarex;
import com.privarex.devicecomponents.model.CLXDeviceSession;
import com.privarex.devicecomponents.model.CameraInfo2;
import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.v2.clhttpclient.api.model.GBCameraAwakeResult;
import com.v2.clhttpclient.api.model.GetCameraRegionResult;
import com.v2.allarex.CameraRegionCache;
import com.v2.allarex.player.PlayerUtils;
import allarex.core.AllaRexLog;
import app.camera.events.CameraSessionApi;
import app.camera.session.SessionDef2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class LiveUrl2ThumbnailProxy {
    /**
     * Created by start only once a stream session exists; stopAndDestroy stops, destroys and nulls
     * it.
     */
    private com.pelderex.Raw2Mp4.a_2 raw2Mp4;
    /**
     * Read by start, by stopAndDestroy and by the asynchronous awake reply, which checks it when
     * the reply arrives.
     */
    private CameraSessionApi streamSession;

    private void awakeGbCamera(CameraInfo2 cameraInfoOrigin, String region) {
        Privarex.getInstance().gbCameraAwake(region, cameraInfoOrigin.getToken(), cameraInfoOrigin.getSrcId(), "1", null, null, new CLCallback<GBCameraAwakeResult>() {
            @Override
            public void onResponse(GBCameraAwakeResult retslt) {
                // The reply is used only when it carries both an IP and a download port and a
                // stream session exists at that moment; otherwise it is ignored.
                if (retslt != null && retslt.getIp() != null && retslt.getDownloadPort() != null && streamSession != null) {
                    streamSession.updateRelayIPAndPort(retslt.getIp(), retslt.getDownloadPort());
                }
            }
        });
    }

    public void start(final CLXDeviceSession clxDeviceSession, final CameraInfo2 cameraInfoOrigin, boolean isMultiLive, final ThumbnailCallback callback) {
        String srcId = cameraInfoOrigin.getSrcId();
        // The region lookup and awake run asynchronously and do not hold up the stream setup
        // below, so the awake reply can arrive after streamSession has been assigned.
        if (cameraInfoOrigin.isGBDevice()) {
            String region = CameraRegionCache.getInstance().getCameraRegion(cameraInfoOrigin.getSrcId());
            if (region != null) {
                awakeGbCamera(cameraInfoOrigin, region);
            } else {
                Privarex.getInstance().getCameraRegion(cameraInfoOrigin.getSrcId(), new CLCallback<GetCameraRegionResult>() {
                    @Override
                    public void onResponse(GetCameraRegionResult result) {
                        // Only a reply with code "0" and non-null data is cached and used; any
                        // other reply, including null, ends the chain with no awake and no retry.
                        if (result != null && "0".equals(result.getCode())
                                && result.getData() != null) {
                            CameraRegionCache.getInstance().setCameraRegion(cameraInfoOrigin.getSrcId(), result.getData());
                            awakeGbCamera(cameraInfoOrigin, result.getData());
                        }
                    }
                });
            }
        }

        // The same relay ordinal opens the stream session and picks the P2P channel, so the two
        // match.
        int liveChannel = SessionDef2.ChannelMode.CHANNELMODE_RELAY.ordinal();

        streamSession = clxDeviceSession.getStreamSession(isMultiLive, false, false, liveChannel, SessionDef2.ChannelName.CHANNELNAME_NULL, false);
        AllaRexLog.d("LiveUrl2ThumbnailProxy", "mStreamSession is null ? " + (streamSession == null));
        if (streamSession != null) {
            int p2pChannle = clxDeviceSession.getP2PChannel(false, false, liveChannel);
            streamSession.startLiveStream(p2pChannle, 0L, null, null);
        } else {
            // With no stream session there is nothing to read from, so the caller gets errCode -1
            // and a null bitmap, and no extractor is created.
            if (callback != null) {
                callback.onThumbnail(-1, null);
            }
            return;
        }

        AllaRexLog.d("LiveUrl2ThumbnailProxy", "mStreamSession is null ? " + (streamSession == null));
        String playUrl = PlayerUtils.formatPlayUrl(srcId, streamSession);
        AllaRexLog.d("LiveUrl2ThumbnailProxy", String.format("start, isMulti = %s, liveChannel = %s, srcId = %s, playUrl = %s",
                isMultiLive, liveChannel, srcId, playUrl));
        raw2Mp4 = new com.pelderex.Raw2Mp4.a_2();
        try {
            raw2Mp4.create(2, new com.pelderex.Raw2Mp4.a_2.b_2() {
                @Override
                public void onMessage(long result, YuvImage yuvImage) {
                    Bitmap bitmapImage = null;
                    // Only result 0 yields a bitmap: the full-size YUV frame is compressed to an
                    // in-memory JPEG at quality 100, then decoded into a Bitmap. Any other result
                    // is passed on with a null bitmap.
                    if (result == 0L) {
                        ByteArrayOutputStream os =  new ByteArrayOutputStream();
                        yuvImage.compressToJpeg(new Rect(0, 0, yuvImage.getWidth(), yuvImage.getHeight()), 100, os);
                        byte[] img = os.toByteArray();
                        bitmapImage = BitmapFactory.decodeByteArray(img, 0, img.length);
                    }
                    AllaRexLog.d("LiveUrl2ThumbnailProxy", String.format("onMessage\uff0c result=%s, bitmap= %s",result,bitmapImage));
                    if (callback != null) {
                        // The long result is narrowed to int, so errCode carries the extractor's
                        // result, 0 on success.
                        callback.onThumbnail((int) result, bitmapImage);
                    }
                }
            });
            raw2Mp4.startGetThumbail(playUrl);
        } catch (IOException e) {
            e.printStackTrace();
            AllaRexLog.e("LiveUrl2ThumbnailProxy", String.format("Exception : %s",e.toString()));
            if (callback != null) {
                callback.onThumbnail(-1, null);
            }
        }
    }

    public void stopAndDestroy() {
        if (raw2Mp4 != null) {
            raw2Mp4.stop();
            raw2Mp4.destroy();
            raw2Mp4 = null;
        }

        if (streamSession != null) {
            streamSession.stopLiveStream();
        }
    }

    /**
     * errCode is -1 for the local failures above, otherwise the extractor's result; bitmap can be
     * non-null only when errCode is 0.
     */
    public interface ThumbnailCallback {
        public void onThumbnail(int errCode, Bitmap bitmap);
    }
}
