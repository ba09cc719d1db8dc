/*
 * Hosts the assistant chat screen opened through its router path; the layout supplies the chat
 * content, and the activity itself only prepares dependencies and records one page-view event.
 */
package com.priberio.assistant.ui

import android.os.Bundle
import analytics4.StatisticsManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.priberio.assistant.R
import com.priberio.assistant.api.CustomerServiceManager
import com.priberio.common.util.AiMealManager
import com.priberio.commonbase.BaseCommonActivity

@Route(path = "/assistant/chat")
class AIChatActivity : BaseCommonActivity() {
    override fun skipSystemPaddingTop() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called before setContentView, so the Koin modules are in place before the layout is
        // inflated.
        CustomerServiceManager.ensureKoinModules(applicationContext)
        setContentView(R.layout.ai_chat_activity)
        supportActionBar?.hide()
        StatisticsManager.getInstance().onCountTimes("aiassistpage_show", "type", if (AiMealManager.hasAvailableAIMeal()) "AI" else "none")
    }
}
