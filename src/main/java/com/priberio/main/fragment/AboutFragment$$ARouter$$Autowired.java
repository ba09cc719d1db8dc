/*
 * Injects AboutFragment's routed dependency: inject casts the target and sets its mWebService to
 * whatever ARouter resolves for the "/web/WebServiceImpl" path.
 */
package com.priberio.main.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.priberio.service.IWebService;

public class AboutFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if inject receives anything other than an AboutFragment.
    AboutFragment substitute = (AboutFragment)target;
    substitute.mWebService = (IWebService) ARouter.getInstance().build("/web/WebServiceImpl").navigation();
  }
}
