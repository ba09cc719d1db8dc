/*
 * Binds the welcome message. It loads a fixed avatar drawable with Glide, then wraps the welcome
 * text around the avatar once the views have been laid out. A hanging-indent span moves the first
 * few lines right by the avatar width plus 8dp, so the text does not overlap the image. If the
 * avatar width is still zero, the text is shown without the span.
 */
package app.chat2

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.Spannable
import android.text.SpannableString
import android.text.style.LeadingMarginSpan
import androidx.recyclerview.widget.RecyclerView
import com.priberio.debug.DensityUtils
import com.priberio.assistant.R
import com.priberio.assistant.databinding.ItemWelcomeMessageBinding
import com.priberio.assistant.model.Message
import com.bumptech.glide.Glide

class WelcomeViewHolder(
    private val binding: ItemWelcomeMessageBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(message: Message) {
        Glide.with(binding.imageAvatar)
            .load(R.drawable.ai_chat_head)
            .into(binding.imageAvatar)

        // 使用 LeadingMarginSpan2 为头像在前几行留出缩进；post 之后才能取到头像宽度
        binding.textWelcome.post {
            val content = message.content
            val avatarWidth = binding.imageAvatar.width
            val avatarHeight = DensityUtils.toPx(24).toInt()
            
            if (avatarWidth != 0 && avatarHeight != 0) {
                val lineHeight = binding.textWelcome.lineHeight
                // Indents enough lines to cover the avatar's 24dp height, plus one. For example,
                // 72px of avatar and a 50px line height give 72 / 50 + 1 = 2 lines. A non-positive
                // line height falls back to 4.
                val lines = if (lineHeight > 0) {
                    (avatarHeight / lineHeight) + 1
                } else {
                    4
                }
                val margin = avatarWidth + DensityUtils.toPx(8).toInt() // 8dp 为间距
                
                val spannable = SpannableString(content)
                spannable.setSpan(
                    HangingIndentSpan(lines, margin),
                    0,
                    spannable.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.textWelcome.text = spannable
            } else {
                // Also reached when the avatar has not been measured yet, so no indent is applied.
                binding.textWelcome.text = content
            }
        }
    }

    private class HangingIndentSpan(
        private val lines: Int,
        private val margin: Int
    ) : LeadingMarginSpan.LeadingMarginSpan2 {
        override fun getLeadingMarginLineCount(): Int = lines
        /**
         * Lines within getLeadingMarginLineCount are asked with first = true and get the full
         * margin. All later lines get zero, so they run at full width under the avatar.
         */
        override fun getLeadingMargin(first: Boolean): Int = if (first) margin else 0
        override fun drawLeadingMargin(
            c: Canvas,
            p: Paint,
            x: Int,
            dir: Int,
            top: Int,
            baseline: Int,
            bottom: Int,
            text: CharSequence,
            start: Int,
            end: Int,
            first: Boolean,
            layout: Layout
        ) {
            // 仅占位，无需绘制
        }
    }
}
