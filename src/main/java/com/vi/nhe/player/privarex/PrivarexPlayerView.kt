/*
 * Builds the player items of a multi-player view around CLXPlayerView, and applies view-level
 * orientation, ratio and overlay calls to the view that is current. Each item made by
 * createPlayerView owns one CLXPlayerView, initialises it from the camera's device info while it
 * is constructed, and wraps its controller in PrivarexPlayerControllerAdapter on first use. When a
 * record save path is set, installing a view callback first prepares the adapter's recorder. The
 * view then gets a RecordCallbackProxy that carries the returned handle.
 */
package com.vi.nhe.player.privarex

import android.content.Context
import android.graphics.PixelFormat
import android.util.AttributeSet
import android.view.SurfaceView
import android.view.View
import com.privarex.devicecomponents.CameraDeviceInfo
import com.v2.allarex.model.HardwareSolutionEnum
import com.v2.allarex.player.CLXPlayerView
import com.v2.allarex.player.CLXPlayerViewCallback
import com.v2.nhe.player.CLXPlayerViewInnerDataSource
import com.v2.nhe.common.CLLog
import com.privarex.devicemanager.PrivarexSDK
import com.vi.nhe.privarex.ext.getInterAccord
import com.vi.nhe.player.base.BaseMultiPlayerView
import com.vi.nhe.player.base.ItemController
import com.vi.nhe.player.base.PlayerItemView
import kotlin.jvm.JvmOverloads
import app.camera.session.SessionDef2

/**
 * Closeli平台专用的播放视图容器
 * 使用CLXPlayerView作为播放视图
 */
class PrivarexPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,

) : BaseMultiPlayerView<CLXPlayerViewCallback>(context, attrs, defStyleAttr) {


    /**
     * These are the codes setVideoOrientation receives in changeOrientation: NORMAL in portrait
     * and LEFT_RIGHT in landscape.
     */
    companion object {
        const val VIDEO_ORIENTATION_NORMAL: Int = 0
        const val VIDEO_ORIENTATION_LEFT_RIGHT: Int = 3

    }

    var mPlayerView: CLXPlayerView? = null
        get() {
            // Each read is worked out again: it takes the main item's view, or the secondary
            // item's view when there is no main item. The result is null if that view is not a
            // CLXPlayerView.
            val view = (mMainPlayerView ?: mSecondaryPlayerView)?.getView()
            return if (view is CLXPlayerView) view else null
        }

    fun getSurfaceView(): SurfaceView? {
        return mPlayerView?.surfaceView
    }

    /**
     * 创建 CLXPlayerView
     */
    override fun createPlayerView(isMain: Boolean?): PlayerItemView {
        return object : PlayerItemView {
            private val mPlayerView = CLXPlayerView(context)
            /**
             * Built on first access, after init has configured the view. If the view has no
             * playerController, the cached value stays null.
             */
            private val mController by lazy {
                createAdapter()
            }
            /**
             * init sets this from the device's hardware solution string, and setPlayerViewCallback
             * uses it to choose the video codec given to prepareForRecord.
             */
            var is872 = false


            private fun createAdapter(): PrivarexPlayerControllerAdapter? {
                return mPlayerView.playerController?.let { playerController ->
                    PrivarexPlayerControllerAdapter(
                        cameraInfo = mCameraInfo,
                        mPlayerController = playerController
                    )
                }
            }

            override fun getView(): View {
                return mPlayerView
            }

            override fun getItemController(): ItemController? {
                return mController
            }

            override fun setShareToken(shareToken: String?) {
                mPlayerView.setShareToken(shareToken)

            }

            override fun getTouchEnabled(): Boolean {
                return mPlayerView.touchEnabled
            }

            override fun setTouchEnabled(enabled: Boolean) {
                mPlayerView.touchEnabled = enabled
            }

            override fun setVisibility(visibility: Int) {
                mPlayerView.visibility = visibility
            }

            override fun getPlayMode(): String {
                return ""
            }

            override fun setPlayerViewCallback(playerViewCallback: Any?) {
                // A non-null argument that is not a CLXPlayerViewCallback makes this cast throw
                // ClassCastException.
                setPlayerViewCallback(playerViewCallback as CLXPlayerViewCallback?)
            }

            fun setPlayerViewCallback(playerViewCallback: CLXPlayerViewCallback?) {
                // When there is no save path, or when the callback is being cleared, the callback
                // is passed through unchanged and no recorder is prepared.
                if (recordSavePath.isNullOrEmpty() || playerViewCallback == null) {
                    mPlayerView.setPlayerViewCallback(playerViewCallback)
                } else {
                    // On QZ_XR872AT the solution value is used as the video codec, and other
                    // devices pass null. If the controller is missing, the handle is 0.
                    val mp4MuxProxyHandle = if (is872) {
                        mController?.prepareForRecord(
                            mCameraInfo.audioFormat,
                            HardwareSolutionEnum.QuanZhi872.solution,
                            recordSavePath ?: ""
                        ) ?: 0L
                    } else {
                        mController?.prepareForRecord(
                            mCameraInfo.audioFormat,
                            null,
                            recordSavePath ?: ""
                        ) ?: 0L
                    }
                    mPlayerView.setPlayerViewCallback(RecordCallbackProxy(playerViewCallback, mp4MuxProxyHandle))
                }
            }



            init {
                mPlayerView.surfaceView?.holder?.setFormat(PixelFormat.TRANSLUCENT)
                // 初始化播放器视图
                var privarexCamera = PrivarexSDK.getPrivarexCameraInfo(mCameraInfo.srcId)
                CLLog.d("BasePlayerView", "privarexCamera is null:${privarexCamera == null}")
                // If the SDK lookup returns null, a device info built from srcId alone is used
                // instead, so the code below always has an object to work with.
                if (privarexCamera == null) {
                    privarexCamera = CameraDeviceInfo(mCameraInfo.srcId)
                }

                is872 = privarexCamera.getDvbHWSP() == "QZ_XR872AT"
                // Hardware decoding requires both a hardware model and a device other than
                // QZ_XR872AT, so a hardware model on that solution still gets false.
                val useHardwareDecode = !is872 && mIsHardwareModel
                mPlayerView.init(mIsFishEye, useHardwareDecode, privarexCamera, mIsMultiChannels)
                // If isMain is null, no channel is set. true selects CHANNELNAME_NULL and false
                // selects CHANNELNAME_GUNBALL.
                isMain?.let {
                    mPlayerView.setUseChannel(
                        if (it) SessionDef2.ChannelName.CHANNELNAME_NULL
                        else SessionDef2.ChannelName.CHANNELNAME_GUNBALL
                    )
                }
                /**
                 * QZ_XR872AT 方案需要设置内部数据源以提供缩放值
                 */
                if (privarexCamera.getDvbHWSP() == "QZ_XR872AT") {
                    mPlayerView.setInnerDataSource(object : CLXPlayerViewInnerDataSource {

                        override fun getZoomValue(): Int {
                            // Worked out on every call from modeBack's current result, with false
                            // used when modeBack is null.
                            return privarexCamera.getInterAccord(modeBack?.invoke() ?: false)
                        }

                        override fun getReqId(): String? {
                            return null
                        }
                    })
                }
            }
        }
    }

    override fun changeOrientation(isPortrait: Boolean) {
        super.changeOrientation(isPortrait)

        // A null camera, or one whose isPrivarexFakeCamera is false, stops here after the base
        // class handling, without the scale reset or orientation change.
        if (mCameraInfo?.isPrivarexFakeCamera() != true) return

        mPlayerView?.let { player ->
            player.playerController?.apply {
                // Privarex 版本只在特定条件下调整缩放比例
                setScaleRation(1f)
                val param = if (isPortrait) VIDEO_ORIENTATION_NORMAL else VIDEO_ORIENTATION_LEFT_RIGHT
                setVideoOrientation(param)

            }
        }
    }
   override fun getRatio(): String? {
        // Only cameras where isPrivarexFakeCamera is true get the fixed "16:18" ratio; all others
        // get null.
        return if (mCameraInfo.isPrivarexFakeCamera()) {
            "16:18"
        } else {
            null
        }
    }
    override fun setZOrderMediaOverlay(isOverlay: Boolean) {
        // Acts on the surface of the main item's view, or on the secondary item's surface when
        // there is no main item.
        getSurfaceView()?.setZOrderMediaOverlay(isOverlay)
    }

    /**
     * 录制回调代理：返回录制句柄，其余调用转发给原回调
     */
    class RecordCallbackProxy(
        callback: CLXPlayerViewCallback,
        val mMp4MuxProxyHandle: Long
    ) : CLXPlayerViewCallback by callback {
        /**
         * Only getRecordingHandler is overridden here. Kotlin class delegation forwards every
         * other callback method to the wrapped callback.
         */
        override fun getRecordingHandler(): Long {
            return mMp4MuxProxyHandle
        }
    }

}
