package customerservice

import com.priberio.assistant.model.FeedbackStatus
import com.priberio.assistant.network.dto.DeviceInfo

/**
 * What the assistant's chat screen asks of its view model.
 */
sealed class CustomerServiceEvents {

    /**
     * A question to send. contentKey is the untranslated key of a recommended question; deviceList
     * and deviceHint name the cameras it is about.
     */
    data class UserMessage(
        val content: String,
        val sourceText: String? = null,
        val contentKey: String = "",
        val deviceList: ArrayList<DeviceInfo> = ArrayList(),
        val deviceHint: String? = null
    ) : CustomerServiceEvents()

    /** Spoken text, sent as a question. */
    data class VoiceText(val text: String) : CustomerServiceEvents()

    /** A notice of the app itself (a switch changed), shown as an answer with its title. */
    data class SystemNotice(val title: String, val text: String) : CustomerServiceEvents()

    /** A tapped message, asked again. */
    data class MessageTap(val content: String, val showText: String?, val deviceLabel: String?) : CustomerServiceEvents()

    /** Feedback on an answer; the chat hands on the message's id (the holder's msg.id) as createTime. */
    data class FeedbackSubmit(val createTime: Long, val type: FeedbackStatus, val reason: String?) : CustomerServiceEvents()

    /** Older messages than createTime. */
    data class LoadMore(val createTime: Long) : CustomerServiceEvents()

    object ClearHistory : CustomerServiceEvents()
}
