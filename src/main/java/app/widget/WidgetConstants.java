/*
 * Holds shared keys for the widget's database, its path routing, its intent extras and its setting
 * values, plus the list of event types a widget can show. Each int code from 1 to 7 pairs with one
 * PATH_ string, and five of those paths match a table named in DB_TABLE_NAME_ constants. COLUMN_
 * names are the column keys, INTENT_ names are extra keys, and VALUE_ strings are setting values.
 */
package app.widget;

import com.priberio.appwidget.R;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.JvmField;

public abstract class WidgetConstants {
    @JvmField
    public static final int CAMERA_LIST = 7;
    @JvmField
    public static final int CAMERA_ORDER = 6;
    @JvmField
    public static final String COLUMN_JSON = "json";
    @JvmField
    public static final String COLUMN_SCENEID = "scene_id";
    @JvmField
    public static final String COLUMN_SRCID = "src_id";
    @JvmField
    public static final String DB_NAME = "app_widget.db";
    @JvmField
    public static final String DB_TABLE_NAME_CAMERA_LIST = "camera_list";
    @JvmField
    public static final String DB_TABLE_NAME_DEVICE_SWITCH = "device_switch";
    @JvmField
    public static final String DB_TABLE_NAME_NIGHT_VISION = "night_vision";
    @JvmField
    public static final String DB_TABLE_NAME_TAP_RUN = "tap_run";
    @JvmField
    public static final String DB_TABLE_NAME_TAP_RUN_DEVICE = "tap_run_device";
    @JvmField
    public static final int DEIVICE_SWITCH = 1;
    @JvmField
    public static final String INTENT_POSITION = "position";
    @JvmField
    public static final String INTENT_SCENEID = "sceneId";
    @JvmField
    public static final String INTENT_SRCID = "srcId";
    @JvmField
    public static final String INTENT_STATUS = "status";
    @JvmField
    public static final int NIGHT_VISION = 2;
    @JvmField
    public static final String PATH_CAMERA_LIST = "cameraList";
    @JvmField
    public static final String PATH_CAMERA_ORDER = "cameraOrder";
    @JvmField
    public static final String PATH_DEIVICE_SWITCH = "deviceSwitch";
    @JvmField
    public static final String PATH_NIGHT_VISION = "nightVision";
    @JvmField
    public static final String PATH_TAP_RUN = "tapRun";
    @JvmField
    public static final String PATH_TAP_RUN_DEVICE = "tapRunDevice";
    @JvmField
    public static final String PATH_TOKEN = "token";
    @JvmField
    public static final int TAP_RUN = 3;
    @JvmField
    public static final int TAP_RUN_DEVICE = 5;
    @JvmField
    public static final int TOKEN = 4;
    @JvmField
    public static final String VALUE_AUTO = "Auto";
    @JvmField
    public static final String VALUE_OFF = "Off";
    @JvmField
    public static final String VALUE_ON = "On";

    /**
     * Each entry holds an int type id, a string resource and a drawable resource. The first entry
     * uses -1 for both the id and the icon and pairs them with the all-events label. List order is
     * the display order a caller would iterate, and the ids are not sorted.
     */
    @JvmField
    public static final java.util.ArrayList<AppWidgetEventType> APP_WIDGET_EVENT_TYPE = CollectionsKt.arrayListOf(new AppWidgetEventType(-1, R.string.app_widget_all_event, -1), new AppWidgetEventType(3, R.string.app_widget_event_face, R.drawable.ico_app_widget_event_face), new AppWidgetEventType(4, R.string.app_widget_event_people_detection, R.drawable.ico_app_widget_event_people_detection), new AppWidgetEventType(1, R.string.app_widget_event_motion, R.drawable.ico_app_widget_event_motion), new AppWidgetEventType(72, R.string.app_widget_event_package, R.drawable.ico_app_widget_event_package), new AppWidgetEventType(71, R.string.app_widget_event_pet, R.drawable.ico_app_widget_event_pet), new AppWidgetEventType(67, R.string.app_widget_event_car, R.drawable.ico_app_widget_event_car));
}
