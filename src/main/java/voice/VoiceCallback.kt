package voice

/**
 * What a speech recognition reports: the best match, or a readable error.
 */
interface VoiceCallback {
    fun onResult(text: String)

    fun onError(message: String)
}
