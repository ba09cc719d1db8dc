/*
 * Injects dependencies into a target that must be a CameraListFragment, or the cast throws. It
 * first fetches ARouter's SerializationService into a field. It then resolves the
 * /web/WebServiceImpl route and stores the result, cast to IWebService, in the fragment's
 * mWebService.
 */
package com.vi.nhe.cameralist.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.priberio.service.IWebService;

public class CameraListFragment$$ARouter$$Autowired implements ISyringe {

    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        CameraListFragment substitute = (CameraListFragment) target;
        substitute.mWebService = (IWebService) ARouter.getInstance()
                .build("/web/WebServiceImpl")
                .navigation();
    }
}
