/*
 * Fills the two router-injected service fields of the MessageFragment passed to inject:
 * mWebService from the /web/WebServiceImpl route and mCameraListService from
 * /cameralist/CameraListImpl. It also fetches a SerializationService into its own field. The
 * target must be a MessageFragment, or the cast fails.
 */
package com.vi.nhe.album;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.priberio.service.ICameraListService;
import com.priberio.service.IWebService;

public class MessageFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MessageFragment substitute = (MessageFragment)target;
    substitute.mWebService = (IWebService) ARouter.getInstance().build("/web/WebServiceImpl").navigation();
    substitute.mCameraListService = (ICameraListService) ARouter.getInstance().build("/cameralist/CameraListImpl").navigation();
  }
}
