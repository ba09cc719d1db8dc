/*
 * Lets the user pick a voice for a device from a three-column grid, play its reference audio as a
 * preview and save the choice to the server. onCreate sets up the views, the adapter and the
 * player first. It then reads the device model from the intent and fetches that device's voice
 * list. The voiceList instance is shared with the adapter: its items' isSelected flags mark the
 * current choice, and selectedVoice holds that item. A successful save returns the updated model
 * to the caller with RESULT_OK and closes the screen.
 */
package com.bradevio.landalix.setting.ui

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.priberio.commonbase.BaseCommonActivity
import com.priberio.commonbase.util.StatusBarUtil
import com.priberio.commonbase.util.ToastUtil
import com.priberio.resource.R as ResR
import com.bumptech.glide.Glide
import com.bradevio.landalix.DollApiManager
import com.bradevio.landalix.model.LandaLixDeviceModel
import com.bradevio.landalix.model.LandaLixVoiceListResult
import com.bradevio.landalix.model.LandaLixVoiceModel
import com.bradevio.landalix.net.http.NHEError
import com.bradevio.landalix.net.http.OnResultListener
import com.bradevio.landalix.setting.R
import com.bradevio.landalix.setting.databinding.ActivityVoiceSettingLandalixBinding
import com.bradevio.landalix.widget.dialog.Dialogs
import app.api2.ApiResult
import app.media.AudioPlayer
import app.router.RouterManager
import landalix.banner.VoiceListAdapter

@Route(path = "/landaLixSetting/voice")
class VoiceSettingActivity : BaseCommonActivity(), AudioPlayer.PlaybackListener {
    private lateinit var binding: ActivityVoiceSettingLandalixBinding

