/*
 * Hosts a swim-lane timeline for live and recorded video and keeps it in step with a
 * LiveV1ViewModel that is looked up only when the view is attached to a window. On attach, the
 * view model and lifecycle owner are resolved, camera state is applied once, and LiveData sources
 * are observed; several of these are merged through MediatorLiveData so cloud and SD streams feed
 * one handler. Data flows both ways: view model changes scroll or refresh the SwimTimelineView,
 * and timeline scrolls, state changes and idle events call back into the view model and optional
 * external listeners. Setters such as setShowThumbnailRv may be called before attach; their values
 * are stored and applied once the view model exists.
 */
package com.vi.nhe.page.comp.playback

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import com.priberio.common.setting.VideoStorage
import com.priberio.common.util.TimelineUtils
import com.vi.nhe.mediaplay.R
import com.vi.nhe.mediaplay.databinding.LayoutCompTimelineV1Binding
import com.vi.nhe.page.live.LivePlayViewModel
import com.vi.nhe.page.live.LiveV1ViewModel
import com.vi.nhe.page.live.widget.timeline.swimtimeline.SwimTimelineView
import app.timeline.TimelineDataManager
import app.component.LazyViewModel
import app.component.ViewUtils
import app.ui5.ViewModelKeyHolder
import java.util.TimeZone
import java.util.concurrent.CopyOnWriteArrayList

