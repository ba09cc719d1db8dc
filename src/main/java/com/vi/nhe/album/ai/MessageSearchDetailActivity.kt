/*
 * Shows the results of an AI search over camera events as a list of group headers and event rows.
 * The title bar fragment gets the launching intent's extras, and its search callback reads them
 * back to ask the view model for data. The view model's listList and feedback LiveData drive the
 * list and the toasts, and those observers hide the progress circle shown before each request.
 * Tapping a row's text flips an expanded flag kept on the model and redraws the row with a "text"
 * payload. Tapping the row opens a device page, and a sticky SourceId event closes the screen.
 */
package com.vi.nhe.album.ai

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.common.AppBuildConfig
import app.events.DialogUtils
import app.events.EventBusUtils
import app.image.ImageLoader3
import app.model.SourceId
import app.router.RouterManager
import analytics4.StatisticsManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.priberio.common.base.BaseActivity
import com.priberio.common.imageloader.event.EventImageData
import com.priberio.common.util.DateUtils
import com.priberio.common.util.GsonUtils2
import com.priberio.commonbase.util.ToastUtil
import com.priberio.devicecomponents.DeviceComponents
import com.priberio.recyclerex.linear
import com.priberio.recyclerex.setModels
import com.priberio.recyclerex.setup
import com.v2.nhe.api.model.AISearchData
import com.vi.nhe.album.R
import com.vi.nhe.album.databinding.ActivityMessageAiSearchDetailBinding
import com.vi.nhe.album.databinding.ItemMessageAiSearchBinding
import com.vi.nhe.album.databinding.ItemMessageAiSearchNameBinding
import java.lang.reflect.Modifier
import kotlin.reflect.typeOf
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import recycler.ModelViewHolder
import model.AISearchGroup

@Route(path = "/Library/AIActivitySearch")
class MessageSearchDetailActivity : BaseActivity() {

    private val binding by lazy { ActivityMessageAiSearchDetailBinding.inflate(layoutInflater) }

    private val viewModel by lazy { ViewModelProvider(this).get(ViewModelMessageSearchAI::class.java) }

    /**
     * Flipped by multi-clicks on the title, followed by a payload-free notifyDataSetChanged. That
     * call runs full binds, which are the only binds that fill and show the debug text.
     */
    private var debugVisible = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Paired with unregister in onDestroy. Because the subscriber is sticky, a SourceId posted
        // earlier is delivered at registration and finishes the activity at once.
        EventBusUtils.register(this)
        StatisticsManager.getInstance().onCountTimes("AIsearch_Show")

        // Expects the layout to hold this fragment under searchBar. Its arguments are set here so
        // that the search callback's requireArguments() returns the intent extras.
        val titleBar = supportFragmentManager.findFragmentById(R.id.searchBar) as AISearchTitleBarFragment
        titleBar.arguments = intent.extras
        titleBar.setOnSearchListener {
            val bundle = titleBar.requireArguments()
            openFromArguments(bundle)
        }
        titleBar.setOnTitleMulClick {
            debugVisible = !debugVisible
            binding.recyclerView.adapter?.notifyDataSetChanged()
        }
        titleBar.setOnSortListener {
            viewModel.updateSort(it.toInt())
        }
        titleBar.setOutSideView(binding.outSide)

