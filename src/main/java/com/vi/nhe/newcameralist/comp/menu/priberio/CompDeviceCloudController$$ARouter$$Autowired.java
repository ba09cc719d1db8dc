/*
 * Sets up a dependency on a target object. inject casts the target to CloudServiceMenu and sets
 * its mWebService field to whatever ARouter returns for the route "/web/WebServiceImpl", cast to
 * IWebService.
 */
package com.vi.nhe.newcameralist.comp.menu.priberio;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.priberio.service.IWebService;

import fentator.CloudServiceMenu;

public class CompDeviceCloudController$$ARouter$$Autowired implements ISyringe {

    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // The cast throws ClassCastException if target is any other type.
        CloudServiceMenu substitute = (CloudServiceMenu)target;

        substitute.mWebService = (IWebService) ARouter.getInstance().build("/web/WebServiceImpl").navigation();

    }
}
