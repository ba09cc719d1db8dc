/*
 * Publishes each code both as a static field and through instance getters on INSTANCE. Both routes
 * return the same ErrorCode object, so Java static access and Kotlin-style INSTANCE access agree.
 * Each constant is built from a code and a message. Seventeen codes are defined but only thirteen
 * have getters; the last four are reachable only through their static fields.
 */
package com.vi.nhe.mediaplay.play;

/**
 * Singleton holding shared play error codes. Codes run consecutively from -100001 to -100017, all
 * negative and unique.
 */
public final class PlayErrorCodes {
	/**
	 * Static fields initialise in textual order, so INSTANCE is built before every ErrorCode
	 * field. If the constructor ever read those fields it would see null; the getters avoid this
	 * by reading them at call time.
	 */
	public static final PlayErrorCodes INSTANCE = new PlayErrorCodes();

	/**
	 * Being private, the constructor leaves INSTANCE as the only object created by this class.
	 */
	private PlayErrorCodes() {
	}

	public static final ErrorCode ERROR_DEVICE_STATUS_OFFLINE = new ErrorCode(-100001, "device status is offline");
	public static final ErrorCode ERROR_DEVICE_STATUS_TURN_OFF = new ErrorCode(-100002, "device status is turn off");
	public static final ErrorCode ERROR_DOORBELL_SLEEP = new ErrorCode(-100003, "device status is sleep");
	public static final ErrorCode ERROR_DOORBELL_WAKE_UP_FAIL = new ErrorCode(-100004, "doorbell wake up fail");
	public static final ErrorCode ERROR_DEVICE_STATUS_FORCE_UPGRADE = new ErrorCode(-100005, "device status is forced upgrade");
	public static final ErrorCode ERROR_DEVICE_REMOVED = new ErrorCode(-100006, "device has been removed");
	public static final ErrorCode ERROR_NETWORK_DISCONNECT = new ErrorCode(-100007, "network disconnect");
	public static final ErrorCode ERROR_NETWORK_TYPE_IS_MOBILE = new ErrorCode(-100008, "network type is mobile");
	public static final ErrorCode ERROR_CHANGE_CAMERA_SWITCH = new ErrorCode(-100009, "change camera switch failure");
	public static final ErrorCode ERROR_DEVICE_STATUS_TURN_OFF_BY_Update = new ErrorCode(-100010, "device status is turn off by update");
	public static final ErrorCode ERROR_MAXIMUM_NUMBER_OF_P2P_CONNECTION = new ErrorCode(-100011, "maximum number of p2p connection");
	public static final ErrorCode ERROR_MAXIMUM_NUMBER_OF_PLAYBACK_CONNECTION = new ErrorCode(-100012, "maximum number of playback connection");
	public static final ErrorCode ERROR_SD_PLAYBACK_CONNECT_FAIL = new ErrorCode(-100013, "sd playback connect fail");
	/**
	 * From here to ERROR_VIDEO_DELETE the codes have no getter, so code using INSTANCE getters
	 * cannot reach them.
	 */
	public static final ErrorCode ERROR_INVALID_RECORD = new ErrorCode(-100014, "no valid record at this time");
	public static final ErrorCode ERROR_EVENT_UPDATE = new ErrorCode(-100015, "event is updating");
	public static final ErrorCode ERROR_DEVICE_CLOSE = new ErrorCode(-100016, "device did not record, it was turned off");
	public static final ErrorCode ERROR_VIDEO_DELETE = new ErrorCode(-100017, "video has been deleted");

	/**
	 * Returns the shared static object rather than a new one, so comparing a result with ==
	 * against ERROR_DEVICE_STATUS_OFFLINE matches.
	 */
	public ErrorCode getERROR_DEVICE_STATUS_OFFLINE() {
		return ERROR_DEVICE_STATUS_OFFLINE;
	}

	public ErrorCode getERROR_DEVICE_STATUS_TURN_OFF() {
		return ERROR_DEVICE_STATUS_TURN_OFF;
	}

	public ErrorCode getERROR_DEVICE_STATUS_FORCE_UPGRADE() {
		return ERROR_DEVICE_STATUS_FORCE_UPGRADE;
	}

	public ErrorCode getERROR_DEVICE_REMOVED() {
		return ERROR_DEVICE_REMOVED;
	}

	public ErrorCode getERROR_NETWORK_DISCONNECT() {
		return ERROR_NETWORK_DISCONNECT;
	}

	public ErrorCode getERROR_DOORBELL_SLEEP() {
		return ERROR_DOORBELL_SLEEP;
	}

	public ErrorCode getERROR_NETWORK_TYPE_IS_MOBILE() {
		return ERROR_NETWORK_TYPE_IS_MOBILE;
	}

	public ErrorCode getERROR_CHANGE_CAMERA_SWITCH() {
		return ERROR_CHANGE_CAMERA_SWITCH;
	}

	public ErrorCode getERROR_DEVICE_STATUS_TURN_OFF_BY_Update() {
		return ERROR_DEVICE_STATUS_TURN_OFF_BY_Update;
	}

	public ErrorCode getERROR_DOORBELL_WAKE_UP_FAIL() {
		return ERROR_DOORBELL_WAKE_UP_FAIL;
	}

	public ErrorCode getERROR_MAXIMUM_NUMBER_OF_P2P_CONNECTION() {
		return ERROR_MAXIMUM_NUMBER_OF_P2P_CONNECTION;
	}

	public ErrorCode getERROR_MAXIMUM_NUMBER_OF_PLAYBACK_CONNECTION() {
		return ERROR_MAXIMUM_NUMBER_OF_PLAYBACK_CONNECTION;
	}

	public ErrorCode getERROR_SD_PLAYBACK_CONNECT_FAIL() {
		return ERROR_SD_PLAYBACK_CONNECT_FAIL;
	}
}
