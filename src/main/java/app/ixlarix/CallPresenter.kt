/*
 * Runs an incoming-call screen for a camera device. startPreview shows the placeholder image and,
 * for an online device that is not a doorbell or low IPC, arms a 30-second timeout. Answering,
 * rejecting and timing out each send an acknowledgement code to the device on a ThreadManager
 * worker: 1, 0 and 2 respectively. The code goes through setVideoTalkAck when video talk is
 * supported, otherwise through setDeviceCall. The view update and timer cancellation happen at
 * once on the calling thread, without waiting for the acknowledgement.
 */
package app.ixlarix

import android.app.Activity
import android.content.Context
import android.os.CountDownTimer
import app.preview2.PreviewCallback
import com.priberio.devicecomponents.CameraDevice
import com.v2.nhe.CLXCameraCapability
import com.v2.nhe.CLXDeviceSession
import com.v2.nhe.common.utils.ThreadManager
import com.v2.nhe.player.CLXPlayerController
import com.v2.nhe.player.CLXPlayerView

class CallPresenter(
    val context: Context,
    val cameraInfo: CameraDevice,
    val session: CLXDeviceSession,
    val player: CLXPlayerView,
    val view: PreviewCallback
): CallPresenterContract{

    /**
     * Built once from cameraInfo. Its isSupportVideoTalk result picks the command in all three
     * acknowledgement paths.
     */
    private val cameraCapability = CLXCameraCapability(cameraInfo)

    /**
     * destroy does not clear this flag, so startTimer arms at most one timer per presenter.
     */
    private var timerStarted = false


    private var mPlayerController: CLXPlayerController?=null

    private var countDownTimer : CallTimeoutTimer?=null

    override fun startPreview() {

        view.showDefaultPreviewImage()

        // Other devices get no timeout; their call stays until answer or reject.
        if (cameraInfo.isOnline() && !cameraInfo.isDoorbellOrLowIpc()) {

            startTimer()

        }

    }

    override fun stopPreview() {
        view.showDefaultPreviewImage()
    }



    override fun answer(){
        // The acknowledgement runs on a worker thread. The page change and destroy below do not
        // wait for it.
        ThreadManager.getInstance().execute {
            acceptCall(this)
        }
        view?.openLivePage()
        // Cancels the pending timeout so it cannot send a timeout code after the call was
        // answered.
        destroy()
    }
    private fun acceptCall(presenter: CallPresenter?) {
        // Code 1 here; reject sends 0 and timeout sends 2 through the same two commands.
        if (cameraCapability.isSupportVideoTalk()) {
            session.cmdSession
                .setVideoTalkAck(cameraInfo.srcId, 1)
        } else {
            session.cmdSession
                .setDeviceCall(cameraInfo.srcId, 1)
        }
    }
    override fun reject(){
        // As with answer, only the device command runs off the calling thread.
        ThreadManager.getInstance().execute {
            rejectCall(this)
        }
        view?.closeTouchCallPage()
        destroy()
    }
    private fun rejectCall(presenter: CallPresenter) {
        if (cameraCapability.isSupportVideoTalk()) {
            session.cmdSession
                .setVideoTalkAck(cameraInfo.srcId, 0)
        } else {
            session.cmdSession
                .setDeviceCall(cameraInfo.srcId, 0)
        }
    }


    /**
     * 开启定时器 如果30s内没有接听就需要关闭掉呼叫
     */
    private fun startTimer() {
        // A repeated startPreview is a no-op once the timer has been armed.
        if (!timerStarted) {
            cancelTimer()
            // Total 30 seconds with ticks every 1000ms. onTick does nothing, so only onFinish has
            // an effect.
            countDownTimer = CallTimeoutTimer(30 * 1000L)
            countDownTimer?.start()
            timerStarted = true
        }
    }


    /**
     * 取消掉倒计时
     */
    private fun cancelTimer() {
        countDownTimer?.cancel()
        countDownTimer = null
    }


    /**
     * 界面销毁时
     */
    override fun destroy() {
        cancelTimer()
    }

    /**
     * Inner, so that it can reach session, cameraInfo, view and context of the presenter.
     */
    private inner class CallTimeoutTimer(millisInFuture: Long) :
        CountDownTimer(millisInFuture, 1000) {
        override fun onTick(millisUntilFinished: Long) {

        }

        override fun onFinish() {
            // Expiry only acts when context is an Activity that is not finishing; otherwise
            // nothing is sent and the page stays.
            if (context is Activity) {
                val activity =
                    context as Activity
                if (!activity.isFinishing) {
                    ThreadManager.getInstance().execute {
                        sendTimeoutAck(this@CallPresenter)
                    }
                    view.closeTouchCallPage()
                    // Calling destroy here cancels the finished timer and drops the reference to
                    // it.
                    destroy()
                }
            }

        }




        private fun sendTimeoutAck(
            clxCallPresenter: CallPresenter
        ) {
            // Same capability branch as answer and reject, with code 2.
            if (clxCallPresenter.cameraCapability.isSupportVideoTalk()) {
                session.cmdSession
                    .setVideoTalkAck(cameraInfo.srcId, 2)
            } else {
                session.cmdSession
                    .setDeviceCall(cameraInfo.srcId, 2)
            }

        }
    }

    companion object {

    }
}
