/*
 * Shows chat messages in a RecyclerView and picks one of four holder kinds from each message's
 * type, handing the constructor callbacks into the holders it creates. MessageDiffCallback detects
 * list changes and tags them with a payload. Payloads for an agent holder lead to lighter updates,
 * and every other case falls back to a full bind. The full bind records message ids in
 * animatedIds, so a message's entry animation plays at most once while this adapter lives.
 */
package app.chat

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.chat2.AgentMessageViewHolder
import app.chat2.SuggestionViewHolder
import app.chat2.UserMessageViewHolder
import app.chat2.WelcomeViewHolder
import com.priberio.assistant.databinding.ItemAgentMessageBinding
import com.priberio.assistant.databinding.ItemSuggestionBubbleBinding
import com.priberio.assistant.databinding.ItemUserMessageBinding
import com.priberio.assistant.databinding.ItemWelcomeMessageBinding
import com.priberio.assistant.model.EventInfo
import com.priberio.assistant.model.FeedbackStatus
import com.priberio.assistant.model.Message
import com.priberio.assistant.model.MessageType

/**
 * The callbacks are captured once, when each holder is created. Suggestion and feedback clicks
 * default to no-ops, and onReady reaches only agent holders.
 */
class ChatMessageAdapter(
    private val onLinkClick: (url: String, sceneInfo: Map<String, String>, desc: String) -> Unit,
    private val onImageClick: (rect: Rect, url: String) -> Unit,
    private val onEventClick: (EventInfo) -> Unit,
    private val onRetryClick: (Message) -> Unit,
    private val onSuggestionClick: (String, String) -> Unit = { _, _ -> },
    private val onFeedbackClick: (Long, FeedbackStatus, String?) -> Unit = { _, _, _ -> },
    private val onReady: (() -> Unit)? = null
) : ListAdapter<Message, RecyclerView.ViewHolder>(MessageDiffCallback()) {

    // Ids of messages whose entry animation has already been played
    private val animatedIds = mutableSetOf<Long>()

    companion object {}

    // These codes must match the branches in onCreateViewHolder. Because the when covers the enum
    // with no else, adding a MessageType will not compile until it gets a code here.
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position).type) {
            MessageType.USER_TEXT       -> 1
            MessageType.AGENT_MESSAGE   -> 2

            MessageType.AGENT_WELCOME   -> 5

            MessageType.AGENT_SUGGESTION -> 6
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Animate only once per message, and never while it is still streaming
        val shouldAnimate = item.animate && !item.isStreaming && !animatedIds.contains(item.id)
        // The id is recorded before binding. A later rebind of the same message, for example after
        // scrolling it back into view, finds the id and shows the message without animation.
        if (shouldAnimate) animatedIds.add(item.id)
        // When animation is not wanted, a copy with animate set to false is bound, so the holder
        // never sees the message's own animate flag.
        val newItem = if (shouldAnimate) {
            item
        } else {
            item.copy(animate = false)
        }
        // A holder of any other class is left unbound.
        when (holder) {
            is UserMessageViewHolder -> holder.bind(newItem)
            is AgentMessageViewHolder -> holder.bind(newItem)
            is WelcomeViewHolder -> holder.bind(newItem)
            is SuggestionViewHolder -> holder.bind(newItem)
        }
    }

    // viewType comes from getItemViewType. An unmatched code throws rather than returning an empty
    // holder.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            1 -> {
                val binding = ItemUserMessageBinding.inflate(inflater, parent, false)
                UserMessageViewHolder(binding, onRetryClick)
            }

            2 -> {
                val binding = ItemAgentMessageBinding.inflate(inflater, parent, false)
                AgentMessageViewHolder(binding, onLinkClick, onEventClick, onFeedbackClick, onReady, onImageClick)
            }

            5 -> {
                val binding = ItemWelcomeMessageBinding.inflate(inflater, parent, false)
                WelcomeViewHolder(binding)
            }

            6 -> {
                val binding = ItemSuggestionBubbleBinding.inflate(inflater, parent, false)
                SuggestionViewHolder(binding, onSuggestionClick)
            }

            else -> throw IllegalArgumentException("Unknown view type: $viewType")
        }
    }

    // The payloads come from MessageDiffCallback.getChangePayload. Several may arrive together,
    // and each is handled in turn. An empty list means a full rebind was requested.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
            return
        }

        val newItem = getItem(position)

        for (payload in payloads) {
            when (payload) {
                // Streaming ended. An agent holder finishes in place, and any other holder is
                // fully rebound.
                MessageDiffCallback.Companion.PAYLOAD_STREAMING_COMPLETE -> {
                    if (holder is AgentMessageViewHolder) {
                        holder.bindStreamingComplete(newItem)
                    } else {
                        onBindViewHolder(holder, position)
                    }
                }

                // Fires only while the message is still streaming, so an agent holder refreshes
                // its content without a full bind.
                MessageDiffCallback.Companion.PAYLOAD_CONTENT_UPDATE -> {
                    if (holder is AgentMessageViewHolder) {
                        holder.updateContent(newItem)
                    } else {
                        onBindViewHolder(holder, position)
                    }
                }

                MessageDiffCallback.Companion.PAYLOAD_FEEDBACK_UPDATE -> {
                    if (holder is AgentMessageViewHolder) {
                        // Binds directly with animate forced off, skipping animatedIds, so a
                        // feedback change never replays the entry animation.
                        holder.bind(newItem.copy(animate = false))
                    } else {
                        onBindViewHolder(holder, position)
                    }
                }

                else -> {
                    // Any payload not named above gets the full bind with its animation check.
                    onBindViewHolder(holder, position)
                }
            }
        }
    }
}
