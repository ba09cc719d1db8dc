/*
 * Lets the user pick a role for a doll device from a server-supplied list shown in a swipeable
 * banner, then saves the choice and moves on to VoiceSettingFirstTimeActivity. onCreate reads the
 * device and voice from intent extras, wires the buttons, fetches the role list and starts the
 * voice's role sound. When the list arrives, setupBanner fills the banner and preselects the
 * device's current role, and each page change updates selectedRole and the role text. Next sends
 * the selected role to the server; on success it copies the role onto the device before passing
 * device and voice on, and on failure it shows a dialog. The sound button and onStop switch an
 * AudioPlayer through changeSoundStatus, with soundEnabled tracking the state.
 */
package com.bradevio.landalix.setting.ui

import android.content.Intent
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.priberio.commonbase.BaseCommonActivity
import com.priberio.commonbase.util.StatusBarUtil
import com.priberio.commonbase.util.ToastUtil
import com.priberio.resource.R
import com.bradevio.landalix.DollApiManager
import com.bradevio.landalix.model.LandaLixAudioModel
import com.bradevio.landalix.model.LandaLixDeviceModel
import com.bradevio.landalix.model.LandaLixRoleListResult
import com.bradevio.landalix.model.LandaLixRoleModel
import com.bradevio.landalix.net.http.NHEError
import com.bradevio.landalix.net.http.OnResultListener
import com.bradevio.landalix.setting.databinding.ActivityRoleSettingFirstLandalixBinding
import com.bradevio.landalix.widget.dialog.Dialogs
import com.youth.banner.Banner
import com.youth.banner.listener.OnPageChangeListener
import landalix.banner.LandaLixAvatarBannerAdapter
import app.api2.ApiResult
import app.media.AudioPlayer

@Route(path = "/landaLixSetting/roleFirst")
class RoleSettingFirstTimeActivity : BaseCommonActivity(), AudioPlayer.PlaybackListener {

    private lateinit var binding: ActivityRoleSettingFirstLandalixBinding

    /**
     * Role currently centred in the banner; it stays null until a non-empty list loads, which
     * keeps Next inert.
     */
    var selectedRole: LandaLixRoleModel? = null

    override fun isSystemPaddingTop(): Boolean = false

    /**
     * Public so the dialog listeners can forward it; filled from the "dollModel" extra and updated
     * with the chosen role after a successful save.
     */
    var dollDevice: LandaLixDeviceModel? = null

    var dollVoice: LandaLixAudioModel? = null

    /**
     * Replaced by the server's list in loadRoles and may become null if the response has no data,
     * which setupBanner tolerates.
     */
    private var roleList: List<LandaLixRoleModel>? = arrayListOf()
    private lateinit var mDollBanner: Banner<LandaLixRoleModel, LandaLixAvatarBannerAdapter>
    private var roleAdapter: LandaLixAvatarBannerAdapter? = null
    private var audioPlayer: AudioPlayer? = null
    /**
     * True while the role sound is meant to be on; only changeSoundStatus changes it, and the
     * sound button reads it to choose between muting and replaying.
     */
    private var soundEnabled = true

    private fun setupBanner() {
        // With no roles the banner is never set up and selectedRole stays null.
        if (roleList == null || roleList!!.isEmpty()) return

        val itemCount = roleList!!.size
        var lastCenterPosition = 0

        // Start on the role the device currently uses, if it is in the list
        for (i in 0 until itemCount) {
            // Example: names [A, B, C] with device role B give position 1; with no match the
            // banner starts at 0. A null device matches only a role whose name is also null.
            val deviceCurrentRole = roleList!!.get(i).rolesName
            val curDeviceCurrentRole = dollDevice?.rolesName
            if (deviceCurrentRole == curDeviceCurrentRole) {
                lastCenterPosition = i
                break
            }
        }

        mDollBanner.setBannerGalleryEffect(75, 10, 0.6f)
        roleAdapter = LandaLixAvatarBannerAdapter(this, roleList)
        mDollBanner.addBannerLifecycleObserver(this).setAdapter(roleAdapter)
        mDollBanner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Positions index roleList directly, so selectedRole and the text follow every swipe.
            override fun onPageSelected(position: Int) {
                selectedRole = roleList?.get(position)
                updateRoleText()

            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })

        // Set here rather than waiting for onPageSelected, so the text and Next are right straight
        // away.
        selectedRole = roleList!!.get(lastCenterPosition)

        var realLastCenterPosition = lastCenterPosition
        if (realLastCenterPosition >= roleList!!.size) {
            realLastCenterPosition %= roleList!!.size
        }

