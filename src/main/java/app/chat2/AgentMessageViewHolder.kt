/*
 * Renders one assistant chat message into a RecyclerView row as a vertical stack of text views,
 * tables and event cards, built from the blocks that EventBlockParser finds in the message
 * content. A message arriving in pieces is expected to go through bind, then repeated
 * updateContent calls, then bindStreamingComplete. During that sequence, renderedBlocks,
 * streamingTextView, streamingController and the table fields remember which child views can be
 * updated in place rather than rebuilt. Finished messages are rebuilt in one pass, and their event
 * cards can be revealed with a staggered animation. Link, event, feedback, animation and layout
 * callbacks are passed in through the constructor, and the feedback buttons raise new statuses
 * through onFeedbackClick.
 */
package app.chat2

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation
import android.widget.LinearLayout
import android.widget.TableLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.priberio.assistant.R
import com.priberio.assistant.databinding.ItemAgentMessageBinding
import com.priberio.assistant.databinding.ItemEventCardBinding
import com.priberio.assistant.model.EventInfo
import com.priberio.assistant.model.FeedbackStatus
import com.priberio.assistant.model.Message
import com.priberio.assistant.model.ThinkingStatus
import com.priberio.assistant.ui.dialog.FeedbackDownReasonDialog
import com.priberio.comp.service.ISignService
import com.bumptech.glide.Glide
import app.markdown2.ClickableLinkMovement
import app.markdown2.EventBlockParser
import app.markdown2.EventBlockParser.ParsedBlock
import app.markdown2.FeedbackToast
import app.markdown2.ImageLoader2
import app.markdown2.MarkdownRenderer
import app.markdown2.MarkdownTableBuilder
import app.markdown2.MinuteTimeFormatter
import app.markdown2.TypewriterTextAnimator

