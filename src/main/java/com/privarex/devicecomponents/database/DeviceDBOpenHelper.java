/*
 * Creates and migrates the SQLite file behind DeviceDBProvider. A new install gets the full camera
 * table at schema version 25 in one CREATE TABLE, plus an index. An older file is brought forward
 * in onUpgrade by ALTER TABLE statements that add each column introduced after the stored version.
 * The blocks there are cumulative: every block whose version is newer than the file's runs. Both
 * paths must end with the column names listed in CameraContract.Columns.
 */
package com.privarex.devicecomponents.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

class DeviceDBOpenHelper extends SQLiteOpenHelper {
    public DeviceDBOpenHelper(Context context) {
        // Schema version 25 is the newest version onUpgrade checks for. Adding a column means
        // raising this number, declaring the column in onCreate and adding a matching oldVersion
        // block in onUpgrade.
        super(context, "deviceclx.cb", null, 25);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // No primary key is declared, so _id is an ordinary column; SQLiteDatabase.insert returns
        // the separate SQLite rowid, which DeviceDBProvider uses for the returned URI.
        db.execSQL("CREATE TABLE " + CameraContract.TABLE_NAME + " (" +
                "_id INTEGER," +
                "email TEXT," +
                "name TEXT," +
                "resourceid TEXT," +

                "deviceid TEXT," +
                "online TEXT," +
                "livepreviewurl TEXT," +
                "thumbnailurl TEXT," +
                "latestdvrcheckedtime TEXT," +
                "feature INTEGER," +
                "serviceid INTEGER," +
                "timezone TEXT," +
                "dvrdays INTEGER," +
                "dvrstatus INTEGER," +
                "dvrservicename TEXT," +
                "sortindex INTEGER," +
                "channelno INTEGER," +
                "timestamp TEXT," +
                "hdvideo TEXT," +
                "storeId INTEGER," +
                "storeName TEXT," +
                "cityName TEXT," +
                "provinceName TEXT," +
                "followType INTEGER," +
                "friendlyId TEXT," +

                "provinceId INTEGER," +
                "cityId INTEGER," +
                "countryId INTEGER," +
                "companyId INTEGER," +
                "sharestatus INTEGER," +
                "shareid TEXT," +
                "hemu_smb_store_token TEXT," +
                "supportLiveCtrl INTEGER," +
                "supportViewTimeline INTEGER," +
                "parent_mac TEXT," +
                "model TEXT," +
                "device_tag TEXT," +
                "sort_id TEXT," +
                "g4_support INTEGER," +

                "device_model_type TEXT," +
                "device_model TEXT," +
                "is_dirmant INTEGER," +
                "device_type TEXT," +
                "support_pre_point INTEGER," +
                "pre_point_count INTEGER," +
                "directional_domain INTEGER," +
                "privPTZ INTEGER," +
                "privView INTEGER," +
                "serviceStatusNew INTEGER," +
                "sharePrivileges INTEGER," +
                "dvcSdevent INTEGER," +
                "supportFullDuplexTalk INTEGER," +
                "dvcInterAccord INTEGER," +
                "dvcAutoCruise INTEGER," +
                "dvbSdCardSupportRelay INTEGER," +
                "dvbHWSP INTEGER," +
                "dvcSds INTEGER," +
                "ntf_wx_4 INTEGER," +
                "ntf_wx_88 INTEGER," +
                "ntf_wx_87 INTEGER," +
                "key_issupportdvccolor INTEGER," +
                "key_dvccolor INTEGER," +
                "key_issupportdvcfwdtc INTEGER," +
                "key_dvcfwdtc INTEGER," +
                "key_issupportdvctempdtc INTEGER," +
                "key_dvctempdtc INTEGER," +
                "key_issupportdvcflatfcrec INTEGER," +
                "key_dvcflatfcrec INTEGER," +
                "key_issupportdvcremotectl INTEGER," +
                "key_dvcremotectl INTEGER," +
                "key_issupportdvcsiren INTEGER," +
                "key_dvcsiren INTEGER," +
                "key_dvcSim1 INTEGER," +
                "key_dvcSim2 INTEGER," +
                "sdCardStatus INTEGER," +
                "supportNewP2P INTEGER," +
                "settingProfile INTEGER," +
                "key_isSupportDvcCgsound INTEGER," +
                "key_isSupportDvcDbvr INTEGER" +
                ");"
        );

        // Speeds lookups by resourceid and channelno. onUpgrade never creates this index, and IF
        // NOT EXISTS makes the statement harmless if it is run again.
        db.execSQL("create index if not exists email_index on camera(resourceid,channelno);");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // SQLiteOpenHelper calls onUpgrade only when the stored version is lower, and wraps the
        // call in a transaction. If any ALTER fails, every change rolls back and the stored
        // version is left as it was.
        if (oldVersion < newVersion) {

            // Blocks run from newest to oldest; order does not matter because each adds different
            // columns. Upgrading from 22 runs the <25, <24 and <23 blocks, adding
            // key_isSupportDvcCgsound, key_isSupportDvcDbvr, settingProfile, supportNewP2P and
            // sdCardStatus.
            if(oldVersion < 25){
                db.execSQL(String.format("ALTER TABLE %s ADD  %s INTEGER;", CameraContract.TABLE_NAME, "key_isSupportDvcCgsound"));
                db.execSQL(String.format("ALTER TABLE %s ADD  %s INTEGER;", CameraContract.TABLE_NAME, "key_isSupportDvcDbvr"));
            }

            // Each ADD fails with a duplicate column error if the column already exists. A block
            // may only name columns that its version's schema lacked.
            if(oldVersion < 24){
                db.execSQL(String.format("ALTER TABLE %s ADD  %s INTEGER;", CameraContract.TABLE_NAME, "settingProfile"));
            }

            if(oldVersion < 23){
                db.execSQL(String.format("ALTER TABLE %s ADD  %s INTEGER;", CameraContract.TABLE_NAME, "supportNewP2P"));
                db.execSQL(String.format("ALTER TABLE %s ADD  %s INTEGER;", CameraContract.TABLE_NAME, "sdCardStatus"));
            }

            if(oldVersion < 22){
                db.execSQL(String.format("ALTER TABLE %s ADD  %s INTEGER;", CameraContract.TABLE_NAME, "key_dvcSim1"));
                db.execSQL(String.format("ALTER TABLE %s ADD  %s INTEGER;", CameraContract.TABLE_NAME, "key_dvcSim2"));
            }

            // The largest group: twelve feature columns, all INTEGER, added together for files
            // older than version 21.
            if (oldVersion < 21) {
                db.execSQL(String.format("ALTER TABLE %s ADD  %s INTEGER;", CameraContract.TABLE_NAME, "key_issupportdvccolor"));
                db.execSQL(String.format("ALTER TABLE %s ADD  %s INTEGER;", CameraContract.TABLE_NAME, "key_dvccolor"));
                db.execSQL(String.format("ALTER TABLE %s ADD  %s INTEGER;", CameraContract.TABLE_NAME, "key_issupportdvcfwdtc"));
                db.execSQL(String.format("ALTER TABLE %s ADD  %s INTEGER;", CameraContract.TABLE_NAME, "key_dvcfwdtc"));
                db.execSQL(String.format("ALTER TABLE %s ADD  %s INTEGER;", CameraContract.TABLE_NAME, "key_issupportdvctempdtc"));
                db.execSQL(String.format("ALTER TABLE %s ADD  %s INTEGER;", CameraContract.TABLE_NAME, "key_dvctempdtc"));
                db.execSQL(String.format("ALTER TABLE %s ADD  %s INTEGER;", CameraContract.TABLE_NAME, "key_issupportdvcflatfcrec"));
                db.execSQL(String.format("ALTER TABLE %s ADD  %s INTEGER;", CameraContract.TABLE_NAME, "key_dvcflatfcrec"));
                db.execSQL(String.format("ALTER TABLE %s ADD  %s INTEGER;", CameraContract.TABLE_NAME, "key_issupportdvcremotectl"));
                db.execSQL(String.format("ALTER TABLE %s ADD  %s INTEGER;", CameraContract.TABLE_NAME, "key_dvcremotectl"));
                db.execSQL(String.format("ALTER TABLE %s ADD  %s INTEGER;", CameraContract.TABLE_NAME, "key_issupportdvcsiren"));
                db.execSQL(String.format("ALTER TABLE %s ADD  %s INTEGER;", CameraContract.TABLE_NAME, "key_dvcsiren"));
            }

            // Upgrading from 19 runs every block from <25 down to this one, but none below it.
            if (oldVersion < 20) {
                db.execSQL(String.format("ALTER TABLE %s ADD  %s INTEGER;", CameraContract.TABLE_NAME, "ntf_wx_4"));
                db.execSQL(String.format("ALTER TABLE %s ADD  %s INTEGER;", CameraContract.TABLE_NAME, "ntf_wx_88"));
                db.execSQL(String.format("ALTER TABLE %s ADD  %s INTEGER;", CameraContract.TABLE_NAME, "ntf_wx_87"));
            }

            if (oldVersion < 19) {
                db.execSQL(String.format("ALTER TABLE %s ADD  %s INTEGER;", CameraContract.TABLE_NAME, "dvcSds"));
            }

            if (oldVersion < 18) {
                db.execSQL(String.format("ALTER TABLE %s ADD  %s INTEGER;", CameraContract.TABLE_NAME, "dvbHWSP"));
            }

            if (oldVersion < 17) {
                db.execSQL(String.format("ALTER TABLE %s ADD  %s INTEGER;", CameraContract.TABLE_NAME, "dvbSdCardSupportRelay"));
            }

            if (oldVersion < 16) {
                db.execSQL(String.format("ALTER TABLE %s ADD  %s INTEGER;", CameraContract.TABLE_NAME, "dvcAutoCruise"));
            }

            if (oldVersion < 15) {
                db.execSQL(String.format("ALTER TABLE %s ADD  %s INTEGER;", CameraContract.TABLE_NAME, "dvcInterAccord"));
            }

            if (oldVersion < 14) {
                db.execSQL(String.format("ALTER TABLE %s ADD  %s INTEGER;", CameraContract.TABLE_NAME, "supportFullDuplexTalk"));
            }
            if (oldVersion < 13) {
                db.execSQL(String.format("ALTER TABLE %s ADD  %s INTEGER;", CameraContract.TABLE_NAME, "dvcSdevent"));
            }
            if (oldVersion < 12) {
                db.execSQL(String.format("ALTER TABLE %s ADD  %s INTEGER;", CameraContract.TABLE_NAME, "sharePrivileges"));
            }

            if (oldVersion < 11) {
                db.execSQL(String.format("ALTER TABLE %s ADD  %s INTEGER;", CameraContract.TABLE_NAME, "serviceStatusNew"));
            }

            if (oldVersion < 10) {
                db.execSQL(String.format("ALTER TABLE %s ADD  %s INTEGER;", CameraContract.TABLE_NAME, "privPTZ"));
                db.execSQL(String.format("ALTER TABLE %s ADD  %s INTEGER;", CameraContract.TABLE_NAME, "privView"));
            }

            if(oldVersion < 9){
                db.execSQL(String.format("ALTER TABLE %s ADD  %s INTEGER;", CameraContract.TABLE_NAME, "directional_domain"));
            }

            if (oldVersion < 8) {
                db.execSQL(String.format("ALTER TABLE %s ADD  %s INTEGER;", CameraContract.TABLE_NAME, "support_pre_point"));
                db.execSQL(String.format("ALTER TABLE %s ADD  %s INTEGER;", CameraContract.TABLE_NAME, "pre_point_count"));
            }

            // channelno is also indexed in onCreate, alongside resourceid.
            if (oldVersion < 6) {
                db.execSQL(String.format("ALTER TABLE %s ADD  %s INTEGER;", CameraContract.TABLE_NAME, "channelno"));
            }

            // Declared TEXT to match its type in onCreate; column types added here must agree with
            // the CREATE TABLE statement.
            if (oldVersion < 5) {
                db.execSQL(String.format("ALTER TABLE %s ADD  %s TEXT;", CameraContract.TABLE_NAME, "device_type"));
            }

            // Two TEXT columns and one INTEGER column, matching their declarations in onCreate.
            if (oldVersion < 4) {
                db.execSQL(String.format("ALTER TABLE %s ADD  %s TEXT;", CameraContract.TABLE_NAME, "device_model_type"));
                db.execSQL(String.format("ALTER TABLE %s ADD  %s TEXT;", CameraContract.TABLE_NAME, "device_model"));
                db.execSQL(String.format("ALTER TABLE %s ADD  %s INTEGER;", CameraContract.TABLE_NAME, "is_dirmant"));
            }

            if (oldVersion < 3) {
                db.execSQL(String.format("ALTER TABLE %s ADD  %s INTEGER;", CameraContract.TABLE_NAME, "g4_support"));
            }

            // The oldest block; a file at version 1 passes through every block above before this
            // one.
            if (oldVersion < 2) {
                db.execSQL(String.format("ALTER TABLE %s ADD  %s TEXT;", CameraContract.TABLE_NAME, "parent_mac"));
                db.execSQL(String.format("ALTER TABLE %s ADD  %s TEXT;", CameraContract.TABLE_NAME, "model"));
                db.execSQL(String.format("ALTER TABLE %s ADD  %s TEXT;", CameraContract.TABLE_NAME, "device_tag"));
                db.execSQL(String.format("ALTER TABLE %s ADD  %s TEXT;", CameraContract.TABLE_NAME, "sort_id"));
            }
        }
    }
}