        roleAdapter?.notifyDataSetChanged()
        updateRoleText()
        // Animated scroll to the device's current role, or to the first role when none matched.
        mDollBanner.viewPager2.setCurrentItem(realLastCenterPosition, true)
    }

    private fun initPlayer() {
        audioPlayer = AudioPlayer()
        audioPlayer!!.setPlaybackListener(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRoleSettingFirstLandalixBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val r = binding.rlTitle
        val p: ConstraintLayout.LayoutParams = r.layoutParams as ConstraintLayout.LayoutParams
        // The title bar's top margin is set to the status bar height so it sits below the status
        // bar.
        p.topMargin = StatusBarUtil.getStatusBarHeight(this@RoleSettingFirstTimeActivity)

        (intent.getSerializableExtra("dollModel"))?.let {
            dollDevice = it as LandaLixDeviceModel
        }
        (intent.getSerializableExtra("dollVoice"))?.let {
            dollVoice = it as LandaLixAudioModel
        }

        initView()
        initPlayer()
        // Starts the voice's role sound as the screen opens; with no voice an empty string is
        // passed.
        changeSoundStatus(true, dollVoice?.role ?: "")
    }

    override fun onStop() {
        super.onStop()
        // Releases the player whenever the screen is hidden, including when the voice screen
        // opens; soundEnabled becomes false, so the next sound tap starts playback again.
        changeSoundStatus(false, "")
    }

    /**
     * These playback callbacks are required by the listener interface and do nothing here.
     */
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

    override fun onError(error: String) {
    }

    private fun initView() {
        binding.ivBack.setOnClickListener {
            this@RoleSettingFirstTimeActivity.finish()
        }
        binding.ivNext.setOnClickListener {
            // Nothing happens until both the device and a selected role exist.
            if (dollDevice == null || selectedRole == null) return@setOnClickListener
            Dialogs.showProgressCircle(this@RoleSettingFirstTimeActivity)
            // The progress circle shown above is hidden first in both callbacks.
            DollApiManager.setDollRole(
                dollDevice!!.deviceId,
                selectedRole!!.rolesId,
                object : OnResultListener<ApiResult> {
                    override fun onError(error: NHEError?) {
                        Dialogs.hideProgressCircle()
                        // A request failure shows a dialog whose listeners either go on to voice
                        // setting anyway or just dismiss.
                        Dialogs.showNoTitleMsgDialog(this@RoleSettingFirstTimeActivity,
                            resources.getString(R.string.landalix_setting_later),
                            resources.getString(R.string.landalix_try_again),
                            OpenVoiceSettingListener(this@RoleSettingFirstTimeActivity),
                            resources.getString(R.string.landalix_try_again),
                            DismissDialogListener())
                    }

                    override fun onResult(result: ApiResult?) {
                        Dialogs.hideProgressCircle()

                        // Only a non-null result with code 0 counts as success.
                        if (result != null && result.code == 0) {
                            // Copying the role onto the local device lets the voice screen receive
                            // the updated device without another request.
                            dollDevice?.rolesImageUrl = selectedRole?.imageUrl
                            dollDevice?.rolesName = selectedRole?.rolesName
                            dollDevice?.description = selectedRole?.description

                            val intent = Intent(
                                this@RoleSettingFirstTimeActivity,
                                VoiceSettingFirstTimeActivity::class.java
                            )
                            intent.putExtra("dollModel", dollDevice)
                            intent.putExtra("dollVoice", dollVoice)
                            startActivity(intent)
                        } else {
                            // A null result or non-zero code shows the same dialog texts, with the
                            // retry listeners attached.
                            Dialogs.showNoTitleMsgDialog(this@RoleSettingFirstTimeActivity,
                                resources.getString(R.string.landalix_setting_later),
                                resources.getString(R.string.landalix_try_again),
                                RetryOpenVoiceSettingListener(this@RoleSettingFirstTimeActivity),
                                resources.getString(R.string.landalix_try_again),
                                DismissRetryDialogListener())
                        }
                    }
                })

        }
        binding.ivSound.setOnClickListener {
            if (soundEnabled) {
                // Only the mute icon is set here; changeSoundStatus(true) restores the sound icon.
                binding.ivSound.setImageResource(R.drawable.icon_mute)
                changeSoundStatus(false, "")
            } else {
                changeSoundStatus(true, dollVoice?.role ?: "")
            }
        }

        // Must be assigned before loadRoles, because setupBanner uses this lateinit field; the
        // generic cast is unchecked.
        mDollBanner = binding.dollBanner as Banner<LandaLixRoleModel, LandaLixAvatarBannerAdapter>
        loadRoles()
    }

    private fun updateRoleText() {
        binding.tvRole.text = selectedRole?.rolesName
        binding.tvRoleDes.text = selectedRole?.description
    }

    /**
     * Shows progress and fetches the roles; a code 0 result goes to setupBanner, any other outcome
     * shows a generic failure toast.
     */
    private fun loadRoles() {
        Dialogs.showProgressCircle(this@RoleSettingFirstTimeActivity)
        DollApiManager.getDollRoleList(object : OnResultListener<LandaLixRoleListResult?> {
            override fun onError(error: NHEError?) {
                Dialogs.hideProgressCircle()
                ToastUtil.showShortToast(
                    this@RoleSettingFirstTimeActivity,
                    resources.getString(R.string.landalix_fail_common),
                )
            }

            override fun onResult(result: LandaLixRoleListResult?) {
                Dialogs.hideProgressCircle()

                if (result != null && result.code == 0) {
                    roleList = result.data

                    setupBanner()
                } else {
                    ToastUtil.showShortToast(
                        this@RoleSettingFirstTimeActivity,
                        resources.getString(R.string.landalix_fail_common),
                    )
                }
            }
        })
    }

    /**
     * Public switch for the role sound: true stops any current playback and starts soundUrl with
     * the sound icon, false releases the player; both record the state in soundEnabled.
     */
    fun changeSoundStatus(isPlaying: Boolean, soundUrl: String) {
        // A player created here has no playback listener; initPlayer is the only place that
        // attaches one.
        if (audioPlayer == null) audioPlayer =
            AudioPlayer()

        if (isPlaying) {
            audioPlayer?.stopPlayback()
            audioPlayer?.startPlayback(soundUrl)
            binding.ivSound.setImageResource(R.drawable.icon_sound_name)
            soundEnabled = true
        } else {
            audioPlayer?.release()
            soundEnabled = false
        }
    }

    companion object
}
