/*
 * Mirrors the current cloud account's camera list into a content provider table and reads it back.
 * syncCameraInfos is the central path: it loads the stored rows through fetchCameraInfos, compares
 * them with a list from the caller, and applies one batch of insert, update and delete operations
 * made by the three builder methods. Most reads and deletes are limited to the account returned by
 * CloudManager; formatCameraInfo turns each row back into a CameraDeviceInfo, and boolean flags
 * are stored as 1 or 0. Every method is static synchronized, so all calls share one class lock,
 * and the nested calls inside syncCameraInfos re-enter it without blocking.
 */
package com.privarex.devicecomponents.database;

import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;

import allarex.core.AllaRexLog;
import com.privarex.devicecomponents.CameraDeviceInfo;
import com.privarex.devicecomponents.model.CameraInfo2;
import com.bradevio.clhttpclient.CloudManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no instance state; every member is a static method that talks to the table at
 * CameraContract.CONTENT_URI through a caller-supplied ContentResolver.
 */
public class CameraInfoHelper {

	/**
	 * Builds, but does not run, a delete for one camera channel of the current account;
	 * syncCameraInfos adds it to its batch for cameras that are stored but absent from the
	 * incoming list.
	 */
	private static synchronized ContentProviderOperation buildDeleteOperation(
			CameraDeviceInfo info) {
		// Selection arguments must be strings, so the int channel number is joined with "" to
		// convert it, e.g. channel 3 becomes "3"; the row key here is account plus resourceid plus
		// channelno.
		return ContentProviderOperation
				.newDelete(CameraContract.CONTENT_URI)
				.withSelection(
						"email =? AND resourceid =? AND channelno =?",
						new String[] { CloudManager.getInstance().getAccount(), info.getSrcId(),
								info.getChannelNo() + "" }).build();
	}

	/**
	 * Removes the current account's rows whose timestamp differs from the given one, so rows
	 * written with an older timestamp are dropped. Example: stored rows stamped "T1" and "T2" with
	 * lastUpdatedTimestamp "T2" leave only the "T2" rows.
	 */
	static synchronized boolean deleteStaleCameraInfos(
			ContentResolver contentResolver, String lastUpdatedTimestamp) {
		// Holds the provider's count of deleted rows; the result is true only when that count is
		// above zero.
		int deleteResult = 0;
		String[] projection = new String[2];
		String account = CloudManager.getInstance().getAccount();
		// A null account is replaced by an empty string so the selection argument stays a string;
		// with no account, only rows whose email is empty can match.
		if (account == null) {
			account = "";
		}
		projection[0] = account;
		projection[1] = lastUpdatedTimestamp;
		// The "<>" test deletes every row of the account whose timestamp is not equal to the
		// argument, so passing the timestamp the latest rows were written with keeps exactly those
		// rows.
		deleteResult = contentResolver.delete(CameraContract.CONTENT_URI,
				"email=? AND "
						+ "timestamp" + "<>?", projection);
		return deleteResult > 0;
	}

	/**
	 * Returns the caller an open cursor over the current account's rows ordered by sortindex
	 * ascending; the caller owns the cursor and must close it, which fetchCameraInfos does in its
	 * finally block.
	 */
	private static synchronized Cursor queryCameraInfos(
			ContentResolver contentResolver) {
		String account = CloudManager.getInstance().getAccount();
		// Same null-to-empty rule as the delete methods, so a missing account queries rows with an
		// empty email instead of passing a null argument.
		if (account == null) {
			account = "";
		}
		String[] projection = new String[1];
		projection[0] = account;
		Cursor cursor = contentResolver.query(CameraContract.CONTENT_URI, null,
				"email=?",
				projection, "sortindex ASC");
		return cursor;
	}

