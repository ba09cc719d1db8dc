/*
 * Binds a user chat bubble with its text, an optional device label, copy on long press, and a
 * retry button that appears only for failed sends. Copying goes through a sign service that
 * ARouter looks up on the first long press and then reuses. If the lookup returns nothing or
 * enableCopy is false, the long press is not consumed.
 */
package app.chat2

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.priberio.assistant.databinding.ItemUserMessageBinding
import com.priberio.assistant.model.Message
import com.priberio.assistant.model.SendStatus
import com.priberio.comp.service.ISignService

class UserMessageViewHolder(
    private val binding: ItemUserMessageBinding,
    private val onRetryClick: (Message) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Resolved at most once per view holder and then cached, even when the result is null.
     */
    private val signService: ISignService? by lazy { loadSignService() }

    fun bind(message: Message) {
        // showText 为 null 时兜底展示原始文本 content
        val displayText = message.showText ?: message.content
        binding.textMessage.text = displayText
        if (!message.deviceLabel.isNullOrEmpty()) {
            binding.textDeviceLabel.text = message.deviceLabel
            binding.textDeviceLabel.isVisible = true
        } else {
            binding.textDeviceLabel.isVisible = false
        }
        binding.textMessage.setOnLongClickListener {
            val service = signService
            if (service != null && service.enableCopy()) {
                val clip = ClipData.newPlainText("message", displayText)
                val manager = it.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                manager.setPrimaryClip(clip)
                true
            } else {
                // Returning false leaves the long press unconsumed.
                false
            }
        }
        when (message.sendStatus) {
            SendStatus.SENDING -> {
                binding.btnRetry.isVisible = false
            }
            SendStatus.SUCCESS -> {
                binding.btnRetry.isVisible = false
            }
            SendStatus.FAILED -> {
                binding.btnRetry.isVisible = true
                // The retry listener is only set here. SENDING and SUCCESS hide the button but
                // keep any listener left from an earlier bind.
                binding.btnRetry.setOnClickListener { onRetryClick(message) }
            }
        }
    }

    private fun loadSignService(): ISignService? {
        // Gives null when the object behind the route is not an ISignService.
        return ARouter.getInstance().build("/service/sign").navigation() as? ISignService
    }
}
