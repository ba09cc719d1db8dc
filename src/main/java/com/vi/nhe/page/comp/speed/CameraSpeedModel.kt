/*
 * Holds image colour strings for a feature model; the disabled and selected colours fall back to
 * imageNameColor while left empty.
 */
package com.vi.nhe.page.comp.speed

import app.component.CompFeatureModel

class CameraSpeedModel(key: String) : CompFeatureModel(key) {
    var imageNameColor : String = ""

    //不可用  如未设置，与通用一致
    var imageDisableNameColor : String = ""
        get() = if(field.isNotEmpty()) field else imageNameColor

    //选中
    var imageSelectNameColor : String = ""
        get() = if(field.isNotEmpty()) field else imageNameColor
}
