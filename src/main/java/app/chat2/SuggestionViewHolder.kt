/*
 * Binds one suggestion bubble: it shows the message's showText and hides the whole bubble when
 * that text is null or empty.
 */
package app.chat2

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.priberio.assistant.databinding.ItemSuggestionBubbleBinding
import com.priberio.assistant.model.Message

class SuggestionViewHolder(
    private val binding: ItemSuggestionBubbleBinding,
    private val onSuggestionClick: (String, String) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(message: Message) {
        val text = message.showText.orEmpty()
        binding.root.isVisible = text.isNotEmpty()
        binding.textSuggestion.text = text
        binding.textSuggestion.setOnClickListener {
            // The callback gets the raw content first and the display text second, with a null
            // showText passed as an empty string.
            onSuggestionClick(message.content, message.showText.orEmpty())
        }
    }
}
