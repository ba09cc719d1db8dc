/*
 * Shows a collapsible briefing card for one camera. The header subtitle names today's briefing,
 * and the expandable area holds either up to three found-item slots or a prompt to buy the AI
 * service. setCameraInfo decides whether the card shows at all and whether a plan exists;
 * updateUIByTodayEvent sets hasEvent and the subtitle for a chosen day. expand() starts the loader
 * only when both a plan and an event are present. Each slot starts from showNextSlotLoading, then
 * goes through replaceSlotWithData, replaceSlotWithError or removeSlot, and each animates the slot
 * and expandContent together.
 */
package com.vi.nhe.album.ai

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import app.router.RouterManager
import app.theme.ThemeManager
import analytics4.StatisticsManager
import app.push.PushTextCache

import com.priberio.common.util.AiMealManager
import com.priberio.common.util.MultiLanguageManager
import com.priberio.common.util.TimelineUtils
import com.priberio.devicecomponents.CameraDevice
import com.priberio.service.IWebService
import com.example.widget.Calendar.view.CLCalendar
import com.google.gson.Gson
import com.vi.nhe.album.R
import com.vi.nhe.album.ai.data.TodayFoundModel

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class AlbumTodayFoundView : LinearLayout {

    // --- UI 组件 ---
    private val items = mutableListOf<String>() // 存储数据的列表
    private lateinit var header: View
    private lateinit var arrow: ImageView
    private lateinit var subtitle: TextView
    private lateinit var expandContent: ViewGroup
    private lateinit var itemsLayout: LinearLayout
    private lateinit var loadingText: TextView
    private lateinit var noPlanLayout: ViewGroup
    private lateinit var activateButton: TextView

    // --- 状态与配置 ---
    var isExpanded = false
        private set

    /**
     * Once items reaches this count, showNextSlotLoading returns null and replaceSlotWithData
     * ignores further data.
     */
    private var maxSlots = 3            // 最大显示条数
    /**
     * Receives this view in expand() and is cancelled by collapse(), reset() and
     * onDetachedFromWindow().
     */
    private val loader = TodayFoundDataLoader() // 数据源加载器
    /**
     * Set by setCameraInfo. Its srcId keys the calendar event lookup, the title keys, the detail
     * intent and the purchase page.
     */
    var mCameraInfo: CameraDevice? = null
    private var hasPlan = false         // 是否开通了服务
    /**
     * Written by updateUIByTodayEvent. Together with hasPlan it decides whether expand() loads,
     * whether the expand animation adds spacing, and which click state is counted.
     */
    var hasEvent = false
    /**
     * At most one exists at a time: it is added on expand and removed on collapse, reset and
     * detach.
     */
    private var touchOverlay: View? = null       // 全屏触摸遮罩

    // --- 监听接口 ---
    var onVisibilityChangeListener: ((visible: Boolean) -> Unit)? = null
    /**
     * Fires once per accepted replaceSlotWithData call, before the localized text for that slot
     * has arrived.
     */
    var onSlotReadyListener: (() -> Unit)? = null // 数据流入时的回调

    // --- 构造函数 ---
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * Inflates the layout into this view itself, so the findViewById lookups below resolve against
     * its own children.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        orientation = LinearLayout.VERTICAL
        LayoutInflater.from(context).inflate(R.layout.view_album_today_found, this, true)

        // 初始化 View 引用
        header = findViewById(R.id.lay_header)
        arrow = findViewById(R.id.iv_arrow)
        subtitle = findViewById(R.id.tv_subtitle)
        expandContent = findViewById(R.id.lay_expand_content)
        itemsLayout = findViewById(R.id.lay_items)
        loadingText = findViewById(R.id.tv_loading)
        noPlanLayout = findViewById(R.id.lay_no_plan)
        activateButton = findViewById(R.id.btn_activate)

        // 绑定点击事件
        header.setOnClickListener { toggle() }
        activateButton.setOnClickListener { openAiServicePage() }
    }

    // ---------------- 公开方法 (Public API) ----------------

    fun setHasPlan(has: Boolean) {
        // Content visibility is refreshed here only while expanded, since expand() refreshes it
        // anyway when opening.
        hasPlan = has
        if (isExpanded) updateContentVisibility()
    }

    fun toggle() {
        if (isExpanded) collapse() else expand()
    }

    fun expand() {
        // Returns early when already open, so the overlay, the loader and the statistics are not
        // triggered twice.
        if (isExpanded) return
        isExpanded = true
        updateExpandUI(true)

        // Runs before the animation measures expandContent, so that measurement counts only the
        // children left visible for the current plan state.
        updateContentVisibility()

        // 动画展开，已开通计划但无事件时，展开时带间距动画 (hasSpace = true)
        startExpandAnimation(hasPlan && !hasEvent)

        // 如果是激活状态且无数据，开始加载
        if (hasPlan && items.isEmpty() && hasEvent) {
            // Loads only with a plan and an event, and only while no slot has been filled yet.
            // Reopening after slots were filled keeps them and starts no new load.
            loader.load(this, mCameraInfo)
        }

        addTouchOverlay()

        // A plan with an event counts no click here. No plan counts Locked; a plan without an
        // event counts NoData.
        if (!hasPlan) {
            StatisticsManager.getInstance().onCountTimes("Library_Briefing_Click","state","Locked")
        }else if (!hasEvent){
            StatisticsManager.getInstance().onCountTimes("Library_Briefing_Click","state","NoData")
        }
    }

    fun collapse() {
        if (!isExpanded) return
        // Items and slot views are kept through a collapse; only reset() or clearItems() drops
        // them.
        isExpanded = false
        updateExpandUI(false)

        // 取消正在进行的加载
        loader.cancel()
        startCollapseAnimation()

        removeTouchOverlay()
    }

    /**
     * Formats selectTime as a yyyy-MM-dd string in the default locale and time zone. It then
     * checks whether the calendar's event collection for this camera's srcId contains that string;
     * a missing camera or entry counts as no event.
     */
    fun updateUIByTodayEvent(selectTime: Long) {
        //query 今日事件
        val dateStr = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(selectTime))
        val events = CLCalendar.eventMap[mCameraInfo?.srcId]
        if (events != null && events.contains(dateStr)) {
            hasEvent = true
            val libTitle = PushTextCache.getStringKeysByLocation(
                LOCATION_TITLE,
                mCameraInfo?.srcId
            )
            // Shows the bare bold prefix at once. The localized title, when keys exist, replaces
            // it later on the UI thread through subtitle.post.
            setSubtitleText("")
            if (libTitle.isNotEmpty()) {
                MultiLanguageManager.getAsync(
                    *libTitle.toTypedArray(),
                    callback = object : MultiLanguageManager.Callback {
                        override fun onResult(value: String) {
                            subtitle.post { setSubtitleText(value) }
                        }

                        // On error the subtitle keeps the bare prefix.
                        override fun onError(error: String) {
                        }
                    })
            }
        } else {
            // Without an event the subtitle gets the fixed no-event text synchronously.
            hasEvent = false
            val titleStr = context.getString(R.string.library_briefing_noevent)
            setSubtitleText(titleStr)
        }
    }

    /** 设置摄像头信息，初始化 UI 状态 */
    fun setCameraInfo(cameraInfo: CameraDevice?) {
        // Privarex devices get video recording set to "On" here, so the videoRecord check below
        // never hides them.
        if (cameraInfo?.isPrivarexDevice == true) {
            cameraInfo.setVideoRecord("On")
        }
        this.mCameraInfo = cameraInfo
        // Only an explicit false hides the card; a null cameraInfo does not take this exit.
        if (cameraInfo?.isSupportAISearchMeal == false) {
            visibility = View.GONE
            return
        }

        // 如果有有效的 AI 服务绑定，强制为激活状态
        if (AiMealManager.getAIStatus(mCameraInfo) != AiMealManager.AiStatus.Using) {
            // Without an active plan the card shows only when video recording is On. With an
            // active plan it shows regardless.
            if (mCameraInfo?.videoRecord != "On") {
                visibility = View.GONE
                return
            }
            // With hasPlan false, expand() shows the no-plan layout with the activate button
            // instead of the slot list.
            hasPlan = false
            val libTitle = PushTextCache.getStringKeysByLocation(
                LOCATION_TITLE,
                mCameraInfo?.srcId
            )
            if (libTitle.isNotEmpty()) {
                MultiLanguageManager.getAsync(
                    *libTitle.toTypedArray(),
                    callback = object : MultiLanguageManager.Callback {
                        override fun onResult(value: String) {
                            subtitle.post { setSubtitleText(value) }
                        }

                        override fun onError(error: String) {

                        }
                    })
            }
            visibility = View.VISIBLE
            StatisticsManager.getInstance().onCountTimes("Library_Briefing_Show")
        } else {
            // With hasPlan true, updateContentVisibility shows the slot list when the card
            // expands.
            hasPlan = true
            // 补充：如果绑定了计划，必须强制显示
            visibility = View.VISIBLE
            StatisticsManager.getInstance().onCountTimes("Library_Briefing_Show")
        }

    }

    /** * 在 Loading 的位置填入真正的内容
     * @param loadingView showNextSlotLoading() 返回的那个 View
     * @param text 数据内容
     */
    fun replaceSlotWithData(loadingView: View, text: String) {
        // Data beyond maxSlots is dropped, and the loading view passed in is left unchanged.
        if (items.size >= maxSlots) return

        items.add(text)

        // A parse failure yields a null model. That gives no arrow, no click handler and an empty
        // template key.
        val dataModel = try {
            Gson().fromJson(text, TodayFoundModel::class.java)
        } catch (e: Exception) {
            null
        }

        val tvText = loadingView.findViewById<TextView>(R.id.tv_item_text)
        val ivIcon = loadingView.findViewById<View>(R.id.iv_item_icon)
        val ivArrow = loadingView.findViewById<ImageView>(R.id.ivArrow)
        //根据当前数据，设置相应的文本
        var annotation = dataModel?.templateKey ?: ""
        // Privarex devices count dhInfoList entries; other devices count the events across all
        // eventInfoList groups.
        val hasData = if (mCameraInfo?.isPrivarexDevice == true) {
            (dataModel?.dhInfoList?.size ?: 0) > 0
        } else {
            val itemCount = dataModel?.eventInfoList?.flatMap {
                it.eventList
            }?.size ?: 0
            itemCount > 0
        }
        // The arrow marks slots that open the detail page; both the arrow and the click handler
        // follow hasData.
        ivArrow.visibility = if (hasData) View.VISIBLE else View.GONE
        // Cleared so the loading text disappears while translation is pending. The icon, hidden
        // during loading, becomes visible now.
        tvText.text = ""
        ivIcon.visibility = View.VISIBLE
        // The template key is translated first, and localizeWithModel then fills in its
        // parameters. If translation fails, the untranslated key is shown.
        MultiLanguageManager.getAsync(annotation, callback = object :
            MultiLanguageManager.Callback {
            override fun onResult(value: String) {
                localizeWithModel(value, dataModel) { result ->
                    tvText.post { tvText.text = result }
                }
            }

            override fun onError(error: String) {
                tvText.post { tvText.text = annotation }
            }
        })

        onSlotReadyListener?.invoke()

        // 重新绑定 Item 点击事件 (指向真正的详情页)
        val currentIndex = items.size - 1

        // currentIndex is the zero-based position of this text in items; for example, the second
        // accepted slot gets 1. A click passes the index, the raw text, the shown title view and
        // the key to onSlotClicked.
        if (hasData) {
            loadingView.setOnClickListener {
                onSlotClicked(currentIndex, text, tvText, annotation)
            }
        }
    }

    /**
     * 在 Loading 位置显示错误信息
     */
    fun replaceSlotWithError(loadingView: View, errorResId: Int) {
        val tvText = loadingView.findViewById<TextView>(R.id.tv_item_text)
        // A value of -1 means no message: the text is blanked instead of being looked up as a
        // resource.
        if (errorResId == -1) {
            tvText.text =""
        } else {
            tvText.setText(errorResId)
        }


        // The icon stays hidden as it was during loading. The slot keeps its height and gets no
        // click handler here.
        loadingView.findViewById<View>(R.id.iv_item_icon).visibility = View.INVISIBLE

    }

    /**
     * Stores the raw JSON under its index in AiDescriptionCache before starting the detail screen.
     * The intent carries only the index, the shown title and the camera srcId.
     */
    private fun onSlotClicked(index: Int, tvText: String, tvTitle: TextView, annotation: String) {
        AiDescriptionCache.put(index, tvText)
        val intent = Intent(
            context, AlbumTodayFoundDetailActivity::class.java)
        intent.putExtra("extra_title", tvTitle.text.toString())
        intent.putExtra(".src", mCameraInfo?.srcId)
        intent.putExtra("extra_data_index", index)
        context.startActivity(intent)

        StatisticsManager.getInstance().onCountTimes("Library_Briefing_Unclocked_Viewdetail")
        StatisticsManager.getInstance().onCountTimes("Library_Briefing_DeatailClick","value",annotation)
    }

    /**
     *  核心方法：在展开区域底部显示 Loading 并预留高度
     */
    fun showNextSlotLoading(): View? {
        // items counts filled slots only, so loading views not yet replaced do not count toward
        // maxSlots.
        if (items.size >= maxSlots) return null

        val loadingView = LayoutInflater.from(context).inflate(R.layout.item_today_found, itemsLayout, false).apply {
            val tv1 = findViewById<TextView>(R.id.tv_item_text)
            tv1.text = context.resources.getString(R.string.common_loading)

            // 隐藏小图标
            findViewById<View>(R.id.iv_item_icon).visibility = View.INVISIBLE
        }

        // Pins expandContent to its current pixel height before the zero-height slot is added. The
        // container then grows only as fast as the animation raises it.
        val params = expandContent.layoutParams
        val startH = expandContent.height
        params.height = startH
        expandContent.layoutParams = params
        // 1. 初始透明
        loadingView.alpha = 0f

        // 2. 设置初始高度为0，为了让添加 View 时不影响外层容器的跳变
        val itemParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            0
        )
        itemsLayout.addView(loadingView, itemParams)

        // Posted so the animation starts after the slot is attached, once itemsLayout has a width
        // to measure against.
        loadingView.post {
            startSlotInAnimation(loadingView, this, params, startH)
        }
        return loadingView
    }

    fun clearItems() {
        items.clear()
        itemsLayout.removeAllViews()
    }

    val itemCount: Int
        get() = items.size

    /** 条目点击监听，当前不生效 */
    var onItemClickListener: OnItemClickListener?
        set(listener) {
        }
        get() = null

    interface OnItemClickListener

    // ---------------- 私有方法 (Private Helpers) ----------------

    // --- 动画及遮罩 ---
    private fun startSlotInAnimation(loadingView: View, container: AlbumTodayFoundView,
                                     params: ViewGroup.LayoutParams, startH: Int) {
        // Measures at the list's exact width with unbounded height to find the slot's natural
        // height, because its layout height is still zero.
        loadingView.measure(
            android.view.View.MeasureSpec.makeMeasureSpec(container.itemsLayout.width, android.view.View.MeasureSpec.EXACTLY),
            android.view.View.MeasureSpec.makeMeasureSpec(0, android.view.View.MeasureSpec.UNSPECIFIED)
        )
        val targetH = loadingView.measuredHeight

        val animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 200
            interpolator = DecelerateInterpolator()
            addUpdateListener { anim ->
                val fraction = anim.animatedFraction
                // Item and container grow by the same amount each frame. With startH 300 and
                // targetH 120, at fraction 0.5 the item is 60 and expandContent is 360.
                val currentH = (targetH * fraction).toInt()

                // 同时撑开 Item 和 父容器
                loadingView.layoutParams.height = currentH
                loadingView.layoutParams = loadingView.layoutParams
                loadingView.alpha = fraction
                params.height = startH + currentH
                container.expandContent.layoutParams = params
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // 动画结束后，松绑高度，恢复 WRAP_CONTENT，适配列表刷新
                    loadingView.layoutParams.height = LayoutParams.WRAP_CONTENT
                    loadingView.layoutParams = loadingView.layoutParams
                    params.height = LayoutParams.WRAP_CONTENT
                    container.expandContent.layoutParams = params
                }
            })
        }
        animator.start()
    }

    /** 点击外部关闭的遮罩 */
    private fun addTouchOverlay() {
        // An Activity context is needed to reach the decor view. Without one, no overlay is added
        // and outside taps do not collapse the card.
        val activity = context as? Activity ?: return
        val decorView = activity.window.decorView as? ViewGroup ?: return
        if (touchOverlay != null) return

        // The overlay covers the whole window. A press inside this card's screen bounds returns
        // false, so the touch goes on to the views below. A press outside collapses the card and
        // consumes the touch.
        touchOverlay = object : View(context) {
            override fun onTouchEvent(event: MotionEvent): Boolean {
                if (event.action == MotionEvent.ACTION_DOWN) {
                    val location = IntArray(2)
                    this@AlbumTodayFoundView.getLocationOnScreen(location)
                    val rawX = event.rawX
                    val rawY = event.rawY
                    val inView = rawX >= location[0] && rawX <= location[0] + this@AlbumTodayFoundView.width &&
                            rawY >= location[1] && rawY <= location[1] + this@AlbumTodayFoundView.height
                    if (!inView) {
                        this@AlbumTodayFoundView.collapse()
                        return true
                    }
                }
                return false
            }
        }
        touchOverlay?.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        decorView.addView(touchOverlay)
    }

    private fun removeTouchOverlay() {
        val decorView = (context as? Activity)?.window?.decorView as? ViewGroup ?: return
        touchOverlay?.let { decorView.removeView(it) }
        // Clearing the reference lets addTouchOverlay create a new overlay on the next expand.
        touchOverlay = null
    }

    /**
     * "%@" takes the first param, then each "%n$@" takes param n. For example, "Saw %@ and %2$@"
     * with ["cat","dog"] becomes "Saw cat and %2$@", then "Saw cat and dog". With no params the
     * template is returned unchanged.
     */
    private fun formatWithParams(template: String, params: List<CharSequence>): String {
        var res = if (params.isNotEmpty()) template.replace("%@", params[0].toString()) else template
        params.forEachIndexed { i, s -> res = res.replace("%${i+1}\$@", s.toString()) }
        return res
    }

    private fun setSubtitleText(libTitle: String) {
        // Only the prefix and its trailing space are bold and theme-colored; the title after it
        // keeps the TextView's own style.
        val prefix = context.getString(R.string.library_briefing) + " "
        val fullText = prefix + libTitle
        val spannable = SpannableString(fullText)

        // 设置加粗 和 颜色
        spannable.setSpan(StyleSpan(Typeface.BOLD), 0, prefix.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(ForegroundColorSpan(
            ThemeManager.getInstance().getThemeColor(R.color.color_album_today_title)), 0, prefix.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        subtitle.text = spannable
    }

    /**
     * Expanded shows the full subtitle; collapsed cuts it to one line ending in an ellipsis.
     */
    private fun updateExpandUI(isExpanded: Boolean) {
        arrow.setImageResource(if (isExpanded) R.drawable.icon_today_found_fold else R.drawable.icon_today_found_expand)
        if (isExpanded) {
            subtitle.maxLines = Integer.MAX_VALUE
            subtitle.ellipsize = null
        } else {
            subtitle.maxLines = 1
            subtitle.ellipsize = TextUtils.TruncateAt.END
        }
    }

    /**
     * With a plan the item list shows. Without one, the list and the loading text hide and the
     * purchase prompt appears.
     */
    private fun updateContentVisibility() {
        if (hasPlan) {
            itemsLayout.visibility = View.VISIBLE
            noPlanLayout.visibility = View.GONE
        } else {
            itemsLayout.visibility = View.GONE
            loadingText.visibility = View.GONE
            noPlanLayout.visibility = View.VISIBLE
        }
    }

    // --- 数据处理 ---

    private fun localizeWithModel(templateValue: String, model: TodayFoundModel?, callback: (String) -> Unit) {
        // Without a model, the translated template is passed through unformatted.
        if (model == null) {
            callback(templateValue)
            return
        }

        val params = model.params
        // Params marked i18n are keys still to be translated; the others are literal values.
        val i18nKeys = params.filter { it.i18n }.map { it.p }.toTypedArray()

        // With no keys to translate, the placeholders are filled right away with the raw values.
        if (i18nKeys.isEmpty()) {
            callback(formatWithParams(templateValue, params.map { it.p }))
            return
        }

        MultiLanguageManager.getAsync(*i18nKeys, callback = object : MultiLanguageManager.Callback {
            override fun onResult(value: String) {
                // After the async request returns, each i18n param is looked up with getSync, and
                // the key is kept when the result is empty. Params keep their order, so
                // placeholder positions still match.
                val finalParams = params.map { param ->
                    var result: CharSequence = param.p
                    if (param.i18n) {
                        val trans = MultiLanguageManager.getSync(arrayOf(param.p))
                        if (trans.isNotEmpty()) result = trans
                    }
                    result
                }
                callback(formatWithParams(templateValue, finalParams))
            }

            override fun onError(error: String) {
                // On failure the untranslated keys fill the placeholders.
                callback(formatWithParams(templateValue, params.map { it.p }))
            }
        })
    }

    // --- 其他逻辑 ---

    /**
     * 辅助方法：打开购买页
     */
    private fun openAiServicePage() {
        // Looks up the web service through the router. If no provider comes back, nothing opens,
        // but the purchase click is still counted.
        val iWebService = RouterManager.getInstance().getProvider("/web/WebServiceImpl") as? IWebService
        if (iWebService != null) {
            iWebService?.openAiServiceBuyPage(mCameraInfo?.srcId)
        }
        // 统计
        StatisticsManager.getInstance().onCountTimes("Library_Briefing_Locked_Gopurchase")
    }

    /**
     * The overlay lives in the activity's decor view, not in this view's hierarchy, so it is
     * removed explicitly along with cancelling the loader.
     */
    override fun onDetachedFromWindow() {
        loader.cancel()
        removeTouchOverlay()
        super.onDetachedFromWindow()
    }

    /** 取消加载、清空条目并直接收起 */
    fun reset() {
        loader.cancel()
        clearItems()
        if (isExpanded) {
            isExpanded = false
            arrow.setImageResource(R.drawable.icon_today_found_expand)
            expandContent.visibility = View.GONE
            val params = expandContent.layoutParams
            // Height goes back to WRAP_CONTENT so the next startExpandAnimation starts from an
            // unpinned container.
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            expandContent.layoutParams = params
            removeTouchOverlay()
        }

    }

    /** 移除指定的 Loading View */
    fun removeSlot(loadingView: View) {
        // Pins the container height as showNextSlotLoading does, then shrinks the slot and the
        // container together.
        val params = expandContent.layoutParams
        val startH = expandContent.height
        params.height = startH
        expandContent.layoutParams = params

        val targetH = loadingView.height

        val animator = ValueAnimator.ofFloat(1f, 0f).apply {
            duration = 200
            interpolator = DecelerateInterpolator()
            addUpdateListener { anim ->
                val fraction = anim.animatedFraction
                loadingView.layoutParams.height = (targetH * (1 - fraction)).toInt()
                loadingView.layoutParams = loadingView.layoutParams
                loadingView.alpha = 1 - fraction

                params.height = startH - (targetH * fraction).toInt()
                expandContent.layoutParams = params
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // The view is removed only after reaching zero height, and then the container
                    // goes back to WRAP_CONTENT.
                    itemsLayout.removeView(loadingView)
                    params.height = LayoutParams.WRAP_CONTENT
                    expandContent.layoutParams = params
                }
            })
        }
        animator.start()
    }



    private fun startCollapseAnimation() {
        // Starts from the current height, so a collapse during expansion shrinks from wherever the
        // expand animation left off.
        val startHeight = expandContent.height
        val endHeight = 0
        val params = expandContent.layoutParams
        val animator = ValueAnimator.ofInt(startHeight, endHeight).apply {
            duration = 250
            interpolator = DecelerateInterpolator()
            addUpdateListener {
                params.height = it.animatedValue as Int
                expandContent.layoutParams = params
            }
            addListener(object : android.animation.AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // If the view was expanded again before this ended, the content is neither
                    // hidden nor reset here.
                    if (isExpanded) return
                    expandContent.visibility = ViewGroup.GONE
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    expandContent.layoutParams = params
                }
            })
        }
        animator.start()
    }

    private fun startExpandAnimation(hasSpace: Boolean) {
        expandContent.visibility = ViewGroup.VISIBLE
        // Measured at this view's exact width with unbounded height to get the full content height
        // to animate toward.
        expandContent.measure(
            android.view.View.MeasureSpec.makeMeasureSpec(this.width, android.view.View.MeasureSpec.EXACTLY),
            android.view.View.MeasureSpec.makeMeasureSpec(0, android.view.View.MeasureSpec.UNSPECIFIED)
        )

        // The extra space applies only when expand() passes true, meaning a plan but no event. For
        // example, content measuring 200 plus a space of 40 animates from 0 to 240.
        val space = if (hasSpace) TimelineUtils.dp2px(15).toInt() else 0
        val startHeight = 0
        val endHeight = expandContent.measuredHeight + space
        val params = expandContent.layoutParams
        params.height = startHeight
        expandContent.layoutParams = params

        val animator = ValueAnimator.ofInt(startHeight, endHeight).apply {
            duration = 300
            interpolator = DecelerateInterpolator()
            addUpdateListener {
                params.height = it.animatedValue as Int
                expandContent.layoutParams = params
            }
            addListener(object : android.animation.AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Released to WRAP_CONTENT so that later slot insertions can resize the
                    // container.
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    expandContent.layoutParams = params
                }
            })
        }
        animator.start()
    }

    /**
     * Reports true only for VISIBLE; INVISIBLE and GONE both report false. The listener fires on
     * every call, even when visibility does not change.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        onVisibilityChangeListener?.invoke(visibility == View.VISIBLE)
    }

    companion object {
        /**
         * Location key passed to PushTextCache to get the title's translation keys for a camera's
         * srcId.
         */
        const val LOCATION_TITLE =
            "library_news_title"
    }
}
