/*
 * Builds the route injector for MessageDetailActivity. inject first fetches the serialization
 * service, then casts the target to the activity and fills its mWebService field by building and
 * navigating the "/web/WebServiceImpl" route.
 */
package com.priberio.main.vimain.message.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.priberio.service.IWebService;

public class MessageDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MessageDetailActivity substitute = (MessageDetailActivity)target;
    substitute.mWebService = (IWebService)ARouter.getInstance().build("/web/WebServiceImpl").navigation();
  }
}
