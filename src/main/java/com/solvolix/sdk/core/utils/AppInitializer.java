/*
 * Runs its setup once, when the class is first loaded. The static block logs a message that
 * depends on the remote-config flag and calls init() in both branches. Only when remote config is
 * enabled does it also register a listener for failed, updated and loaded config events. isEnabled
 * and isSilent return a boolean taken from JniLib1754640761.
 */
package com.solvolix.sdk.core.utils;

import com.solvolix.sdk.core.utils.config.APConfigManager;
import com.solvolix.sdk.others.codec.StringDecoder;
import com.fort.andJni.JniLib1754640761;

public final class AppInitializer {

	private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

	private static boolean initialized = false;

	private static boolean configLoaded = false;

	private static final void init() {
		JniLib1754640761.cV(3336);
	}

	static {
		// The flag is read only here, at class load, so turning remote config on later never
		// registers the listener.
		if (!APConfigManager.getInstance().remoteConfigEnabled) {
			LogUtils.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
			AppInitializer.init();
		} else {
			LogUtils.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
			AppInitializer.init();
			APConfigManager.getInstance().addListener(new APConfigManager.ConfigListener() {
				{
					Object[] os = new Object[2];
					os[0] = this;
					os[1] = 3332;
					JniLib1754640761.cV(os);
				}

				@Override
				public final void onConfigFailed() {
					JniLib1754640761.cV(this, 3329);
				}

				@Override
				public final void onConfigUpdated() {
					JniLib1754640761.cV(this, 3330);
				}

				@Override
				public final void onConfigLoaded() {
					JniLib1754640761.cV(this, 3331);
				}

			});
		}
	}

	public AppInitializer() {
		Object[] os = new Object[2];
		os[0] = this;
		os[1] = 3333;
		JniLib1754640761.cV(os);
	}

	public static final boolean isEnabled() {
		return JniLib1754640761.cZ(3334);
	}

	public static final boolean isSilent() {
		return JniLib1754640761.cZ(3335);
	}
}