        initView()
    }

    override fun onDestroy() {
        EventBusUtils.unregister(this)
        super.onDestroy()
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onShowQuickFilter(sourceId: SourceId) {
        finish()
    }

    private fun initView() {
        binding.recyclerView.apply {
            // Gives this list its own pool rather than one shared with other lists.
            setRecycledViewPool(RecyclerView.RecycledViewPool())
            linear().setup {
                // Each model class goes into interfacePool or typePool, depending on whether it is
                // an interface. The layout id becomes the view type that bindItem and onItemClick
                // compare against.
                if (Modifier.isInterface(AISearchGroup::class.java.modifiers)) {
                    interfacePool[typeOf<AISearchGroup>()] = { R.layout.item_message_ai_search_name }
                } else {
                    typePool[typeOf<AISearchGroup>()] = { R.layout.item_message_ai_search_name }
                }
                if (Modifier.isInterface(AISearchData::class.java.modifiers)) {
                    interfacePool[typeOf<AISearchData>()] = { R.layout.item_message_ai_search }
                } else {
                    typePool[typeOf<AISearchData>()] = { R.layout.item_message_ai_search }
                }
                onBind(::bindItem)
                // Changes isSelected on the model object itself. The "text" payload makes
                // bindItemContent return after updating the expand state, so the thumbnail and
                // texts are not reloaded.
                onClick(R.id.txtSummary, R.id.txtDesc) {
                    val data = getModel<AISearchData>()
                    data.isSelected = !data.isSelected
                    binding.recyclerView.adapter?.notifyItemChanged(bindingAdapterPosition, "text")
                }
                onClick(R.id.txtFeedbackWell, R.id.txtFeedbackBad) {
                    val data = getModel<AISearchData>()
                    // The circle is hidden in the feedback observer. The adapter position is
                    // passed so the reply can name the row to refresh through it.position.
                    DialogUtils.showProgressCircle(this@MessageSearchDetailActivity)
                    viewModel.feedback(bindingAdapterPosition, data, it.id == R.id.txtFeedbackWell)
                }
                onItemClick {
                    // Group header rows ignore clicks; only event rows open a page.
                    if (itemViewType == R.layout.item_message_ai_search) {
                        openDeviceDetail(getModel<AISearchData>())
                    }
                }
            }.models
        }

        // A null result means the request failed. Otherwise only the row at the returned position
        // is redrawn, using the same "text" payload as the expand toggle.
        viewModel.feedback.observe(this) {
            DialogUtils.hideProgressCircle()
            if (null == it) {
                ToastUtil.showShortToast(this, getString(R.string.common_fail_et))
            } else {
                ToastUtil.showShortToast(this, getString(R.string.library_search_thank_feedback))
                binding.recyclerView.adapter?.notifyItemChanged(it.position, "text")
            }
        }
        viewModel.listList.observe(this) { list ->
            DialogUtils.hideProgressCircle()
            binding.recyclerView.setModels(list)
            // Both null and empty lists show the empty layout, but only null also shows the error
            // toast.
            binding.layEmpty.visibility = if (list.isNullOrEmpty()) View.VISIBLE else View.GONE
            if (null == list){
                ToastUtil.showShortToast(this, getString(R.string.library_AI_search_error))
            }
        }
    }

    private fun bindItem(holder: ModelViewHolder, list: List<Any?>?) {
        when (holder.itemViewType) {
            R.layout.item_message_ai_search_name -> {
                // The binding is cached on the holder, so bind() runs once per view and recycled
                // views reuse it.
                val itemBinding = if (holder.viewBinding == null) {
                    ItemMessageAiSearchNameBinding.bind(holder.itemView).also { holder.viewBinding = it }
                } else {
                    holder.viewBinding as ItemMessageAiSearchNameBinding
                }
                val groupData = holder.getModel<AISearchGroup>()
                itemBinding.txtName.text = groupData.name
                // total is turned into text and inserted into the formatted string resource.
                itemBinding.txtCount.text = getString(R.string.library_search_videos_found, groupData.total.toString())
            }
            R.layout.item_message_ai_search -> {
                val itemBinding = if (holder.viewBinding == null) {
                    ItemMessageAiSearchBinding.bind(holder.itemView).also { holder.viewBinding = it }
                } else {
                    holder.viewBinding as ItemMessageAiSearchBinding
                }
                val data = holder.getModel<AISearchData>()
                bindItemContent(itemBinding, data, list)
            }
        }
    }

    private fun openFromArguments(bundle: Bundle) {
        // Missing keys fall back to null for src, 0 for the start time and "" for messageType. If
        // src matches no owned device, did is null and is still passed to requestData.
        val src = bundle.getString(".src")
        val startTime = bundle.getLong(".starttime")
        val messageType = bundle.getString("messageType") ?: ""
        val camera = DeviceComponents.getInstance().ownDeviceList.find { it.srcId == src }
        val did = camera?.did
        // The circle is hidden by the listList observer when the result arrives.
        DialogUtils.showProgressCircle(this, getString(R.string.common_connecting_msg), true)
        viewModel.requestData(did, startTime, messageType)
    }

    private fun openDeviceDetail(data: AISearchData) {
        // Rows whose did matches no owned device do nothing when clicked.
        val camera = DeviceComponents.getInstance().ownDeviceList.find { it.did == data.did }
        if (null != camera) {
            // In Priberio builds, multi-frame cameras open the live page and others open message
            // detail. In other builds, message detail is used only for BoyKeep single-frame
            // cameras; everything else opens the live page.
            val toPage = if (AppBuildConfig.isPriberio()) {
                if (camera.isMultiFrameDevice) "/event/LiveActivity" else "/main/MessageDetailActivity"
            } else {
                if (AppBuildConfig.isBoyKeep() && !camera.isMultiFrameDevice) "/main/MessageDetailActivity" else "/event/LiveActivity"
            }
            RouterManager.getInstance().navigation(toPage, Bundle().apply {
                putString(".src", camera.srcId)
                // eventTag is used when present; otherwise eventId is used.
                putString(".EVENTID", data.eventTag ?: data.eventId)
                putLong(".starttime", data.startTime)
                putLong(".endtime", -1L)
                putInt(".eventSource", data.eventSource)
                // Rows with eventSource 1 get no region. The same value also picks the tf icon and
                // sets the last EventImageData flag.
                if (data.eventSource != 1) putString(".region", data.vrsServer)
            })
        }
    }

    private fun bindItemContent(itemBinding: ItemMessageAiSearchBinding, data: AISearchData, list: List<Any?>?) {
        // These lines run on both full and payload binds, so the expanded state stays current
        // after a partial update.
        itemBinding.txtDesc.visibility = if (data.isSelected) View.VISIBLE else View.GONE
        itemBinding.txtSummary.setCompoundDrawablesWithIntrinsicBounds(
                if (data.eventSource == 1) R.drawable.icon_tf_ai else R.drawable.icon_cloud_ai,
                0,
                if (data.isSelected) R.drawable.icon_zhankai_ai else R.drawable.icon_more_ai, 0)
        // Feedback buttons show only on expanded rows with feedbackFlag 0.
        itemBinding.groupFeedback.visibility =
                if (data.isSelected && data.feedbackFlag == 0) View.VISIBLE else View.GONE

        // A payload update only refreshes the expandable text state
        if (!list.isNullOrEmpty()) return
        itemBinding.txtName.text = data.deviceName
        // The image, scale type and time are set only when the row's device is in the owned list.
        val camera = DeviceComponents.getInstance().ownDeviceList.find { it.did == data.did }
        if (null != camera) {
            // Multi-frame and isPrivarexFakeCamera devices stretch the image to the view. Other
            // devices center-crop it.
            itemBinding.img.scaleType = if (camera.isMultiFrameDevice || camera.isPrivarexFakeCamera)
                ImageView.ScaleType.FIT_XY else ImageView.ScaleType.CENTER_CROP
            val placeholderRes = if (camera.isDoorbell) R.drawable.image_common_placeholder_doorbellevent
            else R.drawable.image_common_placeholder_cameraevent
            ImageLoader3.with(this)
                    .load(EventImageData(camera, data.eventId, data.vrsServer, 640, 360, camera.isSimIpc || data.eventSource == 1))
                    .placeholder(placeholderRes)
                    .error(placeholderRes)
                    .into(itemBinding.img)
            itemBinding.txtTime.text = DateUtils.getFormatFullTime(data.startTime, camera.getTimeZone(this))
        }
        // The tag is cleared first because views are recycled. Only a non-empty first key is
        // looked up, so rows with no keys or an empty first key show no tag.
        itemBinding.txtTag.text = ""
        data.keys?.let {
            if (it.isNotEmpty() && !it[0].isNullOrEmpty()) itemBinding.txtTag.text = AiLabelRepository.getValueByKey(it[0])
        }

        // The debug text is filled only while debugVisible is true; the next line hides the view
        // otherwise.
        if (debugVisible) itemBinding.txtDebugInfo.text = "eventId:${data.eventId}\n" +
                "key:${GsonUtils2.toJson(data.keys)}\n" +
                "description:${data.description}\n" +
                "feedback:${data.feedbackFlag}"
        itemBinding.txtDebugInfo.visibility = if (debugVisible) View.VISIBLE else View.GONE

        // summaryExtra and descriptionExtra are the text toggled by the txtSummary and txtDesc
        // clicks. txtDesc is shown only when the row is selected.
        itemBinding.txtSummary.text = data.summaryExtra
        itemBinding.txtDesc.text = data.descriptionExtra
    }


}
