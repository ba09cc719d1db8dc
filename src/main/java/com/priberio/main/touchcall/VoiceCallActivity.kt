/*
 * Shows an incoming-call screen for one camera. It takes a template key, an image URL and a
 * message type from the launching intent, and uses them to set the caption and a round preview
 * image. It then builds a CallPresenter on the player view, passing the activity in twice, so the
 * overridden callbacks here can swap the static image for the live frame or leave the page. The
 * preview starts in onResume and stops in onPause. The listener on CameraMessageManager,
 * registered in onCreate and removed in onDestroy, closes the page when a matching hang-up or talk
 * message arrives. BaseActivity.isVoiceCall is true from onResume until onStop.
 */
package com.priberio.main.touchcall

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.priberio.common.base.BaseActivity
import com.priberio.common.util.ActivityManager
import com.priberio.devicecomponents.CameraMessageManager
import com.priberio.main.databinding.ActivityVoiceCallBinding
import com.priberio.main.newlive.LiveAbstractPlayerActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.bradevio.allarex.model.VideoTalkModel
import com.v2.nhe.common.CLLog
import app.ixlarix.CallPresenter
import app.preview2.PreviewCallback
import camera.CameraEventListener
import camera.CameraEventListener.CameraMessageType

@Route(path = "/main/VoiceCallActivity")
class VoiceCallActivity : LiveAbstractPlayerActivity(), PreviewCallback, CameraEventListener {
    private lateinit var presenter: CallPresenter
    private lateinit var binding: ActivityVoiceCallBinding

    /**
     * Becomes null when the intent has no "tplKey" extra, and is passed unchanged to openPlayerUI
     * as the template key.
     */
    private var templateKey: String? = ""
    private var callImage: String? = ""

    override fun isSystemPaddingTop(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVoiceCallBinding.inflate(layoutInflater)
        setContentView(binding.root)

        templateKey = intent?.getStringExtra("tplKey")
        callImage = intent?.getStringExtra(".call_image")
        binding.tvDeviceName.text = cameraInfo?.name ?: ""

        // The cast is to a nullable type, so a missing extra gives null; null falls to the else
        // branch and tvCalling keeps its layout text.
        val messageType = intent?.getSerializableExtra("messageType") as CameraMessageType?
        when (messageType) {
            CameraMessageType.CAM_CALL, CameraMessageType.VIDEO_TALK -> {
                binding.tvCalling.text = getString(com.priberio.ipc.R.string.someone_request_to_call)
            }
            CameraMessageType.PARCEL_DISAPPEARED_CALL, CameraMessageType.PARCEL_SOMEONE_AROUND_CALL -> {
                // Joins two resource strings with a newline, so the abnormal-event message sits on
                // the first line and the prompt to answer on the second.
                binding.tvCalling.text = String.format(
                    "%s\n%s",
                    getString(com.priberio.ipc.R.string.parcel_abnormal_to_call),
                    getString(com.priberio.ipc.R.string.answer_call_immediately)
                );
            }
            CameraMessageType.VEHICLE_DISAPPEARED_CALL, CameraMessageType.VEHICLE_SOMEONE_AROUND_CALL -> {
                binding.tvCalling.text = String.format(
                    "%s\n%s",
                    getString(com.priberio.ipc.R.string.vehicle_abnormal_to_call),
                    getString(com.priberio.ipc.R.string.answer_call_immediately)
                );
            }
            else -> {
            }
        }
        // 加载图片
        if (!TextUtils.isEmpty(callImage)) {
            // Runs only for a non-empty URL. A failed load shows bg_call_video_default, and the
            // result is cropped to a circle in civVideo.
            Glide.with(this)
                .load(callImage)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .error(com.priberio.ipc.R.drawable.bg_call_video_default)
                .into(binding.civVideo)
        }
        // Registration happens before the presenter exists, so a camera message can reach
        // onCameraMessage this early; it only calls finish there.
        CameraMessageManager.getInstance().registerMessageListener(this)
        // Requires cameraInfo to be non-null here, otherwise this throws before any click
        // handler is set. It must run in onCreate because onResume and onDestroy use presenter
        // unconditionally.
        presenter = CallPresenter(this, cameraInfo!!, deviceSession, binding.playerView, this)
        // 拒绝
        binding.ivReject.setOnClickListener { v ->
            presenter.reject()
        }
        // 接听
        binding.ivAnswer.setOnClickListener { v ->
            presenter.answer()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        CLLog.d("IPCamApplication", "VoiceCallActivity onNewIntent");
    }

    /**
     * 退出语音通话页
     */
    override fun closeTouchCallPage() {
        finish()
    }

    override fun onStop() {
        super.onStop()
        // Cleared in onStop rather than onPause, so the flag stays true while the page is paused
        // but still visible.
        BaseActivity.isVoiceCall = false
    }

    override fun onResume() {
        super.onResume()
        binding.waterRipple.start()
        // Runs on every resume and pairs with stopPreview in onPause, so the preview restarts
        // after the page comes back to the front.
        presenter.startPreview()
        BaseActivity.isVoiceCall = true
    }

    override fun onPause() {
        super.onPause()
        presenter.stopPreview()
        binding.waterRipple.stop()
    }

    /**
     * 打开播放界面
     */
    override fun openLivePage() {
        // With a null cameraInfo nothing happens and the call page stays open.
        cameraInfo?.let {
            ActivityManager.instance.openPlayerUI(
                this,
                it,
                System.currentTimeMillis(),
                null,
                templateKey,
                "",
                false
            )
            // Finishing right after the player UI opens keeps the call screen from being left in
            // the back stack.
            finish()
        }
    }

    override fun showDefaultPreviewImage() {
        binding.civVideo.visibility = View.VISIBLE
        binding.playerView.visibility = View.GONE
    }

    override fun showPreviewFrame() {
        // INVISIBLE keeps civVideo's layout space while the player is shown, whereas GONE removes
        // the player from layout in showDefaultPreviewImage.
        binding.civVideo.visibility = View.INVISIBLE
        binding.playerView.visibility = View.VISIBLE
    }

    /**
     * 消息通知类型
     */
    override fun onCameraMessage(messageType: CameraMessageType?, data: Any?, results: MutableMap<String, String>?) {
        when (messageType) {
            CameraMessageType.VIDEO_TALK -> {
                if (data is VideoTalkModel) {
                    // Only a message for this camera's source id with type 2 closes the page;
                    // VIDEO_TALK messages for other devices are ignored.
                    if (data.deviceId == cameraInfo?.getSrcId() && data.type == 2) {
                        // The isFinishing check stops finish from being called again when several
                        // closing messages arrive.
                        if (!isFinishing) {
                            finish()
                        }
                    }
                }
            }
            // Unlike VIDEO_TALK, this closes the page without checking which device sent the
            // notification.
            CameraMessageType.AUDIO_TALK_STOP_NOTIFY -> {
                // 对方挂断通知
                if (!isFinishing) {
                    finish()
                }
            }
            else -> {}
        }
    }

    override fun onCameraOnline(sn: String?, deviceId: String?, param: Any) {}

    override fun onCameraOffline(sn: String?, deviceId: String?, param: Any) {}

    override fun onDestroy() {
        // The presenter is torn down before the listener is removed and before super.onDestroy
        // runs.
        presenter.destroy()
        CameraMessageManager.getInstance().unregisterMessageListener(this)
        super.onDestroy()
    }

}
