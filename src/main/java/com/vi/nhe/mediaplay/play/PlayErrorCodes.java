package com.vi.nhe.mediaplay.play;

/**
 * Singleton holding shared play error codes. Codes run consecutively from -100001 to -100013, all
 * negative and unique.
 */
public final class PlayErrorCodes {
	/**
	 * The only instance, since the constructor is private.
	 */
	public static final PlayErrorCodes INSTANCE = new PlayErrorCodes();

	private PlayErrorCodes() {
	}

	/**
	 * Each ErrorCode is created once, so every getter returns the same instance on each call.
	 * Getter order does not follow code order; sleep, -100003, is returned by
	 * getERROR_DOORBELL_SLEEP.
	 */
	private static final ErrorCode offlineError = new ErrorCode(-100001, "device status is offline");
	private static final ErrorCode turnOffError = new ErrorCode(-100002, "device status is turn off");
	private static final ErrorCode sleepError = new ErrorCode(-100003, "device status is sleep");
	private static final ErrorCode wakeUpFailError = new ErrorCode(-100004, "doorbell wake up fail");
	private static final ErrorCode forcedUpgradeError = new ErrorCode(-100005, "device status is forced upgrade");
	private static final ErrorCode removedError = new ErrorCode(-100006, "device has been removed");
	private static final ErrorCode networkDisconnectError = new ErrorCode(-100007, "network disconnect");
	private static final ErrorCode mobileNetworkError = new ErrorCode(-100008, "network type is mobile");
	private static final ErrorCode changeCameraSwitchError = new ErrorCode(-100009, "change camera switch failure");
	private static final ErrorCode turnOffByUpdateError = new ErrorCode(-100010, "device status is turn off by update");
	private static final ErrorCode p2pMaxError = new ErrorCode(-100011, "maximum number of p2p connection");
	private static final ErrorCode playbackMaxError = new ErrorCode(-100012, "maximum number of playback connection");
	private static final ErrorCode sdPlaybackConnectError = new ErrorCode(-100013, "sd playback connect fail");

	public ErrorCode getERROR_DEVICE_STATUS_OFFLINE() {
		return offlineError;
	}

	public ErrorCode getERROR_DEVICE_STATUS_TURN_OFF() {
		return turnOffError;
	}

	public ErrorCode getERROR_DEVICE_STATUS_FORCE_UPGRADE() {
		return forcedUpgradeError;
	}

	public ErrorCode getERROR_DEVICE_REMOVED() {
		return removedError;
	}

	public ErrorCode getERROR_NETWORK_DISCONNECT() {
		return networkDisconnectError;
	}

	public ErrorCode getERROR_DOORBELL_SLEEP() {
		return sleepError;
	}

	public ErrorCode getERROR_NETWORK_TYPE_IS_MOBILE() {
		return mobileNetworkError;
	}

	public ErrorCode getERROR_CHANGE_CAMERA_SWITCH() {
		return changeCameraSwitchError;
	}

	public ErrorCode getERROR_DEVICE_STATUS_TURN_OFF_BY_Update() {
		return turnOffByUpdateError;
	}

	public ErrorCode getERROR_DOORBELL_WAKE_UP_FAIL() {
		return wakeUpFailError;
	}

	public ErrorCode getERROR_MAXIMUM_NUMBER_OF_P2P_CONNECTION() {
		return p2pMaxError;
	}

	public ErrorCode getERROR_MAXIMUM_NUMBER_OF_PLAYBACK_CONNECTION() {
		return playbackMaxError;
	}

	public ErrorCode getERROR_SD_PLAYBACK_CONNECT_FAIL() {
		return sdPlaybackConnectError;
	}
}