    /**
     * Set from the "dollModel" intent extra. It stays null when the extra is missing, and a save
     * then passes a null deviceId.
     */
    var dollModel: LandaLixDeviceModel? = null

    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: VoiceListAdapter
    /**
     * The adapter receives this same list. It is changed in place and then handed back through
     * setData, never replaced.
     */
    private val voiceList = mutableListOf<LandaLixVoiceModel>()
    private var audioPlayer: AudioPlayer? = null
    /**
     * Set by a tap, or after loading by matching the device's current voiceId. Save requires it to
     * be non-null with a non-empty voiceId.
     */
    var selectedVoice: LandaLixVoiceModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVoiceSettingLandalixBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())

        // Moves the title bar below the status bar by hand, which goes together with
        // isSystemPaddingTop returning false.
        val layoutParams = binding.rlTitle.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topMargin = StatusBarUtil.getStatusBarHeight(this)

        // initView must run first, because the load callback calls adapter.setData and adapter is
        // a lateinit set in initRecyclerView.
        initView()
        loadDollAndVoices()
    }

    override fun isSystemPaddingTop(): Boolean {
        return false
    }

    private fun initPlayer() {
        audioPlayer = AudioPlayer()
        audioPlayer?.setPlaybackListener(this)
    }

    private fun initRecyclerView() {
        recyclerView = findViewById(R.id.recyclerView)
        val layoutManager = GridLayoutManager(this, 3)
        recyclerView.setLayoutManager(layoutManager)

        adapter = VoiceListAdapter(voiceList) { position ->
            selectVoice(position)
        }
        recyclerView.setAdapter(adapter)
    }

    /**
     * Clears every flag and then sets one, so at most one item is marked. For example, tapping
     * position 2 of 5 leaves items 0, 1, 3 and 4 false and item 2 true.
     */
    private fun selectVoice(position: Int) {
        val size: Int = voiceList.size
        for (i in 0..<size) {
            voiceList.get(i).isSelected = false
        }

        voiceList.get(position).isSelected = true
        adapter.setData(voiceList)

        selectedVoice = voiceList.get(position)
        // Stops any running preview before starting the new voice's reference audio, so two
        // previews never play at once.
        audioPlayer?.stopPlayback()
        audioPlayer?.startPlayback(selectedVoice!!.referenceAudio)
    }

    private fun initView() {
        binding.ivBack.setOnClickListener { v: View? -> finish() }

        binding.tvSave.setOnClickListener { v: View? ->
            if (selectedVoice == null || selectedVoice!!.voiceId == "") {
                ToastUtil.showShortToast(this, "请选择一个声音")
                return@setOnClickListener
            }
            DollApiManager.updateDeviceVoice(dollModel?.deviceId, selectedVoice!!.voiceId, object : OnResultListener<ApiResult> {
                override fun onError(error: NHEError) {
                    ToastUtil.showShortToast(this@VoiceSettingActivity, resources.getString(R.string.landalix_wrong_try_again))
                }

                override fun onResult(result: ApiResult?) {
                    // Only a non-null result with code 0 counts as success. Any other code or a
                    // null result falls through to the dialog.
                    if (result != null && result.getCode() == 0) {
                        ToastUtil.showShortToast(this@VoiceSettingActivity, resources.getString(ResR.string.landalix_modify_success))

                        val intent = Intent()
                        // Copies the voice fields onto the model before it goes into the result
                        // intent, so the caller receives the new voice.
                        dollModel?.voiceId = selectedVoice?.voiceId
                        dollModel?.voiceName = selectedVoice?.voiceName
                        dollModel?.referenceAudio = selectedVoice?.referenceAudio
                        intent.putExtra("dollModel", dollModel)
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    } else {
                        // Two-button dialog. The first button dismisses and navigates to
                        // "/landaLixSetting/startNow", and the second only dismisses.
                        Dialogs.showNoTitleMsgDialog(
                            this@VoiceSettingActivity, resources.getString(R.string.landalix_setting_later),
                            resources.getString(R.string.landalix_try_again),
                            object : DialogInterface.OnClickListener {
                                override fun onClick(dialog: DialogInterface?, which: Int) {
                                    dialog?.dismiss()

                                    RouterManager.getInstance().navigation("/landaLixSetting/startNow")
                                }
                            },
                            resources.getString(R.string.landalix_try_again),
                            object : DialogInterface.OnClickListener {
                                override fun onClick(dialog: DialogInterface?, which: Int) {
                                    dialog?.dismiss()
                                }
                            })
                    }
                }
            })
        }

        initRecyclerView()
        initPlayer()
    }

    private fun loadDollAndVoices() {
        // The caller must pass an LandaLixDeviceModel under "dollModel". Without it nothing is
        // fetched, the grid stays empty and Save only shows the choose-a-voice toast.
        val dollModel = intent.getSerializableExtra("dollModel")
        if (dollModel != null) {
            this.dollModel = dollModel as LandaLixDeviceModel

            // Shows the role image, with a fallback drawable if loading fails.
            Glide.with(this).load(this.dollModel?.rolesImageUrl).error(ResR.drawable.baamy_juese_home).into(binding.ivDoll)

            // The progress circle is hidden in both callbacks, whether the request fails or
            // returns.
            Dialogs.showProgressCircle(this)
            DollApiManager.getDollVoiceList(this.dollModel?.deviceId, object : OnResultListener<LandaLixVoiceListResult?> {
                override fun onError(error: NHEError) {
                    Dialogs.hideProgressCircle()
                    ToastUtil.showShortToast(this@VoiceSettingActivity, resources.getString(ResR.string.landalix_fail_common))
                }

                override fun onResult(result: LandaLixVoiceListResult?) {
                    Dialogs.hideProgressCircle()
                    val voiceModels = result?.data
                    if (voiceModels != null) {
                        // Replaces the contents in place so the adapter keeps pointing at the same
                        // list.
                        voiceList.clear()
                        voiceList.addAll(voiceModels)

                        // Preselects the device's current voice. Every item whose voiceId equals
                        // the device's is flagged, and if several match, the last one becomes
                        // selectedVoice. For example, device voiceId "b" with items a, b, c flags
                        // only b.
                        if (this@VoiceSettingActivity.dollModel?.voiceId != "") {
                            val size: Int = voiceList.size
                            for (i in 0..<size) {
                                val selected: Boolean = (this@VoiceSettingActivity.dollModel?.voiceId == voiceList.get(i).voiceId)
                                voiceList.get(i).isSelected = selected
                                if (selected) {
                                    this@VoiceSettingActivity.selectedVoice = voiceList.get(i)
                                }
                            }
                        }
                        adapter.setData(voiceList)
                    } else {
                        // A result without data counts as a failure here, like a network error.
                        ToastUtil.showShortToast(this@VoiceSettingActivity, resources.getString(ResR.string.landalix_fail_common))
                    }
                }
            })
        }
    }

    /**
     * The playback callbacks are required by PlaybackListener, but each of them does nothing.
     */
    override fun onPlaybackStarted() {
    }

    override fun onPlaybackPaused() {
    }

    override fun onPlaybackStopped() {
    }

    override fun onPlaybackCompleted() {
    }

    override fun onError(error: String) {
    }

    override fun onPrepared() {
    }

    override fun onDestroy() {
        super.onDestroy()

        // Releases the player when the activity is destroyed.
        audioPlayer?.release()
    }

    override fun onStop() {
        super.onStop()
        // Also releases the player when the activity stops. The player is only created in
        // onCreate.
        audioPlayer?.release()
    }

    companion object {}
}
