/*
 * Shows a three-column grid of voices fetched for the device passed in the intent, previews the
 * tapped voice through one AudioPlayer, and submits the choice. onCreate sets up the views and the
 * player, reads the intent extras, and then plays the intro sound from the "dollVoice" extra. The
 * fetched voices live in voiceList, which the adapter also holds. Selection is kept both in each
 * item's isSelected flag and in selectedVoice. After the next button sends the update,
 * UpdateVoiceResultListener reads selectedVoice together with deviceModel. Sound is released
 * whenever the screen stops.
 */
package com.bradevio.landalix.setting.ui

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.priberio.commonbase.BaseCommonActivity
import com.priberio.commonbase.util.StatusBarUtil
import com.priberio.commonbase.util.ToastUtil
import com.priberio.resource.R
import com.bradevio.landalix.DollApiManager
import com.bradevio.landalix.model.LandaLixAudioModel
import com.bradevio.landalix.model.LandaLixDeviceModel
import com.bradevio.landalix.model.LandaLixVoiceListResult
import com.bradevio.landalix.model.LandaLixVoiceModel
import com.bradevio.landalix.net.http.NHEError
import com.bradevio.landalix.net.http.OnResultListener
import com.bradevio.landalix.setting.R as SettingR
import com.bradevio.landalix.setting.databinding.ActivityVoiceSettingFirstLandalixBinding
import com.bradevio.landalix.widget.dialog.Dialogs
import landalix.banner.VoiceListAdapter
import app.media.AudioPlayer

/**
 * 选择音色-第一次进入
 */
@Route(path = "/landaLixSetting/voiceFirst")
class VoiceSettingFirstTimeActivity : BaseCommonActivity(), AudioPlayer.PlaybackListener {
    private lateinit var binding: ActivityVoiceSettingFirstLandalixBinding
    /**
     * Shared by the intro sound and the voice previews, so starting one stops the other.
     */
    private var audioPlayer: AudioPlayer? = null
    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: VoiceListAdapter
    /**
     * The same instance is handed to the adapter, so flags set on these items show in the grid
     * after setData.
     */
    private var voiceList = mutableListOf<LandaLixVoiceModel>()
    /**
     * From the "dollVoice" extra; its voice field is played whenever sound is switched on, and an
     * empty string is used if the extra is absent.
     */
    private var voiceAudio: LandaLixAudioModel? = null

    /**
     * From the "dollModel" extra; it supplies deviceId for both requests and is passed to the next
     * screen. It is internal so that the listener classes can read it.
     */
    internal var deviceModel: LandaLixDeviceModel? = null