	/**
	 * Builds an insert that writes every column of one camera, including email, deviceid,
	 * livepreviewurl and latestdvrcheckedtime, which the update builder leaves alone. The func
	 * argument is used only in the log line.
	 */
	static synchronized ContentProviderOperation buildInsertOperation(
			CameraDeviceInfo info, String func) {
		// Logs the source id, the email on the object and the calling function name, which helps
		// trace which path created a row.
		AllaRexLog.info2("CameraInfoHelper",
				String.format("info.srcId = %s, info.email = %s, func = %s",
						info.getSrcId(), info.getEmail(), func));
		// The email column takes the CloudManager account directly, without the empty-string
		// fallback the other methods use, so the row belongs to whichever account is current at
		// build time. Boolean getters are stored as 1 or 0 so formatCameraInfo can read them back
		// by comparing with 1.
		return ContentProviderOperation
				.newInsert(CameraContract.CONTENT_URI)
				.withValue("email",
						CloudManager.getInstance().getAccount())
				.withValue("name", info.getName())
				.withValue("resourceid", info.getSrcId())
				.withValue("channelno", info.getChannelNo())
				.withValue("deviceid", info.getDid())
				.withValue("online",
						info.isOnline() ? 1 : 0)
				.withValue("livepreviewurl", info.getLiveUrl())
				.withValue("thumbnailurl",
						info.getThumbnailURL())
				.withValue("latestdvrcheckedtime",
						info.getCheckTime())
				.withValue("feature", info.getPtzFeature())
				.withValue("serviceid",
						info.getServiceId())
				.withValue("timezone", info.getTimeZone())
				.withValue("dvrdays",
						info.getServiceDays())
				.withValue("dvrstatus",
						info.getDvrStatus())
				.withValue("dvrservicename",
						info.getServiceName())
				.withValue("sortindex", info.getIndex())
				.withValue("timestamp", info.getTimeStamp())
				.withValue("hdvideo",
						info.getCurrentVideoQuality())
				.withValue("sharestatus",
						info.getShareState())
				.withValue("shareid", info.getShareId())
				.withValue("supportLiveCtrl",
						info.isSupportLiveCtrl() ? 1 : 0)
				.withValue("supportViewTimeline",
						info.isSupportViewTimeline() ? 1 : 0)
				.withValue("model", info.getModel())
				.withValue("device_tag",
						info.getDeviceTag())
				.withValue("sort_id", info.getSortId())
				.withValue("g4_support",
						info.isSupportG4NetWork() ? 1 : 0)
				.withValue("device_model_type",
						info.getCameraModelType())
				.withValue("device_model", info.getModel())
				.withValue("is_dirmant",
						info.isSleepOn() ? 1 : 0)
				.withValue("device_type",
						info.getDeviceType())
				.withValue("support_pre_point",
						info.isSupportPrearrangedPoint() ? 1 : 0)
				.withValue("pre_point_count",
						info.getPrearrangedPointCount())
				.withValue("privPTZ",
						info.getPrivPTZ())
				.withValue("privView",
						info.getPrivView())
				.withValue("serviceStatusNew",
						info.getServiceStatusNew())
				.withValue("sharePrivileges",
						info.getSharePrivileges())
				.withValue("dvcSdevent",
						info.isSupportDeviceSdevent() ? 1 : 0)
				.withValue("directional_domain",
						info.isSupportDirectionalDomain() ? 1 : 0)
				.withValue("supportFullDuplexTalk",
						info.isSupportFullDuplexTalk() ? 1 : 0)
				.withValue("dvcInterAccord",
						info.isSupportDvcInterAccord() ? 1 : 0)
				.withValue("dvcAutoCruise",
						info.isSupportDvcAutoCruise() ? 1 : 0)
				.withValue(
						"dvbSdCardSupportRelay",
						info.isSdCardCompulsionRelay() ? 1 : 0)
				.withValue("dvbHWSP",
						info.getDvbHWSP())
				.withValue("dvcSds",
						info.isSupportDvcSds())
				.withValue("ntf_wx_4",
						info.isSupportNtfWx4() ? 1 : 0)
				.withValue("ntf_wx_88",
						info.isSupportNtfWx88() ? 1 : 0)
				.withValue("ntf_wx_87",
						info.isSupportNtfWx87() ? 1 : 0)
				.withValue("key_dvcSim1",
						info.isSupportDvcSim1() ? 1 : 0)
				.withValue("key_dvcSim2",
						info.isSupportDvcSim2() ? 1 : 0)
				.withValue("sdCardStatus",
						info.getSdCardStatus())
				.withValue("supportNewP2P",
						info.isSupportNewP2P() ? 1:0)
				.withValue("key_isSupportDvcCgsound",
						info.isSupportDvcCgsound()?1:0)
				.withValue("key_isSupportDvcDbvr",
						info.isSupportDvcDbvr()?1:0)
				.withValue("settingProfile",
						info.getSettingProfileToJson())
				.build();
	}

