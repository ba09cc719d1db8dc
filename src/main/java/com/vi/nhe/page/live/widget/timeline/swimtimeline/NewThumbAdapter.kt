/*
 * Binds each EventBoardItem to a timeline row that shows a scaled thumbnail, face avatars and an
 * event indicator. Row height and position come from TimelineUtils.calculateHeight measured from
 * startTime, and each row after the first is pulled up by the previous row's height, so rows
 * overlap along the time axis. Camera details looked up from deviceId decide image scaling, the
 * thumbnail source and the purchase-page arguments. The setters for count, end time, visibility
 * and padding store the value and then call notifyDataSetChanged, so every bound row is redrawn.
 * The last row also shows a bottom label whose height grows with the gap between its bottom time
 * and packageEndUnix.
 */
package com.vi.nhe.page.live.widget.timeline.swimtimeline

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.image.ImageLoaderProvider
import app.router.RouterManager
import app.common.AppBuildConfig
import app.ui5.DateUtils
import analytics4.StatisticsManager
import com.priberio.common.util.NewThumbnailManager
import com.priberio.common.util.GuideDialogs
import com.priberio.common.util.SystemUtils
import com.priberio.common.util.TimelineUtils
import com.priberio.devicecomponents.CameraDevice
import com.priberio.devicecomponents.DeviceComponents
import com.priberio.service.IWebService
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.v2.nhe.common.CLLog
import com.vi.nhe.mediaplay.R
import decoration.SpaceItemDecoration

/**
 * Adapter for displaying list of event thumbnail.
 */
