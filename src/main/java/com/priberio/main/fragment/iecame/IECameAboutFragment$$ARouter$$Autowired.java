/*
 * Fills IECameAboutFragment's mWebService from ARouter's "/web/WebServiceImpl" route. The fragment
 * runs this through RouterManager.inject at the start of onCreateView, before its click handlers
 * can use the service. A SerializationService is also fetched into a field.
 */
package com.priberio.main.fragment.iecame;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.priberio.service.IWebService;

public class IECameAboutFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be an IECameAboutFragment, or this cast throws ClassCastException.
    IECameAboutFragment substitute = (IECameAboutFragment)target;
    substitute.mWebService = (com.priberio.service.IWebService) ARouter.getInstance().build("/web/WebServiceImpl").navigation();
  }
}