	/**
	 * Deletes every row of the current account whose resourceid equals the given value; the
	 * channel number is not in the selection, so all channels of that resource go at once. Returns
	 * true when at least one row was removed.
	 */
	public static synchronized boolean deleteCameraInfo(
			ContentResolver contentResolver, String mac) {
		int deleteResult = 0;
		String[] projection = new String[2];
		String account = CloudManager.getInstance().getAccount();
		if (account == null) {
			account = "";
		}
		projection[0] = account;
		projection[1] = mac;
		// The selection pairs the account with the resourceid, so a resource with the same id
		// stored under another account stays in place.
		deleteResult = contentResolver
				.delete(
						CameraContract.CONTENT_URI,
						"email=? AND "
								+ "resourceid" + "=?",
						projection);
		return deleteResult > 0;
	}

	/**
	 * Builds an update for the row matched by account, resourceid and channelno. It sets the same
	 * columns as the insert builder except email, resourceid, deviceid, livepreviewurl and
	 * latestdvrcheckedtime, which keep the values written at insert time.
	 */
	private static synchronized ContentProviderOperation buildUpdateOperation(
			CameraDeviceInfo info) {
		// The account is read once and reused in the selection; a null account becomes an empty
		// string, as in the other account-scoped methods.
		String account = CloudManager.getInstance().getAccount();
		if (account == null) {
			account = "";
		}
		return ContentProviderOperation
				.newUpdate(CameraContract.CONTENT_URI)
				.withSelection(
						"email =? AND resourceid =? AND channelno =?",
						new String[] { account,
								info.getSrcId(), info.getChannelNo() + "" })
				.withValue("name", info.getName())
				.withValue("channelno", info.getChannelNo())
				.withValue("thumbnailurl",
						info.getThumbnailURL())
				.withValue("feature", info.getPtzFeature())
				.withValue("serviceid",
						info.getServiceId())
				.withValue("timezone", info.getTimeZone())
				.withValue("dvrdays",
						info.getServiceDays())
				.withValue("dvrstatus",
						info.getDvrStatus())
				.withValue("dvrservicename",
						info.getServiceName())
				.withValue("sortindex", info.getIndex())
				.withValue("timestamp", info.getTimeStamp())
				.withValue("hdvideo",
						info.getCurrentVideoQuality())
				.withValue("sharestatus",
						info.getShareState())
				.withValue("shareid", info.getShareId())
				.withValue("online",
						info.isOnline() ? 1 : 0)
				.withValue("supportLiveCtrl",
						info.isSupportLiveCtrl() ? 1 : 0)
				.withValue("supportViewTimeline",
						info.isSupportViewTimeline() ? 1 : 0)
				.withValue("model", info.getModel())
				.withValue("device_tag",
						info.getDeviceTag())
				.withValue("sort_id", info.getSortId())
				.withValue("g4_support",
						info.isSupportG4NetWork() ? 1 : 0)
				.withValue("device_model_type",
						info.getCameraModelType())
				.withValue("device_model", info.getModel())
				.withValue("is_dirmant",
						info.isSleepOn() ? 1 : 0)
				.withValue("device_type",
						info.getDeviceType())
				.withValue("support_pre_point",
						info.isSupportPrearrangedPoint() ? 1 : 0)
				.withValue("pre_point_count",
						info.getPrearrangedPointCount())
				.withValue("privPTZ",
						info.getPrivPTZ())
				.withValue("privView",
						info.getPrivView())
				.withValue("serviceStatusNew",
						info.getServiceStatusNew())
				.withValue("sharePrivileges",
						info.getSharePrivileges())
				.withValue("dvcSdevent",
						info.isSupportDeviceSdevent() ? 1 : 0)
				.withValue("directional_domain",
						info.isSupportDirectionalDomain() ? 1 : 0)
				.withValue("supportFullDuplexTalk",
						info.isSupportFullDuplexTalk() ? 1 : 0)
				.withValue("dvcInterAccord",
						info.isSupportDvcInterAccord() ? 1 : 0)
				.withValue("dvcAutoCruise",
						info.isSupportDvcAutoCruise() ? 1 : 0)
				.withValue(
						"dvbSdCardSupportRelay",
						info.isSdCardCompulsionRelay() ? 1 : 0)
				.withValue("dvbHWSP",
						info.getDvbHWSP())
				.withValue("dvcSds",
						info.isSupportDvcSds() ? 1 : 0)
				.withValue("ntf_wx_4",
						info.isSupportNtfWx4() ? 1 : 0)
				.withValue("ntf_wx_88",
						info.isSupportNtfWx88() ? 1 : 0)
				.withValue("ntf_wx_87",
						info.isSupportNtfWx87() ? 1 : 0)
				.withValue("key_dvcSim1",
						info.isSupportDvcSim1() ? 1 : 0)
				.withValue("key_dvcSim2",
						info.isSupportDvcSim2() ? 1 : 0)
				.withValue("sdCardStatus",
						info.getSdCardStatus())
				.withValue("supportNewP2P",
						info.isSupportNewP2P() ? 1:0)
				.withValue("key_isSupportDvcCgsound",
						info.isSupportDvcCgsound()?1:0)
				.withValue("key_isSupportDvcDbvr",
						info.isSupportDvcDbvr()?1:0)
				.withValue("settingProfile",
						info.getSettingProfileToJson())
				.build();
	}

