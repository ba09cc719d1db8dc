package com.vi.nhe.cameralist.comp.menu.priberio;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.priberio.service.IWebService;

public class CompDeviceCloudController$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a veltanex.DeviceListAdsItem; any other object throws ClassCastException
    // here, after serializationService is set but before mWebService is.
    veltanex.DeviceListAdsItem substitute = (veltanex.DeviceListAdsItem)target;
    // Looks up the route again on every inject call and overwrites any earlier mWebService.
    substitute.mWebService = (IWebService) ARouter.getInstance().build("/web/WebServiceImpl").navigation();
  }
}
