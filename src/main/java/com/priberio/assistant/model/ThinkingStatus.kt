/*
 * Turns raw streaming step names into localized display text from string resources, and defines
 * the codes for the start and complete steps. Step names it does not know are passed through as
 * given.
 */
package com.priberio.assistant.model

import android.content.Context
import com.priberio.assistant.R

/**
 * 流式节点状态管理
 */
object ThinkingStatus {
    
    // --- 状态码定义 ---
    const val START = "thinking_start"
    /**
     * Both constants equal strings matched in getShowText, so they show the default and completed
     * texts.
     */
    const val COMPLETED = "thinking_complete"
    
    /**
     * 根据原始文字返回展示文本
     */
    fun getShowText(ctx: Context, rawData: String?): String {
        // Null input gives an empty string.
        if (rawData == null) return ""
        // Trimming and lowercasing let " Thinking_Start " match; input that matches nothing comes
        // back as the original, untrimmed text.
        return when (rawData.trim().lowercase()) {
            "get_user_device_info" -> ctx.getString(R.string.aichat_thinking_get_user_device_info)
            "get_device_events" -> ctx.getString(R.string.aichat_thinking_get_device_events)
            "analyze_user_question" -> ctx.getString(R.string.aichat_thinking_analyze_user_question)
            "thinking_start" -> ctx.getString(R.string.aichat_thinking_default)
            "turn_off_devices", "turn_on_devices" -> ctx.getString(R.string.aichat_thinking_operate_devices)
            "thinking_complete" -> ctx.getString(R.string.aichat_thinking_completed)
            "step_summary" -> ctx.getString(R.string.aichat_thinking_step_summary)
            "chat_with_coze_bot" -> ctx.getString(R.string.aichat_thinking_chat_with_coze_bot)
            else -> rawData
        }
    }
}