	/**
	 * Makes the table match the given list for the current account: matched cameras are updated,
	 * new ones inserted, and stored ones missing from the list deleted, all in one applyBatch
	 * call. Returns true only if at least one insert was queued and the batch ran without
	 * throwing; a null or empty list returns false at once and changes nothing.
	 */
	static synchronized boolean syncCameraInfos(
			ContentResolver contentResolver, List<CameraDeviceInfo> list) {
		// The early return means an empty list never deletes anything, so an empty result from the
		// caller cannot wipe the stored cameras.
		if (list == null || list.size() <= 0)
			return false;

		try {
			// Reads the stored rows first; the call re-enters the class lock, so the read and the
			// later batch run with no other method of this class in between.
			ArrayList<CameraDeviceInfo> listBefore = CameraInfoHelper
					.fetchCameraInfos(contentResolver, "updateCameras");
			List<CameraDeviceInfo> existList = new ArrayList<CameraDeviceInfo>();
			List<CameraDeviceInfo> serverList = new ArrayList<CameraDeviceInfo>();
			// Copies the stored cameras into existList; the loop that follows only logs each
			// stored source id.
			for (CameraDeviceInfo info : listBefore) {
				existList.add(info);
			}
			AllaRexLog.info2("CameraInfoHelper", "existList size = " + existList.size());
			for (CameraDeviceInfo str : existList) {
				AllaRexLog.info2("CameraInfoHelper", "str = " + str.getSrcId());
			}
			// serverList is a copy of the incoming list, used below to find stored cameras that
			// the incoming list no longer has.
			for (CameraDeviceInfo str : list) {
				serverList.add(str);
			}
			// Set to true when any insert is queued, so the caller can tell that new cameras
			// arrived; updates and deletes alone leave it false.
			boolean isCallUpdate = false;
			ArrayList<ContentProviderOperation> operations = new ArrayList<ContentProviderOperation>();
			for (CameraDeviceInfo info : list) {
				// Matching uses List.contains, so it depends on how CameraDeviceInfo defines
				// equals; a stored camera and an incoming one must be equal for the update path to
				// be taken, otherwise an insert is queued.
				if (existList.contains(info)) {
					operations.add(CameraInfoHelper.buildUpdateOperation(info));
				} else {
					operations
							.add(CameraInfoHelper.buildInsertOperation(info,"updateCameras"));
					isCallUpdate = true;
				}
			}
			// Second pass: each stored camera with no equal entry in the incoming list gets a
			// delete operation appended after all inserts and updates.
			for (CameraDeviceInfo info : existList) {
				if (!serverList.contains(info)) {
					AllaRexLog.info2("CameraInfoHelper", "serverList don't have mac : " + info);
					operations.add(CameraInfoHelper.buildDeleteOperation(info));
				}
			}
			// Operations are sent in list order: updates and inserts in incoming-list order, then
			// deletes. Any exception from the provider or the batch falls into the catch below.
			contentResolver.applyBatch(CameraContract.AUTHORITY, operations);

			// Reached only after applyBatch returns, so true means new rows were queued and the
			// batch call completed.
			return isCallUpdate;
		} catch (Exception e) {
			// Any failure, including one while reading stored rows or building operations, is
			// logged and the method falls through to return false.
			AllaRexLog.error("CameraInfoHelper", "updateCameras error: " + e.getMessage());
		}

		return false;
	}

