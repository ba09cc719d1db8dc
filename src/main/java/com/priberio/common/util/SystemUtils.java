/*
 * Static Android helpers: screen and navigation-bar measurements, manufacturer and build-flavour
 * checks, package and process lookups, time formatting, media store lookups and share intents, an
 * advert parameter object, a signed face-picture URL, and a privacy dialog that either runs the
 * caller's listener or ends the app. The methods do not call each other in any required order.
 * Several take the application context from AppContextHolder instead of a parameter, and some
 * write files, media rows or preferences as side effects. The only mutable shared state is
 * lastClickTime, used by isFastDoubleClick, and timeFormat, whose time zone formateQuietEndTime
 * changes on every call.
 */
package com.priberio.common.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.os.StatFs;
import android.provider.MediaStore;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.priberio.common.R;
import com.priberio.devicecomponents.DeviceComponents;
import com.priberio.devicecomponents.CameraDevice;
import com.bradevio.clhttpclient.api.CoreServiceManager;
import com.bradevio.clhttpclient.api.model.EventInfo;
import com.bradevio.iot.IOT;
import com.v2.nhe.common.CLLog;
import com.v2.nhe.common.info.VIoTUserInfoCenter;
import com.v2.nhe.common.utils.FlowUtils;
import com.v2.nhe.dns.CLDNS;
import com.v2.nhe.model.TimelineEventInfo;
import com.v2.proxy.nhe.SharedTokenManager;

import java.io.File;
import java.lang.reflect.Method;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Formatter;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

import app.common.AppBuildConfig;

import appcontext.AppContextHolder;

import app.events.DialogUtils;

import app.preferences.EncryptedPreferences;

public class SystemUtils {

	/**
	 * Thumbnail size in pixels; 640 by 360 is a 16:9 frame.
	 */
	public static final int NORAML_THUMBNAIL_WIDTH = 640;
	public static final int NORAML_THUMBNAIL_HEIGHT = 360;
	private static Handler mainHandler = new Handler(Looper.getMainLooper());
	private static Object lock = new Object();
	/**
	 * Shared formatter whose zone is set by formateQuietEndTime before each use, so it keeps the
	 * zone of the most recent call.
	 */
	private static SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");

	/**
	 * Time in milliseconds of the last click accepted by isFastDoubleClick; it starts at 0, so the
	 * first call is always accepted.
	 */
	private static long lastClickTime;

