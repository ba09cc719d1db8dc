/*
 * Fills the web service field of a FreePurchaseAcivity: inject casts the target and assigns
 * mWebService from the router lookup of the "/web/WebServiceImpl" path.
 */
package com.priberio.main.purchase;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.priberio.service.IWebService;

public class FreePurchaseAcivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // A target of any other type makes this cast throw ClassCastException.
    FreePurchaseAcivity substitute = (FreePurchaseAcivity)target;
    substitute.mWebService = (IWebService) ARouter.getInstance().build("/web/WebServiceImpl").navigation();
  }
}
