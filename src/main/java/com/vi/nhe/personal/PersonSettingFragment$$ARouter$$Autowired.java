/*
 * Fills the fragment's web-service field when ARouter calls inject: it fetches the serialization
 * service, then resolves the provider registered at the web-service route path and casts it onto
 * the target fragment.
 */
package com.vi.nhe.personal;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.priberio.service.IWebService;

public class PersonSettingFragment$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        PersonSettingFragment substitute = (PersonSettingFragment)target;
        substitute.mWebService = (IWebService) ARouter.getInstance().build("/web/WebServiceImpl").navigation();
    }
}
