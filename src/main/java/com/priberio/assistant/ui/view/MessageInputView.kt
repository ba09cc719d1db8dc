/*
 * A compound input bar with a text field, a send button and a voice button. Text leaves through
 * onSendClickListener from the send button or the keyboard's send/Enter action, and both routes go
 * through sendText, which then clears the field. The voice button only calls onVoiceClickListener.
 * A text watcher keeps send enabled only while the field holds non-blank text, and setEnabled
 * applies the same rule when the whole bar is switched.
 */
package com.priberio.assistant.ui.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.priberio.assistant.databinding.ViewMessageInputBinding

/**
 * 消息输入框视图
 */
class MessageInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    
    private val binding: ViewMessageInputBinding = ViewMessageInputBinding.inflate(
        LayoutInflater.from(context),
        this
    )
    
    var onSendClickListener: ((String) -> Unit)? = null
    var onVoiceClickListener: (() -> Unit)? = null
    
    init {
        setupListeners()
    }
    
    private fun setupListeners() {
        binding.btnSend.setOnClickListener {
            sendText()
        }
        
        binding.btnVoice.setOnClickListener {
            onVoiceClickListener?.invoke()
        }
        
        // Handles the IME send action or a hardware Enter key-down and returns true to mark it
        // handled; the Enter key-up and other actions return false.
        binding.editTextInput.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND ||
                (event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)
            ) {
                sendText()
                true
            } else {
                false
            }
        }
        
        // 监听文本变化，控制发送按钮状态
        binding.editTextInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            
            override fun afterTextChanged(s: Editable?) {
                binding.btnSend.isEnabled = !s.isNullOrBlank()
            }
        })
    }
    
    private fun sendText() {
        val text = binding.editTextInput.text.toString()
        // Checked again here because the keyboard path reaches sendText even while the send button
        // is disabled; the text is passed as typed, without trimming.
        if (text.isNotBlank()) {
            onSendClickListener?.invoke(text)
            // Clearing after the callback hands the text over first; the clear also fires
            // afterTextChanged, which disables the send button again.
            binding.editTextInput.text.clear()
        }
    }
    
    /**
     * 设置输入框是否启用
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.editTextInput.isEnabled = enabled
        // Re-enabling the bar while the field is empty keeps send disabled, the same rule the
        // watcher applies.
        binding.btnSend.isEnabled = enabled && binding.editTextInput.text.isNotBlank()
        binding.btnVoice.isEnabled = enabled
    }
}