	/**
	 * Returns the current account's cameras in sortindex order, one CameraDeviceInfo per row. It
	 * never returns null: a null or empty cursor yields an empty list. The func argument is used
	 * only in the log message.
	 */
	public static synchronized ArrayList<CameraDeviceInfo> fetchCameraInfos(
			ContentResolver contentResolver, String func) {
		ArrayList<CameraDeviceInfo> listCameraDeviceInfos = new ArrayList<CameraDeviceInfo>();
		Cursor cursor = null;
		try {
			// The log line is written only when the query returned a cursor, and it records the
			// account, the row count and the calling function.
			cursor = CameraInfoHelper.queryCameraInfos(contentResolver);
			if (cursor != null)
				AllaRexLog.info2("CameraInfoHelper",
						String.format(
								"email = %s, size = %s, func = %s",
								CloudManager.getInstance().getAccount(),
								cursor.getCount(), func));
			// moveToFirst returns false on an empty cursor, so the do-while runs only when at
			// least one row exists and then visits each row once.
			if (cursor != null && cursor.moveToFirst()) {
				do {
					CameraDeviceInfo info = formatCameraInfo(cursor);
					listCameraDeviceInfos.add(info);
				} while (cursor.moveToNext());
			}
		} finally {
			// Closing in finally releases the cursor even when formatCameraInfo throws, for
			// example on a missing column.
			if (cursor != null)
				cursor.close();
		}
		return listCameraDeviceInfos;
	}

