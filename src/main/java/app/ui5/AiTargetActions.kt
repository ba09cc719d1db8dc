/*
 * Supplies one shared callback for opening an AI entry. For a NotBind status it opens the cloud
 * service screen through the web service provider taken from the router; otherwise it opens the
 * given url as a web page.
 */
package app.ui5

import app.common.AppBuildConfig
import app.router.RouterManager
import com.priberio.common.util.AiMealManager
import com.priberio.service.IWebService

object AiTargetActions {
    /**
     * Built once, so aiTargetAction returns the same lambda instance on every call.
     */
    private val targetAction by lazy { createTargetAction() }

    private fun createTargetAction(): (Int, AiMealManager.AiStatus?, String, String) -> Unit = { aiEntryId: Int, aiStatus: AiMealManager.AiStatus?, srcId: String, url: String ->
        openTarget(aiEntryId, aiStatus, srcId, url)
    }

    private fun openTarget(aiEntryId: Int, aiStatus: AiMealManager.AiStatus?, srcId: String, url: String) {
        (RouterManager.getInstance().getProvider("/web/WebServiceImpl") as IWebService).apply {
            // A null status takes the web page path, as does every status other than NotBind.
            if (AiMealManager.AiStatus.NotBind == aiStatus) {
                if (AppBuildConfig.isBluebirdEn()) {
                    // When isBluebirdEn is true, 1 and a tab extra are passed; otherwise null and
                    // no extras.
                    openCloudServiceIntent(srcId, 1, aiEntryId, mapOf("cloudServiceTab" to "service"))
                } else {
                    openCloudServiceIntent(srcId, null, aiEntryId)
                }
            } else {
                // srcId is not used on this path; the entry id goes in the extras under
                // appEntryId.
                openWebPage(url, null, mapOf("appEntryId" to aiEntryId))
            }
        }
    }

    val aiTargetAction: (Int, AiMealManager.AiStatus?, String, String) -> Unit
        get() = targetAction
}
