/*
 * Tells RecyclerView's diffing when two Message values are the same item (same id) and when they
 * changed (not equal). It also tags the kind of change with a payload string, which the adapter
 * uses for partial rebinds.
 */
package app.chat

import androidx.recyclerview.widget.DiffUtil
import com.priberio.assistant.model.Message

class MessageDiffCallback : DiffUtil.ItemCallback<Message>() {

    companion object {
        const val PAYLOAD_STREAMING_COMPLETE = "streaming_complete"

        const val PAYLOAD_CONTENT_UPDATE = "content_update"

        const val PAYLOAD_FEEDBACK_UPDATE = "feedback_update"
    }

    override fun areItemsTheSame(oldItem: Message, newItem: Message): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Message, newItem: Message): Boolean {
        return oldItem == newItem
    }

    /**
     * Called only for items with the same id whose contents differ. The checks run in order, so a
     * message that stops streaming and changes feedback in the same update yields only
     * PAYLOAD_STREAMING_COMPLETE. Any other change returns null, which leads to a full rebind.
     */
    override fun getChangePayload(oldItem: Message, newItem: Message): Any? {
        return when {
            oldItem.isStreaming && !newItem.isStreaming -> PAYLOAD_STREAMING_COMPLETE

            oldItem.isStreaming && newItem.isStreaming
                    && (oldItem.content != newItem.content
                    || oldItem.isBuffering != newItem.isBuffering
                    || oldItem.thinkingRawText != newItem.thinkingRawText) -> PAYLOAD_CONTENT_UPDATE

            oldItem.feedbackStatus != newItem.feedbackStatus -> PAYLOAD_FEEDBACK_UPDATE

            else -> null
        }
    }
}