class CompTimelineViewV1 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(
    context, attrs, defStyleAttr
) {
    /**
     * Inflated in init and attached to this layout, so it is non-null from construction onward.
     */
    private val binding: LayoutCompTimelineV1Binding
    /**
     * Null until onAttachedToWindow; every use goes through a safe call so setters called earlier
     * only store their values.
     */
    private var viewModel: LiveV1ViewModel? = null
    private var lifecycleOwner: LifecycleOwner? = null
    /**
     * Notified with the playback time from TimelineStateListener.onPlayBack.
     */
    private var scrollToEventListener: OnScrollToTimeListener? = null
    /**
     * Receives each play time computed in timelineHeightChange after the view model has been
     * updated.
     */
    private var listener: ((Long) -> Unit)? = null

    /**
     * Skipped while the user is scrolling so playback progress does not fight a drag. scrollHeight
     * is the pixel distance from now back to the current time: if currentTime is 60000 ms behind
     * now, it becomes 60000 * MILLISECONDS_HEIGHT; with no current time it falls back to now and
     * the height is 0.
     */
    private fun onCurrentTimeChanged(it: Long) {
        if (!binding.swimTimeline.isScrolling) {
            binding.swimTimeline.scrollToPositionWithPlayTime(System.currentTimeMillis(), it)
            val time = System.currentTimeMillis()
            val currentTime = viewModel?.currentTime?.value ?: time
            binding.swimTimeline.scrollHeight = ((time - currentTime) * TimelineUtils.MILLISECONDS_HEIGHT).toInt()
        }
    }

    /**
     * Only SD mode triggers a lane refresh here; cloud sections refresh through
     * onSectionListChanged.
     */
    private fun onSdVideoModeRefresh(it: VideoStorage?) {
        if (it == VideoStorage.SD) {
            binding.swimTimeline.refreshSectionLane(false, false)
        }
    }

    private fun onSectionListChanged(it: CopyOnWriteArrayList<*>?) {
        // The flag passed tells the lane whether the current mode is cloud, so the same handler
        // serves whichever list emitted.
        binding.swimTimeline.refreshSectionLane(false, viewModel?.videoMode?.value == VideoStorage.CLOUD)
    }

    private fun onEventListChanged(it: CopyOnWriteArrayList<*>?) {
        binding.swimTimeline.refreshEventData(false)
    }

    private fun onLandscapeChanged(it: Boolean) {
        adjustTimelineViewPosition()
    }

    private fun onShowTimelineChanged(it: Boolean) {
        if (it) {
            adjustTimelineViewPosition()
        }
    }

    /**
     * A mode switch re-reads the earliest time for the new mode rather than trusting the last
     * value from either source.
     */
    private fun onEarliestTimeModeChanged(
        mediatorLiveData: MediatorLiveData<Long?>,
        vm: LiveV1ViewModel,
        it: VideoStorage?
    ) {
        mediatorLiveData.value = vm.getEarliestTime()
    }

    /**
     * Drops SD updates unless SD is the active mode, so a stale SD value cannot overwrite the
     * cloud earliest time.
     */
    private fun onSdEarliestTimeChanged(
        mediatorLiveData: MediatorLiveData<Long?>,
        vm: LiveV1ViewModel,
        it: Long?
    ) {
        if (vm.videoMode.value == VideoStorage.SD) {
            mediatorLiveData.value = it
        }
    }

    private fun onCloudEarliestTimeChanged(
        mediatorLiveData: MediatorLiveData<Long?>,
        vm: LiveV1ViewModel,
        it: Long?
    ) {
        if (vm.videoMode.value == VideoStorage.CLOUD) {
            mediatorLiveData.value = it
        }
    }

    private fun onTimeZoneChanged(it: TimeZone) {
        binding.swimTimeline.changeTimeZone()
    }

    fun adjustTimelineViewPosition() {
        // Waits for the next layout pass so the measured widths are set; the listener removes
        // itself first, so each call adjusts the lane exactly once.
        viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                val timeLineWidth = binding.tvLineTime.measuredWidth + binding.ivLeftArrow.measuredWidth
                // The lane is shifted by the combined width of the time label and left arrow.
                binding.swimTimeline.adjustLaneViewWithOffset(timeLineWidth)
            }
        })
    }

    interface OnScrollToTimeListener {
        fun scrollToTime(time: Long)
    }

    fun setOnScrollToEventListPosition(callback: OnScrollToTimeListener?) {
        this.scrollToEventListener = callback
    }

    /**
     * Defaults to true; applied to the timeline in applyCameraState and whenever the video mode
     * changes.
     */
    private var showThumbnailRv = true

    fun setShowThumbnailRv(showThumbnailRv: Boolean) {
        this.showThumbnailRv = showThumbnailRv
        viewModel?.let {
            // Thumbnails are visible only when the flag is on and the mode is cloud; in SD mode
            // both calls hide them.
            binding.swimTimeline.changeThumbRecyclerView(showThumbnailRv, it.videoMode.value == VideoStorage.CLOUD)
            binding.swimTimeline.setThumbVisible(this.showThumbnailRv && it.videoMode.value == VideoStorage.CLOUD)
        }
    }

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_comp_timeline_v1,
            this,
            true
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val viewModelKey = ViewModelKeyHolder.DEFAULT_VIEW_MODEL_KEY
        // Throws if no ViewModelStoreOwner is found in the view tree; the cast on the factory also
        // requires that owner to implement HasDefaultViewModelProviderFactory.
        val viewModelStoreOwner = findViewTreeViewModelStoreOwner()!!
        viewModel = LazyViewModel<LiveV1ViewModel>(
            LiveV1ViewModel::class,
            { viewModelStoreOwner.viewModelStore },
            { (viewModelStoreOwner as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory },
            viewModelKey
        ).value
        lifecycleOwner = ViewUtils.viewOfLifecycle(this)
        // Observers are registered only after both the view model and the lifecycle owner are set.
        observeViewModel()
    }

    private fun observeViewModel() {
        val vm = viewModel
        val lifeOwner = lifecycleOwner
        // If no lifecycle owner was found, nothing is bound or observed and the timeline keeps its
        // inflated defaults.
        if (vm == null || lifeOwner == null) return
        binding.liveModel = vm
        binding.lifecycleOwner = lifeOwner
        applyCameraState(vm, lifeOwner)
        // Merges cloud and SD section lists; whichever emits last is forwarded, and the handler
        // reads the mode itself.
        val mediatorLiveData = MediatorLiveData<CopyOnWriteArrayList<*>>()
        mediatorLiveData.addSource(vm.cloudSectionChangeList) {
            mediatorLiveData.value = it
        }
        mediatorLiveData.addSource(vm.sdSectionChangeList) {
            mediatorLiveData.value = it
        }
        mediatorLiveData.observe(lifeOwner, ::onSectionListChanged)
        vm.videoMode?.observe(lifeOwner, ::onSdVideoModeRefresh)
        val eventMediator = MediatorLiveData<CopyOnWriteArrayList<*>>()
        eventMediator.addSource(vm.cloudEventChangeList) {
            eventMediator.value = it
        }
        eventMediator.addSource(vm.sdEventChangeList) {
            eventMediator.value = it
        }
        eventMediator.observe(lifeOwner, ::onEventListChanged)
        vm.currentTime?.observe(lifeOwner, ::onCurrentTimeChanged)
        vm.isLandscape?.observe(lifeOwner, ::onLandscapeChanged)
        // Recomputed from isShowTimeline on any of its three inputs; the handler adjusts the
        // layout only when the result is true.
        val showTimeLineMediator = MediatorLiveData<Boolean>()
        showTimeLineMediator.addSource(vm.cloudShowTimeline){
            showTimeLineMediator.value = vm.isShowTimeline()
        }
        showTimeLineMediator.addSource(vm.sdShowTimeline){
            showTimeLineMediator.value = vm.isShowTimeline()
        }
        showTimeLineMediator.addSource(vm.videoMode){
            showTimeLineMediator.value = vm.isShowTimeline()
        }
        showTimeLineMediator.observe(lifeOwner, ::onShowTimelineChanged)
        vm.timeZone?.observe(lifeOwner, ::onTimeZoneChanged)
        // Emits the earliest time for the active mode: with SD active, a cloud update is ignored,
        // while a mode change recomputes from getEarliestTime.
        val mediatorLiveData2 = MediatorLiveData<Long?>()
        mediatorLiveData2.addSource(vm.cloudEarliestSectionTime) {
            onCloudEarliestTimeChanged(mediatorLiveData2, vm, it)
        }
        mediatorLiveData2.addSource(vm.sdEarliestSectionTime) {
            onSdEarliestTimeChanged(mediatorLiveData2, vm, it)
        }
        mediatorLiveData2.addSource(vm.videoMode) {
            onEarliestTimeModeChanged(mediatorLiveData2, vm, it)
        }
        mediatorLiveData2.observe(lifeOwner) {
            // A null earliest time falls back to the same three-hour window used in
            // applyCameraState.
            binding.swimTimeline.earliestTime = it ?: (System.currentTimeMillis() - 10800000L)
        }
    }

    private fun applyCameraState(vm: LiveV1ViewModel, lifeOwner: LifecycleOwner) {
        // Timeline is shown for non-shared devices, or for private shares whose privView is 2 or 3
        if (vm.cameraInfo.value?.isPrivateShare != false && !(vm.cameraInfo.value?.isPrivateShare == true && (vm.cameraInfo.value?.privView == 2 || vm.cameraInfo.value?.privView == 3))) {
            // Also taken when cameraInfo or isPrivateShare is null, because the != false test then
            // holds and the inner check fails.
            binding.swimTimeline.visibility = View.GONE
            binding.lv.visibility = View.GONE
        } else {
            if (vm.cameraInfo.value?.isPrivateShare == true) {
                // Private shares that may view the timeline fetch history up to now right away.
                vm.fetchHistoryData(System.currentTimeMillis())
            }
            binding.swimTimeline.visibility = View.VISIBLE
            binding.lv.visibility = View.VISIBLE
        }
        val p = binding.lv.layoutParams as LayoutParams
        // Places the lv view below the timeline header area, ten dp less than ADD_DEFAULT_HEIGHT.
        p.topMargin = ( TimelineUtils.ADD_DEFAULT_HEIGHT - TimelineUtils.dp2px(10)).toInt()
        binding.swimTimeline.setThumbVisible(showThumbnailRv && vm.videoMode.value == VideoStorage.CLOUD)
        binding.swimTimeline.changeThumbRecyclerView(showThumbnailRv, vm.videoMode.value == VideoStorage.CLOUD)
        binding.swimTimeline.isPrivateShare = vm.cameraInfo.value?.isPrivateShare == true
        binding.swimTimeline.deviceId = vm.cameraInfo.value?.srcId
        binding.swimTimeline.isExpired = vm.cameraInfo.value?.isExpired == true
        binding.swimTimeline.isDoorbell = vm.cameraInfo.value?.isDoorbellOrLowIpc
        // The elvis binds tighter than ||, so this is true in SD mode with a TF card, and
        // otherwise true when isSupportAIPeople is true or unknown.
        binding.swimTimeline.isShowAi = (vm.videoMode.value == VideoStorage.SD && vm.cameraInfo.value?.isSupportTFCard == true) || vm.cameraInfo.value?.isSupportAIPeople ?: true
        binding.swimTimeline.showEvent = vm.videoMode.value == VideoStorage.CLOUD || vm.cameraInfo.value?.isSupportTFCard == true
        // Without a known earliest time, fall back to three hours ago
        binding.swimTimeline.earliestTime = vm.getEarliestTime() ?: (System.currentTimeMillis() - 10800000L)
        adjustTimelineViewPosition()
        // Gives the timeline this view and its view model so live and playback actions can reach
        // both.
        binding.swimTimeline.stateListener = TimelineStateListener(vm, this)
        binding.swimTimeline.listener = object : SwimTimelineView.TimelineHeightListener{
            override fun timelineHeightChange(verScrollTime: Long) {
                val scrollHeight = binding.swimTimeline.scrollHeight
                var hasPlayTime = verScrollTime

                if (hasPlayTime == 0L) {
                    // A zero scroll time means the time is taken from the scroll offset, reversing
                    // the pixel conversion in onCurrentTimeChanged: now minus scrollHeight /
                    // MILLISECONDS_HEIGHT.
                    hasPlayTime = (System.currentTimeMillis() - scrollHeight / TimelineUtils.MILLISECONDS_HEIGHT).toLong()
                }
                // The view model is updated before the external listener so the listener sees the
                // new play time.
                vm.updatePlayTime(hasPlayTime)
                listener?.invoke(hasPlayTime)
            }

        }

        binding.swimTimeline.scrollStateListener = object : SwimTimelineView.ScrollStateListener{
            override fun scrollState(scrollState: Int) {
                // 0: idle
                if (scrollState == 0) {
                    // 滑动结束 拉取历史数据
                    val scrollHeight = binding.swimTimeline.scrollHeight
                    val verScrollTime = (System.currentTimeMillis() - scrollHeight / TimelineUtils.MILLISECONDS_HEIGHT).toLong()
                    // History is fetched for the time at the resting scroll position, computed
                    // with the same conversion as timelineHeightChange.
                    viewModel?.fetchHistoryData(verScrollTime)
                }
            }

            override fun setPlayTime(lastPlayTime: Long) {
                vm.updatePlayTime(lastPlayTime)
            }

        }

        // Keeps thumbnails, AI display and event display in step with later mode switches, after
        // the one-time setup above.
        vm.videoMode.observe(lifeOwner) {
            binding.swimTimeline.changeThumbRecyclerView(showThumbnailRv, it == VideoStorage.CLOUD)
            binding.swimTimeline.setThumbVisible(showThumbnailRv && it == VideoStorage.CLOUD)
            binding.swimTimeline.isShowAi = (vm.videoMode.value == VideoStorage.SD && vm.cameraInfo.value?.isSupportTFCard == true) || vm.cameraInfo.value?.isSupportAIPeople ?: true
            binding.swimTimeline.showEvent = it == VideoStorage.CLOUD || vm.cameraInfo.value?.isSupportTFCard == true
        }
        vm.isLive.observe(lifeOwner) {
            if (it) {
                // Going live returns every lane row to its starting position.
                binding.swimTimeline.resetAllRowPosition()
            }
        }
    }

    /**
     * Nested rather than inner, so it reaches the view's private viewModel and
     * scrollToEventListener through the timelineView reference.
     */
    class TimelineStateListener(private val livePlayViewModel: LivePlayViewModel, private val timelineView: CompTimelineViewV1) :
        SwimTimelineView.TimelineStateListener {

        override fun isAllTimeline(): Boolean {
            // Reports whether the active mode should show its timeline.
            return livePlayViewModel.isShowTimeline()
        }

        override fun onLive() {
            livePlayViewModel.startPlayLive(false)
        }

        override fun onPlayBack() {
            // Without a current time, playback starts from now; the same time is passed as both
            // arguments.
            val playBackTime = livePlayViewModel.currentTime.value ?: System.currentTimeMillis()
            livePlayViewModel.startPlayback(playBackTime, playBackTime)
            timelineView.viewModel?.let { vm ->
                val list = TimelineDataManager.getInstance().findEventTypes(playBackTime)
                vm.updateEventTypes(list)
            }
            timelineView.scrollToEventListener?.scrollToTime(playBackTime)
            // The wake-up call is made only in SD mode and only when the camera reports its SD
            // card as normal.
            if (timelineView.viewModel?.videoMode?.value == VideoStorage.SD) {
                if (timelineView.viewModel?.cameraInfo?.value?.isSdCardNormal == true) {
                    timelineView.viewModel?.wakeUpLimitFrequency()
                }
            }
        }
    }

    fun scrollByCalendar(calendarTime: Long) {
        // Scrolls relative to now, telling the timeline whether SD mode is active.
        binding.swimTimeline.scrollByCalendar(System.currentTimeMillis(), calendarTime, viewModel?.videoMode?.value == VideoStorage.SD)
    }

    val fistVisibleThumbnailView: View?
        get()  = binding.swimTimeline.getFistVisibleThumbnailView()

    val onTimelineScrollListener: ((Long) -> Unit)?
        get() = listener

    fun setOnTimelineScrollListener(onScroll: ((Long) -> Unit)?) {
        listener = onScroll
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Releases the timeline's resources when the view leaves the window.
        binding.swimTimeline.destroyView()
        binding.swimTimeline.getFistVisibleThumbnailView()
    }

}