class NewThumbAdapter(
    data: MutableList<EventBoardItem?>?,
    val mContext: Context,
    var startTime: Long,
    var packageEndUnix: Long,
    var earliestTime: Long
) : BaseQuickAdapter<EventBoardItem?, BaseViewHolder>(R.layout.item_thumb, data) {

    private val TAG: String = NewThumbAdapter::class.java.simpleName

    /**
     * When false, rows become INVISIBLE instead of GONE, so they still take up space and the
     * overlap layout stays intact.
     */
    private var isVisible = true

    /**
     * Left inset in pixels, starting at 104 dp. It is applied to both the row and the
     * no-subscription banner so they line up.
     */
    private var paddingLeft = TimelineUtils.dp2px(104).toInt()

    /**
     * Passed on to each row's avatar adapter. Changing it rebinds all rows, so every avatar list
     * picks up the new limit.
     */
    var count = 3
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * The setter looks up the camera again, so scaling, thumbnail source and click targets follow
     * the new device on the next bind.
     */
    var deviceId: String? = ""
        set(value) {
            field = value
            cameraInfo = DeviceComponents.getInstance().getCameraInfoBySrcId(deviceId)
        }

    private var mClickThumbnailListener: ThumbClickListener? = null

    private val width = SystemUtils.getDeviceWidth(mContext)
    private val height = SystemUtils.getDeviceHeight(mContext)

    /**
     * A single decoration instance is shared by every row's face list, which lets convert remove
     * it before adding it again.
     */
    private val itemDecoration =
        SpaceItemDecoration(mContext.resources.getDimensionPixelSize(R.dimen.dp_5))

    private var cameraInfo: CameraDevice? =
        DeviceComponents.getInstance().getCameraInfoBySrcId(deviceId)

    fun setClickThumbnailListener(listener: ThumbClickListener) {
        mClickThumbnailListener = listener
    }

    interface ThumbClickListener {
        fun onClick(view: View, time: Long)
    }

    /**
     * Moves the package end time that sets the last row's label height, then redraws the rows.
     */
    fun setEndUnix(time: Long) {
        packageEndUnix = time
        notifyDataSetChanged()
    }

    /**
     * True shows the rows. The call logs a stack trace so callers can be traced, then rebinds
     * every row.
     */
    fun setItemInvisible(visible: Boolean) {
        isVisible = visible
        CLLog.d(TAG, "visible = $visible, ${Log.getStackTraceString(Throwable())}")
        notifyDataSetChanged()
    }

    fun setPaddingLeft(pLeft: Int) {
        paddingLeft = pLeft
        notifyDataSetChanged()
    }

    /**
     * Lays out one board and fills in its content. Adapter position p maps to data index p - 1, as
     * the getOrNull(position - 1) lookup for the last row shows.
     */
    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: EventBoardItem?) {
        // Null entries are skipped and keep whatever the recycled view last showed.
        if (item == null) return
        val rl = helper.getView<View>(R.id.thumb_rl)
        val rlLayoutParams = rl.layoutParams as LinearLayout.LayoutParams
        val tvTime = helper.getView<TextView>(R.id.tv_time)
        val vIndicator = helper.getView<View>(R.id.v_indicator)
        val thumbView = helper.getView<ImageView>(R.id.iv_thumb)
        val thumbViewLayoutParams = thumbView.layoutParams as ConstraintLayout.LayoutParams
        val rvFace = helper.getView<RecyclerView>(R.id.rv_face)
        val rlOutTime = helper.getView<RelativeLayout>(R.id.bottom_label)
        val llNoMeal = helper.getView<LinearLayout>(R.id.no_meal_ll)
        val tvMealContent = helper.getView<TextView>(R.id.meal_tv)
        val imgAI = helper.getView<ImageView>(R.id.imgAI)

        val eventInfo = item.eventInfo.getEventInfo()

        val aiDescInfo = eventInfo?.aiDescInfo
        // The AI badge is shown only when the event carries AI description info.
        imgAI.visibility = if (aiDescInfo != null) View.VISIBLE else View.GONE
        tvMealContent.setText(
            if (AppBuildConfig.isPriberio() || AppBuildConfig.isBoyKeep()) {
                R.string.livePlayer_subscribeCloud_tip_priberio
            } else {
                R.string.livePlayer_subscribeCloud_tip
            }
        )
        if (isVisible) {
            rl.visibility = View.VISIBLE
        } else {
            rl.visibility = View.INVISIBLE
        }
        llNoMeal.setPadding(paddingLeft, 0, 0, 0)
        rl.setPadding(paddingLeft, 0, 0, 0)

        val position: Int = helper.adapterPosition
        // Each board spans from startTime down to its own bottom time. A later boardBottomTime
        // gives a taller row.
        rlLayoutParams.height =
            TimelineUtils.calculateHeight(startTime, item.boardBottomTime)
        // Position 1 is the first board, so it has no predecessor to overlap.
        if (position == 1) {
            rlLayoutParams.topMargin = 0
        } else {
            // Index position - 2 is the previous board. A negative top margin equal to that
            // board's full height makes this row start where the previous one starts, so both are
            // measured from the same startTime. If there is no previous board, the margin falls
            // back to 0.
            val lastItem = data.getOrNull(position - 2)
            if (lastItem != null) {
                rlLayoutParams.topMargin =
                    -TimelineUtils.calculateHeight(startTime, lastItem.boardBottomTime)
            } else {
                rlLayoutParams.topMargin = 0
            }
        }
        tvTime.text = "position = $position \n time = ${
            DateUtils.formateTimeYYMMDDHH(item.boardBottomTime)
        }"
        tvTime.visibility = View.GONE
        val vIndicatorLayoutParam = vIndicator.layoutParams as RelativeLayout.LayoutParams
        // When the event starts after the board's bottom, the indicator is raised by the height of
        // the gap between them. Otherwise it sits at a fixed offset worth 75000 ms of timeline
        // height.
        if (item.eventInfo.getStartTime() > item.boardBottomTime) {
            vIndicatorLayoutParam.bottomMargin = TimelineUtils.calculateHeight(
                item.eventInfo.getStartTime(),
                item.boardBottomTime
            )
        } else {
            vIndicatorLayoutParam.bottomMargin =
                (TimelineUtils.MILLISECONDS_HEIGHT * 75000.0).toInt()
        }


        // 设置缩略图
        thumbViewLayoutParams.dimensionRatio = "16:9"
        val msHeight = TimelineUtils.MILLISECONDS_HEIGHT
        // The thumbnail is as tall as 750000 ms of timeline, with its width following the 16:9
        // ratio. Its container is as tall as 900000 ms, which leaves room for the face row.
        thumbViewLayoutParams.height = ((msHeight * 750000.0).toInt())

        val clThumb = helper.getView<View>(R.id.cl_thumb)
        val clThumbParams = clThumb.layoutParams as RelativeLayout.LayoutParams
        clThumbParams.height =
            (msHeight * 900000L).toInt()

        // Multi-frame and fake cameras stretch the image to fit with FIT_XY. Other cameras crop it
        // to fill.
        var imageScaleType = ImageView.ScaleType.CENTER_CROP
        if (cameraInfo != null && cameraInfo!!.isMultiFrameDevice()) {
            imageScaleType = ImageView.ScaleType.FIT_XY
        } else if (cameraInfo != null && cameraInfo!!.isPrivarexFakeCamera()) {
            imageScaleType = ImageView.ScaleType.FIT_XY
        }
        thumbView.scaleType = imageScaleType

        // These build flavours, and cameras that are private devices or support a TF card, take
        // the thumbnail from the cache kept by NewThumbnailManager, keyed by event id. Other
        // cameras build the URL from the event and the camera's ids.
        if (AppBuildConfig.isBluebird()
            || AppBuildConfig.isBluebirdJsgd()
            || AppBuildConfig.isBluebirdEn()
            || AppBuildConfig.isBluebirdCamgo()
            || AppBuildConfig.isHisense()
            || AppBuildConfig.isBoyKeep()
            || (cameraInfo != null && cameraInfo!!.isPrivarexDevice())
            || (cameraInfo != null && cameraInfo!!.isSupportTFCard())
        ) {
            val thumbUrl =
                NewThumbnailManager.getInstance().getThumbnailCache(item.eventInfo.getEventId())
            Log.d(TAG, "thumb url: ${item.eventInfo.getEventInfo().getThumbnailUrl()}")
            ImageLoaderProvider.INSTANCE.loader.loadRoundedCircleImage(
                mContext, thumbUrl, thumbView,
                R.drawable.nl_thumb_default_bg, R.drawable.nl_thumb_default_bg,
                mContext.resources.getDimensionPixelSize(R.dimen.dp_5), true, imageScaleType
            )
        } else {
            // A missing camera gives an empty source id, a null share id and a cloud id of 0.
            val thumbUrl = SystemUtils.formatEventThumbnail(
                item.eventInfo,
                cameraInfo?.getSrcId() ?: "",
                cameraInfo?.getShareId(),
                cameraInfo?.getCloudDid() ?: 0
            )
            CLLog.d(TAG, "thumb url = $thumbUrl")
            ImageLoaderProvider.INSTANCE.loader.loadRoundedCircleImage(
                mContext, thumbUrl, thumbView,
                R.drawable.nl_thumb_default_bg, R.drawable.nl_thumb_default_bg,
                mContext.resources.getDimensionPixelSize(R.dimen.dp_5), false, imageScaleType
            )
        }

        // 设置人脸
        rvFace.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        // Each avatar's diameter is half the thumbnail height. The face URLs come from the device
        // id and the event's people ids.
        val adapter = NewThumbAvatarAdapter(
            TimelineUtils.splitFaceAvatarUrls(
                deviceId ?: "",
                item.eventInfo.getPeopleIds()
            ).toMutableList(),
            ((msHeight * 750000.0 / 2).toInt()),
            true
        )
        adapter.count = count
        rvFace.adapter = adapter
        // Views are recycled, so the shared decoration is removed first. Without this, every
        // rebind would add another copy and widen the spacing.
        if (rvFace.getItemDecorationCount() > 0) {
            rvFace.removeItemDecoration(itemDecoration)
        }
        rvFace.addItemDecoration(itemDecoration)


        // The thumbnail is made clickable only if a listener has been registered.
        mClickThumbnailListener?.let { listener ->
            thumbView.setOnClickListener {
                GuideDialogs.showGuideDialog(
                    thumbView.context,
                    cameraInfo,
                    item.eventInfo.getEventInfo().getTag(),
                    {
                        val webServiceProvider =
                            RouterManager.getInstance().getProvider("/web/WebServiceImpl") as IWebService
                        webServiceProvider.openBuyCloudPage(cameraInfo, 0, 0, false)
                    })
                // After the guide dialog is shown, the listener receives the event's start time.
                // The dialog's callback opens the cloud purchase page.
                listener.onClick(it, item.eventInfo.getEventInfo().getStartTime())
            }
        }

        // 设置最后一个item

        if (position == data.size) {
            // Position equal to data.size means this is the last board.
            CLLog.d(
                TAG,
                "dvrdays---Visible = $earliestTime,position = $position,size = ${data.size}"
            )
            // The no-subscription banner is hidden in both cases.
            if (cameraInfo?.isExpired() == true && cameraInfo?.isPrivateShare() == false && isVisible) {
                llNoMeal.visibility = View.GONE
            } else {
                llNoMeal.visibility = View.GONE
            }
            // The bottom label of the last row is shown here and hidden for all other rows.
            rlOutTime.visibility = View.VISIBLE
            val lastItem = data.getOrNull(position - 1)
            if (lastItem != null) {
                // The height is (bottom time − packageEndUnix) × MILLISECONDS_HEIGHT +
                // NO_MEAL_HEIGHT. For example, a bottom 60000 ms after the package end gives 60000
                // × MILLISECONDS_HEIGHT px above the fixed banner height.
                rlOutTime.layoutParams.height =
                    ((lastItem.boardBottomTime - packageEndUnix) * msHeight +
                            TimelineUtils.NO_MEAL_HEIGHT).toInt()
            }
            // Records a statistics count, then opens the purchase page. The second argument is 1
            // when the camera supports free cloud and 0 otherwise.
            llNoMeal.setOnClickListener {
                StatisticsManager.getInstance()
                    .onCountTimes(
                        "1_Video_GoCloudService",
                        "type", "0",
                        "model", cameraInfo?.getCameraModelType()
                    )
                val webServiceProvider =
                    RouterManager.getInstance().getProvider("/web/WebServiceImpl") as IWebService
                webServiceProvider.openBuyCloudPage(
                    cameraInfo?.getSrcId(),
                    if (cameraInfo != null && cameraInfo!!.isSupportFreeCloud()) 1 else 0,
                    0,
                    2,
                    -1
                )
            }
        } else {
            CLLog.d(
                TAG,
                "dvrdays---gone = $earliestTime,position = $position,size = ${data.size}"
            )
            // A recycled view may have been the last row before, so the label is hidden
            // explicitly.
            rlOutTime.visibility = View.GONE
        }

        CLLog.d(
            TAG,
            "position = $position, " +
                    "startTime = ${TimelineUtils.formatTime(startTime)}, " +
                    "boardBottomTime = ${TimelineUtils.formatEventDuration(item.boardBottomTime)}"
        )
    }

    /**
     * Uses getOrNull, so an index outside the list returns null instead of throwing.
     */
    override fun getItem(i: Int): EventBoardItem? {
        return data.getOrNull(i)
    }
}