	/**
	 * getRealMetrics reports the whole physical display, system bar areas included, unlike the
	 * getMetrics-based getDeviceDisplayHeight below.
	 */
	public static int getDeviceHeight(Context context) {
		DisplayMetrics metrics = new DisplayMetrics();
		((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
				.getDefaultDisplay().getRealMetrics(metrics);
		return metrics.heightPixels;
	}

	public static int getDeviceWidth(Context context) {
		DisplayMetrics metrics = new DisplayMetrics();
		((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
				.getDefaultDisplay().getRealMetrics(metrics);
		return metrics.widthPixels;
	}

	/**
	 * getMetrics reports the area given to the app, which can leave out system decorations, so
	 * this can be smaller than getDeviceWidth.
	 */
	public static int getDeviceDisplayWidth(Context context) {
		DisplayMetrics metrics = new DisplayMetrics();
		((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
				.getDefaultDisplay().getMetrics(metrics);
		return metrics.widthPixels;
	}

	public static int getDeviceDisplayHeight(Context context) {
		DisplayMetrics metrics = new DisplayMetrics();
		((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
				.getDefaultDisplay().getMetrics(metrics);
		return metrics.heightPixels;
	}

	/**
	 * Linear scan of every installed package, returning on the first exact package-name match.
	 */
	public static boolean isAppInstalled(Context context, String packageName) {
		PackageManager pm = context.getPackageManager();
		for (PackageInfo info : pm.getInstalledPackages(0)) {
			if (info != null && info.packageName.equals(packageName)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * A null context gives null, and so does a process list with no entry whose pid matches this
	 * process.
	 */
	public static String getProcessName(Context context) {
		if (context == null) {
			return null;
		}
		ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		for (RunningAppProcessInfo processInfo : manager.getRunningAppProcesses()) {
			if (processInfo.pid == Process.myPid()) {
				return processInfo.processName;
			}
		}
		return null;
	}

	@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
	public static int hasSoftKeys(WindowManager windowManager){
		Display display = windowManager.getDefaultDisplay();

		DisplayMetrics realDisplayMetrics = new DisplayMetrics();
		display.getRealMetrics(realDisplayMetrics);

		int realHeight = realDisplayMetrics.heightPixels;
		int realWidth = realDisplayMetrics.widthPixels;

		DisplayMetrics displayMetrics = new DisplayMetrics();
		display.getMetrics(displayMetrics);

		int displayHeight = displayMetrics.heightPixels;
		int displayWidth = displayMetrics.widthPixels;

		if (realWidth > realHeight) {
			return realWidth - displayWidth;
		} else {
			return realHeight - displayHeight;
		}
	}

	/**
	 * Starts from the framework boolean resource config_showNavigationBar, then lets the
	 * qemu.hw.mainkeys system property override it: "1" forces false and "0" forces true. Any
	 * other value, or a failed reflective call, keeps the resource value.
	 */
	public static boolean checkDeviceHasNavigationBar(Context context) {
		boolean hasNavigationBar = false;
		Resources rs = context.getResources();
		int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
		if (id > 0) {
			hasNavigationBar = rs.getBoolean(id);
		}
		try {
			// SystemProperties is reached by reflection because the SDK does not expose it.
			Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
			Method m = systemPropertiesClass.getMethod("get", String.class);
			String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
			if ("1".equals(navBarOverride)) {
				hasNavigationBar = false;
			} else if ("0".equals(navBarOverride)) {
				hasNavigationBar = true;
			}
		} catch (Exception e) {

		}
		return hasNavigationBar;
	}

	/**
	 * Exact, case-insensitive match of Build.MANUFACTURER against a single name; null or empty
	 * gives false.
	 */
	public static boolean isHuawei() {
		String manufacturer = Build.MANUFACTURER;
		if (manufacturer != null && manufacturer.length() > 0) {
			manufacturer = manufacturer.toLowerCase();
			return "huawei".equalsIgnoreCase(manufacturer);
		}
		return false;
	}


	/**
	 * Substring match of the lowercased manufacturer, then of the lowercased brand, against two
	 * names; a match in either field is enough.
	 */
	public static boolean isHuaweiSubBrand() {
		String manufacturer = Build.MANUFACTURER;
		if (!TextUtils.isEmpty(manufacturer)) {
			manufacturer = manufacturer.toLowerCase();
			if (manufacturer.contains("huawei")
					|| manufacturer.contains("honor")) {
				return true;
			}
		}

		String brand = Build.BRAND;
		if (!TextUtils.isEmpty(brand)) {
			brand = brand.toLowerCase();
			if (brand.contains("huawei") || brand.contains("honor")) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Same two-field substring test as isHuaweiSubBrand, but with a single name.
	 */
	public static boolean isXiaoMi() {
		String manufacturer = Build.MANUFACTURER;
		if (!TextUtils.isEmpty(manufacturer)) {
			manufacturer = manufacturer.toLowerCase();
			if (manufacturer.contains("xiaomi")) {
				return true;
			}
		}

		String brand = Build.BRAND;
		if (!TextUtils.isEmpty(brand)) {
			brand = brand.toLowerCase();
			if (brand.contains("xiaomi")) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Exact case-insensitive manufacturer match, like isHuawei.
	 */
	public static boolean isOppo() {
		String manufacturer = Build.MANUFACTURER;
		if (manufacturer != null && manufacturer.length() > 0) {
			manufacturer = manufacturer.toLowerCase();
			return "oppo".equalsIgnoreCase(manufacturer);
		}
		return false;
	}

	/**
	 * Substring test over three names, on the manufacturer first and then the brand.
	 */
	public static boolean isOppoSubBrand() {
		String manufacturer = Build.MANUFACTURER;
		if (!TextUtils.isEmpty(manufacturer)) {
			manufacturer = manufacturer.toLowerCase();
			if (manufacturer.contains("oppo")
					|| manufacturer.contains("realme")
					|| manufacturer.contains("oneplus")) {
				return true;
			}
		}

		String brand = Build.BRAND;
		if (!TextUtils.isEmpty(brand)) {
			brand = brand.toLowerCase();
			if (brand.contains("oppo")
					|| brand.contains("realme")
					|| brand.contains("oneplus")) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Exact case-insensitive manufacturer match, like isHuawei.
	 */
	public static boolean isVivo() {
		String manufacturer = Build.MANUFACTURER;
		if (manufacturer != null && manufacturer.length() > 0) {
			manufacturer = manufacturer.toLowerCase();
			return "vivo".equalsIgnoreCase(manufacturer);
		}
		return false;
	}

	/**
	 * Builds the request object from the application context. It holds fixed codes (os 1, aw 640,
	 * ah 960, detype 1, adtype 4) plus device id, maker and model, carrier code, network type,
	 * Android ID, app version, SDK level, package and app name. A JSONException gives null; a
	 * NameNotFoundException for this app's own package is rethrown unchecked.
	 */
	public static JSONObject getAdvertParamsIn() {

		JSONObject advertJSON = new JSONObject();
		try {
			advertJSON.put("os", 1);
			String mouid = DeviceIdentity.getDeviceId(AppContextHolder.Companion.getContext());

			// The mouid key is left out entirely when the id is empty.
			if (!TextUtils.isEmpty(mouid)) {
				advertJSON.put("mouid", mouid);
			}
			CLLog.i("SystemUtils", "mouid = " + mouid);

			String dve = Build.MANUFACTURER;
			// Manufacturer and model fall back to "unknown" so those keys are always present.
			if (!TextUtils.isEmpty(dve)) {
				advertJSON.put("dve", dve);
			} else {
				advertJSON.put("dve", "unknown");
			}

			String dmo = Build.MODEL;
			if (!TextUtils.isEmpty(dmo)) {
				advertJSON.put("dmo", dmo);
			} else {
				advertJSON.put("dmo", "unknown");
			}

			advertJSON.put("dop", getProvidersName(AppContextHolder.Companion.getContext()));

			String nt = FlowUtils.getNt(AppContextHolder.Companion.getContext());
			// The network type string is parsed to an int, and both an empty string and 9 are sent
			// as 0. For example, "4" gives 4 and "9" gives 0.
			if (!TextUtils.isEmpty(nt) && 9 != Integer.valueOf(nt)) {
				advertJSON.put("net_type", Integer.valueOf(nt));
			} else {
				advertJSON.put("net_type", 0);
			}
			advertJSON.put("aw", 640);
			advertJSON.put("ah", 960);
			advertJSON.put("ai", Settings.Secure.getString(AppContextHolder.Companion.getContext().getContentResolver(),
					Settings.Secure.ANDROID_ID));
			advertJSON.put("detype", 1);

			// Both fields stay as empty strings when there is no application context.
			String apv = "";
			String pckname = "";
			if (null != AppContextHolder.Companion.getContext()) {
				pckname = AppContextHolder.Companion.getContext().getPackageName();
				PackageInfo info = AppContextHolder.Companion.getContext().getPackageManager().getPackageInfo(pckname, 0);
				if (info != null) {
					apv = info.versionName;
				}
			}
			advertJSON.put("apv", apv);
			advertJSON.put("dev", Build.VERSION.SDK_INT);
			advertJSON.put("pckname", pckname);
			advertJSON.put("appname", getAppName(AppContextHolder.Companion.getContext()));
			advertJSON.put("adtype", 4);
		} catch (JSONException e) {
			e.printStackTrace();
			return null;
		} catch (PackageManager.NameNotFoundException e) {
			throw new RuntimeException(e);
		}
		return advertJSON;
	}

	/**
	 * Finds the name of the running process whose pid equals this one. It returns an empty string
	 * when the list is null or has no match.
	 */
	public static String getAppBundleId(Context context) {

		int pid = android.os.Process.myPid();
		String processName = "";
		ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningAppProcessInfo> processInfoList = mActivityManager.getRunningAppProcesses();
		if (processInfoList != null) {
			for (ActivityManager.RunningAppProcessInfo appProcess : processInfoList) {
				if (appProcess.pid == pid) {
					processName = appProcess.processName;
					break;
				}
			}
		}
		return processName;
	}

	/**
	 * Reads the application's label resource id and resolves it through this context's resources;
	 * a NameNotFoundException gives null.
	 */
	public static String getAppName(Context context) {
		try {
			int labelRes = context.getPackageManager()
					.getPackageInfo(context.getPackageName(), 0).applicationInfo.labelRes;
			return context.getResources().getString(labelRes);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * The process name from getAppBundleId is used as the package name. When getPackageInfo cannot
	 * find it, the exception is ignored and "" is returned.
	 */
	public static String getAppVersion(Context context) {
		String pakageName = getAppBundleId(context);
		String versionName = "";
		try {
			PackageInfo pakageInfo = context.getPackageManager()
					.getPackageInfo(pakageName, 0);
			versionName = pakageInfo.versionName;
		} catch (PackageManager.NameNotFoundException e) {

		}
		return versionName;
	}

	/**
	 * A new formatter is made on each call, so the caller's zone applies to this call only.
	 */
	public static String formatLastEventTime(long utcTime, TimeZone timeZone) {
		SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault());
		format.setTimeZone(timeZone);
		return format.format(new Date(utcTime));
	}

	/**
	 * Age in whole seconds picks the wording. Under 60 it gives the "current" string, under an
	 * hour whole minutes, and under four hours hours plus minutes. Older events get the absolute
	 * date. For example, 7500 s gives 7500/3600 = 2 hours and (7500%3600)/60 = 5 minutes. A time
	 * in the future has a negative age and also gets the "current" string.
	 */
	public static String formatLastEventStartTime(Context context, long utcTime, TimeZone timeZone) {
		int timeBetween = (int) ((System.currentTimeMillis() - utcTime) / 1000);
		if (timeBetween < 60) {
			return context.getString(R.string.family_current);
		} else if (timeBetween < 3600) {
			return String.format(Locale.getDefault(), context.getString(R.string.minute_ago), timeBetween / 60);
		} else if (timeBetween < 4 * 3600) {
			return String.format(Locale.getDefault(), context.getString(R.string.minute_hour_ago), timeBetween / 3600, (timeBetween % 3600) / 60);
		} else {
			return formatLastEventTime(utcTime, timeZone);
		}
	}

	/**
	 * Same pattern as the overload below, but in the device's default zone.
	 */
	public static String formatEventCurrentTime(long utcTime) {
		SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault());
		TimeZone tz = TimeZone.getDefault();
		format.setTimeZone(tz);
		return format.format(new Date(utcTime));
	}

	public static String formatEventCurrentTime(long utcTime, TimeZone timeZone) {
		SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault());
		format.setTimeZone(timeZone);
		return format.format(new Date(utcTime));
	}

	/**
	 * Formats a duration as hours:minutes:seconds with negatives clamped to zero. Hours are not
	 * wrapped, so 3,725,000 ms gives 3725 s, which is seconds 5, minutes 62%60 = 2, hours 1, and
	 * prints "01:02:05". A value of 100 hours or more prints three hour digits.
	 */
	public static String formatEventTime(long ms) {
		if (ms < 0) {
			return "00:00:00";
		}
		StringBuilder mFormatBuilder = new StringBuilder();
		Formatter mFormatter = new Formatter(mFormatBuilder, Locale.getDefault());
		long seconds = (long) Math.floor(ms / 1000.0);
		seconds = seconds % 60;
		long minutes = (long) Math.floor(ms / 1000.0 / 60.0) % 60;
		long hours = (long) Math.floor(ms / 1000.0 / 60.0 / 60.0);

		mFormatBuilder.setLength(0);
		return mFormatter.format("%02d:%02d:%02d", hours, minutes, seconds).toString();
	}

	/**
	 * Wraps the raw event with its download server so the same thumbnail-path logic as the
	 * TimelineEventInfo overload applies, using the token looked up for shareId.
	 */
	public static String formatEventThumbnail(EventInfo eventInfo, String uuid, String shareId, int type) {
		TimelineEventInfo timelineEventInfo = new TimelineEventInfo(eventInfo, eventInfo.getDownloadServer());
		String authToken = SharedTokenManager.getSharedToken(shareId);
		return timelineEventInfo.getThumbnailPath(uuid, authToken, type);
	}

	public static String formatEventThumbnail(TimelineEventInfo eventInfo, String uuid, String shareId, int type) {

		String authToken = SharedTokenManager.getSharedToken(shareId);
		return eventInfo.getThumbnailPath(uuid, authToken, type);
	}

	/**
	 * A missing setting reads as 0, so an absent value counts as auto-rotate off.
	 */
	public static boolean isAutoRotateEnabled(Context context) {
		int autoRotate = Settings.System.getInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0);
		if (autoRotate == 1) {
			return true;
		}
		return false;
	}

	/**
	 * A click within 1000 ms of the last accepted click is reported as a double click, and it does
	 * not move lastClickTime. With taps at 0, 600 and 1200 ms, the first and third are accepted. A
	 * zero or negative gap, such as after a clock change, counts as a new click.
	 */
	public static boolean isFastDoubleClick() {
		long time = System.currentTimeMillis();
		long timeD = time - lastClickTime;
		if (0 < timeD && timeD < 1000) {
			return true;
		}
		lastClickTime = time;
		return false;
	}

	//标题栏高度相对于屏幕高度的百分比
	public static float getTitleBarHeightPercent(Context context) {

		// getDimension already returns pixels, so 144 px on a 2160 px usable height gives
		// 144*100/2160 ≈ 6.67.
		float titleHeightPx = context.getResources().getDimension(R.dimen.title_bar_height);
		float titlePercent = titleHeightPx * 100 / getDeviceDisplayHeight(context);
		return titlePercent;
	}

	/**
	 * The x test runs against the view's height and the y test against its width, the reverse of
	 * isTouchTargetViewPortrait. The bounds are strict, so a touch on the edge pixel is outside.
	 */
	public static boolean isTouchTargetViewLand(View view, float touchX, float touchY) {

		int w = view.getWidth();
		int h = view.getHeight();
		int[] location = new int[2];
		view.getLocationOnScreen(location);
		boolean result = (touchX > location[0] && touchX < (location[0] + h))
				&& (touchY > location[1] && touchY < (location[1] + w));
		return result;

	}

	/**
	 * location holds the view's top-left corner on screen, and the strict comparisons exclude
	 * touches on the border.
	 */
	public static boolean isTouchTargetViewPortrait(View view, float touchX, float touchY) {
		int w = view.getWidth();
		int h = view.getHeight();
		int[] location = new int[2];
		view.getLocationOnScreen(location);
		boolean result = (touchX > location[0] && touchX < (location[0] + w))
				&& (touchY > location[1] && touchY < (location[1] + h));
		return result;

	}

	/**
	 * Looks up an existing media-store image row by its file path and builds a content URI from
	 * its id. If there is none and the file exists, it inserts a new row with that path and
	 * returns the URI from the insert. A missing file gives null.
	 */
	public static Uri getImageContentUri(Context context, File imageFile) {

		String filePath = imageFile.getAbsolutePath();
		Cursor cursor = context.getContentResolver().query(
				MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
				new String[]{MediaStore.Images.Media._ID},
				MediaStore.Images.Media.DATA + "=? ",
				new String[]{filePath}, null);
		Uri uri = null;
		if (cursor != null && cursor.moveToFirst()) {
			int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
			Uri baseUri = Uri.parse("content://media/external/images/media");
			uri = Uri.withAppendedPath(baseUri, "" + id);
			cursor.close();
		} else {
			// The cursor is closed on both branches before any further media-store work.
			if (cursor != null) cursor.close();
			if (imageFile.exists()) {
				ContentValues values = new ContentValues();
				values.put(MediaStore.Images.Media.DATA, filePath);
				uri = context.getContentResolver().insert(
						MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

			} else {
				return null;
			}
		}
		return uri;
	}

	/**
	 * Fills the caller's array, which needs at least two slots, from the physical display size
	 * regardless of orientation; portrait 1080x2340 gives [2340, 1080].
	 */
	public static void getRealScreen(Context context, int[] screenSize) {
		Display d = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();

		Point realSize = new Point();
		d.getRealSize(realSize);
		// larger dimension first
		if (realSize.y > realSize.x) {
			screenSize[0] = realSize.y;
			screenSize[1] = realSize.x;
		} else {
			screenSize[0] = realSize.x;
			screenSize[1] = realSize.y;
		}
	}

	//隐藏虚拟键盘
	public static void hideSoftKeyboard(Context context, View view) {
		// Failures, for example a null view, are printed and ignored. HIDE_NOT_ALWAYS leaves a
		// keyboard open if it was shown with SHOW_FORCED.
		try {
			InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	//获取文本高度
	public static int getTextHeight(Paint mpaint, String str) {
		// Measures the tight glyph bounds, so the height depends on which characters are present;
		// str must not be null.
		Rect rect = new Rect();
		mpaint.getTextBounds(str, 0, str.length(), rect);
		return rect.height();
	}

	//获取文本真实WIDTH，WIDTH之和
	public static int getTextWidth(Paint mpaint, String str) {
		// Each character width is rounded up before summing, so three widths of 10.2 give 33
		// rather than 30.6. Null or empty text gives 0.
		int iRet = 0;
		if (str != null && str.length() > 0) {
			int len = str.length();
			float[] widths = new float[len];
			mpaint.getTextWidths(str, widths);
			for (int i = 0; i < len; i++) {
				iRet += (int) Math.ceil(widths[i]);
			}
		}
		return iRet;
	}

	//缩略图文件目录
	public static String getPreviewThumbDirectory(Context context) {
		// Returns the "Preview" folder under the cache directory without creating it; getImagePath
		// creates it.
		File file = new File(context.getCacheDir(), "Preview");
		return file.getAbsolutePath();
	}

	//缩略图文件完整路径
	public static String getPreviewThumbPath(Context context, String picID) {
		File file = new File(getPreviewThumbDirectory(context), picID + ".jpg");
		return file.getAbsolutePath();
	}

	/**
	 * Makes the folder and an empty picID.jpg when they are missing, and leaves an existing file
	 * untouched. It returns null when there is no application context or when creation throws.
	 */
	public static String getImagePath(String picID) {
		String destPath = null;
		if (AppContextHolder.Companion.getContext() == null) {
			return destPath;
		}
		try {
			File folder = new File(SystemUtils.getPreviewThumbDirectory(AppContextHolder.Companion.getContext()));
			if (!folder.exists()) {
				folder.mkdirs();
			}
			File file = new File(SystemUtils.getPreviewThumbPath(AppContextHolder.Companion.getContext(), picID));
			if (!file.exists()) {
				file.createNewFile();
			}
			destPath = file.getAbsolutePath();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return destPath;
	}

	/**
	 * The URL is signed with the user's token, or with the share token when the camera is
	 * privately shared and has a share id. The same four values, with the timestamp in
	 * milliseconds, go into both the query string and the JSON text that is signed.
	 */
	public static String getFacePic(String srcId, String personId) {

		String utc = String.valueOf(System.currentTimeMillis());
		String sign = "";
		String token = "";
		CameraDevice cameraDevice = DeviceComponents.getInstance().getCameraInfoBySrcId(srcId);
		if (cameraDevice != null && cameraDevice.isPrivateShare() && !TextUtils.isEmpty(cameraDevice.getShareId())) {
			token = SharedTokenManager.getSharedToken(cameraDevice.getShareId());
		} else {
			token = VIoTUserInfoCenter.getInstance().getToken();
		}

		String subUrl = String.format("client_id=%s" + "&token=%s" + "&person_id=%s" + "&timestamp=%s",
				IOT.getProductKey(),
				token,
				personId,
				utc
		);
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("client_id", IOT.getProductKey());
			jsonObject.put("token", token);
			jsonObject.put("person_id", personId);
			jsonObject.put("timestamp", utc);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// The signature covers the JSON string built above, keyed with the build's product secret.
		sign = CoreServiceManager.getInstance().signatureWithMD5V1(AppBuildConfig.PRODUCT_SECRET, jsonObject.toString());

		// String.valueOf turns a null cloud server into the literal text "null" at the start of
		// the URL.
		String url = String.format("%s%s?%s&sign=%s",
				String.valueOf(CLDNS.getCloudServer()),
				"/app/fs/v1/face/pic/get",
				subUrl,
				sign
		);
		return url;
	}

	/**
	 * Default zone, with milliseconds, for timestamps such as log tags.
	 */
	public static String getCurrentTime() {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd-HH:mm:ss.SSS", Locale.getDefault());
		return format.format(new Date());
	}

	public static boolean is24HourFormat(Context context) {
		return android.text.format.DateFormat.is24HourFormat(context);
	}

	public static DateFormat getDateFormat(Context context) {
		return android.text.format.DateFormat.getDateFormat(context);
	}

	/**
	 * Changes the shared timeFormat's zone before formatting, so callers on different zones each
	 * set their own zone first.
	 */
	public static String formateQuietEndTime(long utcTime, TimeZone timeZone) {
		timeFormat.setTimeZone(timeZone);
		return timeFormat.format(new Date(utcTime));
	}

	/**
	 * Free space of the shared storage, in MB.
	 */
	public static long getSDFreeSize() {
		StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
		// Integer division floors to whole megabytes: 1,000,000 blocks × 4096 bytes =
		// 4,096,000,000 bytes, which becomes 3906 MB.
		return statFs.getAvailableBlocksLong() * statFs.getBlockSizeLong() / 1024 / 1024;
	}

	/**
	 * True on a device with a phone radio; tablets and boxes without one give false.
	 */
	public static boolean isPhone(Context context) {
		TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		return telephonyManager != null && telephonyManager.getPhoneType() != TelephonyManager.PHONE_TYPE_NONE;
	}

	/**
	 * Maps the subscriber id prefix to a code from 0 to 3. An empty id, an unknown prefix or a
	 * SecurityException gives 0, and getAdvertParamsIn sends the code as "dop".
	 */
	public static int getProvidersName(Context context) {
		int dop = 0;
		TelephonyManager telephonyManager = (TelephonyManager) (context).getSystemService(Context.TELEPHONY_SERVICE);
		String IMSI = null;
		try {
			IMSI = telephonyManager.getSubscriberId();
			if (TextUtils.isEmpty(IMSI)) {
				return dop;
			}
			if (IMSI.startsWith("46000") || IMSI.startsWith("46002")) {
				dop = 1;//中国移动
			} else if (IMSI.startsWith("46001")) {
				dop = 2;//中国联通
			} else if (IMSI.startsWith("46003")) {
				dop = 3;//中国电信
			}
		} catch (SecurityException e) {
			CLLog.d("SystemUtils", "SecurityException " + e.toString());
		}
		return dop;
	}

	/**
	 * Keeps the calendar day of the input in the default zone and sets it to 23:59:59.999; an
	 * input at 10:15 on a day returns that day's last millisecond.
	 */
	public static long getEndTimeOfDay(long time) {
		Calendar timeCalendar = Calendar.getInstance();
		timeCalendar.setTimeInMillis(time);
		timeCalendar.set(Calendar.HOUR_OF_DAY, 23);
		timeCalendar.set(Calendar.MINUTE, 59);
		timeCalendar.set(Calendar.SECOND, 59);
		timeCalendar.set(Calendar.MILLISECOND, 999);
		return timeCalendar.getTimeInMillis();

	}

	/**
	 * Checks for a launch intent for one fixed package, so an installed package with no launcher
	 * activity counts as absent.
	 */
	public static boolean isPriberioCareInstalled(Context context) {
		PackageManager packageManager = context.getPackageManager();
		Intent intent = packageManager.getLaunchIntentForPackage("com.bluramsrt.ipc");
		if (intent == null) {
			return false;
		}
		return true;
	}

	/**
	 * A null or empty id gives false without querying; otherwise it scans for an exact
	 * package-name match.
	 */
	public static boolean checkAppInstalled(Context context, String bundleId) {

		if (null == bundleId || bundleId.isEmpty()) {
			return false;
		}

		boolean flag = false;

		PackageManager pm = context.getPackageManager();

		List<PackageInfo> pinfo = pm.getInstalledPackages(0);

		if (null != pinfo && !pinfo.isEmpty()) {

			for (int i = 0; i < pinfo.size(); i++) {

				if (bundleId.equals(pinfo.get(i).packageName)) {

					flag = true;
					break;

				}

			}

		}

		return flag;

	}

	/**
	 * Case-insensitive mapping: "On" gives 1, "OffBySchedule" 3, "OffByManual" 4, "OffUpdate" 5,
	 * and anything else, null or empty gives 0. No input gives 2.
	 */
	public static int convertToDeviceStatus(String status) {

		if (TextUtils.isEmpty(status)) {
			return 0;
		}

		if (status.equalsIgnoreCase("On")) {
			return 1;
		} else if (status.equalsIgnoreCase("OffBySchedule")) {
			return 3;
		} else if (status.equalsIgnoreCase("OffByManual")) {
			return 4;
		} else if (status.equalsIgnoreCase("OffUpdate")) {
			return 5;
		} else {
			return 0;
		}
	}

	/**
	 * -1 marks empty, null or non-numeric input, so an input of "-1" cannot be told apart from a
	 * failure.
	 */
	public static int convertStringToInt(String data) {

		if (!TextUtils.isEmpty(data)) {
			try {
				return Integer.parseInt(data);
			} catch (NumberFormatException e) {
				return -1;
			}

		} else {
			return -1;
		}
	}

	/**
	 * Returns the current date.
	 *
	 * @return the date string in the form yyyy-MM-dd
	 */
	public static String getCloseServiceExpiredTipDay() {
		// Formatted in the device's default zone at the moment of the call.
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
		TimeZone tz = TimeZone.getDefault();

		format.setTimeZone(tz);
		Date date = new Date(System.currentTimeMillis());
		String formatTime = format.format(date);
		return formatTime;
	}

	/**
	 * When no store is passed, the "GeneralInfo" store is opened. The flag reads true until
	 * saveShowSplashGuide stores a value.
	 */
	public static boolean isShowSplashGuide(Context context, EncryptedPreferences preferenceStore) {
		if (preferenceStore == null) {
			preferenceStore = EncryptedPreferences.getInstance(context, "GeneralInfo");
		}
		return preferenceStore.getBoolean(".IS_SHOW_SPLASH_GUIDE", true);
	}

	/**
	 * Writes to the same "GeneralInfo" store and key that isShowSplashGuide reads.
	 */
	public static void saveShowSplashGuide(Context context, boolean value) {
		EncryptedPreferences preferenceStore = EncryptedPreferences.getInstance(context, "GeneralInfo");
		preferenceStore.putBoolean(".IS_SHOW_SPLASH_GUIDE", value).commit();
	}

	// The product flavour, as the build config gives it.
	public static boolean isPriberio() {
		return AppBuildConfig.isPriberio();
	}

	public static boolean isBluebird() {
		return AppBuildConfig.isBluebird();
	}

	public static boolean isBluebirdEn() {
		return AppBuildConfig.isBluebirdEn();
	}

	public static boolean isBluebirdJsgd() {
		return AppBuildConfig.isBluebirdJsgd();
	}

	public static boolean isBluebirdCamgo() {
		return AppBuildConfig.isBluebirdCamgo();
	}

	public static boolean isBoykeep() {
		return AppBuildConfig.isBoyKeep();
	}

	public static boolean isHisense() {
		return AppBuildConfig.isHisense();
	}

	public static boolean isIeCame() {
		return AppBuildConfig.isIecame();
	}

	/**
	 * The Android API level of the device.
	 */
	public static int getVersionNO() {
		return Build.VERSION.SDK_INT;
	}

	/**
	 * Builds the dialog text by putting "agreement + conjunction + policy" into the template, then
	 * makes each document name clickable and colors it with the theme color. Agree dismisses the
	 * dialog and calls the listener; disagree ends the app.
	 */
	public static void showPrivacyDialog(Activity activity, DialogInterface.OnClickListener positiveClickListener) {
		String userAgreement = activity.getString(R.string.user_agreement);
		String conj = activity.getString(R.string.resister_tip3);
		String privacyPolicyString = activity.getString(R.string.login_privacy_policy);
		String text = String.format(Locale.getDefault(), activity.getString(R.string.privacy_policy_content), userAgreement + conj + privacyPolicyString);
		SpannableString spanString = new SpannableString(text);
		// indexOf finds the first occurrence, so if the template text already contains the name
		// earlier, that earlier copy gets the span. A name that is not found gets no span.
		int start = text.indexOf(activity.getString(R.string.user_agreement));
		int end = start + activity.getString(R.string.user_agreement).length();
		if (start != -1) {
			ClickableTextSpan clickableSpan = new ClickableTextSpan((v) -> {
				openUserAgreement(activity, v);
			});
			spanString.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			spanString.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.theme_btn)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}

		// end is recomputed inside the check, so a missing policy name leaves the spans already
		// set untouched.
		start = text.indexOf(activity.getString(R.string.login_privacy_policy));
		if (start != -1) {
			end = start + activity.getString(R.string.login_privacy_policy).length();
			ClickableTextSpan clickableSpan = new ClickableTextSpan((v) -> {
				openPrivacyPolicy(activity, v);
			});
			spanString.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			spanString.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.theme_btn)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}

		DialogUtils.showMsgDialog(activity,
				activity.getString(R.string.login_privacy_policy),
				spanString,
				activity.getString(R.string.privacy_policy_agree),
				((dialog, which) -> {
					dismissAndNotify(positiveClickListener, dialog, which);
				}),
				activity.getString(R.string.privacy_policy_disagree),
				((dialog, which) -> {
					exitApp(activity, dialog, which);
				}));
	}

	/**
	 * Finishes the activity's task and kills the app process.
	 *
	 * @param activity activity
	 * @param dialog   dialog
	 * @param which    which
	 */
	private static void exitApp(Activity activity, DialogInterface dialog, int which) {
		// All activities sharing this one's task affinity are finished before the process is
		// killed.
		activity.finishAffinity();
		android.os.Process.killProcess(android.os.Process.myPid());
		System.exit(0);
	}

	private static void dismissAndNotify(DialogInterface.OnClickListener positiveClickListener, DialogInterface dialog, int which) {
		// The dialog is dismissed first, so the listener runs with it already closed; a null
		// listener only dismisses.
		dialog.dismiss();
		if (positiveClickListener != null) {
			positiveClickListener.onClick(dialog, which);
		}
	}

	private static void openPrivacyPolicy(Activity activity, View v) {
		WebPageIntents.createPrivacyPolicyIntent(activity);
	}

	private static void openUserAgreement(Activity activity, View v) {
		WebPageIntents.createUserAgreementIntent(activity);
	}

	/**
	 * Checks whether a vivo device reports the notch feature.
	 *
	 * @return true if the feature is supported
	 */
	public static boolean hasNotchInVivo(Context context) {
		// Loads a vendor class by reflection and calls the first declared method named
		// isFeatureSupport statically with a fixed flag. A missing class, a missing method or any
		// failure gives false.
		boolean ret = false;
		try {
			ClassLoader classLoader = context.getClassLoader();
			Class vivoFtFeature = classLoader.loadClass("android.util.FtFeature");
			Method[] methods = vivoFtFeature.getDeclaredMethods();

			if (methods != null) {
				for (Method method : methods) {
					if (method != null) {
						if (method.getName().equalsIgnoreCase("isFeatureSupport")) {
							Boolean bValue = (Boolean) method.invoke(vivoFtFeature, 0x00000020);
							ret = bValue.booleanValue();
							return ret;
						}
					}
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

	/**
	 * Shares a photo or video saved on the phone: the media store's uri of the file once scanned, or
	 * this app's FileProvider uri when the scan gives none.
	 */
	public static void shareLocalMedia(Activity activity, String path, boolean isVideo) {
		// Scanning runs asynchronously and the share intent is built in its callback. When the
		// scan gives no URI, it falls back to a FileProvider URI whose authority is the package
		// name plus ".provider", so the manifest must declare that authority.
		android.media.MediaScannerConnection.scanFile(activity, new String[]{path}, null, (scanned, uri) -> {
			Intent shareIntent = new Intent(Intent.ACTION_SEND);
			shareIntent.putExtra(Intent.EXTRA_STREAM, uri != null ? uri : androidx.core.content.FileProvider
					.getUriForFile(activity, activity.getPackageName() + ".provider", new java.io.File(path)));
			shareIntent.setType(isVideo ? "video/*" : "image/*");
			// Grants the receiving app read access to the content URI.
			shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			activity.startActivity(Intent.createChooser(shareIntent, activity.getString(R.string.video_edit_share)));
		});
	}

	/**
	 * Shares a cloud clip (its title and download link) through the system's share sheet.
	 */
	public static void shareCloudAlbum(Activity activity, String srcId, String title, String thumbnail,
			String groupId, String downloadUrl) {
		// Sends only the title, as the subject, and the download link, as the text, through the
		// chooser.
		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.setType("text/plain");
		shareIntent.putExtra(Intent.EXTRA_SUBJECT, title);
		shareIntent.putExtra(Intent.EXTRA_TEXT, downloadUrl);
		activity.startActivity(Intent.createChooser(shareIntent, activity.getString(R.string.video_edit_share)));
	}
}
