/*
 * Creates and migrates the SQLite file "device.cb" that holds the camera table, at schema version
 * 8. The constructor builds the CREATE TABLE statement from CameraContract's column names.
 * onCreate runs that statement on a fresh database. onUpgrade either rebuilds the table or adds
 * the missing columns, depending on the version already stored.
 */
package com.priberio.devicecomponents.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class DeviceDBOpenHelper extends SQLiteOpenHelper {
    /**
     * Built once in the constructor. Its columns have to stay in step with CameraContract.Columns
     * and with the values CameraInfoHelper writes.
     */
    private String createTableSql;
    public DeviceDBOpenHelper(Context context) {
        super(context, "device.cb", null, 8);
        createTableSql = "CREATE TABLE camera (" +
                "_id INTEGER PRIMARY KEY," +
                CameraContract.Email + " TEXT," +
                CameraContract.Name + " TEXT," +
                CameraContract.ResourceId + " TEXT," +
                CameraContract.Online + " TEXT," +
                CameraContract.ThumbnailUrl + " TEXT," +
                CameraContract.Feature + " INTEGER," +
                CameraContract.TimeZone + " TEXT," +
                CameraContract.DVRDays + " INTEGER," +
                CameraContract.DVRStatus + " INTEGER," +
                CameraContract.TimeStamp + " TEXT, " +
                CameraContract.HDVideo + " TEXT, " +
                CameraContract.ShareStatus + " INTEGER, " +
                CameraContract.ShareId + " TEXT, " +
                CameraContract.SupportLiveCtrl + " INTEGER, " +
                CameraContract.SupportViewTimeline + " INTEGER, " +
                CameraContract.Model + " TEXT, " +
                CameraContract.CameraModelId + " TEXT, " +
                CameraContract.DeviceAbilities + " TEXT, " +
                CameraContract.WebCamDid + " TEXT, " +
                CameraContract.DeviceAddSource + " TEXT, " +
                CameraContract.AbilityAI + " INTEGER, " +

                CameraContract.SettingExtends + " TEXT" +
                ");";
    }
    /**
     * Drops the camera table if it exists, which discards every stored row. The upgrade path for
     * versions 1 and 2 calls it before recreating the table.
     */
    public void dropTable(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS camera");
    }
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL(createTableSql);
    }
    public void onUpgrade(SQLiteDatabase sqLiteDatabase,
                          int oldVersion, int newVersion) {
        String info = "oldVersion = " + oldVersion + " newVersion = " + newVersion;
        Log.i("DeviceDBOpenHelper", info);
        // Cases 3 to 7 fall through, so each old version applies every later ALTER in order.
        // Example: upgrading from 5 adds CameraModelId, then AbilityAI, then SettingExtends.
        // Versions 1 and 2 instead drop and recreate the table and lose their rows. Any other old
        // version changes nothing.
        switch (oldVersion) {
            case 1:
            case 2:
                dropTable(sqLiteDatabase);
                onCreate(sqLiteDatabase);
                break;
            case 3:
                sqLiteDatabase.execSQL("ALTER TABLE camera ADD COLUMN " + CameraContract.WebCamDid + " TEXT");
                //注意这个地方不能加break，因为后面的所有版本都要修改，所以这个地方不能加break
            case 4:
                sqLiteDatabase.execSQL("ALTER TABLE camera ADD COLUMN " + CameraContract.DeviceAddSource + " TEXT");

            case 5:
                sqLiteDatabase.execSQL("ALTER TABLE camera ADD COLUMN " + CameraContract.CameraModelId + " TEXT");
            case 6:
                // DEFAULT -1 gives existing rows the marker that BooleanIntConverter.toBoolean
                // reads back as null.
                sqLiteDatabase.execSQL("ALTER TABLE camera ADD COLUMN " + CameraContract.AbilityAI + " INTEGER DEFAULT -1");
            case 7:
                sqLiteDatabase.execSQL("ALTER TABLE camera ADD COLUMN " + CameraContract.SettingExtends + " TEXT");
                break;
            default:
                break;
        }
    }

}
