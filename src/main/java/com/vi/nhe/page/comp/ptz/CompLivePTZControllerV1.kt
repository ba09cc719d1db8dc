/*
 * A pan-tilt control panel for live view. It joins a rocker joystick, a horizontal list of preset
 * positions with add and delete, and a panorama layout to a LiveV1ViewModel. Call setListener
 * before initView, because setupRockerShake reads fullscreenRockerView when initView runs. Rocker
 * events become movePtzDirection and stopPtz calls, and the shakeBlocked and lastShakeDirection
 * fields hold them back so a held direction is sent once. Preset edits go through the view model,
 * and its positions LiveData refills the adapter.
 */
package com.vi.nhe.page.comp.ptz

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import app.events.DialogUtils
import com.priberio.common.util.SystemUtils
import com.priberio.common.util.TimelineUtils
import com.priberio.commonbase.util.ToastUtil
import com.example.widget.rockerView.RockerView
import com.v2.nhe.common.CLLog
import com.vi.nhe.mediaplay.R
import com.vi.nhe.mediaplay.databinding.LayoutLiveV1PtzControlBinding
import com.vi.nhe.page.live.LiveV1ViewModel
import com.vi.nhe.page.live.adapter.PositionAdapterV1
import kotlin.math.ceil
import kotlin.math.min