    /**
     * Null until the user taps a voice or the fetch finds the device's current voice; the next
     * button does nothing while it is null.
     */
    internal var selectedVoice: LandaLixVoiceModel? = null
    /**
     * Starts true because onCreate switches sound on.
     */
    private var soundOn: Boolean = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVoiceSettingFirstLandalixBinding.inflate(this.layoutInflater)
        setContentView(binding.getRoot())
        // Moves the title bar down by the status-bar height.
        val layoutParams =
                binding.rlTitle.getLayoutParams() as ConstraintLayout.LayoutParams
        layoutParams.topMargin = StatusBarUtil.getStatusBarHeight(this)
        initView()
        loadDollData()
        // Runs after loadDollData so that voiceAudio has already been read.
        changeSoundStatus(true, voiceAudio?.voice ?: "")
    }

    private fun loadDollData() {
        intent.getSerializableExtra("dollVoice")?.let {
            voiceAudio = it as LandaLixAudioModel
        }

        // Without a "dollModel" extra no list is fetched and the grid stays empty.
        intent.getSerializableExtra("dollModel")?.let {//传递deviceId
            deviceModel = it as LandaLixDeviceModel
            // Hidden again in both callbacks below.
            Dialogs.showProgressCircle(this)
            DollApiManager.getDollVoiceList(
                deviceModel?.deviceId,
                object : OnResultListener<LandaLixVoiceListResult?> {
                    override fun onError(error: NHEError?) {
                        Dialogs.hideProgressCircle()
                        ToastUtil.showShortToast(
                            this@VoiceSettingFirstTimeActivity,
                            resources.getString(R.string.landalix_fail_common)
                        )

                    }

                    override fun onResult(result: LandaLixVoiceListResult?) {
                        Dialogs.hideProgressCircle()
                        // Null data shows the generic failure toast, while an empty list just
                        // clears the grid.
                        result?.data?.let {
                            voiceList.clear()
                            voiceList.addAll(it)
                            //默认选中已有
                            if (deviceModel?.voiceId != "") {
                                for (voiceIndex in voiceList.indices) {
                                    voiceList[voiceIndex].isSelected =
                                        deviceModel?.voiceId == voiceList[voiceIndex].voiceId
                                    if (deviceModel?.voiceId == voiceList[voiceIndex].voiceId) {
                                        selectedVoice = voiceList[voiceIndex]
                                    }
                                }
                            }
                            adapter.setData(voiceList)
                        } ?: run {
                            ToastUtil.showShortToast(
                                this@VoiceSettingFirstTimeActivity,
                                resources.getString(R.string.landalix_fail_common)
                            )
                        }

                    }
                })
        }
    }

    private fun initView() {
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.ivSound.setOnClickListener {}
        // Sends deviceId with the chosen voiceId; UpdateVoiceResultListener later hides the
        // progress circle and handles the outcome.
        binding.ivNext.setOnClickListener {
            selectedVoice?.let {

                Dialogs.showProgressCircle(this)
                DollApiManager.updateDeviceVoice(deviceModel?.deviceId, it.voiceId, UpdateVoiceResultListener(this))
            }


        }
        // This listener replaces the empty one set above. When sound is on, it shows the mute icon
        // and releases the player; when sound is off, it replays the intro sound.
        binding.ivSound.setOnClickListener {
            if (soundOn) {
                binding.ivSound.setImageResource(R.drawable.icon_mute)
                changeSoundStatus(false, "")
            } else {
                changeSoundStatus(true, voiceAudio?.voice ?: "")
            }

        }
        initRecyclerView()
        initPlayer()
    }

    private fun initPlayer() {
        audioPlayer = AudioPlayer()
        audioPlayer?.setPlaybackListener(this)
    }

    private fun initRecyclerView() {
        recyclerView = findViewById(SettingR.id.recyclerView)
        // Three voices per row.
        val layoutManager = GridLayoutManager(this, 3)
        recyclerView.layoutManager = layoutManager
        // Item taps call selectVoice with the adapter position.
        adapter = VoiceListAdapter(voiceList) { position ->
            selectVoice(position)
        }
        recyclerView.adapter = adapter
    }

    /**
     * Clears every flag before setting the tapped one, so exactly one item is selected. It then
     * stops any current sound and plays the voice's reference audio, leaving soundOn and the icon
     * unchanged.
     */
    private fun selectVoice(position: Int) {
        for (voiceIndex in voiceList.indices) {
            voiceList[voiceIndex].isSelected = false
        }
        voiceList[position].isSelected = true
        adapter.setData(voiceList)
        selectedVoice = voiceList[position]
        audioPlayer?.stopPlayback()

        selectedVoice?.let {
            audioPlayer?.startPlayback(it.referenceAudio)
        }

    }

    /**
     * When isPlaying is true, it restarts the player on soundUrl, shows the sound icon and sets
     * soundOn. When it is false, it releases the player and clears soundOn, and any icon change is
     * left to the caller.
     */
    fun changeSoundStatus(isPlaying: Boolean, soundUrl: String) {
        // The instance is recreated here if missing.
        if (audioPlayer == null) {
            audioPlayer = AudioPlayer()
        }
        if (isPlaying) {
            audioPlayer?.stopPlayback()
            audioPlayer?.startPlayback(soundUrl)
            binding.ivSound.setImageResource(R.drawable.icon_sound_name)
            soundOn = true
        } else {

            audioPlayer?.release()
            soundOn = false
        }
    }

    /**
     * The playback callbacks are registered in initPlayer, but each one is empty.
     */
    override fun onError(error: String) {
    }

    override fun onPrepared() {
    }

    override fun onPlaybackStarted() {
    }

    override fun onPlaybackPaused() {
    }

    override fun onPlaybackStopped() {
    }

    override fun onPlaybackCompleted() {
    }

    /**
     * Releases audio whenever the screen leaves view, including after routing to the start-now
     * screen.
     */
    override fun onStop() {
        super.onStop()
        changeSoundStatus(false, "")
    }

    override fun isSystemPaddingTop(): Boolean {
        return false
    }

    companion object
}
