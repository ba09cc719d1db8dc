/*
 * ARouter injector for RegisterFragment: inject casts the target to RegisterFragment and fills its
 * mWebService by building and navigating the "/web/WebServiceImpl" route, after first storing a
 * SerializationService in its own field.
 */
package com.priberio.usercenter.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.priberio.service.IWebService;

public class RegisterFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RegisterFragment substitute = (RegisterFragment)target;
    substitute.mWebService = (IWebService) ARouter.getInstance().build("/web/WebServiceImpl").navigation();
  }
}
