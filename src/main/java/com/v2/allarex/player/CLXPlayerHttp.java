/*
 * Player variant whose setUp does nothing and whose seek passes the time straight to the parent
 * seekTo. Its added behaviour lives in onPlayerMessage. For message 1000 with info 32793, it asks
 * the data source for the next timeline and its URL and hands both to the parent player. After
 * that step, every message still reaches the parent handler.
 */
package com.v2.allarex.player;

import com.v2.nhe.player.CLXPlayerParam;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.text.TextUtils;
import android.view.SurfaceView;

import com.pelderex.MediaPlayer.CMMFMediaPlayer;

import allarex.core.AllaRexLog;

import java.nio.ByteBuffer;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.Arrays;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;
import okhttp3.TlsVersion;

public class CLXPlayerHttp extends CLXPlayer {
	/**
	 * Passes every argument through unchanged. This class keeps no state of its own.
	 */
	public CLXPlayerHttp(Context context, SurfaceView surfaceView, boolean hardwareMode, SurfaceTexture.OnFrameAvailableListener mFrameAvailableListener, CLXPlayerDataSource playerDataSource, CLXPlayerDelegate playerStateDelegate,String path ,  long[] timeList, ByteBuffer dataBuffer, int maxWidth, CLXPlayerParam playerParam) {
		super(context, surfaceView, hardwareMode, mFrameAvailableListener, playerDataSource, playerStateDelegate, path , timeList , dataBuffer ,  maxWidth, playerParam);

	}

	@Override
	public void setUp() {

	}

	/**
	 * No timeline lookup happens here. The value goes to seekTo as given.
	 */
	@Override
	public void seek(int time) {
		//call parent seek
		super.seekTo(time);

	}


	public static void unsafeOKhttp(OkHttpClient.Builder okhttpBuilder)
	{
		try {
			ConnectionSpec cs = new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
					.tlsVersions(TlsVersion.TLS_1_2)
					.build();
			AllaRexLog.debug("CLXPlayer", "connectionSpecs add ConnectionSpec.CLEARTEXT");
			okhttpBuilder.connectionSpecs(Arrays.asList(cs, ConnectionSpec.CLEARTEXT));  //兼容http协议
			// Create a trust manager that does not validate certificate chains
			final TrustManager[] trustAllCerts = new TrustManager[]{new X509TrustManager() {
				@Override
				public void checkClientTrusted(X509Certificate[] chain, String authType) {
				}

				@Override
				public void checkServerTrusted(X509Certificate[] chain, String authType) {
				}

				@Override
				public X509Certificate[] getAcceptedIssuers() {
					return new X509Certificate[]{};
				}
			}};

			// Install the all-trusting trust manager
			final SSLContext sslContext = SSLContext.getInstance("SSL");
			sslContext.init(null, trustAllCerts, new SecureRandom());
			// Create an ssl socket factory with our all-trusting manager
			final SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();

			// 忽略证书验证相关错误
			okhttpBuilder.sslSocketFactory(sslSocketFactory, (X509TrustManager) trustAllCerts[0]);
			// 忽略证书主机名验证
			okhttpBuilder.hostnameVerifier(new HostnameVerifier() {
				@Override
				public boolean verify(String hostname, SSLSession session) {
					return true;
				}
			});

		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public void onPlayerMessage(CMMFMediaPlayer player, int msg, int messageInfo, int level) {
		// 1000: 播放器消息通知，额外处理后仍交给父类
		if (msg == 1000) {
			onMessage(player, messageInfo, level);
		}
		// The parent still receives every message, including 1000, after the extra step, so its
		// own handling is added to rather than replaced.
		super.onPlayerMessage(player, msg, messageInfo, level);
	}

	private void onMessage(CMMFMediaPlayer player, int messageInfo, int level) {
        AllaRexLog.debug("CLXPlayer", String.format("onMessage, messageInfo=[%s], level=[%s], player=[%s]", messageInfo, level, CLXPlayerHttp.this));
		// Only info 32793 triggers an action. Every other value is logged and nothing else
		// happens.
		switch (messageInfo)
		{
			// 当前片段播放结束，切换到下一段
			case 32793:
			{
				long[] timelist = mPlayerDataSource.getNextTimeList();
				// At least three entries are required. The URL is requested for index 1, so for
				// {100, 200, 300} getNextPlayUrl(200) is called.
				if (timelist == null || timelist.length < 3)
				{
					break;
				}
				String url = mPlayerDataSource.getNextPlayUrl(timelist[1]);
                AllaRexLog.error("CLXPlayer", String.format("onMessage, next url =[%s]", url));
				// A null or empty URL only logs an error, leaving the current URL and timeline as
				// they were. Otherwise the URL is updated before the timeline.
				if (!TextUtils.isEmpty(url))
				{
					updateTimelineURL(url);
					setTimelineList(timelist);
				}
				else
				{
                    AllaRexLog.error("CLXPlayer", "Next url is null");
				}
			}
			break;
		}
	}

}
