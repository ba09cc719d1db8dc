package app.live

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import analytics4.StatisticsManager
import com.priberio.main.newlive.LiveDataUtils

class LiveCallViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Starts muted, so audio stays off until setMute(false) is called.
     */
    private val muteData = MutableLiveData(true)
    val mute: LiveData<Boolean> = muteData

    private val replyData = MutableLiveData(false)
    val reply: LiveData<Boolean> = replyData

    private val talkData = MutableLiveData(false)
    val talk: LiveData<Boolean> = talkData

    private val renderingData = MutableLiveData(false)
    val rendering: LiveData<Boolean> = renderingData

    var showloading = MutableLiveData(true)

    /**
     * Has no initial value, so observers receive nothing until a value is first set.
     */
    private val connectData = MutableLiveData<Boolean>()
    val connect: LiveData<Boolean> = connectData

    private val turnOnData = MutableLiveData(false)
    val turnOn: LiveData<Boolean> = turnOnData

    private val onePlayData = MutableLiveData(false)
    val onePlay: LiveData<Boolean> = onePlayData

    private val cameraNameData = MutableLiveData<String?>()
    val cameraName: LiveData<String?> = cameraNameData

    val _duplex = MutableLiveData(false)
    val duplex: LiveData<Boolean> = _duplex
    var duplexEnable = MutableLiveData(true)

    private val supportOSDData = MutableLiveData(false)
    val supportOSD: LiveData<Boolean> = supportOSDData

    private val privateShareData = MutableLiveData(false)
    val privateShare: LiveData<Boolean> = privateShareData

    var showUI = MutableLiveData(true)

    fun setCameraName(name: String?) {
        LiveDataUtils.setNewValue(cameraNameData, name)
    }

    fun setMute(mute: Boolean) = LiveDataUtils.setNewValue(muteData, mute)

    fun setOnePlay(onePlay: Boolean) = LiveDataUtils.setNewValue(onePlayData, onePlay)

    /**
     * Assigns value directly, so this must run on the main thread, as LiveData requires.
     */
    fun setPrivateShare(share: Boolean) {
        privateShareData.value = share
    }

    fun setRendering(rendering: Boolean) {
        LiveDataUtils.setNewValue(renderingData, rendering)
    }

    fun setReply(reply: Boolean) = LiveDataUtils.setNewValue(replyData, reply)

    fun setSupportOSD(support: Boolean) {
        supportOSDData.value = support
    }

    /**
     * Each true starts the talk duration timer and counts one talk; false ends that timer.
     */
    fun setTalk(talk: Boolean) {
        LiveDataUtils.setNewValue(talkData, talk)
        if (talk) {
            StatisticsManager.getInstance().onStartStatistic("1_Calling_AudioTalk_Duration", "type", "1")
            StatisticsManager.getInstance().onCountTimes("1_Calling_AudioTalk", "type", "1")
        } else {
            StatisticsManager.getInstance().onEndStatistic("1_Calling_AudioTalk_Duration", "type", "1")
        }
    }

    fun setTurnOn(on: Boolean) = LiveDataUtils.setNewValue(turnOnData, on)

    /**
     * Calls setTalk(false) first so the talk duration timer ends before duplex is cleared.
     */
    fun stopDuplex() {
        setTalk(false)
        LiveDataUtils.setNewValue(_duplex, false)
    }

    /**
     * True only with no OSD, a successful one-play and a visible UI; a null showUI counts as
     * hidden.
     */
    fun showTime() = !isSupportOSD && isOnePlaySuccess && showUI.value == true

    /**
     * A null value reads as false.
     */
    val isMute: Boolean
        get() = muteData.value == true

    val isOnePlaySuccess: Boolean
        get() = LiveDataUtils.getNewValue(onePlayData) == true

    val isReply: Boolean
        get() = replyData.value == true

    val isSupportOSD: Boolean
        get() = supportOSDData.value == true

    val isTalk: Boolean
        get() = LiveDataUtils.getNewValue(talkData) == true

    val isTurnOn: Boolean
        get() = LiveDataUtils.getNewValue(turnOnData) == true
}
