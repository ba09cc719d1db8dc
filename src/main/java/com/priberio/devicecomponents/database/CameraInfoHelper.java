/*
 * Reads and writes the signed-in account's camera rows through a ContentResolver, and most
 * selections are scoped by the account from VIoTUserInfoCenter. syncCameraInfos is the main path.
 * It loads the stored rows through fetchCameraInfos, then builds update operations for server
 * cameras already stored, insert operations for new ones and delete operations for stored ones the
 * server no longer lists. It applies them as one batch on CameraContract.AUTHORITY.
 * formatCameraInfo turns a cursor row back into a CameraDevice, reading the same columns the
 * insert and update builders write.
 */
package com.priberio.devicecomponents.database;

import android.annotation.SuppressLint;
import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.OperationApplicationException;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.RemoteException;
import android.text.TextUtils;

import com.priberio.devicecomponents.CameraDevice;
import com.google.gson.reflect.TypeToken;
import com.v2.nhe.common.CLLog;
import com.v2.nhe.common.info.VIoTUserInfoCenter;
import com.v2.nhe.common.utils.GsonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CameraInfoHelper {

    /**
     * Builds a delete that matches both the current account and srcId, so a row with the same
     * srcId under another account is left alone. The account is passed exactly as getAccount
     * returns it.
     */
    private static ContentProviderOperation buildDeleteOperation(String srcId) {
        ContentProviderOperation operation = ContentProviderOperation
                .newDelete(CameraContract.CONTENT_URI)
                .withSelection(
                        CameraContract.Email + " =? AND "
                                + CameraContract.ResourceId + " =?",
                        new String[]{VIoTUserInfoCenter.getInstance().getAccount(), srcId})
                .build();

        return operation;
    }

    /**
     * Deletes every row of the current account whose timestamp differs from timeStamp and returns
     * true when at least one row was removed. syncCameraList stamps all server cameras with one
     * value before syncing, so this removes the rows that the sync round did not write.
     */
    static boolean deleteStaleCameraInfo(final ContentResolver contentResolver, String timeStamp) {
        String email = VIoTUserInfoCenter.getInstance().getAccount();
        // A null or empty account becomes "" so the selection always gets a string argument.
        email = TextUtils.isEmpty(email) ? "" : email;
        String[] strArr = new String[]{email, timeStamp};
        return contentResolver.delete(CameraContract.CONTENT_URI,
                CameraContract.Email + "=? AND " + CameraContract.TimeStamp
                        + "<>?", strArr) > 0;
    }

    /**
     * Queries with a null projection, so the provider falls back to CameraContract.Columns. No
     * sort order is given. The caller owns the returned cursor and must close it.
     */
    private static Cursor queryCursorByAccount(ContentResolver contentResolver) {
        String account = VIoTUserInfoCenter.getInstance().getAccount();
        account = TextUtils.isEmpty(account) ? "" : account;
        return contentResolver.query(CameraContract.CONTENT_URI,null,
                CameraContract.Email +"=?", new String[]{account},null);
    }

    /**
     * Builds an insert of every column except _id. Email comes from the current account, not from
     * info's own email. Plain booleans are stored as 1 or 0. The AI flag goes through
     * BooleanIntConverter, so an unknown (null) value is stored as -1 and survives a round trip.
     * The settings map is stored as JSON. func only labels the log line.
     */
    private static ContentProviderOperation
    buildInsertOperation(CameraDevice info, String func) {
        CLLog.i("CameraInfoHelper","info.srcId = " + info.getSrcId()
                + ", info.email = " + info.getEmail() + ", func = " + func);
        ContentProviderOperation operation = ContentProviderOperation
                .newInsert(CameraContract.CONTENT_URI)
                .withValue(CameraContract.Email, VIoTUserInfoCenter.getInstance().getAccount())
                .withValue(CameraContract.Name, info.getName())
                .withValue(CameraContract.ResourceId, info.getSrcId())
                .withValue(CameraContract.Online, info.isOnline() ? 1 : 0)
                .withValue(CameraContract.ThumbnailUrl, info.getThumbnailURL())
                .withValue(CameraContract.Feature, info.getPtzFeature())
                .withValue(CameraContract.TimeZone, info.getTimeZone())
                .withValue(CameraContract.DVRDays, info.getServiceDays())
                .withValue(CameraContract.DVRStatus, info.getDvrStatus())
                .withValue(CameraContract.TimeStamp, info.getTimeStamp())
                .withValue(CameraContract.HDVideo, info.getHDVideo())
                .withValue(CameraContract.ShareStatus, info.getShareState())
                .withValue(CameraContract.ShareId, info.getShareId())
                .withValue(CameraContract.SupportLiveCtrl, info.isSupportLiveCtrl() ? 1 : 0)
                .withValue(CameraContract.SupportViewTimeline, info.isSupportViewTimeline() ? 1 : 0)
                .withValue(CameraContract.Model, info.getModel())
                .withValue(CameraContract.CameraModelId, info.getCameraModelId())
                .withValue(CameraContract.DeviceAbilities, info.getDeviceAbilities())
                .withValue(CameraContract.WebCamDid, info.getDid())
                .withValue(CameraContract.DeviceAddSource, info.getDeviceAddSource())
                .withValue(CameraContract.AbilityAI, BooleanIntConverter.toInt( info.isSupportAISearchMeal()))
                .withValue(CameraContract.SettingExtends, GsonUtils.toJson( info.getSettingExtends()))//多个设置项，k: v  形式
                .build();

        return operation;
    }

    /**
     * Deletes the current account's row with this srcId straight away rather than in a batch.
     * Returns true if any row was removed.
     */
    public static boolean deleteCameraInfo(final ContentResolver contentResolver,String srcId) {
        String email = VIoTUserInfoCenter.getInstance().getAccount();
        email = TextUtils.isEmpty(email) ? "" : email;
        String[] strArr = new String[]{email,srcId};
        return contentResolver.delete(CameraContract.CONTENT_URI,
                CameraContract.Email + "=? AND " + CameraContract.ResourceId
                        + "=?", strArr) > 0;
    }

    /**
     * Deletes all rows of the current account on an AsyncTask worker. It returns before the delete
     * runs and gives the caller no result. The account is read when the task runs, not when this
     * method is called.
     */
    public static void deleteCameraInfoByUserInBackgroud(final ContentResolver contentResolver) {
        AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>() {

            @Override
            protected Void doInBackground(Void... p) {
                return doDelete(p);
            }

            private Void doDelete(Void... p) {
                String email = VIoTUserInfoCenter.getInstance().getAccount();
                email = TextUtils.isEmpty(email) ? "" : email;
                String[] strArr = new String[]{email};
                contentResolver.delete(CameraContract.CONTENT_URI,
                        CameraContract.Email + "=?" , strArr);
                return null;
            }
        };
        task.execute();
    }


    /**
     * Builds an update of the row that matches the current account and info's srcId. It writes the
     * same values as buildInsertOperation except Email and ResourceId, which form the selection
     * and so stay unchanged.
     */
    private static ContentProviderOperation
    buildUpdateOperation(CameraDevice info) {
        String account = VIoTUserInfoCenter.getInstance().getAccount();
        account = TextUtils.isEmpty(account) ? "" : account;
        ContentProviderOperation operation = ContentProviderOperation
                .newUpdate(CameraContract.CONTENT_URI)
                .withSelection(
                        CameraContract.Email + " =? AND "
                                + CameraContract.ResourceId + " =?",
                        new String[]{account, info.getSrcId()})
                .withValue(CameraContract.Name, info.getName())
                .withValue(CameraContract.ThumbnailUrl, info.getThumbnailURL())
                .withValue(CameraContract.Feature, info.getPtzFeature())
                .withValue(CameraContract.TimeZone, info.getTimeZone())
                .withValue(CameraContract.DVRDays, info.getServiceDays())
                .withValue(CameraContract.DVRStatus, info.getDvrStatus())
                .withValue(CameraContract.TimeStamp, info.getTimeStamp())
                .withValue(CameraContract.HDVideo, info.getHDVideo())
                .withValue(CameraContract.ShareStatus, info.getShareState())
                .withValue(CameraContract.ShareId, info.getShareId())
                .withValue(CameraContract.Online, info.isOnline() ? 1 : 0)
                .withValue(CameraContract.SupportLiveCtrl, info.isSupportLiveCtrl() ? 1 : 0)
                .withValue(CameraContract.SupportViewTimeline, info.isSupportViewTimeline() ? 1 : 0)
                .withValue(CameraContract.Model, info.getModel())
                .withValue(CameraContract.CameraModelId, info.getCameraModelId())
                .withValue(CameraContract.DeviceAbilities, info.getDeviceAbilities())
                .withValue(CameraContract.WebCamDid, info.getDid())
                .withValue(CameraContract.DeviceAddSource, info.getDeviceAddSource())
                .withValue(CameraContract.AbilityAI, BooleanIntConverter.toInt( info.isSupportAISearchMeal()))

                .withValue(CameraContract.SettingExtends, GsonUtils.toJson( info.getSettingExtends()))//多个设置项，k: v

                .build();
        return operation;
    }


    /**
     * Makes the account's stored rows match serverList in one batch. Returns true only when at
     * least one server camera was new and the batch applied. A null or empty list returns false
     * before anything is read, so this method never clears the table on its own. Example: stored
     * {A,B} and server {B,C} give update B, insert C and delete A, and the method returns true.
     */
    static boolean syncCameraInfos(final ContentResolver contentResolver,
                                   List<CameraDevice> serverList) {
        if (null == serverList || serverList.size() <= 0) {
            return false;
        }

        boolean bHaveUpdates = false;
        // Stored rows are reduced to their srcIds because the choice between update and insert
        // below is made by srcId alone.
        ArrayList<CameraDevice> listaa = fetchCameraInfos(contentResolver, "updateCameras");
        List<String> existList = new ArrayList<>();
        List<String> serverSrcIdList = new ArrayList<>();
        for (CameraDevice camerainfo : listaa) {
            existList.add(camerainfo.getSrcId());
        }
        CLLog.i("CameraInfoHelper","existList size = " + existList.size());
        for (String str : existList) {
            CLLog.i("CameraInfoHelper","str = " + str);
        }

        for (CameraDevice camerainfo : serverList) {
            serverSrcIdList.add(camerainfo.getSrcId());
        }

        ArrayList<ContentProviderOperation> operations = new ArrayList<>();
        ContentProviderOperation operation = null;
        // Updates never set bHaveUpdates, so a changed field on an already known camera still
        // yields false. Only inserts count.
        for (CameraDevice caminfo : serverList) {
            if (existList.contains(caminfo.getSrcId())) {
                operation = buildUpdateOperation(caminfo);
                operations.add(operation);
            } else {
                operation = buildInsertOperation(caminfo, "updateCameras");
                operations.add(operation);
                bHaveUpdates = true;
            }
        }

        // Each stored srcId missing from the server list gets an account-scoped delete, added
        // after all updates and inserts.
        for (String srcId : existList) {
            if (serverSrcIdList.contains(srcId)) {
                continue;
            } else {
                CLLog.i("CameraInfoHelper","serverList don't have mac : " + srcId);
                operations.add(buildDeleteOperation(srcId));
            }
        }

        try {
            // A failed batch is printed and reported as no inserts.
            contentResolver.applyBatch(CameraContract.AUTHORITY, operations);

        } catch (RemoteException e) {
            e.printStackTrace();
            bHaveUpdates = false;
        } catch (OperationApplicationException e) {
            e.printStackTrace();
            bHaveUpdates = false;
        }
        return bHaveUpdates;
    }

    /**
     * Returns every stored camera of the current account, or an empty list when the cursor is null
     * or has no rows. func only labels the log line. The finally block closes the cursor even if
     * formatCameraInfo throws partway through.
     */
    public static ArrayList<CameraDevice> fetchCameraInfos(final ContentResolver contentResolver,
                                                           String func) {
        ArrayList<CameraDevice> infoList = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = queryCursorByAccount(contentResolver);
            if(cursor != null) {
                String info = String.format("email = %s, size = %s, func = %s",
                        VIoTUserInfoCenter.getInstance().getAccount(), cursor.getCount(), func);
                CLLog.i("CameraInfoHelper",info);
            }
            // moveToFirst is checked before the do-while so that an empty cursor adds nothing.
            if(cursor != null && cursor.moveToFirst()) {
                do {
                    CameraDevice info = formatCameraInfo(cursor);
                    infoList.add(info);
                } while(cursor.moveToNext());
            }
        } finally {
            if(cursor != null) {
                cursor.close();
            }
        }
        return infoList;
    }

    /**
     * Rebuilds one CameraDevice from the cursor's current row, looking each column up by name, so
     * the cursor must contain all of these columns. The Range lint is suppressed because
     * getColumnIndex may return -1. Online and the two support flags are true only when the stored
     * value is 1.
     */
    @SuppressLint("Range")
    public static CameraDevice formatCameraInfo(Cursor cursor) {
        String email = cursor.getString(cursor.getColumnIndex(CameraContract.Email));
        CameraDevice caminfo = new CameraDevice(email);
        caminfo.setName(cursor.getString(cursor.getColumnIndex(CameraContract.Name)));
        caminfo.setSrcId(cursor.getString(cursor.getColumnIndex(CameraContract.ResourceId)));
        caminfo.setOnline(cursor.getInt(cursor.getColumnIndex(CameraContract.Online)) == 1);
        caminfo.setThumbnailURL(cursor.getString(cursor.getColumnIndex(CameraContract.ThumbnailUrl)));
        caminfo.setPtzFeature(cursor.getInt(cursor.getColumnIndex(CameraContract.Feature)));
        caminfo.setTimeZone(cursor.getString(cursor.getColumnIndex(CameraContract.TimeZone)));
        caminfo.setServiceDays(cursor.getInt(cursor.getColumnIndex(CameraContract.DVRDays)));
        caminfo.setDvrStatus(cursor.getInt(cursor.getColumnIndex(CameraContract.DVRStatus)));
        caminfo.setTimeStamp(cursor.getString(cursor.getColumnIndex(CameraContract.TimeStamp)));
        caminfo.setHDVideo(cursor.getString(cursor.getColumnIndex(CameraContract.HDVideo)));
        caminfo.setShareState(cursor.getInt(cursor.getColumnIndex(CameraContract.ShareStatus)));
        caminfo.setShareId(cursor.getString(cursor.getColumnIndex(CameraContract.ShareId)));
        caminfo.setSupportLiveCtrl(cursor.getInt(cursor.getColumnIndex(CameraContract.SupportLiveCtrl)) == 1);
        caminfo.setSupportViewTimeline(cursor.getInt(cursor.getColumnIndex(CameraContract.SupportViewTimeline)) == 1);
        caminfo.setModel(cursor.getString(cursor.getColumnIndex(CameraContract.Model)));
        caminfo.setCameraModelId(cursor.getString(cursor.getColumnIndex(CameraContract.CameraModelId)));

        caminfo.setDeviceAbilities(cursor.getString(cursor.getColumnIndex(CameraContract.DeviceAbilities)));
        // The abilities string just read is handed back to the device to parse, so a null column
        // reaches parseDeviceAbilities as null.
        caminfo.parseDeviceAbilities(caminfo.getDeviceAbilities());

        //此处有可能查不出来， 就赋值0
        String webcamdid = cursor.getString(cursor.getColumnIndex(CameraContract.WebCamDid));
        caminfo.setDid(TextUtils.isEmpty(webcamdid) ? "0" : webcamdid);

        caminfo.setDeviceAddSource(cursor.getString(cursor.getColumnIndex(CameraContract.DeviceAddSource)));

        // Rows that existed before onUpgrade added this column hold its default of -1, which
        // toBoolean turns back into null.
        caminfo.setSupportAISearchMeal(BooleanIntConverter.toBoolean(cursor.getInt(cursor.getColumnIndex(CameraContract.AbilityAI))));

        caminfo.parse(caminfo);
        // The column holds the JSON written by GsonUtils.toJson and is read back as a map keyed by
        // Integer. The raw Map cast drops the generic type.
        caminfo.setSettingExtends((Map)GsonUtils.gsonToModel(cursor.getString(cursor.getColumnIndex(CameraContract.SettingExtends)),
                new TypeToken<Map<Integer,String>>(){}.getType()));

        return caminfo;
    }

    /**
     * Selects by srcId alone, without the account filter used by the other writes, so matching
     * rows under any account are rewritten. It writes the same columns as buildUpdateOperation but
     * applies them at once. Returns the number of rows changed, which is 0 when nothing matched.
     */
    public static int updateCameraInfo(final ContentResolver contentResolver,
                                       CameraDevice camerainfo) {
        String srcId = camerainfo.getSrcId();
        int count = 0;

        String strSql = "resourceid=?";
        String argsStr[] = {srcId};

        ContentValues cv = new ContentValues();
        cv.put(CameraContract.Name, camerainfo.getName());
        cv.put(CameraContract.ThumbnailUrl, camerainfo.getThumbnailURL());
        cv.put(CameraContract.Feature, camerainfo.getPtzFeature());
        cv.put(CameraContract.TimeZone, camerainfo.getTimeZone());
        cv.put(CameraContract.DVRDays, camerainfo.getServiceDays());
        cv.put(CameraContract.DVRStatus, camerainfo.getDvrStatus());
        cv.put(CameraContract.TimeStamp, camerainfo.getTimeStamp());
        cv.put(CameraContract.HDVideo, camerainfo.getHDVideo());
        cv.put(CameraContract.ShareStatus, camerainfo.getShareState());
        cv.put(CameraContract.ShareId, camerainfo.getShareId());
        cv.put(CameraContract.Online, camerainfo.isOnline() ? 1 : 0);
        cv.put(CameraContract.SupportLiveCtrl, camerainfo.isSupportLiveCtrl() ? 1 : 0);
        cv.put(CameraContract.SupportViewTimeline, camerainfo.isSupportViewTimeline() ? 1 : 0);
        cv.put(CameraContract.Model, camerainfo.getModel());
        cv.put(CameraContract.CameraModelId, camerainfo.getCameraModelId());
        cv.put(CameraContract.DeviceAbilities, camerainfo.getDeviceAbilities());
        cv.put(CameraContract.WebCamDid, camerainfo.getDid());
        cv.put(CameraContract.DeviceAddSource, camerainfo.getDeviceAddSource());

        cv.put(CameraContract.AbilityAI, BooleanIntConverter.toInt(camerainfo.isSupportAISearchMeal()));

        cv.put(CameraContract.SettingExtends, GsonUtils.toJson( camerainfo.getSettingExtends()));

        count = contentResolver.update(CameraContract.CONTENT_URI, cv,
                strSql, argsStr);
        return count;
    }
}
