package com.vi.nhe.cameralist.comp.menu.easelife;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.priberio.service.IWebService;

public class CompDeviceCloudController$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be an app.fentator.CloudAdMenu; any other object throws ClassCastException
    // here, before mWebService is assigned.
    app.fentator.CloudAdMenu substitute = (app.fentator.CloudAdMenu)target;
    // Resolved by route path on each call, so injecting twice replaces the earlier instance.
    substitute.mWebService = (IWebService) ARouter.getInstance().build("/web/WebServiceImpl").navigation();
  }
}
