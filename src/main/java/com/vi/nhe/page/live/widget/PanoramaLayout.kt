/*
 * Shows a PTZ camera's panoramic image in a frame layout and caches it on disk together with the
 * angle data needed to turn a tap on the image into a pan command. init() inflates the binding and
 * wires observers on the LivePlayViewModel. show() then derives a cache file from the camera's
 * source id and either restores the cached image or offers generation. A bitmap arriving from the
 * view model is written to that cache with its angle string and displayed, and taps go through the
 * stitcher's getAngle with the same string. init() must run before show(), which reads the
 * lateinit binding and view model.
 */
package com.vi.nhe.page.live.widget

import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import com.priberio.common.util.StoragePaths
import com.renvovex.ImageStitch.NKRImageStitchH
import com.v2.nhe.common.utils.MD5Utils
import com.vi.nhe.mediaplay.R
import com.vi.nhe.mediaplay.databinding.LayoutPtzPanoramaBinding
import com.vi.nhe.page.live.LivePlayViewModel
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.RandomAccessFile
import app.preferences.EncryptedPreferences

class PanoramaLayout : FrameLayout {
    companion object {
        /**
         * The four view states used by applyViewState; viewState starts at 0, which matches none
         * of them until the first state is applied.
         */
        private const val VIEW_STATE_CAN_GENERATE = 1
        private const val VIEW_STATE_GENERATING_IMAGE = 2
        private const val VIEW_STATE_SHOW_IMAGE = 3
        private const val VIEW_STATE_FAILED = 4
        private const val KEY_PTZ_PANORAMA_SIZE = "PtzPanoramaSize"
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private var viewState = 0
    private var prefs: EncryptedPreferences? = null
    private lateinit var binding: LayoutPtzPanoramaBinding
    private lateinit var liveViewModel: LivePlayViewModel
    /**
     * Set only by show(), so every cache write goes to the path chosen by the most recent show()
     * call.
     */
    private var cachePath = ""

    /**
     * Shared by tap handling and cache validation; both pass it the same anglePoints string.
     */
    private val stitcher = NKRImageStitchH()

    /**
     * Filled either from the view model when a new image arrives or from the tail of a cache file,
     * and read on every tap.
     */
    private var anglePoints = ""

    fun init(
        lifecycleOwner: LifecycleOwner,
        liveViewModel: LivePlayViewModel,
    ) {
        this.prefs = EncryptedPreferences.getInstance(context, "GeneralInfo")
        this.liveViewModel = liveViewModel
        this.binding = DataBindingUtil.inflate(
            LayoutInflater.from(this.context),
            R.layout.layout_ptz_panorama,
            this,
            true
        )
        this.binding.lifecycleOwner = lifecycleOwner
        this.binding.liveViewModel = liveViewModel

        // The angle string is captured at the moment the image arrives and stored with it, so a
        // later show() can restore both together.
        liveViewModel.panoramaImage.observe(lifecycleOwner) {
            anglePoints = liveViewModel.getAnglePointArrayString()
            writePanoramaCache(it!!, anglePoints)
            binding.ptzPanoramicView.setBitmap(it)
            applyViewState(VIEW_STATE_SHOW_IMAGE)
        }
        liveViewModel.simplePanoWidth.observe(lifecycleOwner) {
            binding.ptzPanoramicView.setSingleImageWidth(it!!)
        }
        liveViewModel.panoramaErrorCode.observe(lifecycleOwner) {
            // A null or non-zero code counts as failure; zero changes nothing and leaves the state
            // to the other observers.
            if (it == null || it != 0) {
                applyViewState(VIEW_STATE_FAILED)
            }
        }

        liveViewModel.panoramaLoading.observe(lifecycleOwner) {
            // Only true is acted on; false leaves the current state to the image or error
            // observers.
            if (it == true) {
                applyViewState(VIEW_STATE_GENERATING_IMAGE)
            }
        }

        //过滤掉超出范围的无效值
        liveViewModel.curCameraPosition.observe(lifecycleOwner) { ptz: IntArray? ->
            if (ptz == null) return@observe
            val pan = ptz[0]
            val tilt = ptz[1]
            if (pan <= 1000000 && pan >= -1000000 && tilt <= 1000000 && tilt >= -1000000) {
                binding.ptzPanoramicView.setPanAnimation(pan)
            }
        }

        liveViewModel.ptzEnable.observe(lifecycleOwner) {
            // Re-applying CAN_GENERATE refreshes the tip's colour and clickability when PTZ
            // availability changes; other states are left alone.
            if (viewState == VIEW_STATE_CAN_GENERATE) {
                applyViewState(VIEW_STATE_CAN_GENERATE)
            }
            binding.ptzPanoramicView.isEnabled = it!!
            binding.ivRegenerate.isEnabled = it
        }

        binding.ptzPanoramicView.setSrcId(liveViewModel.cameraInfo.value?.srcId)
        binding.ptzPanoramicView.init()
        binding.ptzPanoramicView.setOnImageClick { x, y -> moveToClickedAngle(x, y) }

        binding.ivRegenerate.setOnClickListener {
            liveViewModel.generatePanoramic()
        }
        binding.tip1Tv.setOnClickListener {
            liveViewModel.generatePanoramic()
        }

        // Requests the current position so the curCameraPosition observer can move the view's pan
        // marker.
        liveViewModel.getCurCameraPosition()
    }

    private fun moveToClickedAngle(x: Float, y: Float) {
        val camera = liveViewModel.cameraInfo.value ?: return
        val angles = camera.deviceAngle.split(":")
        // Fewer than six colon-separated fields aborts the tap; the getAngle call uses the first
        // three.
        if (angles.size < 6) return
        val angleResult = NKRImageStitchH.AngleResult()
        try {
            var xPosition = x
            if (liveViewModel.cameraInfo.value?.isSupportCameraImageRotate == true &&
                liveViewModel.cameraInfo.value?.cameraImageRotate == 180) {
                val imageWidth = binding.ptzPanoramicView.getComposeImageWidth()
                val simpleImageWidth = prefs?.getInt(KEY_PTZ_PANORAMA_SIZE, 0) ?: 0
                if (imageWidth != 0 && simpleImageWidth != 0) {
                    val scale = imageWidth / simpleImageWidth
                    // Mirrors the tap horizontally for a camera rotated 180 degrees. For example,
                    // imageWidth 4000, stored width 1000 and x 1000 give scale 4 and xPosition
                    // 3004.
                    xPosition = imageWidth - x + scale
                }
            }

            // A non-zero result means no angle could be computed, so the camera is not moved.
            if (stitcher.getAngle(
                    xPosition.toInt(),
                    angles[0].toFloat(),
                    0f,
                    angles[1].toFloat(),
                    angles[2].toFloat(),
                    anglePoints,
                    angleResult
                ) != 0
            ) return
            // Scales the angle to an integer, so 0.25 becomes 250000; the second argument to
            // setPtzPosition is a fixed value.
            val panAngle = (angleResult.angleValue * 1000000).toInt()
            liveViewModel.setPtzPosition(panAngle, 2000000)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun applyViewState(state: Int) {
        // Recorded so the ptzEnable observer knows whether a refresh of the CAN_GENERATE tip is
        // needed.
        viewState = state
        when (state) {
            VIEW_STATE_CAN_GENERATE -> {
                //是否可点击生成, 取决于云台是否可用
                binding.ptzPanoramicView.visibility = INVISIBLE
                binding.ivRegenerate.visibility = GONE
                binding.loadingPb.visibility = GONE
                binding.tip1Tv.visibility = VISIBLE
                binding.tip1Tv.text = context.getString(R.string.livePlayer_panorama)
                if (liveViewModel.ptzEnable.value == true) {
                    binding.tip1Tv.setTextColor(context.resources.getColor(R.color.color_common_base_custom))
                    binding.tip1Tv.isEnabled = true
                } else {
                    binding.tip1Tv.setTextColor(context.resources.getColor(R.color.color_common_btn_globalsolid_bg_disabled))
                    binding.tip1Tv.isEnabled = false
                }
            }
            VIEW_STATE_GENERATING_IMAGE -> {
                binding.ptzPanoramicView.visibility = INVISIBLE
                binding.ivRegenerate.visibility = GONE
                binding.loadingPb.visibility = VISIBLE
                binding.tip1Tv.visibility = VISIBLE
                val tipStr = String.format(
                    "%s...",
                    context.getString(R.string.state_panorama_image_generation_tip)
                )
                binding.tip1Tv.text = tipStr
                binding.tip1Tv.setTextColor(context.resources.getColor(R.color.theme_txt_disable))
                binding.tip1Tv.isEnabled = false
            }
            VIEW_STATE_SHOW_IMAGE -> {
                binding.ptzPanoramicView.visibility = VISIBLE
                binding.ivRegenerate.visibility = VISIBLE
                binding.loadingPb.visibility = GONE
                binding.tip1Tv.visibility = GONE
                binding.tip1Tv.isEnabled = false
            }
            VIEW_STATE_FAILED -> {
                binding.ptzPanoramicView.visibility = INVISIBLE
                binding.ivRegenerate.visibility = GONE
                binding.loadingPb.visibility = GONE
                binding.tip1Tv.visibility = VISIBLE
                binding.tip1Tv.text = context.getString(R.string.live_ptz_pano_create_failure)
                binding.tip1Tv.setTextColor(context.resources.getColor(R.color.color_common_base_custom))
                binding.tip1Tv.isEnabled = true
            }
        }
    }

    /**
     * 判断指定图片缓存是否有效.
     * 读取缓存末尾保存的角度参数, 存入 [anglePoints].
     * 定点时依赖这些参数
     *
     * @param cachePath 缓存图片的绝对路径
     * @return 当且仅当读取到的参数能用当前设备角度计算成功时返回 `true`
     */
    private fun isPanoramaCacheValid(cachePath: String): Boolean {
        if (!File(cachePath).exists()) return false
        val sb = StringBuilder()
        // The file layout is JPEG bytes, then the angle string, then its length as 8 decimal
        // digits, as written by writePanoramaCache.
        val rf = RandomAccessFile(File(cachePath), "r")
        val buff = ByteArray(1024)
        var readLength: Int
        val fileLength = rf.length()
        // A file cut short or corrupt, whose suffix is missing or names more bytes than it holds,
        // is no valid cache.
        if (fileLength < 8) return false.also { rf.close() }
        //文件末尾8Byte存放的是个有效长度数字
        rf.seek(fileLength - 8)
        readLength = rf.read(buff)
        // The suffix must parse as a number no larger than the bytes before it. For example, a
        // suffix of 00000008 on a 100-byte file passes, and reading then starts at offset 84.
        val length = String(buff, 0, readLength, Charsets.UTF_8).toIntOrNull()
            ?.takeIf { it in 0..fileLength - 8 } ?: return false.also { rf.close() }
        // Starting just before the suffix, each read may run into the suffix bytes. When readSum
        // reaches length, only the bytes still owed are kept: with length 8 and one read of 16
        // bytes, 8 - (16 - 16) = 8 bytes are appended.
        rf.seek(fileLength - length - 8)
        var readSum = 0
        while ((rf.read(buff).also { readLength = it }) > 0) {
            readSum += readLength
            if (readSum >= length) {
                sb.append(String(buff, 0, length - (readSum - readLength), Charsets.UTF_8))
                break
            }
            sb.append(String(buff, 0, readLength, Charsets.UTF_8))
        }
        rf.close()
        // anglePoints is overwritten here even if validation then fails.
        anglePoints = sb.toString()
        if (TextUtils.isEmpty(anglePoints)) return false
        val camera = liveViewModel.cameraInfo.value
        // Missing camera info yields an empty list, so angles[0] throws and the catch returns
        // false.
        val angles = camera?.deviceAngle?.split(":") ?: ArrayList()
        return try {
            // Checks that the stored angle string still works with the camera's current angles,
            // using a dummy x of 0 and a throwaway result.
            stitcher.getAngle(
                0,
                angles[0].toFloat(),
                0f,
                angles[1].toFloat(),
                angles[2].toFloat(),
                anglePoints,
                NKRImageStitchH.AngleResult()
            ) == 0
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * 将当前盛放全景图的 [Bitmap] 写入缓存文件, 末尾附加角度参数及其8位长度
     * @param data              全景图
     * @param anglePointsString 角度参数
     */
    private fun writePanoramaCache(data: Bitmap, anglePointsString: String) {
        try {
            // For example, "1,2,3" becomes "1,2,300000005", and the reader splits this apart using
            // the trailing 8 digits.
            val param = String.format(
                "%s%s",
                anglePointsString,
                String.format("%08d", anglePointsString.length)
            )
            val out = BufferedOutputStream(FileOutputStream(File(cachePath)))
            // The JPEG is written first and the angle text is appended after it, matching the
            // reader, which looks at the file's end.
            data.compress(Bitmap.CompressFormat.JPEG, 80, out)
            out.write(param.toByteArray())
            out.flush()
            out.close()
        } catch (e: IOException) {
        }
    }

    fun show(): Boolean {
        // Each camera gets its own cache file, named by the MD5 of its source id.
        cachePath = StoragePaths.getCacheDir() + MD5Utils.md5(liveViewModel.cameraInfo.value?.srcId) + ".jpg"
        if (isPanoramaCacheValid(cachePath)) {
            binding.ptzPanoramicView.setBitmap(cachePath)
            applyViewState(VIEW_STATE_SHOW_IMAGE)
            return true
        }
        // Resets the panoramic view before offering generation, because no valid cache exists.
        binding.ptzPanoramicView.init()
        applyViewState(VIEW_STATE_CAN_GENERATE)
        return false
    }
}