class AgentMessageViewHolder(
    private val binding: ItemAgentMessageBinding,
    private val onLinkClick: (url: String, params: Map<String, String>, rawText: String) -> Unit,
    private val onEventClick: (EventInfo) -> Unit,
    private val onFeedbackClick: (messageId: Long, status: FeedbackStatus, reason: String?) -> Unit,
    private val onAnimationDone: (() -> Unit)? = null,
    private val onRectChanged: ((rect: Rect, url: String) -> Unit)? = null
) : RecyclerView.ViewHolder(binding.root) {

    companion object

    /**
     * All delayed work for this row is posted here: card reveals and the animated table rows. That
     * lets bind and bindStreamingComplete cancel it in a single call when the holder is reused.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Typewriter for the text block that is still growing; it is dropped once that block is
     * completed or the row is rebound.
     */
    private var streamingController: TypewriterTextAnimator? = null
    private var streamingTextView: TextView? = null
    private var message: Message? = null

    /**
     * Table still receiving rows. tableRowCount counts its header plus data rows, and is compared
     * with each new parse to find rows that have not been shown yet.
     */
    private var tableView: TableLayout? = null
    private var tableAlignments: List<MarkdownTableBuilder.ColumnAlignment> = emptyList()
    private var tableRowCount: Int = 0

    /**
     * One key per block already shown, in container order; blockKey builds the keys, and a changed
     * key at an index means that block must be redrawn or finalized.
     */
    private val renderedBlocks = mutableListOf<String>()
    private var streaming = false
    /**
     * The sign service is looked up through ARouter on the first access only, and that result
     * (possibly null) is reused afterwards.
     */
    private val signServiceLazy = lazy { loadSignService() }

    /**
     * Every earlier timer, typewriter and block record is cleared first, so a recycled holder
     * shows nothing left over from the message it displayed before.
     */
    fun bind(message: Message) {
        streamingController?.cancel()
        streamingController = null
        mainHandler.removeCallbacksAndMessages(null)
        this.message = message
        renderedBlocks.clear()
        streamingTextView = null
        tableView = null
        tableAlignments = emptyList()
        tableRowCount = 0

        // Hide buffering indicator by default
        binding.imgBuffering.visibility = View.GONE

        // Time and feedback controls only make sense once the reply is final, so they stay hidden
        // while it streams.
        if (message.isStreaming) {
            binding.textTime.visibility = View.GONE
            binding.layoutFeedback.root.visibility = View.GONE
        } else {
            binding.textTime.visibility = View.VISIBLE
            binding.layoutFeedback.root.visibility = View.VISIBLE
        }

        // Show thinking label if present (even during streaming)
        bindThinking(message)

        // 无内容时显示等待动画
        if (message.isStreaming && message.content.isEmpty()) {
            binding.layoutMessage.visibility = View.GONE
            binding.imgWaiting.visibility = View.VISIBLE
            // While nothing has arrived, the waiting GIF stands in for the message body.
            Glide.with(binding.imgWaiting.context).asGif().load(R.drawable.ai_chat_waitting)
                .into(binding.imgWaiting)
            // Child views from a previous message are removed so the row does not show stale
            // content.
            getContainer().removeAllViews()
            // If thinking has content but real content hasn't arrived yet,
            // show the streaming text container with a buffering animation
            if (!message.thinkingRawText.isNullOrEmpty()) {
                // When thinking text already exists, the message area is shown with only the
                // buffering GIF in it, and the waiting GIF is hidden.
                showBufferingIndicator()
                binding.layoutMessage.visibility = View.VISIBLE
                binding.imgWaiting.visibility = View.GONE
            }
            return
        }

        binding.imgWaiting.visibility = View.GONE
        binding.layoutMessage.visibility = View.VISIBLE

        if (message.isStreaming) {
            // Streaming always restarts from an empty container, because renderedBlocks was just
            // cleared and every block will be added again.
            getContainer().removeAllViews()
            streaming = true
            renderStreamingContent(message.content)
            // Show buffering indicator while streaming
            showBufferingIndicator()
        } else {
            // Finished messages are drawn in one pass; animate only controls whether event cards
            // fade in.
            renderFullContent(message.content, message.animate)
            bindFeedbackActions(message)
        }
    }

    /**
     * Finishes a streamed message by stopping the typewriter and pending reveals, then redrawing
     * the whole content statically. The stream views are discarded because renderFullContent
     * clears the container.
     */
    fun bindStreamingComplete(message: Message) {
        streamingController?.cancel()
        streamingController = null
        mainHandler.removeCallbacksAndMessages(null)
        this.message = message

        binding.imgWaiting.visibility = View.GONE
        binding.layoutMessage.visibility = View.VISIBLE
        binding.textTime.visibility = View.VISIBLE
        binding.layoutFeedback.root.visibility = View.VISIBLE

        // Hide buffering indicator when streaming completes
        binding.imgBuffering.visibility = View.GONE

        bindThinking(message)
        renderedBlocks.clear()
        streamingTextView = null
        tableView = null

        // animate is false here, so the event cards show at once instead of replaying their
        // reveal.
        renderFullContent(message.content, animate = false)
        streaming = false

        bindFeedbackActions(message)
    }

    /**
     * Called for each streamed chunk after bind. It relies on the block state bind set up, and an
     * empty content leaves the views untouched.
     */
    fun updateContent(message: Message) {
        this.message = message
        bindThinking(message)
        // 有内容了，隐藏等待动画，显示消息容器和打字指示器
        if (binding.imgWaiting.visibility == View.VISIBLE) {
            binding.imgWaiting.visibility = View.GONE
            binding.layoutMessage.visibility = View.VISIBLE
            showBufferingIndicator()
        }
        if (message.content.length > 0) {
            renderStreamingContent(message.content)
        }
    }

    private fun bindThinking(message: Message) {
        var rawText = message.thinkingRawText
        if (rawText.isNullOrEmpty()) {
            binding.layoutThinking.visibility = View.GONE
            return
        }
        binding.layoutThinking.visibility = View.VISIBLE
        // Only this exact status hides the loading spinner; any other non-empty value keeps it
        // spinning next to the status text.
        val isComplete = rawText == "thinking_complete"
        binding.textThinking.text = ThinkingStatus.getShowText(itemView.context, rawText)
        binding.imgThinkingLoading.visibility = if (isComplete) View.GONE else View.VISIBLE
    }

    private fun getContainer(): LinearLayout = binding.layoutContentContainer

    /**
     * Hidden cards are collected over all event blocks, so that a single stagger sequence covers
     * every card in the message.
     */
    private fun renderFullContent(content: String, animate: Boolean) {
        getContainer().removeAllViews()
        val blocks = EventBlockParser.parse(content)
        val pendingCards = mutableListOf<View>()
        for (block in blocks) {
            when (block) {
                is ParsedBlock.TextBlock -> {
                    val tv = createTextView()
                    getContainer().addView(tv)
                    MarkdownRenderer.render(
                        tv,
                        block.markdown,
                        onLinkClick,
                        onRectChanged
                    )
                }
                is ParsedBlock.TableBlock -> {
                    // A table that does not parse is skipped, and the remaining blocks still
                    // render.
                    val parsed = MarkdownTableBuilder.parseTable(block.toMarkdown()) ?: continue
                    val view = MarkdownTableBuilder.createTableView(
                        itemView.context,
                        parsed,
                        onRectChanged,
                        onLinkClick
                    )
                    getContainer().addView(view)
                }
                is ParsedBlock.EventsBlock -> {
                    if (animate) {
                        pendingCards.addAll(addEventCards(block.events, initiallyHidden = true))
                    } else {
                        addEventCards(block.events, initiallyHidden = false)
                    }
                }
            }
        }
        if (animate && pendingCards.isNotEmpty()) {
            animateCardsIn(pendingCards)
        }
    }

    /**
     * Only the first three events become cards; for example, five events give three cards.
     * INVISIBLE keeps their space in the layout, so revealing them later does not shift the views
     * around them.
     */
    private fun addEventCards(events: List<EventInfo>, initiallyHidden: Boolean): List<View> {
        val inflater = LayoutInflater.from(itemView.context)
        val addedViews = mutableListOf<View>()
        for (event in events.take(3)) {
            val view = createEventCard(inflater, event)
            if (initiallyHidden) {
                view.visibility = View.INVISIBLE
            }
            getContainer().addView(view)
            addedViews.add(view)
        }
        return addedViews
    }

    /**
     * Cards appear one after another: the first at 0 ms, the second at 200 ms, the third at 400
     * ms, each on the main handler.
     */
    private fun animateCardsIn(cards: List<View>) {
        cards.forEachIndexed { index, card ->
            mainHandler.postDelayed({
                animateCard(card)
            }, index * 200L)
        }
    }

    /**
     * Every block except the last is treated as complete, and the last one as still growing. For
     * example, content parsed into [text, table, text] has two completed blocks and an active text
     * at index 2.
     */
    private fun renderStreamingContent(content: String) {
        val blocks = EventBlockParser.parse(content)
        if (blocks.isEmpty()) return
        val completed = if (blocks.size > 1) blocks.dropLast(1) else emptyList()
        val activeBlock = blocks.last()

        for (i in completed.indices) {
            val key = blockKey(completed[i], isCompleted = true)
            // A completed block is drawn only when its key is new or differs from the one
            // recorded. An existing index is finalized in place; an index past the end is appended
            // as a new view.
            if (i >= renderedBlocks.size || renderedBlocks[i] != key) {
                if (i < renderedBlocks.size) finalizeBlock(completed[i], i) else renderCompletedBlock(completed[i])
                if (i < renderedBlocks.size) renderedBlocks[i] = key else renderedBlocks.add(key)
            }
        }

        val activeIdx = completed.size
        val key = blockKey(activeBlock, isCompleted = false)
        // If a view already exists at the active index it is updated in place; otherwise the
        // active block gets a new view.
        if (activeIdx < renderedBlocks.size) {
            renderStreamingBlock(activeBlock); renderedBlocks[activeIdx] = key
        } else {
            renderLastBlock(activeBlock); renderedBlocks.add(key)
        }
        // Keys beyond the active block are trimmed when the parse now yields fewer blocks than
        // recorded. Only the keys are removed, not the views.
        while (renderedBlocks.size > activeIdx + 1) renderedBlocks.removeAt(renderedBlocks.size - 1)
    }

    /**
     * An active text or table gets a key that differs from its completed key, so the change from
     * active to completed is always detected. Completed text is also compared by content hash, and
     * a table by its row count.
     */
    private fun blockKey(block: ParsedBlock, isCompleted: Boolean) = when (block) {
        is ParsedBlock.TextBlock -> "text:${if (isCompleted) block.markdown.hashCode() else "active"}"
        is ParsedBlock.TableBlock -> "table:${block.totalRows}:${if (isCompleted) "done" else "active"}"
        is ParsedBlock.EventsBlock -> "events:${block.events.hashCode()}"
    }

    /**
     * Builds the static view for a block that was already complete when first seen; its event
     * cards still get the staggered reveal.
     */
    private fun renderCompletedBlock(block: ParsedBlock) {
        when (block) {
            is ParsedBlock.TextBlock -> {
                val tv = createTextView(); getContainer().addView(tv)
                MarkdownRenderer.render(tv, block.markdown, onLinkClick, onRectChanged)
            }
            is ParsedBlock.TableBlock -> {
                val parsed = MarkdownTableBuilder.parseTable(block.toMarkdown()) ?: return
                val view = MarkdownTableBuilder.createTableView(
                    itemView.context, parsed, onRectChanged, onLinkClick
                )
                getContainer().addView(view)
            }
            is ParsedBlock.EventsBlock -> animateCardsIn(addEventCards(block.events, true))
        }
    }

    /**
     * Creates the view for a newly active block: text gets a typewriter, and a table gets an
     * animated view whose references are kept so later rows can be appended.
     */
    private fun renderLastBlock(block: ParsedBlock) {
        when (block) {
            is ParsedBlock.TextBlock -> {
                val tv = createTextView(); getContainer().addView(tv)
                streamingTextView = tv
                streamingController = TypewriterTextAnimator(tv, onAnimationDone)
                streamingController?.appendContent(block.markdown)
            }
            is ParsedBlock.TableBlock -> {
                val parsed = MarkdownTableBuilder.parseTable(block.toMarkdown()) ?: return
                val (scrollView, tb, _) = MarkdownTableBuilder.createAnimatedTableView(
                    itemView.context,
                    parsed,
                    mainHandler,
                    onRevealed = onAnimationDone,
                    onUrlSpan = onLinkClick
                )
                getContainer().addView(scrollView)
                // One is added to the data row count to include the header row, which matches how
                // renderStreamingBlock counts rows.
                tableView = tb; tableAlignments = parsed.alignments; tableRowCount = parsed.rows.size + 1
            }
            is ParsedBlock.EventsBlock -> animateCardsIn(addEventCards(block.events, true))
        }
    }

    /**
     * Updates the active block's existing view. Text receives the block's full markdown so far; a
     * table only gets rows beyond tableRowCount.
     */
    private fun renderStreamingBlock(block: ParsedBlock) {
        when (block) {
            is ParsedBlock.TextBlock -> {
                // Both the TextView and the typewriter are recreated on demand, because
                // finalizeBlock or bind may have cleared them.
                if (streamingTextView == null) {
                    val tv = createTextView(); getContainer().addView(tv); streamingTextView = tv
                }
                if (streamingController == null) streamingController =
                    TypewriterTextAnimator(streamingTextView!!, onAnimationDone)
                streamingController?.appendContent(block.markdown)
            }
            is ParsedBlock.TableBlock -> {
                val parsed = MarkdownTableBuilder.parseTable(block.toMarkdown()) ?: return
                val new = parsed.rows.size + 1
                if (tableView == null) {
                    val (scrollView, tb) = MarkdownTableBuilder.createAnimatedTableView(
                        itemView.context,
                        parsed,
                        mainHandler,
                        onRevealed = onAnimationDone,
                        onUrlSpan = onLinkClick
                    )
                    getContainer().addView(scrollView)
                    tableView = tb; tableAlignments = parsed.alignments; tableRowCount = new
                } else if (new > tableRowCount) {
                    // tableRowCount includes the header, so dropping tableRowCount - 1 data rows
                    // skips the rows already shown. For example, with 3 rows shown (count 4) and 5
                    // now parsed (count 6), drop(3) appends rows 4 and 5.
                    parsed.rows.drop(tableRowCount - 1).forEach {
                        MarkdownTableBuilder.addAnimatedRow(
                            itemView.context,
                            tableView!!,
                            it,
                            tableAlignments,
                            false,
                            mainHandler,
                            onRevealed = onAnimationDone,
                            onUrlSpan = onLinkClick
                        )
                    }
                    tableRowCount = new
                }
            }
            is ParsedBlock.EventsBlock -> {}
        }
    }

    /**
     * Turns the block that was streaming into its final form, reusing the same view so that it
     * keeps its place in the container.
     */
    private fun finalizeBlock(block: ParsedBlock, index: Int) {
        when (block) {
            is ParsedBlock.TextBlock -> {
                streamingController?.cancel(); streamingController = null
                // The typewriter text is replaced with the full markdown render, including
                // clickable links.
                streamingTextView?.let {
                    MarkdownRenderer.render(
                        it,
                        block.markdown,
                        onLinkClick,
                        onRectChanged
                    )
                }
                streamingTextView = null
            }
            is ParsedBlock.TableBlock -> {
                // Rows not yet shown are appended, then the references are dropped; the rows stay
                // in the container, and the next table block builds a new view.
                if (tableView != null) renderStreamingBlock(block)
                tableView = null; tableAlignments = emptyList(); tableRowCount = 0
            }
            is ParsedBlock.EventsBlock -> {}
        }
    }

    private fun createEventCard(inflater: LayoutInflater, event: EventInfo): View {
        // Inflated against the container so it gets the container's layout params, but not
        // attached; addEventCards adds it in order.
        val cardBinding = ItemEventCardBinding.inflate(inflater, getContainer(), false)
        ImageLoader2.loadImage(
            cardBinding.imgThumbnail,
            event.thumbnailUrl,
            R.drawable.ic_image_placeholder,
            R.drawable.ic_image_error
        )
        // The start time is formatted with the device's time zone from the sign service; when the
        // service is missing, a null zone is passed.
        cardBinding.textTime.text = MinuteTimeFormatter.getMinuteTime(
            event.startTimeLong,
            getSignService()?.getTimeZone(event.did)
        )
        cardBinding.textTag.text = event.deviceName
        cardBinding.textDescription.text = event.descriptionExtra
        cardBinding.root.setOnClickListener { onEventCardClick(event, it) }
        return cardBinding.root
    }

    private fun animateCard(cardView: View) {
        cardView.visibility = View.VISIBLE
        // Fades in while sliding up from 60 px below, over 300 ms, with the two animations sharing
        // one interpolator.
        val animSet = AnimationSet(true).apply {
            addAnimation(AlphaAnimation(0f, 1f))
            addAnimation(TranslateAnimation(0f, 0f, 60f, 0f))
            duration = 300
        }
        cardView.startAnimation(animSet)
        // The done callback fires when each card's animation starts, once per card.
        onAnimationDone?.invoke()
    }

    private fun onEventCardClick(event: EventInfo, view: View) {
        onEventClick(event)
    }

    private fun loadSignService(): ISignService? {
        // navigation() returns whatever the route resolves to; the safe cast makes any other
        // result null.
        return ARouter.getInstance().build("/service/sign").navigation() as? ISignService
    }

    private fun getSignService(): ISignService? {
        return signServiceLazy.value
    }

    private fun createTextView(): TextView {
        val tv = TextView(itemView.context)
        tv.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // The dimension is already in pixels, so it is applied as PX to avoid scaling it a second
        // time.
        tv.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            tv.context.resources.getDimension(R.dimen.text_size_normal)
        )
        tv.setTextColor(ContextCompat.getColor(tv.context, R.color.color_common_base_lightblack_dark))
        tv.movementMethod = ClickableLinkMovement
        tv.setLinkTextColor(Color.parseColor("#007AFF"))
        // A long press copies the whole message content, not just this block, and only when the
        // sign service exists and allows copying. Returning false otherwise leaves the long press
        // unconsumed.
        tv.setOnLongClickListener {
            val signService = getSignService()
            if (signService != null && signService.enableCopy()) {
                val msg = message ?: return@setOnLongClickListener false
                val clipboard =
                    tv.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setPrimaryClip(
                    ClipData.newPlainText(
                        "message",
                        msg.content
                    )
                )
                return@setOnLongClickListener true
            }
            return@setOnLongClickListener false
        }
        return tv
    }

    /**
     * Shares the waiting GIF resource; bind and bindStreamingComplete hide it again.
     */
    private fun showBufferingIndicator() {
        Glide.with(binding.imgBuffering.context)
            .asGif()
            .load(R.drawable.ai_chat_waitting)
            .into(binding.imgBuffering)
        binding.imgBuffering.visibility = View.VISIBLE
    }

    /**
     * The buttons show the status carried by the message. A click does not change them here; they
     * only change when the row is bound again with a new status.
     */
    private fun bindFeedbackActions(message: Message) {
        updateFeedbackButtons(message.feedbackStatus)
        binding.layoutFeedback.btnThumbsUp.setOnClickListener { onThumbsUpClick(it) }
        binding.layoutFeedback.btnThumbsDown.setOnClickListener { onThumbsDownClick(it) }
    }

    private fun onThumbsUpClick(view: View) {
        val msg = this.message ?: return
        // Thumbs up toggles: tapping it when already selected sends NONE. The toast appears only
        // when the status is being set.
        val newStatus =
            if (msg.feedbackStatus == FeedbackStatus.THUMBS_UP) FeedbackStatus.NONE else FeedbackStatus.THUMBS_UP
        onFeedbackClick(msg.id, newStatus, null)
        if (newStatus == FeedbackStatus.THUMBS_UP) {
            FeedbackToast.show(view.context)
        }
    }

    private fun onThumbsDownClick(view: View) {
        val msg = this.message ?: return
        // Tapping thumbs down a second time clears the status directly; otherwise a reason is
        // required before THUMBS_DOWN is sent.
        if (msg.feedbackStatus == FeedbackStatus.THUMBS_DOWN) {
            onFeedbackClick(msg.id, FeedbackStatus.NONE, null)
        } else {
            // The dialog needs a fragment manager, so nothing happens when the view's context is
            // not an AppCompatActivity.
            val activity = view.context as? AppCompatActivity ?: return
            FeedbackDownReasonDialog.show(
                activity.supportFragmentManager,
                { reason -> onFeedbackReasonSelected(msg, reason) },
                { onFeedbackDismissed() }
            )
        }
    }

    /**
     * The chosen reason is sent together with THUMBS_DOWN for the message that was captured when
     * the dialog opened.
     */
    private fun onFeedbackReasonSelected(msg: Message, reason: String) {
        onFeedbackClick(msg.id, FeedbackStatus.THUMBS_DOWN, reason)
    }

    private fun onFeedbackDismissed() {
        // 取消或关闭弹窗不改变状态，按钮保持原来的选中状态
    }

    /**
     * At most one button is selected, and NONE clears both.
     */
    private fun updateFeedbackButtons(status: FeedbackStatus) {
        binding.layoutFeedback.btnThumbsUp.isSelected = (status == FeedbackStatus.THUMBS_UP)
        binding.layoutFeedback.btnThumbsDown.isSelected = (status == FeedbackStatus.THUMBS_DOWN)
    }
}
