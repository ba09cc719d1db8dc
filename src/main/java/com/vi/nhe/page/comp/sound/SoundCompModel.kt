/*
 * Holds the image names for the sound toggle's muted states.
 */
package com.vi.nhe.page.comp.sound

import android.text.TextUtils
import app.component.CompFeatureModel

class SoundCompModel(key: String) : CompFeatureModel(key) {
    var muteImage: String = ""
    var muteDisableImage: String = ""
        get() = if (!TextUtils.isEmpty(field)) field else muteImage
}
