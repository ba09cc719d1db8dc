/*
 * Screen for renaming a doll, opened with a device model and an audio model as intent extras.
 * onCreate reads those extras, wires the four buttons and starts playing the audio model's sound.
 * onStop releases the player, and the sound button toggles playback. Tapping the name opens
 * InputNameDialog, whose confirm runs through NameDialogSureHandler and then
 * SetNameResultListener. That success path and the keep button both route to the first role screen
 * with the same two models.
 */
package com.bradevio.landalix.setting.ui

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.media.AudioPlayer
import app.router.RouterManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.priberio.commonbase.BaseCommonActivity
import com.priberio.commonbase.util.StatusBarUtil
import com.priberio.resource.R
import com.bradevio.landalix.model.LandaLixAudioModel
import com.bradevio.landalix.model.LandaLixDeviceModel
import com.bradevio.landalix.setting.databinding.ActivityNameSettingBinding
import java.util.LinkedHashMap
import java.util.regex.Pattern

/**
 * 设置娃娃名称，成功后进入人物设定界面
 */
@Route(path = "/landaLixSetting/name")
class NameSettingActivity : BaseCommonActivity(), AudioPlayer.PlaybackListener {
    private lateinit var binding: ActivityNameSettingBinding
    /**
     * Public so NameDialogSureHandler and SetNameResultListener can read it. It stays null without
     * a "dollModel" extra, and then the name dialog never opens.
     */
    var deviceModel: LandaLixDeviceModel? = null
    var audioModel: LandaLixAudioModel? = null
    private var player: AudioPlayer? = null
    private var soundPlaying = true // 跟随界面隐藏而关闭。


    /**
     * Both extras are optional, but an extra of another type makes its cast throw.
     */
    private fun readIntentExtras() {
        val dollModel = intent.getSerializableExtra("dollModel")
        if (dollModel != null) {
            deviceModel = dollModel as LandaLixDeviceModel
        }
        val dollVoice = intent.getSerializableExtra("dollVoice")
        if (dollVoice != null) {
            audioModel = dollVoice as LandaLixAudioModel
        }
    }

    private fun initPlayer() {
        player = AudioPlayer()
        player?.setPlaybackListener(this)
    }

    private fun initView() {
        binding.ivBack.setOnClickListener { v -> onBackClicked(this, v) }
        binding.tvName.setOnClickListener { v -> onNameClicked(this, v) }
        binding.tvKeep.setOnClickListener { v -> onKeepClicked(this, v) }
        binding.ivSound.setOnClickListener { v -> onSoundClicked(this, v) }
    }

    private fun onBackClicked(activity: NameSettingActivity, v: View) {
        activity.finish()
    }

    /**
     * The early return means the confirm handler, which reads deviceModel with !!, only runs when
     * a model is present. The dialog opens filled with the current name, or empty if that name is
     * null.
     */
    private fun onNameClicked(activity: NameSettingActivity, v: View) {
        if (activity.deviceModel == null) return
        InputNameDialog.Builder(activity)
            .setTopTitle(activity.resources.getString(R.string.landalix_setting_name))
            .setMessage(activity.resources.getString(R.string.landalix_setting_name_new))
            .setNeedSoftInput(true)
            .setCancelable(false)
            .setName(activity.deviceModel?.name ?: "")
            .setPositiveButton(activity.resources.getString(R.string.landalix_setting_name_that), NameDialogSureHandler(activity))
            .setNegativeButton(activity.resources.getString(R.string.landalix_cancel), NoopDialogClickListener())
            .create().show()
    }


    /**
     * Skips renaming and passes both models, possibly null, to the first role screen under the
     * same keys this screen reads.
     */
    private fun onKeepClicked(activity: NameSettingActivity, v: View) {
        val map = LinkedHashMap<String, Any?>()
        map["dollModel"] = activity.deviceModel
        map["dollVoice"] = activity.audioModel
        RouterManager.getInstance().navigation("/landaLixSetting/roleFirst", map)
    }

    /**
     * The mute icon is set here, while the sound icon is set inside changeSoundStatus when
     * playback restarts.
     */
    private fun onSoundClicked(activity: NameSettingActivity, v: View) {
        if (activity.soundPlaying) {
            activity.binding.ivSound.setImageResource(R.drawable.icon_mute)
            activity.changeSoundStatus(false, "")
        } else {
            activity.changeSoundStatus(true, activity.audioModel?.name ?: "")
        }
    }

    /**
     * Playing stops any current playback before starting soundUrl, which callers take from the
     * audio model's name. Stopping releases the player, and soundPlaying records the last call.
     */
    fun changeSoundStatus(isPlaying: Boolean, soundUrl: String) {
        if (isPlaying) {
            player?.stopPlayback()
            player?.startPlayback(soundUrl)
            binding.ivSound.setImageResource(R.drawable.icon_sound_name)
            soundPlaying = true
        } else {
            player?.release()
            soundPlaying = false
        }
    }

    /**
     * 判断是否是纯英文字符串
     */
    fun isAllEnglish(text: String): Boolean {
        // Matches one or more ASCII letters or spaces across the whole string: "Ann Lee" gives
        // true, while "Ann1" and "" give false.
        return Pattern.compile("^[A-Za-z ]+$").matcher(text).matches()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNameSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        (binding.rlTitle.layoutParams as ConstraintLayout.LayoutParams).topMargin = StatusBarUtil.getStatusBarHeight(this)

        // init dolls
        readIntentExtras()
        initView()
        initPlayer()
        // Runs after initPlayer so player is set. With no audio model, an empty string is passed
        // as the source.
        changeSoundStatus(true, audioModel?.name ?: "")
    }

    override fun onStop() {
        super.onStop()
        changeSoundStatus(false, "")
    }

    override fun isSystemPaddingTop(): Boolean {
        return false
    }

    override fun onPlaybackStarted() {

    }

    override fun onPlaybackPaused() {

    }

    override fun onPlaybackStopped() {

    }

    override fun onError(error: String) {

    }

    override fun onPlaybackCompleted() {

    }

    override fun onPrepared() {

    }

    companion object
}
