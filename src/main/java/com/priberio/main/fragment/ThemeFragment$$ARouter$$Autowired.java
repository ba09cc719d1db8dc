/*
 * Fills ThemeFragment's mWebService with whatever ARouter returns for the "/web/WebServiceImpl"
 * route. ThemeFragment triggers this through RouterManager.inject at the start of onCreateView. A
 * SerializationService is also fetched into a field.
 */
package com.priberio.main.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.priberio.service.IWebService;

public class ThemeFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a ThemeFragment, or this cast throws ClassCastException.
    ThemeFragment substitute = (ThemeFragment)target;
    substitute.mWebService = (com.priberio.service.IWebService) ARouter.getInstance().build("/web/WebServiceImpl").navigation();
  }
}