	/**
	 * Reads the row at the cursor's current position without moving it; the caller positions the
	 * cursor. Each flag column becomes true only when it holds exactly 1, so 0, 2 or any other
	 * number reads as false.
	 */
	public static synchronized CameraDeviceInfo formatCameraInfo(Cursor cursor) {
        String account = cursor.getString(cursor
                .getColumnIndex("email"));
        int index = cursor.getInt(cursor.getColumnIndex("sortindex"));
        // The constructor receives the email and sortindex values; setEmail and setIndex below set
        // the same columns again on the new object.
        CameraDeviceInfo info = new CameraDeviceInfo(account, index);
        info.setDBId(cursor.getInt(cursor.getColumnIndex("_id")));
        info.setEmail(cursor.getString(cursor
                .getColumnIndex("email")));
        info.setName(cursor.getString(cursor
                .getColumnIndex("name")));
        info.setSrcId(cursor.getString(cursor
                .getColumnIndex("resourceid")));
        info.setDid(cursor.getString(cursor.getColumnIndex("deviceid")));
        info.setOnline(cursor.getInt(cursor
                .getColumnIndex("online")) == 1);
        info.setLiveUrl(cursor.getString(cursor
                .getColumnIndex("livepreviewurl")));
        info.setThumbnailURL(cursor.getString(cursor
                .getColumnIndex("thumbnailurl")));
        info.setDvrCheckTime(cursor.getString(cursor
                .getColumnIndex("latestdvrcheckedtime")));

        info.setPtzFeature(cursor.getInt(cursor
                .getColumnIndex("feature")));
        info.setServiceId(cursor.getInt(cursor.getColumnIndex("serviceid")));
        info.setTimeZone(cursor.getString(cursor
                .getColumnIndex("timezone")));
        info.setServiceDays(cursor.getInt(cursor
                .getColumnIndex("dvrdays")));
        info.setDvrStatus(cursor.getInt(cursor
                .getColumnIndex("dvrstatus")));
        info.setServiceName(cursor.getString(cursor
                .getColumnIndex("dvrservicename")));
        info.setIndex(cursor.getInt(cursor.getColumnIndex("sortindex")));
        info.setTimeStamp(cursor.getString(cursor
                .getColumnIndex("timestamp")));
        info.setCurrentVideoQuality(cursor.getString(cursor
                .getColumnIndex("hdvideo")));
        info.setShareState(cursor.getInt(cursor
                .getColumnIndex("sharestatus")));
        info.setShareId(cursor.getString(cursor
                .getColumnIndex("shareid")));

        info.setSupportLiveCtrl(cursor.getInt(cursor
                .getColumnIndex("supportLiveCtrl")) == 1);
        info.setSupportViewTimeline(cursor.getInt(cursor
                .getColumnIndex("supportViewTimeline")) == 1);
        info.setModel(cursor.getString(cursor
                .getColumnIndex("model")));
        info.setDeviceTag(cursor.getString(cursor
                .getColumnIndex("device_tag")));
        info.setSortId(cursor.getString(cursor.getColumnIndex("sort_id")));
        // Booleans are rebuilt from the 1 or 0 written by the insert and update paths; for example
        // a stored g4_support of 1 gives true and 0 gives false.
        info.setSupportG4NetWork(1 == (cursor.getInt(cursor
                .getColumnIndex("g4_support"))));
        info.setCameraModelType(cursor.getString(cursor
                .getColumnIndex("device_model_type")));
        // setModel is called twice; this second call with the device_model column decides the
        // final value. The write paths fill both columns from getModel, so they normally hold the
        // same string.
        info.setModel(cursor.getString(cursor
                .getColumnIndex("device_model")));
        info.setSleepOn(1 == (cursor.getInt(cursor
                .getColumnIndex("is_dirmant"))));
        info.setDeviceType(cursor.getString(cursor
                .getColumnIndex("device_type")));
        // channelno is restored here because buildUpdateOperation, buildDeleteOperation and
        // updateCameraInfo all select rows by resourceid plus this channel number.
        info.setChannelNo(cursor.getInt(cursor.getColumnIndex("channelno")));
        info.setSupportPrearrangedPoint(1 == (cursor.getInt(cursor
                .getColumnIndex("support_pre_point"))));
        info.setPrearrangedPointCount(cursor.getInt(cursor.getColumnIndex("pre_point_count")));
        info.setPrivPTZ(cursor.getInt(cursor
                .getColumnIndex("privPTZ")));
        info.setPrivView(cursor.getInt(cursor
                .getColumnIndex("privView")));
        info.setServiceStatusNew(cursor.getInt(cursor
                .getColumnIndex("serviceStatusNew")));
        info.setSharePrivileges(cursor.getInt(cursor
                .getColumnIndex("sharePrivileges")));
        info.setSupportDeviceSdevent(1 == (cursor.getInt(cursor
                .getColumnIndex("dvcSdevent"))));
        info.setSupportFullDuplexTalk(1 == (cursor.getInt(cursor
                .getColumnIndex("supportFullDuplexTalk"))));
        info.setSupportDvcInterAccord(1 == (cursor.getInt(cursor
                .getColumnIndex("dvcInterAccord"))));
        info.setSupportDirectionalDomain(1 == (cursor.getInt(cursor
                .getColumnIndex("directional_domain"))));
        info.setSupportDvcAutoCruise(1 == (cursor.getInt(cursor
                .getColumnIndex("dvcAutoCruise"))));
        info.setSdCardCompulsionRelay(1 == (cursor.getInt(cursor
                .getColumnIndex("dvbSdCardSupportRelay"))));
        info.setDvbHWSP(cursor.getString(cursor
                .getColumnIndex("dvbHWSP")));
        info.setSupportDvcSds(1 == (cursor.getInt(cursor
                .getColumnIndex("dvcSds"))));
        info.setSupportNtfWx4(1 == (cursor.getInt(cursor
                .getColumnIndex("ntf_wx_4"))));
        info.setSupportNtfWx88(1 == (cursor.getInt(cursor
                .getColumnIndex("ntf_wx_88"))));
        info.setSupportNtfWx87(1 == (cursor.getInt(cursor
                .getColumnIndex("ntf_wx_87"))));
        info.setSupportDvcSim1(1 == (cursor.getInt(cursor
                .getColumnIndex("key_dvcSim1"))));
        info.setSupportDvcSim2(1 == (cursor.getInt(cursor
                .getColumnIndex("key_dvcSim2"))));
        info.setSdCardStatus(cursor.getInt(cursor
                .getColumnIndex("sdCardStatus")));
        info.setSupportNewP2P(1 == (cursor.getInt(cursor
                .getColumnIndex("supportNewP2P"))));
        // The settingProfile column holds the JSON text produced by getSettingProfileToJson on
        // write; it is handed back to setSettingProfileFromJson for parsing.
        info.setSettingProfileFromJson(cursor.getString(cursor
        		.getColumnIndex("settingProfile")));
        info.setSupportDvcCgsound(1 == (cursor.getInt(cursor
        		.getColumnIndex("key_isSupportDvcCgsound"))));
        info.setSupportDvcDbvr(1 == (cursor.getInt(cursor
        		.getColumnIndex("key_isSupportDvcDbvr"))));
        return info;
    }

