/*
 * Turns time spans and timestamps into pixel sizes and display text for a vertical timeline, and
 * manages point thumbnails cached on disk. The pixel scale is taken from HOUR_DP once, when the
 * object is initialised: HOUR_PX is divided down into per-minute, per-second and per-millisecond
 * heights, and calculateHeight multiplies a time span by the millisecond height. The duration
 * formatters share a single StringBuilder and Formatter and clear the builder before each call.
 * The date formatters build a new SimpleDateFormat on every call, and some choose a 12- or 24-hour
 * pattern from the device setting. Thumbnail paths come from getImagePath and getImagePathOld, and
 * recruiseDeleteFile deletes files whose paths match none of the given points.
 */
package com.priberio.common.util

import android.graphics.Bitmap
import android.graphics.Matrix
import android.content.res.Resources
import android.util.Log
import android.util.TypedValue
import androidx.recyclerview.widget.RecyclerView
import com.priberio.common.model.FaceAvatarModel
import com.bradevio.settings.bean.Point
import com.v2.nhe.common.utils.AllaRexUtils
import com.v2.nhe.common.utils.MD5Utils
import files.FileNameUtils
import face.FaceManager
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Formatter
import java.util.Locale
import java.util.TimeZone
import kotlin.math.floor
import appcontext.AppContextHolder

object TimelineUtils {

    const val PATTERN = "yyyy-MM-dd hh:mm:ss aa"
    const val CALENDAR_PATTERN = "yyyy.MM.dd"
    const val DAY_PATTERN = "yyyy/MM/dd"
    const val TIME_PATTERN = "hh:mm:ss aa"
    const val PATTERN_HOUR_12 = "hh:mm aa"
    const val PATTERN_HOUR_24 = "HH:mm"
    const val HOUR_DP = 324

    /**
     * Converted with Resources.getSystem() display metrics when the object is initialised, so
     * every derived height uses the system density.
     */
    @JvmField
    val HOUR_PX: Float = dp2px(HOUR_DP)

    const val DAY = 24 * 60 * 60 * 1000L
    const val HOUR = 60 * 60 * 1000L
    const val MINUTE = 60 * 1000L
    const val SECOND = 1 * 1000L

    const val SECONDS_IN_HOUR = 3600
    const val HALF_BOARD_TIME = 450000L
    // 15分钟
    const val BOARD_TIME = 900000L
    /**
     * 900000 * 25 / 30.0 gives 750000.0 ms as a Double, and a tenth of that is the 75000 ms
     * padding below.
     */
    const val BOARD_THUMB_TIME = BOARD_TIME * 25 / 30.0

    // 75秒，即1分15秒
    const val BOARD_PADDING_TIME = BOARD_THUMB_TIME / 10.0
    /**
     * 900000 - 75000.0 = 825000.0 ms.
     */
    const val BOARD_WITHOUT_ONE_PADDING_TIME = BOARD_TIME - BOARD_PADDING_TIME
    // 20分钟
    const val SPLITE_TIME = 60 * 20 * 1000L

    /**
     * At density 2, HOUR_PX is 648, so this is 0.18 px per second and MILLISECONDS_HEIGHT is
     * 0.00018 px per ms.
     */
    @JvmField
    val SECOND_HEIGHT = HOUR_PX / 60.0 / 60.0

    @JvmField
    val MILLISECONDS_HEIGHT = SECOND_HEIGHT / 1000.0
    const val PATTERN_1 = "yyyy-MM-dd HH:mm:ss"
    const val PATTERN_SECOND = "HH:mm:ss"
    const val PATTERN_YEAR_SECOND_24 = "yyyy/MM/dd HH:mm:ss"
    const val PATTERN_YEAR_SECOND_12 = "yyyy/MM/dd hh:mm:ss aa"

    /**
     * 1分钟占多少px
     */
    @JvmField
    val MINUTE_HEIGHT = HOUR_PX / 60.0
    const val MILLISECONDS_IN_FIFTEEN_MINUTE = 15 * 60 * 1000

