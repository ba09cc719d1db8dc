/*
 * Switches one screen area between its real content and a full-area status panel that shows an
 * icon above a tip text. show picks the icon and text from an integer status. The two private
 * helpers and clear each set the panel root and the content view to opposite visibility, so after
 * any call exactly one of them is visible.
 */
package com.vi.nhe.album.ai

import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import com.vi.nhe.album.R
import com.vi.nhe.album.databinding.FragmentEventListAiStatusBinding

class AiStatusController(val binding: FragmentEventListAiStatusBinding, val contentView: View) {
    /**
     * Status codes accepted by show; any other integer clears the panel and brings the content
     * back.
     */
    companion object {
        const val STATUS_LOADING = 0
        const val STATUS_EMPTY_DEVICE = 1
        const val STATUS_EMPTY_TYPE = 2
        const val STATUS_EMPTY_MSG = 3
        const val STATUS_NETWORK = 4
        const val STATUS_EMPTY_HOUR = 5
    }

    /**
     * Uses the same layout as showPlaceholder but with fixed loading resources, so loading is just
     * another panel state.
     */
    private fun showLoading() {
        binding.root.isVisible = true
        contentView.isVisible = false
        // Resource id 0 leaves the left, right and bottom slots empty, so the drawable sits
        // centred above the tip text.
        binding.tvTips.setCompoundDrawablesWithIntrinsicBounds(
            0,
            R.drawable.image_common_placeholder_loading,
            0,
            0
        )
        binding.tvTips.setText(R.string.library_AI_crazy_loading)
    }

    private fun showPlaceholder(@StringRes textRes: Int, @DrawableRes iconRes: Int) {
        binding.root.isVisible = true
        contentView.isVisible = false
        binding.tvTips.setCompoundDrawablesWithIntrinsicBounds(0, iconRes, 0, 0)
        binding.tvTips.setText(textRes)
    }

    /**
     * Hides the panel and shows the content again; this is also the result of show for an
     * unrecognised status such as 6 or -1.
     */
    fun clear() {
        binding.root.isVisible = false
        contentView.isVisible = true
    }

    fun show(status: Int) {
        when (status) {
            STATUS_LOADING -> {
                showLoading()
            }
            STATUS_EMPTY_DEVICE -> {
                showPlaceholder(
                    R.string.message_no_device,
                    R.drawable.image_common_placeholder_nodeviceyet
                )
            }
            STATUS_EMPTY_TYPE -> {
                showPlaceholder(
                    R.string.library_AI_no_message,
                    R.drawable.image_common_placeholder_nocontent
                )
            }
            STATUS_EMPTY_MSG -> {
                showPlaceholder(
                    R.string.message_no_event,
                    R.drawable.image_common_placeholder_nocontent_all
                )
            }
            STATUS_EMPTY_HOUR -> {
                showPlaceholder(
                    R.string.library_AI_no_message_hour,
                    R.drawable.image_common_placeholder_nocontent
                )
            }
            STATUS_NETWORK -> {
                showPlaceholder(
                    R.string.library_AI_check_network,
                    R.drawable.image_common_placeholder_nonetwork
                )
            }
            else -> {
                clear()
            }
        }
    }
}
