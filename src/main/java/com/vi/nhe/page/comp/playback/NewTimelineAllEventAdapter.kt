/*
 * Binds timeline events into list rows. Each row shows a thumbnail, the duration, face avatars or
 * an event-type name, and the start time. One selection state is shared by all rows: select,
 * mProgress, bPause and bRetry. Only the row whose eventId equals the selection's shows the play
 * control and progress bar. changeSelectEvent resets that state and rebinds every row. The
 * progress, pause and retry setters change the state and rebind only the selected row.
 * setList(isSdEvent, list) stores the SD flag before replacing the data, so the rebind uses the
 * matching thumbnail cache.
 */
package com.vi.nhe.page.comp.playback

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priberio.common.model.FaceAvatarModel
import com.priberio.common.util.NewThumbnailManager
import com.priberio.common.util.TimelineUtils
import com.priberio.devicecomponents.CameraDevice
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.v2.nhe.common.CLLog
import com.v2.nhe.model.TimelineEventInfo
import com.vi.nhe.mediaplay.R
import com.vi.nhe.page.live.widget.timeline.swimtimeline.NewThumbAvatarAdapter
import app.ui5.DateUtils
import face.FaceManager
import app.image.ImageLoaderProvider
import kotlin.math.roundToInt

class NewTimelineAllEventAdapter(
    val cameraInfo: CameraDevice?,
    data: MutableList<TimelineEventInfo>
) : BaseQuickAdapter<TimelineEventInfo, BaseViewHolder>(R.layout.item_all_event, data) {

    private val TAG: String = NewTimelineAllEventAdapter::class.java.simpleName

    /**
     * Retry and pause describe the playback of the selected row only. Convert reads them only for
     * that row.
     */
    private var bRetry = false
    private var bPause = false
    private var mProgress = 0
    private var mIsEventSd: Boolean = false
    /**
     * Rows are matched to this by eventId, not by reference.
     */
    var select: TimelineEventInfo? = null

    fun changeSelectEvent(u: TimelineEventInfo?) {
        // The reset runs later on the main thread. A progress value set before the posted block
        // runs is overwritten with 0.
        Handler(Looper.getMainLooper()).post {
            mProgress = 0
            select = u
            this.bPause = false
            this.bRetry = false
            // Every row is rebound, because both the old and the new selected rows change
            // appearance.
            notifyDataSetChanged()
            CLLog.d(TAG, "selectEvent:" + u?.eventId)
        }
    }

    fun isRetryStatus(): Boolean {
        return bRetry
    }

    fun refreshPlayProgress(progress: Int) {
        CLLog.d(TAG, "progress = $progress")
        mProgress = progress
        // Scans every item and keeps the last one whose eventId equals the selection's. If it
        // stays -1, the selected event is not in the list and nothing is rebound.
        var i = -1
        for (random in data.withIndex()) {
            if (random.value.eventId == select?.eventId) {
                i = random.index
            }
        }
        if (i >= 0) {
            notifyItemChanged(i)
        }
    }

    fun setList(isSdEvent: Boolean, list: MutableList<TimelineEventInfo>) {
        mIsEventSd = isSdEvent
        // Replaces the adapter data after the flag is set, so the rebind picks the SD or the
        // regular thumbnail cache.
        setList(list)
    }

    fun setPlayIconStatus(pause: Boolean) {
        // Clears retry, so a pause or play change leaves the retry state.
        bPause = pause
        bRetry = false
        var i = -1
        for (random in data.withIndex()) {
            if (random.value.eventId == select?.eventId) {
                i = random.index
            }
        }
        if (i >= 0) {
            notifyItemChanged(i)
        }
    }

    fun setPlayRetryStatus(isRetry: Boolean) {
        bRetry = isRetry
        // Retry also forces the paused look, because convert maps bPause to the control's selected
        // state.
        bPause = true

        var i = -1
        for (random in data.withIndex()) {
            if (random.value.eventId == select?.eventId) {
                i = random.index
            }
        }
        if (i >= 0) {
            notifyItemChanged(i)
        }
    }

    override fun convert(helper: BaseViewHolder, item: TimelineEventInfo) {
        val thumbIV = helper.getView<ImageView>(R.id.thumb_iv)
        val avatarRV = helper.getView<RecyclerView>(R.id.avatar_rv)
        val tvDuration = helper.getView<TextView>(R.id.tv_duration)
        val nameTV = helper.getView<TextView>(R.id.name_tv)
        val timeTv = helper.getView<TextView>(R.id.time_tv)
        val clDisplay = helper.getView<View>(R.id.cl_display_area)
        val rlPlayController = helper.getView<View>(R.id.rl_play_controll_button)
        val ivPlayController = helper.getView<ImageView>(R.id.iv_play_controll_button)
        val pbProgress = helper.getView<ProgressBar>(R.id.pb_play_percent)
        val imgAI = helper.getView<ImageView>(R.id.imgAI)
        val txtAIDesc = helper.getView<TextView>(R.id.txtAIDesc)

        // The icon shows only when a description exists. The text is set in every case, so a
        // recycled row gets no leftover text.
        imgAI.visibility = if (item.eventInfo?.aiDescInfo != null) VISIBLE else GONE
        txtAIDesc.text = item.eventInfo?.aiDescInfo?.descriptionExtra
        // SD events and other events read thumbnails from different caches by eventId.
        if (mIsEventSd) {
            val imgUrl = NewThumbnailManager.getInstance().getSdEventThumbnailCache(item.eventId)
            ImageLoaderProvider.INSTANCE.loader.loadRoundedCircleImage(
                context,
                imgUrl, thumbIV, R.drawable.nl_thumb_default_bg, R.drawable.nl_thumb_default_bg, context.resources.getDimensionPixelSize(R.dimen.dp_5), false
            )
        } else {
            val imgUrl = NewThumbnailManager.getInstance().getThumbnailCache(item.eventId)
            // FIT_XY is used when either device check returns true. It is also not used when
            // cameraInfo is null, because null never equals true. Otherwise CENTER_CROP is used.
            val scaleType = when {
                cameraInfo?.isMultiFrameDevice() == true -> ImageView.ScaleType.FIT_XY
                cameraInfo?.isPrivarexFakeCamera() == true -> ImageView.ScaleType.FIT_XY
                else -> ImageView.ScaleType.CENTER_CROP
            }
            thumbIV.scaleType = scaleType
            Log.d(
                TAG,
                "Timeline list thumb src=[" + cameraInfo?.srcId + "], name=[" + cameraInfo?.name + "], eventId=[" + item.eventId + "], url=[" + imgUrl + "]"
            )
            ImageLoaderProvider.INSTANCE.loader.loadRoundedCircleImage(
                context, imgUrl!!, thumbIV,
                R.drawable.nl_thumb_default_bg, R.drawable.nl_thumb_default_bg, context.resources.getDimensionPixelSize(R.dimen.dp_5), true, scaleType
            )
        }

        // The duration is the span between the event's end and start times, formatted by
        // TimelineUtils.
        tvDuration.text = TimelineUtils.formatEventDuration(item.endTime - item.startTime)
        // A new layout manager and avatar adapter are set on every bind, because recycled rows
        // keep the previous event's strip.
        avatarRV.setLayoutManager(LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false))
        val faceAvatarModels: MutableList<FaceAvatarModel> = ArrayList()
        // With no camera, an empty source id is passed to build the avatar models.
        val srcId = cameraInfo?.srcId ?: ""
        val models = TimelineUtils.splitFaceAvatarUrls(
            srcId,
            item.peopleIds
        )
        faceAvatarModels.addAll(models)
        // The avatar size is 5 × MINUTE_HEIGHT rounded to the nearest int. For example, 2.3 would
        // give 11.5, which becomes 12.
        avatarRV.setAdapter(NewThumbAvatarAdapter(faceAvatarModels, (5 * TimelineUtils.MINUTE_HEIGHT).roundToInt(), false))
        // Touches on the avatar strip go to the display area, so the row still reacts when touched
        // over the avatars.
        avatarRV.setOnTouchListener(TouchForwarder(clDisplay))
        if (faceAvatarModels.isEmpty()) {
            Log.i(TAG, "item.eventType = " + item.eventType)
            // 没有人脸头像时按事件类型显示名称
            val name = when (item.timelineEventInfoEventType) {
                1 -> context.getString(R.string.message_event_type_move)
                2 -> context.getString(R.string.setting_sound_notification)
                3, 4, 13 -> context.getString(R.string.livePlayer_someoneAppears)
                15 -> context.getString(R.string.doorbell_eventType_liveView)
                28 -> context.getString(R.string.doorbell_eventType_missedRing)
                38 -> context.getString(R.string.doorbell_eventType_answeredRing)
                67 -> context.getString(R.string.message_event_type_car)
                18 -> context.getString(R.string.doorbell_eventType_answeredRing)
                19 -> context.getString(R.string.doorbell_eventType_missedRing)
                56 -> context.getString(R.string.doorbell_eventType_disassembledAlarm)
                57 -> context.getString(R.string.message_event_type_cry)
                71 -> context.getString(R.string.message_event_type_pet)
                72 -> context.getString(R.string.check_event_package)
                82 -> context.getString(R.string.message_event_type_someoneAroundParcel)
                83 -> context.getString(R.string.message_event_type_parcelDisappeared)
                85 -> context.getString(R.string.message_event_type_someoneAroundVehicle)
                86 -> context.getString(R.string.message_event_type_vehicleDisappeared)
                124 -> context.getString(R.string.doorbell_eventType_missedRing)
                125 -> context.getString(R.string.doorbell_eventType_answeredRing)
                else -> ""
            }
            nameTV.text = name
            avatarRV.visibility = GONE
        } else {
            avatarRV.visibility = VISIBLE
            var realName = ""
            // The labelled run lets return@findName leave all nested loops at the first match. The
            // earliest peopleId that matches a named family face decides the name.
            run findName@{
                item.peopleIds?.forEach { peopleId ->
                    CLLog.i(TAG, "peopleId = $peopleId, eventId = ${item.eventId}")
                    FaceManager.getInstance().getFamilyFaceList()?.forEach {
                        if (!TextUtils.isEmpty(it.personName)) {
                            // personList 以","分隔
                            it.personList?.split(",")?.forEach { itx ->
                                if (peopleId == (itx)) {
                                    realName = it.personName
                                    return@findName
                                }
                            }
                        }
                    }
                }
            }
            // With no match, the generic text is shown. Otherwise the found name is formatted into
            // the appearance text.
            nameTV.text = if (TextUtils.isEmpty(realName)) context.getString(R.string.livePlayer_someoneAppears) else String.format(context.getString(R.string.live_someone_appears), realName)
        }
        // Both branches set visibility and background, because recycled views would otherwise keep
        // the other row's state.
        if (item.eventId == select?.eventId) {
            rlPlayController.visibility = VISIBLE
            pbProgress.visibility = VISIBLE
            pbProgress.progress = mProgress
            // The selected state of the control reflects pause, and setPlayRetryStatus also sets
            // it.
            rlPlayController.isSelected = bPause
            helper.itemView.setBackgroundResource(R.color.nl_panorama_text_bg)
        } else {
            pbProgress.visibility = GONE
            rlPlayController.visibility = GONE
            helper.itemView.setBackgroundResource(R.color.color_player_view_primary_bg)
        }
        timeTv.text = DateUtils.formateTimeYYMMDDHH(item.startTime)
    }
}
