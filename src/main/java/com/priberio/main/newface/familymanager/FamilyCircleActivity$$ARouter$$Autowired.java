/*
 * Fills FamilyCircleActivity's web-service field through ARouter. inject first looks up a
 * SerializationService, then casts the target and assigns the IWebService found at the
 * "/web/WebServiceImpl" route. A target that is not a FamilyCircleActivity makes the cast throw.
 */
package com.priberio.main.newface.familymanager;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.priberio.service.IWebService;

public class FamilyCircleActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FamilyCircleActivity substitute = (FamilyCircleActivity)target;
    substitute.mWebService = (IWebService) ARouter.getInstance().build("/web/WebServiceImpl").navigation();
  }
}