	/**
	 * Writes one camera directly, outside a batch, and returns the number of rows changed. Columns
	 * match buildUpdateOperation, so email, resourceid, deviceid, livepreviewurl and
	 * latestdvrcheckedtime are left as stored.
	 */
	public static synchronized int updateCameraInfo(
			ContentResolver contentResolver,
			CameraDeviceInfo cameraDeviceInfo) {
		// Selection arguments are the resourceid and the channel number as text, e.g. channel 2
		// becomes "2".
		String[] ps = new String[] { cameraDeviceInfo.getSrcId(),
				cameraDeviceInfo.getChannelNo() + "" };
		ContentValues values = new ContentValues();
		values.put("name", cameraDeviceInfo.getName());
		values.put("channelno",
				cameraDeviceInfo.getChannelNo());
		values.put("thumbnailurl",
				cameraDeviceInfo.getThumbnailURL());
		values.put("feature",
				cameraDeviceInfo.getPtzFeature());
		values.put("serviceid",
				cameraDeviceInfo.getServiceId());
		values.put("timezone",
				cameraDeviceInfo.getTimeZone());
		values.put("dvrdays",
				cameraDeviceInfo.getServiceDays());
		values.put("dvrstatus",
				cameraDeviceInfo.getDvrStatus());
		values.put("dvrservicename",
				cameraDeviceInfo.getServiceName());
		values.put("sortindex", cameraDeviceInfo.getIndex());
		values.put("timestamp", cameraDeviceInfo.getTimeStamp());
		values.put("hdvideo",
				cameraDeviceInfo.getCurrentVideoQuality());
		values.put("sharestatus",
				cameraDeviceInfo.getShareState());
		values.put("shareid", cameraDeviceInfo.getShareId());
		values.put("online",
				cameraDeviceInfo.isOnline() ? 1 : 0);
		values.put("supportLiveCtrl",
				cameraDeviceInfo.isSupportLiveCtrl() ? 1 : 0);
		values.put("supportViewTimeline",
				cameraDeviceInfo.isSupportViewTimeline() ? 1 : 0);
		values.put("model", cameraDeviceInfo.getModel());
		values.put("device_tag",
				cameraDeviceInfo.getDeviceTag());
		values.put("sort_id", cameraDeviceInfo.getSortId());
		values.put("g4_support",
				cameraDeviceInfo.isSupportG4NetWork() ? 1 : 0);
		values.put("device_model_type",
				cameraDeviceInfo.getCameraModelType());
		values.put("device_model",
				cameraDeviceInfo.getModel());
		values.put("is_dirmant",
				cameraDeviceInfo.isSleepOn() ? 1 : 0);
		values.put("device_type",
				cameraDeviceInfo.getDeviceType());
		values.put("support_pre_point",
				cameraDeviceInfo.isSupportPrearrangedPoint() ? 1 : 0);
		values.put("pre_point_count",
				cameraDeviceInfo.getPrearrangedPointCount());
		values.put("privPTZ",
				cameraDeviceInfo.getPrivPTZ());
		values.put("privView",
				cameraDeviceInfo.getPrivView());
		values.put("serviceStatusNew",
				cameraDeviceInfo.getServiceStatusNew());
		values.put("sharePrivileges",
				cameraDeviceInfo.getSharePrivileges());
		values.put("dvcSdevent",
				cameraDeviceInfo.isSupportDeviceSdevent() ? 1 : 0);
		values.put("directional_domain",
				cameraDeviceInfo.isSupportDirectionalDomain() ? 1 : 0);
		values.put("supportFullDuplexTalk",
				cameraDeviceInfo.isSupportFullDuplexTalk() ? 1 : 0);
		values.put("dvcInterAccord",
				cameraDeviceInfo.isSupportDvcInterAccord() ? 1 : 0);
		values.put("dvcAutoCruise",
				cameraDeviceInfo.isSupportDvcAutoCruise() ? 1 : 0);
		values.put(
				"dvbSdCardSupportRelay",
				cameraDeviceInfo.isSdCardCompulsionRelay() ? 1 : 0);
		values.put("dvbHWSP",
				cameraDeviceInfo.getDvbHWSP());
		values.put("dvcSds",
				cameraDeviceInfo.isSupportDvcSds() ? 1 : 0);
		values.put("ntf_wx_4",
				cameraDeviceInfo.isSupportNtfWx4() ? 1 : 0);
		values.put("ntf_wx_88",
				cameraDeviceInfo.isSupportNtfWx88() ? 1 : 0);
		values.put("ntf_wx_87",
				cameraDeviceInfo.isSupportNtfWx87() ? 1 : 0);
		values.put("key_dvcSim1",
				cameraDeviceInfo.isSupportDvcSim1() ? 1 : 0);
		values.put("key_dvcSim2",
				cameraDeviceInfo.isSupportDvcSim2() ? 1 : 0);
		values.put("sdCardStatus",
				cameraDeviceInfo.getSdCardStatus());
		values.put("supportNewP2P",
				cameraDeviceInfo.isSupportNewP2P() ? 1 : 0);
		values.put("settingProfile",
				cameraDeviceInfo.getSettingProfileToJson());
		values.put("key_isSupportDvcCgsound",
				cameraDeviceInfo.isSupportDvcCgsound() ? 1:0);
		values.put("key_isSupportDvcDbvr",
				cameraDeviceInfo.isSupportDvcDbvr() ? 1:0);
		// The selection has no email condition, so rows under any account with this resourceid and
		// channelno are updated; zero means no row matched.
		return contentResolver.update(CameraContract.CONTENT_URI, values,
				"resourceid=? AND " + "channelno" + "=?",
				ps);

	}

	/**
	 * Changes only the sort_id column of rows matched by resourceid and channel number, leaving
	 * the other columns untouched; returns the count of rows changed.
	 */
	public static synchronized int updateCameraSortId(
			ContentResolver contentResolver,
			String resourceId, int channelNo, String sortId) {
		String[] ps = new String[] { resourceId,
				channelNo + "" };
		ContentValues values = new ContentValues();
		values.put("sort_id", sortId);
		// Like updateCameraInfo, the selection ignores the account, so each stored account's row
		// for this resource and channel gets the new sort_id.
		return contentResolver.update(CameraContract.CONTENT_URI, values, "resourceid=? AND "
																+ "channelno" + "=?", ps);

	}
}