    @JvmField
    val HOUR_HEIGHT = HOUR_PX

    @JvmField
    var PLAYER_RATION = "375:320"

    @JvmField
    var CURRENT_LIVE_TIME = 0L

    /**
     * Five minutes expressed in pixels, matching the 300 seconds in ADD_DEFAULT_SECOND_TIME.
     */
    @JvmField
    var ADD_DEFAULT_HEIGHT = 5 * MINUTE_HEIGHT

    @JvmField
    var ADD_DEFAULT_SECOND_TIME = 300

    /**
     * The number of milliseconds that 2 dp covers; at density 2 that is 4 * 1000 / 0.18, about
     * 22222 ms.
     */
    @JvmField
    var EVENT_CORNER_TIME = dp2px(2) * 1000 / SECOND_HEIGHT
    //no_meal 高度：220dp 加上一小时的高度
    @JvmField
    var NO_MEAL_HEIGHT: Float = dp2px(220) + HOUR_HEIGHT

    @JvmField
    var DVR_DAYS = 1
    @JvmField
    var SD_DVR_DAYS = 180

    @JvmStatic
    fun log(tag: String, message: String) {
        Log.i(tag, message)
    }

    @JvmStatic
    fun dp2px(value: Float): Float {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, Resources.getSystem().displayMetrics)
    }

    @JvmStatic
    fun dp2px(value: Int): Float {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), Resources.getSystem().displayMetrics)
    }
    @JvmStatic
    fun sp2px(value: Int): Float {
        // Truncated to a whole pixel, unlike dp2px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value.toFloat(), Resources.getSystem().displayMetrics).toInt().toFloat()
    }

    @JvmStatic
    fun calculateHeight(begin: Long, end: Long): Int {
        // Computes begin minus end, so the result is positive only when begin is the later time,
        // and the fraction is dropped toward zero; 60000 ms at density 2 gives 10.8, returned as
        // 10.
        val height = (MILLISECONDS_HEIGHT * (begin - end)).toInt()
        return height
    }
    @JvmStatic
    fun getString(res: Int): String? {
        return AppContextHolder.context?.getString(res)
    }

    /**
     * The formatter appends to the shared builder, so its output keeps growing unless the
     * builder's length is reset first, as the duration formatters do.
     */
    @JvmStatic fun getMFormatter(): Formatter {
        return formatter
    }
    @JvmStatic fun getStringBuilder(): StringBuilder {
        return builder
    }

    private val builder: StringBuilder = StringBuilder()
    private val formatter = Formatter(
        builder,
        Locale.getDefault()
    )
    @JvmStatic
    fun formatEventDuration(duration: Long): String {
        // Hours are dropped: 3725000 ms is 3725 s and prints as "02:05".
        val seconds = floor(duration.toDouble() / 1000).toLong()
        val secondsLonger = seconds % 60L
        val minives = seconds / 60L % 60L
        TimelineUtils.builder.setLength(0)
        return formatter.format("%02d:%02d", *arrayOf(minives, secondsLonger)).toString()
    }

    @JvmStatic
    fun formatEventDurationV2(duration: Long): String {
        val seconds = floor(duration.toDouble() / 1000).toLong()
        val secondsLonger = seconds % 60L
        // Whole minutes in seconds; for 3725 s this is 3720, giving minives 2 and hours (3720 -
        // 120) / 3600 = 1, so "01:02:05"; a span under an hour, such as 125 s, prints "02:05".
        val secondsShorter = seconds - secondsLonger
        val minives = secondsShorter / 60L % 60L
        val hours = (secondsShorter - minives * 60) / 60L / 60
        TimelineUtils.builder.setLength(0)
        if ( hours > 0 ) {
            return formatter.format("%02d:%02d:%02d", *arrayOf(hours, minives ,secondsLonger)).toString()
        }
        return formatter.format("%02d:%02d", *arrayOf(minives ,secondsLonger)).toString()
    }

    @JvmStatic fun formatTime(time: Long): String {
        return SimpleDateFormat(PATTERN).format(time)
    }

    @JvmStatic fun formatTime_second(time: Long): String {

        return SimpleDateFormat(PATTERN_SECOND).format(time)
    }

    @JvmStatic fun formatTime_hour(time: Long): String {

        // Chooses "HH:mm" or "hh:mm aa" according to AllaRexUtils.is24HourFormat.
        return SimpleDateFormat(if (AllaRexUtils.is24HourFormat(AppContextHolder.context)) PATTERN_HOUR_24 else PATTERN_HOUR_12).format(time)
    }
    @JvmStatic fun formatTime_SECOND(time: Long): String {

        return SimpleDateFormat(if (AllaRexUtils.is24HourFormat(AppContextHolder.context)) PATTERN_SECOND else TIME_PATTERN).format(time)
    }

    @JvmStatic fun formatTime_AMPM(time: Long): String {
        return SimpleDateFormat(TIME_PATTERN, Locale.getDefault()).format(time)
    }

    @JvmStatic fun parseTime(time: String): Long {
        // The AM/PM text must match the default locale, and a string that does not fit the pattern
        // throws ParseException.
        return SimpleDateFormat(PATTERN, Locale.getDefault()).parse(time).time
    }

    /**
     * Uses the default time zone; hours 0 to 7 return true.
     */
    @JvmStatic fun isBefore8(time: Long): Boolean {
        val cal = Calendar.getInstance()
        cal.timeInMillis = time
        Log.i("isBefore8", cal[Calendar.HOUR_OF_DAY].toString())
        return cal[Calendar.HOUR_OF_DAY] < 8
    }

    @Throws(ParseException::class)
    @JvmStatic fun parseCalendarTime(time: String): Long {
        return SimpleDateFormat(PATTERN_1, Locale.getDefault()).parse(time).time
    }

    @JvmStatic fun formatCalandarTime(time: Long): String {
        return SimpleDateFormat(CALENDAR_PATTERN).format(time)
    }

    /**
     * The zone is a time-zone ID string, and TimeZone.getTimeZone falls back to GMT for IDs it
     * does not recognise.
     */
    @JvmStatic fun formatCalandarTime(time: Long, zone: String): String {
        val mSimpleDateFormat = SimpleDateFormat(CALENDAR_PATTERN)
        mSimpleDateFormat.timeZone = TimeZone.getTimeZone(zone)
        return mSimpleDateFormat.format(time)
    }

    @JvmStatic
    fun formatDay(time: Long): String {
        return SimpleDateFormat(DAY_PATTERN).format(time)
    }

    @JvmStatic fun formatTime_year_second(time: Long): String {
        return SimpleDateFormat(if (AllaRexUtils.is24HourFormat(AppContextHolder.context)) PATTERN_YEAR_SECOND_24 else PATTERN_YEAR_SECOND_12).format(time)
    }

    @JvmStatic fun resize(origin: Bitmap?): Bitmap? {
        if (origin == null) {
            return null
        }
        // Scales to a width of 320 px while keeping the aspect ratio, so 640x480 becomes 320x240;
        // a zero width keeps the scale at 1.
        var scale = 1F
        if (origin.width > 0) {
            scale = 320F / origin.width
        }
        val matrix = Matrix()
        matrix.postScale(scale, scale)
        val newbit = Bitmap.createBitmap(origin, 0, 0, origin.width, origin.height, matrix, true)
        // The input is recycled unless it is itself returned, so callers must use only the returned bitmap.
        if (newbit !== origin) {
            origin.recycle()
        }
        return newbit
    }

    @JvmStatic fun saveBitmap(bitmap: Bitmap?, path: String) {
        if (bitmap == null) {
            return
        }
        try {
            val saveFile = File(path)
            val bos = BufferedOutputStream(FileOutputStream(saveFile))
            try {
                // PNG is lossless, so the quality value 30 has no effect; an existing file at the
                // path is overwritten, and failures are only printed.
                bitmap!!.compress(Bitmap.CompressFormat.PNG, 30, bos)
                bos.flush()
            } finally {
                try {
                    bos.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }

        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }
    @JvmStatic fun getImagePath(sn: String?, timestamp: Int) :String {
        // The new scheme appends the timestamp after the hash of sn, so every file for one device
        // shares the hash prefix that recruiseDeleteFile looks for.
        return FileNameUtils.getPtzThumbnailDir() + MD5Utils.md5(sn ?: "") + timestamp + ".ptz"
    }
    @JvmStatic fun getImagePathOld(sn : String?, timestamp : Int) : String {
        // The old scheme hashes sn and timestamp together and uses the ".thumb" extension.
        return FileNameUtils.getPtzThumbnailDir()+ MD5Utils.md5(sn + timestamp) + ".thumb"
    }
    /**
     * Scans the thumbnail directory: ".ptz" files are checked only when they contain the hash of
     * sn, while every other file is compared with the old path of each point. A file is deleted
     * when no point id gives its path, ignoring case, and when point is null every file that is
     * checked is deleted.
     */
    @JvmStatic fun recruiseDeleteFile(sn: String?, point: List<Point>?) {
        if (sn == null) return
        val filePath = FileNameUtils.getPtzThumbnailDir()
        val file = File(filePath)
        if(!file.exists()) {
            return
        }
        val listFile = file.listFiles() ?: return
        for(f in listFile) {
            var p: Point? = null
            val p_path = f.absolutePath
            if(p_path.endsWith(".ptz")) {
                val md5 = MD5Utils.md5(sn)
                if(!p_path.contains(md5)) {
                    continue
                }
                point?.forEach {
                    if(p_path.equals(getImagePath(sn, it.id.toInt()), true)) {
                        p = it
                        // Only moves on to the next element and does not stop forEach, so later
                        // points are still compared.
                        return@forEach
                    }
                }
                //列表中没有对应的点，则删除缓存文件
                if(p == null) {
                    f.delete()
                }
            } else {
                point?.forEach {
                    if(p_path.equals(getImagePathOld(sn, it.id.toInt()), true)) {
                        p = it
                    }
                }
                //列表中没有对应的点，则删除缓存文件
                if(p == null) {
                    f.delete()
                }
            }
        }
    }

    /**
     * Sorts the first len elements in place in ascending order and stops early once a pass makes
     * no swap; len larger than arr.size throws.
     */
    @JvmStatic fun bubbleSort(arr: IntArray, len: Int) {
        for (i in 0 until len) {
            var isSorted = true
            for (j in 0 until len - i - 1) {
                if (arr[j] > arr[j + 1]) {
                    val tmp = arr[j + 1]
                    arr[j + 1] = arr[j]
                    arr[j] = tmp
                    isSorted = false
                }
            }
            if (isSorted) {
                break
            }
        }
    }

    /**
     * Replaces the fling velocity limit that RecyclerView keeps in a private field.
     */
    @JvmStatic fun setMaxFlingVelocity(recyclerView: RecyclerView, velocity: Int) {
        try {
            // The field is private, so it is set by reflection. Any failure, such as the field not
            // being found, is only printed.
            val field = RecyclerView::class.java.getDeclaredField("mMaxFlingVelocity")
            field.isAccessible = true
            field.set(recyclerView, velocity)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * 将头像Id映射为 FaceAvatarModel 列表，URL 通过 FaceManager 获取
     */
    @JvmStatic
    fun splitFaceAvatarUrls(srcId: String, imgIds: List<String>?): List<FaceAvatarModel> {
        // Builds one model per id in order, and a null list gives an empty result; url!! throws
        // when FaceManager returns no URL for an id.
        val list = mutableListOf<FaceAvatarModel>()
        imgIds?.forEach {
            val url = FaceManager.getInstance().getUrlByPersonId(srcId, it)
            list.add(FaceAvatarModel(it, url!!))
        }
        return list
    }
}
