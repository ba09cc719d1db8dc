package app.config2

/**
 * Switches of the running app: values from the cloud's global config (set by IPCamApplication)
 * and the debug settings page.
 */
object AppConfig {

    // global config
    var dwLiveDynamic: Boolean = false
    var useSoftDecode: Boolean = false
    var pageSizeAISearchEvent: Int = 1000
    var logUidArray: LongArray? = null
    var logMaxLimit: Int = 10
    var aiGoods: Any? = null
    private var durationAISearchEvent: Long = 12
    private var canaryToThird: IntArray? = null
    private var ptzChannel: String? = null

    // debug settings
    var debugWebDomain: String? = null
    var debugWebDomainLandaLix: String? = null
    var debugAddPrivarex: Boolean = false
    var copyEnable: Boolean = false
    var chromeInspect: Boolean = false
    var debugSimpleQrCode: Boolean = false
    var debugTokenNoTrace: String? = null
    var debugAudioSample: Int = 0
    var debugLiveStrategy: String? = null
    var debugSDStrategy: String? = null
    var playerConfigJson: String? = null

    /** Seconds an AI-search event lasts when its end is unknown. */
    fun getDurationAISearchEvent(): Long = durationAISearchEvent

    fun setDurationAISearchEvent(seconds: Long) {
        durationAISearchEvent = seconds
    }

    /** Setting attribute ids taken from the device list's third-party settings; null keeps them all. */
    fun getCanaryToThird(): IntArray? = canaryToThird

    fun setCanaryToThird(ids: IntArray?) {
        canaryToThird = ids
    }

    /** The channel PTZ commands take, as the global config names it. */
    fun setPtzChannel(channel: String?) {
        ptzChannel = channel
    }

    /** PTZ commands go over the relayed stream session instead of the command session. */
    fun isPtzRelay(): Boolean = "relay".equals(ptzChannel, ignoreCase = true)
}