class CompLivePTZControllerV1 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    private val logTag: String = "CompLivePTZController"
    private val binding: LayoutLiveV1PtzControlBinding
    private var positionAdapter: PositionAdapterV1? = null
    private val maxPositionCount = 10
    /**
     * Set after a direction is sent, so repeats of that direction are dropped. It is cleared by a
     * new pressed direction or by onFinish.
     */
    private var shakeBlocked = false
    private var lastShakeDirection: RockerView.Direction? = null
    /**
     * Filled by setListener. When set, they are told which direction is shown and when the rocker
     * is released.
     */
    private var showDirectionCallback: ((Boolean, RockerView.Direction?) -> Unit)? = null
    private var hideDirectionCallback: (() -> Unit)? = null
    private var fullscreenRockerView: RockerView? = null

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.layout_live_v1_ptz_control, this, true
        )
    }

    private fun bindPanoramaLayout(lifecycleOwner: LifecycleOwner, liveV1ViewModel: LiveV1ViewModel) {
        binding.panoramaLayout.init(lifecycleOwner, liveV1ViewModel)
        binding.panoramaLayout.show()
        binding.panoramaLayout.visibility =
            if (liveV1ViewModel?.cameraInfo?.value?.isSupportPtzPano() == true) View.VISIBLE else View.GONE
    }

    private fun initPositionList(
        context: Context, lifecycleOwner: LifecycleOwner, liveV1ViewModel: LiveV1ViewModel
    ) {
        // With no camera info yet, nothing below runs: no adapter is made, positions are not
        // observed, and the preset list is not requested.
        val devInfo = liveV1ViewModel.cameraInfo.value ?: return
        // Item width is one third of the shorter screen side minus 95dp. Example: 1080px with 95dp
        // equal to 285px gives (1080 - 285) / 3 = 265.0, which ceil turns into 265.
        val deviceWidth: Double =
            (min(SystemUtils.getDeviceWidth(context), SystemUtils.getDeviceHeight(context))
                    - TimelineUtils.dp2px(95)).div(3.0)
        TimelineUtils.log(logTag, "itemWidth = $deviceWidth")

        positionAdapter = PositionAdapterV1(devInfo.srcId, ArrayList(), ceil(deviceWidth).toInt(), context)
        positionAdapter?.setOnItemClickListener { adapter, view, position ->
            //云台已开启才能移动位置
            if (liveV1ViewModel.isGeneratePanoramic(true)) return@setOnItemClickListener
            if (liveV1ViewModel.ptzEnable.value == false) return@setOnItemClickListener
            liveV1ViewModel.positions.value?.get(position)?.let { point ->
                liveV1ViewModel.setPtzPositionWithUpdatePoint(point)
            }
        }

        binding.rvPosition.adapter = positionAdapter
        positionAdapter?.also {
            it.addChildClickViewIds(R.id.iv_delete_position)
            it.addChildLongClickViewIds(R.id.cl)
            it.setOnItemChildClickListener { adapter, view, position ->
                if (liveV1ViewModel.ptzEnable.value == false) {
                    return@setOnItemChildClickListener
                }
                if (view.id == R.id.iv_delete_position) {
                    Log.d(
                        logTag,
                        "onCreate: isSupportAutoCruise:" + devInfo.isSupportAutoCruise() + ",isAutoCruise:" + devInfo.isAutoCruise() + ",autoCruiseMode:" + devInfo.autoCruiseMode
                    )
                    //支持云台扫描并且正在进行自动扫描，并且是点位模式
                    //删除点位，如果是两个点位时，需弹窗提示
                    if (devInfo.isSupportAutoCruise()
                        && devInfo.isAutoCruise()
                        && devInfo.autoCruiseMode == 1
                        && (adapter.data.size == 2)
                    ) {
                        DialogUtils.showNoTitleMsgDialog(
                            context, context.getString(R.string.live_ptz_save_tip),
                            context.getString(R.string.common_btn_ok),
                            { dialog, which ->
                                liveV1ViewModel.deletePresetPosition(position)
                                dialog?.dismiss()
                            }, context.getString(R.string.common_btn_cancel),
                            { dialog, which ->
                                dialog?.dismiss()
                            }
                        )
                        return@setOnItemChildClickListener
                    }
                    liveV1ViewModel.deletePresetPosition(position)
                }
            }
            // A long press always returns true, so it is consumed, and it only switches into edit
            // mode. Leaving edit mode happens through addPosition.
            it.setOnItemChildLongClickListener { adapter, view, position ->
                if (liveV1ViewModel.ptzEnable.value == false) return@setOnItemChildLongClickListener true
                if (liveV1ViewModel.presetPositionEdit.value == false) {
                    enterEditMode()
                }
                return@setOnItemChildLongClickListener true
            }
        }
        binding.rvPosition.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // The whole list is replaced and redrawn on each emission. initPresetPositionList comes
        // after the observer so that its result is received.
        liveV1ViewModel.positions.observe(lifecycleOwner) { list ->
            positionAdapter?.setNewData(list)
            positionAdapter?.notifyDataSetChanged()
        }
        liveV1ViewModel.initPresetPositionList()
    }

    /**
     * The view model flag and the adapter's delete icons are changed together, so they stay in
     * step.
     */
    private fun exitEditMode() {
        binding.liveV1ViewModel?.changePresetPositionEdit(false)
        positionAdapter?.showDeleteView(false)
    }

    private fun enterEditMode() {
        binding.liveV1ViewModel?.changePresetPositionEdit(true)
        positionAdapter?.showDeleteView(true)
    }

    /**
     * One listener is shared by the inline rocker and the optional fullscreen rocker, so they also
     * share the shake state fields.
     */
    private fun setupRockerShake(context: Context, lifecycleOwner: LifecycleOwner, b: LiveV1ViewModel) {
        val listener = object : RockerView.OnShakeListener {
            override fun direction(direction: RockerView.Direction?, isPress: Boolean, isValid: Boolean) {
                CLLog.d(logTag, "ptz sense shake direction = $direction")
                if (!isValid) return
                if (b.isLive().value == false) {
                    return
                }
                // A press in a new direction clears the block. Example: holding UP sends UP once.
                // Moving to LEFT while still pressed sends LEFT. More UP events after the first
                // are dropped until onFinish.
                if (lastShakeDirection != direction && isPress) {
                    shakeBlocked = false
                }
                if (shakeBlocked) {
                    return
                }
                showDirectionCallback?.invoke(isPress, direction)
                shakeBlocked = true
                lastShakeDirection = direction
                // Directions map to the view model codes UP 3, DOWN 4, LEFT 1 and RIGHT 2. Any
                // other value, including null, sends nothing.
                when (direction) {
                    RockerView.Direction.DIRECTION_UP -> b.movePtzDirection(isPress, 3)
                    RockerView.Direction.DIRECTION_DOWN -> b.movePtzDirection(isPress, 4)
                    RockerView.Direction.DIRECTION_LEFT -> b.movePtzDirection(isPress, 1)
                    RockerView.Direction.DIRECTION_RIGHT -> b.movePtzDirection(isPress, 2)
                    else -> { }
                }
            }

            override fun onStart() {
            }

            // On release the direction overlay is hidden, the block is cleared for the next
            // gesture, and the camera is told to stop.
            override fun onFinish() {
                CLLog.d(logTag, "ptz sense shake finish")
                hideDirectionCallback?.invoke()
                shakeBlocked = false
                b.stopPtz()
            }

            override fun onTouch() {
            }
        }

        binding.rvPtz.setOnShakeListener(
            RockerView.DirectionMode.DIRECTION_4_ROTATE_45, listener, b.isHorizontalPtzMode
        )
        // This is skipped when setListener has not yet supplied a fullscreen rocker.
        fullscreenRockerView?.setOnShakeListener(
            RockerView.DirectionMode.DIRECTION_4_ROTATE_45, listener, b.isHorizontalPtzMode
        )
    }

    /**
     * The add button acts as a toggle. While in edit mode it only leaves edit mode. Otherwise it
     * checks the count limit and ptzEnable, then adds a preset.
     */
    fun addPosition() {
        val liveV1ViewModel = binding.liveV1ViewModel ?: return
        if (liveV1ViewModel.isGeneratePanoramic(true)) return
        if (SystemUtils.isFastDoubleClick()) return
        /**
         * 没有处于编辑状态并且超过了允许的数量则先不允许添加点位
         */
        if (liveV1ViewModel.presetPositionEdit.value == true) {
            exitEditMode()
        } else {
            // The limit is reached when the count is at least maxPositionCount. With 10 presets,
            // 10 <= 10 shows the toast and nothing is added. An unloaded list counts as 0.
            if (maxPositionCount <= (liveV1ViewModel.positions.value?.size ?: 0)) {
                val toastStr = TimelineUtils.getString(R.string.ptz_exceed_add_max_location_num_tip)
                ToastUtil.showShortDarkToast(context, toastStr)
                return
            }
            if (liveV1ViewModel.ptzEnable.value == false) {
                return
            }
            liveV1ViewModel.addPresetPosition()
        }
    }

    fun initView(context: Context, lifecycleOwner: LifecycleOwner, liveV1ViewModel: LiveV1ViewModel) {
        binding.liveV1ViewModel = liveV1ViewModel
        binding.lifecycleOwner = lifecycleOwner
        // The order matters here: the binding's view model must be set first, because
        // enterEditMode, exitEditMode and addPosition read it from binding.
        setupRockerShake(context, lifecycleOwner, liveV1ViewModel)
        initPositionList(context, lifecycleOwner, liveV1ViewModel)
        bindPanoramaLayout(lifecycleOwner, liveV1ViewModel)
        binding.clPosition.getViewById(R.id.tv_add_position).setOnClickListener {
            addPosition()
        }
        // Each change replaces this layout's touch listener. While the panel is shown, the
        // listener returns true, so touches on the layout itself are consumed before its own
        // onTouchEvent.
        liveV1ViewModel.ptzPanelShow.observe(lifecycleOwner) { show: Boolean? ->
            setOnTouchListener(
                BooleanTouchListener(
                    show
                )
            )
        }
    }

    class BooleanTouchListener(private val blocked: Boolean?) : OnTouchListener {
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            return blocked!!
        }
    }

    /**
     * @param showPtzDirection (Boolean, direction) -> Unit
     * @param hidePtzDirection () -> Unit
     * @param onFullscreenRockerView () -> RockerView
     */
    fun setListener(
        showPtzDirection: ((Boolean, RockerView.Direction?) -> Unit),
        hidePtzDirection: () -> Unit,
        onFullscreenRockerView: (() -> RockerView)?
    ) {
        showDirectionCallback = showPtzDirection
        hideDirectionCallback = hidePtzDirection
        // The factory is called once, right here. The RockerView it returns is kept for
        // setupRockerShake.
        fullscreenRockerView = onFullscreenRockerView?.invoke()
    }
}
