/*
 * Shows a camera's PTZ controls (the rocker, the preset positions list, the panorama layout and
 * the PTZ tab bar) and connects them to the page's LiveV2ViewModel. The layout is inflated into
 * this view when it is built, but the view model is looked up and the controls are wired only in
 * onAttachedToWindow. Rocker events go through one listener that both rockers share: a pressed
 * direction sends one move call and a release stops the camera. Tapping a preset moves the camera
 * there, and the edit buttons switch the view model's edit flag and the adapter's delete icons
 * together. setFullscreenRocker must be called before the view is attached, or the landscape
 * rocker gets no listener.
 */
package com.vi.nhe.page.comp.ptz

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import app.component.LazyViewModel
import app.component.ViewUtils
import app.ui5.ViewModelKeyHolder
import com.example.widget.rockerView.RockerView
import com.google.android.material.tabs.TabLayout
import com.priberio.common.util.SystemUtils
import com.priberio.common.util.TimelineUtils
import com.v2.nhe.common.CLLog
import com.vi.nhe.mediaplay.R
import com.vi.nhe.mediaplay.databinding.LayoutLiveV2PtzControlBinding
import com.vi.nhe.page.live.LiveV2ViewModel
import com.vi.nhe.page.live.adapter.PositionAdapterV2
import kotlin.math.ceil
import kotlin.math.min

/**
 * PTZ tab of the second live page: the rocker and the preset positions, bound on attach to the
 * page's view model; the layout's binding shows and hides its parts.
 */
