/*
 * Injects MessageFragmentAI2026's mCameraListService with the provider that ARouter resolves at
 * "/cameralist/CameraListImpl".
 */
package com.vi.nhe.album

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.priberio.service.ICameraListService

class `MessageFragmentAI2026$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast fails with ClassCastException for any other object, so inject must only receive
        // a MessageFragmentAI2026.
        val target: MessageFragmentAI2026 = `object` as MessageFragmentAI2026
        target.mCameraListService = ARouter.getInstance().build("/cameralist/CameraListImpl").navigation() as ICameraListService?
    }
}
