/*
 * Holds the live call screen's UI state, mostly as private MutableLiveData behind read-only
 * LiveData. Setters write through setNewValue or value, and the is* getters read back with null
 * counted as false. setTalk also reports audio-talk statistics, and stopDuplex ends talking before
 * clearing duplex.
 */
package app.live

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import analytics4.StatisticsManager
import com.priberio.main.newlive.getNewValue
import com.priberio.main.newlive.setNewValue

class LiveCallViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Mute starts true; most other flags start false.
     */
    private val muteData = MutableLiveData(true)
    val mute: LiveData<Boolean> = muteData

    private val replyData = MutableLiveData(false)
    val reply: LiveData<Boolean> = replyData

    private val talkData = MutableLiveData(false)
    val talk: LiveData<Boolean> = talkData

    private val renderingData = MutableLiveData(false)
    val rendering: LiveData<Boolean> = renderingData

    /**
     * showloading, duplexEnable and showUI are public mutable LiveData with no setter, so any
     * holder can change them.
     */
    var showloading = MutableLiveData(true)

    /**
     * Has no initial value, so connect holds null until it is set.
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
        cameraNameData.setNewValue(name)
    }

    fun setMute(mute: Boolean) = muteData.setNewValue(mute)

    fun setOnePlay(onePlay: Boolean) = onePlayData.setNewValue(onePlay)

    fun setPrivateShare(share: Boolean) {
        // Assigned via value, which LiveData allows only on the main thread.
        privateShareData.value = share
    }

    fun setRendering(rendering: Boolean) {
        renderingData.setNewValue(rendering)
    }

    fun setReply(reply: Boolean) = replyData.setNewValue(reply)

    fun setSupportOSD(support: Boolean) {
        supportOSDData.value = support
    }

    fun setTalk(talk: Boolean) {
        talkData.setNewValue(talk)
        // Starting talk opens a duration timer and counts one use; stopping closes the timer with
        // the same key and parameters.
        if (talk) {
            StatisticsManager.getInstance().onStartStatistic("1_Calling_AudioTalk_Duration", "type", "1")
            StatisticsManager.getInstance().onCountTimes("1_Calling_AudioTalk", "type", "1")
        } else {
            StatisticsManager.getInstance().onEndStatistic("1_Calling_AudioTalk_Duration", "type", "1")
        }
    }

    fun setTurnOn(on: Boolean) = turnOnData.setNewValue(on)

    fun stopDuplex() {
        // Ending talk first closes the duration statistic, before duplex turns off.
        setTalk(false)
        _duplex.setNewValue(false)
    }

    /**
     * True only if OSD is unsupported, one-play succeeded and showUI holds true; a null showUI
     * counts as false.
     */
    fun showTime() = !isSupportOSD && isOnePlaySuccess && showUI.value == true

    /**
     * Comparing with true maps an unset value to false.
     */
    val isMute: Boolean
        get() = muteData.value == true

    val isOnePlaySuccess: Boolean
        get() = onePlayData.getNewValue() == true

    val isReply: Boolean
        get() = replyData.value == true

    val isSupportOSD: Boolean
        get() = supportOSDData.value == true

    val isTalk: Boolean
        get() = talkData.getNewValue() == true

    val isTurnOn: Boolean
        get() = turnOnData.getNewValue() == true
}
