/*
 * Gives the multi-player base view its item views, each an anonymous PlayerItemView that hands its
 * calls to its own CLXPlayerView. createPlayerView builds that player at once, with a translucent
 * surface, and starts it in single or multi mode from the inherited fish-eye, hardware, camera and
 * channel fields. getSurfaceView picks the surface of the main item, or else the secondary one,
 * and setZOrderMediaOverlay acts on that surface.
 */
package com.vi.nhe.player.comb

import android.content.Context
import android.graphics.PixelFormat
import android.util.AttributeSet
import android.view.SurfaceView
import android.view.View
import app.playback.PlayerWrapper
import com.v2.nhe.player.CLXPlayerView
import com.v2.nhe.player.CLXPlayerViewCallback
import com.vi.nhe.player.base.BaseMultiPlayerView
import com.vi.nhe.player.base.ItemController
import com.vi.nhe.player.base.PlayerItemView

class CombPlayerView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
): BaseMultiPlayerView<CLXPlayerViewCallback>(context, attrs, defStyle) {
  override fun createPlayerView(isMain: Boolean?): PlayerItemView {
    return object : PlayerItemView {
      /**
       * Built when the item object is created, so each createPlayerView call makes a new
       * CLXPlayerView.
       */
      private val clxPlayerView = CLXPlayerView(context).also {
        it.surfaceView?.holder?.setFormat(PixelFormat.TRANSLUCENT)
        // A null isMain means a single-player item. Otherwise initMulti receives the stream id:
        // 0 for the main item, 1 for the secondary item.
        if (isMain != null) {
          it.initMulti(mIsFishEye, mIsHardwareModel, mCameraInfo, mIsMultiChannels, if (isMain) 0 else 1)
        } else {
          it.init(mIsFishEye, mIsHardwareModel, mCameraInfo, mIsMultiChannels)
        }
      }

      override fun getView(): View = clxPlayerView

      /**
       * Returns null while the player has no controller; otherwise wraps it in a new PlayerWrapper
       * on every call.
       */
      override fun getItemController(): ItemController? =
        clxPlayerView.playerController?.let { PlayerWrapper(it) }

      override fun getTouchEnabled(): Boolean = clxPlayerView.touchEnabled

      override fun setTouchEnabled(enabled: Boolean) {
        clxPlayerView.touchEnabled = enabled
      }

      /**
       * A null play mode is reported as an empty string rather than null.
       */
      override fun getPlayMode(): String = clxPlayerView.playMode ?: ""

      override fun setVisibility(visibility: Int) {
        clxPlayerView.visibility = visibility
      }

      override fun setShareToken(shareToken: String?) {
        clxPlayerView.setShareToken(shareToken)
      }

      override fun setPlayerViewCallback(playerViewCallback: Any?) {
        // The callback arrives untyped, so a non-null object that is not a CLXPlayerViewCallback
        // makes this cast throw ClassCastException.
        clxPlayerView.setPlayerViewCallback(playerViewCallback as CLXPlayerViewCallback?)
      }
    }
  }

  /**
   * Returns null when neither item exists, or when the chosen item's view is not a CLXPlayerView.
   */
  fun getSurfaceView(): SurfaceView? {
    val playerView = mMainPlayerView ?: mSecondaryPlayerView
    val clxPlayerView: View? = playerView?.view
    return (clxPlayerView as? CLXPlayerView)?.surfaceView
  }

  /**
   * Only the surface chosen by getSurfaceView changes, so when both items exist the secondary
   * surface keeps its z-order setting.
   */
  override fun setZOrderMediaOverlay(isMediaOverlay: Boolean) {
    getSurfaceView()?.setZOrderMediaOverlay(isMediaOverlay)
  }

  companion object
}