class CompLivePTZControllerV2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    private val logTag: String = "CompLivePTZControllerV2"
    /**
     * The last argument, true, attaches the inflated layout to this FrameLayout, so the layout's
     * views become this view's children.
     */
    private val binding: LayoutLiveV2PtzControlBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.layout_live_v2_ptz_control, this, true
    )
    /**
     * Stays null until initPositionList gets camera info, so until then setEditMode only changes
     * the view model's flag.
     */
    private var positionAdapter: PositionAdapterV2? = null
    /**
     * Shake state shared by both rockers because they use one listener; while it is true, further
     * rocker events send nothing.
     */
    private var shakeBlocked = false
    private var lastShakeDirection: RockerView.Direction? = null
    /**
     * Read only in setupRockerShake, so a rocker handed over after attach gets no listener until
     * the next attach.
     */
    private var fullscreenRockerView: RockerView? = null
    /**
     * Kept so that a later attach first removes this listener; otherwise each attach would add one
     * more and a tab change would call changePtzTabSelected once per attach.
     */
    private var tabListener: TabLayout.OnTabSelectedListener? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The not-null assertion throws if no ViewModelStoreOwner is above this view, and the
        // factory lambda casts that owner to HasDefaultViewModelProviderFactory.
        val owner = findViewTreeViewModelStoreOwner()!!
        // Uses the owner's store and DEFAULT_VIEW_MODEL_KEY, so under the activity's store this is
        // the same instance LiveV2Activity creates with that key.
        val viewModel = LazyViewModel(
            LiveV2ViewModel::class,
            { owner.viewModelStore },
            { (owner as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory },
            ViewModelKeyHolder.DEFAULT_VIEW_MODEL_KEY
        ).value
        val lifecycleOwner = ViewUtils.viewOfLifecycle(this)
        binding.liveV2ViewModel = viewModel
        binding.lifecycleOwner = lifecycleOwner
        setupRockerShake(viewModel)
        initPositionList(lifecycleOwner, viewModel)
        binding.panoramaLayout.init(lifecycleOwner, viewModel)
        tabListener?.let { binding.tlPtzHead.removeOnTabSelectedListener(it) }
        val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                viewModel.changePtzTabSelected(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        }
        tabListener = tabSelectedListener
        binding.tlPtzHead.addOnTabSelectedListener(tabSelectedListener)
        binding.presetPositionEdit.setOnClickListener { setEditMode(viewModel, true) }
        binding.quitPresetPositionEdit.setOnClickListener { setEditMode(viewModel, false) }
    }

    /**
     * Keeps the view model's edit flag and the adapter's delete icons in the same state.
     */
    private fun setEditMode(viewModel: LiveV2ViewModel, edit: Boolean) {
        viewModel.changePresetPositionEdit(edit)
        positionAdapter?.showDeleteView(edit)
    }

    private fun initPositionList(lifecycleOwner: LifecycleOwner, viewModel: LiveV2ViewModel) {
        // With no camera info yet, no adapter is built and no preset list is requested.
        val devInfo = viewModel.cameraInfo.value ?: return
        // Item width is a third of the shorter screen side minus 95dp, as on the first page.
        val itemWidth = (min(SystemUtils.getDeviceWidth(context), SystemUtils.getDeviceHeight(context))
                - TimelineUtils.dp2px(95)).div(3.0)
        // ceil rounds the fractional width up. For example, a 1080 px shorter side minus 95dp (285
        // px at density 3) gives 795 / 3 = 265.0, so 265 px. 800 / 3 = 266.67 gives 267 px.
        val adapter = PositionAdapterV2(devInfo.srcId, ArrayList(), ceil(itemWidth).toInt(), context)
        adapter.setOnItemClickListener { _, _, position ->
            if (viewModel.isGeneratePanoramic(true)) return@setOnItemClickListener
            // Only an explicit false blocks; a null ptz-enabled value lets the move through.
            if (viewModel.ptzEnable.value == false) return@setOnItemClickListener
            // getOrNull ignores a tap at a position that is no longer in the data.
            adapter.data.getOrNull(position)?.let { viewModel.setPtzPositionWithUpdatePoint(it) }
        }
        // Registers the delete icon so that its clicks reach the child-click listener below.
        adapter.addChildClickViewIds(R.id.iv_delete_position)
        adapter.setOnItemChildClickListener { _, view, position ->
            if (viewModel.ptzEnable.value != false && view.id == R.id.iv_delete_position) {
                // Passes the adapter position. This index matches the view model's list because
                // the observer below replaces the adapter data with that list.
                viewModel.deletePresetPosition(position)
            }
        }
        positionAdapter = adapter
        binding.rvPosition.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvPosition.adapter = adapter
        // Each emitted list replaces the adapter's data, and the whole list is redrawn.
        viewModel.positions.observe(lifecycleOwner) { list ->
            adapter.setNewData(list)
            adapter.notifyDataSetChanged()
        }
        viewModel.initPresetPositionList()
    }

    private fun setupRockerShake(viewModel: LiveV2ViewModel) {
        val listener = object : RockerView.OnShakeListener {
                // Example: pressing UP with the block clear sends movePtzDirection(true, 3) and
                // sets the block, so the UP events that follow are dropped. A press on LEFT is a
                // new direction, so it clears the block and sends code 1. A release (isPress
                // false) does not clear the block, so only onFinish stops the camera.
                override fun direction(direction: RockerView.Direction?, isPress: Boolean, isValid: Boolean) {
                    CLLog.d(logTag, "ptz shake direction = $direction")
                    // Only an explicit false for isLive drops the event; a null value lets it
                    // through.
                    if (!isValid || viewModel.isLive.value == false) return
                    // Only the first event of each pressed direction sends a move; the block is
                    // cleared by a new direction or by onFinish.
                    if (lastShakeDirection != direction && isPress) {
                        shakeBlocked = false
                    }
                    if (shakeBlocked) return
                    shakeBlocked = true
                    lastShakeDirection = direction
                    // The direction codes are up 3, down 4, left 1, right 2. Any other direction
                    // sends nothing, but it has still set the block and lastShakeDirection.
                    when (direction) {
                        RockerView.Direction.DIRECTION_UP -> viewModel.movePtzDirection(isPress, 3)
                        RockerView.Direction.DIRECTION_DOWN -> viewModel.movePtzDirection(isPress, 4)
                        RockerView.Direction.DIRECTION_LEFT -> viewModel.movePtzDirection(isPress, 1)
                        RockerView.Direction.DIRECTION_RIGHT -> viewModel.movePtzDirection(isPress, 2)
                        else -> {}
                    }
                }

                override fun onStart() {
                }

                override fun onFinish() {
                    // lastShakeDirection is not reset, so clearing the block here is the only way
                    // a new press in the same direction can send a move again.
                    shakeBlocked = false
                    viewModel.stopPtz()
                }

                override fun onTouch() {
                }
            }
        // Both rockers get the same listener object, so they share shakeBlocked and
        // lastShakeDirection.
        binding.rvPtz.setOnShakeListener(
            RockerView.DirectionMode.DIRECTION_4_ROTATE_45, listener, viewModel.isHorizontalPtzMode
        )
        // the landscape rocker gets the same listener, so it moves the camera as the tab's rocker does
        fullscreenRockerView?.setOnShakeListener(
            RockerView.DirectionMode.DIRECTION_4_ROTATE_45, listener, viewModel.isHorizontalPtzMode
        )
    }

    /**
     * The screen's landscape rocker; handed before this panel is attached, when the rockers get their listener.
     */
    fun setFullscreenRocker(rockerView: RockerView) {
        fullscreenRockerView = rockerView
    }
}
