/*
 * Adds on and off background colour strings to a string-keyed feature model.
 */
package com.vi.nhe.page.comp.device

import app.component.CompFeatureModel

open class CameraActionCompModel(key: String) : CompFeatureModel(key) {
    var onBgColor: String = ""
    var offBgColor: String = ""
}
