package com.vi.nhe.page.live

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.priberio.service.IWebService

/**
 * The injector ARouter's compiler writes for LiveV1Activity's @Autowired field (the build runs no
 * annotation processor); BaseCommonActivity's RouterManager.inject finds it by this name.
 */
public class `LiveV1Activity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute: LiveV1Activity = target as LiveV1Activity
    (ARouter.getInstance().build("/web/WebServiceImpl").navigation() as IWebService?)?.let { substitute.mWebService = it }
  }
}
