/*
 * Fills AlexaAuthorActivity's autowired field: inject fetches ARouter's SerializationService, then
 * assigns mWebService from the /web/WebServiceImpl route only when navigation returns a non-null
 * IWebService.
 */
package com.priberio.main

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.priberio.service.IWebService

public class `AlexaAuthorActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws unless the target is an AlexaAuthorActivity.
    val substitute: AlexaAuthorActivity = target as AlexaAuthorActivity
    (ARouter.getInstance().build("/web/WebServiceImpl").navigation() as IWebService?)?.let { substitute.mWebService = it }
  }
}
