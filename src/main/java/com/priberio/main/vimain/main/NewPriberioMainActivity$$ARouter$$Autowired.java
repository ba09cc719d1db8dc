/*
 * Implements ARouter's ISyringe for NewPriberioMainActivity: inject looks up the serialization
 * service, then fills the target's mWebService by navigating to the /web/WebServiceImpl route and
 * casting the result to IWebService.
 */
package com.priberio.main.vimain.main;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.priberio.service.IWebService;

public class NewPriberioMainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewPriberioMainActivity substitute = (NewPriberioMainActivity)target;
    substitute.mWebService = (IWebService) ARouter.getInstance().build("/web/WebServiceImpl").navigation();
  }
}
