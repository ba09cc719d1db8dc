/*
 * Fills MiniatureActivity's mWebService by building the /web/WebServiceImpl route and casting the
 * navigation result to IWebService.
 */
package com.priberio.main.vimain.miniature

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.priberio.service.IWebService

/**
 * ARouter 注入器：从 ARouter 中 navigation 出 mWebService 并注入 Activity。
 */
class `MiniatureActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    /**
     * target must be a MiniatureActivity, and the route must resolve to an IWebService, or a cast
     * throws.
     */
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        (target as MiniatureActivity).mWebService =
            ARouter.getInstance().build("/web/WebServiceImpl").navigation() as IWebService
    }
}
