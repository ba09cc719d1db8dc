package com.vi.nhe.album

import app.common.AppBuildConfig
import app.router.RouterManager
import com.priberio.common.util.AiMealManager
import com.priberio.service.IWebService

object AiServiceActions {
    
    /**
     * AI meal get action
     */
    private fun createAiTargetAction(): (Int, AiMealManager.AiStatus, String, String) -> Unit = {
            aoiPageSource: Int,
            aiStatus: AiMealManager.AiStatus,
            srcId: String,
            url: String,
        ->
        openAiService(
            aoiPageSource,
            aiStatus,
            srcId,
            url
        )
    }
    
    /**
     * 按需初始化的 lambda
     */
    private val targetActionLazy: Lazy<(Int, AiMealManager.AiStatus, String, String) -> Unit> = lazy {
        // Uses the default synchronized lazy mode, so the lambda is created only once across
        // threads.
        createAiTargetAction()
    }
    
    /**
     * 获取 targetAction（线程安全的懒加载）
     */
    fun getAiTargetAction(): (Int, AiMealManager.AiStatus, String, String) -> Unit {
        return targetActionLazy.value
    }
    
    /**
     * Open the cloud service page or the AI service buy page
     * @param aiPageSource Page source
     * @param aiStatus AI meal service status
     * @param srcId Device source ID
     * @param url URL
     */
    private fun openAiService(
        aiPageSource: Int,
        aiStatus: AiMealManager.AiStatus,
        srcId: String,
        url: String,
    ) {
        // The cast is non-null, so a missing web provider throws instead of silently doing
        // nothing.
        val webOption = RouterManager.getInstance().getProvider("/web/WebServiceImpl") as IWebService
        
        // Only NotBind opens the cloud service page. Every other status goes to the AI service buy
        // page.
        if (AiMealManager.AiStatus.NotBind == aiStatus) {
            // Bluebird EN builds pass 1 and open the "service" tab through cloudServiceTab. Other
            // builds pass null and no extra map.
            if (AppBuildConfig.isBluebirdEn()) {
                webOption.openCloudServiceIntent(
                    srcId, 1,
                    aiPageSource, mapOf("cloudServiceTab" to "service")
                )
            } else {
                webOption.openCloudServiceIntent(
                    srcId, null,
                    aiPageSource,
                )
            }
        } else {
            webOption.openAiServiceBuyPage(srcId)
        }
    }
}
