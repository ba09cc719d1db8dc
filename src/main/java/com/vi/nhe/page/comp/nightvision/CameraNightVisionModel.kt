/*
 * Adds two string fields, fullColorImage and bwImage, to a camera action model.
 */
package com.vi.nhe.page.comp.nightvision

import com.vi.nhe.page.comp.device.CameraActionCompModel

class CameraNightVisionModel(key:String) :CameraActionCompModel(key) {
    var fullColorImage =""
    var bwImage = ""
}
