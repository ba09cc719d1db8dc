/*
 * Fills a NewCameraListFragment's dependencies through ARouter. inject first looks up the
 * SerializationService, then resolves the "/web/WebServiceImpl" route and stores the result, cast
 * to IWebService, in the fragment's mWebService field. The target must be a NewCameraListFragment
 * or the cast throws.
 */
package com.vi.nhe.newcameralist.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.priberio.service.IWebService;

public class NewCameraListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewCameraListFragment substitute = (NewCameraListFragment)target;
    substitute.mWebService = (IWebService) ARouter.getInstance().build("/web/WebServiceImpl").navigation();
  }
}
